/*
 * Replays a MediumTimerAndIntervalText_ABIMYHs call with the stored value, highlight flag,
 * interval string, modifier and default flags, plus the composer handed to invoke.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.sqlite.SQLite;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediumTimerAndIntervalTextContent implements Function2 {
    public final long value;
    public final boolean highlighted;
    public final String interval;
    public final Modifier modifier;
    public final short changed;
    public final byte defaultFlags;

    public MediumTimerAndIntervalTextContent(long value, boolean highlighted, String interval, Modifier modifier, int changed, int defaultFlags) {
        this.value = value;
        this.highlighted = highlighted;
        this.interval = interval;
        this.modifier = modifier;
        // The cast keeps the low 16 bits, so a changed of 0x12345 is stored as 0x2345.
        this.changed = (short) changed;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Setting the lowest bit first means a stored 0x2344 is handed to updateChangedFlags as
        // 0x2345.
        SQLite.MediumTimerAndIntervalText_ABIMYHs(this.value, this.highlighted, this.interval, this.modifier, (GapComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
