/*
 * Immutable holder for an audiobook's metadata, exposed as a MetaInfoUiState, with field-by-field
 * equality, hashing and a text form. Two instances are equal and hash alike when all six fields
 * match.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AudiobookSummary implements MetaInfoUiState {
    public final String title;

    /**
     * Declared as Object although the constructor only accepts a List, so equality and hashing use
     * whatever the list itself defines.
     */
    public final Object authors;

    public final Object narrators;

    public final int volumes;

    public final int followers;

    public final String description;

    public AudiobookSummary(String title, List authors, List narrators, int volumes, int followers, String description) {
        super();

        this.title = title;
        this.authors = authors;
        this.narrators = narrators;
        this.volumes = volumes;
        this.followers = followers;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudiobookSummary) {
                AudiobookSummary other = (AudiobookSummary) obj;
                String otherTitle = other.title;

                // Title and description go through Intrinsics.areEqual, which treats two nulls as
                // equal. Authors and narrators call equals directly on this instance's lists.
                return Intrinsics.areEqual(this.title, otherTitle)
                        && this.authors.equals(other.authors)
                        && this.narrators.equals(other.narrators)
                        && this.volumes == other.volumes && this.followers == other.followers
                        && Intrinsics.areEqual(this.description, other.description);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier fold in field order. If every part hashes to 1, the
        // steps give 31, 30784, 954305 and 29583456, and int overflow wraps silently.
        int hash = this.title.hashCode() * 31;

        hash = ((hash + this.authors.hashCode()) * 31 + this.narrators.hashCode()) * 31 + Integer.hashCode(this.volumes);
        hash = hash * 31 + Integer.hashCode(this.followers);
        return hash * 31 + this.description.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields are written in declaration order inside a "Success(...)" wrapper.
        sb.append("Success(title=");
        sb.append(title);
        sb.append(", authors=");
        sb.append(authors);
        sb.append(", narrators=");
        sb.append(narrators);
        sb.append(", volumes=");
        sb.append(volumes);
        sb.append(", followers=");
        sb.append(followers);
        sb.append(", description=");

        return sb.append(description).append(")").toString();
    }
}
