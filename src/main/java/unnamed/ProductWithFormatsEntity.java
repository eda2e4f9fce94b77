/*
 * Room relation holder that loads a product row together with its formats, authors and narrators.
 * The product's columns are embedded directly, and formats are matched on the format table's
 * PRODUCT_ID. Authors and narrators are joined through link tables that map product ids to person
 * ids. equals, hashCode and toString cover all four parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;
import com.mirarel.nextory.database.person.ShortAuthorEntity;
import com.mirarel.nextory.database.person.ShortNarratorEntity;
import com.mirarel.nextory.database.product.FormatEntity;
import com.mirarel.nextory.database.product.ProductAuthorEntity;
import com.mirarel.nextory.database.product.ProductNarratorEntity;

import com.mirarel.nextory.database.product.ProductEntity;

import java.util.List;

public final class ProductWithFormatsEntity {
    /**
     * The junction maps this product's _id to PRODUCT_ID and collects the AUTHOR_ID values, which
     * are matched against each author's _id.
     */
    @Relation(parentColumn = "_id", entityColumn = "_id", associateBy = @Junction(value = ProductAuthorEntity.class, parentColumn = "PRODUCT_ID", entityColumn = "AUTHOR_ID"))
    public final List<ShortAuthorEntity> authors;
    /**
     * Each FormatDetails is built from the FormatEntity rows whose PRODUCT_ID equals this
     * product's _id.
     */
    @Relation(entity = FormatEntity.class, parentColumn = "_id", entityColumn = "PRODUCT_ID")
    public final List<FormatDetails> formats;
    /**
     * Uses the same junction scheme as authors, through the narrator link table and NARRATOR_ID.
     */
    @Relation(parentColumn = "_id", entityColumn = "_id", associateBy = @Junction(value = ProductNarratorEntity.class, parentColumn = "PRODUCT_ID", entityColumn = "NARRATOR_ID"))
    public final List<ShortNarratorEntity> narrators;
    @Embedded
    public final ProductEntity product;

    public ProductWithFormatsEntity(ProductEntity product, List<FormatDetails> formats, List<ShortAuthorEntity> authors, List<ShortNarratorEntity> narrators) {
        this.product = product;
        this.formats = formats;
        this.authors = authors;
        this.narrators = narrators;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProductWithFormatsEntity)) {
                return false;
            }
            ProductWithFormatsEntity productWithFormatsEntity = (ProductWithFormatsEntity) other;
            if (!Intrinsics.areEqual(this.product, productWithFormatsEntity.product) || !Intrinsics.areEqual(this.formats, productWithFormatsEntity.formats) || !Intrinsics.areEqual(this.authors, productWithFormatsEntity.authors) || !Intrinsics.areEqual(this.narrators, productWithFormatsEntity.narrators)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds product, formats, authors and narrators with multiplier 31 and calls hashCode on
        // each of them, so none of the four may be null here.
        return this.narrators.hashCode() + (this.authors.hashCode() + (this.formats.hashCode() + this.product.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ProductWithFormatsEntity(product=" + this.product + ", formats=" + this.formats + ", authors=" + this.authors + ", narrators=" + this.narrators + ")";
    }
}
