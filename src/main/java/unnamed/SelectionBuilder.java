/*
 * Fluent step taking two keys, a value list and a label pair, and returning a builder.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;

public interface SelectionBuilder extends SelectionBase {
  SelectionBuilder withOptions(
      AbstractSettingsKey key, ArrayList values, AbstractSettingsKey name, Pair label);
}
