/*
 * Collects the fields of a BinaryImage and builds it once base address, size and name are all set;
 * buildId may stay null. In setFlags, bit value 1 records baseAddress and bit value 2 records
 * size.
 */
package unnamed;

public final class StackFrameBuilder extends AbstractRequest.Options.Payload.Body.Builder.Frames.FrameBuilder {
    public long baseAddress;
    public String buildId;
    public String name;
    public long size;
    public byte setFlags;

    public final BinaryImage build() {
        // setFlags equal to 3 means both bits are set. Otherwise every missing property is listed:
        // flags 1 with a null name collects " size name".
        if(this.setFlags == 3 && this.name != null) {
            return new BinaryImage(this.baseAddress, this.size, this.name, this.buildId);
        }
        StringBuilder missing = new StringBuilder();
        if((this.setFlags & 1) == 0) {
            missing.append(" baseAddress");
        }
        if((this.setFlags & 2) == 0) {
            missing.append(" size");
        }
        if(this.name == null) {
            missing.append(" name");
        }
        throw new IllegalStateException(CommonUtils2.prependBuilder(missing, "Missing required properties:"));
    }
}
