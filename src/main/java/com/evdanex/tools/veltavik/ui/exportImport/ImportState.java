/*
 * Wraps a single ImportStateConstants value; two instances are equal, and hash alike, exactly when
 * they hold the same constant.
 */
package com.evdanex.tools.veltavik.ui.exportImport;

public final class ImportState {
    public final ImportStateConstants state;

    public ImportState(ImportStateConstants importStateConstants) {
        this.state = importStateConstants;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Enum constants are singletons, so == compares them correctly.
        return (obj instanceof ImportState) && this.state == ((ImportState) obj).state;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "ImportState(state=" + this.state + ")";
    }
}
