/*
 * Handles a click on a home-card list item in one of two modes chosen by kind. Mode 0 works from
 * the item's cover link; any other value works from the item itself. Both modes can record a list
 * interaction through HomeCardViewModel before onClick is called.
 */
package unnamed;

import com.mirarel.nextory.homecard.HomeCardViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeCardItemClickHandler implements FunctionInvoker {
	public final HomeCardViewModel viewModel;
	public final Function1 onClick;
	/**
	 * 0 selects cover-link handling; any other value selects item handling.
	 */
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
		// Positions arrive boxed; sectionPosition may be null, and a null section is then tracked.
		final int itemPosition = (Integer) o2;
		final int rowPosition = (Integer) o3;
		final int columnPosition = (Integer) o4;
		final String listType = (String) o5;
		final Integer sectionPosition = (Integer) o6;
		switch (kind) {
			case 0: {
				final CoverLink coverDetails = CoverLink.of(item);
				// Nothing happens without a cover link. onClick receives the linked product id unless
				// the link is disabled.
				if (coverDetails != null) {
					final Object items = item.footerDetails.variantIds;
					final String position = String.valueOf(itemPosition);
					final String section = sectionPosition != null ? sectionPosition.toString() : null;
					final ActionType2 actionType = ActionType2.TapOnHeart;
					// The click is tracked as TapOnHeart with the item's variant ids before
					// onClick runs.
					this.viewModel.trackListInteraction(item.id, (List) items, position, section, rowPosition, columnPosition, actionType, listType);
					final CoverLink footer = coverDetails;
					if (footer != null && !footer.isDisabled) {
						this.onClick.invoke(footer.targetId);
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				// Only Product items are tracked, as TapOnProductCover; every item is still passed
				// to onClick.
				if (item.type == ContentType.Product) {
					final Object items = item.footerDetails.variantIds;
					final String position = String.valueOf(itemPosition);
					final String section = sectionPosition != null ? sectionPosition.toString() : null;
					final ActionType2 actionType = ActionType2.TapOnProductCover;
					this.viewModel.trackListInteraction(item.id, (List) items, position, section, rowPosition, columnPosition, actionType, listType);
				}
				this.onClick.invoke(item);
				return Unit.INSTANCE;
			}
		}
	}
}
