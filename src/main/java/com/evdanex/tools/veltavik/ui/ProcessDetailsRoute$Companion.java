/*
 * Returns the single shared serializer for the process-details key.
 */
package com.evdanex.tools.veltavik.ui;

import kotlinx.serialization.KSerializer;

public final class ProcessDetailsRoute$Companion {
    public final KSerializer serializer() {
        return ProcessDetailsRoute$$serializer.INSTANCE;
    }
}
