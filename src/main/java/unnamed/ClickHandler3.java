/*
 * A single click listener whose type field picks one of three actions, with position used as an
 * index and data as the object acted on. Type 0 treats data as a DotsIndicator and, when its dots
 * are clickable, moves its pager to that page. Type 1 treats data as a list adapter and opens a
 * FullscreenFragment for the Program at position. Any other type treats data as a holder of videos
 * and navigates from the clicked view with that Video in a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.io.Serializable;
import java.util.List;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.ui.details.FullscreenFragment;

public final class ClickHandler3 implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final int position;

    /**
     * The argument order is position, type, data; data must match the chosen type, or the cast in
     * onClick throws ClassCastException.
     */
    public ClickHandler3(int position, int type, Object data) {
        this.type = type;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object data = this.data;

        switch (type) {
            case 0: {
                DotsIndicator dotsIndicator = (DotsIndicator) data;
                int i = DotsIndicator.I;
                if (dotsIndicator.getDotsClickable()) {
                    PagerDelegate pager = dotsIndicator.getPager();
                    int itemCount = 0;
                    if (pager != null) {
                        itemCount = ((PagerAdapterBase) pager).getItemCount();
                    }
                    // A null pager leaves itemCount at 0, so nothing moves; positions at or past
                    // the item count are ignored too.
                    if (position < itemCount) {
                        PagerDelegate pager2 = dotsIndicator.getPager();
                        pager2.getClass();
                        ((ViewPager2) ((PagerAdapterBase) pager2).viewPager).b(position);
                    }
                }
                return;
            }
            case 1: {
                ListAdapter2 listAdapter2 = (ListAdapter2) data;
                Program program = (Program) ((List) listAdapter2.items).get(position);
                program.getClass();
                FullscreenFragment fullscreenFragment = new FullscreenFragment();
                fullscreenFragment.setArguments(BundleKt.toBundle(new Pair2("program_det", program)));
                fullscreenFragment.show((ActivityHost) listAdapter2.host, "ProgramAdapter_Fullscreen");
                return;
            }
            default: {
                // The video lookup sits outside the try, so a bad position or data type still
                // throws; only failures while finding the controller, building the bundle or
                // navigating are swallowed, and the click then has no effect.
                Video video = (Video) ((VideoAdapterHolder) data).videos.get(position);
                try {
                    view.getClass();
                    NavController binding = NavUtils.navControllerFor(view);
                    Bundle bundle = new Bundle();
                    // The Video goes in as Parcelable if its class implements it, otherwise as
                    // Serializable; if neither, the UnsupportedOperationException is caught below
                    // and no navigation happens.
                    if (Parcelable.class.isAssignableFrom(Video.class)) {
                        bundle.putParcelable("video", video);
                    } else {
                        if (!Serializable.class.isAssignableFrom(Video.class)) {
                            throw new UnsupportedOperationException(Video.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                        bundle.putSerializable("video", (Serializable) (Object) video);
                    }
                    binding.navigate(R.id.action_home_to_homeSheet, bundle, null);
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
    }
}
