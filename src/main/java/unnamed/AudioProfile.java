/*
 * Describes an audio format by its maximum channel count and, optionally, a set of channel masks.
 * The count-only constructor leaves the masks null. The set constructor copies the masks and
 * derives the count from them. DEFAULT is built once, when the class loads. On SDK 33 and later it
 * uses the channel configs for 1 to 10 channels; on older versions it is format 2 with 10
 * channels. equals and hashCode cover all three fields, and they accept null masks.
 */
package unnamed;

import java.util.Objects;

import java.util.Iterator;
import java.util.Set;
import java.util.Objects;

public final class AudioProfile {
  public static final AudioProfile DEFAULT;
  public final int format;
  public final int maxChannelCount;
  public final DestinationList channelMasks;

  static {
    AudioProfile profile;
    if (BuildInfo.sdkInt >= 33) {
      SetBuilder builder = new SetBuilder();
      // One config is added per channel count from 1 to 10. Counts that map to the same config
      // collapse into a single set entry.
      for (int channelCount = 1; channelCount <= 10; channelCount++) {
        builder.add(BuildInfo.getAudioTrackChannelConfig(channelCount));
      }
      profile = new AudioProfile(2, builder.build());
    } else {
      profile = new AudioProfile(2, 10);
    }
    DEFAULT = profile;
  }

  public AudioProfile(int format, int maxChannelCount) {
    super();
    this.format = format;
    this.maxChannelCount = maxChannelCount;
    this.channelMasks = null;
  }

  public AudioProfile(int format, Set channelMasks) {
    super();
    this.format = format;
    this.channelMasks = DestinationList.copyOf(channelMasks);
    Iterator iterator = this.channelMasks.elementIterator();
    int maxChannelCount = 0;
    while (iterator.hasNext()) {
      // The count is the highest number of set bits in any mask. For example, masks with 2 and 6
      // bits set give 6, and an empty set gives 0.
      maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(((Integer) iterator.next()).intValue()));
    }

    this.maxChannelCount = maxChannelCount;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof AudioProfile)) {
      return false;
    }

    AudioProfile other = (AudioProfile) object;
    // Format and count are compared first. Objects.equals then lets two profiles with null masks
    // count as equal.
    return this.format != other.format || this.maxChannelCount != other.maxChannelCount ? false : Objects.equals(this.channelMasks, other.channelMasks);
  }

  @Override
  public final int hashCode() {
    // For example, format 2 with count 10 and null masks hashes to (2 * 31 + 10) * 31 = 2232,
    // since null masks add 0.
    int hash = (this.format * 0x1F + this.maxChannelCount) * 0x1F;
    DestinationList masks = this.channelMasks;
    if (masks != null) {
      return hash + masks.hashCode();
    }

    return hash + 0;
  }

  @Override
  public final String toString() {
    int format = this.format;
    StringBuilder builder = new StringBuilder("AudioProfile[format=");
    builder.append(format);
    builder.append(", maxChannelCount=");
    builder.append(this.maxChannelCount);
    builder.append(", channelMasks=");
    builder.append(this.channelMasks);
    builder.append("]");
    return builder.toString();
  }
}
