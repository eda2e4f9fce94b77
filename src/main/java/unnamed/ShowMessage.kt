package unnamed

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows the message as a short toast. */
fun Context.showMessage(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
