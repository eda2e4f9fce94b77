package com.mirarel.nextory.strictmode

import android.os.StrictMode

/**
 * The strict mode policies to apply when the app starts.
 */
class StrictModeOptions(
    val threadPolicy: StrictMode.ThreadPolicy,
    val vmPolicy: StrictMode.VmPolicy,
)
