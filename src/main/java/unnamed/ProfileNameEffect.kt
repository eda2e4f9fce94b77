package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** EditProfileNameRoute's effect once the name is saved (NameUnknownError): leave the screen through [onSaved]. */
class ProfileNameEffect(
    private val onSaved: NavHostFunctionReference,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        onSaved()
        return Unit
    }
}
