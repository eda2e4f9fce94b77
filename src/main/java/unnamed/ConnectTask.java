/*
 * Runs one of two jobs, chosen by kind. The first opens a transport connection: it waits on a
 * latch, then opens a direct or proxied socket. When an SSL factory is set, it wraps that socket
 * in TLS, starts the writer on the socket's output and records address and security attributes on
 * the transport. Whatever the outcome, the finally block installs a ConnectionHandler reading from
 * the socket, or from an empty source if the connect failed. The second job builds a measurement
 * event and dispatches it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzr;

import io.grpc.StatusException;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class ConnectTask implements Runnable {
    /**
     * 0 selects the socket connect; any other value selects the measurement dispatch, and the
     * meaning of target, first and second changes with it.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public ConnectTask(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    ((CountDownLatch) this.first).await();
                } catch (InterruptedException e) {
                    // An interrupt only restores the thread's interrupt flag; the connect still
                    // goes ahead.
                    Thread.currentThread().interrupt();
                }
                // The empty source is replaced only once the socket is open, so a failed connect
                // leaves the handler reading from this empty input.
                BufferedInput source = IoStreams.buffer(new EmptySource());
                SSLSession sSLSession;
                try {
                    SocketTransport socketTransport = (SocketTransport) this.target;
                    ProxyInfo proxyInfo = socketTransport.proxy;
                    Socket socket;
                    // Without a proxy, the configured socket factory connects straight to the
                    // target address and port.
                    if (proxyInfo == null) {
                        socket = socketTransport.socketFactory.createSocket(socketTransport.address.getAddress(), ((SocketTransport) this.target).address.getPort());
                    } else {
                        InetSocketAddress proxyAddress = proxyInfo.address;
                        // Proxy address types that SocketAddresses rejects become an INTERNAL
                        // status, which the StatusException catch turns into a shutdown.
                        if (!SocketAddresses.isSupported(proxyAddress)) {
                            CallStatus status = CallStatus.INTERNAL.withDescription("Unsupported SocketAddress implementation "
                                    + String.valueOf(((SocketTransport) this.target).proxy.address.getClass()));
                            throw new StatusException(status);
                        }
                        socket = SocketTransport.createProxySocket(socketTransport, proxyInfo.host, proxyAddress, proxyInfo.username, proxyInfo.password);
                    }
                    SocketTransport socketTransport2 = (SocketTransport) this.target;
                    SSLSocketFactory sslSocketFactory = socketTransport2.sslSocketFactory;
                    // TLS is added only when an SSL factory is configured; otherwise the session
                    // stays null and the connection counts as unsecured.
                    if (sslSocketFactory != null) {
                        String str = socketTransport2.host;
                        URI parse = UriParser.parse(str);
                        // The host for the TLS socket is taken from the parsed URI, falling back
                        // to the raw host string when the URI has no host part.
                        SSLSocket sslSocket = TlsSocketFactory.createSocket(sslSocketFactory, socket, parse.getHost() != null ? parse.getHost() : str, ((SocketTransport) this.target).getTlsOptions(), ((SocketTransport) this.target).connectionSpec);
                        socket = sslSocket;
                        sSLSession = sslSocket.getSession();
                    } else {
                        sSLSession = null;
                    }
                    // Disables Nagle's algorithm so small frames are sent without waiting to be
                    // batched.
                    socket.setTcpNoDelay(true);
                    source = IoStreams.buffer(IoStreams.source(socket));
                    ((WriteRequest) this.second).start(IoStreams.sink(socket), socket);
                    SocketTransport socketTransport3 = (SocketTransport) this.target;
                    TransportAttributes attributes = socketTransport3.attributes;
                    attributes.getClass();
                    ConnectivityService connectivityService = new ConnectivityService(attributes);
                    connectivityService.put(RuntimeChecks.REMOTE_ADDR, socket.getRemoteSocketAddress());
                    connectivityService.put(RuntimeChecks.LOCAL_ADDR, socket.getLocalSocketAddress());
                    connectivityService.put(RuntimeChecks.SSL_SESSION, sSLSession);
                    // Marks the security level as NONE without a TLS session and as
                    // PRIVACY_AND_INTEGRITY with one.
                    connectivityService.put(ResultUtils.SECURITY_LEVEL, sSLSession == null ? TransportSecurity.NONE : TransportSecurity.PRIVACY_AND_INTEGRITY);
                    // The attributes are rebuilt from the old set plus these four entries and then
                    // replace it.
                    socketTransport3.attributes = connectivityService.build();
                } catch (StatusException e2) {
                    ((SocketTransport) this.target).shutdown(0, FrameErrorCode.INTERNAL_ERROR, e2.status);
                    // StatusException failures shut the transport down with INTERNAL_ERROR and the
                    // carried status; the finally block still runs before this return.
                    return;
                } catch (Exception e2) {
                    ((SocketTransport) this.target).onConnectFailure(e2);
                    // Any other exception is reported through onConnectFailure, and the lock block
                    // below is skipped.
                    return;
                } finally {
                    // Runs on success and on both failure paths, so the transport always gets a
                    // handler built from the current source.
                    SocketTransport transport = (SocketTransport) this.target;
                    transport.executor.getClass();
                    ConnectionSource connectionSource = new ConnectionSource(source);
                    transport.handler = new ConnectionHandler(transport, connectionSource);
                }
                // Reached only after a successful connect, since both catch blocks return.
                synchronized (((SocketTransport) this.target).lock) {
                    ((SocketTransport) this.target).getClass();
                    if (sSLSession != null) {
                        SocketTransport transport = (SocketTransport) this.target;
                        new TlsSecurityInfo(sSLSession);
                        transport.getClass();
                    }
                }
                return;
            default:
                // Here target is the measurement service, first is the event input and second is
                // the dispatch argument.
                MeasurementService measurementService = (MeasurementService) this.target;
                Object obj = this.first;
                measurementService.dispatch(measurementService.buildEvent((zzbh) obj), (zzr) this.second);
        }
    }
}
