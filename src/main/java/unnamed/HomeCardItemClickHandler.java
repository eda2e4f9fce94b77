package unnamed;

import com.mirarel.nextory.homecard.HomeCardViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 handles a heart tap, and every other value handles a cover tap.
 */
public final class HomeCardItemClickHandler implements FunctionInvoker {
	public final HomeCardViewModel viewModel;
	public final Function1 onClick;
	public final int kind;

	public HomeCardItemClickHandler(final HomeCardViewModel homeCardViewModel, final Function1 onClick, final int kind) {
		super();
		this.kind = kind;
		this.viewModel = homeCardViewModel;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final Object o6) {
		final int kind = this.kind;
		final ListItem3 item = (ListItem3) o;
		final int itemPosition = (Integer) o2;
		final int rowPosition = (Integer) o3;
		final int columnPosition = (Integer) o4;
		final String listType = (String) o5;
		final Integer sectionPosition = (Integer) o6;
		switch (kind) {
			case 0: {
				final CoverDetails coverDetails = item.coverDetails;
				// Nothing happens without a footer. onClick receives the footer position only when
				// the footer is not visible.
				if (coverDetails.footer != null) {
					final Object items = item.footerDetails.items;
					final String position = String.valueOf(itemPosition);
					// The section is null when no section position is given.
					final String section = sectionPosition != null ? sectionPosition.toString() : null;
					final ActionType2 actionType = ActionType2.TapOnHeart;
					this.viewModel.trackListEvent(item.id, (List) items, position, section, rowPosition, columnPosition, actionType, listType);
					final ContentFooter footer = coverDetails.footer;
					if (footer != null && !footer.visible) {
						this.onClick.invoke(footer.position);
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				// Only Product items are tracked, but onClick receives the item for every type.
				if (item.type == ContentType.Product) {
					final Object items = item.footerDetails.items;
					final String position = String.valueOf(itemPosition);
					final String section = sectionPosition != null ? sectionPosition.toString() : null;
					final ActionType2 actionType = ActionType2.TapOnProductCover;
					this.viewModel.trackListEvent(item.id, (List) items, position, section, rowPosition, columnPosition, actionType, listType);
				}
				this.onClick.invoke(item);
				return Unit.INSTANCE;
			}
		}
	}
}
