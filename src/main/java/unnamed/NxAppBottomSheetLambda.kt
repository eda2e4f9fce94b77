package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.home.VisitorViewModel

class NxAppBottomSheetLambda(
    private val navigator: MainNavigator,
    private val sheetBackgroundColor: Color,
    private val sheetVisible: State<*>,
    private val scope: CoroutineScopeHolder,
    private val uiState: State<*>,
    private val homeViewModel: HomeViewModel,
    private val windowSizeClass: WindowSizeClass,
    private val isExpanded: Boolean,
    private val navState: State<*>,
    private val snackbarHostState: SnackbarHostState,
    private val isSheetEnabled: Boolean,
    private val visitorViewModel: VisitorViewModel,
    private val sheetContentState: MutableState<*>
) {

    @Composable
    operator fun invoke() {
        // Hosts the home scaffold in a modal bottom sheet layout driven by the navigator's bottom
        // sheet navigator, with 10dp rounded top corners, the given background colour and the
        // theme's onBackground content colour. Every constructor value goes to HomeScaffoldContent
        // unchanged and by position; three are State values and two are Booleans, so reordering
        // here or there still compiles but swaps their meaning. A new HomeScaffoldContent is built
        // and composed with the current composer each time this content slot composes.
        ModalBottomSheetLayout(
            bottomSheetNavigator = navigator.bottomSheetNavigator,
            sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            sheetBackgroundColor = sheetBackgroundColor,
            sheetContentColor = MaterialTheme.colorScheme.onBackground,
            content = {
                HomeScaffoldContent(
                    navigator,
                    sheetVisible,
                    scope,
                    uiState,
                    homeViewModel,
                    windowSizeClass,
                    isExpanded,
                    navState,
                    snackbarHostState,
                    isSheetEnabled,
                    visitorViewModel,
                    sheetContentState
                ).invoke(currentComposer, 0)
            }
        )
    }
}
