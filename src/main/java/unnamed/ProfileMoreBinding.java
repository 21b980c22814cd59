/*
 * View binding for a layout whose root is a CoordinatorLayout holding an included settings section
 * and a toolbar. The constructor maps the root's views into a three-slot array through
 * sViewsWithIds. It then builds a ContentSettingBinding from slot 1, which throws if any required
 * child is missing. Next it clears the root's tag, sets the binding's own root tag, marks itself
 * dirty and requests a rebind. executeBindings has no expressions to apply and only clears the
 * dirty flag, so hasPendingBindings turns false after the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import net.velmezo.shoof.R;

public final class ProfileMoreBinding extends ProfileMoreBindingBase {
    /**
     * Gives view IDs their slots in the mapped array: content_setting goes to 1 and toolbar_more
     * to 2, while slot 0 is read as the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending; the constructor sets it to 1 and executeBindings back to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.content_setting, 1);
        sViewsWithIds.put(R.id.toolbar_more, 2);
    }

    public ProfileMoreBinding(View view) {
        // 3 is the size of the mapped array, matching slots 0 to 2.
        this(view, BindingBase.mapViews(view, 3, null, sViewsWithIds));
    }

    /**
     * Returns null when the included view was not found; otherwise returns a full binding or
     * throws.
     */
    private static ContentSettingBinding bindContent(Object contentView) {
        ContentSettingBinding content;
        // bind the included content_setting layout, failing on the first missing view
        bind: {
            if (contentView != null) {
                View root = (View) contentView;
                // missingId moves ahead before each lookup, so a failed lookup reports its own ID.
                // For example, if app_version is found but bt_subscribe is not, the error names
                // bt_subscribe.
                int missingId = R.id.velmezo_c;
                // velmezo_c, card1, head_txt and image_head are only checked for presence. They are
                // not passed to ContentSettingBinding.
                if ((TextView) ViewLookup.findChildById(R.id.velmezo_c, root) != null) {
                    missingId = R.id.app_version;
                    TextView appVersion = (TextView) ViewLookup.findChildById(R.id.app_version, root);
                    if (appVersion != null) {
                        missingId = R.id.bt_subscribe;
                        Button subscribeButton = (Button) ViewLookup.findChildById(R.id.bt_subscribe, root);
                        if (subscribeButton != null) {
                            missingId = R.id.card1;
                            if ((CardView) ViewLookup.findChildById(R.id.card1, root) != null) {
                                missingId = R.id.head_txt;
                                if ((TextView) ViewLookup.findChildById(R.id.head_txt, root) != null) {
                                    missingId = R.id.image_head;
                                    if ((ImageView) ViewLookup.findChildById(R.id.image_head, root) != null) {
                                        missingId = R.id.recycler_more;
                                        RecyclerView recyclerMore =
                                                (RecyclerView) ViewLookup.findChildById(R.id.recycler_more, root);
                                        if (recyclerMore != null) {
                                            missingId = R.id.recycler_profile;
                                            RecyclerView recyclerProfile =
                                                    (RecyclerView) ViewLookup.findChildById(R.id.recycler_profile, root);
                                            if (recyclerProfile != null) {
                                                missingId = R.id.remove_acc;
                                                Button removeAccount =
                                                        (Button) ViewLookup.findChildById(R.id.remove_acc, root);
                                                if (removeAccount != null) {
                                                    // The included root is cast to ConstraintLayout, so
                                                    // the content_setting layout must have one as its
                                                    // root.
                                                    content = new ContentSettingBinding((ConstraintLayout) root,
                                                            appVersion, subscribeButton, recyclerMore, recyclerProfile,
                                                            removeAccount);
                                                    break bind;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The resource name, not the raw integer ID, goes into the message.
                Errors.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                throw null;
            }
            content = null;
        }
        return content;
    }

    private ProfileMoreBinding(View view, Object[] bindings) {
        // Building the content binding here makes a missing child view fail the constructor before
        // any field is set.
        super(null, view, bindContent(bindings[1]));
        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The dirty flag is written under the same lock that executeBindings and
        // hasPendingBindings take.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock, so a flag set by the constructor or cleared by
        // executeBindings on another thread is seen.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
