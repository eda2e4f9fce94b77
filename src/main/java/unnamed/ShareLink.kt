package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirarel.nextory.R
import com.mirarel.nextory.profile.sharelink.ShareLinkDialogFragment
import kotlin.reflect.KClass

// The share-login-link sheet (ShareLinkDialogFragment) and the small helpers its Java form calls.

object KotlinClasses {
    @JvmStatic fun <T : Any> of(javaClass: Class<T>): KClass<T> = javaClass.kotlin
}

/** A view model of [viewModelClass] from the owner's store, made on first use. */
class LazyViewModel(
    private val viewModelClass: KClass<out ViewModel>,
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Lazy<ViewModel> {
    private var cached: ViewModel? = null
    override val value: ViewModel
        get() = cached ?: ViewModelProvider(ownerProducer())[viewModelClass.java].also { cached = it }
    override fun isInitialized(): Boolean = cached != null
}

/** Hands the fragment on as the owner of its view models (the only kind used, 27). */
class FragmentLambda(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}

object NavigationHelper {
    /** The fragment's NavController, or null when it is not in a navigation host. */
    @JvmStatic fun findController(fragment: Fragment): NavController? =
        runCatching { NavHostFragment.findNavController(fragment) }.getOrNull()
}

/** The sheet's texts and the link, from the fragment arguments (title, body, url). */
class ShareLinkViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val title: String = savedStateHandle["title"] ?: ""
    val body: String = savedStateHandle["body"] ?: ""
    val url: String = savedStateHandle["url"] ?: ""
}

abstract class BaseShareLinkDialogFragment : BottomSheetDialogFragment() {
    /** The sheet's theme, read once the fragment's style is set. */
    @JvmField protected var dialogTheme: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogTheme = theme
    }
}

/** Title, body and a button that shares the login link as text, then closes the sheet. */
@Composable
fun ShareLinkSheet(fragment: ShareLinkDialogFragment) {
    val viewModel = fragment.viewModel.value as ShareLinkViewModel
    val context = LocalContext.current
    NextoryTheme { Column(Modifier.fillMaxWidth().padding(Dimens.large)) {
        Text(viewModel.title, style = MaterialTheme.typography.titleLarge)
        Text(viewModel.body, Modifier.padding(vertical = Dimens.medium), style = MaterialTheme.typography.bodyMedium)
        ButtonPrimaryLarge(
            text = stringResource(R.string.global_action_share),
            onClick = {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, viewModel.url)
                context.startActivity(Intent.createChooser(send, null))
                fragment.dismiss()
            },
            modifier = Modifier.fillMaxWidth(),
        )
    } }
}
