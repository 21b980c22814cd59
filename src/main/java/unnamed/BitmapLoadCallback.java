/*
 * Callback for a bitmap load: onLoaded receives the request and the resulting bitmap, and onFailed
 * reports a failure without details.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
  void onFailed();

  void onLoaded(LoadRequest loadRequest, Bitmap bitmap);
}
