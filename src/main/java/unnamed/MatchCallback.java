/*
 * Adapts several callers to one Kotlin single-argument function. The kind fixed at construction
 * decides how target and the argument are cast and what is done with them. Kind 4 fills the
 * argument Bundle from a VideoPlay, kind 6 shows a FullscreenFragment for a Program, kind 13
 * passes a Video to VideoFragment, and any other kind passes a Video to WatchFragment. Each branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;

import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.data.model.VideoPlay;
import net.velmezo.shoof.ui.account.WatchFragment;
import net.velmezo.shoof.ui.browse.ProgramFragment;
import net.velmezo.shoof.ui.browse.VideoFragment;
import net.velmezo.shoof.ui.details.FullscreenFragment;

public final class MatchCallback implements kotlin.jvm.functions.Function1 {
    /**
     * The casts in invoke are unchecked until call time, so a kind paired with the wrong target or
     * argument type fails there with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4:
                VideoPlay videoPlay = (VideoPlay) this.target;
                Bundle bundle = (Bundle) obj;
                // getClass() is called only for its NullPointerException on a null Bundle.
                bundle.getClass();
                // A null VideoPlay does not throw: String.valueOf turns each absent field into the
                // text "null", so all four item keys are always written.
                bundle.putString("item_id", String.valueOf(videoPlay != null ? Integer.valueOf(videoPlay.getId()) : null));
                bundle.putString("item_name", String.valueOf(videoPlay != null ? videoPlay.getTitle() : null));
                bundle.putString("item_category", String.valueOf(videoPlay != null ? videoPlay.getMaincat() : null));
                bundle.putString("item_brand", String.valueOf(videoPlay != null ? videoPlay.getBody() : null));
                bundle.putString("content_type", "video");
                return Unit.INSTANCE;
            case 6:
                ProgramFragment programFragment = (ProgramFragment) this.target;
                Program program = (Program) obj;
                program.getClass();
                // Any exception while building or showing the dialog is swallowed, so the callback
                // still returns Unit.
                try {
                    FullscreenFragment fullscreenFragment = new FullscreenFragment();
                    fullscreenFragment.setArguments(BundleKt.bundleOf(new Pair("program_det", program)));
                    fullscreenFragment.show(programFragment.getChildFragmentManager(), "ProgramFragment_Match");
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 13:
                VideoFragment.openVideo((VideoFragment) this.target, (Video) obj);
                return Unit.INSTANCE;
            // Any other kind lands here.
            default:
                WatchFragment.openVideo((WatchFragment) this.target, (Video) obj);
                return Unit.INSTANCE;
        }
    }
}
