package com.mirarel.nextory.epub.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel
import com.mirarel.nextory.epub.ui.manager.SpineInfo
import kotlinx.coroutines.launch
import unnamed.EpubPageFragment
import unnamed.PdfPageFragment
import unnamed.ReaderPaywallFragment
import unnamed.PageInfo
import unnamed.PageListManager
import unnamed.addEpubBookmark
import unnamed.ReaderProgressSaver
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.getOrNull
import unnamed.readerLifecycleAction
import unnamed.ReaderHost
import unnamed.SpineItem
import unnamed.ReaderBinding
import unnamed.ReaderFragmentArgs
import unnamed.ReaderFlowCollector3
import unnamed.ReaderNavigationHandler
import unnamed.ReaderNavigationTask
import unnamed.ReaderTheme
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.mirarel.nextory.R
import unnamed.NextoryTheme
import unnamed.ReaderBottomMenu
import unnamed.SettingsDialogScreen
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import unnamed.MenuState
import unnamed.ReportBookError
import unnamed.ThreeDotsMenuSheet
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.Bookmark
import unnamed.ComposableContentLambda

/**
 * The reader screen: a pager of page fragments, one per spine item, under the reader's compose
 * overlays. Its view models are the ones the page fragments share through their parent.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class, ExperimentalMaterial3Api::class)
class ReaderFragment : Fragment(), ReaderHost {

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        @JvmField
        val CLASS_FLAGS = 8
    }

    val readerViewModel: ReaderViewModel by viewModels()
    val listenViewModel: ListenViewModel by viewModels()
    val chaptersViewModel: EpubChaptersViewModel by viewModels()
    val readerArgs: ReaderFragmentArgs by navArgs()

    lateinit var binding: ReaderBinding
    lateinit var adapter: PageAdapter
    val pageManager = PageListManager()
    private val navigationData = NavigationData(pageManager)
    /** Whether the bottom menu's three-dots button holds the menu sheet open (ThreeDotsMenu). */
    private val threeDotsMenuOpen = mutableStateOf(false)

    /**
     * The reader's view models need the app's bindings, so they come from the activity's factory,
     * created with this fragment's own arguments.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReaderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = PageAdapter(this)
        binding.pager.adapter = adapter
        // The reader's bottom menu (ReaderControls in EditHeaderDialogContent 12) and, while its
        // settings button holds them open, the text settings.
        binding.bottomUi.setContent { NextoryTheme {
            val windowSizeClass = calculateWindowSizeClass(requireActivity())
            ReaderBottomMenu(readerViewModel, listenViewModel, windowSizeClass, 0, 0, pageManager, pageBookmarks.collectAsStateWithLifecycle().value.isNotEmpty(),
                ::addBookmark, ::confirmAndDeleteBookmark, ::openEpubToc, readerViewModel::updateSettingsMenuVisibility, ::seekTo, { threeDotsMenuOpen.value = true }, listenViewModel::playAudio, listenViewModel::stopPlayback)
            ThreeDotsMenu(threeDotsMenuOpen.value, rememberModalBottomSheetState(true), rememberCoroutineScope(), readerViewModel.layoutState.collectAsStateWithLifecycle().value) { threeDotsMenuOpen.value = false }
            // The delete-bookmark dialog while it is asked for, and the chapters' snackbar messages (ComposableContentLambda 7).
            ComposableContentLambda(this@ReaderFragment, chaptersViewModel.deleteConfirmationVisible.collectAsStateWithLifecycle(), remember { mutableStateOf(false) },
                chaptersViewModel.eventFlow.collectAsStateWithLifecycle(null), 7).invoke(currentComposer, 0)
            if (readerViewModel.isBookSettingsOpen.collectAsStateWithLifecycle().value) SettingsDialogScreen(windowSizeClass)
        } }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A chapter or bookmark picked in the table of contents (MenuListFragment) opens here.
        parentFragmentManager.setFragmentResultListener("request_book_chapter", viewLifecycleOwner) { key, bundle -> ReaderNavigationHandler(this, 0).invoke(key, bundle) }
        parentFragmentManager.setFragmentResultListener("request_book_bookmark", viewLifecycleOwner) { key, bundle -> ReaderNavigationHandler(this, 1).invoke(key, bundle) }
        // The book's spine (its chapters, once loaded) becomes the pager's pages: the page manager
        // builds one entry per visible spine item, and its page states fill the adapter while the
        // reader is started. A fixed-layout book in landscape shows spreads, and the pages' media id
        // is the book's product/format id, as audio's.
        pageManager.bookId = readerViewModel.productId
        pageManager.mediaSeed = readerViewModel.formatId
        pageManager.previewLimit = readerViewModel.previewLimit
        val useSpread = readerArgs.isFixedLayout && resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
        viewLifecycleOwner.lifecycleScope.launch {
            readerViewModel.chapters.collect { result ->
                result?.getOrNull()?.let { pageManager.updateSpines(readerViewModel.productId, it, useSpread) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { readerLifecycleAction(this@ReaderFragment) }
        // Opening the book starts at its stored reading position: the page of its spine (idRef).
        viewLifecycleOwner.lifecycleScope.launch {
            val spineId = readerViewModel.bookReading.filterNotNull().first().idRef ?: return@launch
            pageManager.pageStates.first { (it as List<*>).isNotEmpty() }
            binding.pager.setCurrentItem(pageManager.indexOfSpine(spineId), false)
        }
        // The pager's page is the page manager's current entry; a page turn stores the position of
        // the entry turned to (its first page); a PDF page stores its own place as it is shown (PdfPageFragment.onResume).
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val turned = pageManager.currentIndex != -1 && pageManager.currentIndex != position
                pageManager.currentIndex = position
                val entry = (pageManager.pageStates.value as List<*>).getOrNull(position) as? Triple<*, *, *> ?: return
                val page = (entry.second as Number).toInt()
                if (turned && childFragmentManager.findFragmentByTag("f$position") !is PdfPageFragment) updateAndSync(PageInfo(page, page, 1, null, null, (entry.third as SpineInfo).spineIds))
            }
        })
        // The page's taps and swipes reach the view model, which sends a direction here; ordinal 0
        // turns back and 1 forward. Collected only while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                readerViewModel.pageTurnEvents.collect { direction ->
                    when ((direction as Enum<*>).ordinal) {
                        0 -> goToPreviousPage()
                        1 -> goToNextPage()
                    }
                }
            }
        }
        // A place picked in the table of contents (or elsewhere, ReaderViewModel.navigate) turns the pager to its page.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                readerViewModel.navigationEvents.collect { ReaderNavigationTask(this@ReaderFragment, it) }
            }
        }
        // The load state a page reports: the progress, paging input and, on a failed load, the error screen.
        viewLifecycleOwner.lifecycleScope.launch { readerViewModel.loadState.collect(ReaderFlowCollector3(this@ReaderFragment, 1)) }
    }

    /** The read-aloud playback state the reader's controls show. */
    val playbackState
        get() = listenViewModel.playbackState

    /** A page's (or the paywall's) load state becomes the reader's. */
    override fun updateLoadState(state: Any?) {
        state?.let { readerViewModel.loadState.value = it }
    }

    /** The page's progress state (loading, loaded, failed) is the reader's load state, as the paywall's. */
    override fun updateProgressState(state: Any?) = updateLoadState(state)

    override fun onPageLocationChanged(location: Any) {
        (location as? PageInfo)?.let(readerViewModel::updatePage)
    }

    /**
     * The location reached is the reader's page, and it is stored over the book's reading position
     * (and synced) once that is loaded (the saver needs it).
     */
    override fun updateAndSync(location: PageInfo) {
        readerViewModel.updatePage(location)
        val saver = ReaderProgressSaver(getSpineItem(), readerViewModel, location)
        lifecycleScope.launch { readerViewModel.bookReading.filterNotNull().first(); saver.save() }
    }

    /** The spine items of the pager's current entry. */
    override fun getSpineItem(): ArrayList<SpineItem> = ArrayList(pageManager.currentSpineItems().filterIsInstance<SpineItem>())

    fun navigationData(): NavigationData = navigationData

    /** A PDF page gets the reader's view model and bitmap pool as it attaches: a new one, or one the pager restores. */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is PdfPageFragment) {
            childFragment.viewModel = readerViewModel
            childFragment.bitmapPool = (requireActivity() as BaseReaderActivity).bitmapPool
        }
    }

    /** The bottom menu's contents button: the table of contents over the reader, for the book's spines and the page on screen. */
    fun openEpubToc() {
        val spines = readerViewModel.chapters.value?.getOrNull().orEmpty().map { it.spine }
        val page = readerViewModel.layoutState.value.pageInfo
        findNavController().navigate(R.id.menuListFragment, bundleOf(
            "spine_ids" to spines.map { it.spineId }.toTypedArray(), "product_id" to readerArgs.productId,
            "format_id" to readerArgs.formatId, "is_preview" to readerArgs.isPreview, "is_fixed_layout" to readerArgs.isFixedLayout,
            "is_dark_theme" to (readerViewModel.theme.value == ReaderTheme.DARK), "start_cfi_link" to page?.cfiPositionStart.orEmpty(),
            "end_cfi_link" to page?.cfiPositionEnd.orEmpty(), "is_pdf" to (spines.firstOrNull()?.mediaType == "application/pdf"),
        ))
    }

    /** The bottom menu's bookmark button: a bookmark of the page on screen, in its chapter (the page's first spine). */
    fun addBookmark() {
        val page = readerViewModel.layoutState.value.pageInfo ?: return
        val chapter = readerViewModel.chapters.value?.getOrNull().orEmpty().map { it.spine }
            .firstOrNull { it.spineId == page.currentChapterHrefs.firstOrNull() } ?: return
        chaptersViewModel.viewModelScope.launch { chaptersViewModel.addEpubBookmark(page, chapter) }
    }

    /** The book's bookmarks on the page on screen (their path between the page's first and last place): the bottom menu's bookmark button shows it bookmarked. */
    val pageBookmarks by lazy {
        combine(chaptersViewModel.bookmarkRepository.observeTransformed(readerViewModel.formatId, false), readerViewModel.layoutState) { bookmarks, layout ->
            val page = layout.pageInfo
            (bookmarks as List<*>).filterIsInstance<Bookmark>().filter {
                page?.cfiPositionStart != null && page.cfiPositionEnd != null && chaptersViewModel.bookmarkRepository.isInRange(it.path, page.cfiPositionStart, page.cfiPositionEnd)
            }
        }.stateIn(lifecycleScope, SharingStarted.Eagerly, emptyList())
    }

    /** The bottom menu's bookmark button on a bookmarked page: the page's bookmarks are deleted once the dialog is confirmed (ReaderFragmentAction 1). */
    fun confirmAndDeleteBookmark() {
        chaptersViewModel.bookmarksToDelete = pageBookmarks.value
        chaptersViewModel.deleteConfirmationVisible.value = true
    }

    /** The bottom menu's slider: the pager moves to the page at [progress] percent of the book. */
    fun seekTo(progress: Long) {
        binding.pager.setCurrentItem(pageManager.indexOfDestination(Destination(progress = progress.toDouble())), false)
    }

    /**
     * A pending destination is still worth navigating to on its page when it points inside the
     * chapter at another place than the page's current location.
     */
    fun shouldSkipDestination(destination: Destination, location: Any?): Boolean {
        val insideChapter = destination.cfiLink != null || destination.anchorLink != null ||
            destination.progress != null || destination.pageInChapter != null
        return insideChapter && destination.cfiLink != location
    }

    fun goToNextChapter() {
        val next = binding.pager.currentItem + 1
        if (next < adapter.itemCount) {
            binding.pager.setCurrentItem(next, true)
        }
    }

    fun goToPreviousPage() {
        val previous = binding.pager.currentItem - 1
        if (previous >= 0) {
            binding.pager.setCurrentItem(previous, true)
        }
    }

    fun goToNextPage() {
        val next = binding.pager.currentItem + 1
        if (next < adapter.itemCount) {
            binding.pager.setCurrentItem(next, true)
        }
    }

    /** Where read-aloud reaches the end of a chapter, reading goes on in the next one. */
    fun switchChapter() {
        goToNextChapter()
    }

    fun stopListening() {
        listenViewModel.stopPlayback()
    }

    /** The spines of the book (the page manager's visible spines) and the page callbacks registered by the page fragments. */
    class NavigationData(private val pageManager: PageListManager) {
        val spines get() = pageManager.spines as List<*>
        val pageCallbacks = ArrayList<PageCallback>()
    }

    data class PageCallback(val spine: Any?, val position: Any?)

    /**
     * One page fragment per page of the page manager; [pendingDestination] is consumed by the
     * page that becomes current.
     */
    class PageAdapter(private val fragment: ReaderFragment) : FragmentStateAdapter(fragment) {
        var items: List<*> = fragment.pageManager.pageStates.value as List<*>
        var pendingDestination: Destination? = null
        var updatesPaused = false
        /** A diff is dispatched only while updates flow (ReaderFlowCollector3). */
        val isReady get() = !updatesPaused

        override fun getItemCount(): Int = items.size

        /**
         * A page's arguments: its entry's spine info and spine ids, and its place in the book. The
         * page manager's END_PREVIEW entry is the paywall page (its spine ids name the last spine
         * read, its progress is the preview limit); a PDF spine is a PDF page, drawn from the
         * spine's files in the book's cache folder (book_cache/format id, as downloads store it).
         */
        override fun createFragment(position: Int): Fragment {
            val entry = items[position] as Triple<*, *, *>
            val spineInfo = entry.third as SpineInfo
            val args = Bundle(fragment.arguments ?: Bundle()).apply {
                putInt("position", position)
                putParcelable("spine_info", spineInfo)
                putStringArray("spine_ids", spineInfo.spineIds.toTypedArray())
                putInt("total_spines", items.size)
                // The entry's page in its chapter counts from 1; the page index from 0.
                putInt("page_index", (entry.second as Number).toInt() - 1)
                putBoolean("is_double_page", spineInfo.spineIds.size > 1)
            }
            val page = when {
                entry.first == "END_PREVIEW" -> ReaderPaywallFragment().also {
                    args.putString("last_spine_id", spineInfo.spineIds.last())
                    args.putDouble("end_of_preview_progress", fragment.pageManager.previewLimit)
                }
                spineInfo.isPdfSpine -> PdfPageFragment().also {
                    val folder = java.io.File(fragment.requireContext().cacheDir, "book_cache/" + fragment.readerViewModel.formatId)
                    args.putStringArray("pdf_files", spineInfo.filenames.map { name -> java.io.File(folder, name).path }.toTypedArray())
                    args.putStringArray("sections", spineInfo.spineIds.toTypedArray())
                    args.putInt("page_count", items.size)
                }
                else -> EpubPageFragment()
            }
            return page.apply { arguments = args }
        }
    }

    /**
     * The three-dots menu's sheet while [show] holds (ThreeDotsMenuSheet: the book's info, share and
     * refer-a-friend items); [onDismiss] closes it. ComposeLambdaWrapper3 kind 2 is its restart.
     * The reader holds no report context (ViewModelSuspendLambda2 kind 9 is out), so the
     * report item stays hidden; [menuState] is not read.
     */
    @Composable
    fun ThreeDotsMenu(show: Boolean, sheetState: SheetState, scope: CoroutineScope, menuState: MenuState, onDismiss: () -> Unit) {
        val product = readerViewModel.productDetails.collectAsStateWithLifecycle().value
        val reportContext = remember { mutableStateOf<ReportBookError?>(null) }
        if (show) ThreeDotsMenuSheet(onDismiss, product, LocalContext.current, sheetState, reportContext, this, scope)
    }

    /** The reader's view model (ActionDispatcher kinds 3, 4). */
    val viewModel get() = readerViewModel
}
