/*
 * Abstract configuration exposing a Strategy and Options; its nested Builder declares nothing.
 */
package unnamed;

public abstract class ConfigSpec {

    public abstract static class Builder {
    }

    public abstract Strategy getStrategy();

    public abstract Options getOptions();
}
