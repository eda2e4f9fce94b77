package unnamed

/** Orders inbox entries newest first (by createdAt, descending). */
class InboxMessageComparator : Comparator<InboxMessageItem> {
    override fun compare(a: InboxMessageItem, b: InboxMessageItem): Int = b.createdAt.compareTo(a.createdAt)
}
