package unnamed

/** State of the meta info screen: MetaInfoInitialState until it is loaded (AudiobookSummary). */
interface MetaInfoUiState

/** The meta info screen before anything is loaded. */
data object MetaInfoInitialState : MetaInfoUiState
