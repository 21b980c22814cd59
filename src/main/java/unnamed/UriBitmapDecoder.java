/*
 * Decodes bitmaps from content, file and android.resource URIs using the platform ImageDecoder.
 * handles accepts a URI when its scheme is one of those three and the resolver's MIME type is not
 * "image/gif". decode builds an ImageDecoder.Source from the content resolver and passes it to the
 * BitmapDelegate with the requested size and options. The delegate does the actual decoding and
 * sizing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Log;

import j$.util.Objects;

import java.io.IOException;

public final class UriBitmapDecoder implements ResourceDecoder {

    public final BitmapDelegate delegate = new BitmapDelegate(0);
    public final Context context;

    public UriBitmapDecoder(Context context) {
        // Keeping the application context stops the decoder from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    // Accepts content, file and resource URIs unless they point to a GIF.
    @Override
    public final boolean handles(Object uri, DecodeOptions options) {
        final String scheme = ((Uri) uri).getScheme();
        // Any other scheme, such as http, is rejected before the content resolver is queried.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)
                && !ContentResolver.SCHEME_FILE.equals(scheme)
                && !ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            return false;
        }
        final String mimeType = context.getContentResolver().getType((Uri) uri);
        // A null MIME type is accepted; only an exact "image/gif" is refused.
        return mimeType == null || !mimeType.equals("image/gif");
    }

    @Override
    public final DecodedBitmap decode(Object uri, int width, int height, DecodeOptions options)
            throws IOException {
        final ImageDecoder.Source source =
                ImageDecoder.createSource(context.getContentResolver(), (Uri) uri);
        if (Log.isLoggable("UriBitmapDecoder", Log.VERBOSE)) {
            context.getContentResolver().getType((Uri) uri);
            Objects.toString(uri);
        }
        // Decoding, sizing and options are all handled by the delegate.
        return delegate.decodeSource(source, width, height, options);
    }
}
