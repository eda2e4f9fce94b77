package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.common.Player
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SleepTimer(
    val lifecycleScope: LifecycleCoroutineScope,
    val volumeController: Player,
    val context: Context,
    val logger: AppLogger,
    val onTick: DispatchAdapter,
    val preferences: PlaybackCallback,
    val appliedGain: PlaybackServiceProvider,
) {

    /**
     * While running, this value is stale. The live remaining time is remainingMs minus the time
     * elapsed since startedAtMs, and pause() brings it up to date.
     */
    var remainingMs: Long = 0L
    var totalMs: Long = 0L
    var startedAtMs: Long = -1L
    var isRunning: Boolean = false
    var volumeLevel: Float = 1f
    var isPaused: Boolean = false
    /** The playback speed the remaining time was last scaled for; the service keeps it current. */
    var speed: Float = 1f
    var tickJob: Job? = null
    var fadeJob: Job? = null
    var progressJob: Job? = null
    val fadeState: Lazy<VolumeTarget> = lazy { VolumeTarget(volumeController, lifecycleScope) }
    val sensorListener: Lazy<ShakeSensor> = lazy { ShakeSensor(context, appliedGain) }


    fun addTime(additionalTimeMs: Long) {
        val wasRunning = tickJob?.isActive == true
        pause(temporal = false) // Pause the timer to update its state.

        // 7_200_000 ms is two hours. For example, 110 min remaining plus 30 min is stored as 120
        // min. totalMs is not capped.
        var newRemaining = remainingMs + additionalTimeMs
        // The remaining time is capped at two hours
        if (newRemaining > 7_200_000L) {
            newRemaining = 7_200_000L
        }
        remainingMs = newRemaining
        totalMs += additionalTimeMs

        if (wasRunning) {
            // If the timer was running, resume it with the updated time.
            start(null)
        } else {
            // If it was paused, just update the state and don't start it.
            onTick(remainingMs, startedAtMs)
        }
        isRunning = false
    }

    fun pause(temporal: Boolean) {
        // startedAtMs is -1 after a pause, so a second pause does not subtract elapsed time twice.
        if (startedAtMs > 0) {
            val timeElapsed = SystemClock.elapsedRealtime() - startedAtMs
            remainingMs -= timeElapsed
            startedAtMs = -1
            tickJob?.cancel()
            progressJob?.cancel()
            val fadeWasRunning = fadeJob?.isActive == true
            fadeJob?.cancel()
            val value: ShakeSensor = this@SleepTimer.sensorListener.value
            (value.lazyResources.value as SensorManager?)?.unregisterListener(value.actions)
            onTick(remainingMs, startedAtMs)
            // When temporal is true and no fade was running, start() does not launch the fade job.
            this@SleepTimer.isPaused = temporal && !fadeWasRunning
        }
    }

    fun fadeVolume(fadeIn: Boolean) {
        fadeJob?.cancel()
        val volumeFade = this@SleepTimer.fadeState.value
        if (fadeIn) {
            val player = volumeFade.player
            if (player.volume == 1.0f) {
                return
            }
            val jobDurationSec = 5
            // endVolume is the gap to full volume. For example, a volume of 0.4 gives 0.6.
            val delayBetweenSteps = Math.ceil(jobDurationSec.toDouble()).toLong()
            val startVolume = player.volume
            val endVolume = 1.0f - player.volume

            val job = volumeFade.job
            job?.cancel()

            volumeFade.job = (volumeFade.scope.launch {
                volumeFade.fadeInJob(delayBetweenSteps, volumeFade, startVolume, endVolume)
            })
            return
        }
        // Without fade-in, any running fade is cancelled and the volume jumps straight back to
        // 1.0.
        val volumeFade2 = this@SleepTimer.fadeState.value
        val job2 = volumeFade2.job
        job2?.cancel()
        volumeFade2.job = null
        volumeFade2.player.volume = 1.0f
    }

    fun start(durationMs: Long?) {
        if (durationMs != null) {
            remainingMs = durationMs
            totalMs = durationMs
        }
        // A zero or negative remaining time starts nothing.
        if (remainingMs > 0) {
            startedAtMs = SystemClock.elapsedRealtime()

            onTick(remainingMs, startedAtMs)

            tickJob?.cancel()

            tickJob = lifecycleScope.launch {
                tickCoroutine(this@SleepTimer)
            }

            val maxIntervalMs = SleepTimerDefaults.fadeLeadMs
            // The fade starts fadeLeadMs before the end, clamped at 0. fadeDuration is
            // min(remaining, lead): a 60 000 ms lead with 45 000 ms remaining gives start 0 and
            // duration 45 000.
            var startFadeMs = remainingMs - maxIntervalMs
            if (startFadeMs <= 0) startFadeMs = 0L
            val startFadeFinalMs = startFadeMs

            var fadeDuration = remainingMs
            if (maxIntervalMs <= remainingMs) fadeDuration = maxIntervalMs

            if (!this@SleepTimer.isPaused) {
                val job = this@SleepTimer.fadeJob
                job?.cancel()
                this@SleepTimer.fadeJob = this@SleepTimer.lifecycleScope.launch {
                    fadeCoroutine(startFadeFinalMs, this@SleepTimer, fadeDuration)
                }
            }

            val job2 = this@SleepTimer.progressJob
            job2?.cancel()
            this@SleepTimer.progressJob = this@SleepTimer.lifecycleScope.launch {
                progressCoroutine(startFadeFinalMs, this@SleepTimer)
            }
        }
    }


    /**
     * Stops the fade: the volume is restored and the shake listener removed. Only an abort also
     * ends the countdown itself, so stop(false) right before addTime keeps the timer running.
     */
    fun stop(abort: Boolean) {
        fadeJob?.cancel()
        fadeJob = null
        fadeVolume(false)
        val shake = sensorListener.value
        (shake.lazyResources.value as SensorManager?)?.unregisterListener(shake.actions)
        if (abort) {
            tickJob?.cancel()
            progressJob?.cancel()
            remainingMs = 0L
            totalMs = 0L
            startedAtMs = -1L
            isRunning = false
            onTick(remainingMs, startedAtMs)
        }
    }

    /**
     * Warning mode: the new timer ends with the item at playbackSpeed (START_SLEEP_TIMER). While it
     * holds (isRunning), the speed listener rescales the remaining time from the speed kept here, so
     * the timer still ends with the item; time added by hand (addTime) leaves the mode.
     */
    fun setSessionSleepTimerWarningMode(isSessionSleepTimerWarningMode: Boolean, playbackSpeed: Float) {
        isRunning = isSessionSleepTimerWarningMode
        speed = playbackSpeed
    }

    /**
     * Milliseconds counted into the current second of the countdown; a pause, or a state change
     * below normal speed, starts the next second afresh unless keepCount.
     */
    var millisInSecondsCounter: Long = 0L

    fun resetMillisInSecondsCounter(keepCount: Boolean) {
        if (!keepCount) millisInSecondsCounter = 0L
    }

    /** Ends the timer without pausing playback (STOP_SLEEP_TIMER). */
    fun cancelTimer() {
        stop(abort = true)
    }
}

/** Waits out the remaining time, then pauses playback, saves the position and resets the timer. */
private suspend fun tickCoroutine(timer: SleepTimer) {
    delay(timer.remainingMs)
    val player = timer.volumeController
    player.pause()
    timer.preferences(player.currentPosition)
    timer.stop(abort = true)
}

/** From startFadeMs on, shaking the device reports a shake (to extend the timer). */
private suspend fun progressCoroutine(startFadeMs: Long, timer: SleepTimer) {
    delay(startFadeMs)
    val shake = timer.sensorListener.value
    val sensorManager = shake.lazyResources.value as SensorManager?
    sensorManager?.registerListener(shake.actions, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
}

/** From startFadeMs on, lowers the volume step by step to silence over fadeDurationMs. */
private suspend fun fadeCoroutine(startFadeMs: Long, timer: SleepTimer, fadeDurationMs: Long) {
    delay(startFadeMs)
    val player = timer.volumeController
    val startVolume = player.volume
    val steps = (fadeDurationMs / SleepTimerDefaults.fadeStepMs).coerceAtLeast(1L)
    for (step in 1..steps) {
        delay(SleepTimerDefaults.fadeStepMs)
        player.volume = startVolume * (steps - step) / steps
    }
}
