/*
 * Immutable value linking an architecture and a library name to a build id, answering the parent
 * Sub type's abstract getters from its fields. Equality accepts any Sub and compares through its
 * getters, so this can equal another Sub subtype holding the same three strings.
 */
package unnamed;

public final class BuildIdMappingForArch extends ReportModel.Section.Sub {

    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public String getArch() {
        return this.arch;
    }

    @Override
    public String getBuildId() {
        return this.buildId;
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ReportModel.Section.Sub)) {
            return false;
        } else {
            ReportModel.Section.Sub sub = (ReportModel.Section.Sub) o;
            // All three fields must be non-null here, or the equals call throws.
            return this.arch.equals(sub.getArch()) && this.libraryName.equals(sub.getLibraryName()) && this.buildId.equals(sub.getBuildId());
        }
    }

    @Override
    public int hashCode() {
        int i = this.arch.hashCode();
        // Mixes the hashes with the multiplier 1000003: arch first, then library name, with build
        // id XORed in last, over the same three fields equals compares.
        return this.buildId.hashCode() ^ ((i ^ 1000003) * 1000003 ^ this.libraryName.hashCode()) * 1000003;
    }

    @Override
    public String toString() {
        // The helper receives the partly built text, the build id and the closing brace to produce
        // the returned string.
        return CommonUtils2.appendTwoAndGet(new StringBuilder("BuildIdMappingForArch{arch=").append(this.arch).append(", libraryName=").append(this.libraryName).append(", buildId="), this.buildId, "}");
    }
}
