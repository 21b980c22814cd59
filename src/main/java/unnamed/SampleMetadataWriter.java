/*
 * Buffers state for the access unit and the sample currently being parsed in a media track, and
 * writes finished sample metadata to the track output. Parsing code updates the public fields, and
 * outputSample turns the span between the sample start and the current unit start into one sample.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

public final class SampleMetadataWriter {
    public final TrackOutput output;
    public long unitStartPosition;
    public boolean unitHasKeyframe;
    public int unitBytesRead;
    public long unitTimeUs;
    public boolean awaitingFirstSlice;
    public boolean firstSlice;
    public boolean firstPrefixUnit;
    public boolean readingSample;
    public boolean readingPrefix;
    public long sampleStartPosition;
    public long sampleTimeUs;
    public boolean sampleIsKeyframe;

    public SampleMetadataWriter(TrackOutput output) {
        this.output = output;
    }

    /**
     * The size is unitStartPosition minus sampleStartPosition. Example: 1500 - 1000 gives a
     * 500-byte sample, and offset is passed through as the output's offset argument. The keyframe
     * flag maps to 1.
     */
    public final void outputSample(int offset) {
        long timeUs = this.sampleTimeUs;
        // Long.MIN_VALUE + 1 marks an unset sample time
        if (timeUs != -9223372036854775807L) {
            long position = this.unitStartPosition;
            long samplePosition = this.sampleStartPosition;
            // Equal positions mean an empty sample, so nothing is written.
            if (position != samplePosition) {
                this.output.sampleMetadata(timeUs, this.sampleIsKeyframe ? 1 : 0, (int) (position - samplePosition), offset, null);
            }
        }
    }
}
