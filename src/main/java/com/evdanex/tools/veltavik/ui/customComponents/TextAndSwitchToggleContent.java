/*
 * Replays a TextAndSwitch call: invoke passes the stored label, checked state and onCheckedChange
 * callback, with the composer it receives, to Trace.TextAndSwitch.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.tracing.Trace;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextAndSwitchToggleContent implements Function2 {
    public final String label;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final short changed;

    public TextAndSwitchToggleContent(String label, boolean checked, Function1 onCheckedChange, int changed) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        // Only the low 16 bits of changed are kept, and this call has no default flags.
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Forcing the lowest bit means a stored 0 reaches updateChangedFlags as 1.
        Trace.TextAndSwitch(this.label, this.checked, this.onCheckedChange, (GapComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
