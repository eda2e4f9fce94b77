/*
 * Value key made from the start time, speed and end time of a PlaybackTimes.
 */
package unnamed;

import java.util.Objects;
import java.util.Objects;

public final class PositionKey
{
	public final long startTime;
	public final float speed;
	public final long endTime;
	
	public PositionKey(PlaybackTimes times)
	{
		this.startTime = times.startTime;
		this.speed = times.speed;
		this.endTime = times.endTime;
	}
	
	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof PositionKey))
			return false;
		PositionKey currpos = (PositionKey)other;
		long pos = currpos.startTime;
		boolean startTimeEq = this.startTime == pos;
		boolean speedEq = this.speed == currpos.speed;
		boolean endTimeEq = this.endTime == currpos.endTime;
		// The non-short-circuit & still compares all three fields. Speed is compared with float
		// ==.
		return startTimeEq & speedEq & endTimeEq;
	}
	
	@Override
	public final int hashCode()
	{
		// The three fields are boxed and combined in declaration order.
		return Objects.hash(new Object[] {startTime, speed, endTime});
	}
}
