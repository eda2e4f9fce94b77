/*
 * Holds a form field's value as text with optional display text, a list of selected options, or an
 * image URI.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form

import android.net.Uri
import java.io.File
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.data.FileStore

sealed class FormFieldValue {
    data class Text(val value: String, val displayValue: String? = null) : FormFieldValue()
    data class MultipleSelection(val selectedValues: List<String>) : FormFieldValue()
    data class Image(val uri: Uri) : FormFieldValue()

    fun isImageEmpty(): Boolean {
        val fileStore = MyIsolatedKoinContext.get<FileStore>()
        if (this is Image) {
            val cachedFile = fileStore.cacheFileDescriptor(uri)
            // File.length() also gives 0 for a missing file, so that counts as empty too;
            // non-image values return false.
            if (File(cachedFile).length() == 0L) {
                return true
            }
        }
        return false
    }
}
