/*
 * Immutable holder of the process-run processId. equals and hashCode depend only on the id. The
 * exact-class check keeps it unequal to another destination's NavArgs with the same id.
 */
package navigation;

public final class ProcessRunDestinationNavArgs {
    public final long processId;

    public ProcessRunDestinationNavArgs(long processId) {
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessRunDestinationNavArgs)) {
            return false;
        }
        return this.processId == ((ProcessRunDestinationNavArgs) obj).processId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.processId);
    }

    @Override
    public final String toString() {
        return "ProcessRunDestinationNavArgs(processId=" + this.processId + ")";
    }
}
