/*
 * A concrete BaseHandler that adds nothing and takes all its behaviour from the base.
 */
package unnamed;

public final class NoOpHandler extends BaseHandler {
}
