/*
 * Adapts framework web-message callbacks to MessagePortCallback by wrapping the receiving port and
 * every transferred port in FrameworkMessagePort and passing them on with the message data.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessageCallbackAdapter extends WebMessagePort.WebMessageCallback {
    public final MessagePortCallback listener;
    public WebMessageCallbackAdapter(MessagePortCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        FrameworkMessagePort port = new FrameworkMessagePort(webMessagePort);
        String data = webMessage.getData();
        WebMessagePort[] ports = webMessage.getPorts();
        MessagePort[] portWrappers = null;
        // A message without transferred ports is passed on with a null port array, not an empty
        // one.
        if (ports != null) {
            portWrappers = new MessagePort[ports.length];
            for (int i = 0; i < ports.length; i++) {
                portWrappers[i] = new FrameworkMessagePort(ports[i]);
            }
        }
        this.listener.onMessage(port, new PortMessage(data, portWrappers));
    }
}
