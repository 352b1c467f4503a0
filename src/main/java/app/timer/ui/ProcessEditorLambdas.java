/*
 * Renders one fixed piece of editor or settings content per instance. Each of the thirty shared
 * constants carries an id, and u switches on that id to emit a label, a notice, an icon or plain
 * text through the composer it receives. Other classes in this package hand these constants to c_2
 * wrappers, so a constant's id, not its field name, decides what appears. Three icon branches
 * build a vector once and keep it in a static field that later calls reuse. Every branch returns
 * the same unit value.
 */
package app.timer.ui;

import M3.n_2;
import N3.A_2;
import P.e2_2;
import P.q0_2;
import P3.a_2;
import T.o_2;
import app.timer.components.ProvideKt;
import n0.F_2;
import s0.G_2;
import s0.e_2;
import s0.f_2;
import s0.j_2;
import s0.m_2;
import s0.u_2;
import w0.c_2;
import z3.q_2;

import java.util.ArrayList;

public final class ProcessEditorLambdas implements n_2 {
    /**
     * Ids run from 0 to 29 in declaration order and must match the case labels in u.
     * preBeepsLabel, id 29, has no case of its own and is served by the default branch. Two pairs
     * give the same output: chainErrorLabel and chainErrorLabel2 (ids 2 and 3), and
     * defaultIntervalLabel and defaultIntervalLabel2 (ids 23 and 27).
     */
    public static final ProcessEditorLambdas afterLabel = new ProcessEditorLambdas(0);
    public static final ProcessEditorLambdas soundOnLabel = new ProcessEditorLambdas(1);
    public static final ProcessEditorLambdas chainErrorLabel = new ProcessEditorLambdas(2);
    public static final ProcessEditorLambdas chainErrorLabel2 = new ProcessEditorLambdas(3);
    public static final ProcessEditorLambdas timesLabel = new ProcessEditorLambdas(4);
    public static final ProcessEditorLambdas processStartIcon = new ProcessEditorLambdas(5);
    public static final ProcessEditorLambdas processSoundsLabel = new ProcessEditorLambdas(6);
    public static final ProcessEditorLambdas processEndLabel = new ProcessEditorLambdas(7);
    public static final ProcessEditorLambdas startLabel = new ProcessEditorLambdas(8);
    public static final ProcessEditorLambdas problemLabel = new ProcessEditorLambdas(9);
    public static final ProcessEditorLambdas saveLabel = new ProcessEditorLambdas(10);
    public static final ProcessEditorLambdas nextProcessLabel = new ProcessEditorLambdas(11);
    public static final ProcessEditorLambdas totalTimeLabel = new ProcessEditorLambdas(12);
    public static final ProcessEditorLambdas saveIcon = new ProcessEditorLambdas(13);
    public static final ProcessEditorLambdas intervalTimeLabel = new ProcessEditorLambdas(14);
    public static final ProcessEditorLambdas leadInLabel = new ProcessEditorLambdas(15);
    public static final ProcessEditorLambdas processNameLabel = new ProcessEditorLambdas(16);
    public static final ProcessEditorLambdas selectNextLabel = new ProcessEditorLambdas(17);
    public static final ProcessEditorLambdas pauseLabel = new ProcessEditorLambdas(18);
    public static final ProcessEditorLambdas addIcon = new ProcessEditorLambdas(19);
    public static final ProcessEditorLambdas addLabel = new ProcessEditorLambdas(20);
    public static final ProcessEditorLambdas stopLabel = new ProcessEditorLambdas(21);
    public static final ProcessEditorLambdas stopIcon = new ProcessEditorLambdas(22);
    public static final ProcessEditorLambdas defaultIntervalLabel = new ProcessEditorLambdas(23);
    public static final ProcessEditorLambdas zeroLabel = new ProcessEditorLambdas(24);
    public static final ProcessEditorLambdas tenLabel = new ProcessEditorLambdas(25);
    public static final ProcessEditorLambdas fourLabel = new ProcessEditorLambdas(26);
    public static final ProcessEditorLambdas defaultIntervalLabel2 = new ProcessEditorLambdas(27);
    public static final ProcessEditorLambdas fiveLabel = new ProcessEditorLambdas(28);
    public static final ProcessEditorLambdas preBeepsLabel = new ProcessEditorLambdas(29);
    /**
     * Fixed at construction and read on every call to u. Because the constructor is public, any
     * int can be passed, and every id other than 0 to 28 lands in default and shows the pre-beeps
     * text. A new constant therefore needs its own case placed before default.
     */
    public final int switchId;

    /**
     * No range check is done here; see switchId for what an unexpected id renders.
     */
    public ProcessEditorLambdas(int switchId) {
        this.switchId = switchId;
    }

    // Each case skips its content when the composer allows skipping and nothing changed.
    @Override
    public final Object u(Object obj, Object obj2) {
        // The same unit instance comes back from every branch, so callers learn nothing from the
        // result. The rendering happens only as a side effect on the composer.
        q_2 unit = q_2.a;
        // In every branch obj must be the o_2 composer and obj2 a Number. Anything else throws
        // ClassCastException at the casts, and a null obj2 throws NullPointerException when
        // intValue is called on it.
        switch (this.switchId) {
            case 0: {
                o_2 composer = (o_2) obj;
                // Only the low two bits of obj2 matter here. 6 & 3 is 2, so when composer.x() is
                // true the branch calls composer.N() and emits nothing. 7 & 3 is 3 and 4 & 3 is 0,
                // so those values always reach the content call, whatever x() returns.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // labelText here and noticeText in case 1 are different ProvideKt helpers, and
                    // both receive null and 6 around the composer.
                    ProvideKt.labelText("After", null, composer, 6);
                }
                return unit;
            }
            case 1: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    ProvideKt.noticeText("Sound is on", null, composer, 6);
                }
                return unit;
            }
            case 2: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Cases 2 and 3 make the very same call, so chainErrorLabel and
                    // chainErrorLabel2 give identical output even though the settings wrappers
                    // give them different keys.
                    ProvideKt.noticeText("This process chains into a process that does not exist!", null, composer, 6);
                }
                return unit;
            }
            case 3: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    ProvideKt.noticeText("This process chains into a process that does not exist!", null, composer, 6);
                }
                return unit;
            }
            case 4: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    ProvideKt.labelText("Times", null, composer, 6);
                }
                return unit;
            }
            case 5: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Cases 5, 6, 7 and 9 share one shape. c_2.V receives a different numeric
                    // argument plus the composer, and its result goes to q0_2.a together with the
                    // text; the trailing 48 and 12 are the same in each.
                    q0_2.a(c_2.V(2131165325, composer), "Process Start", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 6: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    q0_2.a(c_2.V(2131165323, composer), "Process Sounds", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 7: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    q0_2.a(c_2.V(2131165324, composer), "Process End", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 8: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Unlike its neighbours, this case calls q0_2.b, the same function the
                    // cached-icon cases use, and it takes its first argument from c_2.G() without
                    // the composer.
                    q0_2.b(c_2.G(), "Start", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 9: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    q0_2.a(c_2.V(2131165307, composer), "Problem", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 10: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // In the plain text branches only the string and the composer vary. Every
                    // other argument, including the final 6, 0 and 131070, is the same across
                    // them, so a new text case can copy this call and change only the string.
                    e2_2.b("Save", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 11: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Next Process", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 12: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // ProcessRunLambdas wraps this id, 12, as totalTimeLabelContent.
                    e2_2.b("Process time (total)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 13: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Build the icon on first use and cache it.
                    f_2 icon = a_2.i_2;
                    // a_2 here is the imported P3.a_2, and i_2 is a static field. The first call
                    // with id 13 builds the icon, and every later call, from any caller, skips
                    // straight to drawing it.
                    if (icon == null) {
                        // The builder gets the name string and 24.0f for each of its four size
                        // arguments. The n_2 and m_2 points below all lie within 0 to 24.
                        e_2 builder = new e_2("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = G_2.a;
                        F_2 fill = new F_2(n0.o_2.b);
                        // 32 is only a starting capacity; eight nodes are added.
                        ArrayList nodes = new ArrayList(32);
                        // The first and seventh nodes both use the point 9, 16.2. The list ends
                        // with the shared constant j_2.c rather than a new node.
                        nodes.add(new s0.n_2(9.0f, 16.2f));
                        nodes.add(new m_2(4.8f, 12.0f));
                        nodes.add(new u_2(-1.4f, 1.4f));
                        nodes.add(new m_2(9.0f, 19.0f));
                        nodes.add(new m_2(21.0f, 7.0f));
                        nodes.add(new u_2(-1.4f, -1.4f));
                        nodes.add(new m_2(9.0f, 16.2f));
                        nodes.add(j_2.c);
                        e_2.a(builder, nodes, fill);
                        // builder.b() runs only on this first pass. Storing its result in a_2.i_2
                        // on the next line is what makes the null check above fail on later calls.
                        icon = builder.b();
                        a_2.i_2 = icon;
                    }
                    // Drawn on every call that is not skipped, whether the icon was just built or
                    // read from the cache.
                    q0_2.b(icon, "Save the process", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 14: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Interval time", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 15: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Lead-in (seconds)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 16: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Process name", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 17: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Select next Process", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 18: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Pause (seconds)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 19: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Build the icon on first use and cache it.
                    f_2 icon = a_2.h;
                    // Cached in P3.a_2.h, a separate field from the Done icon, so the two icons
                    // are built independently of each other.
                    if (icon == null) {
                        e_2 builder = new e_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = G_2.a;
                        F_2 fill = new F_2(n0.o_2.b);
                        // N3.A_2 exposes its list as field a. It is a different class from the
                        // s0.A_2 added below, despite the shared simple name.
                        A_2 path = new A_2(3, false);
                        path.i(19.0f, 13.0f);
                        path.f(-6.0f);
                        path.l(6.0f);
                        path.f(-2.0f);
                        path.l(-6.0f);
                        path.e(5.0f);
                        path.l(-2.0f);
                        path.f(6.0f);
                        // nodes is the same ArrayList object as path.a, so adding to it changes
                        // path.a itself. The list later passed to e_2.a is also that object.
                        ArrayList nodes = path.a;
                        nodes.add(new s0.A_2(5.0f));
                        path.f(2.0f);
                        path.l(6.0f);
                        path.f(6.0f);
                        path.l(2.0f);
                        path.c();
                        // Passed after path.c() has run, so whatever the path calls did to path.a
                        // is included.
                        e_2.a(builder, nodes, fill);
                        icon = builder.b();
                        a_2.h = icon;
                    }
                    q0_2.b(icon, "Add a process", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 20: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Add", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 21: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Stop", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 22: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Build the icon on first use and cache it.
                    f_2 icon = a.a_2.f;
                    // Unlike the other two icon caches, this one lives in a.a_2 from package a,
                    // not in the imported P3.a_2.
                    if (icon == null) {
                        e_2 builder = new e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = G_2.a;
                        F_2 fill = new F_2(n0.o_2.b);
                        A_2 path = new A_2(3, false);
                        // The twelve points given to i and g all lie within 5 to 19 of the 24-unit
                        // box.
                        path.i(19.0f, 6.41f);
                        path.g(17.59f, 5.0f);
                        path.g(12.0f, 10.59f);
                        path.g(6.41f, 5.0f);
                        path.g(5.0f, 6.41f);
                        path.g(10.59f, 12.0f);
                        path.g(5.0f, 17.59f);
                        path.g(6.41f, 19.0f);
                        path.g(12.0f, 13.41f);
                        path.g(17.59f, 19.0f);
                        path.g(19.0f, 17.59f);
                        path.g(13.41f, 12.0f);
                        path.c();
                        // path.a is passed directly here, without the local alias that case 19
                        // uses.
                        e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        a.a_2.f = icon;
                    }
                    // ProcessAlertLambdas wraps this id, 22, as stopIconContent and id 21 as
                    // stopLabelContent, so those two wrappers pair this icon with the Stop text.
                    q0_2.b(icon, "Stop", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 23: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Cases 23 and 27 emit the same text, so defaultIntervalLabel and
                    // defaultIntervalLabel2 give the same output.
                    e2_2.b("Default Interval time", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 24: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Cases 24, 25, 26 and 28 emit the strings 0, 10, 4 and 5. The names
                    // zeroLabel, tenLabel, fourLabel and fiveLabel follow those strings, not the
                    // id numbers.
                    e2_2.b("0", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 25: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("10", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 26: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("4", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 27: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Default Interval time", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 28: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("5", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // Reached by id 29 and by any id without a case above, so changing this text also
            // changes the fallback for every unexpected id.
            default: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Pre-beeps (small beeps before the interval)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
