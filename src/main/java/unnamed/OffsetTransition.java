package unnamed;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * 오프셋이 바뀌는 시점에서 두 ZoneOffset 사이의 전환을 나타냅니다.
 */

public final class OffsetTransition implements Comparable, Serializable {


    /**
     * 전환이 일어나는 로컬 날짜-시간으로, 전환 전 오프셋을 기준으로 합니다.
     */
    public final LocalDateTime transition;
    /**
     * 전환 전의 오프셋입니다.
     */
    public final ZoneOffset offsetBefore;
    /**
     * 전환 후의 오프셋입니다.
     */
    public final ZoneOffset offsetAfter;

    /**
     * transition is the wall-clock time measured in offsetBefore.
     */
    public OffsetTransition(LocalDateTime transition, ZoneOffset offsetBefore, ZoneOffset offsetAfter) {
        this.transition = transition;
        this.offsetBefore = offsetBefore;
        this.offsetAfter = offsetAfter;
    }

    /**
     * The instant is turned into a local time using offsetBefore, so transition holds the
     * wall-clock time before the change.
     */
    public OffsetTransition(long epochSecond, ZoneOffset offsetBefore, ZoneOffset offsetAfter) {
        this.transition = LocalDateTime.ofEpochSecond(epochSecond, 0, offsetBefore);
        this.offsetBefore = offsetBefore;
        this.offsetAfter = offsetAfter;
    }

    /**
     * Serialization writes a Ser proxy tagged with type 2 instead of these fields.
     */
    private Object writeReplace() {
        return new Ser((byte) 2, this);
    }

    /**
     * 전환 시점(초, 나노초)을 기준으로 지정된 전환과 비교합니다.
     *
     * @param o 비교할 객체
     */
    @Override
    public final int compareTo(Object o) {
        // Both sides are converted to instants using their own offsetBefore. Ordering is therefore
        // by absolute time, and two transitions at the same instant compare as 0 even when equals
        // is false.
        OffsetTransition other = (OffsetTransition) o;
        ZoneOffset thisOffset = this.offsetBefore;
        LocalDateTime thisTransition = this.transition;
        Instant thisInstant = Instant.ofEpochSecond(thisTransition.toEpochSecond(thisOffset), thisTransition.toLocalTime().nano);
        ZoneOffset otherOffset = other.offsetBefore;
        LocalDateTime otherTransition = other.transition;
        Instant otherInstant = Instant.ofEpochSecond(otherTransition.toEpochSecond(otherOffset), otherTransition.toLocalTime().nano);

        int result = MathUtils.compareLongs(thisInstant.seconds, otherInstant.seconds);
        if (result != 0) {
            return result;
        }

        // Nanos lie in 0..999,999,999, so this subtraction cannot overflow.
        return thisInstant.nanos - otherInstant.nanos;
    }

    /**
     * 이 오프셋 전환이 지정된 객체와 같은지 테스트합니다.
     *
     * 지정된 객체가 OffsetTransition 이고
     * 날짜-시간, 전환 전 오프셋, 전환 후 오프셋이 모두 같을 때만 true를 반환합니다.
     *
     * @param other 비교할 객체
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof OffsetTransition) {
            OffsetTransition d = (OffsetTransition) other;
            return this.transition.equals(d.transition) && this.offsetBefore.equals(d.offsetBefore) && this.offsetAfter.equals(d.offsetAfter);
        }
        return false;
    }

    /**
     * 이 오프셋 전환에 대한 해시 코드를 반환합니다.
     */
    @Override
    public final int hashCode() {
        // offsetAfter is rotated 16 bits so that swapping the before and after offsets changes the
        // hash.
        return transition.hashCode() ^ offsetBefore.totalSeconds ^ Integer.rotateLeft(offsetAfter.totalSeconds, 16);
    }

    /**
     * 이 오프셋 전환에 대한 문자열 표현을 반환합니다.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // 전환 후 오프셋이 더 크면 Gap, 아니면 Overlap
        sb.append("Transition[").append(offsetAfter.totalSeconds > offsetBefore.totalSeconds ? "Gap" : "Overlap").append(" at ").append(transition).append(offsetBefore).append(" to ").append(offsetAfter).append(']');
        return sb.toString();
    }

}
