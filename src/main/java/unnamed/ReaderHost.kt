package unnamed

/** What a reader page (or the paywall page) asks of the reader fragment that holds it. */
interface ReaderHost {
    fun updateLoadState(state: Any?)

    fun updateProgressState(state: Any?)

    fun onPageLocationChanged(location: Any)

    /** Saves the location reached and syncs it. */
    fun updateAndSync(location: PageInfo)

    /** The spine items now laid out. */
    fun getSpineItem(): ArrayList<SpineItem>
}
