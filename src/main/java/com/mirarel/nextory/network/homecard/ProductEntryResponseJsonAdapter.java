/*
 * Converts between a JSON object with keys "id" and "product_entry" and a ProductEntryResponse
 * using Moshi. The constructor builds a key table and fetches one Moshi adapter for each field.
 * fromJson hands each known value to its field adapter and gathers every problem before it either
 * builds the result or throws. toJson writes the two keys in a fixed order.
 */
package com.mirarel.nextory.network.homecard;




import java.io.IOException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.mirarel.nextory.network.product.model.ProductResponse;
import com.squareup.moshi.JsonDataException;

import java.util.Set;

import kotlin.KotlinNullPointerException;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonErrors;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

/**
 * A {@link JsonAdapter} for {@link ProductEntryResponse}.
 */
public final class ProductEntryResponseJsonAdapter extends JsonAdapter {
    /**
     * Key table whose positions drive fromJson: "id" is index 0 and "product_entry" is index 1, so
     * reordering these names means changing the index branches there too.
     */
    public final JsonReader.Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter productEntryAdapter;

    public ProductEntryResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "product_entry");
        Class intClass = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The third argument is the field name Moshi can put in its error messages, and the empty
        // set means no qualifier annotations apply.
        this.idAdapter = moshi.adapter(intClass, emptySet, "id");
        this.productEntryAdapter = moshi.adapter(ProductResponse.class, emptySet, "productEntry");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ProductEntryResponse)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Integer num = null;
        ProductResponse productResponse = null;
        reader.beginObject();
        boolean idWasNull = false;
        boolean productEntryWasNull = false;
        // Problems are gathered instead of thrown one at a time, so a single exception can report
        // every bad or absent field together.
        Set errors = EmptySet.INSTANCE;
        while (reader.hasNext()) {
            // Gives the matched key's position in options, or -1 for any other key. A key that
            // appears twice is read twice, and the later non-null value replaces the earlier one.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Object id = this.idAdapter.fromJson(reader);
                    if (id == null) {
                        errors = JsonErrors.addUnexpectedNull("id", "id", reader, errors);
                        // Marks the key as seen, so the missing-property check after the loop does
                        // not report it a second time.
                        idWasNull = true;
                    } else {
                        num = (Integer) id;
                    }
                } else if (index == 1) {
                    Object entry = this.productEntryAdapter.fromJson(reader);
                    if (entry == null) {
                        errors = JsonErrors.addUnexpectedNull("productEntry", "product_entry", reader, errors);
                        productEntryWasNull = true;
                    } else {
                        productResponse = (ProductResponse) entry;
                    }
                }
            } else {
                // unknown field: skip its name and value
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A field counts as missing only when it never got a value and was not already reported as
        // null; the & operator evaluates both sides.
        if ((num == null) & (!idWasNull)) {
            errors = JsonErrors.addMissingProperty("id", "id", reader, errors);
        }
        if ((productResponse == null) & (!productEntryWasNull)) {
            errors = JsonErrors.addMissingProperty("productEntry", "product_entry", reader, errors);
        }
        if (errors.size() == 0) {
            return new ProductEntryResponse(num, productResponse);
        }
        // Example: input {"id":null} gives two messages, one for the null id and one for the
        // absent product_entry, joined by a newline; the limit of -1 keeps every message.
        throw new JsonDataException(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            ProductEntryResponse productEntryResponse = (ProductEntryResponse) value;
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, productEntryResponse.id);
            writer.name("product_entry");
            this.productEntryAdapter.toJson(writer, productEntryResponse.productEntry);
            writer.endObject();
            return;
        }
        // Null is refused here, so a caller that needs to write null must wrap this adapter with
        // nullSafe(), as the message says.
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
