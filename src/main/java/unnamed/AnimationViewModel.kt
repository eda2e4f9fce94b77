/*
 * Keeps the playback state of a stepped animation in Compose state and moves it one frame at a
 * time. A frame loop calls advance with a timestamp and an index limit. advance turns the time
 * since the previous call into a fraction of the target's duration, then either moves within the
 * current pass or steps the index by whole passes, stopping at the limit.
 */
package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

class AnimationViewModel : State<Float> {

    val playing = mutableStateOf(false)
    val index = mutableStateOf(1)
    val frameCount = mutableStateOf(1)
    val isPaused = mutableStateOf(false)
    val marker = mutableStateOf<Any?>(null)
    val speed = mutableStateOf(1f)
    val snapToStep = mutableStateOf(false)
    val direction = derivedStateOf { -1f }
    val target = mutableStateOf<ParseContext?>(null)
    val basePosition = mutableStateOf(0f)
    val position = mutableStateOf(0f)
    /**
     * Long.MIN_VALUE means no frame has been seen yet, so the first advance call counts zero
     * elapsed time.
     */
    val lastFrameTime = mutableStateOf(Long.MIN_VALUE)
    val finalPosition = derivedStateOf { 0f }
    val isFinished = derivedStateOf { 1f }
    val mutex = MutatorMutex()
    override val value: Float
        get() = currentPosition()
    /**
     * Returns false only when the index would pass limit, after pinning the index to limit and the
     * position to finalPosition. With no target it returns true and changes nothing.
     */
    fun advance(limit: Int, now: Long): Boolean {
        val pattern = target.value ?: return true

        val deltaTime =
            if (lastFrameTime.value == Long.MIN_VALUE) {
                0L
            } else {
                now - lastFrameTime.value
            }
        lastFrameTime.value = now

        checkSource()
        checkSource()

        // The Long division drops the sub-million remainder first, so 1_300_000_000 elapsed over a
        // 1000 ms duration gives 1.3.
        val positionIncrement = deltaTime / 1_000_000 / pattern.durationMs().toFloat()
        val finalPositionAdvance = positionIncrement * direction.value
        val potentialNextPosition = if (direction.value < 0f) {
            0f - (basePosition.value + finalPositionAdvance)
        } else {
            basePosition.value + finalPositionAdvance - 1f
        }

        // With direction -1, basePosition 0.5 and an increment of 0.25, the overshoot is -0.25, so
        // the pass continues at position 0.25.
        if (potentialNextPosition < 0f) {
            setPosition(
                RangeUtils.clamp(
                    basePosition.value,
                    0f,
                    1f
                ) + finalPositionAdvance
            )
            return true
        }

        // Past the end of the current pass: move on by whole passes
        val wholeSteps = (potentialNextPosition / 1f).toInt()
        // From basePosition 0.1 with an increment of 1.3, the overshoot is 1.2. That is one whole
        // step, so the index moves by 2 and the position ends near 0.8.
        val indexIncrement = wholeSteps + 1
        val potentialNextIndex = currentIndex() + indexIncrement

        if (potentialNextIndex > limit) {
            setPosition(finalPosition.value)
            setIndex(limit)
            return false
        }

        setIndex(currentIndex() + indexIncrement)
        val newPosition = potentialNextPosition - (wholeSteps * 1f)
        setPosition(
            if (direction.value < 0f) {
                1f - newPosition
            } else {
                0f + newPosition
            }
        )

        return true
    }

    fun setPlaying(value: Boolean) {
        playing.value = value
    }

    fun checkSource() {
        ComposeHelpers.throwIfNotNull(marker.value)
    }

    fun currentIndex(): Int { // Getter for index
        return index.value
    }

    fun currentPosition(): Float { // Getter for position
        return position.value
    }

    fun currentSpeed(): Float { // Getter for speed
        return speed.value
    }

    fun setIndex(value: Int) { // Setter for index
        this.index.value = value
    }

    fun setPosition(value: Float) { // Setter for position
        // basePosition gets the unsnapped value because advance reads it on the next frame, so
        // snapping does not feed into later steps.
        basePosition.value = value // Set basePosition directly
        var calculatedPosition = value

        if (snapToStep.value) {
            val pattern = target.value
            if (pattern != null) {
                // With 4 steps the step is 0.25, so 0.6 becomes 0.5.
                calculatedPosition =
                    value - (value % (1f / pattern.steps.toFloat())) // Snaps down to a multiple of the pattern's step size
            }
        }
        position.value = calculatedPosition // Set the final calculated position
    }
}
