/*
 * Declares a single callback that takes four int values and returns nothing; each implementation
 * supplies the behaviour.
 */
package unnamed;

public interface AutoSizeTextSetter {
    void setAutoSizeTextTypeUniformWithConfiguration(int paramInt1, int paramInt2, int paramInt3, int paramInt4);
}
