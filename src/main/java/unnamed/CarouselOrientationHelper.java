/*
 * Adapts a CarouselLayoutManager to the orientation-helper base. Each query switches on the type
 * given at construction: type 0 reads one set of manager fields and methods, and every other type
 * reads another set. Adding a new type means extending every switch here.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends OrientationHelperBase {
   public final CarouselLayoutManager layoutManager;
   public final int type;

   public CarouselOrientationHelper(CarouselLayoutManager layoutManager, int type) {
      // type 1 passes 0 to the base class, every other type passes 1
      super(type == 1 ? 0 : 1, 0);
      this.type = type;
      this.layoutManager = layoutManager;
   }

   @Override
   public final int getTotalSpace() {
      RecyclerView.f manager;
      // Type 0 returns o as is, while the other types subtract G() from o.
      switch(this.type) {
      case 0:
         return this.layoutManager.o;
      default:
         manager = this.layoutManager;
         return manager.o - manager.G();
      }
   }

   @Override
   public final int getStartOffset() {
      switch(this.type) {
      case 0:
         return this.layoutManager.H();
      default:
         return 0;
      }
   }

   @Override
   public final int getEndOffset() {
      RecyclerView.f manager;
      // Type 0 subtracts I() from n, while the other types return n unchanged.
      switch(this.type) {
      case 0:
         manager = this.layoutManager;
         return manager.n - manager.I();
      default:
         return this.layoutManager.n;
      }
   }

   @Override
   public final int getPaddingEnd() {
      CarouselLayoutManager manager;
      switch(this.type) {
      case 0:
         return 0;
      default:
         manager = this.layoutManager;
         // This is non-zero only when J0() returns true, in which case it is n.
         return !manager.J0() ? 0 : manager.n;
      }
   }

   @Override
   public final int getScrollRange() {
      switch(this.type) {
      case 0:
         return 0;
      default:
         return this.layoutManager.J();
      }
   }
}
