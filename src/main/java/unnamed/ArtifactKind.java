/*
 * Two-value enum that tells source artifacts apart from binary ones.
 */
package unnamed;

public enum ArtifactKind {
    SOURCE,
    BINARY;

    ArtifactKind() {
    }
}
