/*
 * Models in-app messages for Moshi as a sealed hierarchy of modal, banner and HTML variants, each
 * wrapping its own content class. Modal and banner content share the nested action type. Each
 * variant passes its fixed message type up to the base constructor.
 */
package com.mirarel.nextory.data.inappmessaging

import unnamed.InAppMessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type is a plain constructor parameter rather than a property, so the base class keeps no field
 * for it.
 */
@JsonClass(generateAdapter = true)
sealed class BlueShiftInAppMessage(@Json(name = "type") type: InAppMessageType) {

    @JsonClass(generateAdapter = true)
    data class Modal(
        @Json(name = "content") val content: ModalContent
    ) : BlueShiftInAppMessage(InAppMessageType.Modal)

    @JsonClass(generateAdapter = true)
    data class Banner(
        @Json(name = "content") val content: BannerContent
    ) : BlueShiftInAppMessage(InAppMessageType.Banner)

    @JsonClass(generateAdapter = true)
    data class Html(
        @Json(name = "content") val content: HtmlContent
    ) : BlueShiftInAppMessage(InAppMessageType.Html)

    /**
     * actions defaults to an empty list, so content without actions still builds.
     */
    @JsonClass(generateAdapter = true)
    data class ModalContent(
        @Json(name = "title") val title: String,
        @Json(name = "message") val message: String,
        @Json(name = "actions") val actions: List<Action> = emptyList(),
    )

    @JsonClass(generateAdapter = true)
    data class BannerContent(
        @Json(name = "message") val message: String,
        @Json(name = "actions") val actions: List<Action> = emptyList()
    )

    @JsonClass(generateAdapter = true)
    data class HtmlContent(
        @Json(name = "html") val html: String
    )

    /**
     * link may be absent or null, but text is required.
     */
    @JsonClass(generateAdapter = true)
    data class Action(
        @Json(name = "android_link") val link: String? = null,
        @Json(name = "text") val text: String
    )
}
