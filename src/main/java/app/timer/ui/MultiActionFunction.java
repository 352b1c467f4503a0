/*
 * Implements M3.Function2 as a switch on kind, with payload holding the data for that kind. Kinds
 * 0 to 2 cast p1 to a composer and each hands payload to one fixed callee, together with a mask
 * from T.b_2.z(1). Kind 3 searches the CharSequence p1 from index p2 for the earliest occurrence
 * of any string in the payload list and returns (index, matched length), or null if none is found.
 * Any other kind folds elements: p1 is a running count and p2 an element that is compared with
 * what payload's context yields for the same key. A job-ancestry check in that branch can throw
 * IllegalStateException.
 */
package app.timer.ui;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

// Shared two-argument lambda; what payload holds depends on kind.
public final class MultiActionFunction implements M3.Function2 {
    /**
     * Selects the branch in u; every value other than 0 to 3 reaches the default branch.
     */
    public final int kind;
    public final Object payload;

    /**
     * The first argument is discarded, so this behaves exactly like the two-argument constructor.
     */
    public MultiActionFunction(int ignored, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public MultiActionFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object u(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                T.Composer $composer = (T.Composer) p1;
                ((Integer) p2).intValue();
                int $changed = T.b_2.z(1);
                a.ActionRunner.c((Context) payload, $composer, $changed);
                return z3.Unit.a;
            }
            case 1: {
                T.Composer $composer = (T.Composer) p1;
                ((Integer) p2).intValue();
                int $changed = T.b_2.z(1);
                P3.Launcher.b((S.WindowSizeClass) payload, $composer, $changed);
                return z3.Unit.a;
            }
            case 2: {
                T.Composer $composer = (T.Composer) p1;
                ((Integer) p2).intValue();
                int $changed = T.b_2.z(1);
                A3.ProvideKt.e((i3.Task) payload, $composer, $changed);
                return z3.Unit.a;
            }
            case 3: {
                // Finds the first of the given strings at or after startIndex; returns (index, length).
                CharSequence $this$findAnyOf = (CharSequence) p1;
                int startIndex = (Integer) p2;
                N3.Intrinsics.f($this$findAnyOf, "$this$DelimitedRangesSequence");
                List strings = (List) payload;
                z3.Pair result = null;
                // With exactly one string the scan is delegated to c5.e_2.s0, and any non-negative
                // index counts as a match.
                if (strings.size() == 1) {
                    String single = (String) A3.s_2.J0(strings);
                    int index = c5.e_2.s0($this$findAnyOf, single, startIndex, 4);
                    if (index >= 0) {
                        result = new z3.Pair(index, single);
                    }
                } else {
                    // A negative startIndex is clamped to 0, and the range then runs from there in
                    // steps of one up to the text length.
                    S3.IntProgression range = new S3.d_2(startIndex = startIndex < 0 ? 0 : startIndex, $this$findAnyOf.length(), 1);
                    boolean ok;
                    int end;
                    if ($this$findAnyOf instanceof String) {
                        end = range.g;
                        // The range is non-empty when the step is positive and start <= end, or
                        // negative and end <= start. If it is empty, the loop is skipped and the
                        // result stays null.
                        if (!(range.h > 0 && startIndex <= end)) {
                            ok = range.h < 0 && end <= startIndex;
                        } else {
                            ok = true;
                        }
                        if (ok) {
                            int cursor = startIndex;
                            while (true) {
                                Object found = null;
                                // At each cursor the candidates are tried in list order and the
                                // first match wins, so position beats list order. For example, in
                                // "a;b,c" from index 0 with [",", ";"], cursor 1 matches ";"
                                // before "," at 3 is reached, giving (1, ";").
                                Iterator it = strings.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        Object candidate = it.next();
                                        String s = (String) candidate;
                                        if (c5.l_2.h0(0, cursor, s.length(), s, (String) $this$findAnyOf, false)) {
                                            found = candidate;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                String match = (String) found;
                                if (match != null) {
                                    result = new z3.Pair(cursor, match);
                                    break;
                                }
                                // end is inclusive: the cursor is tested at end before the loop
                                // stops.
                                if (cursor == end) {
                                    break;
                                }
                                cursor += range.h;
                            }
                        }
                    } else {
                        end = range.g;
                        if (range.h > 0 && startIndex <= end || range.h < 0 && end <= startIndex) {
                            ok = true;
                        } else {
                            ok = false;
                        }
                        if (ok) {
                            int cursor = startIndex;
                            while (true) {
                                Object found = null;
                                Iterator it = strings.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        Object candidate = it.next();
                                        String s = (String) candidate;
                                        if (c5.e_2.x0(s, 0, $this$findAnyOf, cursor, s.length(), false)) {
                                            found = candidate;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                String match = (String) found;
                                if (match != null) {
                                    result = new z3.Pair(cursor, match);
                                    break;
                                }
                                if (cursor == end) {
                                    break;
                                }
                                cursor += range.h;
                            }
                        }
                    }
                }
                if (result == null) {
                    return null;
                }
                // The matched string is replaced by its length, so the example above returns (1,
                // 1).
                return new z3.Pair(result.f, Integer.valueOf(((String) result.g).length()));
            }
            default: {
                // Counts context elements, checking that an emitting job descends from the collecting job.
                int childCount = (Integer) p1;
                // p1 carries the count returned for earlier elements; p2 is the element being
                // checked.
                D3.f_2 element = (D3.f_2) p2;
                D3.g_2 key = element.getKey();
                D3.f_2 collectElement = ((i5.u_2) payload).j.r(key);
                // Only for this key is the element's job ancestry checked against the collecting
                // one.
                if (key == e5.s_2.g) {
                    e5.Z_2 originalJob = (e5.Z_2) collectElement;
                    e5.Z_2 selfJob = (e5.Z_2) element;
                    // Climbs from the emitting job through its parents until it reaches
                    // originalJob, runs out at null, or meets a job that is not a j5.q_2.
                    while (true) {
                        e5.Z_2 parentJob = null;
                        if (selfJob == null) {
                            selfJob = null;
                            break;
                        }
                        if (selfJob == originalJob) {
                            break;
                        }
                        if (!(selfJob instanceof j5.q_2)) {
                            break;
                        }
                        // The parent handle is read through e5.g0_2.g; a null handle ends the
                        // climb at null.
                        e5.k_2 parentHandle = (e5.k_2) e5.g0_2.g.get((j5.q_2) selfJob);
                        if (parentHandle != null) {
                            parentJob = parentHandle.getParent();
                        }
                        selfJob = parentJob;
                    }
                    // A climb that stops anywhere other than originalJob throws, including one
                    // that stops on a job that is not a j5.q_2. When both are null, the check
                    // passes.
                    if (selfJob != originalJob) {
                        String message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + selfJob + ", expected child of " + originalJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(message.toString());
                    }
                    // A null originalJob adds nothing to the count.
                    if (originalJob != null) {
                        return childCount + 1;
                    }
                    return childCount;
                }
                // Every other key must map to the very same element; a mismatch returns
                // Integer.MIN_VALUE instead of a count.
                if (element != collectElement) {
                    return Integer.MIN_VALUE;
                }
                return childCount + 1;
            }
        }
    }
}
