/*
 * Each method casts target to the type it needs: the write methods append to a JsonCharBuffer,
 * writeValue joins ints into a StringBuilder, the menu callbacks drive a ToolbarCallbacks, and
 * isRtlText reads a ReaderApi24. Calling a method on an object whose target has the wrong type
 * fails with a ClassCastException. isFlag is the one piece of mutable state, and its meaning
 * changes with the role: first-item marker, re-entry guard, default direction answer, or the
 * toString switch for variant 3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.ActionMenuView;

// Shared class for several roles (character buffer writer, list joiner, menu callback, text direction check), chosen by variant.
public class EscapingWriter implements MenuCloseCallback, ValueWriter {
    public int variant;
    public boolean isFlag;
    public final Object target;

    public EscapingWriter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
        this.isFlag = true;
    }

    /**
     * count must lie in 0..length, else IllegalArgumentException. The scan stops at the first
     * strong character: Character directionality 0 (left-to-right) or 14/15 (LRE/LRO) gives false,
     * and 1/2 (right-to-left, Arabic) or 16/17 (RLE/RLO) gives true. With no target, or no such
     * character in the first count characters, isFlag is returned. For "1a", '1' leaves the state
     * unknown and 'a' sets it to 1, so the result is false.
     */
    public boolean isRtlText(CharSequence charSequence, int count) {
        if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        if (((ReaderApi24) this.target) == null) {
            return isFlag();
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = not yet known
        int state = 2;
        for (int index = 0; index < count && state == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            EscapingWriter defaultPolicy = PolicyConstants.defaultPolicy;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        if (state == 0) {
            return true;
        }
        return state != 1 ? isFlag() : false;
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ((ToolbarCallbacks) this.target).callback.onMenuOpened(108, menu);
        return true;
    }

    public void onPrepare() {
    }

    public void onRelease() {
    }

    /**
     * Leaves isFlag at its default false, so writeValue puts a separator even before the first
     * value.
     */
    public EscapingWriter(Object target, int variant, boolean unusedFlag) {
        this.variant = variant;
        this.target = target;
    }

    public EscapingWriter(Object target, boolean isFlag, int variant) {
        this.variant = variant;
        this.target = target;
        this.isFlag = isFlag;
    }

    public boolean isFlag() {
        return this.isFlag;
    }

    public void clearFlag() {
        this.isFlag = false;
    }

    /**
     * Each integral write appends the decimal text; for example, byte -5 appends "-5".
     */
    public void writeByte(byte b) {
        ((JsonCharBuffer) this.target).append(String.valueOf((long) b));
    }

    public void writeChar(char c) {
        JsonCharBuffer charBuffer = (JsonCharBuffer) this.target;
        // Capacity is ensured first so the slot at count exists before c is stored there and count
        // advances.
        charBuffer.ensureCapacity(charBuffer.count, 1);
        char[] chars = charBuffer.chars;
        int position = charBuffer.count;
        charBuffer.count = position + 1;
        chars[position] = c;
    }

    public void writeInt(int i) {
        ((JsonCharBuffer) this.target).append(String.valueOf((long) i));
    }

    public void writeLong(long j) {
        ((JsonCharBuffer) this.target).append(String.valueOf(j));
    }

    public void writeString(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        ((JsonCharBuffer) this.target).append(v);
    }

    @Override
    public void writeValue(WriterContext writerContext, int i) {
        // isFlag true means nothing has been written yet: ints 1, 2, 3 produce "1, 2, 3", because
        // the flag is cleared after the first.
        if (this.isFlag) {
            this.isFlag = false;
        } else {
            ((StringBuilder) this.target).append(", ");
        }
        ((StringBuilder) this.target).append(i);
    }

    /**
     * Delegates to the three-argument constructor with variant 5, then sets isFlag, which that
     * constructor leaves false.
     */
    public EscapingWriter(ReaderApi24 reader, boolean isFlag) {
        this(reader, 5, false);
        this.isFlag = isFlag;
    }

    public void writeShort(short s) {
        ((JsonCharBuffer) this.target).append(String.valueOf((long) s));
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // isFlag guards against re-entry: it stays set while popups are dismissed and the
        // panel-closed callback runs, so a nested close returns at once; it is cleared afterwards.
        if (this.isFlag) {
            return;
        }
        this.isFlag = true;
        ToolbarCallbacks toolbarCallbacks = (ToolbarCallbacks) this.target;
        ActionMenuView actionMenuView = toolbarCallbacks.toolbarHolder.menuHolder.menuView;
        if (actionMenuView != null) {
            OverflowMenuPresenter presenter = actionMenuView.L;
            if (presenter != null) {
                presenter.dismissPopups();
                MenuPopupHolder overflowPopup = presenter.overflowPopup;
                if (overflowPopup != null && overflowPopup.isShowing()) {
                    overflowPopup.popup.dismiss();
                }
            }
        }
        toolbarCallbacks.callback.onPanelClosed(108, menu);
        this.isFlag = false;
    }

    /**
     * Fast path: reserves the value length plus two quotes, writes the opening quote at count,
     * copies value behind it, then scans the copy. With count 10 and a 3-character value that
     * needs no escaping, the quote goes at 10, the text at 11 to 13 and the closing quote at 14,
     * leaving count at 15.
     */
    public void writeQuotedString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        JsonCharBuffer charBuffer = (JsonCharBuffer) this.target;
        int requiredLength = value.length() + 2;
        charBuffer.ensureCapacity(charBuffer.count, requiredLength);
        char[] chars = charBuffer.chars;
        int quotePosition = charBuffer.count;
        int contentStart = quotePosition + 1;
        chars[quotePosition] = '"';
        int length = value.length();
        value.getChars(0, length, chars, contentStart);
        int contentEnd = length + contentStart;
        for (int position = contentStart; position < contentEnd; position++) {
            char current = chars[position];
            byte[] flags = EscapeTables.FLAGS;
            if (current < flags.length && flags[current] != 0) {
                // Escaping needed: rewrite the rest of the value from the first such character
                int valueLength = value.length();
                // From the first flagged character onward, the rest of value is rewritten starting
                // at that same position. A table value of 1 inserts the replacement string; any
                // other nonzero value writes a backslash followed by that value as a char; zero,
                // or a char past the table, is copied as is.
                for (int index = position - contentStart; index < valueLength; index++) {
                    charBuffer.ensureCapacity(position, 2);
                    char charAt = value.charAt(index);
                    byte[] escapeFlags = EscapeTables.FLAGS;
                    int next;
                    if (charAt < escapeFlags.length) {
                        byte escape = escapeFlags[charAt];
                        if (escape != 0) {
                            if (escape == 1) {
                                String replacement = EscapeTables.REPLACEMENTS[charAt];
                                Intrinsics.checkNotNull(replacement);
                                charBuffer.ensureCapacity(position, replacement.length());
                                char[] target = charBuffer.chars;
                                replacement.getChars(0, replacement.length(), target, position);
                                position = charBuffer.count = replacement.length() + position;
                                continue;
                            }
                            char[] target = charBuffer.chars;
                            target[position] = '\\';
                            target[position + 1] = (char) escape;
                            position += 2;
                            charBuffer.count = position;
                            continue;
                        }
                        char[] target = charBuffer.chars;
                        next = position + 1;
                        target[position] = charAt;
                    } else {
                        char[] target = charBuffer.chars;
                        next = position + 1;
                        target[position] = charAt;
                    }
                    position = next;
                }
                // The slow path tracks the end itself, so the closing quote goes at the final
                // position rather than at contentEnd.
                charBuffer.ensureCapacity(position, 1);
                charBuffer.chars[position] = '"';
                charBuffer.count = position + 1;
                return;
            }
        }
        chars[contentEnd] = '"';
        charBuffer.count = contentEnd + 1;
    }

    @Override
    public String toString() {
        // Variant 3 prints "FALL_THROUGH" while isFlag is set and the target's text otherwise;
        // every other variant uses Object's default.
        switch (this.variant) {
            case 3:
                return this.isFlag ? "FALL_THROUGH" : String.valueOf(this.target);
            default:
                return super.toString();
        }
    }
}
