package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.mirarel.nextory.home.HomeViewModel

/** GUESS: while home is shown (restarted on sign-in changes), hands the view model's content padding to the screens' padding state. */
internal suspend fun homeNavigationCoroutine(isSignedIn: Boolean, navigator: MainNavigator, homeViewModel: HomeViewModel, contentPaddingState: MutableState<PaddingValues>, scaffoldState: State<*>) {
    homeViewModel.contentPadding.collect { contentPaddingState.value = it }
}
