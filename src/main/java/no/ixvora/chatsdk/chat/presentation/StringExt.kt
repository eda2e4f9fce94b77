/*
 * Converts strings for the UI: colour text into a Compose Color and HTML into plain text.
 */
package no.ixvora.chatsdk.chat.presentation

import android.os.Build
import android.text.Html
import android.graphics.Color as AColor

import androidx.compose.ui.graphics.Color

import unnamed.PlatformUtils

/**
 * AColor.parseColor throws IllegalArgumentException for strings it cannot parse.
 */
val String.color
    get() = Color(AColor.parseColor(this))

fun String.htmlToPlainText(): String {
    if (Build.VERSION.SDK_INT >= 24) {
        return PlatformUtils.toSpanned(this).toString()
    }

    return Html.fromHtml(this).toString()
}
