package unnamed

/** The create/edit review sheet: the rating and text entered, the book reviewed, and the save's progress. */
data class ReviewUiState(
    val rating: Int = 0,
    val text: String = "",
    val isEdition: Boolean = false,
    val title: String = "",
    val isSubmitEnabled: Boolean = false,
    val productTitle: String = "",
    val formatTypeString: String = "",
    val formatTypeStringKey: String = "",
    val authors: String = "",
    val saveStatus: SaveStatus = SaveStatus.None,
    val chatContext: ReportBookError? = null,
)
