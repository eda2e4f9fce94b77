/*
 * Carries a session id, a timestamp and a map of custom keys as an immutable value with field-wise
 * equals, hashCode and toString. The map must not be null, while the session id may be.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
  public final String sessionId;
  public final long timestamp;
  /**
   * The map is stored as given, not copied, so changes made through the caller's map show up here
   * and in equals and hashCode.
   */
  public final Map additionalCustomKeys;

  public EventMetadata(String sessionId, long timestamp, Map additionalCustomKeys) {
    ObjectChecks.checkNotNullParameter(additionalCustomKeys, "additionalCustomKeys");
    this.sessionId = sessionId;
    this.timestamp = timestamp;
    this.additionalCustomKeys = additionalCustomKeys;
  }

  public final Map getAdditionalCustomKeys() {
    return this.additionalCustomKeys;
  }

  public final String getSessionId() {
    return this.sessionId;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else {
      if (!(object instanceof EventMetadata other)) {
        return false;

      } else if (!ObjectChecks.areEqual(this.sessionId, other.sessionId)) {
        return false;

      } else if (this.timestamp != other.timestamp) {
        return false;

      } else if (!ObjectChecks.areEqual(this.additionalCustomKeys, other.additionalCustomKeys)) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // A null sessionId hashes as 0, matching the constructor and equals, which accept it.
    int result = (this.sessionId == null ? 0 : this.sessionId.hashCode()) * 31;
    // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves, the same mix
    // Long.hashCode uses. For example, a timestamp of 1 contributes 1.
    long time = this.timestamp;
    return  ((result + (int)(time ^ time >>> 32)) * 31) + this.additionalCustomKeys.hashCode();
  }

  @Override
  public final String toString() {
    final var builder = new StringBuilder("EventMetadata(sessionId=").append(this.sessionId).append(", timestamp=").append(this.timestamp).append(", additionalCustomKeys=");

        return CommonUtils3.appendAndClose(builder, this.additionalCustomKeys, ')');
  }
}
