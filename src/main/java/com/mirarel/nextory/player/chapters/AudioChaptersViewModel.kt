/*
 * Lists an audiobook's chapters and plays the picked one. The route's media id gives productId and
 * formatId, and the route also gives the preview flag; all three are set in the first init.
 * chapters combines the playback facade's extras with a flow that transformLatest rebuilds from
 * each selection value, and MultiCaseSuspendLambda merges them into a ChapterBookmarksMenuState.
 * The second init emits false to start loading and retry emits true. Choosing a chapter plays its
 * media id and logs a TrackActionEvent.
 */
package com.mirarel.nextory.player.chapters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.audio.common.MediaId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.AudioFile
import unnamed.ChapterAction
import unnamed.ScreenViewEvent
import unnamed.ChapterBookmarksMenuState
import unnamed.ContentRepository
import unnamed.FormatType
import unnamed.MediaPlaybackFacade
import unnamed.ChaptersBookmarksRoute
import unnamed.MultiCaseSuspendLambda
import unnamed.PlaybackTrigger
import unnamed.SharingPolicies
import unnamed.TrackActionEvent
import unnamed.ViewModelFlowLambda
import kotlin.time.DurationUnit

class AudioChaptersViewModel(
    val chapterRepository: ContentRepository,
    internal val audioControlService: MediaPlaybackFacade,
    val analyticsManager: AnalyticsEventLogger,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val productId: Long
    val formatId: Long
    val isPreview: Boolean

    /**
     * Runs before the chapters property is built, since initialisers run in declaration order, so
     * these ids are set before ViewModelFlowLambda is created with this.
     */
    init {
        val route = savedStateHandle.toRoute<ChaptersBookmarksRoute>()
        productId = MediaId.parseFirstPart(route.mediaId)
        formatId = MediaId.parseSecondPart(route.mediaId)
        isPreview = route.isPreview
    }

    /**
     * Replaying one value lets a collector that stateIn starts later still get the latest request.
     * transformLatest cancels the work for an older value when a newer one arrives.
     */
    internal val mutableSelection = MutableSharedFlow<Any?>(replay = 1)

    /**
     * Starts with no chapters and stays so until the combined flows emit.
     */
    val chapters: StateFlow<ChapterBookmarksMenuState> =
        combine(
            audioControlService.extras,
            mutableSelection.transformLatest(ViewModelFlowLambda(1, this) as suspend FlowCollector<Any?>.(Any?) -> Unit),
            MultiCaseSuspendLambda(3, 1, null) as suspend (Any?, Any?) -> ChapterBookmarksMenuState,
        ).stateIn(viewModelScope, SharingPolicies.sharingPolicy, ChapterBookmarksMenuState(null, null))

    /**
     * Launched after the chapters flow exists: the first selection loads the chapters (cached when stored).
     */
    init {
        viewModelScope.launch { mutableSelection.emit(false) }
    }

    /** Loads the chapters again, fresh from the network. */
    fun retry() {
        // Calling this while a load is running replaces that load.
        viewModelScope.launch { mutableSelection.emit(true) }
    }

    /** Plays the picked chapter and records the pick. */
    fun selectChapter(chapter: Any?) {
        // Throws ClassCastException when chapter is not an AudioFile.
        val mediaId = (chapter as AudioFile).mediaId().mediaId
        audioControlService.playMedia(mediaId, false)
        trackAction(ChapterAction.CHAPTER_SELECTED, mediaId)
    }

    fun trackAction(action: ChapterAction, mediaId: String) {
        // Source and format are fixed, and chapterIndex is null when the media id yields no third
        // part. For the position, a 125.9-second chapter reports 125, since the conversion rounds
        // toward zero.
        val event =
            TrackActionEvent(
                action = action,
                source = PlaybackTrigger.Player,
                chapterIndex = MediaId.parseThirdPartOrNull(mediaId)?.toInt(),
                type = FormatType.HLS,
                // whole seconds of the matching chapter's duration, 0 when there is none
                currentPositionSeconds =
                chapters.value.chapters
                    ?.find { (it as AudioFile).mediaId().mediaId == mediaId }
                    ?.let { (it as AudioFile).duration.toLong(DurationUnit.SECONDS) }
                    ?: 0L,
            )

        analyticsManager.trackEvent(event)
    }

    /** Logs the shown tab (chapters or bookmarks) as a screen view. */
    fun logScreenView(screenName: String) = analyticsManager.track(ScreenViewEvent(screenName))
}
