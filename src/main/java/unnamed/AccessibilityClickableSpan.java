/*
 * A clickable text span that, when tapped, asks the delegate's host view to perform the stored
 * accessibility action, putting the span's id into the argument bundle under
 * ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
   public final int spanId;
   public final AccessibilityDelegate delegate;
   public final int action;
   
   public AccessibilityClickableSpan(int spanId, AccessibilityDelegate delegate, int action) {
      this.spanId = spanId;
      this.delegate = delegate;
      this.action = action;
   }
   
   @Override
   public final void onClick(View view) {
      Bundle args = new Bundle();
      args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
      int action = this.action;
      delegate.host.performAction(action, args);
   }
}
