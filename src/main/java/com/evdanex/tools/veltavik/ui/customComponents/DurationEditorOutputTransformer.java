/*
 * transformOutput leaves the TextFieldBuffer it receives unchanged.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.foundation.text.input.TextFieldBuffer;

public final class DurationEditorOutputTransformer {

    public final void transformOutput(TextFieldBuffer buffer) {
    }
}
