package com.mirarel.nextory.network.epub

import java.time.OffsetDateTime
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Maps the JSON package object; the key and IV strings are required, while sliced_at and
 * total_pages may be absent and then default to null.
 */
@JsonClass(generateAdapter = true)
internal data class EpubPackageResponse(
    @NamedOption("crypt_key") val cryptKey: String,
    @NamedOption("crypt_iv") val cryptIv: String,
    @NamedOption("spines") val spines: List<SpineResponse>,
    @NamedOption("toc") val toc: TocElementResponse?,
    @NamedOption("sliced_at") val slicedAt: OffsetDateTime? = null,
    @NamedOption("total_pages") val pages: Int? = null
)
