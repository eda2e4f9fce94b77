package unnamed

import java.time.LocalDateTime

/** A banner closed by the user: its kind and when (BannerClosedSaver stores both per account; BannerVisibilityCombiner keeps a banner of that kind hidden). */
class BannerClosedEvent(source: ConnectionKind, time: LocalDateTime) {
    @JvmField val type: ConnectionKind = source
    @JvmField val date: LocalDateTime = time
    val bannerKind: ConnectionKind get() = type
    val closedAt: LocalDateTime get() = date
}
