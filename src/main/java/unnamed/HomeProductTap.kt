package unnamed

/** What a tap on a card of the home screen's ongoing list does (ProductClickHandler2). */
sealed interface HomeProductTap

/** A magazine while the profile's magazine access is not (yet) allowed: nothing opens. */
data object Blocked : HomeProductTap

/** Open this format of the product. */
class BookCardItem(val item: FormatAccess) : HomeProductTap

/** No single format to open: show the product's card. */
data object ShowDetails : HomeProductTap

val ProfileViewState.accessState: MagazineAccess get() = magazineAccess

/**
 * The tap's target: a magazine needs magazine access; else the format selectConsumeFormat opens (default allowed),
 * as an unrestricted, non-preview access (the ongoing list holds products in use); else the card.
 * [mask] is the compiled default-argument mask of the caller, unused.
 */
fun LibraryProduct.resolveCategory(access: MagazineAccess?, mask: Int = 0): HomeProductTap {
    if (isMagazine && access != MagazineAccess.Allowed) return Blocked
    val found = selectConsumeFormat(this, true) as? FormatFound ?: return ShowDetails
    return BookCardItem(FormatAccess(found.format.id, found.format.type, false, false))
}
