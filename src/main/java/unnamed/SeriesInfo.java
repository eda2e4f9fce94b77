/*
 * Value holder for a series' id, average rating, rating count, description and categories.
 * Equality, hash and toString all cover every field. The description is also exposed through
 * SeriesHeader.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SeriesInfo implements SeriesHeader
{
    public final int seriesId;
    public final float averageRating;
    public final int nbrOfRatings;
    public final String description;
    public final ArrayList categories;

    public SeriesInfo(int seriesId, float averageRating, int nbrOfRatings, String description, ArrayList categories) {
        // Only description is null-checked; the categories argument is stored without a check.
        Intrinsics.checkNotNullParameter(description, "description");
        this.seriesId = seriesId;
        this.averageRating = averageRating;
        this.nbrOfRatings = nbrOfRatings;
        this.description = description;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object object) {
        boolean res;
        if (this != object) {
            // Float.compare rather than == treats two NaN ratings as equal and tells 0.0 apart
            // from -0.0.
            if (!(object instanceof SeriesInfo && seriesId == ((SeriesInfo)object).seriesId && Float.compare(averageRating, ((SeriesInfo)object).averageRating) == 0 && nbrOfRatings == ((SeriesInfo)object).nbrOfRatings && Intrinsics.areEqual(description, ((SeriesInfo)object).description) && categories.equals(((SeriesInfo)object).categories))) {
                res = false;
            }
            else {
                res = true;
            }
        }
        else {
            res = true;
        }
        return res;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final int hashCode() {
        // seriesId, averageRating, nbrOfRatings and description are folded in with multiplier 31
        // through the helpers, and the categories hash is added at the end.
        return categories.hashCode() + MiscUtils.hashMix((PathShapes2.hashFloatBits(averageRating, seriesId * 31, 31) + nbrOfRatings) * 31, 31, description);
    }

    @Override
    public final String toString() {
        // The output labels seriesId as id.
        return new StringBuilder("SeriesInfo(id=").append(seriesId).append(", averageRating=").append(averageRating)
                .append(", nbrOfRatings=").append(nbrOfRatings).append(", description=").append(description).append(", categories=").append(categories).append(")").toString();
    }
}
