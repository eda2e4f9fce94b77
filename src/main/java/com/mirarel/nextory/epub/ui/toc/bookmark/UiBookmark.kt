package com.mirarel.nextory.epub.ui.toc.bookmark

/** A row of the table of contents' bookmark list (the bookmark view model's rows). */
typealias UiBookmark = unnamed.SettingsHolder
