/*
 * Supplies composable body content for two parts of the lead-in settings. Kind 0 shows a number
 * control and a "Play a sound during lead-in" toggle; kind 1 emits one menu item per NamedKey. The
 * constructor's argument order fixes the kind, and the kind decides how the shared fields are
 * read. Each callback is cached in the composer and rebuilt only when its key reports a change or
 * nothing is cached. Every path returns z3.q_2.a.
 */
package app.timer.ui;

import app.common.ProvideKt;
import app.importdata.ProcessPauseStep;

import veltavik.persistence.NamedKey;

import java.util.Iterator;
import java.util.List;

public final class DropdownContent implements M3.o_2 {
    public final int kind;
    public final ProcessPauseStep model;
    /**
     * Read as a nullable Integer for kind 0, where null falls back to 5. Read as a nullable List
     * of NamedKey for kind 1.
     */
    public final T.Y_2 options;
    /**
     * Kind 0 hands only extraState to its StateSetters and reads enabledState as the Boolean for
     * the sound toggle. Kind 1 gives both extraState and enabledState to each ResetTimerCallback.
     */
    public final T.Y_2 extraState;
    public final T.Y_2 enabledState;

    /**
     * Putting ProcessPauseStep first selects kind 0.
     */
    public DropdownContent(ProcessPauseStep processPauseStep, T.Y_2 mutableState, T.Y_2 mutableState2, T.Y_2 mutableState3) {
        this.kind = 0;
        this.model = processPauseStep;
        this.options = mutableState;
        this.extraState = mutableState2;
        this.enabledState = mutableState3;
    }

    /**
     * Putting the state first selects kind 1; SettingsContent uses this form for its dropdown menu
     * items.
     */
    public DropdownContent(T.Y_2 mutableState, ProcessPauseStep processPauseStep, T.Y_2 mutableState2, T.Y_2 mutableState3) {
        this.kind = 1;
        this.options = mutableState;
        this.model = processPauseStep;
        this.extraState = mutableState2;
        this.enabledState = mutableState3;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                q.t_2 scope = (q.t_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                ((Number) obj3).intValue();
                N3.k_2.f(scope, "$this$AnimatedVisibility");
                Integer num = (Integer) this.options.getValue();
                // For example, a null options value gives 5, and a stored 12 gives 12.
                int intValue = num != null ? num.intValue() : 5;
                b0.c_2 label = ProcessRunLambdas.lambdaD;
                composer.S(-1633490746);
                ProcessPauseStep processPauseStep = this.model;
                boolean changed = composer.i(processPauseStep);
                Object cached = composer.H();
                T.T_2 empty = T.k_2.a;
                T.Y_2 mutableState = this.extraState;
                // The setter is rebuilt only when composer.i reports that processPauseStep
                // changed, or when the cached object is the T.k_2.a sentinel. Kind 11 writes the
                // picked Integer to the step's w field.
                if (changed || cached == empty) {
                    cached = new StateSetter(processPauseStep, mutableState, 11);
                    composer.d0(cached);
                }
                composer.p(false);
                ProvideKt.r(intValue, label, (M3.k_2) cached, null, composer, 48, 8);
                // Only a stored Boolean.TRUE turns the toggle on; null and FALSE both give false.
                boolean soundEnabled = N3.k_2.a((Boolean) this.enabledState.getValue(), Boolean.TRUE);
                composer.S(-1633490746);
                boolean changed2 = composer.i(processPauseStep);
                Object cached2 = composer.H();
                if (changed2 || cached2 == empty) {
                    // Kind 12 writes the toggle's Boolean to the step's y field. Both setters hand
                    // the same extraState to Launcher.h.
                    cached2 = new StateSetter(processPauseStep, mutableState, 12);
                    composer.d0(cached2);
                }
                composer.p(false);
                ProvideKt.p("Play a sound during lead-in", soundEnabled, (M3.k_2) cached2, composer, 6);
                return z3.q_2.a;
            default:
                y.x_2 menuScope = (y.x_2) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                N3.k_2.f(menuScope, "$this$ExposedDropdownMenu");
                // The flag argument is masked with 17. A result of 16, together with
                // composer2.x(), calls N() and emits no items. For example, 16 gives 16, while 17
                // gives 17 and the items are emitted.
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.N();
                    break;
                } else {
                    List list = (List) this.options.getValue();
                    // A null list and an empty list both emit no items.
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            NamedKey namedKey = (NamedKey) it.next();
                            b0.c_2 itemText = b0.i.d(-1032198110, new ContentLambda(1, namedKey), composer2);
                            composer2.S(-1224400529);
                            ProcessPauseStep processPauseStep2 = this.model;
                            // The non-short-circuit | runs both checks, so the callback is rebuilt
                            // when either the step or this particular key changed.
                            boolean changed3 = composer2.i(processPauseStep2) | composer2.i(namedKey);
                            Object cached3 = composer2.H();
                            if (changed3 || cached3 == T.k_2.a) {
                                cached3 = new ResetTimerCallback(processPauseStep2, namedKey, this.extraState, this.enabledState);
                                composer2.d0(cached3);
                            }
                            composer2.p(false);
                            P.e_2.b(itemText, (M3.a_2) cached3, null, false, null, P.P_2.b, composer2, 6, 380);
                        }
                    }
                    break;
                }
        }
        return z3.q_2.a;
    }
}
