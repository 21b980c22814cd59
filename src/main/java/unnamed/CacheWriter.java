/*
 * Walks the byte range of one request, skips the parts the cache already holds, and reads each
 * missing part through the caching source into a scratch buffer. download first sets the end
 * offset, either from the request length or from the stored content length, where -1 means
 * unknown. It then loops from position to that end. On each pass it asks the cache how long a
 * cached or uncached run starts at position, and either skips the run or opens the source for the
 * gap and drains it. Progress goes to the optional listener, and the canceled flag is checked
 * before every block and every buffer read.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class CacheWriter {
    public final MediaCache cache;
    public final String cacheKey;
    public final byte[] buffer;
    public final ProgressListener listener;
    public final CachingSource source;
    public final ErrorInfo dataSpec;
    /**
     * Volatile so that another thread can set it. The running download then stops with
     * InterruptedIOException at its next check.
     */
    public volatile boolean canceled;
    /**
     * Next offset to handle. It starts at the request position and moves forward past cached runs
     * and past the bytes read.
     */
    public long position;
    /**
     * Exclusive end offset, or -1 while unknown; onRequestEndPosition can replace it during the
     * download.
     */
    public long endPosition;
    /**
     * Bytes already cached in the range plus the bytes read in this download.
     */
    public long totalBytes;

    public CacheWriter(CachingSource upstream, ErrorInfo dataSpec, byte[] temporaryBuffer,
                       ProgressListener listener) {
        this.source = upstream;
        this.cache = upstream.cache;
        this.dataSpec = dataSpec;
        // 128 * 1024 = 131072 bytes when no buffer is supplied.
        this.buffer = temporaryBuffer != null ? temporaryBuffer : new byte[128 * 1024];
        this.listener = listener;
        this.cacheKey = ((DataFactory) upstream.keyFactory).messageOf(dataSpec);
        this.position = dataSpec.position;
    }

    public final void download() throws InterruptedIOException, CacheWriteException {
        int blockBytesRead;
        if (canceled) {
            throw new InterruptedIOException();
        }
        SimpleMediaCache db = (SimpleMediaCache) cache;
        // Seeds the progress count with what is already cached, so the first report does not start
        // at zero.
        this.totalBytes = db.getCachedBytes(dataSpec.position, dataSpec.length, cacheKey);
        if (dataSpec.length != -1) {
            this.endPosition = dataSpec.position + dataSpec.length;
        } else {
            // An open-ended request takes its end from the stored content length, which stays -1
            // when none is stored.
            long contentLength = Strings.getContentLength(db.getContentMetadata(cacheKey));
            this.endPosition = contentLength == -1 ? -1 : contentLength;
        }
        if (listener != null) {
            listener.onProgress(
                    endPosition == -1 ? -1 : endPosition - dataSpec.position, totalBytes, 0);
        }
        // With an unknown end, the loop stops only after a last block sets endPosition through
        // onRequestEndPosition.
        while (endPosition == -1 || position < endPosition) {
            if (canceled) {
                throw new InterruptedIOException();
            }
            long blockLength =
                    endPosition != -1 ? endPosition - position : Long.MAX_VALUE;
            String key = cacheKey;
            // A positive result is taken as the length of a cached run at position, and a negative
            // one as the negated length of a gap.
            long cachedLength = db.getCachedLength(position, blockLength, key);
            if (cachedLength > 0) {
                position += cachedLength;
            } else {
                cachedLength = -cachedLength;
                // A gap of Long.MAX_VALUE runs to an unknown end; for example, an open-ended
                // request with nothing cached gives -Long.MAX_VALUE, which becomes -1 here.
                if (cachedLength == Long.MAX_VALUE) {
                    cachedLength = -1;
                }
                long read = 0;
                // For example, position 100, gap 50 and end 150 make this the last block, and so
                // does an unbounded gap.
                boolean isLastBlock = position + cachedLength == endPosition || cachedLength == -1;
                boolean progressStarted = false;
                // A bounded gap is first opened for exactly that range. If that fails, the source
                // is closed and the open-ended request below is tried instead.
                if (cachedLength != -1) {
                    ErrorInfoBuilder newDataSpec = dataSpec.buildUpon();
                    newDataSpec.position = position;
                    newDataSpec.length = cachedLength;
                    ErrorInfo dataSpec = newDataSpec.build();
                    try {
                        read = source.open(dataSpec);
                        progressStarted = true;
                    } catch (Exception e) {
                        DrawableResolver.closeQuietly(source);
                    }
                }
                // An unbounded gap comes straight here; an error from this open is rethrown after
                // closing.
                if (!progressStarted) {
                    if (canceled) {
                        throw new InterruptedIOException();
                    }
                    ErrorInfoBuilder newDataSpec = dataSpec.buildUpon();
                    newDataSpec.position = position;
                    newDataSpec.length = -1;
                    ErrorInfo dataSpec = newDataSpec.build();
                    try {
                        read = source.open(dataSpec);
                    } catch (Exception e) {
                        DrawableResolver.closeQuietly(source);
                        throw e;
                    }
                }

                try {
                    // A value other than -1 from open can fix the end early: position 100 plus 400
                    // sets the end to 500.
                    if (isLastBlock && read != -1) {
                        onRequestEndPosition(position + read);
                    }
                    blockBytesRead = 0;
                    int bytesRead = 0;

                    // Read and cache the stream.
                    while (bytesRead != -1) {
                        if (canceled) {
                            throw new InterruptedIOException();
                        }
                        // Drains the source until read returns -1, counting each chunk and
                        // reporting it.
                        bytesRead = source.read(buffer, 0, buffer.length);
                        if (bytesRead != -1) {
                            totalBytes += bytesRead;
                            if (listener != null) {
                                listener.onProgress(
                                        endPosition == -1 ? -1 : endPosition - dataSpec.position,
                                        totalBytes, bytesRead);
                            }
                            blockBytesRead += bytesRead;
                        }
                    }

                    // Sets the end to where reading actually stopped, which also ends the outer
                    // loop for an unknown end.
                    if (isLastBlock) {
                        onRequestEndPosition(position + blockBytesRead);
                    }
                } catch (Exception e) {
                    DrawableResolver.closeQuietly(source);
                    throw e;
                }
                source.close();
                // The next pass asks the cache again, from just after the bytes read.
                position += blockBytesRead;
            }
        }
    }

    // Updates the known end position and reports it to the listener when it changes.
    private void onRequestEndPosition(long requestEndPosition) {
        // The listener hears only real changes, so repeated calls with the same end send no extra
        // progress.
        if (endPosition != requestEndPosition) {
            endPosition = requestEndPosition;
            if (listener != null) {
                listener.onProgress(
                        endPosition == -1 ? -1 : endPosition - dataSpec.position, totalBytes, 0);
            }
        }
    }
}
