/*
 * Renders the body of an animated-visibility block as a full-width column. Inside it, a remembered
 * visibility flag drives a sheet filled by PauseSectionSheetContent. A labelled toggle mirrors
 * pauseFlag and sends changes through a ViewModelStateFunction. A PauseDetailsContent block is
 * shown while pauseFlag holds TRUE. The flag and the callbacks are kept across recompositions by
 * storing them in the composer.
 */
package app.timer.ui;

import androidx.compose.runtime.MutableState;
import app.importdata.ProcessPauseStep;

public final class PauseSectionContent implements M3.Function3 {
    public final ProcessPauseStep viewModel;
    public final MutableState stepState;
    public final MutableState repeatState;
    public final MutableState pauseFlag;
    public final MutableState finishedFlag;
    public final MutableState countState;

    /**
     * Parameter order differs from field order: countState comes fourth, before pauseFlag and
     * finishedFlag, so callers must follow this list.
     */
    public PauseSectionContent(
            ProcessPauseStep viewModel,
            MutableState stepState,
            MutableState repeatState,
            MutableState countState,
            MutableState pauseFlag,
            MutableState finishedFlag
    ) {
        this.viewModel = viewModel;
        this.stepState = stepState;
        this.repeatState = repeatState;
        this.countState = countState;
        this.pauseFlag = pauseFlag;
        this.finishedFlag = finishedFlag;
    }

    @Override
    public final Object t(Object p1, Object p2, Object p3) {
        Object scope = p1;
        T.Composer $composer = (T.Composer) p2;
        ((Number) p3).intValue();
        // The receiver is only null-checked; nothing else in the body reads it.
        N3.Intrinsics.f((q.t_2) scope, "$this$AnimatedVisibility");
        $composer.S(1849434622);
        Object visFlagRef = $composer.H();
        T.T_2 empty = T.k_2.a;
        // The flag starts false and is created only when the slot read back equals the empty
        // marker. Later passes reuse the same instance, so the sheet's open state persists.
        if (visFlagRef == empty) {
            visFlagRef = T.b_2.s(Boolean.FALSE);
            $composer.d0(visFlagRef);
        }
        MutableState visFlag = (MutableState) visFlagRef;
        $composer.p(false);
        g0.q_2 baseModifier = g0.n_2.a;
        g0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f);
        // Column layout node holding the section's children
        y.w_2 columnPolicy = y.v.a(
                y.m_2.c,
                g0.c_2.r,
                $composer,
                0
        );
        int compositeKeyHash = $composer.P;
        T.j0_2 localMap = $composer.m();
        g0.q_2 combined = g0.a_2.c($composer, fillMaxWidth);
        E0.j_2.a.getClass();
        E0.h_2 factory = E0.i.b;
        $composer.W();
        if ($composer.O) {
            $composer.l(factory);
        } else {
            $composer.g0();
        }
        T.b_2.w(E0.i.f, $composer, columnPolicy);
        T.b_2.w(E0.i.e, $composer, localMap);
        E0.g_2 setKeyHash = E0.i.g;
        // The key hash is written again when O is set or when the stored value no longer equals
        // compositeKeyHash.
        if ($composer.O || !N3.Intrinsics.a($composer.H(), compositeKeyHash)) {
            q.a_2.j(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
        }
        T.b_2.w(E0.i.d, $composer, combined);
        boolean showSheet = (Boolean) visFlag.getValue();
        $composer.S(5004770);
        Object dismissRef = $composer.H();
        if (dismissRef == empty) {
            // Built once and reused like the flag; it is given visFlag, the same flag the sheet
            // reads, with kind 5.
            dismissRef = new StateSetterFunction(visFlag, 5);
            $composer.d0(dismissRef);
        }
        M3.Function1 onDismiss = (M3.Function1) dismissRef;
        $composer.p(false);
        P.Y_2.a(
                showSheet,
                onDismiss,
                null,
                b0.i.d(-1013903245, new PauseSectionSheetContent(
                        this.stepState,
                        visFlag,
                        this.repeatState,
                        this.viewModel,
                        this.countState
                ), $composer),
                $composer,
                3120
        );
        Boolean pauseRequested = (Boolean) this.pauseFlag.getValue();
        Boolean pauseResult = Boolean.TRUE;
        // Null and FALSE both leave the toggle unchecked; only a stored TRUE checks it.
        boolean pauseChecked = N3.Intrinsics.a(pauseRequested, pauseResult);
        $composer.S(-1633490746);
        boolean viewModelChanged = $composer.i(this.viewModel);
        Object pauseChangeRef = $composer.H();
        // Rebuilt whenever the composer reports that viewModel changed, so the callback stays
        // bound to the current view model.
        if (viewModelChanged || pauseChangeRef == empty) {
            pauseChangeRef = new ViewModelStateFunction(this.viewModel, this.countState, 13);
            $composer.d0(pauseChangeRef);
        }
        M3.Function1 onPauseChange = (M3.Function1) pauseChangeRef;
        $composer.p(false);
        String pauseText = "Pause before going to the next process";
        A3.ProvideKt.p(pauseText, pauseChecked, onPauseChange, $composer, 6);
        Boolean paused = (Boolean) this.pauseFlag.getValue();
        // pauseResult.equals is used so that a null pauseFlag value hides the details instead of
        // throwing.
        androidx.compose.animation.b_2.d(pauseResult.equals(paused), null, null, null, null, b0.i.d(215772273, new PauseDetailsContent(
                this.viewModel,
                this.finishedFlag,
                this.countState
        ), $composer), $composer, 1572870);
        $composer.p(true);
        return z3.Unit.a;
    }
}
