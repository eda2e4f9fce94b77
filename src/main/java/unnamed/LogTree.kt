package unnamed

import timber.log.Timber

/**
 * The tree the app plants into Timber at start: it writes each log call to the Android log.
 */
class LogTree : Timber.DebugTree()
