package com.mirarel.nextory.epub.ui

import android.content.ComponentName
import android.os.Bundle
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.MoreExecutors
import com.mirarel.nextory.epub.listen.ListenMediaSessionService
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ChatRepository
import unnamed.ControllerConnection
import unnamed.ControllerReadyRunnable
import unnamed.listenStateCollector
import unnamed.ListenUiState
import unnamed.SmilItem
import unnamed.SmilRef
import unnamed.SmilTextItem

/**
 * Shares one media controller for the listen service between all instances, counted in
 * connectionCount.
 */
class ListenViewModel(
	savedStateHandle: SavedStateHandle,
	listenQueueProvider: ChatRepository,
	val connection: ControllerConnection,
): ViewModel() {
	var playbackJob: Job? = null

	var userSeeked = false

	private var counted = false

	val cachePrefix: String
	val autoPlayState: MutableStateFlow<Boolean>

	val autoPlay: StateFlow<Boolean>

	val events = MutableSharedFlow<Any?>()
	val eventFlow = events.asSharedFlow()

	val playbackState = MutableStateFlow(ListenUiState(false, false))

	init {
		val formatId = savedStateHandle.get<Long>("format_id")!!
		val hasAudio = savedStateHandle.get<Boolean>("has_audio")!!
		val autoPlayValue = savedStateHandle.get<Boolean>("auto_play")!!
		val cacheDir = connection.context.cacheDir
		val separator = File.separator
		// Audio sources are resolved under cacheDir, in the book cache directory, then the format id,
		// with a trailing separator so relative paths can be appended.
		cachePrefix = "$cacheDir${separator}book_cache$separator$formatId$separator"
		autoPlayState = MutableStateFlow(autoPlayValue)
		autoPlay = autoPlayState.asStateFlow()

		// The controller is only set up for audio titles; later instances share the existing one.
		if(hasAudio) {
			val connectionState = connection
			// The first client builds the controller for the listen service
			if (connectionState.connectionCount == 0) {
				val context = connectionState.context
				val token = SessionToken(context, ComponentName(context, ListenMediaSessionService::class.java))
				val connectionHints = Bundle.EMPTY
				val listener = object : MediaController.Listener {}
				val looper = Util.getCurrentOrMainLooper()
				// The builder gives legacy sessions a caching bitmap loader and connects on the looper.
				val future = MediaController.Builder(context, token).setConnectionHints(connectionHints)
					.setListener(listener).setApplicationLooper(looper).buildAsync()
				connectionState.controllerFuture = future
				future.addListener(ControllerReadyRunnable(connectionState), MoreExecutors.directExecutor())
			}
			// Each instance adds one to the count here; onCleared takes it off, and the last one
			// out releases the controller.
			connectionState.connectionCount++
			counted = true
			this@ListenViewModel.viewModelScope.launch { listenStateCollector(this@ListenViewModel) }
		}
	}

	override fun onCleared() {
		// The count is only lowered by an instance that raised it in init, so setup and teardown
		// stay paired.
		if (counted) {
			val connectionState = connection
			// The last client tears the controller down
			if (--connectionState.connectionCount == 0) {
				connectionState.getResultIfDone()?.stop()
				connectionState.getResultIfDone()?.clearMediaItems()
				connectionState.getResultIfDone()?.removeListener(connectionState.listener)
				val future = connectionState.controllerFuture
				if (future != null) {
					MediaController.releaseFuture(future)
				}
				connectionState.connected.value = false
			}
		}
		super.onCleared()
	}

	fun stopPlayback() {
		connection.getResultIfDone()?.pause()
	}

	/** The reader's play button (and a play after a seek): the read-along controller plays. */
	fun playAudio() {
		connection.getResultIfDone()?.play()
	}

	/**
	 * Rebuilds the controller queue only when it cannot be reused, so playback is not interrupted.
	 */
	fun updatePlaylist(list: ArrayList<SmilItem>, autoPlay: Boolean = this.autoPlay.value) {
		val cachedItems = list.map {
			// Ref items get the cache prefix, so their audioSrc becomes a file path under the
			// cache directory.
			if (it is SmilRef) it.copy(audioSrc = cachePrefix + it.audioSrc) else it
		}
		val mediaItems = cachedItems.map { item ->
			when (item) {
				is SmilTextItem -> {
					val builder = MediaItem.Builder()
					builder.setMediaId(item.itemId)
					builder.build()
				}
				is SmilRef -> {
					val metadataBuilder = MediaItem.RequestMetadata.Builder()
					metadataBuilder.setMediaUri(item.audioSrc.toUri())
					val metadata = metadataBuilder.build()
					val builder = MediaItem.Builder()
					builder.setMediaId(item.id)
					builder.setRequestMetadata(metadata)
					val clipping = MediaItem.ClippingConfiguration.Builder()
					val startPositionUs = Util.msToUs(item.clipBegin)
					// Clip start must not be negative; checkArgument throws otherwise.
					Assertions.checkArgument(startPositionUs >= 0L)
					clipping.setStartPositionUs(startPositionUs)
					val endPositionUs = Util.msToUs(item.clipEnd)
					// Long.MIN_VALUE stands for an open end
					Assertions.checkArgument(endPositionUs == Long.MIN_VALUE || endPositionUs >= 0L)
					clipping.setEndPositionUs(endPositionUs)
					val settings = clipping.build()
					// Clipping values are copied into a new builder so the media item does not
					// share the first builder.
					val clippingCopy = MediaItem.ClippingConfiguration.Builder()
					clippingCopy.setStartPositionUs(settings.startPositionUs)
					clippingCopy.setEndPositionUs(settings.endPositionUs)
					clippingCopy.setRelativeToLiveWindow(settings.relativeToLiveWindow)
					clippingCopy.setRelativeToDefaultPosition(settings.relativeToDefaultPosition)
					clippingCopy.setStartsAtKeyFrame(settings.startsAtKeyFrame)
					builder.setClippingConfiguration(clippingCopy.build())
					builder.build()
				}
			}
		}
		val connectionState = connection
		// -1 when the controller is not ready or has an empty queue, which skips the reuse checks
		// below.
		val lastControllerIndex = (connectionState.getResultIfDone()?.getMediaItemCount() ?: 0) - 1
		val lastItemId = if (lastControllerIndex >= 0) {
			connectionState.getResultIfDone()?.getMediaItemAt(lastControllerIndex)?.mediaId
		} else {
			null
		}
		// Try to keep the current controller queue instead of rebuilding it
		if (lastItemId != null) {
			val index = mediaItems.indexOfFirst { it.mediaId == lastItemId }
			val isPlaying = connectionState.isPlaying
			// The controller already ends at the new last item and is playing, so the queue is
			// left alone.
			if (index == mediaItems.lastIndex && isPlaying.value) {
				return
			}
			// Not playing but the queue matches: rewind to the start only when the first ids also
			// match, otherwise keep the queue.
			if (index == mediaItems.lastIndex && !isPlaying.value) {
				if (mediaItems.isEmpty()) {
					return
				}
				val firstId = mediaItems.first().mediaId
				var controllerFirstId: String? = null
				if ((connectionState.getResultIfDone()?.getMediaItemCount() ?: -1) > 0) {
					controllerFirstId = connectionState.getResultIfDone()?.getMediaItemAt(0)?.mediaId
				}
				if (firstId != controllerFirstId) {
					return
				}
				connectionState.getResultIfDone()?.seekTo(0, 0L)
				return
			} else {
				// The controller's last item sits inside the new list, so only the items after it
				// are appended. With 5 new items and a match at index 2, items 3 and 4 are added.
				if (index != -1 && index != mediaItems.lastIndex) {
					for (item in ImmutableList.copyOf(mediaItems.drop(index + 1))) {
						val controller = connectionState.getResultIfDone()
						if (controller != null) {
							// A controller that is not connected ignores the item with a warning.
							controller.addMediaItem(item)
						}
					}
					return
				}
				val controllerFirstId = connectionState.getResultIfDone()?.getMediaItemAt(0)?.mediaId
				if (controllerFirstId == mediaItems.first().mediaId) {
					// The controller is longer than the new list and its current index lies inside
					// the list, so the extra tail is trimmed.
					if ((connectionState.getResultIfDone()?.getCurrentMediaItemIndex() ?: mediaItems.size) < mediaItems.size) {
						var size = mediaItems.size
						val count = connectionState.getResultIfDone()?.getMediaItemCount() ?: 0
						while (size < count) {
							// Removal shifts later items down, so the tail is always removed at the
							// index just past the new list.
							connectionState.getResultIfDone()?.removeMediaItem(mediaItems.size)
							size++
						}
						return
					}
				}
			}
		}
		// Fallback: clear the queue, load every item, rewind to the first, then prepare with the
		// requested play state.
		connectionState.getResultIfDone()?.clearMediaItems()
		for (item in ImmutableList.copyOf(mediaItems)) {
			val controller = connectionState.getResultIfDone()
			if (controller != null) {
				controller.addMediaItem(item)
			}
		}
		connectionState.getResultIfDone()?.seekTo(0, 0L)
		connectionState.getResultIfDone()?.setPlayWhenReady(autoPlay)
		connectionState.getResultIfDone()?.prepare()
	}

	/**
	 * Marks a user seek even when auto play is off, so later position updates can tell apart user
	 * and automatic moves.
	 */
	fun seekTo(index: Long, progress: () -> Unit) {
		userSeeked = true
		if(!autoPlay.value) return
		this@ListenViewModel.playbackJob?.cancel()
		this@ListenViewModel.playbackJob = this@ListenViewModel.viewModelScope.launch(
			// Waits index milliseconds, then runs the follow-up action.
			block = { delay(index); progress() }
		)
	}

	// Playing = the controller is ready and not paused (ReaderBottomMenu)
	val isAudioPlaying = playbackState.map { !it.paused && !it.showControllerLoading }.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, false)
}
