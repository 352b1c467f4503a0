/*
 * Captures the arguments of one BigTimerText_bz6L7rs call so they can be replayed later. Each
 * invoke passes the stored value, highlight flag, modifier and default flags, together with the
 * composer it receives, to Trace.BigTimerText_bz6L7rs.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.tracing.Trace;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BigTimerTextContent implements Function2 {
    public final long value;
    public final boolean highlighted;
    public final Modifier modifier;
    public final short changed;
    public final byte defaultFlags;

    public BigTimerTextContent(long value, boolean highlighted, Modifier modifier, int changed, int defaultFlags) {
        this.value = value;
        this.highlighted = highlighted;
        this.modifier = modifier;
        // Only the low 16 bits of changed are kept, so 0x10006 is stored as 6.
        this.changed = (short) changed;
        this.defaultFlags = (byte) defaultFlags;
    }

    /**
     * The cast requires flags to be an Integer and getClass rejects null. The number itself is not
     * read.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The lowest bit is always set before updateChangedFlags derives the value passed on, so a
        // stored 6 goes in as 7.
        Trace.BigTimerText_bz6L7rs(this.value, this.highlighted, this.modifier, (GapComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
