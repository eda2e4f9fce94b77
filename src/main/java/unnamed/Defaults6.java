/*
 * Holds two shared static default instances, each built with a fixed constructor argument.
 */
package unnamed;

public final class Defaults6 {

    public static final TimeoutCodecConverter emptyState = new TimeoutCodecConverter(0);

    public static final ServiceAdapter defaultSpec = new ServiceAdapter(12);
}
