/*
 * Immutable value for the process-details processId. equals and hashCode compare only the id.
 * Because equals tests this exact final class, it never matches another destination's NavArgs that
 * has the same id.
 */
package navigation;

public final class ProcessDetailsDestinationNavArgs {
    public final long processId;

    public ProcessDetailsDestinationNavArgs(long processId) {
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetailsDestinationNavArgs)) {
            return false;
        }
        return this.processId == ((ProcessDetailsDestinationNavArgs) obj).processId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.processId);
    }

    @Override
    public final String toString() {
        return "ProcessDetailsDestinationNavArgs(processId=" + this.processId + ")";
    }
}
