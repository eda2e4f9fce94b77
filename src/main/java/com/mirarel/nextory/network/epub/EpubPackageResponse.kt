/*
 * Holds an EPUB package decoded by Moshi: key and IV strings, the spine list, an optional table of
 * contents, and a slice time and page count that default to null.
 */
package com.mirarel.nextory.network.epub

import java.time.OffsetDateTime
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class EpubPackageResponse(
    @Json(name = "crypt_key") val cryptKey: String,
    @Json(name = "crypt_iv") val cryptIv: String,
    @Json(name = "spines") val spines: List<SpineResponse>,
    @Json(name = "toc") val toc: TocElementResponse?,
    @Json(name = "sliced_at") val slicedAt: OffsetDateTime? = null,
    @Json(name = "total_pages") val pages: Int? = null
)
