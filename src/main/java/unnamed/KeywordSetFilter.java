/*
 * Holds the filtered result of the latest call to a(). Each call rebuilds keys from the given
 * names, keeping those that pass the character rules and replacing each with Mw2.d0's result when
 * that is non-null. The constructor registers an Xf4 bound to this object on the holder's a field.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class KeywordSetFilter implements Tb4 {
    public final Nc listener;
    public final HashSet keys;

    public KeywordSetFilter(sj sdkHolder, Nc listener) {
        this.listener = listener;
        Xf4 eventListener = new Xf4(this, 0);
        sdkHolder.a.zzC(eventListener);
        this.keys = new HashSet();
    }

    // Keeps at most 50 names made of letters, digits and '_' that start with a letter.
    @Override
    public final void a(HashSet hashSet) {
        HashSet keys = this.keys;
        // keys is cleared before filtering, so names from earlier calls never survive, and an
        // input with no valid names leaves it empty.
        keys.clear();
        HashSet accepted = new HashSet();
        Iterator it = hashSet.iterator();
        candidates:
        while (it.hasNext()) {
            String str = (String) it.next();
            // The cap is checked before each candidate and counts distinct accepted names. When
            // more than 50 qualify, HashSet iteration order decides which ones are kept.
            if (accepted.size() >= 50) {
                break;
            }
            wl1 rules = Ye4.a;
            if (str == null || str.length() == 0) {
                continue;
            }
            // This first scan also lets a leading '_' (code point 95) through; the later check
            // then drops such names. For example, "_id" is dropped, while "a_1" is accepted.
            int codePoint = str.codePointAt(0);
            if (!Character.isLetter(codePoint)) {
                if (codePoint != 95) {
                    continue;
                } else {
                    codePoint = 95;
                }
            }
            int length = str.length();
            // The scan steps by code point, so a surrogate pair counts as one character.
            for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(codePoint)) {
                codePoint = str.codePointAt(offset);
                if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                    continue candidates;
                }
            }
            if (str.length() != 0) {
                int firstCodePoint = str.codePointAt(0);
                if (Character.isLetter(firstCodePoint)) {
                    int length2 = str.length();
                    for (int offset2 = Character.charCount(firstCodePoint); offset2 < length2; offset2 += Character.charCount(firstCodePoint)) {
                        firstCodePoint = str.codePointAt(offset2);
                        if (firstCodePoint != 95 && !Character.isLetterOrDigit(firstCodePoint)) {
                            continue candidates;
                        }
                    }
                    // A non-null result from Mw2.d0 replaces the name; otherwise the name is
                    // stored as given.
                    String mapped = Mw2.d0(str);
                    if (mapped != null) {
                        str = mapped;
                    }
                    accepted.add(str);
                }
            }
        }
        keys.addAll(accepted);
    }
}
