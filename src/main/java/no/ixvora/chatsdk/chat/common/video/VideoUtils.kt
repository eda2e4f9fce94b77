/*
 * Classifies video links by host or file suffix. From that class it derives oEmbed support, the
 * oEmbed endpoint and an HTML wrapper page for embedding an iframe.
 */
package no.ixvora.chatsdk.chat.common.video

import java.net.MalformedURLException
import java.net.URL

object VideoUtils {
    /**
     * Host substrings are checked before the path, so a vimeo.com link ending in .mp4 counts as
     * VIMEO. Other hosts count as MP4 only if the path ends in lowercase .mp4.
     */
    fun checkVideoPlatform(url: URL): VideoPlatform {
        val host = url.host ?: return VideoPlatform.UNKNOWN
        return when {
            host.contains("youtube.com") || host.contains("youtu.be") -> VideoPlatform.YOUTUBE
            host.contains("vimeo.com") -> VideoPlatform.VIMEO
            url.path.endsWith(".mp4") -> VideoPlatform.MP4
            else -> VideoPlatform.UNKNOWN
        }
    }

    /**
     * O Embed request will not support MP4 videos
     */

    fun isSupportedVideo(url: URL): Boolean {
        return checkVideoPlatform(url) != VideoPlatform.UNKNOWN
    }

    fun isOEmbedSupportedVideo(url: URL): Boolean {
        return when (checkVideoPlatform(url)) {
            VideoPlatform.YOUTUBE -> true
            VideoPlatform.VIMEO -> true
            VideoPlatform.MP4 -> false
            else -> false
        }
    }

    @Throws(MalformedURLException::class)
    fun oEmbedURL(url: URL): URL? {
        return oEmbedURL(checkVideoPlatform(url))
    }

    /**
     * Returns the provider's oEmbed endpoint, or null for MP4 and UNKNOWN.
     */
    @Throws(MalformedURLException::class)
    fun oEmbedURL(videoPlatform: VideoPlatform): URL? {
        return when (videoPlatform) {
            VideoPlatform.YOUTUBE -> URL("https://www.youtube.com/oembed")
            VideoPlatform.VIMEO -> URL("https://vimeo.com/api/oembed.json")
            else -> null
        }
    }

    /**
     * Removes every "web-share" occurrence from the iframe, then wraps it in a page whose
     * container and its children fill the full width and height.
     */
    fun getEmbedCode(iFrame: String): String {
        return "<!DOCTYPE html><body style=\"margin:0;padding:0;\"><style> .container{width:100%;height:100%;background-color:red;}.container>*{width:100%;height:100%;}</style><div class=\"container\">${iFrame.replace("web-share", "")}"
    }
}
