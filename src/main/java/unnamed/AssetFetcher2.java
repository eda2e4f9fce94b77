/*
 * Glide asset fetcher whose kind value picks the data type: kind 0 opens the asset as a
 * ParcelFileDescriptor, and any other kind opens it as an InputStream. getDataClass, loadResource
 * and close switch on the same value, so the reported class, the opened object and the cast when
 * closing stay in step.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFetcher2 extends AssetPathFetcher {
   /**
    * 0 selects file-descriptor loading; every other value selects stream loading.
    */
   public final int kind;

   public AssetFetcher2(AssetManager manager, String path, int kind) {
      super(manager, path);
      this.kind = kind;
   }

   @Override
   public final Class getDataClass() {
      switch(this.kind) {
      case 0:
         return ParcelFileDescriptor.class;
      default:
         return InputStream.class;
      }
   }

   @Override
   public final void close(Object data) throws IOException {
      switch(this.kind) {
      case 0:
         ((ParcelFileDescriptor)data).close();
         break;
      default:
         ((InputStream)data).close();
      }
   }

   @Override
   public final Object loadResource(AssetManager manager, String path) throws IOException {
      Object result;
      switch(this.kind) {
      case 0:
         // openFd only works for assets stored uncompressed; otherwise it throws, and the
         // IOException reaches the caller.
         result = manager.openFd(path).getParcelFileDescriptor();
         break;
      default:
         result = manager.open(path);
      }

      return result;
   }
}
