/*
 * A single Function2 class that stands for many composable call sites. caseId, fixed at
 * construction, picks which composable invoke calls, and arg1 and arg2 are cast to whatever types
 * that case expects. Every case casts the composer, checks that the changed argument is an Integer
 * without using its value, computes flags from a per-case constant through updateFlags, and
 * returns Unit. An instance built with arguments that do not match its caseId fails only later,
 * with ClassCastException, when invoke runs.
 */
package app.importdata;

import androidx.compose.runtime.Composer;
import composables.ProvideKt;
import composition.ThemeResolverKt;
import entries.ProcessEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import launch.Launcher;
import layoutsize.WindowSizeInfo;
import modifiers.LayoutHint;
import modifiers.ModifierChain;
import navigation.ProcessDeleteDestination;
import navigation.ProcessDetailsDestination;
import navigation.ProcessEditDestination;
import navigation.ProcessRunDestination;
import navigation.TopLevelDestination;
import scopes.ScreenScope;
import screens.Dispatcher;
import startup.LaunchModel;
import tasks.Task;

public final class EffectDispatcher implements Function2 {
    /**
     * Second argument for the chosen case; its runtime type depends on caseId, for example a
     * LayoutHint in case 0 or a Task in case 2.
     */
    public final Object arg2;
    /**
     * First argument for the chosen case, such as the header String in case 0 or a destination
     * object in cases 9 to 16.
     */
    public final Object arg1;
    public final int caseId;

    public EffectDispatcher(int reserved, int caseId, Object arg1, Object arg2) {
        // caseId alone selects the branch; any value outside 0 to 16 falls to the default branch.
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (caseId) {
            // Header text: arg1 is the String and arg2 a LayoutHint, with flag constant 7, which
            // case 1 also uses.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(7);
                ProvideKt.headerText((String) arg1, (LayoutHint) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            // arg2 here is a Function1 that entryRow receives alongside the ProcessEntry in arg1.
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(7);
                ProvideKt.entryRow((ProcessEntry) arg1, (Function1) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            // Cases 2, 3, 4, 7 and 8 each pass a model object in arg1 and a second object in arg2
            // to one composable, all with flag constant 1.
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                Task task = (Task) arg2;
                Dispatcher.importScreen((ImportModel) arg1, task, composer, flags);
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                // Unlike the other model cases, this one calls a static method on Launcher rather
                // than on ProvideKt or Dispatcher.
                Launcher.launchScreen((LaunchModel) arg1, (Task) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                Task task = (Task) arg2;
                ProvideKt.processListScreen((ProcessListModel) arg1, task, composer, flags);
                return Unit.INSTANCE;
            }

            // Two Strings, passed in the order arg1 then arg2.
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                Dispatcher.labelValue((String) arg1, (String) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            // The only case that uses flag constant 49; arg2 must be a ModifierChain, not the
            // LayoutHint taken in case 0.
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(49);
                Dispatcher.caption((String) arg1, (ModifierChain) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                Task task = (Task) arg2;
                ProvideKt.settingsScreen((SettingsModel) arg1, task, composer, flags);
                return Unit.INSTANCE;
            }

            // Here arg2 is a WindowSizeInfo rather than a Task.
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                WindowSizeInfo windowSizeInfo = (WindowSizeInfo) arg2;
                Dispatcher.homeScreen((HomeModel) arg1, windowSizeInfo, composer, flags);
                return Unit.INSTANCE;
            }

            // Cases 9, 10, 11, 15 and the default branch make the same call: arg1, as a
            // TopLevelDestination, renders its content into the ScreenScope in arg2.
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                ((TopLevelDestination) arg1).content((ScreenScope) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                ((TopLevelDestination) arg1).content((ScreenScope) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                ((TopLevelDestination) arg1).content((ScreenScope) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            // Cases 12, 13, 14 and 16 follow the same pattern but cast arg1 to a specific
            // destination class, so an object not of that class fails the cast.
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                ((ProcessDeleteDestination) arg1).content((ScreenScope) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                ((ProcessDetailsDestination) arg1).content((ScreenScope) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                ((ProcessEditDestination) arg1).content((ScreenScope) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                ((TopLevelDestination) arg1).content((ScreenScope) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                ((ProcessRunDestination) arg1).content((ScreenScope) arg2, composer, flags);
                return Unit.INSTANCE;
            }

            // Any caseId not listed above, negative ones included, ends up here.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ThemeResolverKt.updateFlags(1);
                ((TopLevelDestination) arg1).content((ScreenScope) arg2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
