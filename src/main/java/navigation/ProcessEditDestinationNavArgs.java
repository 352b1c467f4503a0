/*
 * Immutable holder of the process-edit processId. Equality and hash use only the id. Because of
 * the exact-class check, it never equals another destination's NavArgs that carries the same id.
 */
package navigation;

public final class ProcessEditDestinationNavArgs {
    public final long processId;

    public ProcessEditDestinationNavArgs(long processId) {
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessEditDestinationNavArgs)) {
            return false;
        }
        return this.processId == ((ProcessEditDestinationNavArgs) obj).processId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.processId);
    }

    @Override
    public final String toString() {
        return "ProcessEditDestinationNavArgs(processId=" + this.processId + ")";
    }
}
