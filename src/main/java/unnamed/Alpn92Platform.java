/*
 * Advertises application protocols through TLS ALPN by calling two methods obtained by reflection:
 * one sets the protocol names on SSLParameters, the other reads the negotiated name from the
 * socket. configureTls turns the protocol list into names, applies them to the socket's parameters
 * and writes those back. Reflection failures surface as a RuntimeException wrapping the cause.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Alpn92Platform extends TlsPlatform {
  public final Method setApplicationProtocols;
  public final Method getApplicationProtocol;

  public Alpn92Platform(Provider provider, Method setApplicationProtocols, Method getApplicationProtocol) {
    super(provider);
    this.setApplicationProtocols = setApplicationProtocols;
    this.getApplicationProtocol = getApplicationProtocol;
  }

  @Override public final void configureTls(SSLSocket sslSocket, String hostname,
      List protocols) {
    SSLParameters sslParameters = sslSocket.getSSLParameters();
    List<String> names = new ArrayList<>(protocols.size());
    for (int i = 0, size = protocols.size(); i < size; i++) {
      Protocol2 protocol = (Protocol2) protocols.get(i);
      // HTTP_1_0 is never advertised, so a list holding only it yields an empty name array.
      if (protocol == Protocol2.HTTP_1_0) continue;
      names.add(protocol.toString());
    }
    try {
      // The cast to Object passes the String array as one argument to the target method; without
      // it, invoke would spread the array as its own varargs.
      setApplicationProtocols.invoke(sslParameters,
          (Object) names.toArray(new String[names.size()]));
    } catch (IllegalAccessException | InvocationTargetException e) {
      throw new RuntimeException(e);
    }
    // getSSLParameters returns a copy, so the names take effect only once the parameters are set
    // back on the socket.
    sslSocket.setSSLParameters(sslParameters);
  }

  @Override public final String getSelectedProtocol(SSLSocket socket) {
    try {
      return (String) getApplicationProtocol.invoke(socket);
    } catch (IllegalAccessException | InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  @Override public final NegotiationMode getProtocolNegotiation() {
    return NegotiationMode.ALPN_AND_NPN;
  }
}
