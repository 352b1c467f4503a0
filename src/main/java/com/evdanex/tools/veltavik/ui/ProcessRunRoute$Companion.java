/*
 * Supplies the single shared serializer instance for the run key.
 */
package com.evdanex.tools.veltavik.ui;

import kotlinx.serialization.KSerializer;

public final class ProcessRunRoute$Companion {
    public final KSerializer serializer() {
        return ProcessRunRoute$$serializer.INSTANCE;
    }
}
