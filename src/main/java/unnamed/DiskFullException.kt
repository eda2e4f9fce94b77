package unnamed

import java.io.IOException

/** A book file could not be written because its storage has no space left. */
class DiskFullException(cause: IOException) : IOException("No space left to write the book", cause)
