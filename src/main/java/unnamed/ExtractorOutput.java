/*
 * Sink that takes tracks by id and type, a seek map and an end-of-tracks call.
 */
package unnamed;

public interface ExtractorOutput {
   ReaderApi24 PLACEHOLDER = new ReaderApi24(14);

   void seekMap(SeekMap seekMap);

   void endTracks();

   TrackOutput track(int id, int type);
}
