/*
 * Validates a video URL and fetches its oEmbed data. The string must be non-empty, valid according
 * to Utils, and a supported video. VideoUtils then builds the oEmbed endpoint, which is requested
 * in JSON format. Each failed check throws IllegalArgumentException before any request is sent.
 */
package no.ixvora.chatsdk.chat.sdk.domain

import java.net.URL

import no.ixvora.chatsdk.chat.common.video.VideoUtils
import no.ixvora.chatsdk.chat.core.Utils
import no.ixvora.chatsdk.chat.sdk.data.entity.OEmbedData

import retrofit2.Response

internal suspend fun chatManagerGetEmbedData(videoUrlStr: String, manager: ChatManager): Response<OEmbedData> {
    if (videoUrlStr.isEmpty()) {
        throw IllegalArgumentException("urlString is empty")
    }
    val videoUrlIsValid = Utils.isValidURL(videoUrlStr)
    if (!videoUrlIsValid) {
        throw IllegalArgumentException("urlString is not valid")
    }
    val videoUrl = URL(videoUrlStr)
    val videoIsSupported = VideoUtils.isOEmbedSupportedVideo(videoUrl)
    if (!videoIsSupported) {
        throw IllegalArgumentException("urlString is not supported")
    }
    val url = VideoUtils.oEmbedURL(videoUrl) ?: throw IllegalArgumentException("oEmbedURL is null")

    // Both the endpoint and the original video URL are passed, and a null result also throws.
    val oEmbedResponse = manager.api.oEmbedRequest(url.toString(), videoUrlStr, "json") ?: throw IllegalArgumentException("oEmbedURL is null")

    return oEmbedResponse
}
