/*
 * Builds the current UTC time as ISO-8601 text and decides whether a chat message shows its time,
 * from its position, its sender and its age.
 */
package no.ixvora.chatsdk.chat.common.time

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import no.ixvora.chatsdk.chat.domain.MessageChat
import org.threeten.bp.Duration
import org.threeten.bp.Instant

object MessageTimeHelper {

    /**
     * SimpleDateFormat is not thread-safe, hence the lock below.
     */
    @SuppressLint("SimpleDateFormat")
    val isoFormat8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

    fun getISO8601StringForCurrentDate(): String {
        val date = Date()

        synchronized(isoFormat8601) {
            isoFormat8601.timeZone = TimeZone.getTimeZone("UTC")
            return isoFormat8601.format(date)
        }
    }

    /**
     * True once 15 minutes or more have passed since the given instant; created at 10:00Z and
     * checked at 10:15Z gives true.
     */
    fun isFifteen(timeToCalculate: String): Boolean {
        val startTime = Instant.parse(timeToCalculate)
        val nowTime = Instant.now()
        val diff = Duration.between(startTime, nowTime)
        val minutesAgo = Duration.ofMinutes(15)
        return diff.compareTo(minutesAgo) >= 0
    }

    /**
     * Index 0 shows its time unless it is typing. Later items need a non-null created that is at
     * least 15 minutes old. A non-typing mine item after a non-mine one then shows its time;
     * otherwise only a bot item after a non-bot one does.
     */
    fun isNeedToShowTime(listItems: List<MessageChat>, index: Int): Boolean {
        val currentItem = listItems[index]
        return if (index == 0 && !currentItem.typing) true
        else if (index > 0 && isFifteen(currentItem.created!!)) {
            val prevChatItem = listItems[index - 1]
            if (currentItem.typing || prevChatItem.isMine || !currentItem.isMine) {
                if (prevChatItem.fromBot == true || currentItem.fromBot != true) false
                else true
            } else true
        } else false
    }
}
