/*
 * Value pair reporting whether the network and storage requirements are met, with field-wise
 * equals.
 */
package unnamed;

public final class RequirementState {
    public final boolean networkRequirementOk;
    public final boolean storageRequirementOk;

    public RequirementState(boolean networkRequirementOk, boolean storageRequirementOk) {
        this.networkRequirementOk = networkRequirementOk;
        this.storageRequirementOk = storageRequirementOk;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequirementState)) {
            return false;
        }
        RequirementState other = (RequirementState) obj;
        return this.networkRequirementOk == other.networkRequirementOk && this.storageRequirementOk == other.storageRequirementOk;
    }

    public final int hashCode() {
        // Uses the Boolean hash values 1231 for true and 1237 for false in a 31-based combine;
        // e.g. both true gives 1231 * 31 + 1231 = 39392.
        return (this.networkRequirementOk ? 1231 : 1237) * 31 + (this.storageRequirementOk ? 1231 : 1237);
    }

    public final String toString() {
        return "RequirementState(isNetworkRequirementOk=" + this.networkRequirementOk + ", isStorageRequirementOk=" + this.storageRequirementOk + ")";
    }
}
