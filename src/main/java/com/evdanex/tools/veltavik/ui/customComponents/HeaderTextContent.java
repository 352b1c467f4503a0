/*
 * Replays a HeaderText call: invoke forwards the stored text, modifier and default flags, with the
 * composer it is given, to SQLite.HeaderText.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.sqlite.SQLite;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderTextContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final byte changed;
    public final byte defaultFlags;

    public HeaderTextContent(String text, Modifier modifier, int changed, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        // Both flag fields keep only their low 8 bits, so a changed value of 0x106 is stored as 6.
        this.changed = (byte) changed;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The lowest bit is forced on before updateChangedFlags, so a stored 4 goes in as 5.
        SQLite.HeaderText(this.text, this.modifier, (GapComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
