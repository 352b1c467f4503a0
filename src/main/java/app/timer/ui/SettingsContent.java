/*
 * Emits three composable bodies for the lead-in and timing settings, chosen by kind. Kind 0 builds
 * a full-width column with a heading and a lead-in toggle, plus the DropdownContent kind 0
 * controls while the toggle is on. Kind 1 fills a dropdown box with a text field and a menu whose
 * items come from DropdownContent kind 1. Any other kind builds a column of value pickers wired to
 * a SettingsViewModel. The state fields and viewModel hold different types for each kind, so the
 * casts below rely on the caller passing the matching objects.
 */
package app.timer.ui;

import app.common.ProvideKt;
import app.importdata.ProcessPauseStep;
import app.importdata.ProcessQueryFunction;
import app.importdata.SettingsViewModel;
import app.pickers.ValuePickers;

import F0.Q0_2;

import P.Z1_2;

import T.T0_2;

public final class SettingsContent implements M3.o_2 {
    public final int kind;
    /**
     * Cast to ProcessPauseStep for kinds 0 and 1 and to SettingsViewModel otherwise; a mismatched
     * object throws ClassCastException.
     */
    public final androidx.lifecycle.d0_2 viewModel;
    /**
     * Read as a Boolean for kind 0, a nullable String for kind 1 and a non-null Number otherwise.
     * The other three states also change role by kind, as traced at each use below.
     */
    public final T.Y_2 selectedState;
    public final T.Y_2 expandedState;
    public final T.Y_2 indexState;
    public final T.Y_2 sizeState;

    /**
     * Takes the kind from the caller, whereas the other constructor always sets kind 1 and takes
     * the step as its fourth argument.
     */
    public SettingsContent(androidx.lifecycle.d0_2 viewModel, T.Y_2 mutableState, T.Y_2 mutableState2, T.Y_2 mutableState3, T.Y_2 mutableState4, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedState = mutableState;
        this.expandedState = mutableState2;
        this.indexState = mutableState3;
        this.sizeState = mutableState4;
    }

    public SettingsContent(T.Y_2 mutableState, T.Y_2 mutableState2, T.Y_2 mutableState3, ProcessPauseStep processPauseStep, T.Y_2 mutableState4) {
        this.kind = 1;
        this.selectedState = mutableState;
        this.expandedState = mutableState2;
        this.indexState = mutableState3;
        this.viewModel = processPauseStep;
        this.sizeState = mutableState4;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                q.t_2 scope = (q.t_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                ((Number) obj3).intValue();
                N3.k_2.f(scope, "$this$AnimatedVisibility");
                // A full-width modifier and a column policy from y.v.a feed the node setup that
                // follows. The heading, the toggle and the animated block are emitted after this
                // setup and before composer.p(true).
                g0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.b(g0.n_2.a, 1.0f);
                y.w_2 columnPolicy = y.v.a(y.m_2.c, g0.c_2.r, composer, 0);
                int hash = composer.P;
                T.j0_2 locals = composer.m();
                g0.q_2 modifier = g0.a_2.c(composer, fillWidth);
                E0.j_2.a.getClass();
                E0.h_2 factory = E0.i.b;
                composer.W();
                // When composer.O is set, the factory is passed to composer.l; otherwise
                // composer.g0() is called instead.
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.g0();
                }
                T.b_2.w(E0.i.f, composer, columnPolicy);
                T.b_2.w(E0.i.e, composer, locals);
                E0.g_2 setHash = E0.i.g;
                // The hash is written through q.a_2.j only when composer.O is set or the cached
                // value differs from the boxed hash, so an unchanged hash is not written again.
                if (composer.O || !N3.k_2.a(composer.H(), Integer.valueOf(hash))) {
                    q.a_2.j(hash, composer, hash, setHash);
                }
                T.b_2.w(E0.i.d, composer, modifier);
                ProvideKt.f("Before the process", null, composer, 6, 2);
                T0_2 leadInState = this.selectedState;
                // Only a stored Boolean.TRUE counts as on; null reads as off.
                boolean leadIn = N3.k_2.a((Boolean) leadInState.getValue(), Boolean.TRUE);
                composer.S(-1633490746);
                ProcessPauseStep processPauseStep = (ProcessPauseStep) this.viewModel;
                boolean changed = composer.i(processPauseStep);
                Object cached = composer.H();
                T.Y_2 mutableState = this.expandedState;
                // StateSetter kind 10 writes the toggle value to the step's u field and hands
                // expandedState to Launcher.h. It is rebuilt only when the step changes or nothing
                // is cached.
                if (changed || cached == T.k_2.a) {
                    cached = new StateSetter(processPauseStep, mutableState, 10);
                    composer.d0(cached);
                }
                composer.p(false);
                ProvideKt.p("Lead-in before process", leadIn, (M3.k_2) cached, composer, 6);
                // The same state is read again for visibility, so the controls show exactly when
                // the toggle reads on.
                boolean visible = N3.k_2.a((Boolean) leadInState.getValue(), Boolean.TRUE);
                T.Y_2 mutableState2 = this.indexState;
                T.Y_2 mutableState3 = this.sizeState;
                // Here indexState becomes the DropdownContent options (an Integer), expandedState
                // its extraState, and sizeState its enabledState (the sound Boolean).
                androidx.compose.animation.b_2.d(visible, null, null, null, null, b0.i.d(1927029576, new DropdownContent(processPauseStep, mutableState2, mutableState, mutableState3), composer), composer, 1572870);
                composer.p(true);
                break;
            case 1:
                P.U_2 boxScope = (P.U_2) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                N3.k_2.f(boxScope, "$this$ExposedDropdownMenuBox");
                // When the 2 and 4 bits of the flag argument are both clear, 4 is added if the
                // composer check on boxScope returns true, and 2 otherwise. The 8 bit picks
                // composer2.i over composer2.g. For example, 16 with a false check gives 16 | 2 =
                // 18.
                int flags = (intValue & 6) == 0
                        ? intValue | (((intValue & 8) == 0 ? composer2.g(boxScope) : composer2.i(boxScope)) ? 4 : 2)
                        : intValue;
                // The branch skips only when flags masked with 19 equals 18 and composer2.x() is
                // true. For example, 18 & 19 = 18 skips, while 20 & 19 = 16 composes.
                if ((flags & 19) == 18 && composer2.x()) {
                    composer2.N();
                } else {
                    g0.n_2 companion = g0.n_2.a;
                    // The field modifier is built from boxScope fields: focus from a, an F0.x0_2
                    // anchor from g, h and b, pointer handling around that anchor, and a B.r_2
                    // from b, c, d, e, the anchor and f. The result is stretched to full width.
                    g0.q_2 focusModifier = androidx.compose.ui.focus.a_2.a(boxScope.a);
                    T.Y_2 mutableState4 = boxScope.g;
                    M3.k_2 function1 = boxScope.h;
                    boolean expandable = boxScope.b;
                    F0.x0_2 anchor = new F0.x0_2(mutableState4, function1, expandable);
                    g0.q_2 pointerModifier = y0.x_2.a(companion, anchor, new P.X_2(anchor, null));
                    String description = boxScope.e;
                    Q0_2 controller = boxScope.f;
                    String expandedDescription = boxScope.c;
                    String collapsedDescription = boxScope.d;
                    g0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.b(focusModifier.d(M0.l_2.a(pointerModifier, false, new B.r_2(expandable, expandedDescription, collapsedDescription, description, anchor, controller))), 1.0f);
                    String str = (String) this.selectedState.getValue();
                    // A null selection is shown as an empty string.
                    String str2 = str == null ? "" : str;
                    composer2.S(1849434622);
                    Object cached2 = composer2.H();
                    T.T_2 empty = T.k_2.a;
                    // This value is cached with no key, so ProcessQueryFunction(2) is built once
                    // and then reused from the composer.
                    if (cached2 == empty) {
                        cached2 = new ProcessQueryFunction(2);
                        composer2.d0(cached2);
                    }
                    composer2.p(false);
                    Z1_2.a(str2, (M3.k_2) cached2, fieldModifier, false, true, null, ProcessRunLambdas.lambdaE, ProcessRunLambdas.lambdaF, b0.i.d(1767754650, new ContentLambda(0, this.expandedState), composer2), null, null, null, 0, 0, null, null, composer2, 819486768);
                    // expandedState must hold a non-null Boolean here, because unboxing null
                    // throws NullPointerException.
                    boolean booleanValue = ((Boolean) this.expandedState.getValue()).booleanValue();
                    composer2.S(5004770);
                    T.Y_2 mutableState5 = this.expandedState;
                    Object cached3 = composer2.H();
                    // StateAction kind 2 on expandedState is likewise built once, then passed as
                    // the menu's second argument.
                    if (cached3 == empty) {
                        cached3 = new StateAction(mutableState5, 2);
                        composer2.d0(cached3);
                    }
                    composer2.p(false);
                    T.Y_2 mutableState6 = this.expandedState;
                    T.Y_2 mutableState7 = this.indexState;
                    T.Y_2 mutableState8 = this.sizeState;
                    // The menu items come from DropdownContent kind 1, with indexState as the List
                    // of keys, sizeState as extraState and expandedState as enabledState. The last
                    // argument is 6 plus flags shifted left by 3 and masked with 112. For example,
                    // flags 4 gives 32 and so 38, while flags 2 gives 16 and so 22.
                    boxScope.a(booleanValue, (M3.a_2) cached3, null, null, false, null, 0L, 0.0f, 0.0f, b0.i.d(273432309, new DropdownContent(mutableState7, (ProcessPauseStep) this.viewModel, mutableState8, mutableState6), composer2), composer2, 48, 6 | ((flags << 3) & 112));
                }
                return z3.q_2.a;
            default:
                q.t_2 scope2 = (q.t_2) obj;
                T.o_2 composer3 = (T.o_2) obj2;
                ((Number) obj3).intValue();
                N3.k_2.f(scope2, "$this$AnimatedVisibility");
                // The same full-width column setup as in kind 0, here wrapping the value pickers.
                g0.q_2 fillWidth2 = androidx.compose.foundation.layout.c_2.b(g0.n_2.a, 1.0f);
                y.w_2 columnPolicy2 = y.v.a(y.m_2.c, g0.c_2.r, composer3, 0);
                int hash2 = composer3.P;
                T.j0_2 locals2 = composer3.m();
                g0.q_2 modifier2 = g0.a_2.c(composer3, fillWidth2);
                E0.j_2.a.getClass();
                E0.h_2 factory2 = E0.i.b;
                composer3.W();
                if (composer3.O) {
                    composer3.l(factory2);
                } else {
                    composer3.g0();
                }
                T.b_2.w(E0.i.f, composer3, columnPolicy2);
                T.b_2.w(E0.i.e, composer3, locals2);
                E0.g_2 setHash2 = E0.i.g;
                if (composer3.O || !N3.k_2.a(composer3.H(), Integer.valueOf(hash2))) {
                    q.a_2.j(hash2, composer3, hash2, setHash2);
                }
                T.b_2.w(E0.i.d, composer3, modifier2);
                // Each of the four states must hold a non-null Number. Values and callbacks are
                // paired: selectedState with ViewModelCallback kind 5, expandedState with 6,
                // indexState with 7, and sizeState with 8.
                int intValue2 = ((Number) this.selectedState.getValue()).intValue();
                composer3.S(5004770);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.viewModel;
                boolean changed2 = composer3.i(settingsViewModel);
                Object cached4 = composer3.H();
                T.T_2 empty2 = T.k_2.a;
                // Each callback is rebuilt only when composer3.i reports that the view model
                // changed, or when the cached object is the T.k_2.a sentinel. Replacing the view
                // model therefore rebuilds all four together.
                if (changed2 || cached4 == empty2) {
                    cached4 = new ViewModelCallback(settingsViewModel, 5);
                    composer3.d0(cached4);
                }
                M3.k_2 function12 = (M3.k_2) cached4;
                composer3.p(false);
                int intValue3 = ((Number) this.expandedState.getValue()).intValue();
                composer3.S(5004770);
                boolean changed3 = composer3.i(settingsViewModel);
                Object cached5 = composer3.H();
                if (changed3 || cached5 == empty2) {
                    cached5 = new ViewModelCallback(settingsViewModel, 6);
                    composer3.d0(cached5);
                }
                M3.k_2 function13 = (M3.k_2) cached5;
                composer3.p(false);
                int intValue4 = ((Number) this.indexState.getValue()).intValue();
                composer3.S(5004770);
                boolean changed4 = composer3.i(settingsViewModel);
                Object cached6 = composer3.H();
                if (changed4 || cached6 == empty2) {
                    cached6 = new ViewModelCallback(settingsViewModel, 7);
                    composer3.d0(cached6);
                }
                M3.k_2 function14 = (M3.k_2) cached6;
                composer3.p(false);
                int intValue5 = ((Number) this.sizeState.getValue()).intValue();
                composer3.S(5004770);
                boolean changed5 = composer3.i(settingsViewModel);
                Object cached7 = composer3.H();
                if (changed5 || cached7 == empty2) {
                    cached7 = new ViewModelCallback(settingsViewModel, 8);
                    composer3.d0(cached7);
                }
                M3.k_2 function15 = (M3.k_2) cached7;
                composer3.p(false);
                // The arguments alternate value then callback, in the order the pairs were built
                // above.
                ValuePickers.a(intValue2, function12, intValue3, function13, intValue4, function14, intValue5, function15, composer3, 0);
                composer3.p(true);
                break;
        }
        return z3.q_2.a;
    }
}
