/*
 * Wraps one ImportState with value semantics. Holders are equal when their states are the same
 * constant, hash by that constant, and print as ImportState(state=...). The no-argument
 * constructor starts at IDLE.
 */
package app.importdata;

public final class ImportStateHolder {
    public final ImportState state;

    public ImportStateHolder(ImportState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImportStateHolder) && this.state == ((ImportStateHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ImportState(state=" + this.state + ")";
    }

    public ImportStateHolder() {
        this(ImportState.IDLE);
    }
}
