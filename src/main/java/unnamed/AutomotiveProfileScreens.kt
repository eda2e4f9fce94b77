package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.mirarel.nextory.automotive.signin.SelectProfileViewModel
import com.mirarel.nextory.automotive.signin.SignInViewModel
import kotlinx.coroutines.launch

/**
 * The car app's sign-in activity content (ScreenContentLambda9 15): its sign-in route and its profile
 * picker, callable from Java (the picker's look: one row per profile)
 */
internal object SelectProfilesScreen {
    /** The account's profiles; a tap selects one, and once it is selected [onClose] ends the sign-in. */
    @JvmStatic
    @Composable
    fun SelectProfilesRoute(onClose: () -> Unit, onProfileSelected: () -> Unit, model: SelectProfileViewModel?) {
        val viewModel = model ?: hiltViewModel<SelectProfileViewModel>()
        val profiles by viewModel.profileFlow.collectAsState(initial = emptyList<Profile>() to null)
        val scope = rememberCoroutineScope()
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collect {
                onProfileSelected()
                onClose()
            }
        }
        LazyColumn {
            items(profiles.first) { profile ->
                ListItem(
                    headlineContent = { Text(profile.name) },
                    modifier = Modifier.clickable { scope.launch { viewModel.selectProfile(profile.id) } },
                )
            }
        }
    }

    /** SignInComposables' sign-in route (internal there) for the Java content. */
    @JvmStatic
    @Composable
    fun SignInRoute(navigateToSelectProfile: () -> Unit, model: SignInViewModel?) =
        SignInComposables.SignInRoute(navigateToSelectProfile, model ?: hiltViewModel())
}
