/*
 * Bottom-bar content lambda that draws one icon button whose click callback is an ActionCallback
 * over the stored controller. Kind 0 uses BackIconContent.icon with an ActionCallback of kind 0;
 * any other kind uses CloseIconContent.icon with an ActionCallback of kind 2, and both of those
 * callback kinds call the controller's a(). The callback is read from the composer with H() and is
 * only rebuilt and stored with d0 when g(onBack) is true or the stored value is T.k_2.a.
 */
package app.timer.ui;

import P.j1_2;
import T.o_2;
import i3.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import y.b0_2;

public final class BottomBarContent2 implements Function3 {
    public final int kind;
    public final b_2 onBack;

    public BottomBarContent2(b_2 controller, int kind) {
        this.kind = kind;
        this.onBack = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                b0_2 $this$BottomAppBar = (b0_2) obj;
                o_2 $composer = (o_2) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$BottomAppBar, "$this$BottomAppBar");
                // Worked example: $changed 16 gives 16 & 17 = 16, so when x() is true the button
                // is not drawn and only N() runs; $changed 17 gives 17, which draws whatever x()
                // returns.
                if (($changed & 17) != 16 || !$composer.x()) {
                    $composer.S(5004770);
                    // Reuse the remembered click callback unless the controller changed.
                    boolean invalid$iv = $composer.g(onBack);
                    Object it$iv = $composer.H();
                    if (invalid$iv || it$iv == T.k_2.a) {
                        it$iv = new ActionCallback(onBack, 0);
                        $composer.d0(it$iv);
                    }
                    $composer.p(false);
                    j1_2.c((Function0) it$iv, null, false, null, BackIconContent.icon, $composer, 196608);
                } else {
                    $composer.N();
                }
                return Unit.INSTANCE;
            default:
                b0_2 $this$BottomAppBar2 = (b0_2) obj;
                o_2 $composer2 = (o_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$BottomAppBar2, "$this$BottomAppBar");
                if (($changed2 & 17) != 16 || !$composer2.x()) {
                    $composer2.S(5004770);
                    boolean invalid$iv2 = $composer2.g(onBack);
                    Object it$iv2 = $composer2.H();
                    if (invalid$iv2 || it$iv2 == T.k_2.a) {
                        // Same lookup as the kind 0 branch, but a fresh callback built here is of
                        // kind 2.
                        it$iv2 = new ActionCallback(onBack, 2);
                        $composer2.d0(it$iv2);
                    }
                    $composer2.p(false);
                    j1_2.c((Function0) it$iv2, null, false, null, CloseIconContent.icon, $composer2, 196608);
                } else {
                    $composer2.N();
                }
                return Unit.INSTANCE;
        }
    }
}
