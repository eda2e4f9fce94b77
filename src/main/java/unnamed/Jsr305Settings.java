/*
 * Immutable settings value holding a global and a migration ReportLevel, plus a per-annotation
 * level map that this constructor always sets empty. isIgnored is derived once in the constructor.
 * It is left out of equals, hashCode and toString, which compare, hash and print only the other
 * three fields.
 */
package unnamed;

import kotlin.LazyKt;

import java.util.Map;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

public final class Jsr305Settings {
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map<String, ReportLevel> userDefinedLevelForSpecificAnnotation;
    public final boolean isIgnored;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel) {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevelForSpecificAnnotation = emptyMap;
        LazyKt.lazy(new IndexedLambda(this, 28));
        ReportLevel ignore = ReportLevel.IGNORE;
        // Both levels must be IGNORE; for example, a global IGNORE with any other migration level
        // leaves isIgnored false.
        this.isIgnored = globalLevel == ignore && migrationLevel == ignore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Jsr305Settings) {
            Jsr305Settings settings = (Jsr305Settings) other;
            if (this.globalLevel != settings.globalLevel) {
                return false;
            }
            if (this.migrationLevel != settings.migrationLevel) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userDefinedLevelForSpecificAnnotation, settings.userDefinedLevelForSpecificAnnotation)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // globalLevel is dereferenced directly, so it must be non-null here, while a null
        // migrationLevel hashes as 0.
        int result = this.globalLevel.hashCode() * 31;
        ReportLevel migration = this.migrationLevel;
        result = (result + (migration == null ? 0 : migration.hashCode())) * 31;
        return this.userDefinedLevelForSpecificAnnotation.hashCode() + result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Jsr305Settings(globalLevel=");
        sb.append(this.globalLevel);
        sb.append(", migrationLevel=");
        sb.append(this.migrationLevel);
        sb.append(", userDefinedLevelForSpecificAnnotation=");
        return ToStringHelpers.appendAndClose(sb, this.userDefinedLevelForSpecificAnnotation, ')');
    }
}
