/*
 * Shows the reader and keeps the screen awake while the activity is started. A
 * ScreenTimeoutRestorer job is relaunched on start and on each user interaction, and cancelled on
 * stop. On e-reader devices the volume and page keys become ChangePageEvent values on the injected
 * shared flow.
 */
package com.mirarel.nextory.app.reader.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.ChangePageEvent
import unnamed.DeviceSupport
import unnamed.Placeholder2
import unnamed.ScreenTimeoutRestorer

@AndroidEntryPoint
class ReaderActivity : Hilt_ReaderActivity() {

    companion object {
        /**
         * The reader reads both ids back as Long extras, and its nav graph reads is_preview and
         * auto_play.
         */
        @JvmStatic
        fun createReaderIntent(
            context: Context,
            productId: Int,
            formatId: Int,
            autoPlay: Boolean,
            isPreview: Boolean,
        ): Intent = Intent(context, ReaderActivity::class.java)
            .putExtra("product_id", productId.toLong())
            .putExtra("format_id", formatId.toLong())
            .putExtra("auto_play", autoPlay)
            .putExtra("is_preview", isPreview)
    }

    /** A finished book, sent on the app's global events (the audiobook player sends it near the end). */
    data class BookFinished(val bookId: Long, val formatId: Long)

    /**
     * At most one restorer job runs, since each relaunch cancels the previous one.
     */
    private var inputJob: Job? = null

    @Inject
    lateinit var changePageEventFlow: MutableSharedFlow<ChangePageEvent>

    @Inject
    lateinit var inkBookHelper: Placeholder2

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result holds product_id as an Int and format_id as a String, unlike the Long extras
        // that createReaderIntent writes.
        val contentId = productId.toInt()
        val formatId = this.formatId.toString()

        val intent = Intent().apply {
            putExtra("product_id", contentId)
            putExtra("format_id", formatId)
            putExtra("is_preview", false)
        }
        setResult(RESULT_OK, intent)
    }

    override
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This is only required for INK devices
        with(inkBookHelper) {
            // Other devices fall through to default key handling, so volume keys keep their usual
            // role there.
            if (!DeviceSupport.isEReader() && Build.MANUFACTURER != "inkBOOK") return super.onKeyDown(
                keyCode,
                event
            )
        }

        when (keyCode) {
            // 24 is KEYCODE_VOLUME_UP; the key is consumed even when tryEmit fails to deliver the
            // event.
            24, KeyEvent.KEYCODE_PAGE_UP -> {
                changePageEventFlow.tryEmit(ChangePageEvent.Previous)
                return true
            }

            // 25 is KEYCODE_VOLUME_DOWN, which pages forward like page down.
            25, KeyEvent.KEYCODE_PAGE_DOWN -> {
                changePageEventFlow.tryEmit(ChangePageEvent.Next)
                return true
            }

            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        restartReadingJob()
    }

    /**
     * Lets the normal screen timeout apply once the reader is no longer visible.
     */
    override fun onStop() {
        inputJob?.cancel()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    /**
     * Runs for each key, touch or trackball event, so every user action restarts the job.
     */
    override fun onUserInteraction() {
        restartReadingJob()
    }

    private fun restartReadingJob() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        inputJob?.cancel()
        // lifecycleScope also cancels the job when the activity is destroyed.
        inputJob = lifecycleScope.launch {
            ScreenTimeoutRestorer(this@ReaderActivity).run()
        }
    }

}
