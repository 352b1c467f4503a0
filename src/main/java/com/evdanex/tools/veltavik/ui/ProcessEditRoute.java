/*
 * Navigation key for editing one process, identified only by its id. Equality and hashing use that
 * id alone, so repeated keys for the same process match. Decoding goes through the constructor
 * that checks the seen-field mask.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ProcessEditRoute implements NavKey {

    /**
     * The process this key targets; final, so it never changes after construction.
     */
    public final long processId;
    public static final ProcessEditRoute$Companion Companion = new ProcessEditRoute$Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessEditRoute)) {
            return false;
        }
        return this.processId == ((ProcessEditRoute) other).processId;
    }

    // Used by the serializer; seenFields is a bit mask of the fields that were decoded.
    public ProcessEditRoute(int seenFields, long processId) {
        // processId owns bit 0. A mask without it, for example 0 when the field never appeared,
        // raises the missing-field error instead of building a key.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ProcessEditRoute$$serializer.INSTANCE.getDescriptor());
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
        return "ProcessEditRoute(processId=" + this.processId + ")";
    }

    public ProcessEditRoute(long processId) {
        this.processId = processId;
    }
}
