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
import unnamed.MenuActionCallback
import unnamed.MenuListContent
import unnamed.MenuListFragmentArgs

/**
 * A full screen fragment that displays a list of chapters and bookmarks.
 */
class MenuListFragment : BaseMenuFragment() {

  /** Made with this screen's arguments (the book's spines and the page on screen) through its Hilt factory. */
  val chaptersViewModel by viewModels<EpubChaptersViewModel>()

  val bookmarksViewModel by viewModels<EpubBookmarksViewModel>()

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
        onChapterSelect = MenuActionCallback(this@MenuListFragment, 0),
      )
    }
  }
}
