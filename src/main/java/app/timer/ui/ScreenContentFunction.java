/*
 * Renders the bodies of several receiver lambdas (buttons, bottom app bars, an item and animated
 * sections), with kind choosing the branch in t. Each kind has one shared static instance, and
 * ButtonLambdas wraps the website and manual ones. Most branches follow the same skip rule: they
 * render unless the $changed bits and the composer allow skipping, in which case they call N()
 * instead. Kinds 12 and 13 have no skip test and render on every call.
 */
package app.timer.ui;

import P.e2_2;
import P.m2_2;
import P.n2_2;

import java.util.WeakHashMap;

public final class ScreenContentFunction implements M3.Function3 {
    /**
     * Each constant fixes one kind and is created once, at class load.
     */
    public static final ScreenContentFunction websiteButton = new ScreenContentFunction(0);
    public static final ScreenContentFunction manualButton = new ScreenContentFunction(1);
    public static final ScreenContentFunction selectDifferentFileButton = new ScreenContentFunction(2);
    public static final ScreenContentFunction selectFileButton = new ScreenContentFunction(3);
    public static final ScreenContentFunction changeFileButton = new ScreenContentFunction(4);
    public static final ScreenContentFunction replaceFileButton = new ScreenContentFunction(5);
    public static final ScreenContentFunction bottomAppBarFirst = new ScreenContentFunction(6);
    public static final ScreenContentFunction bottomAppBarSecond = new ScreenContentFunction(7);
    public static final ScreenContentFunction bottomAppBarThird = new ScreenContentFunction(8);
    public static final ScreenContentFunction timerItem = new ScreenContentFunction(9);
    public static final ScreenContentFunction bottomAppBarFourth = new ScreenContentFunction(10);
    public static final ScreenContentFunction nextButton = new ScreenContentFunction(11);
    public static final ScreenContentFunction timesLabel = new ScreenContentFunction(12);
    public static final ScreenContentFunction soundsLabel = new ScreenContentFunction(13);
    public static final ScreenContentFunction uiLabel = new ScreenContentFunction(14);

    /**
     * Fixed at construction; t switches on it for every call.
     */
    public final int kind;

    /**
     * kind is not range-checked: any value outside 0 to 13 falls through to the default branch and
     * renders the "UI" label.
     */
    public ScreenContentFunction(int kind) { this.kind = kind; }

    @Override
    public final Object t(Object p1, Object p2, Object p3) {
        Object receiver = p1;
        T.Composer $composer = (T.Composer) p2;
        // Only bits 0 and 4 of $changed are examined, and only by the branches that test for
        // skipping.
        int $changed = ((Number) p3).intValue();
        switch (kind) {
            case 0: {
                y.b0_2 $this$Button = (y.b0_2) receiver;
                N3.Intrinsics.f($this$Button, "$this$Button");
                // 17 masks bits 0 and 4, and the body is skipped only when bit 4 is set, bit 0 is
                // clear and x() returns true. For example, a $changed of 16 gives 16 & 17 = 16 and
                // defers to x(), while 17 or 0 renders at once.
                if (($changed & 17) != 16 || !$composer.x()) {
                    // Draws a fixed label through e2_2.b, with every styling argument left at
                    // zero, false or null.
                    e2_2.b("Visit the Foto Timer web site", (g0.q_2) null, 0L, 0L, (T0.l_2) null, 0L, 0L, 0, false, 0, 0, (P0.N) null, $composer, 6, 0, 131070);
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 1: {
                y.b0_2 $this$Button = (y.b0_2) receiver;
                N3.Intrinsics.f($this$Button, "$this$Button");
                if (($changed & 17) != 16 || !$composer.x()) {
                    e2_2.b("Peruse the Foto Timer manual", (g0.q_2) null, 0L, 0L, (T0.l_2) null, 0L, 0L, 0, false, 0, 0, (P0.N) null, $composer, 6, 0, 131070);
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 2: {
                y.b0_2 $this$Button = (y.b0_2) receiver;
                N3.Intrinsics.f($this$Button, "$this$Button");
                if (($changed & 17) != 16 || !$composer.x()) {
                    e2_2.b("Select different file", (g0.q_2) null, 0L, 0L, (T0.l_2) null, 0L, 0L, 0, false, 0, 0, (P0.N) null, $composer, 6, 0, 131070);
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 3: {
                y.b0_2 $this$Button = (y.b0_2) receiver;
                N3.Intrinsics.f($this$Button, "$this$Button");
                if (($changed & 17) != 16 || !$composer.x()) {
                    e2_2.b("Select file", (g0.q_2) null, 0L, 0L, (T0.l_2) null, 0L, 0L, 0, false, 0, 0, (P0.N) null, $composer, 6, 0, 131070);
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            // Renders the same "Select different file" label as kinds 2 and 5; the three differ
            // only in which constant holds them.
            case 4: {
                y.b0_2 $this$Button = (y.b0_2) receiver;
                N3.Intrinsics.f($this$Button, "$this$Button");
                if (($changed & 17) != 16 || !$composer.x()) {
                    e2_2.b("Select different file", (g0.q_2) null, 0L, 0L, (T0.l_2) null, 0L, 0L, 0, false, 0, 0, (P0.N) null, $composer, 6, 0, 131070);
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 5: {
                y.b0_2 $this$Button = (y.b0_2) receiver;
                N3.Intrinsics.f($this$Button, "$this$Button");
                if (($changed & 17) != 16 || !$composer.x()) {
                    e2_2.b("Select different file", (g0.q_2) null, 0L, 0L, (T0.l_2) null, 0L, 0L, 0, false, 0, 0, (P0.N) null, $composer, 6, 0, 131070);
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 6: {
                y.b0_2 $this$BottomAppBar = (y.b0_2) receiver;
                N3.Intrinsics.f($this$BottomAppBar, "$this$BottomAppBar");
                // The render branch is empty, so this kind draws nothing; only the skip path makes
                // a call, to N().
                if (($changed & 17) != 16 || !$composer.x()) {
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 7: {
                y.b0_2 $this$BottomAppBar = (y.b0_2) receiver;
                N3.Intrinsics.f($this$BottomAppBar, "$this$BottomAppBar");
                // Same empty render branch as kind 6.
                if (($changed & 17) != 16 || !$composer.x()) {
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 8: {
                y.b0_2 $this$BottomAppBar = (y.b0_2) receiver;
                N3.Intrinsics.f($this$BottomAppBar, "$this$BottomAppBar");
                // Same empty render branch as kind 6.
                if (($changed & 17) != 16 || !$composer.x()) {
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 9: {
                B.o_2 $this$item = (B.o_2) receiver;
                N3.Intrinsics.f($this$item, "$this$item");
                if (($changed & 17) != 16 || !$composer.x()) {
                    WeakHashMap insetsHolders = y.i0_2.u;
                    // Reads the insets from y.d_2.e and passes their g value, wrapped in y.A_2, to
                    // y.e_2.b.
                    y.i0_2 insets = y.d_2.e($composer);
                    y.e_2.b($composer, new y.A_2(insets.g));
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 10: {
                y.b0_2 $this$BottomAppBar = (y.b0_2) receiver;
                N3.Intrinsics.f($this$BottomAppBar, "$this$BottomAppBar");
                // Same empty render branch as kind 6.
                if (($changed & 17) != 16 || !$composer.x()) {
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 11: {
                y.b0_2 $this$Button = (y.b0_2) receiver;
                N3.Intrinsics.f($this$Button, "$this$Button");
                if (($changed & 17) != 16 || !$composer.x()) {
                    e2_2.b("Next", (g0.q_2) null, 0L, 0L, (T0.l_2) null, 0L, 0L, 0, false, 0, 0, (P0.N) null, $composer, 6, 0, 131070);
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
            case 12: {
                q.t_2 $this$AnimatedVisibility = (q.t_2) receiver;
                N3.Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                // No skip test here: the label is drawn on every call, whatever $changed holds.
                P0.N labelStyle = ((m2_2) $composer.k(n2_2.a)).j;
                // The text style comes from field j of the m2_2 value the composer returns for
                // n2_2.a, and the label passes the 16 value through
                // androidx.compose.foundation.layout.b_2.f.
                e2_2.b("Times",
                        androidx.compose.foundation.layout.b_2.f(g0.n_2.a, 16),
                        0L, 0L, T0.l_2.j, 0L, 0L, 0, false, 0, 0, labelStyle, $composer, 196662, 0, 65500);
                return z3.Unit.a;
            }
            case 13: {
                q.t_2 $this$AnimatedVisibility = (q.t_2) receiver;
                N3.Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                P0.N labelStyle = ((m2_2) $composer.k(n2_2.a)).j;
                // Same as kind 12 except for the "Sounds" text.
                e2_2.b("Sounds",
                        androidx.compose.foundation.layout.b_2.f(g0.n_2.a, 16),
                        0L, 0L, T0.l_2.j, 0L, 0L, 0, false, 0, 0, labelStyle, $composer, 196662, 0, 65500);
                return z3.Unit.a;
            }
            // Kind 14 and every unlisted kind land here; unlike kinds 12 and 13, this label is
            // skippable.
            default: {
                B.o_2 $this$item = (B.o_2) receiver;
                N3.Intrinsics.f($this$item, "$this$item");
                if (($changed & 17) != 16 || !$composer.x()) {
                    P0.N labelStyle = ((m2_2) $composer.k(n2_2.a)).j;
                    e2_2.b("UI",
                            androidx.compose.foundation.layout.b_2.f(g0.n_2.a, 16),
                            0L, 0L, T0.l_2.j, 0L, 0L, 0, false, 0, 0, labelStyle, $composer, 196662, 0, 65500);
                } else {
                    $composer.N();
                }
                return z3.Unit.a;
            }
        }
    }
}
