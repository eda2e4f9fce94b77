@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.mirarel.nextory.jobs

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import com.mirarel.nextory.audio.player.AudioPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.node.RootForTest
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import java.util.concurrent.TimeUnit
import unnamed.DownloadedProductsRoute
import unnamed.ListItemAdapter
import unnamed.LowStorageRoute
import unnamed.MainNavigationRoute
import unnamed.NavigationActionRef
import unnamed.navigateToDownloadedContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel
import com.mirarel.nextory.library.ViewModelHostActivity
import unnamed.Format
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.upNextJson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import unnamed.AppComponent
import unnamed.BookReopenEvent
import unnamed.AnalyticsLocals
import unnamed.ChaptersBookmarksRoute
import androidx.compose.runtime.CompositionLocalMap
import unnamed.UiActionLambda
import unnamed.PlaybackSpeedRoute
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The audio player opened for a media id: its view model, graph and player screen come up. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerStartTest {
    private fun startPlayer(): AudioPlayerActivity {
        // The loading indicator animates forever: frames only as the clock advances.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.mirarel.nextory.audio.core.playback.AudioPlaybackService"), null)
        val intent = Intent(app, AudioPlayerActivity::class.java).putExtra("mediaId", "123/456")
        return Robolectric.buildActivity(AudioPlayerActivity::class.java, intent).setup().get()
    }

    @Test
    fun playerActivityShowsThePlayerForAMediaId() {
        val activity = startPlayer()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertFalse(activity.isFinishing)
        assertTrue(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
    }

    /** The player's low-storage navigation (NavigationActionRef 0, as its screen is handed it) and the sheet's downloads open in the player's own host. */
    @Test
    fun playerOpensTheLowStorageSheetAndTheDownloads() {
        val activity = startPlayer()
        val (root, slots) = playerSlots(activity)
        val nav = slots.filterIsInstance<NavHostController>().first()
        NavigationActionRef(nav, 0).invoke()
        assertTrue(nav.currentDestination!!.hasRoute<LowStorageRoute>())
        nav.navigateToDownloadedContent()
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); root.measureAndLayoutForTest() }
        assertTrue(nav.currentDestination!!.hasRoute<DownloadedProductsRoute>())
    }

    /** The player opened as its notification intent opens it is given the app's analytics logger (its menu and rating card read it), as the main shell gives it. */
    @Test
    fun playerActivityProvidesTheAnalyticsLogger() {
        val slots = playerSlots(startPlayer()).second
        assertTrue(slots.filterIsInstance<CompositionLocalMap>().any { runCatching { it[AnalyticsLocals.LocalAnalyticsManager] }.isSuccess })
    }

    /** The player's chapters button as its screen is handed it (UiActionLambda 0: the book, the route's preview flag) opens the book's chapters and bookmarks. */
    @Test
    fun playersChaptersButtonOpensTheChapters() {
        val slots = playerSlots(startPlayer()).second
        val nav = slots.filterIsInstance<NavHostController>().first()
        slots.filterIsInstance<UiActionLambda>().first().invoke()
        assertEquals(ChaptersBookmarksRoute("123/456", false), nav.currentBackStackEntry!!.toRoute<ChaptersBookmarksRoute>())
    }

    /** The player's next book as its screen is handed the opener (ListItemAdapter 0: product, format, audio, autoplay): an audiobook opens in the player's graph, an e-book in the reader. */
    @Test
    fun playersNextBookOpensInThePlayerOrTheReader() {
        val activity = startPlayer()
        val slots = playerSlots(activity).second
        val nav = slots.filterIsInstance<NavHostController>().first()
        val openNextBook = slots.filterIsInstance<ListItemAdapter>().first()
        openNextBook(7L, 8L, true, true)
        assertEquals("7/8", nav.getBackStackEntry<MainNavigationRoute>().toRoute<MainNavigationRoute>().mediaId)
        openNextBook(9L, 10L, false, true)
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(ReaderActivity::class.java.name, 9L, 10L, true), listOf(reader.component?.className, reader.getLongExtra("product_id", 0), reader.getLongExtra("format_id", 0), reader.getBooleanExtra("auto_play", false)))
    }

    /**
     * The next book as the end-of-book flow sends it (its AutoplayController, as the app's graph builds it: the first of the finished
     * book's up-next answer) opens that audiobook in the running player, also when the app's global events still hold an earlier
     * event (the service's reopen) as it opens.
     */
    @Test
    fun autoplayRequestOpensTheNextBookInTheRunningPlayer() {
        val server = serveApi(mapOf("/discovery/v1/products/upnext" to upNextJson(7, 8)))
        val graph = (RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent
        (graph.playbackEventsFlow.get() as MutableSharedFlow<Any>).tryEmit(BookReopenEvent)
        // Autoplay on, as the up-next switch stores it (the setting the wait for the next book reads)
        runBlocking { graph.createSearchRepository().setAutoPlayEnabled(true) }
        val activity = startPlayer()
        val nav = playerSlots(activity).second.filterIsInstance<NavHostController>().first()
        val endOfBook = ViewModelProvider(Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get())[EndOfBookEventsViewModel::class.java]
        endOfBook.autoplayController.start(1L, "Dune", 2L, true, null, Format.Audio, null, endOfBook.viewModelScope)
        val end = System.currentTimeMillis() + 30_000
        while (runCatching { nav.getBackStackEntry<MainNavigationRoute>().toRoute<MainNavigationRoute>().mediaId }.getOrNull() != "7/8" && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        server.stop(0)
        assertEquals(MainNavigationRoute("7/8", playWhenReady = true), nav.getBackStackEntry<MainNavigationRoute>().toRoute<MainNavigationRoute>())
    }

    /** The player's speed sheet draws a row for each speed. */
    @Test
    fun speedSheetShowsTheSpeeds() {
        val (root, slots) = playerSlots(startPlayer())
        slots.filterIsInstance<NavHostController>().first().navigate(PlaybackSpeedRoute("123/456"))
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        repeat(40) { if ("1.0x" !in texts(root.semanticsOwner.unmergedRootSemanticsNode)) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); root.measureAndLayoutForTest() } }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).toString(), "1.0x" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }

    /** The player screen's Compose root and its composition's slots (what it remembers: its nav controller, its handlers). */
    private fun playerSlots(activity: android.app.Activity): Pair<RootForTest, Array<*>> {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        val root = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        fun field(o: Any, name: String): Any = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        val composition = field((root as android.view.View).getTag(androidx.compose.ui.R.id.wrapped_composition_tag), "original")
        return root to field(field(composition, "slotTable"), "slots") as Array<*>
    }
}
