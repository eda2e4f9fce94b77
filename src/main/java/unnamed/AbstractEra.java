/*
 * Exposes an era as a temporal object that answers only the ERA field from its own number. The
 * class assumes every instance is an IndexedEra: each ERA read casts `this` and returns its value.
 * Other standard fields are refused, and non-standard fields hand the work back to the field
 * through getFrom or isSupportedBy.
 */
package unnamed;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class AbstractEra extends BaseEra implements ChapterSource {
    @Override
    public final Timestamp3 adjustInto(Timestamp3 timestamp3) {
        // Passes the era number and the ERA field to plusFraction, so the returned timestamp comes
        // from that call rather than from a change to the argument.
        return timestamp3.plusFraction(((IndexedEra) this).value, StandardField.ERA);
    }

    @Override
    public final int get(FieldAccessor temporalField) {
        // ERA skips range checking and returns the raw value; any other field goes through getLong
        // and must then fit the field's range as an int.
        return temporalField == StandardField.ERA ? ((IndexedEra) this).value : range(temporalField).checkValidIntValue(getLong(temporalField), temporalField);
    }

    @Override
    public final long getLong(FieldAccessor temporalField) {
        if (temporalField == StandardField.ERA) {
            return ((IndexedEra) this).value;
        }
        // Non-ERA standard fields throw here, so get fails the same way for them.
        if (temporalField instanceof StandardField) {
            throw new UnsupportedTemporalTypeException(LambdaHelper.describe("Unsupported field: ", temporalField));
        }
        return temporalField.getFrom(this);
    }

    @Override
    public final boolean isSupported(FieldAccessor temporalField) {
        if (temporalField instanceof StandardField) {
            return temporalField == StandardField.ERA;
        }
        // A null field gives false rather than an exception.
        return temporalField != null && temporalField.isSupportedBy(this);
    }

    @Override
    public final Object query(Resolver resolver) {
        if (resolver == DateConverter.PRECISION) {
            return ChronoUnit2.ERAS;
        }
        // These queries have no answer for an era and return null; any other resolver is asked to
        // resolve against this object.
        if (resolver == DateConverter.CHRONOLOGY || resolver == DateConverter.ZONE || resolver == DateConverter.ZONE_ID || resolver == DateConverter.OFFSET || resolver == DateConverter.LOCAL_DATE || resolver == DateConverter.LOCAL_TIME) {
            return null;
        }
        return resolver.resolve(this);
    }
}
