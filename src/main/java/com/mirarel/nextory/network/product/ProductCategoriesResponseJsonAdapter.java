/*
 * Reads and writes the top-level categories object as JSON, handing the list itself to a
 * List-of-Category adapter built from the moshi argument. Reading gathers problems in errors and
 * throws JsonDataException only after the whole object has been consumed.
 */
package com.mirarel.nextory.network.product;

import com.squareup.moshi.JsonDataException;

import java.util.List;
import java.util.Set;

import kotlin.KotlinNullPointerException;

import unnamed.JU;
import unnamed.Kc3;
import unnamed.Lg1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RU1;
import unnamed.dg1;
import unnamed.ix0;
import unnamed.rv;
import unnamed.ug1;
import unnamed.yg1;

public final class ProductCategoriesResponseJsonAdapter extends dg1 {
    public final dg1 categoriesAdapter;
    public final ug1 options;

    public ProductCategoriesResponseJsonAdapter(RU1 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = ug1.b(new String[]{"categories"});
        this.categoriesAdapter = moshi.b(Kc3.F(List.class, ProductCategoriesResponse.Category.class), ix0.a, "categories");
    }

    public final Object a(yg1 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Set errors = ix0.a;
        reader.d();
        List list = null;
        boolean categoriesWasNull = false;
        while (reader.p()) {
            // Index 0 is the categories branch, any other non-negative index hits continue, and -1
            // takes the e0/h0 branch.
            int index = reader.R(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    Object value = this.categoriesAdapter.a(reader);
                    if (value == null) {
                        // list stays null so the response cannot be built, and categoriesWasNull
                        // records that this case has already been reported.
                        errors = rv.B("categories", "categories", reader, errors);
                        categoriesWasNull = true;
                    } else {
                        list = (List) value;
                    }
                }
            } else {
                reader.e0();
                reader.h0();
            }
        }
        reader.f();
        // A missing property is only reported when it was not already reported as null
        if (list == null && !categoriesWasNull) {
            errors = rv.u("categories", "categories", reader, errors);
        }
        // All reports are gathered before this single throw, so decoding never stops partway
        // through the object.
        if (errors.size() != 0) {
            throw new JsonDataException(JU.N0((Iterable) errors, "\n", null, null, null, 62));
        }
        return new ProductCategoriesResponse(list);
    }

    public final void f(Lg1 writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is rejected with KotlinNullPointerException instead of being written as
        // JSON null.
        if (obj == null) {
            throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        ProductCategoriesResponse productCategoriesResponse = (ProductCategoriesResponse) obj;
        writer.d();
        // The property name is emitted before its value, and categoriesAdapter then serialises the
        // list, nested categories included.
        writer.j("categories");
        this.categoriesAdapter.f(writer, productCategoriesResponse.categories);
        writer.e();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(ProductCategoriesResponse)";
    }
}
