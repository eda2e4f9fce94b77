/*
 * Deletes text around a collapsed cursor, but only when that range touches a ProtectedSpan. It
 * first finds the range, which reaches beforeLength and afterLength either in whole code points or
 * in plain chars clamped to the text bounds. It then widens the range so every overlapping
 * protected span is covered in full, and deletes it inside one batch edit. It returns true only
 * when it deleted something; every other path returns false and leaves the text unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;

public class SelectionDeleter {

    public static boolean deleteAroundSelection(EditTextInputConnection editTextInputConnection, Editable editable, int beforeLength, int afterLength, boolean shouldTrimEmojis) {
        int selectionStart;
        int selectionEnd;
        int remainingBefore;
        int remainingAfter;
        // Gives up on a null editable, a negative length, a missing selection, or a selection that
        // is not a single cursor.
        if (editable == null || beforeLength < 0 || afterLength < 0 || (selectionStart = Selection.getSelectionStart(editable)) == -1 || (selectionEnd = Selection.getSelectionEnd(editable)) == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (shouldTrimEmojis) {
            remainingBefore = Math.max(beforeLength, 0);
            int textLength = editable.length();
            // walks back by code points; ends at -1 when a surrogate pair is broken
            findStart:
            {
                // Each plain char counts as one, and a low surrogate followed, going backwards, by
                // a high surrogate counts as one pair. For example, in "a" plus a two-char emoji
                // with the cursor at 3, one step back ends at 1.
                if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                    invalidStart:
                    while (true) {
                        // set after a low surrogate, while its high surrogate is still expected
                        boolean pendingSurrogate = false;
                        while (true) {
                            if (remainingBefore == 0) {
                                break findStart;
                            }
                            if (--selectionStart < 0) {
                                if (pendingSurrogate) {
                                    break invalidStart;
                                }
                                // If the text start is reached with steps left and no half pair
                                // pending, the range is clamped to index 0.
                                selectionStart = 0;
                                break findStart;
                            }
                            char c = editable.charAt(selectionStart);
                            if (pendingSurrogate) {
                                if (!Character.isHighSurrogate(c)) {
                                    break invalidStart;
                                }
                                remainingBefore--;
                                break;
                            }
                            if (!Character.isSurrogate(c)) {
                                remainingBefore--;
                                continue;
                            }
                            if (Character.isHighSurrogate(c)) {
                                break invalidStart;
                            }
                            pendingSurrogate = true;
                        }
                    }
                }
                // Reached on a lone high surrogate or on an unpaired low surrogate; -1 makes the
                // call return false.
                selectionStart = -1;
            }

            remainingAfter = Math.max(afterLength, 0);
            textLength = editable.length();
            // walks forward by code points; ends at -1 when a surrogate pair is broken
            findEnd:
            {
                // Mirrors the backward walk. For example, with an emoji followed by "b" and the
                // cursor at 0, one step moves past both chars of the pair to end at 2.
                if (selectionEnd >= 0 && textLength >= selectionEnd && remainingAfter >= 0) {
                    invalidEnd:
                    while (true) {
                        // set after a high surrogate, while its low surrogate is still expected
                        boolean pendingSurrogate = false;
                        while (true) {
                            if (remainingAfter == 0) {
                                break findEnd;
                            }
                            if (selectionEnd >= textLength) {
                                if (pendingSurrogate) {
                                    break invalidEnd;
                                }
                                selectionEnd = textLength;
                                break findEnd;
                            }
                            char c = editable.charAt(selectionEnd);
                            if (pendingSurrogate) {
                                if (!Character.isLowSurrogate(c)) {
                                    break invalidEnd;
                                }
                                remainingAfter--;
                                selectionEnd++;
                                break;
                            }
                            if (!Character.isSurrogate(c)) {
                                remainingAfter--;
                                selectionEnd++;
                                continue;
                            }
                            if (Character.isLowSurrogate(c)) {
                                break invalidEnd;
                            }
                            selectionEnd++;
                            pendingSurrogate = true;
                        }
                    }
                }
                // Reached on a lone low surrogate, or on a high surrogate not followed by a low
                // one; -1 makes the call return false.
                selectionEnd = -1;
            }

            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            // Plain char offsets clamped to the text; for example, cursor 2 with beforeLength 5
            // gives a start of 0.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
        }

        // Only protected spans that overlap the computed range matter; with none, nothing is
        // deleted.
        ProtectedSpan[] spans = editable.getSpans(selectionStart, selectionEnd, ProtectedSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }

        int beginIndex = selectionStart;
        int endIndex = selectionEnd;
        for (ProtectedSpan span: spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // Widens the range so each protected span goes away whole. For example, a range 4..5
            // touching a span at 2..8 deletes 2..8.
            beginIndex = Math.min(spanStart, beginIndex);
            endIndex = Math.max(spanEnd, endIndex);
        }

        int begin = Math.max(beginIndex, 0);
        int end = Math.min(endIndex, editable.length());
        // The delete is wrapped in a batch edit, so it reaches the input connection as a single
        // edit.
        editTextInputConnection.beginBatchEdit();
        editable.delete(begin, end);
        editTextInputConnection.endBatchEdit();
        return true;
    }
}
