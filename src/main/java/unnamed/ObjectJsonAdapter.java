/*
 * A Moshi adapter for values whose static type is Object. Reading peeks at the next token and
 * hands off to the adapter for list, map, string, double or boolean, so the result's type follows
 * the JSON. Writing looks up an adapter for the value's runtime class, with maps and collections
 * widened to their interfaces.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectJsonAdapter extends JsonAdapter {
    public final Moshi moshi;
    /**
     * Five adapters are looked up once at construction and reused for every read.
     */
    public final JsonAdapter listAdapter;
    public final JsonAdapter mapAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter booleanAdapter;

    public ObjectJsonAdapter(Moshi moshi) {
        this.moshi = moshi;
        this.listAdapter = moshi.adapter(List.class);
        this.mapAdapter = moshi.adapter(Map.class);
        this.stringAdapter = moshi.adapter(String.class);
        this.doubleAdapter = moshi.adapter(Double.class);
        this.booleanAdapter = moshi.adapter(Boolean.class);
    }

    @Override
    public final Object fromJson(JsonReader2 reader) {
        // Every case reads exactly one value, leaving the reader just past it.
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                return this.listAdapter.fromJson(reader);
            case BEGIN_OBJECT:
                return this.mapAdapter.fromJson(reader);
            case STRING:
                return this.stringAdapter.fromJson(reader);
            case NUMBER:
                // All numbers are read as Double, so 3 comes back as 3.0.
                return this.doubleAdapter.fromJson(reader);
            case BOOLEAN:
                return this.booleanAdapter.fromJson(reader);
            case NULL:
                // The null token must be consumed, otherwise the reader would stay on it.
                reader.nextNull();
                return null;
            default:
                // Reached for tokens that cannot start a value, such as END_ARRAY, END_OBJECT,
                // NAME or END_DOCUMENT.
                throw new IllegalStateException(
                        "Expected a value but was "
                                + reader.peek()
                                + " at path "
                                + reader.getPath());
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        // value must be non-null; getClass on null throws NullPointerException.
        Class c = value.getClass();
        // A plain Object instance has no fields to write, so it is written as an empty object.
        if (c == Object.class) {
            writer.beginObject();
            writer.endObject();
            return;
        }
        // Widening to Map or Collection makes Moshi use its adapter for the interface, so an
        // ArrayList is written as a Collection rather than looked up as its concrete class.
        if (Map.class.isAssignableFrom(c)) {
            c = Map.class;
        } else if (Collection.class.isAssignableFrom(c)) {
            c = Collection.class;
        }
        Set annotations = JsonUtil.NO_ANNOTATIONS;
        // Other classes are looked up as they are, with no qualifier annotations.
        this.moshi.adapter(c, annotations, null).toJson(writer, value);
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Object)";
    }
}
