package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

/** A graph destination's content as AppNavGraph hands it to composableLambdaInstance (scope, entry, composer, changed): Java forwards to [Content] with the composer. */
abstract class GraphContent : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, changed: Int) = ComposeCalls.graphContent(this, entry, composer, changed)

    @Composable
    abstract fun Content(entry: NavBackStackEntry)
}

/** ListRoute's screen: the create/edit list sheet (CreateEditListViewModel reads the route); closing it goes back. GUESS (callbacks/onListSaved kept for the list's follow-up navigation) */
class ListRouteContent(
    val windowSizeClass: WindowSizeClass,
    val onBack: NavHostFunctionReference,
    val callbacks: NavigationCallbacks,
    val onListSaved: BranchedInvoker,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) = CreateEditListBottomSheet(onDismiss = { onBack() })
}

/** FormatsRoute's sheet: FormatsBottomSheet (open product = the format callback, back, close) over the route's FormatsViewModel. */
class NxBottomSheetContent3(
    val windowSizeClass: WindowSizeClass,
    val onOpenProduct: MultiArgAdapter,
    val onBack: NavHostFunctionReference,
    val onClose: NavHostFunctionReference,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) =
        FormatsBottomSheetKt.FormatsBottomSheet(windowSizeClass, onOpenProduct, onBack, onClose, hiltViewModel(), currentComposer, 0)
}
