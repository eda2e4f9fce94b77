package unnamed

/** Player chapter actions that analytics records (AudioChaptersViewModel.trackAction). */
enum class ChapterAction { CHAPTER_SELECTED }
