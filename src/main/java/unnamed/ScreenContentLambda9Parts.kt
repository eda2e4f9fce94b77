package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.mirarel.nextory.R
import com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel
import com.mirarel.nextory.feedback.FeedbackDialogFragment

// The lambdas and holders ScreenContentLambda9's cases build (shapes from their use)

/** Runs [action] on [arg] (kind 11: a category tag's click). */
class IndexedActionLambda(private val kind: Int, private val action: (Any?) -> Any?, private val arg: Any?) : () -> Unit {
    override fun invoke() { action(arg) }
}

/** The category tags' "more" button: shows every tag (no limit left). */
class ExpandCategoriesAction(private val limit: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() { limit.intValue = Int.MAX_VALUE }
}

/** A bottom sheet row's icon (ListItemIcon under the name Java calls). */
object BottomSheetIcons {
    @JvmStatic
    @JvmName("ListItemIcon")
    @Composable
    fun ListItemIcon(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true, color: Color? = null) =
        unnamed.ListItemIcon(painter, modifier, enabled, color)
}

/** The feedback sheet's navigation: kind 0 = up (closing the sheet at its start), else (feedback sent) close it. */
class FeedbackNavigationLambda(
    private val fragment: FeedbackDialogFragment,
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 0 || !navController.navigateUp()) fragment.dismiss()
    }
}

/** What the home screen shows under its content. */
enum class BarType { OfflineLabel, NavBar, Empty }

/** The home screen's snackbar; over the offline label it keeps the label's colour. */
class SnackbarContentLambda(private val barType: BarType) : (SnackbarData, Composer, Int) -> Unit {
    private val content: @Composable (SnackbarData) -> Unit = { data ->
        if (barType == BarType.OfflineLabel) NxSnackbarLayouts.NxSnackbar(data, containerColor = MaterialTheme.colorScheme.surfaceVariant)
        else NxSnackbarLayouts.NxSnackbar(data)
    }

    // The compiled content is a ComposableLambda: a cast to a Kotlin function type checks its arity (2, its first)
    override fun invoke(data: SnackbarData, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(data, composer, changed)
    }
}

/** A header slot with nothing in it (the library headers' trailing content). */
class NoOpAction(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** The downloaded list header's trailing content: none (as the offline header's NoOpAction). */
class ComposableLambdaFactory(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** A collapsing top bar's title: the screen's title once the bar is mostly collapsed (the profile type title, as ComposableContent3). */
class TopBarLambda(private val showTitle: Boolean) : (Composer, Int) -> Unit by ComposableContent3(showTitle, 5)

object YoungAdultInfoLambdas {
    /** The young adult info page's top bar title. */
    @JvmField
    val headerContent: ComposableLambda = composableLambdaInstance(-1, false, YoungAdultInfoTitle())
}

private class YoungAdultInfoTitle : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Text(stringResource(R.string.onboarding_young_adult_info_page_title)) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The young adult info page's back button: kind 0 = the page's secondary action (not now). */
class YoungAdultInfoLambda(private val viewModel: YoungAdultInfoViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onAction(YoungAdultInfoSecondaryAction)
}

/** One person row of a persons section: a click opens that person. */
object PersonsSection {
    @JvmStatic
    @Composable
    fun show(name: String, modifier: Modifier?, onPersonClick: (String) -> Unit) =
        PersonItem(name, { onPersonClick(name) }, modifier ?: Modifier, androidx.compose.foundation.layout.PaddingValues())
}
