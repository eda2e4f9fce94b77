/*
 * Provides the reader's state streams: format access for the saved product and format ids, the
 * finish events for this book, and two converted views of the global event stream.
 */
package com.mirarel.nextory.epub.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import unnamed.ConvertingFlow
import unnamed.EpubStateEventHandler
import unnamed.FormatRepository
import unnamed.LicenseEventHandler
import unnamed.SharingPolicies

class BaseReaderViewModel(
	redirectionEventFlow: MutableSharedFlow<Any?>,
	savedStateHandle: SavedStateHandle,
	formatAccessService: FormatRepository,
	globalEvents: MutableSharedFlow<Any>,
): ViewModel() {
	val redirectionEvents = redirectionEventFlow
	var loaded = false
	/**
	 * Both ids must be in the saved state or !! throws; toInt keeps only the low 32 bits, so
	 * 4294967297 becomes 1.
	 */
	val fileState = formatAccessService.observeFormatAccess(
		savedStateHandle.get<Long>("product_id")!!.toInt(),
		savedStateHandle.get<Long>("format_id")!!.toInt(),
	)
	/**
	 * The end of this book, from the app's global events, shared in viewModelScope with no
	 * replay, so late collectors get only new values.
	 */
	val productState = globalEvents.filterIsInstance<ReaderActivity.BookFinished>()
			.filter { it.bookId == savedStateHandle.get<Long>("product_id") }
			.shareIn(viewModelScope, SharingPolicies.sharingPolicy, 0)
	/**
	 * These two flows differ only in ConvertingFlow's second argument, and each handler is given
	 * globalEvents; as onEach results they stay cold until collected.
	 */
	val licenseStateFlow = ConvertingFlow(globalEvents.asSharedFlow(), 0)
			.onEach(LicenseEventHandler(globalEvents, null))
	val readerEpubState = ConvertingFlow(globalEvents.asSharedFlow(), 1)
			.onEach(EpubStateEventHandler(globalEvents, null))
}
