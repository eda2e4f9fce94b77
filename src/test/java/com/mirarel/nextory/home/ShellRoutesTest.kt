@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.mirarel.nextory.home

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import com.mirarel.nextory.R
import com.mirarel.nextory.app.AppStart
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.library.ViewModelHostActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.CategoriesRoute
import unnamed.MainNavigator
import unnamed.NavigationAction
import unnamed.NavigationActionRef
import unnamed.NavigationActions
import unnamed.SearchRoute
import unnamed.SubCategoriesRoute

/** The signed-in shell (HomeFragment) opens the screens home's buttons and the search navigate to, through the app's own actions. */
@RunWith(RobolectricTestRunner::class)
class ShellRoutesTest {
    private lateinit var activity: ViewModelHostActivity
    private lateinit var root: RootForTest

    /** Shows the shell as MainActivity's home destination does; its nav controller is the one its MainNavigator remembers. */
    private fun startShell(): NavHostController {
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().get()
        for (svc in listOf("com.mirarel.nextory.audio.core.playback.AudioPlaybackService", "com.mirarel.nextory.epub.listen.ListenMediaSessionService"))
            shadowOf(activity.application).setComponentNameAndServiceForBindService(ComponentName(activity, svc), null)
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, NavHostController(activity))
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        root = (home.view as ViewGroup).getChildAt(0) as RootForTest
        settle()
        val composition = field((root as View).getTag(androidx.compose.ui.R.id.wrapped_composition_tag), "original")
        return (field(field(composition, "slotTable"), "slots") as Array<*>).filterIsInstance<MainNavigator>().first().navController
    }

    private fun field(o: Any, name: String): Any = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    private fun settle() = repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); root.measureAndLayoutForTest() }

    private fun find(test: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun walk(n: SemanticsNode): SemanticsNode? = n.takeIf(test) ?: n.children.firstNotNullOfOrNull(::walk)
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun shows(test: (SemanticsNode) -> Boolean) = find(test) != null

    private fun textNode(text: String) = find { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun showsText(text: String) = textNode(text) != null

    @Test
    fun homeCategoriesButtonOpensTheCategoriesScreen() {
        val server = serveApi(mapOf("/discovery/v1/categories" to """{"categories":[{"id":4,"title":"Poetry Served","bgc":null,"large_image":null,"small_image":null}]}"""))
        signIn()
        val nav = startShell()
        NavigationActionRef(nav, 22).invoke()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<CategoriesRoute>())
        assertTrue("the categories screen's title", showsText(activity.getString(R.string.global_categories_label)))
        assertTrue("the served book category", showsText("Poetry Served"))
        // Its card opens the category's page (the sub-categories screen)
        generateSequence(textNode("Poetry Served")) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<SubCategoriesRoute>())
        server.stop(0)
    }

    @Test
    fun magazinesChipOpensTheContentList() {
        val nav = startShell()
        NavigationActions(nav, 13).invoke("Magazines")
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<SubCategoriesRoute>())
        assertTrue("the sub-categories list", showsText(activity.getString(R.string.discover_category_list_pre_title)))
    }

    @Test
    fun searchActionOpensTheSearchScreen() {
        val nav = startShell()
        NavigationAction(nav, 1).invoke()
        settle()
        assertTrue(nav.currentDestination!!.hasRoute<SearchRoute>())
        assertTrue("the search field", shows { it.config.contains(SemanticsProperties.EditableText) })
    }
}
