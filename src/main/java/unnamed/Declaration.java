/*
 * Sequenced link exposing an AnnotatedKotlinType, a KeyType and the following Declaration.
 */
package unnamed;

public interface Declaration extends Sequenced {
    AnnotatedKotlinType getPlayer();

    KeyType getQueue();

    Declaration getNext();
}
