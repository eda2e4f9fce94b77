/*
 * Event with the fixed name nx_interacted_with_sheet. Its attributes hold the action alias and the
 * screen under nx_action and nx_screen, and equality and hashing use the action and screen.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ThreeDotsMenuEvent implements NamedAttributes {
  public final DownloadActionType action;
  public final String screen;
  public final Object params;

  public ThreeDotsMenuEvent(DownloadActionType action, String screen) {
    Intrinsics.checkNotNullParameter(action, "action");
    this.action = action;
    this.screen = screen;
    // The map is built once from the final fields, so getAttributes returns this same instance
    // with the alias read at construction; a null screen is stored as a null value.
    this.params = MapsKt.mapOf(
        new Pair("nx_action", this.action.getAlias()),
        new Pair("nx_screen", this.screen));
  }

  @Override
  public final String getName() {
    return "nx_interacted_with_sheet";
  }

  @Override
  public final Map getAttributes() {
    return (Map) this.params;
  }

  @Override
  public final String toString() {
    return "ThreeDotsMenuEvent(action=" + this.action + ", screen=" + this.screen + ")";
  }

  @Override
  public final int hashCode() {
    int actionHash = this.action.hashCode() * 31;
    String screen = this.screen;
    // A null screen contributes 0; for example, action hash h with a null screen gives 31h.
    return actionHash + (screen == null ? 0 : screen.hashCode());
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof ThreeDotsMenuEvent)) {
        return false;
      }

      ThreeDotsMenuEvent event = (ThreeDotsMenuEvent) other;
      if (this.action != event.action) {
        return false;
      }

      if (!Intrinsics.areEqual(this.screen, event.screen)) {
        return false;
      }
    }
    return true;
  }
}
