/*
 * Hands out the one shared serializer instance for the edit key.
 */
package com.evdanex.tools.veltavik.ui;

import kotlinx.serialization.KSerializer;

public final class ProcessEditRoute$Companion {
    public final KSerializer serializer() {
        return ProcessEditRoute$$serializer.INSTANCE;
    }
}
