/*
 * Converts between a JSON object and ReviewResponse. The constructor fixes the five accepted JSON
 * names and obtains one string adapter, shared by four fields, and one float adapter. a reads the
 * object key by key and collects every null or missing value before failing. f writes the five
 * fields back under the same names in a fixed order.
 */
package com.mirarel.nextory.network.product;

import com.squareup.moshi.JsonDataException;

import java.util.Set;

import kotlin.KotlinNullPointerException;

import unnamed.JU;
import unnamed.Lg1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RU1;
import unnamed.dg1;
import unnamed.ix0;
import unnamed.rv;
import unnamed.ug1;
import unnamed.yg1;

public final class ReviewResponseJsonAdapter extends dg1 {
    public final dg1 floatAdapter;
    public final ug1 options;
    public final dg1 stringAdapter;

    public ReviewResponseJsonAdapter(RU1 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order sets the case numbers in a: created_at is 0, id 1, pseudo 2, rating 3 and
        // text 4, so reordering these names means renumbering the switch.
        this.options = ug1.b("created_at", "id", "pseudo", "rating", "text");
        ix0 noAnnotations = ix0.a;
        this.stringAdapter = moshi.b(String.class, noAnnotations, "createdAt");
        this.floatAdapter = moshi.b(Float.TYPE, noAnnotations, "rating");
    }

    @Override
    public final Object a(yg1 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Null values and missing properties are collected and reported together
        Set errors = ix0.a;
        reader.d();
        String createdAt = null;
        String id = null;
        String pseudo = null;
        Float rating = null;
        String body = null;
        boolean createdAtWasNull = false;
        boolean idWasNull = false;
        boolean pseudoWasNull = false;
        boolean ratingWasNull = false;
        boolean bodyWasNull = false;
        // A key that appears twice overwrites the earlier value, but a null seen first keeps its
        // flag and error, so {"id":null,"id":"7"} still fails even though id ends as "7".
        while (reader.p()) {
            switch (reader.R(this.options)) {
                // Names not in options land here; nothing is stored or flagged, so extra keys in
                // the JSON do not fail the parse.
                case -1:
                    reader.e0();
                    reader.h0();
                    break;
                case 0: {
                    Object value = this.stringAdapter.a(reader);
                    if (value == null) {
                        // Setting the WasNull flag stops the same field from being reported a
                        // second time as missing after the loop.
                        errors = rv.B("createdAt", "created_at", reader, errors);
                        createdAtWasNull = true;
                    } else {
                        createdAt = (String) value;
                    }
                    break;
                }
                case 1: {
                    Object value = this.stringAdapter.a(reader);
                    if (value == null) {
                        errors = rv.B("id", "id", reader, errors);
                        idWasNull = true;
                    } else {
                        id = (String) value;
                    }
                    break;
                }
                case 2: {
                    Object value = this.stringAdapter.a(reader);
                    if (value == null) {
                        errors = rv.B("pseudo", "pseudo", reader, errors);
                        pseudoWasNull = true;
                    } else {
                        pseudo = (String) value;
                    }
                    break;
                }
                case 3: {
                    Object value = this.floatAdapter.a(reader);
                    if (value == null) {
                        errors = rv.B("rating", "rating", reader, errors);
                        ratingWasNull = true;
                    } else {
                        rating = (Float) value;
                    }
                    break;
                }
                case 4: {
                    Object value = this.stringAdapter.a(reader);
                    if (value == null) {
                        errors = rv.B("body", "text", reader, errors);
                        bodyWasNull = true;
                    } else {
                        body = (String) value;
                    }
                    break;
                }
            }
        }
        reader.f();
        // Only fields never seen get a missing error here. For example, JSON with "rating": null
        // and no "pseudo" key yields two errors: rating is reported as null and pseudo as missing.
        if (!createdAtWasNull && createdAt == null) {
            errors = rv.u("createdAt", "created_at", reader, errors);
        }
        if (!idWasNull && id == null) {
            errors = rv.u("id", "id", reader, errors);
        }
        if (!pseudoWasNull && pseudo == null) {
            errors = rv.u("pseudo", "pseudo", reader, errors);
        }
        if (!ratingWasNull && rating == null) {
            errors = rv.u("rating", "rating", reader, errors);
        }
        if (!bodyWasNull && body == null) {
            errors = rv.u("body", "text", reader, errors);
        }
        // Failing once with every collected error lets a caller see all bad fields of the object,
        // not just the first.
        if (errors.size() != 0) {
            throw new JsonDataException(JU.N0((Iterable) errors, "\n", null, null, null, 62));
        }
        // Reaching here relies on the checks above having recorded an error for every local still
        // null, which lets the Float rating be unboxed into the float parameter.
        return new ReviewResponse(createdAt, id, pseudo, rating, body);
    }

    @Override
    public final void f(Lg1 writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Keys are written in the same order as options, and rating is boxed with Float.valueOf
        // for the adapter call.
        if (obj != null) {
            ReviewResponse reviewResponse = (ReviewResponse) obj;
            writer.d();
            writer.j("created_at");
            this.stringAdapter.f(writer, reviewResponse.createdAt);
            writer.j("id");
            this.stringAdapter.f(writer, reviewResponse.id);
            writer.j("pseudo");
            this.stringAdapter.f(writer, reviewResponse.pseudo);
            writer.j("rating");
            this.floatAdapter.f(writer, Float.valueOf(reviewResponse.rating));
            writer.j("text");
            this.stringAdapter.f(writer, reviewResponse.body);
            writer.e();
            return;
        }
        // A null value is never written as JSON null; callers must handle null before calling f.
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ReviewResponse)";
    }
}
