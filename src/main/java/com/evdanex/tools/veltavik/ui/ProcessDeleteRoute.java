/*
 * Navigation key for deleting one process, identified by its id. Two keys are equal when their ids
 * match, and the hash is derived from the id alone, so equal keys hash alike. The companion
 * returns the generated serializer, which rebuilds keys through the mask-checking constructor.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ProcessDeleteRoute implements NavKey {
    public static final ProcessDeleteRoute$Companion Companion = new ProcessDeleteRoute$Companion();
    public final long processId;

    // Used by the generated serializer; seenFields is the bit mask of decoded fields
    public ProcessDeleteRoute(int seenFields, long processId) {
        // Bit 0 marks processId as decoded. If that bit is clear (for example, a mask of 0), a
        // missing-field error naming the field from the descriptor is thrown.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ProcessDeleteRoute$$serializer.INSTANCE.getDescriptor());
            // The call above throws, so this line only ends the branch before the field is
            // assigned.
            throw null;
        }
        this.processId = processId;
    }

    /**
     * Plain constructor for building a key in code, with no mask check.
     */
    public ProcessDeleteRoute(long processId) {
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDeleteRoute)) {
            return false;
        }
        return this.processId == ((ProcessDeleteRoute) obj).processId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.processId);
    }

    @Override
    public final String toString() {
        return "ProcessDeleteRoute(processId=" + this.processId + ")";
    }
}
