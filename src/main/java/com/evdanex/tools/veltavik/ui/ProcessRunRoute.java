/*
 * Navigation key for running one process, carrying only that process's id. Two keys are equal, and
 * hash alike, exactly when their ids match. Decoded keys pass through the constructor that
 * verifies the id was present.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ProcessRunRoute implements NavKey {

    /**
     * Id of the process to run; set once by either constructor.
     */
    public final long processId;
    public static final ProcessRunRoute$Companion Companion = new ProcessRunRoute$Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessRunRoute)) {
            return false;
        }
        return this.processId == ((ProcessRunRoute) other).processId;
    }

    // Used by the serializer; seenFields is a bit mask of the fields that were decoded.
    public ProcessRunRoute(int seenFields, long processId) {
        // Bit 0 records processId. When it is missing, as with a mask of 0 from an empty object,
        // construction fails with the missing-field error.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ProcessRunRoute$$serializer.INSTANCE.getDescriptor());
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
        return "ProcessRunRoute(processId=" + this.processId + ")";
    }

    public ProcessRunRoute(long processId) {
        this.processId = processId;
    }
}
