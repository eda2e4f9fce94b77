/*
 * A singleton holding two step-1 progressions of status codes, one built from 200 to 299 and one
 * from 400 to 599.
 */
package unnamed;

public final class HttpStatusRanges {
    public static final HttpStatusRanges INSTANCE = new HttpStatusRanges();
    public static final IntProgression2 SUCCESS_RANGE = new IntProgression2(200, 299, 1);
    public static final IntProgression2 CLIENT_ERROR_RANGE = new IntProgression2(400, 599, 1);
}
