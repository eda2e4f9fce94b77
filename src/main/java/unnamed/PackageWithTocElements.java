/*
 * Room query result that pairs a package row, whose columns are embedded directly, with its
 * table-of-contents entry. The entry is loaded by matching the package's TOC_ID column to the
 * entry's _id, and equality and hashing cover both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Embedded;
import androidx.room.Relation;
import com.mirarel.nextory.database.epub.TocElementEntity;

import com.mirarel.nextory.database.epub.PackageEntity;

public final class PackageWithTocElements {

    @Embedded
    public final PackageEntity packageEntity;

    /**
     * May be null when no entry matches; equals compares it null-safely and hashCode counts it as
     * 0.
     */
    @Relation(entity = TocElementEntity.class, parentColumn = "TOC_ID", entityColumn = "_id")
    public final TocEntity tocElement;

    public PackageWithTocElements(PackageEntity packageEntity, TocEntity tocElement) {
        this.packageEntity = packageEntity;
        this.tocElement = tocElement;
    }

    public final TocEntity getTocElement() {
        return this.tocElement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageWithTocElements)) {
            return false;
        }
        PackageWithTocElements packageWithTocElements = (PackageWithTocElements) obj;
        if (!Intrinsics.areEqual(this.packageEntity, packageWithTocElements.packageEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.tocElement, packageWithTocElements.tocElement);
    }

    @Override
    public final int hashCode() {
        // packageEntity must be non-null here, while a missing entry adds 0; the result is 31
        // times the package hash plus the entry hash.
        int hashCode = this.packageEntity.hashCode() * 31;
        TocEntity tocEntity = this.tocElement;
        return hashCode + (tocEntity == null ? 0 : tocEntity.hashCode());
    }

    @Override
    public final String toString() {
        // The text label reads PackageWithTocElementsEntity, which differs from the class name.
        return "PackageWithTocElementsEntity(package=" + this.packageEntity + ", tocElement=" + this.tocElement + ")";
    }
}
