package unnamed;

/**
 * Callback receiving a single result: the source that reports it (SettingsOwner, a media period).
 */
public interface ResultCallback2<T> {
   void onResult(T result);
}
