@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.mirarel.nextory.audio

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import androidx.navigation.NavHostController
import com.mirarel.nextory.R
import com.mirarel.nextory.app.AppStart
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.SharedStateReset
import com.mirarel.nextory.app.apiRequests
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.upNextJson
import com.mirarel.nextory.app.productJson
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import com.mirarel.nextory.audio.player.AudioPlayerActivity
import com.mirarel.nextory.common.domain.ApiException
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.library.ViewModelHostActivity
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel
import com.mirarel.nextory.player.chapters.AudioChaptersViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.home.MiniBarViewModel
import com.mirarel.nextory.player.sleep.SleepTimerViewModel
import com.mirarel.nextory.player.sleep.startSleepTimer
import com.mirarel.nextory.player.speed.PlaybackSpeedViewModel
import com.sun.net.httpserver.HttpServer
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ApiServer
import server.BookFiles
import unnamed.AccountLevel
import unnamed.AppComponent
import unnamed.ChapterBookmark
import unnamed.FormatState
import unnamed.FormatType
import unnamed.LoadedState4
import unnamed.MediaPlaybackFacade
import unnamed.MultiPurposeCallback
import unnamed.NavigationActionRef
import unnamed.PlaybackInfo
import unnamed.setPlaybackSpeed

/** The player's sheets (speed, sleep timer, chapters) and its bookmark button through their view models and the app's controller, connected to the running playback service; the player opened from its notification. */
@RunWith(RobolectricTestRunner::class)
class PlayerSheetsTest {
    private lateinit var service: ServiceController<AudioPlaybackService>

    /** The service as the system runs it, bound by the app's media browser as the player screen binds it; the sheet's view model for book 1/2. */
    private inline fun <reified T : androidx.lifecycle.ViewModel> connect(): Pair<T, AudioPlaybackService> {
        val app = startService()
        val facade = ((app as NextoryApplication).generatedComponent() as AppComponent).settingsLazy.get() as MediaPlaybackFacade
        facade.registerClient("1/2", UUID.randomUUID())
        repeat(100) { if (facade.audioController.mediaController == null) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) } }
        return sheet<T>() to service.get()
    }

    /** The service as the system runs it, bindable by media controllers. */
    private fun startService(): android.app.Application {
        val app = RuntimeEnvironment.getApplication()
        // The caller check reads the platform package's signature (as PlaybackServiceStartTest).
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "android"; applicationInfo = ApplicationInfo().apply { packageName = "android" }
            @Suppress("DEPRECATION") signatures = arrayOf(Signature("0123456789abcdef"))
        })
        service = Robolectric.buildService(AudioPlaybackService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlaybackService::class.java),
            service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        return app
    }

    /** A sheet's view model for book 1/2, in a screen of its own; the player's as the book card's Listen opens it (playWhenReady). */
    private inline fun <reified T : androidx.lifecycle.ViewModel> sheet(): T {
        val route = Intent(RuntimeEnvironment.getApplication(), ViewModelHostActivity::class.java).putExtra("mediaId", "1/2").putExtra("isPreview", false).putExtra("playWhenReady", true)
        return ViewModelProvider(Robolectric.buildActivity(ViewModelHostActivity::class.java, route).setup().get())[T::class.java]
    }

    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }

    /** Runs the main looper until [done] holds, for at most 30 s: the local server's answers and the database come on other threads. */
    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }

    @After
    fun stopService() {
        // Media3 keeps session ids unique per process: release the session as the system's stop would.
        service.destroy()
    }

    @Test
    fun chosenSpeedIsSetOnThePlayer() {
        val (vm, playback) = connect<PlaybackSpeedViewModel>()
        setPlaybackSpeed(vm, 1.5f)
        settle()
        assertEquals(1.5f, playback.mediaLibrarySession.player.playbackParameters.speed)
    }

    @Test
    fun sleepTimerPausesPlaybackWhenItEnds() {
        val (vm, playback) = connect<SleepTimerViewModel>()
        val player = playback.mediaLibrarySession.player
        player.play()
        // The sheet's 5 minutes (SleepTimerPicker)
        startSleepTimer(vm, false, 5, true)
        settle()
        assertTrue(player.playWhenReady)
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES)
        assertFalse(player.playWhenReady)
    }

    /** Pausing playback in the timer's last minute stops its fade: the volume stays where it was. */
    @Test
    fun pausedSleepTimerStopsLoweringTheVolume() {
        val (vm, playback) = connect<SleepTimerViewModel>()
        val player = playback.mediaLibrarySession.player
        player.play()
        startSleepTimer(vm, false, 5, true)
        settle()
        // Half a minute into the fade
        ShadowLooper.idleMainLooper(270, TimeUnit.SECONDS)
        playback.playerListener.onIsPlayingChanged(false)
        val volume = player.volume
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        assertTrue(volume > 0f)
        assertEquals(volume, player.volume)
    }

    /** Playback starting (the player's isPlaying, then its playing state) runs the service's sync and auto-pause jobs without an exception. */
    @Test
    fun playbackStartsWithoutAnException() {
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val (_, playback) = connect<SleepTimerViewModel>()
            playback.playerListener.onIsPlayingChanged(true)
            playback.playingState.value = true
            settle()
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
    }

    /** Playing a book's last minute sends its end-of-book event on the app's events (what opens the next book where autoplay is on). */
    @Test
    fun playingTheLastMinuteSendsTheEndOfBookEvent() {
        val (_, playback) = connect<SleepTimerViewModel>()
        val events = mutableListOf<Any>()
        playback.lifecycleScope.launch { playback.globalEvents.collect { events += it } }
        val player = playback.mediaLibrarySession.player
        player.setMediaItem(MediaItem.Builder().setMediaId("1/2").setUri("file:///book/f.mp3").build())
        playback.updateSessionExtras(bookDuration = 30_000L)
        player.play()
        playback.playerListener.onIsPlayingChanged(true)
        settle()
        assertTrue(events.contains(ReaderActivity.BookFinished(1, 2)))
    }

    /**
     * From MainActivity, online, autoplay on (as the up-next switch stores it) and book 1/2 the last opened: the book's end plays
     * the first book of its up-next answer, not before the book's last minute has been played.
     */
    @Test
    fun finishedBookPlaysTheFirstUpNextBook() {
        val server = serveAudiobook(more = mapOf("/discovery/v1/products/upnext" to upNextJson(7, 8)))
        try {
            val (player, start) = playTheLastMinute()
            val next = { player.currentMediaItem?.mediaId?.startsWith("7/8") == true }
            while (!next() && SystemClock.uptimeMillis() - start < 120_000) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Thread.sleep(10) }
            assertTrue("the next book came ${SystemClock.uptimeMillis() - start} ms into the book's last minute", SystemClock.uptimeMillis() - start >= 60_000)
            assertEquals("7/8", player.currentMediaItem?.mediaId?.take(3))
            assertTrue(player.playWhenReady)
        } finally {
            server.stop(0)
        }
    }

    /** As above, paused in the book's last minute: the next book does not start. */
    @Test
    fun pauseInTheLastMinuteKeepsTheNextBookFromStarting() {
        val server = serveAudiobook(more = mapOf("/discovery/v1/products/upnext" to upNextJson(7, 8)))
        try {
            val player = playTheLastMinute().first
            player.pause()
            repeat(120) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Thread.sleep(10) }
            assertEquals("1/2", player.currentMediaItem?.mediaId)
        } finally {
            server.stop(0)
        }
    }

    /** As above, the up-next answer a 404: nothing starts and the app stays up (no ApiException left uncaught). */
    @Test
    fun failedUpNextAnswerStartsNothing() {
        val server = serveAudiobook()
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val player = playTheLastMinute().first
            repeat(120) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Thread.sleep(10) }
            assertEquals(emptyList<Throwable>(), crashes.filterIsInstance<ApiException>())
            assertEquals("1/2", player.currentMediaItem?.mediaId)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
            server.stop(0)
        }
    }

    /**
     * From MainActivity, online, autoplay on (as the up-next switch stores it) and book 1/2 the last opened, playing with a minute
     * left (the end-of-book event comes at once); the looper's clock stepped in short steps until the up-next answer is asked.
     * The player, and the clock when its last minute began.
     */
    private fun playTheLastMinute(): Pair<androidx.media3.common.Player, Long> {
        val (_, playback) = connect<SleepTimerViewModel>()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { c ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(c).addCapability(it) }
        })
        val graph = (RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent
        runBlocking { graph.createSearchRepository().setAutoPlayEnabled(true) }
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { AppStart.settle(it) }
        val player = playback.mediaLibrarySession.player
        player.setMediaItem(MediaItem.Builder().setMediaId("1/2").setUri("file:///book/f.mp3").build())
        playback.updateSessionExtras(bookDuration = 60_000L)
        player.play()
        playback.playerListener.onIsPlayingChanged(true)
        val start = SystemClock.uptimeMillis()
        settleUntil { player.currentMediaItem?.mediaId?.startsWith("7/8") == true || apiRequests.any { "/discovery/v1/products/upnext" in it } }
        return player to start
    }

    /** Warning mode: a timer that ends with the book follows a speed change (START_SLEEP_TIMER); one that ends before it keeps its time. */
    @Test
    fun sleepTimerEndingWithTheBookFollowsTheSpeed() {
        val (vm, playback) = connect<SleepTimerViewModel>()
        val player = playback.mediaLibrarySession.player
        // A 10-minute book at its start, as its timeline reports it
        playback.updateSessionExtras(bookDuration = 600_000L)
        player.play()
        startSleepTimer(vm, false, 5, true)
        settle()
        player.setPlaybackSpeed(2f)
        settle()
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES)
        assertTrue(player.playWhenReady)
        // At 2x the book's 10 minutes take 5: this timer ends with it, and back at 1x it takes 10
        startSleepTimer(vm, false, 5, true)
        settle()
        player.setPlaybackSpeed(1f)
        settle()
        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES)
        assertTrue(player.playWhenReady)
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES)
        assertFalse(player.playWhenReady)
    }

    /** A speed change while playback (and so the timer) is paused rescales the time the timer had left. */
    @Test
    fun pausedSleepTimerEndingWithTheBookFollowsTheSpeed() {
        val (vm, playback) = connect<SleepTimerViewModel>()
        playback.updateSessionExtras(bookDuration = 600_000L)
        startSleepTimer(vm, false, 10, true)
        settle()
        playback.playerListener.onIsPlayingChanged(false)
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)
        playback.mediaLibrarySession.player.setPlaybackSpeed(2f)
        settle()
        val left = playback.mediaLibrarySession.sessionExtras.getLong("com.mirarel.nextory.audio.common.SLEEP_TIMER_REMAINING_MILLIS")
        assertEquals(300_000.0, left.toDouble(), 5_000.0)
    }

    /** Audiobook 1 (HLS format 2) stored as its book card stores it, its two chapters served and its preview's one, its bookmarks none yet; signed in. */
    private fun serveAudiobook(unpaid: Boolean = false, more: Map<String, String> = emptyMap()): HttpServer {
        val file = """{"title":"T","file_id":null,"duration":60000,"uri":"file:///book/f.mp3""""
        // The full book's package is refused to an unpaid account (404 from the local server).
        val server = serveApi(mapOf("/reader/books/2/bookmarks" to """{"bookmarks":[]}""", (if (unpaid) "/none" else "/reader/books/2/packages/audio") to
            """{"duration":120000,"files":[$file,"idref":"s1","start_at":0,"end_at":60000},$file,"idref":"s2","start_at":60000,"end_at":120000}]}""",
            "/reader/books/2/packages/audio_preview" to """{"duration":30000,"files":[${file.replace("f.mp3", "p.mp3")},"idref":"s1","start_at":0,"end_at":30000}]}""") + more)
        signIn()
        val db = ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get()
        runBlocking {
            if (unpaid) db.accountDao().updateUserType(1, AccountLevel.NONMEMBER)
            db.publisherDao().insert(ShortPublisherEntity(5, "P"))
            db.productDao().insert(ProductEntity(1, "Dune", ProductType.BOOK, "", "en", null, null, null, null, null, false, null, null))
            db.formatDao().insert(FormatEntity(2, FormatType.HLS, "", LocalDate.of(2020, 1, 1), 5, 1f, null, 120, 0, 1,
                FormatState.AVAILABLE, false, false, false, null, null, unpaid, false))
        }
        return server
    }

    @Test
    fun chaptersShowTheBooksChaptersAndATapSeeksToOne() {
        val server = serveAudiobook()
        try {
            val (vm, playback) = connect<AudioChaptersViewModel>()
            // The menu's collector
            vm.viewModelScope.launch { vm.chapters.collect {} }
            settleUntil { !vm.chapters.value.chapters.isNullOrEmpty() }
            val chapters = vm.chapters.value.chapters!!
            assertEquals(listOf("s1", "s2"), chapters.map { it.idRef })
            // The menu's tap on the second chapter (ChaptersBookmarksMenu's selectChapter)
            MultiPurposeCallback(1, vm, NavigationActionRef(NavHostController(RuntimeEnvironment.getApplication()), 1)).invoke(chapters[1].mediaId())
            settle()
            assertEquals(1, playback.mediaLibrarySession.player.currentMediaItemIndex)
        } finally {
            server.stop(0)
        }
    }

    /** The player's bookmark button stores a bookmark of the playing chapter for the book's format and the active profile; the bookmarks sheet then lists it. */
    @Test
    fun addedBookmarkIsStoredAndListed() {
        val server = serveAudiobook()
        try {
            val (player, _) = connect<AudioPlayerViewModel>()
            settleUntil { player.bookmarksService.chapterState.value != null }
            player.toggleBookmark()
            // The bookmark is stored on the database's threads
            settleUntil { storedBookmarks().isNotEmpty() }
            assertEquals(listOf("s1"), storedBookmarks().map { it.spineId })
            val list = sheet<AudioBookmarksPerChapterViewModel>().bookmarks
            settleUntil { list.value is LoadedState4 }
            assertEquals(listOf("s1"), ((list.value as? LoadedState4)?.list as List<ChapterBookmark>?)?.map { it.bookmark.spineId })
        } finally {
            server.stop(0)
        }
    }

    /** The player opened as Listen opens it (the route's playWhenReady) plays the book at once. */
    @Test
    fun listenPlaysAtOnce() {
        val server = serveAudiobook()
        try {
            val player = connect<AudioPlayerViewModel>().second.mediaLibrarySession.player
            settleUntil { player.playWhenReady }
            assertEquals(2, player.mediaItemCount)
            assertTrue(player.playWhenReady)
        } finally {
            server.stop(0)
        }
    }

    /** A book played to its end (the service's ChapterComplete): its player opens. */
    @Test
    fun playerOfAFinishedBookOpens() {
        val (_, playback) = connect<SleepTimerViewModel>()
        playback.mediaLibrarySession.player.setMediaItem(MediaItem.Builder().setMediaId("1/2").setUri("file:///book/f.mp3").build())
        playback.playerListener.onPlaybackStateChanged(androidx.media3.common.Player.STATE_ENDED)
        assertFalse(sheet<AudioPlayerViewModel>().showAutoPauseMessage.value)
    }

    /** The first Listen of a run: the player's own bind connects the app to the service, and the book plays all the same. */
    @Test
    fun firstListenOfARunPlays() {
        val server = serveAudiobook()
        try {
            startService()
            sheet<AudioPlayerViewModel>()
            val player = service.get().mediaLibrarySession.player
            settleUntil { player.mediaItemCount >= 2 && player.playWhenReady }
            settle()
            assertTrue(player.playWhenReady)
        } finally {
            server.stop(0)
        }
    }

    /** From MainActivity signed in, the book card's Listen, the first of the run: the session's player holds the book and plays. */
    @Test
    fun firstListenFromTheBookCardPlays() {
        val server = serveDune()
        try {
            val (_, player) = listenFromTheBookCard()
            assertTrue("state ${player.playbackState}, items ${player.mediaItemCount}", player.playWhenReady)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
            server.stop(0)
        }
    }

    /** From MainActivity, Dune paused in its second chapter 13 s in, back home: a tap on the mini bar opens its player where it stands (no reload to 0:00), its times by the slider (1:13, -0:47). */
    @Test
    fun miniBarOpensTheLoadedBookWhereItStands() {
        val server = serveDune()
        try {
            val (activity, player) = listenFromTheBookCard()
            // The served files are missing: once their source error has stopped the player, the seek holds
            settleUntil { player.playerError != null }
            player.pause(); player.seekTo(1, 13_000)
            // Back home, where the mini bar shows the book; its tap (the bar's row with the title and play)
            backHomeAndTapTheMiniBar(activity)
            fun shows(text: String) = AppStart.describe(activity.window.decorView).any { "\"$text\"" in it }
            AppStart.settleUntil(activity) { shows("-0:47") }
            settle()
            // The session's player counts the whole book's time: chapter 2 (from 1:00), 13 s in
            assertEquals(1 to 73_000L, player.currentMediaItemIndex to player.currentPosition)
            assertTrue(AppStart.describe(activity.window.decorView).toString(), shows("1:13") && shows("-0:47"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
            server.stop(0)
        }
    }

    /** From MainActivity, Dune's Listen, its chapters served as the stand-in's silent HLS: while it plays, the player's time played follows the session's position. */
    @Test
    fun playerTimesFollowThePlayingBook() {
        val files = serveSilentFiles()
        val server = serveDune(twoFiles(files))
        try {
            val (activity, player) = listenFromTheBookCard()
            // Into the second file (the book's 0:30), where the controller's estimate is bounded by the session's book length
            settleUntil { player.currentMediaItemIndex == 1 && player.isPlaying }
            val start = player.currentPosition
            repeat(3) { settle() }
            val now = player.currentPosition
            fun shows(ms: Long) = AppStart.describe(activity.window.decorView).any { "\"${ms / 60_000}:%02d\"".format(ms / 1000 % 60) in it }
            AppStart.composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            assertTrue("session $start -> $now ms, book ${player.duration} ms; " + AppStart.describe(activity.window.decorView), now - start >= 2_000 && (shows(now) || shows(now - 1_000)))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
            server.stop(0); files.stop(0)
        }
    }

    /** From MainActivity, the book card's Listen on a book of two served 30 s HLS files: the session's player counts the whole book's 60 s. */
    @Test
    fun bookOfTwoFilesHasTheWholeBooksLength() {
        val files = serveSilentFiles()
        val server = serveDune(twoFiles(files))
        try {
            val (_, player) = listenFromTheBookCard()
            val window = androidx.media3.common.Timeline.Window()
            settleUntil { player.currentTimeline.windowCount == 2 && (0..1).all { player.currentTimeline.getWindow(it, window).durationUs != androidx.media3.common.C.TIME_UNSET } }
            settle()
            assertEquals("windows " + (0 until player.currentTimeline.windowCount).map { player.currentTimeline.getWindow(it, window).durationMs }, 60_000L, player.duration)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
            server.stop(0); files.stop(0)
        }
    }

    /** The stand-in's silent 30 s HLS file, served under /a/. */
    private fun serveSilentFiles(): HttpServer = HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/a/") { ex ->
            val (bytes, type) = BookFiles().file(emptyMap(), mapOf("type" to "hls", "duration" to 60L), ex.requestURI.path.substringAfterLast('/'))!!
            ex.responseHeaders.add("Content-Type", type); ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /** Dune's audio package: two files of 30 s, both the served silent file. */
    private fun twoFiles(files: HttpServer): Map<String, String> {
        val file = """{"title":"T","file_id":null,"duration":30000,"uri":"http://127.0.0.1:${files.address.port}/a/preview.m3u8""""
        return mapOf("/reader/books/2/packages/audio" to """{"duration":60000,"files":[$file,"idref":"s1","start_at":0,"end_at":30000},$file,"idref":"s2","start_at":30000,"end_at":60000}]}""")
    }

    /** Back home, where the mini bar shows Dune: a tap on the bar (its row with the title and play). */
    private fun backHomeAndTapTheMiniBar(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        fun nodes() = AppStart.composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        fun texts(n: SemanticsNode) = all(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val play = activity.getString(R.string.accessibility_audio_control_play_button)
        fun bar() = nodes().lastOrNull { SemanticsActions.OnClick in it.config && texts(it).let { t -> "Dune" in t && play in t } }
        // Home once the player's slider is gone (the bar shows on the player too)
        AppStart.settleUntil(activity) { bar() != null && nodes().none { SemanticsActions.SetProgress in it.config } }
        bar()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** From MainActivity, an account that has not paid: Listen on Dune's card plays its preview (the stand-in's 30 s stream), paused 10 s in; back home, the mini bar's tap opens the preview's player with its times (0:10, -0:20). */
    @Test
    fun miniBarReopensThePreviewWithItsTimes() {
        val server = serveDune(preview = true)
        try {
            val (activity, player) = listenFromTheBookCard(items = 1)
            fun shows(text: String) = AppStart.describe(activity.window.decorView).any { "\"$text\"" in it }
            // As a listener sets the place, through the app's controller, once the player's slider spans the preview's 30 s (the screen has sent its loads of the book): a pause
            // (the preview may have played to its end), then a drag of the slider to 0:10. The session runs both after those loads, which a call on its player does not wait for;
            // the drag waits for the pause, as media3's controller takes no position from the session stamped at the time of its last pause.
            val facade = ((activity.application as NextoryApplication).generatedComponent() as AppComponent).settingsLazy.get() as MediaPlaybackFacade
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
            fun slider() = AppStart.composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { SemanticsActions.SetProgress in it.config }
            AppStart.settleUntil(activity) { slider()?.config?.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range?.endInclusive == 30_000f }
            facade.audioController.mediaController!!.pause()
            AppStart.settleUntil(activity) { !player.playWhenReady }
            slider()!!.config[SemanticsActions.SetProgress].action!!.invoke(10_000f)
            AppStart.settleUntil(activity) { shows("0:10") && player.currentPosition == 10_000L && !player.playWhenReady }
            backHomeAndTapTheMiniBar(activity)
            AppStart.settleUntil(activity) { shows("-0:20") }
            assertTrue(AppStart.describe(activity.window.decorView).toString(), shows("0:10") && shows("-0:20"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
            server.stop(0)
        }
    }

    /** Dune's card served with its audiobook and [more] answers; [preview]: to an account that has not paid, which hears the format's preview (the stand-in's silent 30 s stream, stubs/server). */
    private fun serveDune(more: Map<String, String> = emptyMap(), preview: Boolean = false): HttpServer {
        if (preview) ApiServer.startIfFree()
        val previewPackage = """{"duration":30000,"files":[{"title":"T","file_id":null,"duration":30000,"uri":"http://127.0.0.1:${ApiServer.PORT}/files/1003/preview.m3u8","idref":"s1","start_at":0,"end_at":30000}]}"""
        val hls = """{"identifier":2,"type":"hls","img_url":"https://i/1","publication_date":"2020-01-01","publisher":{"id":5,"name":"P"},"pages":null,"duration":120,"cover_ratio":1.5,"cover_color":null,"readings":null,"state":"available","free":false,"purchased":false,"time_limited":false,"publisher_price_total":null,"publisher_price_per_page":null,"preview":$preview,"read_and_listen":false}"""
        return serveAudiobook(unpaid = preview, more = mapOf("/library/v1/products/1" to productJson(1, "Dune", "A").replace("\"formats\":[]", "\"formats\":[$hls]"), "/reader/books/2/packages/audio_preview" to previewPackage) + more)
    }

    /** MainActivity signed in, book 1 (Dune)'s card opened as a cover's tap opens it, its Listen tapped: the activity and the session's player holding the book's items. */
    private fun listenFromTheBookCard(items: Int = 2): Pair<MainActivity, androidx.media3.common.Player> {
        startService()
        val player = service.get().mediaLibrarySession.player
        // The service's player took the main thread's vsyncs (SharedStateReset): the shell would draw no frame
        ShadowChoreographer.setPaused(true)
        SharedStateReset().onSetupApplicationState()
        // Without a Play Store the in-app update check fails with Play's InstallException (README), as in SignedInShellTest
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (e !is com.google.android.play.core.install.InstallException && e !is VerifyError) e.printStackTrace() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { AppStart.settle(it) }
        // The shell's nav controller (its MainNavigator's), as a cover's tap opens the book card
        val view = AppStart.composeRoots(activity.window.decorView).map { (it as android.view.View).parent }.filterIsInstance<androidx.compose.ui.platform.AbstractComposeView>().first()
        fun field(o: Any, name: String): Any = generateSequence<Class<*>>(o.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }.apply { isAccessible = true }.get(o)
        val composition = field(field(view, "composition") as androidx.compose.runtime.Composition, "original")
        (field(field(composition, "slotTable"), "slots") as Array<*>).filterIsInstance<unnamed.MainNavigator>().first().navController.navigate(unnamed.BookCardGraphRoute(1))
        fun listen(): SemanticsNode? = AppStart.composeRoots(activity.window.decorView).flatMap { r -> generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "BookCard.ListenButton" }
        AppStart.settleUntil(activity) { listen() != null }
        val button = listen()!!
        (generateSequence(listOf(button)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().firstOrNull { SemanticsActions.OnClick in it.config } ?: generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config })
            .config[SemanticsActions.OnClick].action!!.invoke()
        settleUntil { player.mediaItemCount >= items }
        AppStart.settle(activity)
        return activity to player
    }

    /** The first Listen of a run, on the player screen, in the second chapter 3 s in: the bookmark button stores the bookmark at that chapter and time, and the chapters sheet's Bookmarks tab lists it. */
    @Test
    fun firstListensBookmarkIsStoredWherePlayedAndListed() {
        val server = serveAudiobook()
        try {
            val app = startService()
            val facade = ((app as NextoryApplication).generatedComponent() as AppComponent).settingsLazy.get() as MediaPlaybackFacade
            // The player screen as Listen opens it; the loader animates forever: frames only as the clock advances
            ShadowChoreographer.setPaused(true)
            SharedStateReset().onSetupApplicationState()
            val screen = Robolectric.buildActivity(AudioPlayerActivity::class.java, Intent(app, AudioPlayerActivity::class.java).putExtra("mediaId", "1/2").putExtra("auto_play", true)).setup().get()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val root = (screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
            fun nodes(n: SemanticsNode = root.semanticsOwner.rootSemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
            fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            fun tap(label: String) {
                settleUntil { root.measureAndLayoutForTest(); nodes().any { label in labels(it) && SemanticsActions.OnClick in it.config } }
                nodes().first { label in labels(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            }
            val session = service.get().mediaLibrarySession.player
            settleUntil { session.mediaItemCount >= 2 && session.playerError != null }
            session.seekTo(1, 3_000)
            settleUntil { facade.audioController.playbackStateFlow.value.chapterIndex == 1 && facade.getPosition() >= 3_000 }
            settle()
            // The player's bookmark button, then its chapters button and the sheet's Bookmarks tab: the row (chapter T, 00:03)
            tap(screen.getString(R.string.book_menu_bookmark_title))
            settleUntil { storedBookmarks().isNotEmpty() }
            assertEquals(listOf("s2" to 3_000L), storedBookmarks().map { it.spineId to it.elapsedTimeInSpine })
            tap(screen.getString(R.string.player_chapters_title))
            val tab = screen.getString(R.string.book_menu_bookmark_title) + " (1)"
            settleUntil { root.measureAndLayoutForTest(); nodes().any { tab in labels(it) } }
            assertTrue(nodes().flatMap { labels(it) }.toString(), nodes().any { tab in labels(it) })
            tap(tab)
            settleUntil { root.measureAndLayoutForTest(); nodes().any { "00:03" in labels(it) } }
            assertTrue(nodes().flatMap { labels(it) }.toString(), nodes().any { "00:03" in labels(it) })
        } finally {
            server.stop(0)
        }
    }

    /** The button in the second chapter, 3 s in, stores the bookmark at that chapter and time. */
    @Test
    fun bookmarkIsStoredAtTheChapterAndTimePlayed() {
        val server = serveAudiobook()
        try {
            val (player, playback) = connect<AudioPlayerViewModel>()
            val session = playback.mediaLibrarySession.player
            // The served files are missing: once their source error has stopped the player, the seek holds
            settleUntil { session.mediaItemCount >= 2 && player.bookmarksService.chapterState.value != null && session.playerError != null }
            session.seekTo(1, 3_000)
            // The controller's transition and the position reach the view model on the main looper: wait for both
            val playing = player.audioControlService.audioController.playbackStateFlow
            settleUntil { playing.value.chapterIndex == 1 && player.bookmarksService.currentPosition.value >= 3_000 }
            player.toggleBookmark()
            settleUntil { storedBookmarks().isNotEmpty() }
            assertEquals(listOf("s2" to 3_000L), storedBookmarks().map { it.spineId to it.elapsedTimeInSpine })
        } finally {
            server.stop(0)
        }
    }

    /** The button 3 s into the second chapter (60 s long) stores the bookmark's progress in that chapter: 3/60 = 0.05. */
    @Test
    fun bookmarkIsStoredWithItsProgressInTheChapter() {
        val server = serveAudiobook()
        try {
            val (player, playback) = connect<AudioPlayerViewModel>()
            val session = playback.mediaLibrarySession.player
            settleUntil { session.mediaItemCount >= 2 && player.bookmarksService.chapterState.value != null && session.playerError != null }
            session.seekTo(1, 3_000)
            val playing = player.audioControlService.audioController.playbackStateFlow
            settleUntil { playing.value.chapterIndex == 1 && player.bookmarksService.currentPosition.value >= 3_000 }
            player.toggleBookmark()
            settleUntil { storedBookmarks().isNotEmpty() }
            assertEquals(0.05, storedBookmarks().single().position!!, 1e-6)
        } finally {
            server.stop(0)
        }
    }

    /** From MainActivity, Dune's Listen on its two served 30 s files, paused 3 s into the second (the book's 0:33): the mini bar's rewind takes the book back 15 s, to 0:18 (the first file, 18 s in). */
    @Test
    fun miniBarRewindGoesBack15SecondsInTheBook() {
        val files = serveSilentFiles()
        val server = serveDune(twoFiles(files))
        try {
            val (activity, player) = listenFromTheBookCard()
            val controller = (((activity.application as NextoryApplication).generatedComponent() as AppComponent).settingsLazy.get() as MediaPlaybackFacade).audioController.mediaController!!
            settleUntil { player.currentMediaItemIndex == 1 && player.isPlaying }
            controller.pause()
            settleUntil { !player.playWhenReady }
            player.seekTo(1, 3_000)
            settleUntil { controller.currentPosition == 33_000L }
            sheet<MiniBarViewModel>().requestRewind()
            settleUntil { player.currentMediaItemIndex == 0 }
            assertEquals(0 to 18_000L, player.currentMediaItemIndex to player.currentPosition)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
            server.stop(0); files.stop(0)
        }
    }

    /** A playing chapter index the book does not have (InvalidChapterIndexException, logged): the button stores nothing. */
    @Test
    fun bookmarkOfAMissingChapterIsNotStored() {
        val server = serveAudiobook()
        try {
            val (player, _) = connect<AudioPlayerViewModel>()
            player.audioControlService.audioController.playbackStateFlow.value = PlaybackInfo.Current(MediaItem.EMPTY, 5)
            settleUntil { player.bookmarksService.chapterState.value != null }
            player.toggleBookmark()
            settle()
            assertEquals(emptyList<Any>(), storedBookmarks())
        } finally {
            server.stop(0)
        }
    }

    /**
     * Playback started by another controller (a car's) while no player screen is open: the player opened from its
     * notification (the session's activity intent, as the system starts it) shows the playing book's controls, not its loader.
     */
    @Test
    fun playerOpenedFromTheNotificationShowsThePlayingBook() {
        val server = serveAudiobook()
        try {
            val app = startService()
            val car = MediaController.Builder(app, SessionToken(app, ComponentName(app, AudioPlaybackService::class.java))).buildAsync()
            repeat(100) { if (!car.isDone) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) } }
            car.get().setMediaItem(MediaItem.Builder().setMediaId("1/2").build())
            val player = service.get().mediaLibrarySession.player
            settleUntil { player.mediaItemCount != 0 }
            // The loader animates forever: frames only as the clock advances; the service's player thread gives the main thread its vsyncs back.
            ShadowChoreographer.setPaused(true)
            SharedStateReset().onSetupApplicationState()
            val activity = Robolectric.buildActivity(AudioPlayerActivity::class.java, shadowOf(service.get().mediaLibrarySession.sessionActivity).savedIntent).setup().get()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
            fun descriptions(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + n.children.flatMap(::descriptions)
            val play = activity.getString(R.string.accessibility_audio_control_play_button)
            repeat(100) { if (play !in descriptions(root.semanticsOwner.unmergedRootSemanticsNode)) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); root.measureAndLayoutForTest(); Thread.sleep(20) } }
            assertTrue(play in descriptions(root.semanticsOwner.unmergedRootSemanticsNode))
        } finally {
            server.stop(0)
        }
    }

    /** The player of the playing book (opened from its notification) shows the time played and left (0:00, -2:00) by its slider; a drag of the slider to 1:30 seeks the book there (its second chapter, 30 s in). */
    @Test
    fun playerShowsThePositionAndADragSeeks() {
        val server = serveAudiobook()
        try {
            val app = startService()
            val car = MediaController.Builder(app, SessionToken(app, ComponentName(app, AudioPlaybackService::class.java))).buildAsync()
            settleUntil { car.isDone }
            car.get().setMediaItem(MediaItem.Builder().setMediaId("1/2").build())
            val player = service.get().mediaLibrarySession.player
            settleUntil { player.mediaItemCount >= 2 }
            SharedStateReset().onSetupApplicationState()
            val activity = Robolectric.buildActivity(AudioPlayerActivity::class.java, shadowOf(service.get().mediaLibrarySession.sessionActivity).savedIntent).setup().get()
            fun shows(text: String) = AppStart.describe(activity.window.decorView).any { "\"$text\"" in it }
            AppStart.settleUntil(activity) { shows("-2:00") }
            assertTrue(AppStart.describe(activity.window.decorView).toString(), shows("0:00") && shows("-2:00"))
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
            AppStart.composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(90_000f)
            AppStart.settleUntil(activity) { player.currentPosition == 90_000L }
            assertEquals(1 to 90_000L, player.currentMediaItemIndex to player.currentPosition)
        } finally {
            server.stop(0)
        }
    }

    /** An account that has not paid hears the book's preview: the service loads the book from its preview package, not the full one. */
    @Test
    fun unpaidAccountHearsThePreview() {
        val server = serveAudiobook(unpaid = true)
        try {
            val app = startService()
            val controller = MediaController.Builder(app, SessionToken(app, ComponentName(app, AudioPlaybackService::class.java))).buildAsync()
            repeat(100) { if (!controller.isDone) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) } }
            controller.get().run { setMediaItem(MediaItem.Builder().setMediaId("1/2").build()); prepare() }
            val player = service.get().mediaLibrarySession.player
            settleUntil { player.mediaItemCount != 0 }
            assertEquals("file:///book/p.mp3", player.getMediaItemAt(0).localConfiguration?.uri.toString())
            settle()
            assertEquals(1, player.mediaItemCount)
            assertFalse(player.playbackState == androidx.media3.common.Player.STATE_ENDED)
        } finally {
            server.stop(0)
        }
    }

    private fun storedBookmarks() = runBlocking(Dispatchers.IO) {
        ((RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent).databaseProvider.get().bookmarkDao().getBookmarks(2, 5)
    }
}
