/*
 * Builds a BookTitleState from a title and a float. The no-argument and int constructors both give
 * an empty title and 0.0, and the int argument is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BookTitleEntry extends BookTitleState {
    public BookTitleEntry() {
        this(0);
    }

    public BookTitleEntry(int i) {
        this("", 0.0f);
    }

    public BookTitleEntry(String bookTitle, float f) {
        super(bookTitle, f);
        Intrinsics.checkNotNullParameter(bookTitle, "bookTitle");
    }
}
