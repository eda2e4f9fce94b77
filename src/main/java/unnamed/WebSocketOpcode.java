/*
 * Lists six WebSocket frame kinds as plain constants carrying no values.
 */
package unnamed;

public enum WebSocketOpcode {
    CONTINUOUS(),
    TEXT(),
    BINARY(),
    PING(),
    PONG(),
    CLOSING();

    private WebSocketOpcode() {
    }
}
