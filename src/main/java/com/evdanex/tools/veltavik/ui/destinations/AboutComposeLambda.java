/*
 * Implements the Compose content lambdas for six top-bar branches, an About-screen restart, a
 * bottom bar and an extended floating action button, all in one Function2 class whose $id picks
 * the branch. Each call receives a GapComposer and a changed-flags Integer, and every branch
 * returns Unit. The top-bar branches call VeltaVikTopBar with the stored callback and a Function1
 * remembered in the composition. Branch 7 nests a fresh instance with id 8 as its bottom-bar
 * content, so the default branch runs inside it and uses the same callback.
 */
package com.evdanex.tools.veltavik.ui.destinations;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.AppBarKt$$ExternalSyntheticLambda2;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme$Values;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ProgressIndicatorKt$$ExternalSyntheticLambda1;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.room.RoomDatabase$$ExternalSyntheticLambda0;
import androidx.tracing.Trace;

import com.evdanex.tools.veltavik.ui.process.edit.ComposableSingletons$ProcessEditKt$$ExternalSyntheticLambda1;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AboutComposeLambda implements Function2 {
    /**
     * Ids 0 to 7 select their own cases; any other value, including the 8 used by case 7, falls to
     * the default branch.
     */
    public final byte $id;
    /**
     * The only captured value, handed on to whatever the selected branch renders, either directly
     * or wrapped in a remembered click handler.
     */
    public final Function0 callback;

    /**
     * The int argument is ignored: this constructor always builds the About-restart branch, id 1.
     */
    public AboutComposeLambda(Function0 callback, int unused) {
        this.$id = 1;
        this.callback = callback;
    }

    public AboutComposeLambda(Function0 callback, byte id) {
        this.$id = id;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.callback;
        // Composer$Companion.Empty is the sentinel rememberedValue returns for a slot that holds
        // nothing yet; comparing against it means each remembered object is created only on the
        // first composition.
        NeverEqualPolicy policy = Composer$Companion.Empty;
        switch (this.$id) {
            case 0:
                GapComposer composer = (GapComposer) obj;
                int flags = (Integer) obj2;
                // The low two bits of flags carry change information: when flags & 3 is 2 nothing
                // changed and the composer may skip, so skipToGroupEnd runs instead; for example
                // flags 3 gives bit 0 set and a pair other than 2, so the body runs.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == policy) {
                        // Created once for this slot and reused afterwards, so VeltaVikTopBar
                        // gets the same Function1 on every recomposition.
                        rememberedValue = new RoomDatabase$$ExternalSyntheticLambda0((byte) 24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Trace.VeltaVikTopBar(true, false, EmptyList.INSTANCE, function0, (Function1) rememberedValue, composer, 25014);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                GapComposer composer2 = (GapComposer) obj;
                ((Integer) obj2).getClass();
                Trace.About(function0, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                GapComposer composer3 = (GapComposer) obj;
                int flags3 = (Integer) obj2;
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == policy) {
                        rememberedValue3 = new RoomDatabase$$ExternalSyntheticLambda0((byte) 25);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Trace.VeltaVikTopBar(true, false, EmptyList.INSTANCE, function0, (Function1) rememberedValue3, composer3, 25014);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                GapComposer composer4 = (GapComposer) obj;
                int flags4 = (Integer) obj2;
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    // Here the click handler wraps the callback, so it is keyed on
                    // changed(function0): a new callback instance rebuilds the wrapper, while an
                    // unchanged one reuses the remembered object.
                    boolean changed = composer4.changed(function0);
                    Object rememberedValue = composer4.rememberedValue();
                    if (changed || rememberedValue == policy) {
                        rememberedValue = new ProgressIndicatorKt$$ExternalSyntheticLambda1(function0, (byte) 4);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // Each rememberedValue call reads the next slot, so these two remember blocks
                    // must stay in the same order from one composition to the next.
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == policy) {
                        rememberedValue4 = new RoomDatabase$$ExternalSyntheticLambda0((byte) 26);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Trace.VeltaVikTopBar(true, false, EmptyList.INSTANCE, onClick, (Function1) rememberedValue4, composer4, 25014);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                GapComposer composer5 = (GapComposer) obj;
                int flags5 = (Integer) obj2;
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (rememberedValue5 == policy) {
                        rememberedValue5 = new RoomDatabase$$ExternalSyntheticLambda0((byte) 27);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    Trace.VeltaVikTopBar(true, false, EmptyList.INSTANCE, function0, (Function1) rememberedValue5, composer5, 25014);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                GapComposer composer6 = (GapComposer) obj;
                int flags6 = (Integer) obj2;
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (rememberedValue6 == policy) {
                        rememberedValue6 = new RoomDatabase$$ExternalSyntheticLambda0((byte) 28);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    Trace.VeltaVikTopBar(true, false, EmptyList.INSTANCE, function0, (Function1) rememberedValue6, composer6, 25014);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                GapComposer composer7 = (GapComposer) obj;
                int flags7 = (Integer) obj2;
                if (composer7.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (rememberedValue7 == policy) {
                        rememberedValue7 = new RoomDatabase$$ExternalSyntheticLambda0((byte) 29);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    Trace.VeltaVikTopBar(true, false, EmptyList.INSTANCE, function0, (Function1) rememberedValue7, composer7, 25014);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                GapComposer composer8 = (GapComposer) obj;
                int flags8 = (Integer) obj2;
                if (composer8.shouldExecute(flags8 & 1, (flags8 & 3) != 2)) {
                    // The bar colour is read from the current MaterialTheme colour scheme at
                    // composition time.
                    long surface = ((MaterialTheme$Values) composer8.consume(MaterialThemeKt._localMaterialTheme)).colorScheme.surface;
                    // The lambda in this static field is built on first use and then shared by
                    // every later call, since it captures nothing.
                    ComposableLambdaImpl actions = Trace._lambda$_1084732821;
                    if (actions == null) {
                        actions = new ComposableLambdaImpl(-1084732821, false, new AppBarKt$$ExternalSyntheticLambda2((byte) 17));
                        Trace._lambda$_1084732821 = actions;
                    }
                    // The content is a remembered composable lambda wrapping a new instance with
                    // id 8, so the default branch renders inside this bar.
                    AppBarKt.BottomAppBar_qhFBPw4(actions, null, Expect_jvmKt.rememberComposableLambda(-968319291, new AboutComposeLambda(function0, (byte) 8), composer8), surface, 0L, 1.0f, null, null, composer8, 196998, 466);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            default:
                GapComposer composer9 = (GapComposer) obj;
                int flags9 = (Integer) obj2;
                if (composer9.shouldExecute(flags9 & 1, (flags9 & 3) != 2)) {
                    // Both button slot lambdas are lazily created static singletons, like the one
                    // in case 7.
                    ComposableLambdaImpl text = Trace.lambda$1067634009;
                    if (text == null) {
                        text = new ComposableLambdaImpl(1067634009, false, new ComposableSingletons$ProcessEditKt$$ExternalSyntheticLambda1((byte) 29));
                        Trace.lambda$1067634009 = text;
                    }
                    ComposableLambdaImpl icon = Trace._lambda$_1167410790;
                    if (icon == null) {
                        icon = new ComposableLambdaImpl(-1167410790, false, new ComposableSingletons$ProcessEditKt$$ExternalSyntheticLambda1((byte) 28));
                        Trace._lambda$_1167410790 = icon;
                    }
                    // The remembered click wrapper is rebuilt only when the callback instance
                    // changes, as in case 3.
                    boolean changed2 = composer9.changed(function0);
                    Object rememberedValue2 = composer9.rememberedValue();
                    if (changed2 || rememberedValue2 == policy) {
                        rememberedValue2 = new ProgressIndicatorKt$$ExternalSyntheticLambda1(function0, (byte) 9);
                        composer9.updateRememberedValue(rememberedValue2);
                    }
                    CardKt.ExtendedFloatingActionButton_ElI5_7k(text, icon, (Function0) rememberedValue2, null, false, null, 0L, 0L, null, composer9, 54);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, including the skipped ones, returns Unit.
        return unit;
    }
}
