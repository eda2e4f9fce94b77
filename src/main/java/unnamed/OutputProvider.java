package unnamed;

/**
 * Supplies an Output on request.
 */
public interface OutputProvider {
    Output getOutput();
}
