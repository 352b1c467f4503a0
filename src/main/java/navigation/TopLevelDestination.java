/*
 * One class backs five argument-free destinations, with kind 0 to 4 held by the static constants.
 * Every method switches on kind. a() draws the matching screen. getBaseRoute and getRoute return
 * the same fixed string, and toString returns a per-kind name. argsFrom and invoke ignore their
 * input, and invoke returns this as its own route. Any kind other than 0 to 3, including
 * SETTINGS's 4, falls to the default settings branch.
 */
package navigation;

import A3.A_2;

import N3.x_2;

import T.o_2;
import T.p0_2;

import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import k3.k_2;

import z3.q_2;

import dispatch.Dispatcher;

import app.importdata.EffectDispatcher;

import actions.ActionRunner;

import provide.ProvideKt;

public final class TopLevelDestination extends k3.a_2 implements k_2, k3.g_2 {
    public static final TopLevelDestination ABOUT = new TopLevelDestination(0);
    public static final TopLevelDestination EXPORT_DATA = new TopLevelDestination(1);
    public static final TopLevelDestination IMPORT_DATA = new TopLevelDestination(2);
    public static final TopLevelDestination PROCESS_LIST = new TopLevelDestination(3);
    public static final TopLevelDestination SETTINGS = new TopLevelDestination(4);

    /**
     * Fixed at construction. It selects the branch in every switch below, so a new kind needs a
     * case in each of them.
     */
    public final int kind;

    public TopLevelDestination(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(j3.a_2 scope, o_2 composer, int i) {
        switch (kind) {
            case 0:
                composer.U(128382045);
                // Unlike the other kinds, this check never calls composer.g(scope). It renders
                // when bit 1 of i is set or composer.x() is false.
                if ((i & 1) != 0 || !composer.x()) {
                    ActionRunner.aboutScreen(0, composer);
                } else {
                    composer.N();
                }
                p0_2 aboutRestart = composer.r();
                if (aboutRestart != null) {
                    // Each kind passes its own number (9 to 11, 15 or 17) with i and scope for the
                    // restart.
                    aboutRestart.d = new EffectDispatcher(i, 9, this, scope);
                    return;
                }
                return;
            case 1:
                composer.U(1961447055);
                // The low two bits are 0 when composer.g(scope) is true and i is 0, and they are 2
                // when it is false. Only the latter can skip to composer.N().
                int exportDirty = ((composer.g(scope) ? 4 : 2) | i) & 3;
                if (exportDirty != 2 || !composer.x()) {
                    Dispatcher.exportDataScreen(null, scope.a(), composer, 0);
                } else {
                    composer.N();
                }
                p0_2 exportRestart = composer.r();
                if (exportRestart != null) {
                    exportRestart.d = new EffectDispatcher(i, 10, this, scope);
                    return;
                }
                return;
            case 2:
                composer.U(-1423802513);
                int importDirty = ((composer.g(scope) ? 4 : 2) | i) & 3;
                if (importDirty != 2 || !composer.x()) {
                    ProvideKt.importDataScreen(null, scope.a(), composer, 0);
                } else {
                    composer.N();
                }
                p0_2 importRestart = composer.r();
                if (importRestart != null) {
                    importRestart.d = new EffectDispatcher(i, 11, this, scope);
                    return;
                }
                return;
            case 3:
                composer.U(-1062251683);
                int processListDirty = (composer.g(scope) ? 4 : 2) | i;
                // Same test as the other kinds: processListBits of 3, from i = 1, always renders.
                int processListBits = processListDirty & 3;
                if (processListBits != 2 || !composer.x()) {
                    ProvideKt.processListScreen(null, scope.a(), composer, 0);
                } else {
                    composer.N();
                }
                p0_2 processListRestart = composer.r();
                if (processListRestart != null) {
                    processListRestart.d = new EffectDispatcher(i, 15, this, scope);
                    return;
                }
                return;
            default:
                composer.U(-1758324305);
                int settingsDirty = (composer.g(scope) ? 4 : 2) | i;
                if ((settingsDirty & 3) != 2 || !composer.x()) {
                    composer.S(-8387979);
                    composer.S(5004770);
                    // The stored i3.a_2 is rebuilt when composer.g(scope.c) is true or
                    // composer.H() returns T.k_2.a. Otherwise the object created on an earlier
                    // pass is reused.
                    boolean g = composer.g(scope.c);
                    Object remembered = composer.H();
                    if (g || remembered == T.k_2.a) {
                        remembered = new i3.a_2(scope);
                        composer.d0(remembered);
                    }
                    i3.a_2 container = (i3.a_2) remembered;
                    // Each composer.p(false) follows one of the two composer.S calls above, so the
                    // pairs stay balanced.
                    composer.p(false);
                    // scope.e.t receives the container before the lookup below reads container.a,
                    // so what it places there can be found.
                    scope.e.t(container, composer, 0);
                    composer.p(false);
                    // The key for the map lookup is the Java class derived from S.b_2.
                    T3.d_2 dependencyClass = x_2.a.b(S.b_2.class);
                    LinkedHashMap linkedHashMap = container.a;
                    // Exact class first, then any assignable instance, which is cached under the class.
                    Object dependency = linkedHashMap.get(ActionRunner.javaClassOf(dependencyClass));
                    if (dependency == null) {
                        dependency = null;
                    }
                    if (dependency == null) {
                        // LinkedHashMap iterates in insertion order, so the earliest-added value
                        // assignable to S.b_2 is the one chosen.
                        Iterator it = linkedHashMap.values().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                dependency = null;
                                break;
                            }
                            Object next = it.next();
                            if (ActionRunner.javaClassOf(dependencyClass).isAssignableFrom(next.getClass())) {
                                dependency = next;
                                break;
                            }
                        }
                        if (dependency == null) {
                            dependency = null;
                        }
                        if (dependency != null) {
                            linkedHashMap.put(ActionRunner.javaClassOf(dependencyClass), dependency);
                        }
                    }
                    if (dependency == null) {
                        // If no exact or assignable entry exists, this fails with the simple class
                        // name followed by " was requested, but it is not present".
                        throw new RuntimeException(ActionRunner.javaClassOf(dependencyClass).getSimpleName().concat(" was requested, but it is not present"));
                    }
                    Dispatcher.settingsScreen(null, (S.b_2) dependency, composer, 0);
                } else {
                    composer.N();
                }
                p0_2 settingsRestart = composer.r();
                if (settingsRestart != null) {
                    settingsRestart.d = new EffectDispatcher(i, 17, this, scope);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object argsFrom(Bundle bundle) {
        // Returns q_2.a for any bundle, including null, because these routes carry no arguments.
        return q_2.a;
    }

    @Override
    public final List getArguments() {
        return A_2.f;
    }

    @Override
    public final String getBaseRoute() {
        // Must match getRoute for each kind. Neither has a placeholder, unlike the process
        // destinations' "/{processId}" routes.
        switch (kind) {
            case 0:
                return "about";
            case 1:
                return "export_data";
            case 2:
                return "import_data";
            case 3:
                return "process_list";
            default:
                return "settings";
        }
    }

    @Override
    public final List getDeepLinks() {
        return A_2.f;
    }

    @Override
    public final String getRoute() {
        switch (kind) {
            case 0:
                return "about";
            case 1:
                return "export_data";
            case 2:
                return "import_data";
            case 3:
                return "process_list";
            default:
                return "settings";
        }
    }

    @Override
    public final k3.g_2 invoke(Object obj) {
        // The cast throws ClassCastException for a non-q_2 argument. Otherwise the destination
        // itself is returned as its route.
        q_2 unit = (q_2) obj;
        return this;
    }

    @Override
    public final String toString() {
        // These names differ from the route strings. For example, kind 3 gives
        // "ProcessListDestination", while its route is "process_list".
        switch (kind) {
            case 0:
                return "AboutDestination";
            case 1:
                return "ExportDataDestination";
            case 2:
                return "ImportDataDestination";
            case 3:
                return "ProcessListDestination";
            default:
                return "SettingsDestination";
        }
    }
}
