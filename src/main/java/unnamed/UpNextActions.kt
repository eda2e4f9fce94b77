package unnamed

/** What the up-next screen does with an item (UpNextComposables: TopPart opens it). Open is the one action read. */
enum class UpNextAction { Open }

/** The up-next screen's item action callback (UpNextComposables). */
typealias OnUpNextAction = (UpNextItem, UpNextAction) -> Unit

/** The up-next screen's navigation requests (UpNextComposables: the close button and the Finish event). */
enum class NavigationActionN { CLOSE }
