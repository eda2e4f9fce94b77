/*
 * Empty abstract subclass of SqliteExec that declares no members of its own.
 */
package unnamed;

public abstract class BaseBuilder extends SqliteExec {
}
