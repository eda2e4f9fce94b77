/*
 * Builds one ClassCache per service key in declaration order when the object is first used, after
 * reading CacheSettings.mode, and resolves Java classes to KClassImpl through the object-class
 * cache.
 */
package unnamed

object ClassCaches {
    init {
        CacheSettings.mode
    }

    val objectClassCache =             ClassCache(ServiceKeys.objectClass)
    val stringClassCache =           ClassCache(ServiceKeys.stringClass)
    val intClassCache =                  ClassCache(ServiceKeys.intClass)

    init {
        // Created without being kept.
        ClassCache(ServiceKeys.longClass)
    }

    val doubleClassCache =             ClassCache(ServiceKeys.doubleClass)

    @Suppress("UNCHECKED_CAST")
    fun kClassOf(jClass: Class<*>):         KClassImpl<*> = objectClassCache.get(jClass) as KClassImpl<*>
}
