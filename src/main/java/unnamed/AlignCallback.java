/*
 * A no-argument function that, when invoked, passes one fixed value to the wrapped callback and
 * returns Unit. The variant given at construction picks that value. Some variants pass action
 * singletons such as start, browse, back, close, cancel, remove, queue, play, undo, view, expand,
 * wrap, bookmark and delete. Others pass a list position, a Boolean, a computed year, a profile
 * filter, a read-status action, a size option or a reader theme. Each invocation rereads the
 * variant and invokes the callback exactly once, so one instance can be invoked many times.
 */
package unnamed;

import com.mirarel.nextory.models.profile.ProfileFilter;

import java.time.LocalDate;
import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AlignCallback implements Function0 {
    /**
     * Cases 0 to 28 are explicit. Any other value, negative ones included, falls to the default
     * branch and sends the sepia theme.
     */
    public final int variant;
    /**
     * The receiver of the chosen value. The callback's own result is discarded, and invoke always
     * returns Unit.
     */
    public final UnaryCallback callback;

    public AlignCallback(UnaryCallback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each case builds its value fresh at call time. Nothing is cached between invocations.
        switch (this.variant) {
            case 0: {
                UnaryCallback callback = this.callback;
                // Cases 0 to 4 send stateless action singletons, so receivers can match them by
                // identity.
                StartClick action = StartClick.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 1: {
                UnaryCallback callback = this.callback;
                BrowseAction action = BrowseAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 2: {
                UnaryCallback callback = this.callback;
                BackAction action = BackAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 3: {
                UnaryCallback callback = this.callback;
                CloseAction action = CloseAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 4: {
                UnaryCallback callback = this.callback;
                CancelClick action = CancelClick.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 5: {
                UnaryCallback callback = this.callback;
                // Case 5 sends the TOP list position.
                ListPosition position = ListPosition.TOP;
                callback.invoke(position);
                return unit;
            }
            case 6: {
                UnaryCallback callback = this.callback;
                // Cases 6 and 7 send the shared Boolean constants, TRUE and FALSE in that order.
                Boolean boolTrue = Boolean.TRUE;
                callback.invoke(boolTrue);
                return unit;
            }
            case 7: {
                UnaryCallback callback = this.callback;
                Boolean boolFalse = Boolean.FALSE;
                callback.invoke(boolFalse);
                return unit;
            }
            case 8: {
                UnaryCallback callback = this.callback;
                // Reads the current year from the system clock in the default time zone and
                // subtracts 13. Two calls that straddle a new year therefore send values one
                // apart.
                Integer year = Integer.valueOf(LocalDate.now().getYear() - 13);
                callback.invoke(year);
                return unit;
            }
            case 9: {
                UnaryCallback callback = this.callback;
                // Cases 9, 10 and 11 send the ALL, TEENAGERS and KIDS profile filters in that
                // order.
                ProfileFilter profileFilter = ProfileFilter.ALL;
                callback.invoke(profileFilter);
                return unit;
            }
            case 10: {
                UnaryCallback callback = this.callback;
                ProfileFilter profileFilter = ProfileFilter.TEENAGERS;
                callback.invoke(profileFilter);
                return unit;
            }
            case 11: {
                UnaryCallback callback = this.callback;
                ProfileFilter profileFilter = ProfileFilter.KIDS;
                callback.invoke(profileFilter);
                return unit;
            }
            case 12: {
                UnaryCallback callback = this.callback;
                // Cases 12 to 19 send further action singletons: remove, queue, play, undo, view,
                // expand, wrap and bookmark.
                RemoveAction action = RemoveAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 13: {
                UnaryCallback callback = this.callback;
                QueueAction action = QueueAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 14: {
                UnaryCallback callback = this.callback;
                PlayAction action = PlayAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 15: {
                UnaryCallback callback = this.callback;
                UndoAction action = UndoAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 16: {
                UnaryCallback callback = this.callback;
                ViewAction action = ViewAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 17: {
                UnaryCallback callback = this.callback;
                ExpandAction action = ExpandAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 18: {
                UnaryCallback callback = this.callback;
                WrapAction action = WrapAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 19: {
                UnaryCallback callback = this.callback;
                BookmarkClick action = BookmarkClick.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 20: {
                UnaryCallback callback = this.callback;
                // Case 20 computes the same year as case 8, current year minus 13, also at call
                // time.
                Integer year = Integer.valueOf(LocalDate.now().getYear() - 13);
                callback.invoke(year);
                return unit;
            }
            case 21: {
                UnaryCallback callback = this.callback;
                // Case 21 unmarks an item as read and case 22 marks it. These values are enum-like
                // constants, not singletons.
                ReadStatusAction readStatus = ReadStatusAction.UnmarkAsRead;
                callback.invoke(readStatus);
                return unit;
            }
            case 22: {
                UnaryCallback callback = this.callback;
                ReadStatusAction readStatus = ReadStatusAction.MarkAsRead;
                callback.invoke(readStatus);
                return unit;
            }
            case 23: {
                UnaryCallback callback = this.callback;
                // Case 23 sends the delete action singleton.
                DeleteAction action = DeleteAction.INSTANCE;
                callback.invoke(action);
                return unit;
            }
            case 24: {
                UnaryCallback callback = this.callback;
                // Cases 24, 25 and 26 send the LARGE, MEDIUM and SMALL size options in that order.
                SizeOption size = SizeOption.LARGE;
                callback.invoke(size);
                return unit;
            }
            case 25: {
                UnaryCallback callback = this.callback;
                SizeOption size = SizeOption.MEDIUM;
                callback.invoke(size);
                return unit;
            }
            case 26: {
                UnaryCallback callback = this.callback;
                SizeOption size = SizeOption.SMALL;
                callback.invoke(size);
                return unit;
            }
            case 27: {
                UnaryCallback callback = this.callback;
                // Cases 27 and 28 send the light and dark reader themes. The default branch below
                // sends sepia, which covers variant 29 and any out-of-range value.
                ReaderTheme theme = ReaderTheme.LIGHT;
                callback.invoke(theme);
                return unit;
            }
            case 28: {
                UnaryCallback callback = this.callback;
                ReaderTheme theme = ReaderTheme.DARK;
                callback.invoke(theme);
                return unit;
            }
            default: {
                UnaryCallback callback = this.callback;
                ReaderTheme theme = ReaderTheme.SEPIA;
                callback.invoke(theme);
                return unit;
            }
        }
    }
}
