/*
 * Profile error with no cause and a fixed, non-null message.
 */
package com.mirarel.nextory.models.profile

class ActiveProfileNotFoundException : ProfileException(null) {
    override val message: String = "Fetched active profile should not be null"
}
