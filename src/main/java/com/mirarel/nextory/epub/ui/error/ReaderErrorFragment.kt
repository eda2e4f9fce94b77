package com.mirarel.nextory.epub.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import unnamed.HiltFragment2
import unnamed.NextoryTheme
import unnamed.ReaderErrorFragmentArgs
import unnamed.ReaderErrorScreen

/**
 * Shows a reader error with a retry and a close button.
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
        NextoryTheme {
            // Retrying starts the reader again from its intent; closing leaves the whole activity,
            // not just this fragment.
            ReaderErrorScreen(
                // A recreated activity would restore this screen from its saved state: a new reader starts.
                onRetry = { with(requireActivity()) { startActivity(intent); finish() } },
                onClose = { requireActivity().finish() },
            )
        }
    }

}
