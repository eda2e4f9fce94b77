package unnamed

/** The reading diary screen's statistics (ReadingDiaryState2.statsState): loading, none, or the list (StatsSuccess). */
abstract class StatsState

object StatsLoading : StatsState()

object StatsEmpty : StatsState()
