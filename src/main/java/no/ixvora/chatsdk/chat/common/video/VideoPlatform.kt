/*
 * Video sources told apart by URL; UNKNOWN marks unsupported links.
 */
package no.ixvora.chatsdk.chat.common.video

enum class VideoPlatform {
    YOUTUBE,
    VIMEO,
    MP4,
    UNKNOWN
}
