/*
 * Success callback for a FirebaseMessaging task whose id picks the handler: id 0 passes the Void
 * result to FirebaseMessaging.h, and any other id passes it, cast to TopicSubscriptionManager, to
 * FirebaseMessaging.p.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseSuccessListener implements OnSuccessListener {
    public final int id;
    public final FirebaseMessaging messaging;

    public FirebaseSuccessListener(FirebaseMessaging messaging, int id) {
        this.id = id;
        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(Object arg1) {
        switch (this.id) {
            case 0: {
                FirebaseMessaging.h(this.messaging, (Void) arg1);
                break;
            }
            default: {
                FirebaseMessaging.p(this.messaging, (TopicSubscriptionManager) arg1);
                break;
            }
        }
    }
}
