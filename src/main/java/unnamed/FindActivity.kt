package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context belongs to, through the ContextWrapper chain; null when there is none. */
tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
