/*
 * Immutable holder of the process-delete destination's processId. equals and hashCode use only
 * that id. It never equals another destination's NavArgs with the same id, because equals checks
 * this exact final class.
 */
package navigation;

public final class ProcessDeleteDestinationNavArgs {
    public final long processId;

    public ProcessDeleteDestinationNavArgs(long processId) {
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDeleteDestinationNavArgs)) {
            return false;
        }
        return this.processId == ((ProcessDeleteDestinationNavArgs) obj).processId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.processId);
    }

    @Override
    public final String toString() {
        return "ProcessDeleteDestinationNavArgs(processId=" + this.processId + ")";
    }
}
