/*
 * Navigation key that carries one process id and is compared and hashed by that id alone, so two
 * keys with the same id count as the same destination. The serializer creates it through the
 * checked constructor, and code can also create it directly.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ProcessDetailsRoute implements NavKey {

    /**
     * Id of the process this key points to, fixed at construction.
     */
    public final long processId;
    public static final ProcessDetailsRoute$Companion Companion = new ProcessDetailsRoute$Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessDetailsRoute)) {
            return false;
        }
        return this.processId == ((ProcessDetailsRoute) other).processId;
    }

    // Used by the serializer; seenFields is a bit mask of the fields that were decoded.
    public ProcessDetailsRoute(int seenFields, long processId) {
        // Bit 0 stands for processId. If that bit is clear, as with seenFields 0 from an empty
        // object, decoding stops with a missing-field error.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ProcessDetailsRoute$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.processId = processId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.processId);
    }

    @Override
    public final String toString() {
        return "ProcessDetailsRoute(processId=" + this.processId + ")";
    }

    public ProcessDetailsRoute(long processId) {
        this.processId = processId;
    }
}
