/*
 * Holds an integer control code and a URL as a ControlledItem; it gives a null media item and null
 * bytes, writes nothing, and prints itself as Ait(controlCode=…,url=…).
 */
package unnamed;

public final class ControlledUrlItem implements ControlledItem {

    public final int controlCode;
    public final String url;

    public ControlledUrlItem(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public androidx.media3.common.b mediaItem() {
        return null;
    }

    @Override
    public void writeTo(ByteWriter streamWriter) {
    }

    @Override
    public byte[] toBytes() {
        return null;
    }

    @Override
    public String toString() {
        return CommonUtils2.appendAndBuild(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ")");
    }
}
