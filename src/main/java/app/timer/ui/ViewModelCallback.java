/*
 * Turns a value from a settings control into a change on SettingsViewModel, choosing the change by
 * the kind fixed at construction. Cases 2, 3, 4 and 13 call setEnabled directly; every other case
 * builds an update object holding the view model, the value and null, and passes it to e5.x_2.s
 * along with androidx.lifecycle.Y_2.i of the view model, null and 3. Many kinds do the same work:
 * 0 and 14, 1 and 15, 5 and 16, 6 and 17, 7 and 18, 10 and 12, 9 and 11 (after parsing), and 8 and
 * every kind above 18 or below 0.
 */
package app.timer.ui;

import app.importdata.CountUpdate;
import app.importdata.LeadInUpdate;
import app.importdata.PauseUpdate;
import app.importdata.PreBeepsUpdate;
import app.importdata.ProcessUpdate;
import app.importdata.SettingsViewModel;
import app.importdata.SwitchUpdate;
import app.importdata.ThemeModeUpdate;
import app.importdata.ToggleUpdate;
import c5.l_2;
import com.evdanex.tools.veltavik.ui.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallback implements Function1 {
    /**
     * Decides the argument type invoke expects: ThemeMode for 0 and 14, String for 11, Boolean for
     * 1 to 4, 10, 12, 13 and 15, and Integer for the rest.
     */
    public final int kind;
    public final SettingsViewModel viewModel;

    public ViewModelCallback(SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case rejects null: ThemeMode and String arguments fail checkNotNullParameter, and
        // Boolean or Integer arguments fail when unboxed, each with NullPointerException; a value
        // of the wrong type fails its cast with ClassCastException.
        ThemeMode it = null;
        switch (this.kind) {
            case 0:
                it = (ThemeMode) obj;
                Intrinsics.checkNotNullParameter(it, "it");

                SettingsViewModel settingsViewModel = this.viewModel;
                // The trailing null and 3 are the same in every e5.x_2.s call here; only the
                // update object differs.
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel), null, new ThemeModeUpdate(settingsViewModel, it, null), 3);
                return Unit.INSTANCE;
            case 1:
                boolean it2 = ((Boolean) obj).booleanValue();

                SettingsViewModel settingsViewModel2 = this.viewModel;
                // ToggleUpdate, like SwitchUpdate in kinds 10 and 12, carries a boolean rather
                // than an int.
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel2), null, new ToggleUpdate(settingsViewModel2, it2, null), 3);
                return Unit.INSTANCE;
            case 2:
                it2 = ((Boolean) obj).booleanValue();

                // No update object is built here; the new flag goes straight to setEnabled, as in
                // kinds 3, 4 and 13.
                this.viewModel.setEnabled(it2);
                return Unit.INSTANCE;
            case 3:
                it2 = ((Boolean) obj).booleanValue();

                this.viewModel.setEnabled(it2);
                return Unit.INSTANCE;
            case 4:
                it2 = ((Boolean) obj).booleanValue();

                this.viewModel.setEnabled(it2);
                return Unit.INSTANCE;
            case 5:
                int it3 = (Integer) obj;

                SettingsViewModel settingsViewModel3 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel3), null, new PreBeepsUpdate(settingsViewModel3, it3, null), 3);
                return Unit.INSTANCE;
            case 6:
                it3 = (Integer) obj;

                SettingsViewModel settingsViewModel4 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel4), null, new LeadInUpdate(settingsViewModel4, it3, null), 3);
                return Unit.INSTANCE;
            case 7:
                it3 = (Integer) obj;

                SettingsViewModel settingsViewModel5 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel5), null, new PauseUpdate(settingsViewModel5, it3, null), 3);
                return Unit.INSTANCE;
            case 8:
                it3 = (Integer) obj;

                SettingsViewModel settingsViewModel6 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel6), null, new ProcessUpdate(settingsViewModel6, it3, null), 3);
                return Unit.INSTANCE;
            case 9:
                it3 = (Integer) obj;

                SettingsViewModel settingsViewModel7 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel7), null, new CountUpdate(settingsViewModel7, it3, null), 3);
                return Unit.INSTANCE;
            case 10:
                it2 = ((Boolean) obj).booleanValue();

                SettingsViewModel settingsViewModel8 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel8), null, new SwitchUpdate(settingsViewModel8, it2, null), 3);
                return Unit.INSTANCE;
            case 11:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");

                Integer nullable = l_2.m0(it4);

                // Text that is not a number counts as 0.
                it3 = (nullable != null ? nullable.intValue() : 0);
                // From here on kind 11 does the same as kind 9: both end in a CountUpdate carrying
                // an int.
                SettingsViewModel settingsViewModel9 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel9), null, new CountUpdate(settingsViewModel9, it3, null), 3);
                return Unit.INSTANCE;
            case 12:
                // Auto-unboxing here behaves like the booleanValue() calls in the other Boolean
                // cases, including the NullPointerException on null.
                it2 = (Boolean) obj;

                SettingsViewModel settingsViewModel10 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel10), null, new SwitchUpdate(settingsViewModel10, it2, null), 3);
                return Unit.INSTANCE;
            case 13:
                it2 = ((Boolean) obj).booleanValue();

                this.viewModel.setEnabled(it2);
                return Unit.INSTANCE;
            case 14:
                // Same as kind 0; settingsViewModel is reused from that case's declaration.
                it = (ThemeMode) obj;
                Intrinsics.checkNotNullParameter(it, "it");

                settingsViewModel = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel), null, new ThemeModeUpdate(settingsViewModel, it, null), 3);
                return Unit.INSTANCE;
            case 15:
                it2 = ((Boolean) obj).booleanValue();

                SettingsViewModel settingsViewModel11 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel11), null, new ToggleUpdate(settingsViewModel11, it2, null), 3);
                return Unit.INSTANCE;
            case 16:
                it3 = (Integer) obj;

                SettingsViewModel settingsViewModel12 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel12), null, new PreBeepsUpdate(settingsViewModel12, it3, null), 3);
                return Unit.INSTANCE;
            case 17:
                it3 = (Integer) obj;

                SettingsViewModel settingsViewModel13 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel13), null, new LeadInUpdate(settingsViewModel13, it3, null), 3);
                return Unit.INSTANCE;
            case 18:
                it3 = (Integer) obj;

                SettingsViewModel settingsViewModel14 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel14), null, new PauseUpdate(settingsViewModel14, it3, null), 3);
                return Unit.INSTANCE;
            // Reached by kind 19 and any value outside 0 to 18, ending in the same ProcessUpdate
            // as kind 8.
            default:
                it3 = (Integer) obj;

                SettingsViewModel settingsViewModel15 = this.viewModel;
                e5.x_2.s(androidx.lifecycle.Y_2.i(settingsViewModel15), null, new ProcessUpdate(settingsViewModel15, it3, null), 3);
                return Unit.INSTANCE;
        }
    }
}
