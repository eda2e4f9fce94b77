/*
 * A BaseItem that also reports its type as an AbstractSettingsKey.
 */
package unnamed;

public interface TypedItem extends BaseItem {
    AbstractSettingsKey getType();
}
