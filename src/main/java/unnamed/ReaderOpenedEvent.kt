package unnamed

/** Where the reader was sent to a place in the book from: the chapter list or the reading progress. */
sealed interface ReaderOpenSource { val alias: String }

data object ChapterOpenSource : ReaderOpenSource { override val alias = "chapter" }

data object ProgressOpenSource : ReaderOpenSource { override val alias = "progress" }

/** Analytics event for a jump to a place in the reader (event and attribute names). */
class ReaderOpenedEvent(source: ReaderOpenSource, chapterIndex: Int?, contentType: FormatType, pageCount: Long) : NamedAttributes {
    private val attrs = mapOf(
        "nx_source" to source.alias,
        "nx_screen" to "Reader",
        "nx_chapter_index" to chapterIndex,
        "nx_content_type" to contentType.name,
        "nx_page_count" to pageCount,
    )

    override fun getName(): String = "nx_reader_navigated"

    override fun getAttributes(): Map<*, *> = attrs
}
