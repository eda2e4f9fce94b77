package com.mirarel.nextory.strictmode

import android.os.StrictMode

/**
 * Applies strict mode options to the process.
 */
internal object StrictModeInstaller {
    fun setup(options: StrictModeOptions) {
        StrictMode.setThreadPolicy(options.threadPolicy)
        StrictMode.setVmPolicy(options.vmPolicy)
    }
}
