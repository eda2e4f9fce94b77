/*
 * Version triple with a strict flag. The current and next versions are fixed when the class loads,
 * and isAtLeast checks this version against an argument that is first raised to a limit.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataVersion extends BinaryVersion {

    public static final MetadataVersion CURRENT_VERSION = new MetadataVersion(false, new int[]{1, 8, 0});

    public static final MetadataVersion NEXT_VERSION;
    private final boolean strict;

    static {
        int minor = CURRENT_VERSION.minor;
        int major = CURRENT_VERSION.major;
        // Next bumps the minor and resets the patch, except 1.9, which rolls to 2.0.0; a current
        // of 1.8 gives 1.9.0.
        NEXT_VERSION = major == 1 && minor == 9 ? new MetadataVersion(false, new int[]{2, 0, 0}) : new MetadataVersion(false, new int[]{major, minor + 1, 0});
        // created and discarded
        new MetadataVersion(false, new int[0]);
    }

    public MetadataVersion(boolean z, int[] versionArray) {
        // The array is copied before use, so later writes to the caller's array do not change this
        // version.
        super(Arrays.copyOf(versionArray, versionArray.length));
        NullChecks.checkParameterNotNull(versionArray, "versionArray");
        this.strict = z;
    }

    public final boolean isAtLeast(MetadataVersion metadataVersionFromLanguageVersion) {
        NullChecks.checkParameterNotNull(metadataVersionFromLanguageVersion, "metadataVersionFromLanguageVersion");
        BinaryVersion currentVersion = CURRENT_VERSION;
        int major = this.major;
        int minor = this.minor;
        // Version 2.0 is accepted outright while current is 1.8.
        if (major == 2 && minor == 0 && currentVersion.major == 1 && currentVersion.minor == 8) {
            return true;
        }
        // Strict versions are limited by current, others by next; an argument below that limit is
        // replaced by the limit.
        BinaryVersion limit = this.strict ? currentVersion : NEXT_VERSION;
        limit.getClass();
        int otherMajor = metadataVersionFromLanguageVersion.major;
        if (limit.major > otherMajor || (limit.major >= otherMajor && limit.minor > metadataVersionFromLanguageVersion.minor)) {
            metadataVersionFromLanguageVersion = (MetadataVersion) limit;
        }
        // Version 1.0 and any major 0 are rejected, whatever the argument.
        if ((major == 1 && minor == 0) || major == 0) {
            return false;
        }
        int limitMajor = metadataVersionFromLanguageVersion.major;
        // True when this major.minor does not exceed the raised argument; e.g. non-strict 1.9
        // against 1.7 with next 1.9: the argument becomes 1.9, so the result is true.
        return !(major > limitMajor || (major >= limitMajor && minor > metadataVersionFromLanguageVersion.minor));
    }
}
