/*
 * Abstract read-only view of a session: name, start and end times, network info, items, app state
 * and an Integer code.
 */
package unnamed;

import java.util.List;

public abstract class SessionInfo {

  public abstract String getName();

  public abstract long getStartTime();

  public abstract long getEndTime();

  public abstract NetworkInfo getNetworkInfo();

  public abstract List getItems();

  public abstract Resolver2 getAppState();

  public abstract Integer getCode();

  public abstract static class Builder {
  }
}
