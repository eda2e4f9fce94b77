/*
 * A final, empty subclass of GeneratedMessageLiteBase that adds no members of its own.
 */
package unnamed;

public final class GeneratedMessageLiteHolder extends GeneratedMessageLiteBase {
}
