/*
 * Returns the shared serializer for ProcessDeleteRoute, giving the same object on every call.
 */
package com.evdanex.tools.veltavik.ui;

import kotlinx.serialization.KSerializer;

public final class ProcessDeleteRoute$Companion {
    public final KSerializer serializer() {
        return ProcessDeleteRoute$$serializer.INSTANCE;
    }
}
