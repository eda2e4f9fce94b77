/*
 * Shows the feedback screen as a bottom sheet that opens fully expanded and holds Compose content.
 * onCreateView renders GiveFeedbackScreen with the fragment-scoped GiveFeedbackViewModel and the
 * injected analytics logger. When the screen reports that it is finished, navigateUpWithResult
 * writes the five result values into the previous back stack entry's SavedStateHandle and then
 * pops this sheet. The destination below reads the outcome from that handle under the keys
 * "feedbackSent", "feedbackSource", "feedbackProduct", "feedbackFormat" and "feedbackRate".
 */
package com.mirarel.nextory.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsEventLogger
import unnamed.InjectableBottomSheet
import unnamed.FeedbackSource

@AndroidEntryPoint
class FeedbackDialogFragment : InjectableBottomSheet() {

    @Inject
    lateinit var analyticsEventLogger: AnalyticsEventLogger

    /**
     * Scoped to this fragment's ViewModelStore, so the same view model survives configuration
     * changes and is cleared only when the sheet leaves the back stack.
     */
    private val viewModel by viewModels<GiveFeedbackViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Setting the behavior state before the dialog is shown makes the sheet open at full
        // height instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())

        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed, even while the fragment itself remains.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            val navController = findNavController()

            GiveFeedbackScreen(
                viewModel = viewModel,
                analyticsManager = analyticsEventLogger,
                onFeedbackFinished = { feedbackSent, feedbackSource, feedbackProduct, feedbackFormat, feedbackRate ->
                    navigateUpWithResult(
                        navController,
                        feedbackSent,
                        feedbackSource,
                        feedbackProduct,
                        feedbackFormat,
                        feedbackRate
                    )
                }
            )
        }

        return composeView
    }

    // Hands the feedback result to the previous destination before leaving.
    private fun navigateUpWithResult(
        navController: NavController?,
        feedbackSent: Boolean,
        feedbackSource: FeedbackSource,
        feedbackProduct: Int?,
        feedbackFormat: String?,
        feedbackRate: Int,
    ) {
        // The values must be written before navigateUp, because after popping,
        // previousBackStackEntry would point at a different destination. With no controller or no
        // previous entry, the result is dropped without error.
        navController?.previousBackStackEntry?.savedStateHandle?.apply {
            set("feedbackSent", feedbackSent)
            set("feedbackSource", feedbackSource)
            set("feedbackProduct", feedbackProduct)
            set("feedbackFormat", feedbackFormat)
            set("feedbackRate", feedbackRate)
        }

        navController?.navigateUp()
    }

    /** The view model's lazy as the compiled sheet content (ScreenContentLambda9 6) reads it: the same store's instance. */
    @JvmField val viewModelLazy = viewModels<GiveFeedbackViewModel>()
}
