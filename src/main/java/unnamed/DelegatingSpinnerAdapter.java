/*
 * Adapter that sends item data and views to a settable SpinnerAdapter, and sends enabled-state
 * queries to a separate ListAdapter. Either field may be null. With no spinnerAdapter it reports
 * zero items, null views and items, id -1 and unstable ids. With no listAdapter, every item counts
 * as enabled. Both fields are public and are read afresh on each call, so a replacement takes
 * effect at the next call, but observers registered earlier stay on the adapter they were given.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class DelegatingSpinnerAdapter implements ListAdapter, SpinnerAdapter {
    public SpinnerAdapter spinnerAdapter;
    public ListAdapter listAdapter;

    @Override // android.widget.ListAdapter
    public final boolean areAllItemsEnabled() {
        // The field is read once into a local, so the null check and the call use the same adapter
        // even if the field is reassigned in between.
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter == null || listAdapter.areAllItemsEnabled();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        Adapter adapter = this.spinnerAdapter;
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override // android.widget.SpinnerAdapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(i, view, viewGroup);
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return null;
        }
        return adapter.getItem(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return -1L;
        }
        return adapter.getItemId(i);
    }

    @Override // android.widget.Adapter
    public final int getItemViewType(int i) {
        // There is a single view type, which matches getViewTypeCount returning 1; ListView
        // expects every type to be below that count.
        return 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The main view and the drop-down view are the same, because both come from the wrapped
        // adapter's getDropDownView.
        return getDropDownView(i, view, viewGroup);
    }

    @Override // android.widget.Adapter
    public final int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.Adapter
    public final boolean hasStableIds() {
        Adapter adapter = this.spinnerAdapter;
        return adapter != null && adapter.hasStableIds();
    }

    @Override // android.widget.Adapter
    public final boolean isEmpty() {
        // This follows getCount, so a missing spinnerAdapter counts as empty.
        return getCount() == 0;
    }

    @Override // android.widget.ListAdapter
    public final boolean isEnabled(int i) {
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter == null || listAdapter.isEnabled(i);
    }

    @Override // android.widget.Adapter
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // With no spinnerAdapter the observer is silently dropped, and a later adapter never
        // learns of it.
        Adapter adapter = this.spinnerAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override // android.widget.Adapter
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
