package com.mirarel.nextory.epub.ui.toc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel
import com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel
import unnamed.BaseMenuFragment
import unnamed.MenuListContent
import unnamed.MenuListFragmentArgs

/**
 * A full screen fragment that displays a list of chapters and bookmarks.
 */
class MenuListFragment : BaseMenuFragment() {

  /**
   * Scoped to the parent fragment so chapter and bookmark state survive this screen closing and
   * are shared with it.
   */
  val chaptersViewModel by viewModels<EpubChaptersViewModel>(
    ownerProducer = { requireParentFragment() },
  )

  val bookmarksViewModel by viewModels<EpubBookmarksViewModel>(
    ownerProducer = { requireParentFragment() },
  )

  private val navArgs by navArgs<MenuListFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT,
    )
    // Dispose the Composition when viewLifecycleOwner is destroyed
    setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    )

    setContent {
      MenuListContent(
        chaptersViewModel = chaptersViewModel,
        bookmarksViewModel = bookmarksViewModel,
        onBackClick = { findNavController().navigateUp() },
      )
    }
  }
}
