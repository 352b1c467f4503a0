/*
 * Replays a VeltaVikTopBar call. The two flags, the item list, the onAction callback and the
 * onSelect callback are kept as given and passed, with the composer from invoke, to
 * Trace.VeltaVikTopBar.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.tracing.Trace;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VeltaVikTopBarContent implements Function2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    /**
     * The list is stored as the same object, so changes made to it after construction are seen by
     * the next invoke.
     */
    public final List items;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final short changed;

    public VeltaVikTopBarContent(boolean flagOne, boolean flagTwo, List items, Function0 onAction, Function1 onSelect, int changed) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.items = items;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // No default-flags argument exists here. The only flags passed on come from changed with
        // its lowest bit set.
        Trace.VeltaVikTopBar(this.flagOne, this.flagTwo, this.items, this.onAction, this.onSelect, (GapComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
