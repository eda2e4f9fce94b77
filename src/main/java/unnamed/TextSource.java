package unnamed;

/**
 * A message's text, given in some form to be resolved when shown (FromResourceId: a string resource).
 */
public interface TextSource {
}
