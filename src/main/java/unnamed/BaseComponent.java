/*
 * Concrete Component implementation that declares no members and adds no behavior.
 */
package unnamed;

public class BaseComponent implements Component {
}
