/*
 * Shows an in-app message as a bottom sheet dialog whose body is Compose content. onCreateDialog
 * builds the sheet, registers a DismissOnHiddenCallback tied to this fragment and the dialog, and
 * opens it expanded. onCreateView hosts InAppBottomSheet with an InAppViewModel from Hilt, wiring
 * closing to dismiss and links to OnLearnMoreAction. onViewCreated watches connectivity and
 * dismisses the sheet as soon as a disconnected status arrives.
 */
package com.mirarel.nextory.features.common.inappmessaging

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirarel.nextory.features.common.kidsmode.KidsModeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BaseFragment
import unnamed.NetworkMonitor
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.InAppBottomSheet
import unnamed.NextoryTheme
import unnamed.OnLearnMoreAction
import unnamed.DismissOnHiddenCallback

@AndroidEntryPoint
class InAppBottomSheetDialogFragment : BaseFragment() {

    @Inject
    lateinit var connectivityService: NetworkMonitor

    @JvmField var selectedState: Int = 0

    val kidsModeViewModel: KidsModeViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = BottomSheetDialog(requireContext(), theme)
        val behavior = bottomSheet.behavior
        val callback = DismissOnHiddenCallback(this, bottomSheet)
        // The callback is added before the state is set, so it is already registered for the state
        // changes that follow.
        behavior.addBottomSheetCallback(callback)
        // Without this the sheet would open at its default collapsed height rather than fully
        // expanded.
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // Compose tree does not outlive the view that hosts it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The message sheet: closing dismisses the fragment, a link opens in the browser.
                val model: InAppViewModel = hiltViewModel()
                NextoryTheme { InAppBottomSheet(model.webViewController, ::dismiss, OnLearnMoreAction(requireContext())::openUrl, model) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle only collects while the view lifecycle is at least STARTED, so status
        // changes that arrive while the view is stopped are not acted on.
        connectivityService.observeConnectivity().flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { if (!it.isConnected) dismiss() }
            .launchIn(lifecycleScope)
    }

}
