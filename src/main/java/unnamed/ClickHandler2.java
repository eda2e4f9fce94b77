/*
 * One click listener serves several unrelated views: kind chooses the branch and target holds the
 * object the click acts on. Kind 0 calls a() on an ActionMode, 1 forwards a dialog button press as
 * messages, 2 may cancel its target, 3 flips its target between YEAR and DAY modes, 4 collapses
 * the expanded item of a toolbar's presenter, and any other kind edits the track override map of a
 * TrackSelectionView. Target must be of the type its kind casts to, or onClick throws
 * ClassCastException.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActionMode actionMode = (ActionMode) this.target;
                actionMode.a();
                break;
            case 1:
                DialogController controller = (DialogController) this.target;

                View view2 = view;
                Message message = null;
                // Message.obtain copies the stored button message, so sending, and so recycling,
                // the copy leaves the template reusable for later clicks; a button without a
                // message sends nothing here.
                if (view2 == controller.positiveButton && (controller.positiveButtonMessage != null)) {
                    message = Message.obtain(controller.positiveButtonMessage);
                } else if (view2 == controller.negativeButton && (controller.negativeButtonMessage != null)) {
                    message = Message.obtain(controller.negativeButtonMessage);
                } else if (view2 == controller.neutralButton && (controller.neutralButtonMessage != null)) {
                    message = Message.obtain(controller.neutralButtonMessage);
                }

                if (message != null) {
                    message.sendToTarget();
                }
                // Sent after any click, matched or not, with what 1 and the dialog as its object.
                controller.messageHandler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            case 2:
                com.google.android.material.bottomsheet.e sheetDialog = (com.google.android.material.bottomsheet.e) this.target;

                if (sheetDialog.g && sheetDialog.isShowing()) {
                    // The theme attribute windowCloseOnTouchOutside is read only while x is false,
                    // and x is then set, so r keeps the read value, true when unset, for later
                    // clicks.
                    if (!sheetDialog.x) {
                        TypedArray obtainStyledAttributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sheetDialog.r = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        sheetDialog.x = true;
                    }
                    if (sheetDialog.r) {
                        sheetDialog.cancel();
                    }
                }
                break;
            case 3:
                com.google.android.material.datepicker.l calendar = (com.google.android.material.datepicker.l) this.target;

                SelectorMode currentMode = calendar.g;
                SelectorMode yearMode = SelectorMode.YEAR;
                // YEAR goes to DAY and DAY goes to YEAR; any other mode is left alone.
                if (currentMode == yearMode) {
                    calendar.n(SelectorMode.DAY);
                } else if (currentMode == SelectorMode.DAY) {
                    calendar.n(yearMode);
                }
                break;
            case 4:
                Toolbar toolbar = (Toolbar) this.target;

                ToolbarMenuPresenter presenter = toolbar.h0;
                // A missing presenter or no expanded item makes the click do nothing.
                MenuItem2 menuItem2 = presenter == null ? null : presenter.expandedItem;
                if (menuItem2 != null) {
                    menuItem2.collapseActionView();
                }
                break;
            default:
                final TrackSelectionView trackView = (TrackSelectionView) this.target;
                HashMap map = trackView.g;
                boolean allowAdaptive = true;
                final int n = 1;
                // The views c and d both clear every override, differing only in the value stored
                // in D.
                if (view == trackView.c) {
                    trackView.D = true;
                    ((HashMap) map).clear();
                } else if (view == trackView.d) {
                    trackView.D = false;
                    ((HashMap) map).clear();
                } else {
                    trackView.D = false;
                    final TrackTag trackTag = (TrackTag) view.getTag();
                    trackTag.getClass();
                    final TrackGroupState state = trackTag.state;
                    final TrackGroup mediaTrackGroup = state.trackGroup;
                    final TrackOverride trackSelectionOverrideOld = (TrackOverride) ((HashMap) map).get(mediaTrackGroup);
                    final int trackIdx = trackTag.trackIndex;
                    // First pick in a group: unless x is set, overrides of other groups are
                    // dropped, so only one group keeps an override.
                    if (trackSelectionOverrideOld == null) {
                        if (!trackView.x && ((HashMap) map).size() > 0) {
                            ((HashMap) map).clear();
                        }
                        ((HashMap) map).put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, ReactiveUtils.of(trackIdx)));
                    } else {
                        final ArrayList list = new ArrayList<>(trackSelectionOverrideOld.list);
                        final boolean checked = ((CheckedTextView) view).isChecked();
                        if (!trackView.r || !state.adaptive) {
                            allowAdaptive = false;
                        }
                        // Multiple selection is allowed when r and the group's adaptive flag both
                        // hold, or when x is set and f has more than one entry.
                        final int allowMultiple = (allowAdaptive || (trackView.x && trackView.f.size() > n)) ? 1 : 0;
                        // Example: with override list [0, 2] and multiple allowed, clicking
                        // checked track 2 gives [0]; clicking 0 next empties the list and removes
                        // the group's entry. A checked track with multiple not allowed stays as it
                        // is.
                        if (checked && allowMultiple != 0) {
                            list.remove(Integer.valueOf(trackIdx));
                            if (list.isEmpty()) {
                                ((HashMap) map).remove(mediaTrackGroup);
                            } else {
                                ((HashMap) map).put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, list));
                            }
                        } else if (!checked) {
                            // An unchecked track joins the list only when r and the adaptive flag
                            // both hold; otherwise it replaces the whole override for that group.
                            if (allowAdaptive) {
                                list.add(Integer.valueOf(trackIdx));
                                ((HashMap) map).put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, list));
                            } else {
                                ((HashMap) map).put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, ReactiveUtils.of(trackIdx)));
                            }
                        }
                    }
                }
                // Runs after every branch of this case, once the map reflects the click.
                trackView.a();
                break;
        }
    }
}
