package unnamed;

import net.velmezo.loadingoverlay.LoadingAnimation;
import net.velmezo.loadingoverlay.LoadingOverlay;
import net.velmezo.shoof.R;
import net.velmezo.shoof.adapter.ProgramDAdapter;
import net.velmezo.shoof.ui.account.ProfileFragment;
import net.velmezo.shoof.ui.browse.ProgramFragment;
import net.velmezo.shoof.ui.login.RegisterFragment;
import net.velmezo.shoof.ui.login.ResetFragment;
import net.velmezo.shoof.ui.login.ResultFragment;
import net.velmezo.shoof.ui.more.PrivacyFragment;

/**
 * Builds what a screen holds lazily, chosen by kind: a screen's loading overlay, or the programs
 * grid's adapter. The payload must be the type that kind casts it to, or invoke fails with
 * ClassCastException.
 */
public final class BackgroundTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;

    public BackgroundTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Every exception, including checked ones, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 3:
                    // Cases 3, 5, 7, 8 and 10 differ only in the fragment that supplies the
                    // activity; the animation (R.raw.loading at 60 dp) and the defaults are the same
                    // in each.
                    return LoadingOverlay.Companion.with(((PrivacyFragment) this.payload).getPolicyContext(), new LoadingAnimation(R.raw.loading, 60), 0.5f, false, null, null, null);
                case 5:
                    return LoadingOverlay.Companion.with(((ProfileFragment) this.payload).requireActivity(), new LoadingAnimation(R.raw.loading, 60), 0.5f, false, null, null, null);
                case 6:
                    ProgramFragment programFragment = (ProgramFragment) this.payload;
                    return new ProgramDAdapter(new MatchCallback(programFragment, 6));
                case 7:
                    return LoadingOverlay.Companion.with(((RegisterFragment) this.payload).requireActivity(), new LoadingAnimation(R.raw.loading, 60), 0.5f, false, null, null, null);
                case 8:
                    return LoadingOverlay.Companion.with(((ResetFragment) this.payload).requireActivity(), new LoadingAnimation(R.raw.loading, 60), 0.5f, false, null, null, null);
                default:
                    // Kind 10 and any kind not listed treat the payload as a ResultFragment.
                    return LoadingOverlay.Companion.with(((ResultFragment) this.payload).requireActivity(), new LoadingAnimation(R.raw.loading, 60), 0.5f, false, null, null, null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so no check runs and the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
