package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.velmezo.shoof.ui.more.MoreFragment;

/**
 * The positive button of an app dialog, picked by kind. Only kind 1 is called in the tree: the
 * "manage subscription" button of MoreFragment's "Google subscription not found" dialog
 * (DispatchTask 19), which opens the store's list of the store account's subscriptions.
 */
public final class ClickListener implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 1: {
                MoreFragment fragment = (MoreFragment) this.target;
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ClickListener kind " + this.kind);
        }
    }
}
