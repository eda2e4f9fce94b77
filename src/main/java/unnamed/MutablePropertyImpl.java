/*
 * A property object built from its container and either a name and signature or a descriptor, all
 * passed to its base class; getSetter returns the setter held in setterLazy, cast to iy1.
 */
package unnamed;

public final class MutablePropertyImpl extends Iy1 implements hy1 {
    public final Object setterLazy = LE1.a(uF1.PUBLICATION, new Nw1(this, 3));

    public MutablePropertyImpl(Sx1 container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        Kr1.u(container, "container");
        Kr1.u(name, "name");
        Kr1.u(signature, "signature");
    }

    @Override
    public final gy1 getSetter() {
        return (iy1) ((TD1) this.setterLazy).getValue();
    }

    public MutablePropertyImpl(Sx1 container, oQ2 descriptor) {
        super(container, descriptor);
        Kr1.u(container, "container");
        Kr1.u(descriptor, "descriptor");
    }
}
