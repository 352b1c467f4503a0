/*
 * Emits one of four composable bodies chosen by kind, reading data and extra as different types
 * for each kind. Kind 0 shows a sentence built from two strings. Kinds 1 and 2 pass a Task and a
 * cached click action to Launcher.a or PageLauncher.e. Any other kind lays out one tab per list
 * item. Each branch first tests whether it may skip, calling N() instead of emitting anything, and
 * all branches end at the same z3.q_2.a return.
 */
package app.timer.ui;

import app.common.ProcessStepAction;
import app.common.ProvideKt;
import app.importdata.PageModel;
import app.importdata.ProcessPauseStep;
import app.launcher.Launcher;
import app.pages.PageLauncher;
import app.tasks.Task;
import P.H1_2;

import java.util.Iterator;
import java.util.List;

public final class ProcessContent implements M3.n_2 {
    public final int kind;
    /**
     * Holds a String for kind 0, a Task for kinds 1 and 2, and a List of ThemeHolder otherwise.
     * The casts below throw ClassCastException when the type does not match the kind.
     */
    public final Object data;
    /**
     * Holds a String, a ProcessPauseStep, a PageModel or a T.d0_2 selection, following the same
     * kind order as data.
     */
    public final Object extra;

    public ProcessContent(int kind, Object data, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                T.o_2 composer = (T.o_2) obj;
                // The flag argument is masked with 3. A result of 2, together with composer.x(),
                // skips the branch; for example, 2 gives 2 and skips, while 3 gives 3 and
                // composes. The same test guards every branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    break;
                } else {
                    // With data "90" and extra "15" the text reads: The process runs for 90
                    // seconds, with an interval every 15 seconds. A null string is appended as the
                    // word null.
                    ProvideKt.c(new StringBuilder("The process runs for ").append((String) this.data)
                            .append(" seconds, with an interval every ").append((String) this.extra)
                            .append(" seconds").toString(), null, composer, 0);
                    break;
                }
            case 1:
                T.o_2 composer2 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                    break;
                } else {
                    composer2.S(5004770);
                    ProcessPauseStep processPauseStep = (ProcessPauseStep) this.extra;
                    boolean changed = composer2.i(processPauseStep);
                    Object action = composer2.H();
                    // The ProcessStepAction is rebuilt only when composer2.i reports that the step
                    // changed, or when the cached object is the T.k_2.a sentinel.
                    if (changed || action == T.k_2.a) {
                        action = new ProcessStepAction(2, processPauseStep);
                        composer2.d0(action);
                    }
                    composer2.p(false);
                    Launcher.a((Task) this.data, (M3.a_2) action, composer2, 0);
                    break;
                }
            case 2:
                T.o_2 composer3 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                    break;
                } else {
                    composer3.S(5004770);
                    PageModel pageModel = (PageModel) this.extra;
                    boolean changed2 = composer3.i(pageModel);
                    Object action2 = composer3.H();
                    if (changed2 || action2 == T.k_2.a) {
                        // The same caching rule applies here, keyed on pageModel alone.
                        action2 = new PageModelAction(pageModel, 0);
                        composer3.d0(action2);
                    }
                    composer3.p(false);
                    PageLauncher.e((Task) this.data, (M3.a_2) action2, composer3, 0);
                    break;
                }
            default:
                T.o_2 composer4 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.N();
                    break;
                } else {
                    // one tab per item; the tab whose position equals the current selection is marked selected
                    Iterator it = ((List) this.data).iterator();
                    // index starts at 0 and only grows, so the else branch below is reached only
                    // after the count overflows int.
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        if (index >= 0) {
                            ThemeHolder themeHolder = (ThemeHolder) next;
                            T.d0_2 selection = (T.d0_2) this.extra;
                            // selection.e() is read on each pass; if it returns 1, only the second
                            // item is marked selected.
                            boolean selected = index == selection.e();
                            composer4.S(-1633490746);
                            // The non-short-circuit | evaluates both checks. The TabSelectAction
                            // is rebuilt when the selection or the index changed, and each one
                            // captures its own item's index.
                            boolean changed3 = composer4.g(selection) | composer4.e(index);
                            Object action3 = composer4.H();
                            if (changed3 || action3 == T.k_2.a) {
                                action3 = new TabSelectAction(index, selection);
                                composer4.d0(action3);
                            }
                            composer4.p(false);
                            H1_2.b(24576, 0L, 0L, (M3.a_2) action3, composer4, b0.i.d(1895481298, new ContentLambda(2, themeHolder), composer4), null, selected, false);
                            index = nextIndex;
                        } else {
                            A3.t_2.f0();
                            throw null;
                        }
                    }
                    break;
                }
        }
        return z3.q_2.a;
    }
}
