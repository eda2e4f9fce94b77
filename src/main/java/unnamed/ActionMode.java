/*
 * Abstract base for a contextual action mode. Subclasses supply the title, subtitle, menu, custom
 * view, menu inflater, invalidation and finish behaviour, while tag and the title-optional flag
 * are plain public fields kept here.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionMode {
	/**
	 * Free slot for caller data; nothing in this class reads or writes it.
	 */
	public Object tag;
	public boolean titleOptional;

	public abstract void setTitle(CharSequence title);

	public abstract void setTitle(int resId);

	public abstract void setSubtitle(CharSequence subtitle);

	public abstract void setSubtitle(int resId);

	public abstract CharSequence getTitle();

	public abstract CharSequence getSubtitle();

	public abstract void finish();

	public abstract Menu getMenu();

	public abstract void invalidate();

	public abstract View getCustomView();

	public abstract void setCustomView(View view);

	public abstract MenuInflater getMenuInflater();

	public boolean isTitleOptional() {
		return false;
	}

	public void setTitleOptional(boolean titleOptional) {
		this.titleOptional = titleOptional;
	}
}
