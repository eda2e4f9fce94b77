package unnamed;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Collects the messages of unexpected-null and missing-property errors, so that a generated adapter
 * reports every bad property of an object in one JsonDataException.
 */
public final class JsonErrors {
    private JsonErrors() {
    }

    public static Set<String> addUnexpectedNull(String propertyName, String jsonName, JsonReader reader, Set<String> errors) {
        return SetsKt.plus(errors, Util.unexpectedNull(propertyName, jsonName, reader).getMessage());
    }

    public static Set<String> addMissingProperty(String propertyName, String jsonName, JsonReader reader, Set<String> errors) {
        return SetsKt.plus(errors, Util.missingProperty(propertyName, jsonName, reader).getMessage());
    }
}
