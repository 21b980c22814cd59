/*
 * Gives typed access to the six views of the fragment_tv_guide layout. A caller either inflates
 * the layout through inflate or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each view by id beneath the root and builds the binding only when every view is
 * found. If any is missing, it throws a NullPointerException naming the first id that was not
 * found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

public final class FragmentTvGuideBinding implements ViewBinding {
  /**
   * Kept privately and exposed through getRoot as the layout's root frame.
   */
  private final FrameLayout rootView;

  public final RecyclerView guideChannelsRecycler;

  public final FrameLayout guideNowIndicator;

  public final TextView guideNowIndicatorLabel;

  /**
   * Typed as a plain View, so the layout may use any view type for the line.
   */
  public final View guideNowIndicatorLine;

  public final LinearLayout guideTimeHeader;

  public final HorizontalScrollView guideTimelineScroll;

  private FragmentTvGuideBinding(FrameLayout rootView, RecyclerView guideChannelsRecycler,
      FrameLayout guideNowIndicator, TextView guideNowIndicatorLabel, View guideNowIndicatorLine,
      LinearLayout guideTimeHeader, HorizontalScrollView guideTimelineScroll) {
    this.rootView = rootView;
    this.guideChannelsRecycler = guideChannelsRecycler;
    this.guideNowIndicator = guideNowIndicator;
    this.guideNowIndicatorLabel = guideNowIndicatorLabel;
    this.guideNowIndicatorLine = guideNowIndicatorLine;
    this.guideTimeHeader = guideTimeHeader;
    this.guideTimelineScroll = guideTimelineScroll;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to the parent only on request. With
   * attachToParent true, a null parent throws.
   */
  public static FragmentTvGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and each runs only when the previous one succeeded. id always
   * holds the id being looked up, so a failure leaves it on the first missing view.
   */
  public static FragmentTvGuideBinding bind(View rootView) {
    int id = R.id.guide_channels_recycler;
    RecyclerView guideChannelsRecycler = ViewBindings.findChildViewById(rootView, id);
    if (guideChannelsRecycler != null) {
      id = R.id.guide_now_indicator;
      FrameLayout guideNowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideNowIndicator != null) {
        id = R.id.guide_now_indicator_label;
        TextView guideNowIndicatorLabel = ViewBindings.findChildViewById(rootView, id);
        if (guideNowIndicatorLabel != null) {
          id = R.id.guide_now_indicator_line;
          View guideNowIndicatorLine = ViewBindings.findChildViewById(rootView, id);
          if (guideNowIndicatorLine != null) {
            id = R.id.guide_time_header;
            LinearLayout guideTimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (guideTimeHeader != null) {
              id = R.id.guide_timeline_scroll;
              HorizontalScrollView guideTimelineScroll = ViewBindings.findChildViewById(rootView, id);
              if (guideTimelineScroll != null) {
                // Assumes the layout's root is a FrameLayout; any other root fails this cast.
                return new FragmentTvGuideBinding((FrameLayout) rootView, guideChannelsRecycler,
                    guideNowIndicator, guideNowIndicatorLabel, guideNowIndicatorLine,
                    guideTimeHeader, guideTimelineScroll);
              }
            }
          }
        }
      }
    }
    // For example, a layout without guide_time_header stops at that lookup, and the message names
    // guide_time_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
