package unnamed

/** Kotlin's copy for the Java ReadingDiaryState2. */
fun ReadingDiaryState2.copy(
    statsState: StatsState = this.statsState,
    monthlyReadingTimeState: CategoryMapper = this.monthlyReadingTimeState,
    yearlyReadingTimeState: FilterMapper = this.yearlyReadingTimeState,
    profilesReadingTimeState: AbstractMarker5 = this.profilesReadingTimeState,
) = ReadingDiaryState2(statsState, monthlyReadingTimeState, yearlyReadingTimeState, profilesReadingTimeState)
