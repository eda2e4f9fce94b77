/*
 * Converts a JSONObject into an Android Bundle, one key at a time. Nested objects become nested
 * Bundles by recursion, JSON null entries are dropped, and every other value is matched by its
 * exact runtime class against typeHandlers, whose kind picks the Bundle setter. Arrays are
 * accepted only when every element is a String; an unsupported value or element throws
 * IllegalArgumentException and no Bundle is returned.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class JsonBundleConverter {
    /**
     * Keyed by exact class, since lookups use getClass(); a subclass of a registered type finds no
     * handler. Kinds 0 to 6 match the cases of the switch in toBundle.
     */
    public static final HashMap<Class<?>, TypeHandler> typeHandlers = new HashMap<>();

    static {
        typeHandlers.put(Boolean.class, new TypeHandler(0));
        typeHandlers.put(Integer.class, new TypeHandler(1));
        typeHandlers.put(Long.class, new TypeHandler(2));
        typeHandlers.put(Double.class, new TypeHandler(3));
        typeHandlers.put(String.class, new TypeHandler(4));
        typeHandlers.put(String[].class, new TypeHandler( 5));
        typeHandlers.put(JSONArray.class, new TypeHandler(6));
    }

    public static final Bundle toBundle(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Bundle bundle = new Bundle();
        Iterator<String> it = jsonObject.keys();
        // obtain key from iterator
        while (it.hasNext()) {
            String key = it.next();
            Object value = jsonObject.get(key);
            // JSONObject.NULL entries are skipped, so the key is absent from the Bundle rather
            // than stored as null.
            if (value != JSONObject.NULL) {
                if (value instanceof JSONObject) {
                    // Each nested object is converted in its own call, so nesting depth becomes
                    // call-stack depth.
                    bundle.putBundle(key, toBundle((JSONObject) value));
                } else {
                    // For example, a value of 7 is an Integer, so its handler has kind 1 and
                    // putInt stores it.
                    TypeHandler typeHandler = typeHandlers.get(value.getClass());
                    if (typeHandler != null) {
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        switch (typeHandler.kind) {
                            case 0: {
                                bundle.putBoolean(key, (Boolean) value);
                                break;
                            }
                            case 1: {
                                bundle.putInt(key, (Integer) value);
                                break;
                            }
                            case 2: {
                                bundle.putLong(key, (Long) value);
                                break;
                            }
                            case 3: {
                                bundle.putDouble(key, (Double) value);
                                break;
                            }
                            case 4: {
                                bundle.putString(key, (String) value);
                                break;
                            }
                            case 5: {
                                // A String[] value has a handler but is rejected here, with a
                                // different message from unregistered types.
                                throw new IllegalArgumentException("Unexpected type from JSON");
                            }

                            // Kind 6, the JSONArray handler, is the only kind that reaches this
                            // branch.
                            default: {
                                JSONArray array = (JSONArray) value;
                                ArrayList<Object> items = new ArrayList<>();
                                // An empty array is stored as an empty string list.
                                if (array.length() == 0) {
                                    bundle.putStringArrayList(key, (ArrayList) items);
                                } else {
                                    int index = 0;
                                    int length = array.length();
                                    while (index < length) {
                                        Object item = array.get(index);
                                        // index advances only after a String is added, so the loop
                                        // ends at length or by throwing; for ["a", 1] the second
                                        // element throws and the whole conversion stops.
                                        if (item instanceof String) {
                                            items.add(item);
                                            ++index;
                                        } else {
                                            throw new IllegalArgumentException("Unexpected type in an array: " + item.getClass());
                                        }
                                    }
                                    bundle.putStringArrayList(key, (ArrayList) items);
                                }
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Unsupported type: " + value.getClass());
                    }
                }
            }
        }
        return bundle;
    }

}
