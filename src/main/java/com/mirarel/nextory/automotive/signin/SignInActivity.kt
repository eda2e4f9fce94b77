package com.mirarel.nextory.automotive.signin

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.SwitchingLambda2

@AndroidEntryPoint
internal class SignInActivity : Hilt_SignInActivity() {
    /**
     * Shows the sign-in screen as the whole content of the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen body is the root-auth switch between sign-in and profile selection.
        setContent {
            SwitchingLambda2(this, 11).invoke(currentComposer, 0)
        }
    }
}
