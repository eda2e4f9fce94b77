/*
 * Compose screens for the audio player, from the entry point that wires a view model to the UI
 * down to the recommendation rows under the controls. AudioPlayer collects the view model's flows
 * into lifecycle-aware State objects, starts the screen's effects and hands everything to
 * AudioPlayerContent under a composition local. PlayerStateContent picks between a full-page
 * loader, an error view and ContentWrappedWithModal, which wraps ModalPlayerContent in a bottom
 * sheet holding the menu. ContentWrappedWithModal requires SuccessState2 content, so it must only
 * be reached through checks like the ones in PlayerStateContent. The remaining composables lay out
 * the themed scaffold, the top part of the player and the recommendation and rating sections.
 */
@file:Suppress("LongParameterList", "LongMethod", "MagicNumber")
@file:JvmName("AudioPlayerScreens")

package unnamed

import unnamed.LoaderComponents.FullPageLoader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.R
import unnamed.AnalyticsLocals.LocalAnalyticsManager
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import unnamed.RatingCardHost.Companion.RatingCard

/**
 * Top-level so one value is created once and can be read anywhere in the package without being
 * passed through the composables.
 */
val PlayerButtonSize = 44.dp

/**
 * Entry composable of the player screen. It only reads the view model, keeps no data of its own
 * except showResume, and forwards navigation callbacks; the effects below are keyed on those
 * callbacks, so a caller passing a new lambda instance on each recomposition cancels and restarts
 * the matching effect each time.
 */
@Composable
fun AudioPlayer(
    windowSizeClass: WindowSizeClass,
    onBack: NavigationAction,
    onSearch: NavigationActionReference,
    onMenu: () -> Unit,
    openNextBook: Function4<Any?, Any?, Any?, Any?, Any?>,
    onCollection: IntCallback,
    onThemeChange: (Any?, Any?) -> Unit,
    viewModel: AudioPlayerViewModel,
    onAuthor: NavigationActionReference
) {
    // No initial value is needed because this overload reads the StateFlow's current value.
    // Collection runs only while the lifecycle is at least STARTED.
    val playerStateLiveData = viewModel.playerState.collectAsStateWithLifecycle()
    // playerEvent has no current value of its own, so BookmarkState.Idle is what consumers see
    // until its first emission.
    val playerEventFlow = viewModel.playerEvent.collectAsStateWithLifecycle(
        initialValue = BookmarkState.Idle
    )
    // These State objects, like playerStateLiveData, are passed on as State rather than as values,
    // so AudioPlayer itself reads none of them.
    val playerErrorLiveData = viewModel.ratingInfo.collectAsStateWithLifecycle()
    val playerErrorFlow = viewModel.recommendations.collectAsStateWithLifecycle()
    val playerOperationFlow = viewModel.playWhenReady.collectAsStateWithLifecycle()

    // Read once here and handed down to AudioPlayerContent as a plain argument.
    val context = LocalContext.current

    // Keyed on viewModel only, so the ContextActionRef keeps the onThemeChange it was built with
    // until the view model instance changes, even if a new onThemeChange is passed in.
    val actionCallback = remember(viewModel) {
        ContextActionRef(
            viewModel = viewModel,
            productRepository = onThemeChange
        )
    }

    // Runs observeSignInErrors on the player state in a coroutine tied to this composition, with
    // onBack as the sign-in click handler; it is cancelled when AudioPlayer leaves composition and
    // relaunched if onBack changes.
    LaunchedEffect(onBack) {
        viewModel.playerState.observeSignInErrors(
            onSignInClick = onBack
        )
    }

    // The block must return a DisposableEffectResult, which PlayerConnection.invoke supplies; its
    // dispose step runs when the view model changes or the screen leaves composition.
    DisposableEffect(viewModel) {
        PlayerConnection(viewModel).invoke(this)
    }

    // Same pattern as above: the collector runs for as long as this composition lives and restarts
    // when onMenu is a new instance.
    LaunchedEffect(onMenu) {
        viewModel.playerState.playerStateCollector(onMenu)
    }

    // Held with remember, so it survives recomposition but not a configuration change; the
    // MutableState itself is passed down so AudioPlayerContent can both read and write it.
    val showResume = remember { mutableStateOf(DrawerState.None) }

    TrackScreen("Player")

    // The player's side effects: the app's global events as its view model hands them on (eventFlow), the next book among them.
    val sideEffect = viewModel.redirectionState.collectAsStateWithLifecycle(initialValue = null)
    // Reading sideEffect.value as a key subscribes AudioPlayer to it: every new, non-equal value
    // cancels any openNextBookCoroutine still running and starts a fresh one. The first run sees
    // null, the initial value given above.
    LaunchedEffect(sideEffect.value, openNextBook) {
        openNextBookCoroutine(openNextBook, sideEffect)
    }
    // descendants of AudioPlayerContent can read viewModel.videoPlayerState through
    // LocalPlayerUiState.current instead of taking it as a parameter.
    UserPropertiesWrapper {
        CompositionLocalProvider(LocalPlayerUiState provides viewModel.videoPlayerState) {
        // AudioPlayerContent returns a composable lambda that is invoked here with
        // currentComposer, so its UI is emitted inside the provider and the wrapper above.
        AudioPlayerContent(
            viewModel,
            windowSizeClass,
            onBack,
            onSearch,
            playerStateLiveData,
            onCollection,
            openNextBook,
            onAuthor,
            context,
            actionCallback,
            playerErrorFlow,
            playerErrorLiveData,
            playerEventFlow,
            showResume,
            playerOperationFlow,
        ).invoke(currentComposer, 0)
        }
    }
}

/**
 * Decides what the player area shows from playerState. onBackPressed goes only to the error view;
 * every other callback passes straight through to ContentWrappedWithModal.
 */
@Composable
fun PlayerStateContent(
    windowSizeClass: WindowSizeClass,
    playerState: PlayerPlaybackState,
    exoPlayer: List<TitledItem>,
    coverInfo: RatingInfo?,
    event: BookmarkState,
    showResume: DrawerState,
    playWhenReady: Boolean,
    onBack: NavigationAction,
    onBackPressed: () -> Unit,
    onNavigateUp: (Any?) -> Unit,
    onReport: () -> Unit,
    onFindYourself: () -> Unit,
    onOpenNextBook: () -> Unit,
    onCollection: () -> Unit,
    onOpenProduct: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onGoToPlaylist: Function4<Any?, Any?, Any?, Any?, Any?>,
    onActorPlaylist: () -> Unit,
    onPlaylist: () -> Unit,
    onPlaybackSpeed: (Any?) -> Unit,
    onAuthor: () -> Unit,
    onSeek: (Any?) -> Unit,
    onLike: () -> Unit,
    onRate: () -> Unit,
    onShare: () -> Unit,
    onDownload: () -> Unit,
    deletePodcast: (Any?, Any?, Any?) -> Any?,
    onWriteUs: () -> Unit,
    onErrorDump1: () -> Unit,
    onErrorDump2: () -> Unit,
    onRetry: () -> Unit,
    onReauth: () -> Unit,
    action: () -> Unit,
    onBackResume: (Any?, Any?, Any?) -> Any?,
    onResume: (Any?, Any?) -> Unit,
    onDismissDialog: (Any?) -> Unit,
    onOpenSheet: (Any?) -> Unit,
    onSheetDismiss: (Any?) -> Unit,
) {
    // null whenever the content is not SuccessState2, which makes expectedMediaId null as well.
    val currentSuccessData = playerState.content as? SuccessState2
    // True while the content is MediaItemLoading; the id check is then skipped and the loader
    // stays up.
    val loadingSuccessType = playerState.content is MediaItemLoading
    // The player content is only shown once the session reports the same media as the loaded item
    val isMediaIdMatch = if (!loadingSuccessType && playerState.isReady) {
        // The extra holds the id as a string. MediaId.parseFirstPart turns it into a Long so it can be
        // compared with the product id, which is converted with toLong.
        val currentMediaId: Long? = playerState.extras
            .getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID")
            ?.let { MediaId.parseFirstPart(it) }
        // Kotlin == on two nulls is true, so a missing or unparsed extra together with a missing
        // product id also counts as a match. Example: a parsed session id of 42 against a product
        // id that converts to 42 shows the player; 41 against 42 keeps the loader.
        val expectedMediaId = currentSuccessData?.data?.product?.id?.toLong()
        currentMediaId == expectedMediaId
    } else {
        // Reached while loading or while the session is not ready; with non-failure content this
        // always shows the loader.
        false
    }

    // Until the ids match or the load fails, a full-page loader stands in for the player. This covers the gap while
    // the session still reports the previous title, so no stale controls appear.
    if (!isMediaIdMatch && playerState.content !is ResultWrapper.Failure) {
        FullPageLoader()
    } else {
        // Copied into a local val so the is-check below smart-casts it and state.error can be
        // read.
        val state = playerState.content
        // A failed load (ResultWrapper.Failure) reaches this branch without waiting for the id check.
        if (state is ResultWrapper.Failure) {
            // The error view gets only the throwable and the back action; none of the player
            // callbacks are used on this path.
            ErrorViewForThrowable(
                state.error,
                onBackPressed,
            )
        } else {
            // Reached only when the ids match and the content is not a failure.
            // ContentWrappedWithModal then requires the content to be SuccessState2.
            ContentWrappedWithModal(
                windowSizeClass,
                playerState,
                exoPlayer,
                coverInfo,
                event,
                showResume,
                playWhenReady,
                onBack,
                onNavigateUp,
                onReport,
                onFindYourself,
                onOpenNextBook,
                onCollection,
                onOpenProduct,
                onSeekBack,
                onSeekForward,
                onGoToPlaylist,
                onActorPlaylist,
                onPlaylist,
                onPlaybackSpeed,
                onAuthor,
                onSeek,
                onLike,
                onRate,
                onShare,
                onDownload,
                deletePodcast,
                onWriteUs,
                onErrorDump1,
                onErrorDump2,
                onRetry,
                onReauth,
                action,
                onBackResume,
                onResume,
                onDismissDialog,
                onOpenSheet,
                onSheetDismiss,
            )
        }
    }
}

/**
 * Puts AudioPlayerContentScaffold inside NextoryKidsTheme and otherwise only forwards arguments.
 * The scaffold takes them in a different order from this function's parameters, so any edit to the
 * positional list below must follow the scaffold's signature, not this one.
 */
@Composable
fun PlayerContentWithTheme(
    windowSizeClass: WindowSizeClass,
    title: String,
    subtitle: String,
    details: String,
    showResume: DrawerState,
    playWhenReady: Boolean,
    playerState: PlayerPlaybackState,
    exoPlayer: List<TitledItem>,
    coverInfo: RatingInfo?,
    event: BookmarkState,
    onBack: NavigationAction,
    onNavigateUp: (Any?) -> Unit,
    onReport: () -> Unit,
    onFindYourself: () -> Unit,
    onOpenNextBook: () -> Unit,
    onCollection: () -> Unit,
    onOpenProduct: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onGoToPlaylist: Function4<Any?, Any?, Any?, Any?, Any?>,
    onActorPlaylist: () -> Unit,
    onPlaylist: () -> Unit,
    onPlaybackSpeed: (Any?) -> Unit,
    onAuthor: () -> Unit,
    onSeek: (Any?) -> Unit,
    onLike: () -> Unit,
    onRate: () -> Unit,
    onShare: () -> Unit,
    onDownload: () -> Unit,
    onRetry: () -> Unit,
    onReauth: () -> Unit,
    action: () -> Unit,
    onShowDetails: () -> Unit,
    deletePodcast: (Any?, Any?, Any?) -> Any?,
    onBackResume: (Any?, Any?, Any?) -> Any?,
    onResume: (Any?, Any?) -> Unit,
    onDismissDialog: (Any?) -> Unit,
    onOpenSheet: (Any?) -> Unit,
) {
    NextoryKidsTheme {
        // Positional arguments: title, details and the callbacks sit at different positions here
        // than in this function's parameter list.
        AudioPlayerContentScaffold(
            playerState,
            windowSizeClass,
            subtitle,
            event,
            onReauth,
            onShare,
            onGoToPlaylist,
            title,
            details,
            showResume,
            playWhenReady,
            onBack,
            onNavigateUp,
            onReport,
            onFindYourself,
            onOpenNextBook,
            onCollection,
            onOpenProduct,
            onSeekBack,
            onSeekForward,
            onActorPlaylist,
            onPlaylist,
            onPlaybackSpeed,
            onAuthor,
            onSeek,
            onLike,
            onRate,
            onDownload,
            onRetry,
            action,
            onShowDetails,
            onDismissDialog,
            exoPlayer,
            coverInfo,
            deletePodcast,
            onBackResume,
            onResume,
            onOpenSheet,
        )
    }
}

/**
 * Top area of the player: a top bar, then PlayerTopLayout with two slots, the cover section and
 * the sections host, each of which also receives windowSizeClass.
 */
@Composable
fun AudioPlayerTopPart(
    windowSizeClass: WindowSizeClass,
    playerState: PlayerPlaybackState,
    title: String,
    content: String,
    playbackInfo: PlaybackInfo,
    showResume: DrawerState,
    playWhenReady: Boolean,
    speedChange: Boolean,
    isPlaying: Boolean,
    isEnabled: Boolean,
    loginClick: NavigationAction,
    onNavigateUp: (Any?) -> Unit,
    onReport: () -> Unit,
    onFindYourself: () -> Unit,
    onOpenNextBook: () -> Unit,
    onCollection: () -> Unit,
    onOpenProduct: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onActorPlaylist: () -> Unit,
    onPlaylist: () -> Unit,
    onPlaybackSpeed: (Any?) -> Unit,
    onAuthor: () -> Unit,
    onSeek: (Any?) -> Unit,
    onLike: () -> Unit,
    onRate: () -> Unit,
    onShare: () -> Unit,
    onDownload: () -> Unit,
    onRetry: () -> Unit,
    onReauth: () -> Unit,
    onDismissDialog: (Any?) -> Unit,
) {
    // Positional arguments: the modifier, then top vertical arrangement and start horizontal
    // alignment.
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start,
    ) {

        // speedChange true gives small top and large bottom padding; false gives medium top and
        // small bottom. Only PlayerTopLayout receives this modifier, never the TopBar.
        val modifier = if (speedChange) {
            Modifier.padding(top = Dimens.spacingSmall, bottom = Dimens.spacingLarge)
        } else {
            Modifier.padding(top = Dimens.spacingMedium, bottom = Dimens.spacingSmall)
        }
        // playerState.topBarEnabled decides whether the bar is enabled; loginClick is passed as
        // its navigation action.
        TopBar(
            windowSizeClass,
            playerState.topBarEnabled,
            loginClick,
            onShare,
            onDownload,
        )
        // The first lambda is the cover slot and the second the sections slot; how they are
        // arranged is left to PlayerTopLayout.
        PlayerTopLayout(
            windowSizeClass,
            {
                // The cover slot gets the content string and the playlist, speed and dismiss
                // callbacks.
                PlayerCoverSection(
                    playerState,
                    onPlaylist,
                    onPlaybackSpeed,
                    windowSizeClass,
                    content,
                    onDismissDialog,
                )
            },
            {
                // The sections slot gets the title, playback info and play flags along with the
                // remaining navigation and playback callbacks.
                PlayerSectionsHost(
                    playerState,
                    windowSizeClass,
                    playbackInfo,
                    isPlaying,
                    isEnabled,
                    title,
                    showResume,
                    playWhenReady,
                    onNavigateUp,
                    onReport,
                    onFindYourself,
                    onOpenNextBook,
                    onCollection,
                    onOpenProduct,
                    onSeekBack,
                    onSeekForward,
                    onActorPlaylist,
                    onAuthor,
                    onSeek,
                    onLike,
                    onRate,
                    onRetry,
                    onReauth,
                )
            },
            modifier.background(Color.Transparent),
        )
    }
}

/**
 * Shows the loaded player with a bottom sheet whose content is the player menu built from the
 * loaded podcast.
 */
@Composable
fun ContentWrappedWithModal(
    windowSizeClass: WindowSizeClass,
    playerState: PlayerPlaybackState,
    exoPlayer: List<TitledItem>,
    coverInfo: RatingInfo?,
    event: BookmarkState,
    showResume: DrawerState,
    playWhenReady: Boolean,
    onBack: NavigationAction,
    onNavigateUp: (Any?) -> Unit,
    onReport: () -> Unit,
    onFindYourself: () -> Unit,
    onOpenNextBook: () -> Unit,
    onCollection: () -> Unit,
    onOpenProduct: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onGoToPlaylist: Function4<Any?, Any?, Any?, Any?, Any?>,
    onActorPlaylist: () -> Unit,
    onPlaylist: () -> Unit,
    onPlaybackSpeed: (Any?) -> Unit,
    onAuthor: () -> Unit,
    onSeek: (Any?) -> Unit,
    onLike: () -> Unit,
    onRate: () -> Unit,
    onShare: () -> Unit,
    onDownload: () -> Unit,
    deletePodcast: (Any?, Any?, Any?) -> Any?,
    onWriteUs: () -> Unit,
    onErrorDump1: () -> Unit,
    onErrorDump2: () -> Unit,
    onRetry: () -> Unit,
    onReauth: () -> Unit,
    action: () -> Unit,
    onBackResume: (Any?, Any?, Any?) -> Any?,
    onResume: (Any?, Any?) -> Unit,
    onDismissDialog: (Any?) -> Unit,
    onOpenSheet: (Any?) -> Unit,
    onSheetDismiss: (Any?) -> Unit,
) {
    // Precondition: content must be SuccessState2, or require throws IllegalArgumentException
    // during composition. Callers must rule out loading and failure states first.
    require(playerState.content is SuccessState2)
    val context = LocalContext.current
    val analyticsManager = LocalAnalyticsManager.current
    // This cast cannot fail once the require above has passed.
    val podcast = (playerState.content as SuccessState2).data

    // Arguments in order: the sheet content, the dismiss callback, the 0L value and, as the
    // trailing lambda, the screen shown under the sheet.
    bottomModalSheetWrapper(
        {
            // The menu gets the analytics manager and context from composition locals rather than
            // from the callers.
            PlayerMenuSheetContent(
                podcast,
                coverInfo,
                onWriteUs,
                onErrorDump1,
                onErrorDump2,
                analyticsManager,
                context,
            )
        },
        onSheetDismiss,
        0L,
    ) {
        // The same podcast the menu uses is passed first; the rest are forwarded unchanged.
        ModalPlayerContent(
            podcast,
            windowSizeClass,
            showResume,
            playWhenReady,
            playerState,
            exoPlayer,
            coverInfo,
            event,
            onBack,
            onNavigateUp,
            onReport,
            onFindYourself,
            onOpenNextBook,
            onCollection,
            onOpenProduct,
            onSeekBack,
            onSeekForward,
            onGoToPlaylist,
            onActorPlaylist,
            onPlaylist,
            onPlaybackSpeed,
            onAuthor,
            onSeek,
            onLike,
            onRate,
            onShare,
            onRetry,
            onDownload,
            onReauth,
            action,
            deletePodcast,
            onBackResume,
            onResume,
            onDismissDialog,
            onOpenSheet,
        )
    }
}

/**
 * Lays out the recommendation rows and, outside kids mode and when book is false, a review title
 * and a rating card.
 */
@Composable
fun PlayerRecommendations(
    title: String,
    book: Boolean,
    exoPlayer: List<TitledItem>,
    ratingInfo: RatingInfo?,
    recSmallCardPodcastView: (Any?, Any?, Any?) -> Any?,
    bookLabel: (Any?, Any?, Any?) -> Any?,
    action: (Any?, Any?) -> Unit,
    loginClick: (Any?) -> Unit
) {
    // Read once and used both to hide the rating part and to pass on to the rows.
    val isKids = LocalKidsMode.current
    val context = LocalContext.current
    val analyticsManager = LocalAnalyticsManager.current
    // getBottom returns pixels, which toDp converts inside the density scope. Example: a 48 px bar
    // at density 2.0 gives 24.dp.
    val bottomPadding = with(LocalDensity.current) {
        WindowInsets.systemBars.getBottom(LocalDensity.current).toDp()
    }
    // Bottom padding by the system bar inset keeps the last section above the navigation bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(Dimens.spacingMedium))
            Recommendations(
                exoPlayer,
                isKids,
                recSmallCardPodcastView,
                bookLabel,
                loginClick,
            )
            // Example: isKids false and book true shows only the rows; any kids-mode case hides
            // the rating part too.
            if (isKids.not() && book.not()) {
                Spacer(Modifier.height(Dimens.spacingExtraLarge))
                // The review title is formatted with the title argument.
                Text(
                    stringResource(
                        R.string.player_review_title,
                        title,
                    ),
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(Dimens.spacingMedium),
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.textStyles.sectionTitle,
                )
                Spacer(Modifier.height(Dimens.spacingMedium))
                // Each field falls back when ratingInfo, rating or a part of it is null. With
                // ratingInfo null the card gets a null rating, an empty text, SaveStatus.None and
                // no review.
                RatingCard(
                    ratingInfo?.rating?.value?.toInt(),
                    ratingInfo?.rating?.text.orEmpty(),
                    ratingInfo?.status ?: SaveStatus.None,
                    ratingInfo?.review != null,
                    action,
                    {
                        // Called with the same ratingInfo the card shows, plus the analytics
                        // manager and context read above.
                        ratingAction(
                            ratingInfo,
                            analyticsManager,
                            context,
                        )
                    },
                    Modifier
                        .padding(horizontal = Dimens.spacingLarge)
                        .align(Alignment.CenterHorizontally),
                )
                Spacer(Modifier.height(Dimens.spacingLarge))
            }
        }
    }
}

/**
 * Renders one titled, horizontally scrolling section per TitledItem, skipping sections with no
 * items.
 */
@Composable
fun Recommendations(
    exoPlayer: List<TitledItem>,
    isKids: Boolean,
    card2: (Any?, Any?, Any?) -> Any?,
    card4: (Any?, Any?, Any?) -> Any?,
    onProductClick: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier, Arrangement.Top, Alignment.Start) {
        // Remembered state in each pass is tied to its position in the loop, since no key is used,
        // so reordering exoPlayer shifts scroll positions between sections.
        exoPlayer.forEachIndexed { index, item ->
            val productRepository = rememberCategoryClickHandler(item.items)
            // Sections whose collection reports size 0 render nothing, neither a title nor a row.
            // Example: with three sections where the middle one is empty, two titled rows appear.
            if (productRepository.size() > 0) {
                Text(
                    text = item.title,
                    modifier = Modifier
                        .padding(horizontal = Dimens.spacingLarge)
                        .align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.textStyles.sectionTitle,
                )
                // One state per section, so each row keeps its own scroll position.
                val listState = rememberLazyListState()
                LazyRow(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    state = listState,
                    contentPadding = PaddingValues(
                        horizontal = Dimens.contentPadding,
                        vertical = Dimens.spacingMedium,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                ) {
                    // Adds this section's items to the LazyRow, passing on the section index, kids
                    // flag and both card lambdas.
                    recommendationItems(
                        productRepository,
                        onProductClick,
                        item,
                        index,
                        isKids,
                        card2,
                        card4,
                    )
                }
            }
        }
    }
}
