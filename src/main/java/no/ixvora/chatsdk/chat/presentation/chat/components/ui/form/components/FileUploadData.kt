package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import android.net.Uri

// File upload data class
data class FileUploadData(
    val title: String = "Upload Image",
    val onImageSelected: (Uri) -> Unit = {},
    val onImageRemoved: () -> Unit = {}
)
