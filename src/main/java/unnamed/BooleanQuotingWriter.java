/*
 * Writes a non-null value to a RequestAssembler as its string form, passing the fixed quoted flag;
 * a null value adds nothing.
 */
package unnamed;

public final class BooleanQuotingWriter extends ResultUnwrapper {
    public final boolean quoted;

    public BooleanQuotingWriter(boolean quoted) {
        this.quoted = quoted;
    }

    @Override
    public final void writeValue(RequestAssembler assembler, Object obj) {
        if (obj != null) {
            assembler.addParam(obj.toString(), null, this.quoted);
        }
    }
}
