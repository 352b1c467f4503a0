/*
 * Replays a ProcessLine call for one VeltaVikProcess. invoke passes the stored process, modifier,
 * selected flag and default flags, with the composer it receives, to SQLite.ProcessLine.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.sqlite.SQLite;

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProcessLineContent implements Function2 {
    /**
     * The process object is stored as passed, so invoke hands on whatever state it holds at that
     * moment.
     */
    public final VeltaVikProcess process;
    public final Modifier modifier;
    public final boolean selected;
    public final short changed;
    public final byte defaultFlags;

    public ProcessLineContent(VeltaVikProcess process, Modifier modifier, boolean selected, int changed, int defaultFlags) {
        this.process = process;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = (short) changed;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The changed bits get their lowest bit set before updateChangedFlags, inline in the
        // argument list.
        SQLite.ProcessLine(this.process, this.modifier, this.selected, (GapComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
