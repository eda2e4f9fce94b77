/*
 * Context helpers that hand an email draft to the system chooser and show short-lived toast
 * messages.
 */
package no.ixvora.chatsdk.chat.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Builds a mailto URI from percent-encoded parts and leaves out a null or empty subject or body;
 * with subject null and content "hi", "?body=hi" follows the address.
 */
fun Context.emailTo(email: String, subject: String? = null, content: String? = null) {
    val intent = Intent(Intent.ACTION_VIEW)
    var link = "mailto:" + Uri.encode(email)
    if (!subject.isNullOrEmpty()) link = link.plus("?subject=" + Uri.encode(subject))
    // The body starts the query string when there is no subject
    if (!content.isNullOrEmpty()) link = link.plus((if (subject.isNullOrEmpty()) "?body=" else "&body=") + Uri.encode(content))
    intent.data = Uri.parse(link)
    startActivity(Intent.createChooser(intent, null))
}

fun Context.showToast(@StringRes content: Int, length: Int? = null) {
    // A null length falls back to LENGTH_SHORT.
    Toast.makeText(this, content, length ?: Toast.LENGTH_SHORT).show()
}

fun Context.showToast(content: String, length: Int? = null) {
    Toast.makeText(this, content, length ?: Toast.LENGTH_SHORT).show()
}
