/*
 * Holds the subscription screen's views as lateinit properties that must be assigned from outside
 * before use. Reading one before it is set throws UninitializedPropertyAccessException.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/** The views of fragment_manage_subscription, as ManageSubscriptionFragment looks them up. */
class ManageSubscriptionBinding {
    lateinit var retrySubscriptions: MaterialButton
    lateinit var subscriptionsList: RecyclerView
    lateinit var subscriptionsMessage: TextView
    lateinit var subscriptionsMessageContainer: LinearLayout
    lateinit var subscriptionsProgress: ProgressBar
    lateinit var toolbar: MaterialToolbar
}
