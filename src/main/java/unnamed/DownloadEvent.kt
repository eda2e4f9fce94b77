package unnamed

/** A download event on the global events flow; the home screen shows a non-null message as a snackbar. */
class DownloadEvent(val message: String?)
