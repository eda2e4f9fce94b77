package unnamed

/** Title and reading progress of the book the mini reader bar shows. */
open class BookTitleState(@JvmField val bookTitle: String, @JvmField val progress: Float)
