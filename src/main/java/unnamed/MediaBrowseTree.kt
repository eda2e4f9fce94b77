package unnamed

import com.mirarel.nextory.library.models.LibraryList

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.google.common.collect.ImmutableList
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.domain.ConnectionException
import com.mirarel.nextory.audio.core.domain.NotConnectedException
import com.mirarel.nextory.audio.core.playback.mediaitem.AlbumArtContentProvider
import com.mirarel.nextory.models.library.LibraryListType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MediaBrowseTree(
    val context: Context,
    private val mainDispatcher: CoroutineDispatcher,
    internal val ioDispatcher: CoroutineDispatcher,
    private val libraryRepository: FilterStateViewModel,
    private val rootItemsProvider: ContentRepository,
    private val bookRepository: BookRatingRepository,
    private val playlistRepository: LibraryRepository,
    internal val downloadRepository: DownloadStore,
    internal val preferencesRepository: FeatureFlagStore,
    internal val sessionManager: ProductFlowProvider,
    private val accountRepository: AccountRepository,
    val homeEntryRepository: HomeEntryRepository,
) {
    lateinit var scope: CoroutineScope

    var initialized = false
    var connectionError: ConnectionException? = null

    var listener: ((String, Int) -> Unit)? = null
    var filterEnabled = false

    var currentParentId = ""

    /** The dispatcher the tree's nodes are updated on. */
    val dispatcher: CoroutineDispatcher get() = mainDispatcher

    /**
     * Read once, at the first artwork uri; with no session it falls back to an empty id, which is then used
     * for every artwork uri.
     */
    private val currentUserId: String by lazy {
        runBlocking { accountRepository.getSignedInAccount() }?.id?.toString() ?: ""
    }

    /**
     * Keyed by node id; the first value is the running load job and the second is kept across
     * reloads of that same id.
     */
    val loadJobs = mutableMapOf<String, Pair<Job?, Function1<*, *>?>>()
    val nodes = mutableMapOf<String, NodeSelection>()
    /**
     * Ids whose load entries survive clearStaleJobs.
     */
    val retainedIds = mutableListOf<String>()

    /**
     * The root node has to exist before any other call, since refreshRoot and
     * notifyChildrenChanged read it with a non-null assertion.
     */
    init {
        addRootEntry()
    }

    suspend fun addHomeEntry(item: HomeEntryItem): String {
        val id = "HomeEntry_${item.id}"
        val mediaItem = buildItem(
            title = item.title,
            mediaId = "HomeEntry_${item.id}",
            playable = false,
            browsable = true,
            mediaType = 26,
            artworkUri = Uri.parse(
                getDrawableUri(
                    R.drawable.ic_listen_24_automotive
                )
            ),
            extras = bundleOf(
                "android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT" to 1,
                "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 2
            ),
            useArtworkProvider = false
        )
        // Adding an id twice keeps the first node.
        if (nodes[id] == null) {
            nodes[id] = NodeSelection(
                this,
                mediaItem,
                HomeEntryKey(item.id)
            )
        }
        return id
    }

    fun addCategoryEntry(
        category: CategoryEntity,
        level: Int,
        expanded: Boolean
    ): String {
        // The level is part of the id, so the same category under different levels yields separate
        // nodes, e.g. "Category_L2_42".
        val id = "Category_L${level}_${category.id}"
        val mediaItem = buildItem(
            title = category.title,
            mediaId = "Category_L${level}_${category.id}",
            playable = false,
            browsable = true,
            mediaType = 26,
            artworkUri = Uri.parse(category.smallImage),
            extras = bundleOf("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 2),
            useArtworkProvider = true
        )
        // Both branches return the same id; only the first call creates a node, and later calls
        // keep the existing node's item and expanded flag.
        return if (nodes[id] == null) {
            nodes[id] =
                NodeSelection(
                    this,
                    mediaItem,
                    CategoryNode(category.id, level, expanded)
                )
            id
        } else {
            id
        }
    }

    fun addLibraryEntry(
        list: LibraryList
    ): String {
        val id = "Library_${list.id}"
        // The recent list uses a bundled icon without the artwork provider; other lists use their
        // first cover, or no artwork if there are no covers.
        val (artworkUri, useArtworkProvider) = when (list.type) {
            LibraryListType.ONGOING -> Pair(
                Uri.parse(
                    getDrawableUri(
                        R.drawable.ic_recent_24_automotive
                    )
                ), false
            )

            else -> Pair(
                list.coverImages.firstOrNull()?.let { Uri.parse(it) },
                true
            )
        }
        // The saved-for-later list shows a localized name instead of the list's stored name.
        val title = when (list.type) {
            LibraryListType.WANT_TO_READ -> context.getString(
                R.string.library_system_list_saved_for_later_automotive
            )

            else -> list.name
        }
        val mediaItem = buildItem(
            title = title!!,
            mediaId = "Library_${list.id}",
            playable = false,
            browsable = true,
            mediaType = 26,
            extras = bundleOf("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 2),
            artworkUri = artworkUri,
            useArtworkProvider = useArtworkProvider
        )
        return if (nodes[id] == null) {
            nodes[id] =
                NodeSelection(
                    this,
                    mediaItem,
                    BookListNode(list.id, list.type)
                )
            id
        } else {
            id
        }
    }

    fun buildItem(
        title: String,
        mediaId: String,
        playable: Boolean,
        browsable: Boolean,
        mediaType: Int,
        extras: Bundle? = null,
        subtitle: String? = null,
        artworkUri: Uri? = null,
        useArtworkProvider: Boolean = true
    ): MediaItem {
        // Remote artwork is served through the app's own content provider
        val artUri = if (useArtworkProvider) artworkUri?.let {
            AlbumArtContentProvider.getOrCreateArtUri(
                userId = currentUserId,
                albumArtUri = it,
                size = ArtworkSize.Large,
                packageName = context.packageName
            )
        } else artworkUri

        val metadata = MediaMetadata.Builder()
            .setDisplayTitle(title)
            .setIsBrowsable(browsable)
            .setIsPlayable(playable)
            .setMediaType(mediaType)
            .setArtworkUri(artUri)
            .setExtras(extras)
            .setSubtitle(subtitle)
            .build()
        return MediaItem.Builder()
            .setMediaId(mediaId)
            .setMediaMetadata(metadata)
            .build()
    }

    /**
     * The player queue of a book (media id "product/format"): one item per file of its audio
     * package, with its start in the book and its length as extras, and the book's length (ms).
     */
    suspend fun loadMediaItems(mediaId: String, isPreview: Boolean): ResultWrapper<Pair<List<MediaItem>, Long?>> =
        when (val files = rootItemsProvider.sendRequest(MediaId.parseFirstPart(mediaId), MediaId.parseSecondPart(mediaId), isPreview)) {
            is ResultWrapper.Success -> ResultWrapper.Success(files.value.map {
                buildItem(it.title, it.mediaId().mediaId, true, false, MediaMetadata.MEDIA_TYPE_AUDIO_BOOK_CHAPTER,
                    bundleOf("EXTRA_START_AT" to it.startTime, "EXTRA_DURATION" to it.duration.inWholeMilliseconds), useArtworkProvider = false)
                    .buildUpon().setUri(it.url).build()
            } to files.value.lastOrNull()?.endTime?.toLong())
            is ErrorResult -> files
        }

    /** Drops every node and load job; the root stays. */
    fun clear() {
        loadJobs.values.forEach { it.first?.cancel() }
        loadJobs.clear()
        nodes.clear()
        addRootEntry()
    }

    fun notifyChildrenChanged(id: String) {
        // Ids that were never added are ignored, so no notification goes out for unknown nodes.
        if (nodes[id] != null) {
            listener?.invoke(id, nodes[id]!!.children.size)
        }
    }

    fun clearStaleJobs() {
        // Every job is cancelled, retained ones too; only their entries stay in the map.
        loadJobs.values.forEach {
            it.first?.cancel()
        }
        val tmpJobs = mutableMapOf<String, Pair<Job?, Function1<*, *>?>>()
        loadJobs.forEach { (k, v) ->
            if (k in retainedIds) {
                tmpJobs[k] = v
            }
        }
        loadJobs.clear()
        loadJobs.putAll(tmpJobs)
    }

    fun addRootEntry() {
        val mediaItem = buildItem(
            title = "Root Folder",
            mediaId = "[rootID]",
            playable = false,
            browsable = true,
            mediaType = 26
        )
        nodes["[rootID]"] = NodeSelection(
            this,
            mediaItem,
            RootMarker
        )
    }

    fun getDrawableUri(
        drawableResId: Int
    ): String {
        val resourceEntryName = context.resources.getResourceEntryName(drawableResId)
        return "android.resource://" +
                "${context.packageName}/drawable/" +
                resourceEntryName
    }

    /**
     * With no connection the root is refreshed but the section nodes are not notified; the
     * listener still gets the root's child count. The root lists each retained id once (every
     * rebuild of the roots adds its ids again).
     */
    fun refreshRoot() {
        nodes["[rootID]"]!!.run { clearChildren(); retainedIds.distinct().filter { nodes[it] != null }.forEach { addChild(it) } }
        if (connectionError !is NotConnectedException) {
            notifyChildrenChanged("[homeID]")
            notifyChildrenChanged("[recentID]")
            notifyChildrenChanged("[libraryID]")
            notifyChildrenChanged("[categoriesID]")
            notifyChildrenChanged("[downloadID]")
        }
        listener?.invoke(
            "[rootID]", ImmutableList.copyOf(nodes["[rootID]"]!!.children).size
        )
    }

    /**
     * Fills the node of eventId with one playable entry per audio format of the loaded products
     * (subtitle from formatter, else converter), then tells browsers and the node's count callback.
     */
    fun onChildLoaded(result: ResultWrapper<List<Product>>, eventId: String, formatter: DateConverter, converter: DateConverter) {
        val node = nodes[eventId] ?: return
        val products = (result as? ResultWrapper.Success)?.value ?: return
        val items = products.flatMap { product ->
            product.formats.filterIsInstance<AudioFormat>().map { format ->
                val info = BookSettings(format, product)
                buildItem(
                    title = product.title ?: "",
                    mediaId = MediaId.buildMediaId(product.id.toLong(), format.getId().toLong()),
                    playable = true,
                    browsable = false,
                    mediaType = 15,
                    subtitle = formatter.format(info) ?: converter.format(info),
                    artworkUri = Uri.parse(format.getImageUrl()),
                )
            }
        }
        node.clearChildren()
        node.children.addAll(items)
        listener?.invoke(eventId, items.size)
        (loadJobs[eventId]?.second as ((Int) -> Unit)?)?.invoke(items.size)
    }

    fun loadChildren(
        eventId: String,
        linkOrId: String?,
        type: LibraryListType,
        converter: DateConverter
    ) {
        // Null or empty links start no load and leave loadJobs untouched.
        if (linkOrId.isNullOrEmpty()) return

        // With filtering on, only the current parent gets titles formatted; other ids get no
        // formatting.
        val formatter: DateConverter = if (filterEnabled) {
            if (eventId == currentParentId) MediaTitleFormatter(context) else NoneProductFormat.INSTANCE
        } else MediaTitleFormatter(context, true)
        val entriesFlow =
            bookRepository.observeProductsOfList(
                listId = linkOrId,
                listType = type
            )
                .onEach { list ->
                    withContext(mainDispatcher) {
                        onChildLoaded(
                            list,
                            eventId,
                            formatter,
                            converter
                        )
                    }
                }
                .flowOn(ioDispatcher)
        // Requires scope to be set first, or the lateinit access throws. The old job for this id
        // is cancelled before the new one replaces it in the map.
        loadJobs[eventId]?.first?.cancel()
        val job = entriesFlow.launchIn(scope)
        // The existing second value for this id is carried over unchanged.
        loadJobs[eventId] = Pair(
            job,
            loadJobs[eventId]?.second
        )
    }

    /** A library list node's children: the list's stored products, as the recent section loads its list. */
    fun refreshList(node: NodeSelection) {
        val list = node.childLayout as BookListNode
        loadChildren(node.item.mediaId, list.listId, list.listType, MediaTitleFormatter(context))
    }

    /** A category node's children: the first page of the category's products (the categories path of the API). */
    suspend fun refreshCategory(node: NodeSelection) {
        val category = node.childLayout as CategoryNode
        val products = bookRepository.fetchProductsByPath(CategoryType.Category.path, category.categoryId, null)
        onChildLoaded(products, node.item.mediaId, NoneProductFormat.INSTANCE, MediaTitleFormatter(context))
    }

    /** The profile the roots are built for (PlaybackRootsLoader sets it). */
    var profileId = 0L
    val categoryRepository get() = sessionManager

    /** Refreshes the book categories (BookTypeFetchContinuation's body). */
    suspend fun loadRoots() { sessionManager.refreshProduct(ProductType.BOOK) }

    /** The profile's ongoing ("Recent") library list, or null. */
    suspend fun fetchHomeLibraryItem(): LibraryList? = libraryLists().firstOrNull { it.type == LibraryListType.ONGOING }

    /** The profile's stored lists, read off the main thread (the DAO read blocks; Room refuses it on main). */
    private suspend fun libraryLists() = withContext(ioDispatcher) { playlistRepository.fetchLibraryLists(profileId, true, false, false) }

    /** The products of [list] as home rows. */
    fun observeHomeItems(list: LibraryList): Flow<List<CategoryItem2>> =
        bookRepository.observeProductsOfList(list.id, list.type).map { r -> (r as? ResultWrapper.Success)?.value.orEmpty().map { CategoryItem2(it, null, null) } }

    /** Fills "[libraryID]" with the profile's lists (only those kept offline when [downloaded]) */
    private suspend fun loadLibrary(downloaded: Boolean) {
        val lists = libraryLists().filter { !downloaded || it.isAvailableOffline }
        val node = nodes["[libraryID]"] ?: return
        lists.forEach { val id = addLibraryEntry(it); if (node.children.none { c -> c.mediaId == id }) node.addChild(id) }
        notifyChildrenChanged("[libraryID]")
    }
    /** Fetches the home entries and their HLS lists into the database ([homeID]'s rows come from there). */
    suspend fun loadHomeEntries() = PageCacheRefresh(homeEntryRepository)()
    suspend fun loadLibraryLimited() = loadLibrary(false)
    suspend fun loadLibraryDownloadedLimited() = loadLibrary(true)

    /** Rebuilds "[categoriesID]" from a categories result (CategoriesUpdateContinuation); id 305 is left out. */
    fun categoriesLoaded(result: Any?) {
        val list = (if (result is ResultWrapper<*>) ResultUnwrapper.getOrNull(result) else result) as? List<*> ?: return
        val node = nodes["[categoriesID]"] ?: return
        node.clearChildren()
        val kept = list.filterIsInstance<CategoryEntity>().filter { it.id != 305 }
        kept.forEach { node.addChild(addCategoryEntry(it, 0, false)) }
        (loadJobs["[categoriesID]"]?.second as ((Int) -> Unit)?)?.invoke(kept.size)
    }

    /** "[downloadID]" children: one playable entry per downloaded audio format. */
    fun downloadsUpdated(formats: List<DownloadFormat>) {
        val node = nodes["[downloadID]"] ?: return
        val items = formats.filter { it.format.type == FormatType.HLS || it.format.type == FormatType.MP3 }.map {
            buildItem(it.product.product.title, MediaId.buildMediaId(it.format.productId.toLong(), it.format.id.toLong()), true, false, 15,
                artworkUri = Uri.parse(it.format.imageUrl))
        }
        node.clearChildren()
        node.children.addAll(items)
        listener?.invoke("[downloadID]", items.size)
        (loadJobs["[downloadID]"]?.second as ((Int) -> Unit)?)?.invoke(items.size)
    }
}
