/*
 * Shows player settings rows from parallel title, summary and icon arrays indexed by position.
 * Each row's enabled state is checked against the owner's current player when it is bound.
 * Disabled rows keep their position but are given zero size.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarel.nextory.R;

public final class SettingsListAdapter extends RecyclerView.Adapter {
    public final SettingsFragment owner;
    public final String[] titles;
    /**
     * Created with the same length as titles and filled with nulls, so summaries stay hidden until
     * entries are assigned.
     */
    public final String[] summaries;
    public final Drawable[] icons;

    public SettingsListAdapter(SettingsFragment settingsFragment, String[] strArr, Drawable[] drawableArr) {
        this.owner = settingsFragment;
        this.titles = strArr;
        this.summaries = new String[strArr.length];
        this.icons = drawableArr;
    }

    /**
     * With no player, every row is disabled. Row 0 needs command 13, and row 1 needs both commands
     * 30 and 29; any other row is enabled whenever a player exists.
     */
    public final boolean isItemEnabled(int i) {
        PlayerInterface player = this.owner.player;
        if (player != null) {
            if (i == 0) {
                return player.isCommandAvailable(13);
            }
            if (i != 1 || player.isCommandAvailable(30) && this.owner.player.isCommandAvailable(29)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        return this.titles.length;
    }

    @Override
    public final long getItemId(int i) {
        // Positions double as stable ids.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; a disabled row gets 0 by 0 instead of being
        // removed, so indices stay aligned with the arrays.
        if (isItemEnabled(i)) {
            settingsViewHolder.itemView.setLayoutParams(new ItemLayoutParams(-1, -2));
        } else {
            settingsViewHolder.itemView.setLayoutParams(new ItemLayoutParams(0, 0));
        }
        settingsViewHolder.titleView.setText(this.titles[i]);
        String str = this.summaries[i];
        TextView textView = settingsViewHolder.summaryView;
        if (str == null) {
            // 8 is View.GONE and 0 is View.VISIBLE; a null summary removes the text view from
            // layout.
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
            textView.setText(str);
        }
        Drawable drawable = this.icons[i];
        ImageView imageView = settingsViewHolder.iconView;
        if (drawable == null) {
            imageView.setVisibility(8);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SettingsViewHolder(this.owner, LayoutInflater.from(this.owner.getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false));
    }
}
