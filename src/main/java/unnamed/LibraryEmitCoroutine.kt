package unnamed

import com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel

/**
 * Emits [Unit] on the view model's action flow.
 */
internal suspend fun LibraryProductsViewModel.emitLibraryAction() {
    // emit suspends until the flow accepts the value.
    mutableActions.emit(Unit)
}
