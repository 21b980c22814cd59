/*
 * Bundles several unrelated deferred actions behind one Function0, so a single class can be passed
 * wherever a Kotlin no-argument lambda is expected. invoke switches on kind and casts target to
 * the type that branch needs. Some branches perform a side effect and return Unit, while others
 * build and return an object such as a loading overlay, an adapter or target itself. Any Throwable
 * raised in a branch, checked or not, is rethrown unchanged through sneakyThrow, so callers see
 * the original exception type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.Purchase;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.velmezo.loadingoverlay.LoadingAnimation;
import net.velmezo.loadingoverlay.LoadingOverlay;
import net.velmezo.shoof.R;
import net.velmezo.shoof.adapter.BrowseAdapter;
import net.velmezo.shoof.extensions.ExtensionsKtKt;
import net.velmezo.shoof.ui.account.ChangePassFragment;
import net.velmezo.shoof.ui.account.DeleteFragment;
import net.velmezo.shoof.ui.home.HomeSideFragment;
import net.velmezo.shoof.ui.subscription.ManageSubscriptionFragment;

/**
 * Runs one fixed action chosen by kind against target. Target must be the type that kind casts to,
 * or a ClassCastException is thrown. Kinds that only held copies of library internals were
 * removed (see the README); an unknown kind throws.
 */
public final class SwitchSupplier implements Function0<Object> {
    public final Object target;
    public final int kind;

    public SwitchSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    Fragment source = (Fragment) target;
                    Context context = source.requireContext();
                    PackageManager packageManager = context.getPackageManager();
                    // getLaunchIntentForPackage returns null when the store app is not installed
                    // or has no launch entry. The null check then chooses between opening the app
                    // and showing a long danger-coloured snackbar.
                    Intent intent = packageManager.getLaunchIntentForPackage("com.android.vending");

                    if (intent != null) {
                        source.startActivity(intent);
                    } else {
                        ExtensionsKtKt.snack(source.requireView(), "متجر Google Play غير متوفر.", 0, R.color.danger, Snackbar.LENGTH_LONG);
                    }

                    return Unit.INSTANCE;
                }
                case 2: {
                    Purchase purchase = (Purchase) target;
                    // Removes this purchase's token from the in-progress set and resets the shared
                    // plan, offer and price fields before setting the connection state to ACTIVE,
                    // so the next purchase starts without leftover pending values.
                    BillingManager.processingPurchaseTokens.remove(purchase.getPurchaseToken());
                    BillingManager.basePlanId = null;
                    BillingManager.offerToken = null;
                    BillingManager.priceMicros = null;
                    BillingManager.setConnectionState(ActionType.ACTIVE);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ChangePassFragment fragment = (ChangePassFragment) target;
                    // Cases 3 and 10 build identical overlays on the fragment's activity. They
                    // differ only in the fragment type they cast target to.
                    LoadingAnimation spec = new LoadingAnimation(R.raw.loading, 60);
                    return LoadingOverlay.Companion.with(fragment.requireActivity(), spec, 0.5f, false, null, null, null);
                }
                case 10: {
                    DeleteFragment fragment = (DeleteFragment) target;
                    LoadingAnimation spec = new LoadingAnimation(R.raw.loading, 60);
                    return LoadingOverlay.Companion.with(fragment.requireActivity(), spec, 0.5f, false, null, null, null);
                }
                case 11: {
                    // The adapter's callback wraps target's confirmRevoke method, which is named
                    // here together with its JVM signature.
                    return new DeviceAdapter(new UiActionHandler(1, (DevicesBottomSheet) target, DevicesBottomSheet.class, "confirmRevoke", "confirmRevoke(Lnet/velmezo/shoof/data/model/AccountDevice;)V", 0, 0));
                }
                case 17: {
                    // Returns target unchanged; the cast only checks that it is a List.
                    return (List) target;
                }
                case 18: {
                    HomeSideFragment fragment = (HomeSideFragment) target;
                    // The adapter's click callback is an ActionDispatcher bound to this fragment
                    // with 21 as its second argument.
                    return new BrowseAdapter(fragment.items, (Function1) new ActionDispatcher(fragment, 21));
                }
                case 21: {
                    ManageSubscriptionFragment fragment = (ManageSubscriptionFragment) target;
                    // Clears the session-ended flag and the stored session preferences before
                    // hiding the shared view model and navigating up, so the previous screen is
                    // reached with the session data already gone.
                    fragment.setSessionEndedShown(false);
                    SessionPrefs.clearAll();
                    fragment.getSharedViewModel().hide();
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return Unit.INSTANCE;
                }
                case 22: {
                    ((Runnable) target).run();
                    return Unit.INSTANCE;
                }
                default: {
                    throw new IllegalArgumentException("SwitchSupplier kind " + kind);
                }
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw is never reached; it only lets invoke end
            // without a return statement.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates without
        // wrapping, including checked exceptions.
        throw (T) thrown;
    }
}
