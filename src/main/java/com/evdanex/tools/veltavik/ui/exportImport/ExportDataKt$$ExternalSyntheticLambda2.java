/*
 * Compose content for the export screen's bottom area, packed into one Function2 whose invoke
 * branches on $r8$classId. Id 0 draws a BottomAppBar coloured with the theme's surface colour. It
 * hands the bar a lambda built from f$0 and a nested instance of this class with id 1, which
 * shares the same list, Function1, Context and Function0. Id 1 shows an
 * ExtendedFloatingActionButton only while the list has entries, with a click handler remembered
 * across recompositions. Both ids take the composer and a flags integer, and skip their body when
 * the composer allows it.
 */
package com.evdanex.tools.veltavik.ui.exportImport;

import android.content.Context;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme$Values;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.node.NodeCoordinator$$ExternalSyntheticLambda5;
import androidx.datastore.core.DataStoreImpl$$ExternalSyntheticLambda3;
import androidx.tracing.Trace;

import com.evdanex.tools.veltavik.ui.settings.SettingsKt$$ExternalSyntheticLambda12;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExportDataKt$$ExternalSyntheticLambda2 implements Function2 {
    public final byte $r8$classId;
    public final Function0 f$0;
    public final List f$1;
    public final Function1 f$2;
    public final Context f$3;

    /**
     * The Function0-first order sets id 0, the bar body.
     */
    public ExportDataKt$$ExternalSyntheticLambda2(Function0 function0, List list, Function1 function1, Context context) {
        this.$r8$classId = 0;
        this.f$0 = function0;
        this.f$1 = list;
        this.f$2 = function1;
        this.f$3 = context;
    }

    /**
     * The List-first order sets id 1, the button body; id 0 calls it with its own four fields, so
     * both levels see the same values.
     */
    public ExportDataKt$$ExternalSyntheticLambda2(List list, Function1 function1, Context context, Function0 function0) {
        this.$r8$classId = 1;
        this.f$1 = list;
        this.f$2 = function1;
        this.f$3 = context;
        this.f$0 = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                GapComposer composer = (GapComposer) obj;
                int flags = ((Integer) obj2).intValue();
                // The second argument is false only when the low two flag bits equal 2: flags 6
                // gives 6 & 3 = 2 and lets the composer skip, while flags 7 gives 3 and runs the
                // body.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The bar's colour is the surface colour of the MaterialTheme in scope.
                    long surface = ((MaterialTheme$Values) composer.consume(MaterialThemeKt._localMaterialTheme)).colorScheme.surface;
                    AppBarKt.BottomAppBar_qhFBPw4(Expect_jvmKt.rememberComposableLambda(1783066884, new SettingsKt$$ExternalSyntheticLambda12(this.f$0, (byte) 2), composer), null, Expect_jvmKt.rememberComposableLambda(194741470, new ExportDataKt$$ExternalSyntheticLambda2(this.f$1, this.f$2, this.f$3, this.f$0), composer), surface, 0L, 1.0f, null, null, composer, 196998, 466);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                GapComposer composer2 = (GapComposer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    List list = this.f$1;
                    Function1 function1 = this.f$2;
                    Context context = this.f$3;
                    Function0 function0 = this.f$0;
                    // An empty list shows no button, but the else branch still opens and closes a
                    // replace group under a different key, so switching between empty and
                    // non-empty swaps one group for another.
                    if (!list.isEmpty()) {
                        composer2.startReplaceGroup(-957596177);
                        // Shared composable singletons, created on first use
                        ComposableLambdaImpl text = Trace._lambda$_1470749747;
                        if (text == null) {
                            text = Trace._lambda$_1470749747 = new ComposableLambdaImpl(-1470749747, false, new DataStoreImpl$$ExternalSyntheticLambda3((byte) 16));
                        }
                        ComposableLambdaImpl icon = Trace.lambda$1987422606;
                        if (icon == null) {
                            icon = Trace.lambda$1987422606 = new ComposableLambdaImpl(1987422606, false, new DataStoreImpl$$ExternalSyntheticLambda3((byte) 18));
                        }
                        // Bitwise | rather than || makes all three changed checks run on every
                        // pass, so the composer sees the same sequence of comparisons whether or
                        // not an earlier one reported a change.
                        boolean changed = composer2.changed(function1) | composer2.changedInstance(context) | composer2.changed(function0);
                        Object rememberedValue = composer2.rememberedValue();
                        // The handler is rebuilt on first composition, when the slot holds Empty,
                        // or when any captured value changed; otherwise the stored instance is
                        // reused.
                        if (changed || rememberedValue == Composer$Companion.Empty) {
                            rememberedValue = new NodeCoordinator$$ExternalSyntheticLambda5(function1, context, function0, (byte) 10);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        CardKt.ExtendedFloatingActionButton_ElI5_7k(text, icon, (Function0) rememberedValue, null, false, null, 0L, 0L, null, composer2, 54);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-956407420);
                        composer2.end(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
