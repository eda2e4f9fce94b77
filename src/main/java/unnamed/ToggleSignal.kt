package unnamed

/** What a library-list toggle did (LibraryListManager.addProductToListIfNeeded/removeProductFromList, toggleProductInList). */
sealed interface ToggleSignal

data object AddedSignal : ToggleSignal

/** Added, with the name of the product's label. */
data class AddedNamedSignal(val name: String) : ToggleSignal

data object NothingAdded : ToggleSignal

data object RemovedSignal : ToggleSignal

data object NothingRemoved : ToggleSignal
