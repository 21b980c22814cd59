/*
 * Binds the subscription layout's views to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id in a fixed order and throws at the
 * first one that is missing, so a binding exists only when all six children were found.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import net.velmezo.shoof.R

/** View binding of layout subscription (SubscriptionBottomSheet). */
class SubscriptionBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val closeButton: ImageButton,
    @JvmField val recyclerSubscription: RecyclerView,
    @JvmField val checkBox: CheckBox,
    @JvmField val termsLink: TextView,
    @JvmField val privacyLink: TextView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SubscriptionBinding {
            // The layout is inflated with attachToParent false, so the parent's layout params are
            // applied without attaching it. It is then added by hand, and when parent is null
            // nothing is attached even if attachToParent is true.
            val root = inflater.inflate(R.layout.subscription, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): SubscriptionBinding {
            // id always holds the id that was looked up last. For example, if close_button is
            // absent, the nested checks stop there and the exception below names close_button, not
            // a later view.
            var id = R.id.content_layout
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
            if (contentLayout != null) {
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<ImageButton>(rootView, id)
                if (closeButton != null) {
                    id = R.id.recycler_subscription
                    val recycler = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
                    if (recycler != null) {
                        id = R.id.check_box
                        val checkBox = ViewBindings.findChildViewById<CheckBox>(rootView, id)
                        if (checkBox != null) {
                            id = R.id.terms_link
                            val termsLink = ViewBindings.findChildViewById<TextView>(rootView, id)
                            if (termsLink != null) {
                                id = R.id.privacy_link
                                val privacyLink = ViewBindings.findChildViewById<TextView>(rootView, id)
                                if (privacyLink != null) {
                                    // The cast throws ClassCastException if the layout's root view
                                    // is not a FrameLayout.
                                    return SubscriptionBinding(rootView as FrameLayout, contentLayout, closeButton, recycler, checkBox, termsLink, privacyLink)
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only after a lookup returned null. getResourceName turns the
            // numeric id into its full resource name for the message.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
