/*
 * Regex match result backed by a java.util.regex.Matcher and the input it searched. Groups are
 * built on first request and cached. next starts a new matcher on the same pattern and input from
 * the end of this match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultImpl implements RegexMatch {
    public MatchGroupList groups;
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchDestructuring destructured;

    public MatchResultImpl(Matcher matcher, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.matcher = matcher;
        this.input = charSequence;
        this.destructured = new MatchDestructuring(this);
    }

    public final List getGroups() {
        if (this.groups == null) {
            this.groups = new MatchGroupList(this);
        }
        MatchGroupList groupList = this.groups;
        Intrinsics.checkNotNull(groupList);
        return groupList;
    }

    public final IntProgression2 getRange() {
        Matcher matcher = this.matcher;
        return RangeUtils.until(matcher.start(), matcher.end());
    }

    public final MatchResultImpl next() {
        Matcher matcher = this.matcher;
        // A zero-length match would be found again at the same spot, so the search start moves one
        // past it. For example, an empty match at 3 makes the next search begin at 4.
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // A start beyond the input's length leaves nothing to search, so null means there are no
        // further matches.
        if (end > charSequence.length()) {
            return null;
        }
        Matcher matcher2 = matcher.pattern().matcher(charSequence);
        Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
        return Checks.findNext(matcher2, end, charSequence);
    }
}
