package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.mirarel.nextory.automotive.signin.SignInActivity

/** The login flow as an activity result: opens the sign-in activity; true when it ends with RESULT_OK. */
object SignInContract : ActivityResultContract<Unit, Boolean>() {
    fun createInput() = Unit
    override fun createIntent(context: Context, input: Unit) = Intent(context, SignInActivity::class.java)
    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
}
