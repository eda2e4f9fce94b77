/*
 * Creates sessions that share the config passed in and the one SessionStore made in the
 * constructor, so all sessions from one provider use the same store.
 */
package unnamed;

public final class SessionProvider implements RemoteConfig {
    public final SessionConfig config;
    public final SessionStore store;

    public SessionProvider(SessionConfig config) {
        this.config = config;
        this.store = new SessionStore();
    }

    @Override
    public final Session createSession() {
        return new ConfigSession(this.config, this.store);
    }
}
