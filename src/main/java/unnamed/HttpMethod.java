/*
 * Fixed set of three request methods, declared in the order GET, POST, DELETE.
 */
package unnamed;

public enum HttpMethod {
    GET,
    POST,
    DELETE;

    private HttpMethod() {
    }
}
