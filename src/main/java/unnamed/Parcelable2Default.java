package unnamed;

/**
 * The options value that carries nothing; Parcelable2.DEFAULT is its one shared instance.
 */
public final class Parcelable2Default implements Parcelable2 {
}
