/*
 * Implements a dynamic-proxy handler that picks its behaviour from the called method's name and
 * return type. A supports query always answers true, an unsupported notice sets a flag, and a
 * protocols query returns the configured list. A select call or a selected notice writes
 * selectedProtocol. Those two public fields are the only state the callbacks change.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Answers ALPN provider callbacks reflectively and records the negotiated protocol.
public final class AlpnInvocationHandler implements InvocationHandler {
    public String selectedProtocol;
    public boolean unsupported;
    public final ArrayList protocols;

    public AlpnInvocationHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class returnType = method.getReturnType();
        // A null args array means a call with no arguments; swapping in an empty array lets the
        // length checks below run without null tests.
        if (args == null) {
            args = EmptyArrays.OBJECTS;
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        }
        if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        }
        boolean isProtocols = name.equals("protocols");
        ArrayList protocols = this.protocols;
        if (isProtocols && args.length == 0) {
            return protocols;
        }
        // Walks the peer's offered list in order and takes the first entry that protocols also
        // holds, so the peer's order wins: offered [b, a] with local [a, b] selects b. With no
        // match, the first local protocol is used, which needs protocols to be non-empty.
        if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && args.length == 1 && (args[0] instanceof List)) {
            List list = (List) args[0];
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (protocols.contains(list.get(i))) {
                    String selected = (String) list.get(i);
                    this.selectedProtocol = selected;
                    return selected;
                }
            }
            String fallback = (String) protocols.get(0);
            this.selectedProtocol = fallback;
            return fallback;
        }
        // A protocolSelected or selected call with exactly one argument records that argument as
        // the choice; every other call goes to Method.invoke with this handler as receiver.
        if (!name.equals("protocolSelected") && !name.equals("selected")) {
            return method.invoke(this, args);
        }
        if (args.length != 1) {
            return method.invoke(this, args);
        }
        this.selectedProtocol = (String) args[0];
        return null;
    }
}
