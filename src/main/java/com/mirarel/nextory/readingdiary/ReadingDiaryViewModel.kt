/*
 * Builds the reading-diary screen state from four parts: stats, this month's reading time, yearly
 * reading time and per-profile reading time. Two pipelines follow the active profile: one gathers
 * per-profile reading time and then reloads the month and the summary, and the other fetches the
 * year's stats and passes them to ReadingDiaryFlowCollector kind 1. Both use transformLatest, so a
 * new profile id cancels the work for the previous one. syncActive runs the same month and summary
 * reloads on demand.
 */
package com.mirarel.nextory.readingdiary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.network.readingdiary.ReadingTimeResponse
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ErrorResult
import unnamed.MonthlyGraphData
import unnamed.MonthlyGraphEmpty
import unnamed.ProfilesReadingTimeEmpty
import unnamed.ProfilesReadingTimeState
import unnamed.ReadingDiaryFlowCollector
import unnamed.ReadingDiaryRepository
import unnamed.ReadingDiaryState2
import unnamed.ReadingTimeEmpty
import unnamed.StatsLoading
import unnamed.ProfileRepository2
import unnamed.SessionManager2
import unnamed.successOf
import unnamed.SuccessResult
import unnamed.YearlyGraphData
import unnamed.YearlyGraphEmpty
import unnamed.YearlyReadingTimeEmpty
import unnamed.copy
import unnamed.toGraphEntries

class ReadingDiaryViewModel internal constructor(
    internal val repository: ReadingDiaryRepository,
    private val settings: ProfileRepository2,
) : ViewModel() {

    /**
     * Stats start out loading, and the other three parts start empty until their loads report.
     */
    internal val mutableUiState = MutableStateFlow(
        ReadingDiaryState2(StatsLoading, ReadingTimeEmpty, YearlyReadingTimeEmpty, ProfilesReadingTimeEmpty),
    )
    val uiState = mutableUiState

    /**
     * Null profile ids are dropped, so the last profile's work keeps running. Only SuccessResult
     * values get through, and flowOn moves only the steps above it onto the repository's
     * dispatcher.
     */
    init {
        // The year is read anew on every stats request, so a view model that stays alive past New Year
        // queries the current year.

        repository.profileRepository.observeActiveProfile()
            .map { it?.profileId }
            .filterNotNull()
            .transformLatest { profileId ->
                // The session's time limit (its served allowance) with the account's records: ReadingDiaryFlowCollector kind 0
                SessionManager2(settings).observe().collect(ReadingDiaryFlowCollector(0, FlowCollector { emit(successOf(it as ProfilesReadingTimeState)) }, this@ReadingDiaryViewModel))
            }
            .filterIsInstance<SuccessResult<ProfilesReadingTimeState>>()
            .map { result -> result.data }
            .flowOn(repository.dispatcher)
            .map { profilesReadingTime ->
                mutableUiState.update { state ->
                    state.copy(profilesReadingTimeState = profilesReadingTime)
                }
                // This step is below flowOn, so it runs in viewModelScope's context, and it runs
                // only after the profile reading time is stored.
                loadMonth(LocalDate.now())
                loadSummary()
            }
            .launchIn(viewModelScope)

        // The active profile's statistics of the year, stored as the stats state (ReadingDiaryFlowCollector kind 1): read
        // through the KPI store's fetcher, the store itself (SwitchingProvider 97) being handed to no one
        repository.profileRepository.observeActiveProfile()
            .map { it?.profileId }
            .filterNotNull()
            .transformLatest { profileId -> runCatching { repository.fetchStats(profileId, LocalDate.now().year) }.onSuccess { emit(it) } }
            .onEach { ReadingDiaryFlowCollector(1, FlowCollector {}, this@ReadingDiaryViewModel).emit(it) }
            .launchIn(viewModelScope)
    }

    /** On every resume: reloads this month and the summary. */
    fun syncActive() {
        // The launch lets callers stay non-suspending; the summary loads only after the month load
        // returns.
        viewModelScope.launch {
            loadMonth(LocalDate.now())
            loadSummary()
        }
    }

    /**
     * An ErrorResult replaces any earlier yearly data with YearlyGraphEmpty; update changes only
     * the yearly part.
     */
    internal suspend fun loadSummary() {
        when (val result = repository.fetchAll()) {
            is ErrorResult -> mutableUiState.update { state ->
                state.copy(yearlyReadingTimeState = YearlyGraphEmpty)
            }

            is SuccessResult<YearlyGraphData> -> mutableUiState.update { state ->
                state.copy(
                    yearlyReadingTimeState = result.data,
                )
            }
        }
    }

    /**
     * The query uses only the month and year, so any date in March of year y gives fetchRange(3,
     * y). An ErrorResult sets MonthlyGraphEmpty, and a success maps the response's totals and
     * day-wise seconds for this month and last month through toGraphEntries.
     */
    internal suspend fun loadMonth(date: LocalDate) {
        when (val result = repository.fetchRange(date.monthValue, date.year)) {
            is ErrorResult -> mutableUiState.update { state ->
                state.copy(monthlyReadingTimeState = MonthlyGraphEmpty)
            }

            is SuccessResult<ReadingTimeResponse> -> mutableUiState.update { state ->
                state.copy(
                    monthlyReadingTimeState = MonthlyGraphData(
                        result.data.totalReadingSecondsThisMonth,
                        result.data.totalReadingSecondsLastMonth,
                        toGraphEntries(result.data.daywiseReadtimeInSecondsThisMonth),
                        toGraphEntries(result.data.daywiseReadtimeInSecondsLastMonth),
                    ),
                )
            }
        }
    }
}
