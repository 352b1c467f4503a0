/*
 * Replays a DefaultSpacer call with the stored height and the composer passed to invoke.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.sqlite.SQLite;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultSpacerContent implements Function2 {
    public final float height;

    public DefaultSpacerContent(float height, int changed) {
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The flags passed on are derived from the constant 1, not from any stored field.
        SQLite.DefaultSpacer(this.height, (GapComposer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
