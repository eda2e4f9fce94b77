/*
 * Shares one MessageField built from the STRING and MESSAGE field types with default options.
 */
package unnamed;

public abstract class MessageFieldHolder {

    public static final MessageField STRING_MESSAGE =
            new MessageField(FieldType.STRING, FieldType.MESSAGE,
                    FieldOptions.defaultOptions());

}
