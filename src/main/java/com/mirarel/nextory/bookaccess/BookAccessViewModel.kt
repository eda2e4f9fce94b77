/*
 * Holds the book-access screen's arguments. Init decodes BookAccessRoute from the SavedStateHandle
 * once, and the book id, preview seconds and source stay fixed for the ViewModel's life.
 */
package com.mirarel.nextory.bookaccess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.mirarel.nextory.bookaccess.navigation.BookAccessRoute

@HiltViewModel
class BookAccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val bookId: Int
    val previewSeconds: Int
    val source: String

    init {
        val bookAccess = savedStateHandle.toRoute<BookAccessRoute>()
        bookId = bookAccess.bookId
        previewSeconds = bookAccess.previewSeconds
        source = bookAccess.source
    }
}
