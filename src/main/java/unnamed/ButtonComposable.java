/*
 * Captures every argument of one ButtonPrimaryLarge call so that the call can be replayed later as
 * a two-argument function. The constructor copies its sixteen parameters into final fields. invoke
 * takes a Composer, refreshes the two changed-flag words and calls ButtonPrimaryLarge with the
 * stored values, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonComposable
implements Function2
{
	public final IconPosition elevation;
	public final Painter painter ;
	public final ButtonColors colors ;
	public final String
	      label ;
	public final String
	      tag ;
	public final Function0
	      onClick;
	public final Modifier
	      modifier ;
	public final String
	      text ;
	public final boolean
	      enabled ;
	public final RoundedCornerShape
	      shape;

	/**
	 * Parameters follow the ButtonPrimaryLarge argument order used in invoke, except that the
	 * Composer is left out and changed and changed1 are passed later as refreshed flags; keep both
	 * lists in step when editing either.
	 */
	public ButtonComposable( Function0 onClick, Modifier modifier, String text, Painter painter, boolean enabled, RoundedCornerShape shape, ButtonColors colors,IconPosition elevation, String label, boolean checked , int changedFlags, boolean pressed, String tag, int changed, int changed1, int defaultFlags) {
		this.onClick= onClick;
		this.modifier= modifier;
		this.text= text;
		this.painter= painter;
		this.enabled= enabled;
		this.shape= shape;
		this.colors = colors;
		this.elevation= elevation;
		this.label= label;
		this.checked= checked;
		this.changedFlags= changedFlags;
		this.pressed= pressed;
		this.tag= tag;
		this.changed= changed;
		this.changed1= changed1;
		this.defaultFlags= defaultFlags;
	}

	@Override
	public final Object invoke( Object composerObject, Object changedObject) {
		// The second argument is not read; all flags come from the fields captured at
		// construction.
		Composer composer = (Composer) composerObject;
		// Only the first flag word gets its low bit set before updateChangedFlags; the second word
		// is updated as stored, and defaultFlags is passed through unchanged.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.changed | 1 );
		int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags( this.changed1 );
		ButtonPrimaryLargeKt.ButtonPrimaryLarge(this.onClick, this.modifier, this.text,this.painter, this.enabled, this.shape, this.colors, this.elevation, this.label, this.checked, this.changedFlags, this.pressed, this.tag, composer, updatedFlags, updatedFlags1, this.defaultFlags );
		return Unit.INSTANCE;
	}

	public final boolean
	      checked ;
	public final int
	      changedFlags ;
	public final boolean 	pressed ;
	public final int
	      changed ;
	public final int
	      changed1 ;
	public final int
	      defaultFlags ;
}
