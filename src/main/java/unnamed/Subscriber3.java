/*
 * Interface extending Component2 that declares no methods of its own.
 */
package unnamed;

public interface Subscriber3 extends Component2 {
}
