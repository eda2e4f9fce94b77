package com.mirarel.nextory.epub.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.mirarel.nextory.epub.R
import unnamed.Action
import unnamed.HiltFragment2
import unnamed.NextoryTheme
import unnamed.ReaderError
import unnamed.ReaderErrorFragmentArgs
import unnamed.ReaderErrorScreen
import unnamed.ReaderErrorState

/**
 * Shows a reader error and offers one action; FINISH_ACTION closes the whole activity, not just
 * this fragment.
 */
class ReaderErrorFragment : HiltFragment2() {

    private val navArgs: ReaderErrorFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposing on the view tree lifecycle keeps the composition alive across fragment
        // back-stack transitions and frees it only when the view is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            ReaderErrorContent()
        }
    }

    @Composable
    private fun ReaderErrorContent() {

        val action = remember {
            // An unknown or unparsable action string falls back to FINISH_ACTION, so the screen
            // always has a way out.
            ReaderError.fromString(navArgs.action)?.action ?: Action.FINISH_ACTION
        }

        NextoryTheme(windowSizeClass = this@ReaderErrorFragment.windowSizeClass) {

            ReaderErrorScreen(
                errorState = ReaderErrorState(
                    action = {
                        when (action) {
                            // FINISH_ACTION is the only action handled here; any other action
                            // makes the button do nothing.
                            Action.FINISH_ACTION -> {
                                requireActivity().finish()
                            }
                        }
                    },
                    actionLabel = when (action) {
                        // Every action currently gets the same "back" label.
                        Action.FINISH_ACTION -> requireContext().getString(R.string.action_back)
                        else -> requireContext().getString(R.string.action_back)
                    },
                    analyticsScreenName = null,
                    message = when {
                        // An empty message falls back to the generic error text.
                        navArgs.message.isNotEmpty() -> navArgs.message
                        else -> requireContext().getString(R.string.error_something_went_wrong)
                    },
                    error = navArgs.error
                )
            )

        }

    }

}
