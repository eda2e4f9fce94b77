/*
 * Recognizes HEIF images by peeking at the start of the input, and hands all reading, seeking and
 * output setup to a single-sample extractor built with the image/heif MIME type.
 */
package unnamed;

import java.util.List;

public final class HeifExtractor implements Extractor {
   public final SingleSampleExtractor imageExtractor = new SingleSampleExtractor(-1, -1, "image/heif");
   public final ParsableByteArray scratchBuffer = new ParsableByteArray(4);

   @Override
   public final int read(ExtractorInput input, PositionHolder seekPosition) {
      return this.imageExtractor.read(input, seekPosition);
   }

   @Override
   public final boolean sniff(ExtractorInput input) {
      DefaultExtractorInput defaultInput = (DefaultExtractorInput)input;
      // Skips the first four bytes so the next peek reads the box type that follows them; peeking
      // consumes nothing, so reading later still starts at the beginning.
      defaultInput.advancePeekPosition(4, false);
      ParsableByteArray scratch = this.scratchBuffer;
      scratch.reset(4);
      defaultInput.peekFully(scratch.data, 0, 4, false);
      // "ftyp" box followed by the "heic" brand
      if (scratch.readUnsignedInt() == 1718909296) {
         // This peek continues where the previous one ended, so it reads the four bytes right
         // after the box type.
         scratch.reset(4);
         defaultInput.peekFully(scratch.data, 0, 4, false);
         if (scratch.readUnsignedInt() == 1751476579) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.imageExtractor.seek(position, timeUs);
   }

   @Override
   public final Extractor getUnderlyingImplementation() {
      return this;
   }

   @Override
   public final List getSniffFailureDetails() {
      UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITR;
      // Sniffing never reports failure details, so the empty list is returned.
      return RegularImmutableList.EMPTY;
   }

   @Override
   public final void init(ExtractorOutput output) {
      this.imageExtractor.init(output);
   }

   @Override
   public final void release() {
   }
}
