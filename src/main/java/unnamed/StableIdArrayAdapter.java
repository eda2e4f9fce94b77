/*
 * ArrayAdapter that uses each item's position as its id and reports the ids as stable, so the item
 * at position 3 has id 3.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {
   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final boolean hasStableIds() {
      return true;
   }

   public StableIdArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
      super(context, resource, textViewResourceId, objects);
   }
}
