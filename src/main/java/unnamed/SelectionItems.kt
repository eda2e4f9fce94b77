package unnamed

/** A book card section list (SelectionResponse): its id, kind, title, filter button, sort fields, followers and extra attributes. */
data class SelectionItem(
    val id: Int,
    val section: SectionType?,
    val title: String,
    val showFilter: Boolean,
    val sortFields: List<SortFieldEntry>,
    val socialMetaInfo: SocialMetaInfo?,
    val attributes: AdditionalAttributes?,
)

/** The extra attributes of a selection (its subtitle). */
data class AdditionalAttributes(val subtitle: String?)

/** An author offered in onboarding: id, name and the titles shown under it. */
data class AuthorItem(val id: Int, val name: String, val titles: List<String>)

/** A magazine brand of a brands list (BrandResponse): id, title, cover image urls. */
data class BrandSummary(val id: Int, val title: String, val imageUrls: List<String>)
