/*
 * Decodes an input at a target width and height, and reports which sources it handles.
 */
package unnamed;

public interface ProviderResult {

    LoadData decode(Object input, int width, int height, LoadOptions options);

    boolean handles(Object source);
}
