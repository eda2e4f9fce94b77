/*
 * Shows an empty view while SplashViewModel resolves the book, then navigates on each state it
 * emits. A ToReader state opens the EPUB page with the fragment's own arguments plus the resolved
 * format and layout, ToEndOfPreview opens the end-of-preview screen, and BackToLibrary goes up.
 * Both forward navigations pop the splash off the back stack.
 */
package com.mirarel.nextory.epub.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.mirarel.nextory.R
import kotlinx.coroutines.launch
import unnamed.InjectableFragment
import unnamed.ReaderResolveState

/** Splash screen for the reader. */
class SplashFragment : InjectableFragment() {
  /** Built by the Hilt view model factory of the fragment's base. */
  val splashViewModel by viewModels<SplashViewModel>()

  /**
   * The splash has no layout; an empty View only provides the view lifecycle that the collection
   * below is tied to.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = View(context)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val navController: NavController = findNavController()
    // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed;
    // formatState, being a StateFlow, hands its current value to each new collector.
    viewLifecycleOwner.lifecycleScope.launch {
      splashViewModel.formatState.collect { state ->
        when (state) {
          // Unknown is the start value while resolution is pending, so nothing happens until it
          // changes.
          ReaderResolveState.Unknown -> Unit
          is ReaderResolveState.ToReader -> navController.navigate(
            SplashFragmentDirections
              .actionSplashFragmentToEpubPageFragment(
                // The reader gets the intent's ids and flags (the splash's arguments) with the layout found.
                productId = requireArguments().getLong("product_id", -1L),
                formatId = state.formatId,
                isFixedLayout = state.isFixedLayout,
                isPreview = requireArguments().getBoolean("is_preview"),
                autoPlay = requireArguments().getBoolean("auto_play"),
                // Read-and-listen (the intent's auto_play) is what tells the reader the book has its audio.
                hasAudio = requireArguments().getBoolean("auto_play"),
              ),
            navOptions {
              // The inclusive pop removes the splash as well, so Back from the reader does not
              // return here and navigate again.
              popUpTo(R.id.splashFragment) { inclusive = true }
            },
          )

          is ReaderResolveState.ToEndOfPreview -> navController.navigate(
            SplashFragmentDirections
              .actionSplashFragmentToEndOfPreviewFragment(
                formatId = state.formatId,
                lastSpineId = state.lastSpineId,
                pdfPageIndex = state.pdfPageIndex,
                endOfPreviewProgress = state.endOfPreviewProgress,
              ),
            navOptions {
              popUpTo(R.id.splashFragment) { inclusive = true }
            },
          )

          ReaderResolveState.BackToLibrary -> navController.navigateUp()
        }
      }
    }
  }
}
