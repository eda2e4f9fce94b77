/*
 * Draws the player's progress area: a top row with the elapsed time, a central label and the
 * remaining book time, and a bottom row with extra info. AudioProgress reads the shared
 * DurationFormatter once and passes it, with the timing values in milliseconds, down to each child
 * composable. The central label and the bottom info cross-fade against a hidden state, and the
 * label's content depends on which LabelState subtype is passed in. When isLoading is true, the
 * timestamps and chapter info are shown; when it is false, the children show a loading-state
 * string instead.
 */
package unnamed

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirarel.nextory.R
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

@Composable
fun AudioProgress(
    audioFiles: MutableList<AudioFile>,
    audioStart: Long,
    audioEnd: Long,
    bookDuration: Long,
    metadata: ChapterState,
    isPreview: Boolean,
    hasChapters: Boolean,
    title: String,
    isLoading: Boolean,
    sleepTimerActive: Boolean,
    positionState: PlayerState2,
    labelState: LabelState,
    modifier: Modifier,
) {
    // Rows are at least one text line (plus 2sp) high
    val rowMinHeight =
        with(LocalDensity.current) {
            (MaterialTheme.appTypography.label.lineHeight.value + 2).sp.toDp()
        }
    // Both side slots share this minimum width, so the weighted central box is centred between two
    // equal slots.
    val slotWidth = 65.dp
    // In preview mode the passed title is replaced by a resource string, and CentralInfoText shows
    // that string for TitleState.
    val resolvedChapterTitle = if (isPreview) stringResource(id = R.string.player_preview_title) else title

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Dimens3.audioProgressBottomPadding),
    ) {
        // The composition local's value is cast here; if another type was provided, the cast
        // throws ClassCastException.
        val chapterFormatter = DurationUtils.LocalAudioTextFormatter.current as DurationFormatter
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = rowMinHeight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            CurrentPosition(isLoading, audioEnd, slotWidth, chapterFormatter)
            CentralInfo(
                audioFiles,
                audioEnd,
                metadata,
                isPreview,
                resolvedChapterTitle,
                isLoading,
                labelState,
                chapterFormatter,
            )
            BookRemainingDuration(isLoading, bookDuration, audioEnd, slotWidth, chapterFormatter)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens3.bottomInfoTopPadding)
                .heightIn(min = rowMinHeight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // BottomInfo is only composed while isLoading is true; otherwise the second row stays
            // empty and keeps only its minimum height.
            if (isLoading) {
                BottomInfo(
                    sleepTimerActive,
                    audioFiles,
                    metadata,
                    audioEnd,
                    bookDuration,
                    audioStart,
                    isPreview,
                    positionState,
                    hasChapters,
                    chapterFormatter,
                )
            }
        }
    }
}

@Composable
fun BookRemainingDuration(
    isLoading: Boolean,
    bookDuration: Long,
    audioEnd: Long,
    minWidth: Dp,
    chapterFormatter: DurationFormatter,
) {
    val typography =
        if (LocalBoldTypography.current) MaterialTheme.appTypography.timestampBold else MaterialTheme.appTypography.timestamp
    // The text is right-aligned inside the minimum-width slot, so it lines up with the row's end
    // edge.
    Text(
        text =
            if (isLoading) {
                remember(audioEnd, bookDuration) {
                    // Converting to seconds truncates. For example, with bookDuration 600,000 and
                    // audioEnd 150,500, 449,500 ms becomes 449 s, which is formatted as "-07:29".
                    val remain = (bookDuration - audioEnd).milliseconds
                    "-" + DateUtils.formatElapsedTime(remain.toLong(DurationUnit.SECONDS))
                }
            } else {
                stringResource(R.string.player_duration_loading_state)
            },
        modifier = Modifier.widthIn(min = minWidth),
        textAlign = TextAlign.End,
        style = typography,
    )
}

@Composable
fun RowScope.BottomInfo(
    sleepTimerActive: Boolean,
    audioFiles: MutableList<AudioFile>,
    metadata: ChapterState,
    audioEnd: Long,
    bookDuration: Long,
    audioStart: Long,
    isPreview: Boolean,
    positionState: PlayerState2,
    hasChapters: Boolean,
    chapterFormatter: DurationFormatter,
) {
    // Because positionState is the key, a new state object recreates this flag, so the flag always
    // matches the latest state's HiddenState check.
    val hideBottomInfo by remember(positionState) { mutableStateOf(positionState is HiddenState) }
    // The content fades in but disappears at once when hidden, with no exit animation.
    AnimatedVisibility(
        visible = !hideBottomInfo,
        enter = fadeIn(),
        exit = ExitTransition.None,
    ) {
        BottomInfoContent(
            positionState,
            sleepTimerActive,
            isPreview,
            metadata,
            bookDuration,
            audioEnd,
            chapterFormatter,
            audioFiles,
            audioStart,
            hasChapters,
        )
    }
}

@Composable
fun RowScope.CentralInfo(
    audioFiles: MutableList<AudioFile>,
    audioEnd: Long,
    metadata: ChapterState,
    isPreview: Boolean,
    chapterTitle: String,
    isLoading: Boolean,
    labelState: LabelState,
    chapterFormatter: DurationFormatter,
) {
    // The overlay and the text use opposite visibility on this one flag, so exactly one of them is
    // visible at a time. The text fades in, and the overlay fades out.
    val hideCentralInfo by remember(labelState) { mutableStateOf(labelState is HiddenState) }

    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(
            visible = hideCentralInfo,
            enter = EnterTransition.None,
            exit = fadeOut(),
        ) {
            CentralInfoOverlay(labelState)
        }

        AnimatedVisibility(
            visible = !hideCentralInfo,
            enter = fadeIn(),
            exit = ExitTransition.None,
        ) {
            CentralInfoText(
                audioFiles,
                audioEnd,
                metadata,
                isPreview,
                chapterTitle,
                isLoading,
                labelState,
                chapterFormatter,
            )
        }
    }
}

@Composable
fun CentralInfoText(
    audioFiles: MutableList<AudioFile>,
    audioEnd: Long,
    metadata: ChapterState,
    isPreview: Boolean,
    chapterTitle: String,
    isLoading: Boolean,
    labelState: LabelState,
    chapterFormatter: DurationFormatter,
) {
    val typography =
        if (LocalBoldTypography.current) MaterialTheme.appTypography.labelBold else MaterialTheme.appTypography.label
    // BookmarkAddedState has priority over every other rule, and NoLabelState draws nothing. All
    // other states, HiddenState included, fall to the else branch, which draws something only for
    // TitleState or ScrubPositionState.
    when (labelState) {
        is BookmarkAddedState -> {
            PlayerLabelText(text = stringResource(id = R.string.bookmark_bookmark_added_snackbar))
        }

        is NoLabelState -> Unit

        else -> {
            // In preview mode, the title or the signed scrub offset is shown whether or not
            // isLoading is set. The chapter count and the scrub offset that depend on isLoading
            // are used only outside preview.
            if ((labelState is TitleState || labelState is ScrubPositionState) && isPreview) {
                if (labelState is TitleState) {
                    PlayerLabelText(text = chapterTitle, modifier = Modifier.withTestTag("Player.BookTitle"))
                } else if (labelState is ScrubPositionState) {
                    Text(
                        text = remember(labelState.position, audioEnd) { DurationFormatter.formatSignedDuration(audioEnd, labelState.position) },
                        textAlign = TextAlign.Center,
                        style = typography,
                    )
                }
            } else if (isLoading && audioFiles.isNotEmpty()) {
                if (labelState is TitleState) {
                    RemainingChapters(metadata, chapterFormatter, typography)
                } else if (labelState is ScrubPositionState) {
                    TimeLeftInChapterLabelWhileScrubbing(labelState, audioEnd, chapterFormatter, typography)
                }
            }
        }
    }
}

@Composable
fun CurrentPosition(
    isLoading: Boolean,
    audioEnd: Long,
    minWidth: Dp,
    chapterFormatter: DurationFormatter,
) {
    val typography =
        if (LocalBoldTypography.current) MaterialTheme.appTypography.timestampBold else MaterialTheme.appTypography.timestamp
    val text: String =
        if (isLoading) {
            // Integer division floors milliseconds to whole seconds. For example, 3,725,000
            // becomes 3725 and is shown as "1:02:05".
            remember(audioEnd) { DateUtils.formatElapsedTime((audioEnd / 1000)) }
        } else {
            stringResource(R.string.player_duration_loading_state)
        }
    Text(
        text = text,
        modifier =
            Modifier
                .widthIn(min = minWidth)
                .withTestTag("Player.CurrentPosition"),
        style = typography,
    )
}

@Composable
fun RemainingChapters(
    metadata: ChapterState,
    chapterFormatter: DurationFormatter,
    typography: TextStyle,
) {
    // A missing chapter number or count defaults to 1, so the label reads chapter 1 of 1 when
    // metadata is empty.
    val currentChapter = metadata.currentChapter ?: 1
    val chapterCount = metadata.chapterCount ?: 1
    Text(
        text =
            remember(currentChapter, chapterCount) {
                chapterFormatter.context.getString(R.string.player_progress_chapter_count, currentChapter, chapterCount)
            },
        modifier = Modifier.withTestTag("Player.ChapterNumber"),
        textAlign = TextAlign.Center,
        style = typography,
    )
}

@Composable
fun RemainingChaptersWhileScrubbing(
    audioFiles: MutableList<AudioFile>,
    audioEnd: Long,
    metadata: ChapterState,
    chapterFormatter: DurationFormatter,
    typography: TextStyle,
) {
    // This takes the last file whose start is before audioEnd, which is the file containing the
    // position when starts are in ascending order. For example, starts 0, 60000 and 120000 with
    // audioEnd 90000 give index 1, which is chapter 2. Index -1 (no match or an empty list) is
    // clamped to 0, giving chapter 1.
    val chapterNumber =
        audioFiles.indexOfLast { it.start < audioEnd }.coerceAtLeast(0) + 1
    val chapterCount = metadata.chapterCount ?: 1
    Text(
        text =
            remember(chapterNumber, chapterCount) {
                chapterFormatter.context.getString(R.string.player_progress_chapter_count, chapterNumber, chapterCount)
            },
        textAlign = TextAlign.Center,
        style = typography,
    )
}

@Composable
fun TimeLeftInChapterLabel(
    isPreview: Boolean,
    audioFiles: MutableList<AudioFile>,
    metadata: ChapterState,
    audioEnd: Long,
    bookDuration: Long,
    chapterFormatter: DurationFormatter,
    typography: TextStyle,
) {
    Text(
        text =
            remember(isPreview, audioEnd, bookDuration, metadata) {
                // Outside preview the block returns null, and the elvis operator below replaces it
                // with the loading-state string.
                if (isPreview) {
                    val chapterStart: Long
                    val chapterEnd: Long
                    // The chapter number is 1-based, so it is shifted to a 0-based file index and
                    // clamped at 0.
                    val index = ((metadata.currentChapter ?: 1) - 1).coerceAtLeast(0)
                    when {
                        // In the last chapter, the remaining time runs to the end of the book:
                        // bookDuration minus audioEnd.
                        index == audioFiles.lastIndex -> {
                            chapterStart = audioEnd
                            chapterEnd = bookDuration
                        }

                        index < audioFiles.size -> {
                            // For other chapters, chapterStart holds the time already played in
                            // this chapter and chapterEnd the chapter's length. Their difference
                            // is the time left in the chapter.
                            chapterStart = audioEnd - audioFiles[index].start
                            chapterEnd = audioFiles[index].duration.inWholeMilliseconds
                        }

                        else -> {
                            // If the index is past the list, which always happens when the list is
                            // empty (lastIndex is -1 and the index is at least 0), the label falls
                            // back to a fixed 1000 ms, which is shown as a one-second piece.
                            chapterStart = 0L
                            chapterEnd = 1000L
                        }
                    }
                    val duration = (chapterEnd - chapterStart).milliseconds
                    val pieces = mutableListOf<String>()
                    val context = chapterFormatter.context
                    duration.toLong(DurationUnit.HOURS).let { hours ->
                        if (hours > 0) {
                            pieces.add("$hours ${context.getString(R.string.global_hour_hrs)}")
                        }
                        var minutes = duration.toLong(DurationUnit.MINUTES)
                        // Whole hours are removed so that only the minutes within the hour remain.
                        // For example, 3,725,000 ms gives 1 hour and 62 - 60 = 2 minutes. Seconds
                        // are dropped because a minute or hour piece exists.
                        minutes -= hours * 60
                        if (minutes > 0) {
                            pieces.add("$minutes ${context.getString(R.string.global_minute_min)}")
                        }
                        // This is the total number of seconds, but it is only added when hours and
                        // minutes are both zero, which means the duration is under one minute.
                        val seconds = duration.toLong(DurationUnit.SECONDS)
                        if (minutes == 0L && hours == 0L) {
                            pieces.add("$seconds ${context.getString(R.string.global_second_s)}")
                        }
                        context.getString(R.string.player_progress_chapter_time_count, pieces.joinToString(" "))
                    }
                } else {
                    null
                }
            } ?: stringResource(R.string.player_duration_loading_state),
        textAlign = TextAlign.Center,
        style = typography,
    )
}

@Composable
fun TimeLeftInChapterLabelWhileScrubbing(
    labelState: ScrubPositionState,
    audioEnd: Long,
    chapterFormatter: DurationFormatter,
    typography: TextStyle,
) {
    Text(
        text =
            remember(labelState.position, audioEnd) {
                // The formatting is delegated to DurationFormatter.formatSignedDuration, with the
                // playback position and the scrub position as inputs.
                DurationFormatter.formatSignedDuration(audioEnd, labelState.position)
            },
        textAlign = TextAlign.Center,
        style = typography,
    )
}

@Composable
fun TimeLeftInPreviewLabel(
    isPreview: Boolean,
    metadata: ChapterState,
    audioEnd: Long,
    bookDuration: Long,
    chapterFormatter: DurationFormatter,
    typography: TextStyle,
) {
    Text(
        text =
            remember(isPreview, audioEnd, bookDuration, metadata) {
                if (isPreview) {
                    // The remaining preview time is truncated to whole minutes. For example,
                    // 150,000 ms is shown as 2 minutes, and anything under 60,000 ms is shown as
                    // 0.
                    val duration = (bookDuration - audioEnd).milliseconds
                    val context = chapterFormatter.context
                    val durationStr = "${duration.toLong(DurationUnit.MINUTES)} ${context.getString(R.string.global_minute_min)}"
                    context.getString(R.string.player_preview_subtitle, durationStr)
                } else {
                    null
                }
            } ?: stringResource(R.string.player_duration_loading_state),
        textAlign = TextAlign.Center,
        style = typography,
    )
}

@Composable
fun SleepTimerActivatedText(currentPosition: Long) {
    val context: Context = LocalContext.current
    // currentPosition is treated as seconds here, unlike the millisecond values elsewhere in this
    // code. For example, 3,900 s gives 1 hour and 65 % 60 = 5 minutes.
    val hours = TimeUnit.SECONDS.toHours(currentPosition)
    val minutes = TimeUnit.SECONDS.toMinutes(currentPosition) % 60

    val formattedTime =
        if (hours == 0L) {
            context.getString(R.string.global_minute_m_v2, minutes)
        } else {
            context.getString(R.string.global_hour_h_v2, hours, minutes)
        }

    PlayerLabelText(text = stringResource(R.string.player_sleeptimer_timer_ended_microcopy, formattedTime))
}
