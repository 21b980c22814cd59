/*
 * Gives typed access to the views of the live tab's layout. A caller either inflates the layout
 * through inflate or passes an already inflated root to bind. Both paths end in bind, which finds
 * each view by id beneath the root and builds the binding only when every required view is there.
 * Otherwise it throws a NullPointerException naming the first required id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import net.velmezo.shoof.R;
import net.velmezo.shoof.helper.MuteButton;
import net.velmezo.shoof.helper.PlayButton;

/** Binding of the live tab's layout, fragment_live_tab; playerOverlay is absent on sw600dp-land. */
public final class FragmentLiveBinding implements ViewBinding {
  /**
   * The root is kept privately and exposed through getRoot; swipeRefresh holds the same object.
   */
  private final SwipeRefreshLayout rootView;

  public final MuteButton btnPip;

  public final MaterialButton btnLogin;

  public final ImageButton btnStop;

  public final FrameLayout fragmentContainer;

  public final PlayButton playBtn;

  /**
   * May be null, so callers must check it before use.
   */
  @Nullable
  public final View playerOverlay;

  public final PlayerView playerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TabLayout tabLayout;

  public final FragmentContainerView tvGuideContainer;

  private FragmentLiveBinding(SwipeRefreshLayout rootView, MuteButton btnPip, MaterialButton btnLogin,
      ImageButton btnStop, FrameLayout fragmentContainer, PlayButton playBtn, @Nullable View playerOverlay,
      PlayerView playerView, TabLayout tabLayout, FragmentContainerView tvGuideContainer) {
    this.rootView = rootView;
    this.btnPip = btnPip;
    this.btnLogin = btnLogin;
    this.btnStop = btnStop;
    this.fragmentContainer = fragmentContainer;
    this.playBtn = playBtn;
    this.playerOverlay = playerOverlay;
    this.playerView = playerView;
    // Deliberately set from rootView: the layout's root is itself the swipe-refresh view, so both
    // fields point to one object.
    this.swipeRefresh = rootView;
    this.tabLayout = tabLayout;
    this.tvGuideContainer = tvGuideContainer;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated unattached and only then added to the parent. When attachToParent is
   * true, parent must be non-null or addView throws.
   */
  public static FragmentLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is nested inside the previous one's success, and id is updated before every
   * required lookup. As a result, a missing view leaves id on that view, and the exception below
   * names it.
   */
  public static FragmentLiveBinding bind(View rootView) {
    int id = R.id.btn_pip;
    MuteButton btnPip = ViewBindings.findChildViewById(rootView, id);
    if (btnPip != null) {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin != null) {
        id = R.id.btn_stop;
        ImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
        if (btnStop != null) {
          id = R.id.fragment_container;
          FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
          if (fragmentContainer != null) {
            id = R.id.play_btn;
            PlayButton playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn != null) {
              // The overlay lookup does not touch id and has no null check, so a layout without it
              // still binds, with playerOverlay left null.
              View playerOverlay = ViewBindings.findChildViewById(rootView, R.id.player_overlay);
              id = R.id.player_view;
              PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
              if (playerView != null) {
                id = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                  id = R.id.tv_guide_container;
                  FragmentContainerView tvGuideContainer = ViewBindings.findChildViewById(rootView, id);
                  if (tvGuideContainer != null) {
                    // The cast assumes the layout's root is a SwipeRefreshLayout. Any other root
                    // type fails here with a ClassCastException.
                    return new FragmentLiveBinding((SwipeRefreshLayout) rootView, btnPip, btnLogin,
                        btnStop, fragmentContainer, playBtn, playerOverlay, playerView, tabLayout,
                        tvGuideContainer);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a required lookup returned null. Because of the order above, id names the
    // first missing view; for example, if btnStop is absent, the message names btn_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
