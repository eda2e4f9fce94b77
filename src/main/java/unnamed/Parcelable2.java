/*
 * Interface holding one implicitly static constant, a Parcelable2Default created when the
 * interface initializes.
 */
package unnamed;

public interface Parcelable2 {
    Parcelable2Default DEFAULT = new Parcelable2Default();
}
