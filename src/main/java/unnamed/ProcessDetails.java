/*
 * Immutable value holder for a process's name, pid, importance and default-process flag. Equality,
 * hashing and text form all cover the same four fields.
 */
package unnamed;

public final class ProcessDetails {
    public final int importance;
    public final boolean isDefaultProcess;
    public final String processName;
    public final int pid;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProcessDetails) {
                ProcessDetails procDetails = (ProcessDetails) other;
                // processName is dereferenced directly, so a ProcessDetails with a null name
                // throws here instead of comparing.
                if (processName.equals(procDetails.processName) && pid == procDetails.pid && importance == procDetails.importance && isDefaultProcess == procDetails.isDefaultProcess) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31. The boolean contributes 1231 or 1237,
        // matching Boolean.hashCode.
        return ((processName.hashCode() * 31 + pid) * 31 + importance) * 31 + (isDefaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ProcessDetails(processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", isDefaultProcess=" + isDefaultProcess + ")";
    }
}
