/*
 * Resource that wraps one value of three kinds, chosen by constructor: a byte array (kind 0), a
 * File (kind 1) or a Bitmap (kind 2). Every Resource method switches on kind, and any kind other
 * than 0 or 1 is treated as a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

public final class ResourceWrapper implements Resource {
    public final int kind;
    public final Object value;

    public ResourceWrapper(byte[] bArr) {
        this.kind = 0;
        // The byte-array and File constructors reject null with this message; the Bitmap
        // constructor stores its argument unchecked.
        CommonUtils.checkNotNullWithMessage(bArr, "Argument must not be null");
        this.value = bArr;
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    private final void onDestroy() {
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return byte[].class;
            case 1:
                // Returns the runtime class of the wrapped file, which may be a File subclass,
                // rather than File.class.
                return ((File) this.value).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (byte[]) this.value;
            case 1:
                return (File) this.value;
            default:
                return (Bitmap) this.value;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((byte[]) this.value).length;
            case 1:
                // A File always reports size 1, whatever its length on disk.
                return 1;
            default:
                return BitmapUtils.getBitmapByteSize((Bitmap) this.value);
        }
    }

    @Override
    public final void recycle() {
        int i = this.kind;
    }

    public ResourceWrapper(File file) {
        this.kind = 1;
        CommonUtils.checkNotNullWithMessage(file, "Argument must not be null");
        this.value = file;
    }

    public ResourceWrapper(Bitmap bitmap) {
        this.kind = 2;
        this.value = bitmap;
    }
}
