/*
 * The two sides of a connection: client and server.
 */
package unnamed;

public enum PeerRole {
    CLIENT,
    SERVER
}
