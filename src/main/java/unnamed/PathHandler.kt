package unnamed

import android.content.Context
import androidx.webkit.internal.AssetHelper
import java.io.File

/**
 * Where one mounted path of the reader's asset host is served from: type 0 app assets, type 1 app
 * resources (both through an AssetHelper), type 2 a directory on disk.
 */
class PathHandler private constructor(val context: Context, val type: Int, val source: Any) {
    constructor(context: Context, type: Int) : this(context, type, AssetHelper(context))

    constructor(context: Context, directory: File) : this(context, 2, directory)
}
