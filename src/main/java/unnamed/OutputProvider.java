package unnamed;

/**
 * Supplies its log id on request.
 */
public interface OutputProvider {
    io.grpc.InternalLogId getOutput();
}
