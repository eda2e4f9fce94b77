/*
 * A value pair of a SectionKey and a FieldKey, with equality by reference on both keys, a hash
 * combining them, and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SectionFieldMapping {
    public final FieldKey field;
    public final SectionKey section;

    public SectionFieldMapping(SectionKey sectionKey, FieldKey fieldKey) {
        // Only field is null-checked; section may be null, and hashCode treats a null section as
        // 0.
        Intrinsics.checkNotNullParameter(fieldKey, "field");
        this.section = sectionKey;
        this.field = fieldKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping sectionFieldMapping = (SectionFieldMapping) obj;
        SectionKey other = sectionFieldMapping.section;
        SectionKey sectionKey = this.section;
        // Keys are compared with !=, so two mappings are equal only when they hold the same key
        // instances.
        if (sectionKey != other) {
            return false;
        }
        if (this.field != sectionFieldMapping.field) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        SectionKey sectionKey = this.section;
        int hashCode = sectionKey == null ? 0 : sectionKey.hashCode();
        // For example, a section hash of 3 and a field hash of 5 give 5 + 3 * 31 = 98.
        return this.field.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
