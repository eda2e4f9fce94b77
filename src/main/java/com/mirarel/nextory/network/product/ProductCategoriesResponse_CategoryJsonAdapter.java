/*
 * Converts one category object between JSON and ProductCategoriesResponse.Category, using a
 * separate sub-adapter for each property type, all obtained once in the constructor. Reading
 * stores each decoded value in a local and flags required properties that arrived as null. Only
 * after the object ends does it check for missing required values, throw JsonDataException if
 * errors holds anything, and otherwise build the Category. show_filter may be null or absent, and
 * an absent sort_fields gets a default.
 */
package com.mirarel.nextory.network.product;

import com.mirarel.nextory.network.sortfields.SortFieldResponse;
import com.squareup.moshi.JsonDataException;

import java.util.List;
import java.util.Set;

import kotlin.KotlinNullPointerException;

import unnamed.JU;
import unnamed.Kc3;
import unnamed.Lg1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RU1;
import unnamed.bx0;
import unnamed.dg1;
import unnamed.ix0;
import unnamed.rv;
import unnamed.ug1;
import unnamed.yg1;

public final class ProductCategoriesResponse_CategoryJsonAdapter extends dg1 {
    public final dg1 intAdapter;
    public final ug1 options;
    public final dg1 sortFieldResponsesAdapter;
    public final dg1 stringAdapter;
    public final dg1 subCategoriesAdapter;
    public final dg1 booleanAdapter;

    public ProductCategoriesResponse_CategoryJsonAdapter(RU1 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's position matches a switch case in a: 0 id, 1 title, 2 sub_categories, 3
        // show_filter, 4 sort_fields. Reordering this array means renumbering those cases.
        this.options = ug1.b(new String[]{"id", "title", "sub_categories", "show_filter", "sort_fields"});
        // The primitive int class is requested for id, yet the decoded value is still null-checked
        // before use.
        Class<Integer> intType = int.class;
        this.intAdapter = moshi.b(intType, ix0.a, "id");
        this.stringAdapter = moshi.b(String.class, ix0.a, "title");
        this.subCategoriesAdapter = moshi.b(Kc3.F(List.class, ProductCategoriesResponse.Category.class), ix0.a, "subCategories");
        this.booleanAdapter = moshi.b(Boolean.class, ix0.a, "showFilter");
        this.sortFieldResponsesAdapter = moshi.b(Kc3.F(List.class, SortFieldResponse.class), ix0.a, "sortFieldResponses");
    }

    public final Object a(yg1 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Set errors = ix0.a;
        reader.d();
        Integer id = null;
        String title = null;
        List subCategories = null;
        Boolean showFilter = null;
        List sortFieldResponses = null;
        // Each flag is set only when its property arrived as null, so the checks after the loop
        // skip it; show_filter and sort_fields get no flag because neither is checked as missing.
        boolean idWasNull = false;
        boolean titleWasNull = false;
        boolean subCategoriesWasNull = false;
        // Bit 4 cleared means sort_fields was present and its default must not be applied
        int mask = -1;
        while (reader.p()) {
            int index = reader.R(this.options);
            if (index != -1) {
                switch (index) {
                    case 0:
                        Object idValue = this.intAdapter.a(reader);
                        if (idValue == null) {
                            errors = rv.B("id", "id", reader, errors);
                            idWasNull = true;
                        } else {
                            id = (Integer) idValue;
                        }
                        break;
                    case 1:
                        Object titleValue = this.stringAdapter.a(reader);
                        if (titleValue == null) {
                            errors = rv.B("title", "title", reader, errors);
                            titleWasNull = true;
                        } else {
                            title = (String) titleValue;
                        }
                        break;
                    case 2:
                        Object subCategoriesValue = this.subCategoriesAdapter.a(reader);
                        if (subCategoriesValue == null) {
                            errors = rv.B("subCategories", "sub_categories", reader, errors);
                            subCategoriesWasNull = true;
                        } else {
                            subCategories = (List) subCategoriesValue;
                        }
                        break;
                    case 3:
                        // show_filter is optional: a null value is stored as it is, and an absent
                        // one leaves showFilter null, with no error either way.
                        showFilter = (Boolean) this.booleanAdapter.a(reader);
                        break;
                    case 4:
                        Object sortFieldsValue = this.sortFieldResponsesAdapter.a(reader);
                        // A null sort_fields is passed to rv.B and sortFieldResponses stays null,
                        // while the mask below is still cleared.
                        if (sortFieldsValue == null) {
                            errors = rv.B("sortFieldResponses", "sort_fields", reader, errors);
                        } else {
                            sortFieldResponses = (List) sortFieldsValue;
                        }
                        // -17 is -1 with bit 0x10 cleared, or 0xFFFFFFEF.
                        mask = -17;
                        break;
                    default:
                }
            } else {
                // Index -1 lands here, and e0 then h0 run before the next iteration.
                reader.e0();
                reader.h0();
            }
        }
        reader.f();
        if (!idWasNull && id == null) {
            errors = rv.u("id", "id", reader, errors);
        }
        if (!titleWasNull && title == null) {
            errors = rv.u("title", "title", reader, errors);
        }
        if (!subCategoriesWasNull && subCategories == null) {
            errors = rv.u("subCategories", "sub_categories", reader, errors);
        }
        if (errors.size() != 0) {
            throw new JsonDataException(JU.N0((Iterable) errors, "\n", null, null, null, 62));
        }
        // With sort_fields present, mask is -17 and the decoded list is passed through unchanged.
        // (int) id unboxes the Integer, so a null id would throw NullPointerException here.
        if (mask == -17) {
            return new ProductCategoriesResponse.Category((int) id, title, subCategories, showFilter, sortFieldResponses);
        }
        // Without sort_fields, mask stays -1, and -1 & 0x10 is 16, which is non-zero, so bx0.a
        // takes the place of the absent list.
        List sortFields = (mask & 0x10) != 0 ? bx0.a : sortFieldResponses;
        return new ProductCategoriesResponse.Category((int) id, title, subCategories, showFilter, sortFields);
    }

    public final void f(Lg1 writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (obj == null) {
            throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        ProductCategoriesResponse.Category category = (ProductCategoriesResponse.Category) obj;
        writer.d();
        writer.j("id");
        this.intAdapter.f(writer, Integer.valueOf(category.id));
        writer.j("title");
        this.stringAdapter.f(writer, category.title);
        writer.j("sub_categories");
        // All five names are written in the order of options, even when showFilter is null.
        this.subCategoriesAdapter.f(writer, category.subCategories);
        writer.j("show_filter");
        this.booleanAdapter.f(writer, category.showFilter);
        writer.j("sort_fields");
        this.sortFieldResponsesAdapter.f(writer, category.sortFieldResponses);
        writer.e();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(ProductCategoriesResponse.Category)";
    }
}
