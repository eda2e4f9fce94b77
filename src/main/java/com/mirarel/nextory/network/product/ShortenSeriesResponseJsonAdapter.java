/*
 * Converts between JSON and ShortenSeriesResponse, where "id" is required and "name" is optional.
 * a flags a null or missing id and throws with the collected errors. name takes whatever the
 * string adapter returns, including null, without raising any error. f writes both keys back in
 * options order.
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

public final class ShortenSeriesResponseJsonAdapter extends dg1 {
    public final dg1 intAdapter;
    public final ug1 options;
    public final dg1 stringAdapter;

    public ShortenSeriesResponseJsonAdapter(RU1 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "id" and 1 is "name", matching the branches in a.
        this.options = ug1.b("id", "name");
        ix0 noAnnotations = ix0.a;
        this.intAdapter = moshi.b(Integer.TYPE, noAnnotations, "id");
        this.stringAdapter = moshi.b(String.class, noAnnotations, "name");
    }

    @Override
    public final Object a(yg1 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Null values and missing properties are collected and reported together
        Set errors = ix0.a;
        reader.d();
        Integer num = null;
        String str = null;
        boolean idWasNull = false;
        while (reader.p()) {
            int R = reader.R(this.options);
            // -1 marks a key other than these two; it is skipped without error.
            if (R == -1) {
                reader.e0();
                reader.h0();
            } else if (R != 0) {
                if (R == 1) {
                    // There is no null check: a JSON null and an absent key both leave name null.
                    // A repeated key keeps the last value, so {"name":"A","name":null} ends with
                    // null.
                    str = (String) this.stringAdapter.a(reader);
                }
            } else {
                Object value = this.intAdapter.a(reader);
                if (value == null) {
                    errors = rv.B("id", "id", reader, errors);
                    // The flag keeps a null id from also being reported as missing after the loop.
                    idWasNull = true;
                } else {
                    num = (Integer) value;
                }
            }
        }
        reader.f();
        // A missing id is an error because the int field has no value to fall back on.
        if (num == null && !idWasNull) {
            errors = rv.u("id", "id", reader, errors);
        }
        if (errors.size() != 0) {
            throw new JsonDataException(JU.N0((Iterable) errors, "\n", null, null, null, 62));
        }
        // num can only be null here if an error was recorded, and that error has already thrown,
        // so intValue has a value to unbox.
        return new ShortenSeriesResponse(num.intValue(), str);
    }

    @Override
    public final void f(Lg1 writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (obj != null) {
            ShortenSeriesResponse shortenSeriesResponse = (ShortenSeriesResponse) obj;
            writer.d();
            writer.j("id");
            // id is boxed for the adapter call, while a null name is handed to the string adapter
            // unchanged.
            this.intAdapter.f(writer, Integer.valueOf(shortenSeriesResponse.id));
            writer.j("name");
            this.stringAdapter.f(writer, shortenSeriesResponse.name);
            writer.e();
            return;
        }
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ShortenSeriesResponse)";
    }
}
