/*
 * Builds a SolarEventCalculator for a Request2 up to a clip end time in microseconds, and exposes
 * a release step.
 */
package unnamed;

public interface ChunkSource {
  SolarEventCalculator createChunk(Request2 request, long clipEndTimeUs);

  void release();
}
