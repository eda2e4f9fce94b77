/*
 * Reacts to the reader finishing a book by preparing what plays next. BookFinished events from the
 * shared global flow are collected for the view model's lifetime and start onBookFinished with the
 * event's format id. Each run loads the product, records it in the up-next holder as an audio
 * title and starts the autoplay controller. Autoplay is enabled only when the active profile
 * allows it and the network is connected. A newer finished event cancels any run still in
 * progress, and redirection events are passed through for the screen to collect.
 */
package com.mirarel.nextory.features.common.event

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AutoplayController
import unnamed.BookRatingRepository
import unnamed.NetworkMonitor
import unnamed.Format
import unnamed.NetworkStatusMonitor
import unnamed.ProfileRepository2
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import unnamed.UpNextArgsHolder

@StabilityInferred(parameters = 0)
internal class EndOfBookEventsViewModel(
    globalEvents: MutableSharedFlow<Any>,
    redirectionEventFlow: MutableSharedFlow<Any>,
    private val bookRepository: BookRatingRepository,
    private val catalog: UpNextArgsHolder,
    private val subscriptionRepository: ProfileRepository2,
    private val entitlementProvider: NetworkMonitor,
    internal val autoplayController: AutoplayController,
    private val playbackSettings: unnamed.PlaybackSettingsRepository,
) : ViewModel() {
    internal val redirectionEvents = redirectionEventFlow
    /**
     * Holds the running onBookFinished job so that the next finished event can cancel it.
     */
    private var collectJob: Job? = null
    private var pendingJob: Deferred<*>? = null

    init {
        globalEvents
            .filterIsInstance<ReaderActivity.BookFinished>()
            .onEach { onBookFinished(it.formatId) }
            .launchIn(viewModelScope)
    }

    private suspend fun onBookFinished(formatId: Long) {
        // Cancelling first means an earlier book's lookup cannot complete after the newer book's
        // lookup and overwrite the current product.
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            // Built from the launched job's own context, so coroutines the controller starts in
            // this scope are children of collectJob and are cancelled with it when another book
            // finishes or the view model is cleared.
            val progressCoroutineScope = CoroutineScope(currentCoroutineContext())
            // A format without a product ends the run before anything is recorded or started.
            val product = bookRepository.product(formatId)
                ?: return@launch

            val productId = product.format.productId.toLong()
            val name = product.product.product.title
            val coverUrl: String? = product.format.imageUrl

            catalog.setCurrentProduct(
                productId = productId,
                formatId = formatId,
                productName = name,
                mediaType = Format.Audio,
                language = null
            )

            // Read once before start, so the controller gets a fixed flag and later settings
            // changes do not reach this run.
            val autoplayEnabled = EndOfBookEventsViewModel.isAutoplayEnabled(this@EndOfBookEventsViewModel)

            autoplayController.start(
                productId = productId,
                productName = name,
                formatId = formatId,
                autoplayEnabled = autoplayEnabled,
                coverUrl = coverUrl,
                mediaType = Format.Audio,
                language = null,
                scope = progressCoroutineScope
            )
        }
    }

    private companion object {
        // True only when the synced profile allows autoplay and the monitor reports a connection
        private suspend fun isAutoplayEnabled(model: EndOfBookEventsViewModel): Boolean {
            // A null profile counts as disabled; the && order then skips both the settings read
            // and the network read.
            val profile = model.subscriptionRepository.getActiveProfile()
            // The setting is kept per profile in the playback settings store (Profile has no field).
            return profile != null && model.playbackSettings.isAutoplayEnabled(profile.id) &&
                    (model.entitlementProvider.monitor as NetworkStatusMonitor).currentState().isConnected
        }
    }
}
