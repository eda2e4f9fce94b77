package com.mirarel.nextory.bookcard

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.models.profile.ProfileFilter
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DatabaseHolder
import unnamed.ActionKind
import unnamed.ActionType2
import unnamed.AppNotificationsActions
import unnamed.BookCardSaveForLaterCoroutine
import unnamed.FormatState
import unnamed.Item2
import unnamed.ProfileRepository2
import unnamed.BookRatingRepository
import unnamed.AnalyticsEventLogger
import unnamed.AppLogger
import unnamed.BookAccessChecker
import unnamed.BookCardGraphRoute
import unnamed.BookCardData
import unnamed.ButtonsState
import unnamed.NoneValue
import unnamed.BookCardViewState
import unnamed.ProductPriceRepository
import unnamed.ConsumeAction
import unnamed.FeatureFlagStore
import unnamed.DebugLog
import unnamed.NotDownloaded
import unnamed.Downloaded
import unnamed.Downloading
import unnamed.DownloadStatus
import unnamed.ReviewsNotLoaded
import unnamed.ReviewSuccess
import unnamed.SafeFlowFetcher
import unnamed.bookRatingsFlow
import unnamed.getFeedRatingsSummary
import unnamed.FormatSyncManager
import unnamed.ListViewEvent
import unnamed.ListenAction
import unnamed.DownloadManagerWrapper
import unnamed.AudioFormat
import unnamed.BookCover
import unnamed.FormatAccess
import unnamed.FormatType
import unnamed.Product
import unnamed.ProfileProduct
import unnamed.TextFormat
import unnamed.NoLabel
import unnamed.ProductDetails
import unnamed.ProfileStateRepository
import unnamed.SharingPolicies
import unnamed.UserInteractedWithFormatEvent
import unnamed.UserInteractedWithProduct
import unnamed.getOrNull
import unnamed.needsNotificationPermission

@FlowPreview
class BookCardViewModel(
    savedStateHandle: SavedStateHandle,
    accountManager: DatabaseHolder,
    private val bookRepository: DownloadManagerWrapper,
    internal val reviewRepository: BookRatingRepository,
    private val catalogRepository: BookRatingRepository,
    private val subscriptionRepository: ProfileRepository2,
    private val profileRepository: ProfileRepository2,
    private val formatAccessService: ProductPriceRepository,
    private val settingsStore: FormatSyncManager,
    internal val libraryRepository: FeatureFlagStore,
    private val eventBus: BookAccessChecker,
    private val analyticsManager: AnalyticsEventLogger,
    private val refreshReviewsEvents: MutableSharedFlow<Any>,
    private val entitlementChecker: ProfileStateRepository,
    private val userSession: FeatureFlagStore,
    @JvmField internal val debugLogger: AppLogger,
    private val appContext: Context,
) : ViewModel() {

    private val productId = savedStateHandle.toRoute<BookCardGraphRoute>().productId
    private var loadJob: Job? = null

    internal val uiState =
        MutableStateFlow(
            BookCardViewState(
                productId,
                ProductDetails(),
                BookCardData(),
                ReviewsNotLoaded,
                NotDownloaded,
                emptyList<Any>(),
                NoneValue.NONE,
                ActionKind.None,
                false,
                false,
                false,
                false,
            )
        )
    val uiStateShared: StateFlow<BookCardViewState> =
        uiState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), uiState.value)

    fun logVariantAction(
        productId: Int,
        variantIds: List<Int>,
        trackingListId: String?,
        listId: Int?,
        listType: AnalyticsListType?,
        position: Int,
        listSize: Int,
        action: ActionType2,
    ) {
        val event = UserInteractedWithProduct(
            productId,
            variantIds,
            trackingListId,
            listId?.toString(),
            null,
            listType?.alias,
            position,
            listSize,
            action,
        )
        analyticsManager.logEvent(event)
    }

    val actionEvents =
        eventBus.events.shareIn(viewModelScope, SharingPolicies.sharingPolicy)

    /**
     * filterNotNull hides the null seed of stateIn, so collectors see only loaded products.
     */
    private val productFlow =
        catalogRepository.observeProduct(productId, true)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()

    private val formatFlow =
        catalogRepository.pagedFormatsFor(productId).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList(),
        )

    val selectedFormat = MutableStateFlow<List<Any>>(emptyList())
    val selectedFormatState = selectedFormat.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * One slot of extra buffer lets a single emit without a waiting collector return at once
     * instead of suspending.
     */
    val pendingEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val refreshEvents = MutableSharedFlow<Any>()
    val refreshEventsShared = refreshEvents.asSharedFlow()

    private val reviewFlow =
        flow {
            emitAll(accountManager.observeAccess(productId))
        }

    private val reviewStateFlow =
        combine(
            libraryRepository.observeFlags(),
            reviewFlow,
        ) { a, b ->
            a to b
        }

    /**
     * distinctUntilChanged skips reloads when product updates leave formats equal, and
     * transformLatest drops the previous access observation when formats change.
     */
    private val variantFlow =
        productFlow.map { product ->
            product.formats
        }.distinctUntilChanged().transformLatest {
            emitAll(formatAccessService.observeAccess(it))
        }

    init {
        DebugLog.log("Loading BookCard for product with id $productId")
        viewModelScope.launch {
            productFlow.collect { product ->
                uiState.update { state ->
                    state.copy(productDetails = product.toDetails())
                }
            }
        }
        variantFlow.onEach { newVariants ->
            uiState.update {
                it.copy(productUserAccess = it.productUserAccess.withAccess(newVariants, it.productDetails.formats))
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // Only distinct, non-null product details are synced, so other state changes do not
            // trigger a sync.
            uiState.map {
                it.productDetails
            }.distinctUntilChanged().filterNotNull().collect { product ->
                settingsStore.sync(product)
            }
        }
        viewModelScope.launch { reload() }
        // The card's ratings summary, its reviews and the member's own review, again on each change of the
        // switches or the product (reviewStateFlow); the review buttons follow the reviews switch.
        reviewStateFlow.transformLatest { (flags, _) ->
            emitAll(combine(reviewRepository.getFeedRatingsSummary(productId), bookRatingsFlow(reviewRepository, productId), flow { SafeFlowFetcher(productId, reviewRepository).fetch(this) }) { summary, reviews, own ->
                summary?.let { ReviewSuccess(it, reviews, flags[libraryRepository.reviewFeature.key] == true, own) } ?: ReviewsNotLoaded
            })
        }.onEach { reviews -> uiState.update { BookCardViewState.copy(it, null, null, reviews, null, null, null, false, false, false, false, 0xF76) } }.launchIn(viewModelScope) // 0xF76 keeps all but the reviews
        // Every refresh signal refreshes reviews for this card's productId, whatever value was
        // emitted.
        refreshReviewsEvents.map { productId }
            .onEach { id ->
                reviewRepository.refresh(id)
            }.launchIn(viewModelScope)
        // A changed active profile, and below each download change, reloads format access.
        viewModelScope.launch {
            profileRepository.activeProfile.collect {
                reload()
            }
        }
        viewModelScope.launch {
            selectedFormat.collect { formats ->
                if (formats.isNotEmpty()) {
                    debugLogger.logDebug("Format selected: $formats")
                }
            }
        }
        viewModelScope.launch {
            bookRepository.getWorkerInfo(productId.toLong()).collect { downloads ->
                // The card's download state, as the first commit's StateUpdateCollector 1 (BookCardDownloadObserver) sets it:
                // the highest progress of those under way, else the formats downloaded, else none
                val entities = downloads.map { it.download.download }
                val status = entities.filter { it.status.isOnGoing }.maxOfOrNull { it.progress }?.let { Downloading(it) }
                    ?: entities.filter { it.status == DownloadStatus.DOWNLOADED }.map { it.id }.ifEmpty { null }?.let { Downloaded(it) } ?: NotDownloaded
                uiState.update { BookCardViewState.copy(it, null, null, null, status, null, null, false, false, false, false, 0xFEF) } // 0xFEF keeps all but the download state
                reload()
            }
        }
        // Each shared action event is forwarded as a refresh signal. refreshEvents has no buffer,
        // so emit suspends until collectors receive it.
        viewModelScope.launch {
            actionEvents.collect {
                refreshEvents.emit(Unit)
            }
        }
    }

    /**
     * Reloads the product details unless a load is still running.
     */
    fun reload() {
        // A second call while the first load job is still active is ignored. loadJob holds the
        // most recently started load.
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            val purchased =
                formatAccessService.formatAccess(key = productId).first()
            // The access goes onto the details shown now (the product may have loaded meanwhile).
            uiState.update { it.copy(productDetails = it.productDetails.withFormatAccess(purchased)) }
            // The access itself is the card's user access (read = text format, listen = audio format)
            uiState.update { it.copy(productUserAccess = it.productUserAccess.withAccess(purchased, it.productDetails.formats)) }
        }
    }

    /**
     * Returns true only if the config is enabled, a user exists, the profile filter is ALL, the
     * current id is among the formats, profiles are below the user's limit and none is a kids
     * profile.
     */
    suspend fun checkPurchaseEligibility(): Boolean {
        val sync = userSession.profilePurchase.isEnabled()
        if (!sync) return false

        val user = entitlementChecker.queryOnDispatcher() ?: return false
        val model = subscriptionRepository.syncProfiles().getOrNull()
        val isAllProfiles = model?.filter == ProfileFilter.ALL
        val currentId = userSession.profilePurchase.currentId()
        // Suspends until the format list is non-empty, so this does not resolve while formatFlow
        // still holds its initial empty list.
        val hasCurrent =
            formatFlow.first { it.isNotEmpty() }.any { item ->
                (item as Item2?)?.id == currentId
            }
        val profiles = subscriptionRepository.observeProfileState(user.id, includeKids = false).first()
        // Strict comparison: with maxProfiles 3, two profiles pass and three do not.
        val belowLimit = profiles.size < user.maxProfilesCount
        val noKids = profiles.none { it.isKids() }
        return isAllProfiles && hasCurrent && belowLimit && noKids
    }

    fun logListAction(
        productId: Int,
        contentIds: List<Int>,
        trackingListId: String?,
        formatType: FormatType,
        isOnline: Boolean,
        action: ConsumeAction,
        listName: ListenAction?,
    ) {
        val event =
            UserInteractedWithFormatEvent(
                productId,
                contentIds,
                trackingListId,
                null,
                null,
                formatType,
                isOnline,
                0,
                action,
            )
        analyticsManager.logEvent(event)

        // Only TapToConsume also records a list view. With no content ids the id 0 is sent.
        if (action == ConsumeAction.TapToConsume) {
            val consume =
                ListViewEvent(
                    productId,
                    contentIds.firstOrNull() ?: 0,
                    listName,
                )
            analyticsManager.trackListView(consume)
        }
    }

    /**
     * Updates whether the notification permission request should be shown.
     */
    fun updateOfflineAvailability() {
        // The request is shown only when availability is not NoLabel, the profile product is
        // subscribed and the device still needs the permission.
        uiState.update { vmState ->
            vmState.copy(
                showNotificationPermissionRequest =
                vmState.productDetails.availability != NoLabel
                    && vmState.productDetails.profileProduct.inLibrary
                    && appContext.needsNotificationPermission(),
            )
        }
    }

    /** Adds the product to the want-to-read list (as the onboarding's heart tap does), then refreshes both save-for-later lists (ViewModelActionFunction2 13). */
    suspend fun saveBookForLater() {
        listManager.addProductToListIfNeeded(productId, uiState.value.productDetails.profileProduct, NoLabel)
        BookCardSaveForLaterCoroutine(this).invoke()
    }

    /**
     * ViewModelActionFunction2 14, the notify-me tap on upcoming formats: logged with their ids;
     * with notifications allowed the card reloads, else the permission request shows.
     */
    fun notifyMe() {
        val details = uiState.value.productDetails
        val upcomingFormats = details.formats.filterIsInstance<Item2>().filter { it.state == FormatState.UPCOMING }
        analyticsManager.logEvent(UserInteractedWithProduct(productId, upcomingFormats.map { it.id }, details.productType?.name, null, null, null, 0, 0, ActionType2.TapOnNotifyMe))
        // 0xB7E keeps every field but the permission request (BookCardViewState.copy's mask).
        if (AppNotificationsActions.hasNotificationPermission(appContext)) reload() else uiState.update { BookCardViewState.copy(it, null, null, null, null, null, null, false, false, true, false, 0xB7E) }
    }

    /** The library lists' manager of the card's event bus (BookCardSaveForLaterCoroutine refreshes through it). */
    internal val listManager get() = eventBus.libraryListManager

    /** An event of the card's callbacks (CallbackAdapter 0: the opened series). */
    fun track(event: unnamed.NamedAttributes) = analyticsManager.track(event)

    /** The product's recommendations (BookCardRoute's banners: BookCardContent's items, the recommendations section). */
    val banners = reviewRepository.observeRecommendations(productId, false).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /** One event per deleted review (BookCardRoute's snackbar). */
    val reviewDeletedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** One-shot messages shown as snackbars (CollectMessages). */
    val messages = MutableSharedFlow<unnamed.LibraryOneShotEvent>(extraBufferCapacity = 1)
}

/** Kotlin's copy over the Java state's masked copy (0xB7C keeps all but these two). */
internal fun BookCardViewState.copy(productDetails: ProductDetails = this.productDetails, showNotificationPermissionRequest: Boolean = this.showNotificationPermissionRequest, productUserAccess: BookCardData = this.productUserAccess) =
    BookCardViewState.copy(this, productDetails, productUserAccess, null, null, null, null, false, false, showNotificationPermissionRequest, false, 0xB78)

/** The card's details from the stored product (MultiCaseSuspendLambda 6 builds them from another product shape). */
private fun Product.toDetails(): ProductDetails {
    val text = formats.firstOrNull { it is TextFormat } as TextFormat?
    val audio = formats.firstOrNull { it is AudioFormat } as AudioFormat?
    return ProductDetails(title, description, BookCover((preferredFormat ?: text ?: audio)?.imageUrl), authors.orEmpty(), narrators.orEmpty(), series, type,
        profileProduct ?: ProfileProduct(-1), audio?.duration, text?.pages, volume, text?.state == FormatState.UPCOMING, audio?.state == FormatState.UPCOMING,
        text?.publicationDate, audio?.publicationDate, emptyList<Any>(), formats.orEmpty(), emptyList<Any>(), shareUrl, shareUrl != null, null, text != null && audio != null)
}

/** The details hold no access (their formats stay the product's Item2s, DispatchLambda 8 reads their ids): unchanged; the access goes to productUserAccess. */
@Suppress("UNUSED_PARAMETER")
private fun ProductDetails.withFormatAccess(access: List<FormatAccess>) = this

/**
 * The user access with the text format's access as read access and the audio format's as listen access.
 * The Read/Listen buttons (BookFirstLevelActionButtons) of these: shown for each format the product has, locked when
 * restricted, usable when open or previewable; read-and-listen when the text format is marked so and the audio is there too.
 * canReviewProduct (the first commit's hasAccess, the card's write-review button): the user may open one of these formats
 */
private fun BookCardData.withAccess(access: List<FormatAccess>, formats: List<*>): BookCardData {
    val read = access.firstOrNull { it.formatType == FormatType.EPUB || it.formatType == FormatType.PDF } ?: readAccess
    val listen = access.firstOrNull { it.formatType == FormatType.HLS || it.formatType == FormatType.MP3 } ?: listenAccess
    val r = read as? FormatAccess
    val l = listen as? FormatAccess
    val readAndListen = l != null && formats.any { it is Item2 && it.id == r?.formatId && it.isReadAndListen }
    return BookCardData(r?.restricted == false || l?.restricted == false, read, listen, access.size == 1,
        ButtonsState(r != null, l != null, readAndListen, r?.let { !it.restricted || it.isPreview } == true, r?.restricted == true, l?.let { !it.restricted || it.isPreview } == true, l?.restricted == true),
        secondaryButtonState)
}

/** The product the access observation follows (reviewStateFlow: the card's reviews load again on its changes). */
private fun unnamed.DatabaseHolder.observeAccess(productId: Int) = syncWorker.observeProduct(productId, false)

/** Syncing the shown product = filling in the sizes of finished downloads (FormatSyncManager.loadFormatAccess). */
private suspend fun FormatSyncManager.sync(details: ProductDetails) = loadFormatAccess()
