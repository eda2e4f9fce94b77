package unnamed

import android.app.Activity
import com.blueshift.BlueshiftLinksListener

/** The listener MainActivity hands Blueshift when it resolves a universal link of the intent. */
class BlueshiftDeepLinkListener(val activity: Activity) : BlueshiftLinksListener
