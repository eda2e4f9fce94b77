/*
 * Scans the fields of a JSON object the caller has already opened and returns a TypedHolder built
 * from an entry of its "ef" array. Each object inside "ef" is read field by field: a "ty" of 0
 * enables reading a later "v" through CommonUtils.createSecondVariant, and all other fields are
 * skipped. When several entries yield a value the last one wins, and null is returned if none do.
 */
package unnamed;

public abstract class JsonItemParser {
    public static final FieldNameOptions efNames = FieldNameOptions.of("ef");
    public static final FieldNameOptions typeAndValueNames = FieldNameOptions.of("ty", "v");

    /**
     * The reader must already be inside an object. It is left at that object's end; the closing
     * brace is not consumed.
     */
    public static TypedHolder readItem(JsonReader jsonReader, ParseContext parseContext) throws JsonParseException2 {
        boolean typeMatches;
        TypedHolder result = null;
        while (jsonReader.hasNext()) {
            if (jsonReader.selectName(efNames) == 0) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    TypedHolder current = null;
                    entries:
                    while (true) {
                        // A value is only read while the last "ty" seen was 0.
                        typeMatches = false;
                        while (jsonReader.hasNext()) {
                            int selectName = jsonReader.selectName(typeAndValueNames);
                            if (selectName == 0) {
                                if (jsonReader.nextInt() != 0) {
                                    // A non-zero type jumps back to the label, which clears
                                    // typeMatches and goes on scanning this object's remaining
                                    // fields. A value already stored in current is kept.
                                    continue entries;
                                }
                                typeMatches = true;
                            } else if (selectName == 1) {
                                // Order matters: a "v" that comes before its "ty" is skipped,
                                // because typeMatches is still false at that point.
                                if (typeMatches) {
                                    current = new TypedHolder(CommonUtils.createSecondVariant(jsonReader, parseContext, true), 19);
                                } else {
                                    jsonReader.skipValue();
                                }
                            } else {
                                jsonReader.skipName();
                                jsonReader.skipValue();
                            }
                        }
                        // Reached once the object's fields run out; the labeled loop repeats only
                        // through the continue above.
                        break;
                    }
                    jsonReader.endObject();
                    // Only entries that produced a value overwrite result, so a later entry with
                    // no matching type does not erase an earlier hit.
                    if (current != null) {
                        result = current;
                    }
                }
                jsonReader.endArray();
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        return result;
    }
}
