/*
 * Finds a descriptor element's index by name. If the direct lookup fails and the Json
 * configuration enables alternative names, it falls back to a map of those names. The map is built
 * once per descriptor by a DispatchingCallback, stored in the Json instance's cache under the
 * shared cacheKey, and reused on later lookups. getElementIndexOrThrow turns the -3 not-found
 * result into a SerializationException. hasJsonNamesAnnotation checks a descriptor's annotations
 * for a RuntimeAnnotation.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.SerializationException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonConfiguration;

public abstract class JsonNames {
    public static final JsonCache.Key cacheKey;

    public static final int getElementIndex(ScalarType descriptor, ProductAdapter json, String name) {
        Object entryMap;
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        JsonConfiguration config = json.config;
        config.getClass();
        JsonNames.validateKind(json, descriptor);
        int index = descriptor.getElementIndex(name);
        // Any index other than -3 returns directly, and so does -3 when alternative names are off,
        // so the cache is touched only on a miss with the feature on.
        if(index != -3 || !config.alternativeNamesEnabled) {
            return index;
        }
        DispatchingCallback namesBuilder = new DispatchingCallback(3, descriptor, json);
        JsonCache cache = json.cache;
        cache.getClass();
        JsonCache.Key key = JsonNames.cacheKey;
        Intrinsics.checkNotNullParameter(key, "key");
        Object names = cache.find(descriptor, key);
        // On a cache miss the name map is built. A per-descriptor ConcurrentHashMap with initial
        // capacity 2 is created if none exists yet, and the name map is then stored in it under
        // cacheKey.
        if(names == null) {
            names = namesBuilder.invoke();
            ConcurrentHashMap entries = cache.map;
            Object existing = entries.get(descriptor);
            if(existing == null) {
                entryMap = new ConcurrentHashMap(2);
                entries.put(descriptor, entryMap);
            }
            else {
                entryMap = existing;
            }
            ((Map)entryMap).put(key, names);
        }
        // The map values are boxed Integer indexes; a name missing from the map also yields -3.
        Integer found = (Integer)((Map)names).get(name);
        return found == null ? -3 : ((int)found);
    }

    public static final int getElementIndexOrThrow(ScalarType descriptor, ProductAdapter json, String name, String suffix) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        int index = JsonNames.getElementIndex(descriptor, json, name);
        if(index == -3) {
            // Example: serialName "User", name "age" and an empty suffix give: User does not
            // contain element with name 'age'.
            throw new SerializationException(descriptor.serialName() + " does not contain element with name \'" + name + '\'' + suffix, null);
        }
        return index;
    }

    public static final boolean hasJsonNamesAnnotation(ProductAdapter json, ScalarType descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        json.config.getClass();
        List list = descriptor.getAnnotations();
        // Returns true at the first RuntimeAnnotation found; an empty list gives false.
        if(list == null || !list.isEmpty()) {
            for(Object annotation: list) {
                if(((Annotation)annotation) instanceof RuntimeAnnotation) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final void validateKind(ProductAdapter json, ScalarType descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        if(Intrinsics.areEqual(descriptor.getKind(), KindConstants.validatedKind)) {
            json.config.getClass();
        }
    }

    static {
        // The key under which alternative-name maps are cached, one map per descriptor.
        cacheKey = new JsonCache.Key();
        new JsonCache.Key();
    }
}
