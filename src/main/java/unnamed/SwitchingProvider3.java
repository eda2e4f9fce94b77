/*
 * Builds one of four in-app message views from the same three providers, chosen by id: a banner, a
 * card, an image card, or a modal view for any other id. Each get call asks all three providers
 * again, in the same order, and constructs a new view, so nothing is cached in this class.
 */
package unnamed;

import android.view.LayoutInflater;

public final class SwitchingProvider3 implements Provider2 {
   /**
    * Fixed at construction; any value other than 0, 1 and 2 selects the modal view.
    */
   public final int id;
   public final Provider2 primaryProvider;
   public final Provider2 inflaterProvider;
   /**
    * Its result is cast to InAppMessage2 in every case.
    */
   public final ContextServiceProvider secondaryProvider;

   public SwitchingProvider3(Provider2 primaryProvider, Provider2 inflaterProvider, ContextServiceProvider secondaryProvider, int id) {
      this.id = id;
      this.primaryProvider = primaryProvider;
      this.inflaterProvider = inflaterProvider;
      this.secondaryProvider = secondaryProvider;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            ScaledLayout layout = (ScaledLayout)this.primaryProvider.get();
            LayoutInflater inflater = (LayoutInflater)this.inflaterProvider.get();
            InAppMessage2 message = (InAppMessage2)this.secondaryProvider.get();
            return new BannerView(layout, inflater, message);
         }
         case 1: {
            ScaledLayout layout = (ScaledLayout)this.primaryProvider.get();
            LayoutInflater inflater = (LayoutInflater)this.inflaterProvider.get();
            InAppMessage2 message = (InAppMessage2)this.secondaryProvider.get();
            InAppCardView cardView = new InAppCardView(layout, inflater, message);
            // Assigned after construction, so the listener receives the fully built card as its
            // first argument.
            cardView.rootView = new GlobalLayoutListener(cardView, 2);
            return cardView;
         }
         case 2: {
            ScaledLayout layout = (ScaledLayout)this.primaryProvider.get();
            LayoutInflater inflater = (LayoutInflater)this.inflaterProvider.get();
            InAppMessage2 message = (InAppMessage2)this.secondaryProvider.get();
            return new ImageCardRenderer(layout, inflater, message);
         }
         default: {
            ScaledLayout layout = (ScaledLayout)this.primaryProvider.get();
            LayoutInflater inflater = (LayoutInflater)this.inflaterProvider.get();
            InAppMessage2 message = (InAppMessage2)this.secondaryProvider.get();
            ModalMessageView modalView = new ModalMessageView(layout, inflater, message);
            // Follows the same pattern as the card case, but the listener is stored in
            // globalLayoutListener and built with 4 instead of 2.
            modalView.globalLayoutListener = new GlobalLayoutListener(modalView, 4);
            return modalView;
         }
      }
   }
}
