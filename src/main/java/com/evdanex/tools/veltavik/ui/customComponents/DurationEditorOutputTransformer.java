/*
 * transformOutput leaves the TextFieldBuffer it receives unchanged.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.OutputTransformation;

public final class DurationEditorOutputTransformer implements OutputTransformation {

    public final void transformOutput(TextFieldBuffer buffer) {
    }
}
