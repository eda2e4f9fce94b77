/*
 * Language source provider backed by a non-null list of languages; it provides no LanguageSource
 * of its own, and it compares, hashes and prints itself by that list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LanguageList implements LanguageSourceProvider {
    public final List languages;

    public LanguageList(List languages) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        this.languages = languages;
    }

    @Override
    public final LanguageSource getLanguageSource() {
        // Always null, whatever the list holds.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageList)) {
            return false;
        }
        LanguageList languages = (LanguageList) other;
        // List equality is element by element, so two providers whose lists hold equal elements in
        // the same order are equal.
        if (!Intrinsics.areEqual(this.languages, languages.languages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return languages.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Languages(languages=");
        return BooleanHasher.appendListWithPrefix(")", this.languages, sb);
    }
}
