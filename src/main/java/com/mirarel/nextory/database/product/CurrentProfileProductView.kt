/*
 * View exposing only the PROFILE_PRODUCT_ENTITY rows that belong to a profile with IS_ACTIVE = 1;
 * no active profile means no rows.
 */
package com.mirarel.nextory.database.product

import androidx.room.DatabaseView
import androidx.room.Embedded

@DatabaseView(
    """
    SELECT ProfileProduct.* 
    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct 
    INNER JOIN (
    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1
    ) as profile on ProfileProduct.PROFILE_ID == profileId
    """
)
data class CurrentProfileProductView(
    @Embedded
    val profileProductEntity: ProfileProductEntity?
)
