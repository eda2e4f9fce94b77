/*
 * Turns image data already in memory into a fetch result, with kind saying what the input is. Kind
 * 0 is a Bitmap, 1 is a byte array, 2 is a ByteBuffer, and any other kind is a Drawable. Bitmaps
 * and drawables come back as ready drawable results, while the byte forms come back as ImageSource
 * items for a later decode step. Every result is tagged DataSource.MEMORY.
 */
package unnamed;

import coil3.fetch.ImageFetchResult;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ImageDecodeTask implements FetchResult2 {
    public final int kind;
    public final Object input;
    public final ScopeProvider options;

    public ImageDecodeTask(Object obj, ScopeProvider scopeProvider, int kind) {
        this.kind = kind;
        this.input = obj;
        this.options = scopeProvider;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        ScopeProvider scopeProvider = this.options;
        Object obj = this.input;
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                // The Bitmap is wrapped in a BitmapDrawable using the options' context resources,
                // so it keeps that context's display density.
                CanvasDrawable wrap = ResultFactory.wrap(new BitmapDrawable(scopeProvider.context.getResources(), bitmap));
                DataSource dataSource = DataSource.MEMORY;
                return new ImageFetchResult(wrap, false, dataSource);
            case 1:
                Buffer2 buffer2 = new Buffer2();
                // Copies the bytes into a new Buffer2. The ImageSource gets no third argument,
                // unlike the ByteBuffer case.
                buffer2.write((byte[]) obj);
                return new Item(new ImageSource(buffer2, scopeProvider.owner, null), null, DataSource.MEMORY);
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                BufferedByteSource openSource = InstanceUtils.openSource(new ByteBufferSource(byteBuffer));
                ScopeOwner scopeOwner = scopeProvider.owner;
                // The original ByteBuffer also goes to the ImageSource as its third argument,
                // beside the stream opened over it.
                ByteBufferWrapper byteBufferWrapper = new ByteBufferWrapper(byteBuffer);
                ImageSource imageSource = new ImageSource(openSource, scopeOwner, byteBufferWrapper);
                return new Item(imageSource, null, DataSource.MEMORY);
            default:
                Bitmap.Config[] validConfigs = BitmapDefaults.validConfigs;
                Drawable drawable = (Drawable) obj;
                // Only vector drawables are rasterised, at the options' width and height. Any
                // other drawable is passed through as it is.
                boolean isVector = drawable instanceof VectorDrawable || drawable instanceof VectorDrawableShim;
                if (isVector) {
                    Bitmap.Config config = ConfigResolver.resolve(scopeProvider);
                    // Only Precision.INEXACT gives toBitmap permission to differ from the
                    // requested size.
                    boolean allowInexactSize = scopeProvider.precision == Precision.INEXACT;
                    Bitmap rendered = SqlStatementRunner.toBitmap(drawable, config, scopeProvider.width, scopeProvider.height, allowInexactSize);
                    drawable = new BitmapDrawable(scopeProvider.context.getResources(), rendered);
                }
                // isVector is passed through, so the result records whether the drawable was
                // rasterised here.
                return new ImageFetchResult(ResultFactory.wrap(drawable), isVector, DataSource.MEMORY);
        }
    }
}
