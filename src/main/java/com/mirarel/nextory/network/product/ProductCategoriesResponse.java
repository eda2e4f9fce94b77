/*
 * Holds a decoded category tree as immutable values: a top-level list of categories, where each
 * category has an id, a title, nested subcategories of the same type, an optional filter flag and
 * a list of sort fields. Both classes check their required references in the constructor, so a
 * null title or list fails when the object is built rather than later. Equality, hashing and copy
 * work only on field values, and equals recurses through nested subcategories. The ag1 names match
 * the property names that the companion adapters read and write.
 */
package com.mirarel.nextory.network.product;

import com.mirarel.nextory.network.sortfields.SortFieldResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ag1;
import unnamed.gg1;
import unnamed.hm3;
import unnamed.rv;

@gg1(generateAdapter = true)
public final class ProductCategoriesResponse {
    /**
     * Raw List, but the constructor only accepts a List of Category, so the elements are Category
     * values and the field is never null after construction.
     */
    public final List categories;

    public ProductCategoriesResponse(@ag1(name = "categories") List<ProductCategoriesResponse.Category> categories) {
        // Kotlin's parameter check throws NullPointerException naming categories when null is
        // passed, so callers must pass an empty list rather than null.
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
    }

    @Override
    public final String toString() {
        return rv.p(new StringBuilder("ProductCategoriesResponse(categories="), this.categories, ")");
    }

    /**
     * Builds a fresh instance from the argument alone and takes nothing from this, so a caller
     * that wants to keep the current list must pass it in.
     */
    public final ProductCategoriesResponse copy(@ag1(name = "categories") List<ProductCategoriesResponse.Category> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        return new ProductCategoriesResponse(categories);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductCategoriesResponse)) {
            return false;
        }
        ProductCategoriesResponse response = (ProductCategoriesResponse) object;
        // Intrinsics.areEqual falls through to List.equals, so two responses are equal only when
        // their lists hold equal Category elements in the same order.
        if (!Intrinsics.areEqual(this.categories, response.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.categories.hashCode();
    }

    @gg1(generateAdapter = true)
    public static final class Category {
        public final int id;
        public final String title;
        public final List subCategories;
        /**
         * The only nullable field of Category; the constructor skips it, and equals and hashCode
         * treat null as a value of its own.
         */
        public final Boolean showFilter;
        public final List sortFieldResponses;

        public Category(
            @ag1(name = "id") int id, 
            @ag1(name = "title") String title, 
            @ag1(name = "sub_categories") List<ProductCategoriesResponse.Category> subCategories, 
            @ag1(name = "show_filter") Boolean showFilter, 
            @ag1(name = "sort_fields") List<SortFieldResponse> sortFieldResponses
        ) {
            // A leaf category still needs a non-null subCategories list, possibly empty; passing
            // null throws NullPointerException here.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subCategories, "subCategories");
            Intrinsics.checkNotNullParameter(sortFieldResponses, "sortFieldResponses");
            this.id = id;
            this.title = title;
            this.subCategories = subCategories;
            this.showFilter = showFilter;
            this.sortFieldResponses = sortFieldResponses;
        }

        @Override
        public final int hashCode() {
            int result = hm3.c(this.title, this.id * 31, 31);
            result = hm3.d(this.subCategories, result, 31);
            Boolean showFilter = this.showFilter;
            // A null showFilter adds 0 before the multiply by 31, while Boolean.TRUE adds 1231 and
            // Boolean.FALSE adds 1237.
            result = (result + (showFilter == null ? 0 : showFilter.hashCode())) * 31;
            // The last field is added without a trailing multiply, and List.hashCode folds in each
            // SortFieldResponse's hashCode.
            return this.sortFieldResponses.hashCode() + result;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Category(id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", subCategories=");
            stringBuilder.append(this.subCategories);
            stringBuilder.append(", showFilter=");
            stringBuilder.append(this.showFilter);
            stringBuilder.append(", sortFieldResponses=");
            return rv.p(stringBuilder, this.sortFieldResponses, ")");
        }

        public final Category copy(
            @ag1(name = "id") int id, 
            @ag1(name = "title") String title, 
            @ag1(name = "sub_categories") List<ProductCategoriesResponse.Category> subCategories, 
            @ag1(name = "show_filter") Boolean showFilter, 
            @ag1(name = "sort_fields") List<SortFieldResponse> sortFieldResponses
        ) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subCategories, "subCategories");
            Intrinsics.checkNotNullParameter(sortFieldResponses, "sortFieldResponses");
            return new Category(id, title, subCategories, showFilter, sortFieldResponses);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Category)) {
                return false;
            }
            Category category = (Category) object;
            // Fields are compared in declaration order and the first mismatch returns false; the
            // subCategories comparison recurses through every nested Category.
            if (this.id != category.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, category.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subCategories, category.subCategories)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.showFilter, category.showFilter)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sortFieldResponses, category.sortFieldResponses)) {
                return false;
            }
            return true;
        }
    }
}
