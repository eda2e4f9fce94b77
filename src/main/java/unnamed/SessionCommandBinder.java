/*
 * Passes session values on to a TB2 listener: i calls L with session.B() and an SB2 wrapping kv,
 * and invoke calls M with session.p.a.z.
 */
package unnamed;

public final class SessionCommandBinder
        implements HM1,
        IM1 {

    public final androidx.media3.session.a session;

    public SessionCommandBinder(androidx.media3.session.a session) {
        this.session = session;
    }

    @Override
    public void i(Object obj, KV0 kv) {
        TB2 listener = (TB2) obj;
        listener.L(this.session.B(), new SB2(kv));
    }

    @Override
    public void invoke(Object obj) {
            ((TB2) obj).M(
                    this.session.p.a.z
            );
    }

}
