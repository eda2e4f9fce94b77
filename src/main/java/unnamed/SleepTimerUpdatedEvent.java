/*
 * Event record for a sleep timer update. It carries the remaining duration, the change in duration
 * and the action, and exposes them under a fixed event name as a three-entry attribute map.
 * Equality and hashing cover only the three values; the map is derived from them and left out.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sleep timer updated event
 */
public final class SleepTimerUpdatedEvent implements NamedAttributes {

  public SleepTimerUpdatedEvent(int remainingDuration, int diffDuration,
      SleepTimerMode action) {
    Intrinsics.checkNotNullParameter(action, "action");

    this.remainingDuration = remainingDuration;
    this.diffDuration = diffDuration;
    this.action = action;
    // The map is built once here and getAttributes returns this same object. The action appears in
    // it through getAlias, not as the action object itself.
    attributes = MapsKt.mapOf(
        new Pair("nx_sleep_timer_duration_remaining", remainingDuration),
        new Pair("nx_sleep_timer_duration_diff", diffDuration),
        new Pair("nx_sleep_timer_actions", action.getAlias()));
  }

  @Override
  public final String getName() {
    return "nx_rnl_updated_sleep_timer";
  }

  @Override
  public final Map getAttributes() {
    return (Map) this.attributes;
  }

  @Override
  public final String toString() {
    return "SleepTimerUpdatedEvent(remainingDuration=" + this.remainingDuration
        + ", diffDuration=" + this.diffDuration + ", action=" + this.action + ")";
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier hash over the fields in declaration order, matching the fields that equals
    // compares.
    int result = Integer.hashCode(this.remainingDuration);
    result = result * 31 + Integer.hashCode(this.diffDuration);
    result = result * 31 + this.action.hashCode();
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SleepTimerUpdatedEvent)) {
      return false;
    } else {
      SleepTimerUpdatedEvent that = (SleepTimerUpdatedEvent)other;
      if (this.remainingDuration != that.remainingDuration) {
        return false;
      } else if (this.diffDuration != that.diffDuration) {
        return false;
      } else {
        // Actions are compared by reference.
        return this.action == that.action;
      }
    }
  }

  public final int remainingDuration;
  public final int diffDuration;
  public final SleepTimerMode action;
  public final Object attributes;
}
