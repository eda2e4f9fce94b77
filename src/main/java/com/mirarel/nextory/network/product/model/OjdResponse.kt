package com.mirarel.nextory.network.product.model

import unnamed.Ju1
import unnamed.Su1

/**
 * reportingData is required; a response without it cannot be decoded.
 */
@Su1(generateAdapter = true)
data class OjdResponse(
    @Ju1(name = "reporting_data")
    val reportingData: ReportingData
)
