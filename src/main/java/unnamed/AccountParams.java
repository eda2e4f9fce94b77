/*
 * Holds one account id; equality and hashing use only that id, so two instances with the same id
 * are interchangeable as map keys.
 */
package unnamed;

public final class AccountParams {
    public final long accountId;

    public AccountParams(long j) {
        this.accountId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountParams)) {
            return false;
        }
        return this.accountId == ((AccountParams) obj).accountId;
    }

    @Override
    public final int hashCode() {
        long j = this.accountId;
        // Folds the high 32 bits into the low 32; for example 0x100000001 gives 1 ^ 0x100000001,
        // which truncates to 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(accountId=");
        return MiscUtils.appendLongAndString(this.accountId, ")", sb);
    }
}
