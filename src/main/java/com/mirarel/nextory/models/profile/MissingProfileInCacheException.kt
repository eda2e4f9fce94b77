/*
 * Profile error for a profile absent from the cache, with no cause.
 */
package com.mirarel.nextory.models.profile

class MissingProfileInCacheException : ProfileException(null)
