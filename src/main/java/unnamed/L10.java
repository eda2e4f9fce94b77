/*
 * Runs a producer's pending input streams through the parent: each stream is converted by the
 * client call's a.d, the result handed to parent.a.c, and the stream closed. Once the parent holds
 * a status, or a read fails, remaining streams are closed unread instead. A failure is stored on
 * the parent and reported through the client call.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public final class L10 extends Vm {
    public final O10 d;
    public final nj c;

    public L10(O10 parent, nj producer) {
        super(parent.c.f, 1);
        this.d = parent;
        this.c = producer;
    }

    @Override
    public final void b() {
        py2.c();
        xl1 marker;
        try {
            IG3 tag = this.d.c.b;
            py2.a();
            marker = py2.a;
            marker.getClass();
            c();
        } catch (Throwable e) {
            try {
                py2.a.getClass();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        marker.getClass();
    }

    public final void c() {
        O10 parent = this.d;
        Ty3 status = parent.b;
        R10 clientCall = parent.c;
        nj producer = this.c;
        if (status != null) {
            Logger logger = p91.a;
            // Already failed: drain and close every pending stream
            while (true) {
                InputStream stream = producer.o();
                if (stream == null) {
                    return;
                }
                p91.b(stream);
            }
        }
        try {
            while (true) {
                InputStream stream = producer.o();
                if (stream == null) {
                    return;
                }
                try {
                    parent.a.c(clientCall.a.d(stream));
                } catch (Throwable e) {
                    p91.b(stream);
                    throw e;
                }
                stream.close();
            }
        } catch (Throwable e) {
            Logger logger = p91.a;
            while (true) {
                InputStream stream = producer.o();
                if (stream == null) {
                    break;
                }
                p91.b(stream);
            }
            // The status is stored on the parent before it is reported, so a later run sees it
            // non-null and only drains.
            Ty3 failure = parent.b = Ty3.f.g(e).h("Failed to read message.");
            clientCall.j.f(failure);
            return;
        }
    }
}
