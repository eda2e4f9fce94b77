package com.mirarel.nextory.automotive.signin

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.setContent

@AndroidEntryPoint
internal class SignInActivity : Hilt_SignInActivity() {
    /**
     * Shows the sign-in screen as the whole content of the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SignInScreen()
        }
    }
}
