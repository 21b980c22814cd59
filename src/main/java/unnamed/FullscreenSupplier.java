/*
 * Supplies one of three results for a FullscreenFragment, chosen by the type code. It returns a
 * loading-animation policy from the fragment's Z() context, or a VideoListAdapter bound to the
 * fragment, its program and a ClickListener. Otherwise it calls d() on the fragment's details
 * adapter and returns Unit.
 */
package unnamed;

import net.velmezo.shoof.R;
import net.velmezo.shoof.ui.details.FullscreenFragment;

public final class FullscreenSupplier implements Producer {
    public final int type;
    public final FullscreenFragment fragment;

    public FullscreenSupplier(final FullscreenFragment fullscreenFragment, final int n) {
        this.type = n;
        this.fragment = fullscreenFragment;
    }

    @Override
    public final Object invoke() {
        // Types 0 and 1 build a new object on every call. Any other type runs only the side
        // effect, so repeated calls repeat d().
        switch (this.type) {
            case 0:
                final FullscreenFragment fullscreenFragment = this.fragment;
                final int n2 = 124;
                return CredentialHelper.newPolicy(fullscreenFragment.Z(), new RawAnimationSpec(R.raw.loading, 60), n2);
            case 1:
                final FullscreenFragment fullscreenFragment2 = this.fragment;
                return new VideoListAdapter(fullscreenFragment2.a0(), fullscreenFragment2.program, fullscreenFragment2, new ClickListener(fullscreenFragment2, 17));
            default:
                final FullscreenFragment fullscreenFragment3 = this.fragment;
                fullscreenFragment3.getDetailsAdapter().d();
                return Unit.INSTANCE;
        }
    }
}
