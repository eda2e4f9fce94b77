/*
 * Immutable value holding a process name, pid, importance and default-process flag, with equality
 * against any Entry2 decided by comparing all four getters.
 */
package unnamed;

public final class ProcessDetails extends AbstractRequest.Options.Payload.Body.Entry2 {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final int getImportance() {
        return importance;
    }

    @Override
    public final int getPid() {
        return pid;
    }

    @Override
    public final String getProcessName() {
        return processName;
    }

    @Override
    public final boolean isDefaultProcess() {
        return defaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractRequest.Options.Payload.Body.Entry2) {
            AbstractRequest.Options.Payload.Body.Entry2 entry2 = (AbstractRequest.Options.Payload.Body.Entry2) obj;
            // The entries are equal only when all four values match, so a difference in any one of
            // them makes them unequal.
            if (this.processName.equals(entry2.getProcessName()) && this.pid == entry2.getPid() && this.importance == entry2.getImportance() && this.defaultProcess == entry2.isDefaultProcess()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines name, pid and importance in that order with XOR and multiplication by 1000003,
        // then XORs in 1231 for a true flag or 1237 for a false one, so equal values always
        // produce equal hashes, as equals requires.
        return (defaultProcess ? 1231 : 1237) ^ ((((((1000003 ^ processName.hashCode()) * 1000003) ^ pid) * 1000003) ^ importance) * 1000003);
    }

    @Override
    public final String toString() {
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", defaultProcess=" + defaultProcess + "}";
    }
}
