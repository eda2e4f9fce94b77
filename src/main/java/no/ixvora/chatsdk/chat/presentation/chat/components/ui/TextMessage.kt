/*
 * Renders the body of one chat message bubble in Compose. A file message shows only an attachment
 * icon, and a text message is drawn by TextMessageContent. For HTML messages,
 * insertSuperscriptsIntoHtml numbers the references by ascending offset, maps each plain-text
 * offset to an HTML index with mapPlainTextOffsetToHtmlOffset, and splices in <sup>n</sup> tags;
 * the result is then parsed into a platform TextView. When references exist, a Source heading and
 * a SourcesTagView follow the text, in the same offset order as the numbering.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.ViewGroup
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.domain.MessageFormatType
import no.ixvora.chatsdk.chat.presentation.htmlToPlainText
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ColorUtils
import no.ixvora.chatsdk.chat.presentation.theme.Dimens
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor
import no.ixvora.chatsdk.chat.sdk.data.entity.ChatMessageReferenceModel

@Composable
fun TextMessage(
    text: String,
    messageFormat: MessageFormatType,
    isMine: Boolean = false,
    isFile: Boolean = false,
    messageReferences: List<ChatMessageReferenceModel>? = null,
) {
    val configuration = LocalConfiguration.current
    // Caps the bubble at three quarters of the screen width, so a 400dp-wide screen allows at most
    // 300dp.
    val maxMessageWidth = configuration.screenWidthDp.dp * 0.75f
    val modifier = Modifier
        .padding(
            start = 8.dp,
            top = 8.dp,
            end = 8.dp,
            bottom = 8.dp
        )
        .widthIn(
            max = maxMessageWidth
        )
        .wrapContentHeight(
            align = Alignment.CenterVertically,
            unbounded = false
        )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // A file message shows no text at all, only the attachment icon tinted with the same
        // readable color that text would use.
        if (isFile) {
            val mutedLightBackground = if (isMine) {
                ColorKindly.getKindlyColor(ItemColor.ColorUserMessageBackground)
            } else {
                ColorKindly.getKindlyColor(ItemColor.ColorBotMessageBackground)
            }
            val messageTextColorBackgroundReadable = if (isMine) { // keep the user's text color readable on the bubble background
                val colorText = ColorKindly.getKindlyColor(ItemColor.ColorUserMessageTextColor)
                ColorUtils.readableTextColor(
                    colorText,
                    mutedLightBackground,
                    Color.White,
                    Color.Black
                )
            } else {
                ColorKindly.getKindlyColor(ItemColor.ColorBotMessageTextColor)
            }
            Icon(
                painter = painterResource(R.drawable.ic_attachment),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(
                            horizontal = Dimens.padding_2,
                            vertical = 0.dp,
                        ),
                tint = messageTextColorBackgroundReadable,
            )
        } else {
            // For non-file messages, the body, colors and reference section are all delegated
            // here.
            TextMessageContent(
                msg = text,
                messageFormat = messageFormat,
                isMine = isMine,
                messageReferences = messageReferences,
            )
        }
    }
}

@Composable
fun TextMessageContent(
    msg: String,
    messageFormat: MessageFormatType,
    isMine: Boolean,
    messageReferences: List<ChatMessageReferenceModel>? = null,
) {
    val configuration = LocalConfiguration.current
    val maxMessageWidth = configuration.screenWidthDp.dp * 0.75f
    val modifier = Modifier
        .widthIn(
            max = maxMessageWidth,
        )
        .wrapContentHeight()
        .padding(all = 8.dp)
    val mutedLightBackground = if (isMine) {
        ColorKindly.getKindlyColor(ItemColor.ColorUserMessageBackground)
    } else {
        ColorKindly.getKindlyColor(ItemColor.ColorBotMessageBackground)
    }
    val messageTextColorBackgroundReadable = if (isMine) { // keep the user's text color readable on the bubble background
        val colorText = ColorKindly.getKindlyColor(ItemColor.ColorUserMessageTextColor)
        ColorUtils.readableTextColor(
            colorText,
            mutedLightBackground,
            Color.White,
            Color.Black
        )
    } else {
        ColorKindly.getKindlyColor(ItemColor.ColorBotMessageTextColor)
    }
    // The string splicing reruns only when the message or its references change, not on every
    // recomposition.
    val htmlWithSuperscripts = remember(msg, messageReferences) {
        insertSuperscriptsIntoHtml(originalHtml = msg, references = messageReferences)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Only the HTML branch shows the superscript-augmented text; the plain branch renders msg
        // stripped of markup, without superscripts.
        if (messageFormat == MessageFormatType.HTML) {
            // TextView's textSize setter takes scaled pixels, so 14 here matches the 14.sp used by
            // the Compose Text branch.
            val textSize = 14
            // The factory builds the TextView once; update reapplies the parsed text, color and
            // size whenever it runs again with new values.
            AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        // Without a LinkMovementMethod, links parsed from the HTML would render
                        // but not respond to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                    }
                },
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .widthIn(
                        max = maxMessageWidth
                    ),
                update = { textView ->
                    val spannedText: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(htmlWithSuperscripts, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(htmlWithSuperscripts)
                    }
                    textView.text = spannedText
                    textView.setTextColor(messageTextColorBackgroundReadable.toArgb())
                    textView.textSize = textSize.toFloat()
                },
            )
        } else {
            Text(
                text = msg.htmlToPlainText(),
                color = messageTextColorBackgroundReadable,
                fontSize = 14.sp,
                letterSpacing = 0.2.sp,
                lineHeight = 20.sp
            )
        }
        // The divider, heading and source tags appear only when at least one reference is present.
        if (!messageReferences.isNullOrEmpty()) {
            Divider(modifier = Modifier.padding(vertical = 8.dp))
            Text(
                text = "Source",
                color = messageTextColorBackgroundReadable,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.2.sp,
                lineHeight = 20.sp
            )
            // Sorting by offset here gives the same order used to number the superscripts, so the
            // nth reference passed in is the one marked n in the text.
            SourcesTagView(
                messageReferences.sortedWith { a, b -> a.offset.compareTo(b.offset) },
            )
        }
    }
}

fun insertSuperscriptsIntoHtml(
    originalHtml: String,
    references: List<ChatMessageReferenceModel>?,
): String {
    // With null or no references, the HTML is returned untouched.
    if (references.isNullOrEmpty()) return originalHtml

    val sortedReferences = references.sortedWith { a, b ->
        a.offset.compareTo(b.offset)
    }
    var modifiedHtml = originalHtml
    // Offsets are mapped against originalHtml, but tags are inserted into modifiedHtml. Each
    // earlier insertion shifts later positions right by its tag length, and the ascending sort
    // keeps earlier insertions at or before the current point.
    var insertionOffset = 0
    val plainText = originalHtml.htmlToPlainText()
    sortedReferences.forEachIndexed { index, reference ->
        val referenceNumber = index + 1
        val referenceOffset = reference.offset
        // The range check guards the character lookup. An offset outside the plain text is passed
        // on unchanged, and the mapper later decides whether it can be placed.
        val plainOffset = if (referenceOffset in 0..<plainText.length) {
            // place the superscript after a period at the reference position
            if (plainText[referenceOffset] == '.') {
                // For "<p>Hello.</p>" with offset 5, the character there is '.', so the plain
                // offset becomes 6. That maps to HTML index 9, giving "<p>Hello.<sup>1</sup></p>".
                referenceOffset + 1
            } else {
                referenceOffset
            }
        } else {
            referenceOffset
        }
        val htmlOffset = mapPlainTextOffsetToHtmlOffset(plainOffset, originalHtml)
        val superscriptTag = "<sup>$referenceNumber</sup>"
        if (htmlOffset != null) {
            val adjustedOffset = htmlOffset + insertionOffset
            // If the shifted index falls past the current string, the tag is appended at the end
            // instead.
            if (adjustedOffset <= modifiedHtml.length) {
                val beforeInsert = modifiedHtml.substring(0, adjustedOffset)
                val afterInsert = modifiedHtml.substring(adjustedOffset)
                modifiedHtml = "$beforeInsert$superscriptTag$afterInsert"
                insertionOffset += superscriptTag.length
            } else {
                modifiedHtml = modifiedHtml + superscriptTag
            }
        } else {
            // An unmappable offset, such as a negative one or one past the visible text, still
            // gets its superscript, appended at the end. Appends do not change insertionOffset.
            modifiedHtml = modifiedHtml + superscriptTag
        }
    }
    return modifiedHtml
}

/**
 * Returns the HTML index just after the plainOffset-th visible character, or null if the HTML runs
 * out first. Offset 0 maps to index 0, before any leading tag.
 */
fun mapPlainTextOffsetToHtmlOffset(plainOffset: Int, htmlText: String): Int? {
    var plainTextPosition = 0
    var htmlPosition = 0
    var insideTag = false

    // Counts visible characters only: everything from '<' through the matching '>' is skipped, so
    // "a<b>c" maps plain offset 2 to html offset 5, just past "c"'s position. Entities such as
    // "&amp;" count as one character here, as in the plain text.
    while (htmlPosition < htmlText.length && plainTextPosition < plainOffset) {
        val char = htmlText[htmlPosition]
        when {
            // Characters from '<' onward are skipped without counting until a '>' clears the flag.
            char == '<' -> insideTag = true
            // An entity is recognized only outside a tag, when a ';' follows a non-empty run of
            // letters, digits or '#'. Otherwise the '&' counts as an ordinary character. For
            // "a&amp;b", plain offset 2 maps to index 6, just before 'b'.
            char == '&' && !insideTag -> {
                val end = htmlText.indexOf(';', htmlPosition + 1)
                if (end > htmlPosition + 1 &&
                    htmlText.substring(htmlPosition + 1, end).all { it.isLetterOrDigit() || it == '#' }
                ) {
                    plainTextPosition++
                    htmlPosition = end + 1
                    continue
                }
            }
            // The '>' itself is never counted, and the loop moves past it.
            char == '>' -> {
                insideTag = false
                htmlPosition++
                continue
            }
        }
        if (!insideTag) {
            plainTextPosition++
        }
        htmlPosition++
    }
    // The loop stops as soon as the count reaches plainOffset, so the returned index lies before
    // any tag that follows that character. A count that falls short means the offset lies beyond
    // the visible text.
    return if (plainTextPosition == plainOffset) {
        htmlPosition
    } else {
        null
    }
}
