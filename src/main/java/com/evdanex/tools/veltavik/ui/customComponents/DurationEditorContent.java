/*
 * Holds what is needed to redraw a duration editor: three text field states, a label, a modifier
 * and an enabled flag. On invoke it hands them in that order, with the received composer, to
 * Trace.DurationEditorComponent.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.tracing.Trace;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationEditorContent implements Function2 {
    public final TextFieldState firstState;
    public final TextFieldState secondState;
    public final TextFieldState thirdState;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final short changed;
    public final byte defaultFlags;

    public DurationEditorContent(TextFieldState firstState, TextFieldState secondState, TextFieldState thirdState, String label, Modifier modifier, boolean enabled, int changed, int defaultFlags) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        // changed keeps its low 16 bits and defaultFlags keeps its low 8, so 0x1FF passed as
        // defaultFlags is stored as 0xFF, which is -1 as a byte.
        this.changed = (short) changed;
        this.defaultFlags = (byte) defaultFlags;
    }

    /**
     * This throws if flags is null or not an Integer. Its numeric value is otherwise ignored in
     * favour of the stored changed bits.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The lowest bit is set first, so a stored 2 reaches updateChangedFlags as 3.
        Trace.DurationEditorComponent(this.firstState, this.secondState, this.thirdState, this.label, this.modifier, this.enabled, (GapComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
