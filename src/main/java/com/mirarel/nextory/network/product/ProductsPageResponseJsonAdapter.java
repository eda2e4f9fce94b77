/*
 * Converts ProductsPageResponse to and from JSON with three delegate adapters obtained once from
 * Moshi. When reading, products is required, so a null or missing value is an error. page_token
 * may be absent and then becomes an empty string, but an explicit null is an error. results_count
 * is optional. Errors are collected during the loop and thrown together after the object closes,
 * and writing emits the three names in fixed order.
 */
package com.mirarel.nextory.network.product;

import com.squareup.moshi.JsonDataException;

import java.util.List;
import java.util.Set;

import kotlin.KotlinNullPointerException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Iterables;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonErrors;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class ProductsPageResponseJsonAdapter extends JsonAdapter {
    /**
     * The index of each name is the case number in fromJson's switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("products", "page_token", "results_count");
    public final JsonAdapter pageTokenAdapter;
    public final JsonAdapter productsAdapter;
    public final JsonAdapter resultsCountAdapter;

    public ProductsPageResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductResponse.class), EmptySet.INSTANCE, "products");
        this.pageTokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "pageToken");
        this.resultsCountAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "resultsCount");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        Set errors = EmptySet.INSTANCE;
        reader.beginObject();
        List<ProductResponse> products = null;
        String pageToken = null;
        Integer resultsCount = null;

        // productsField marks an explicit null already reported, so no missing error follows.
        // pageTokenField marks that page_token appeared at all, null or not.
        int productsField = 0;
        int pageTokenField = 0;

        while (true) {
            if (!reader.hasNext()) {
                break;
            }
            // selectName returns the name's index in options, or -1 if the name is unknown.
            int selection = reader.selectName(this.options);
            switch (selection) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Object productsValue = this.productsAdapter.fromJson(reader);
                    if (productsValue == null) {
                        errors = JsonErrors.unexpectedNull("products", "products", reader, errors);
                        productsField = 1;
                    } else {
                        products = (List<ProductResponse>) productsValue;
                    }
                    break;
                case 1:
                    Object pageTokenValue = this.pageTokenAdapter.fromJson(reader);
                    if (pageTokenValue == null) {
                        errors = JsonErrors.unexpectedNull("pageToken", "page_token", reader, errors);
                    } else {
                        pageToken = (String) pageTokenValue;
                    }
                    // This is set outside the null branch so that an absent token can be told
                    // apart from one that was present. When the token is present but null, the
                    // error thrown below stops the method before the token is used.
                    pageTokenField = 1;
                    break;
                case 2:
                    // results_count is optional, and a null stays null.
                    resultsCount = (Integer) this.resultsCountAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();
        // For {"page_token": "x"}, products is still null and productsField is 0, so a missing
        // error is added and the method throws.
        if (products == null && productsField == 0) {
            errors = JsonErrors.missingProperty("products", "products", reader, errors);
        }
        if (errors.size() != 0) {
            throw new JsonDataException(Iterables.joinToString((Iterable) errors, "\n", null, null, null, 62));
        }

        ProductsPageResponse productsPageResponse;
        // For {"products": []}, pageTokenField stays 0 and the page is built with an empty token.
        // The products list is non-null here, because a null list would have caused a throw above.
        if (pageTokenField != 0) {
            productsPageResponse = new ProductsPageResponse(products, pageToken, resultsCount);
        } else {
            // page_token absent: the default empty token is used
            productsPageResponse = new ProductsPageResponse(products, "", resultsCount);
        }

        return productsPageResponse;
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written; a nullSafe wrapper is needed to emit null.
        if (obj == null) {
            throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            ProductsPageResponse productsPageResponse = (ProductsPageResponse) obj;
            writer.beginObject();
            writer.name("products");
            this.productsAdapter.toJson(writer, productsPageResponse.products);
            writer.name("page_token");
            this.pageTokenAdapter.toJson(writer, productsPageResponse.pageToken);
            writer.name("results_count");
            this.resultsCountAdapter.toJson(writer, productsPageResponse.resultsCount);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ProductsPageResponse)";
    }
}
