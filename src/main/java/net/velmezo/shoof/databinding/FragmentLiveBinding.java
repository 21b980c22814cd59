/*
 * Abstract binding for the fragment_live layout that declares fields for a player view, its
 * buttons, a frame around it, a tab row, a list, a shimmer container, a no-data text view and a
 * toolbar. How those fields get filled is left to subclasses. Every static inflate and bind
 * overload ends in the data binding library, passing either a caller-given component or the
 * default one. Because the class is abstract, what they return is a subclass instance created by
 * the library.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import net.velmezo.shoof.R;
import net.velmezo.shoof.helper.MuteButton;
import net.velmezo.shoof.helper.PlayButton;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fullBt;

  @NonNull
  public final FrameLayout linvideo;

  @NonNull
  public final MuteButton muteButton;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageButton pipBt;

  @NonNull
  public final PlayButton playBt;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final ShimmerFrameLayout shimmerGuide;

  @NonNull
  public final TabLayout tabVideo;

  @NonNull
  public final MaterialToolbar toolbarMore;

  /**
   * Root and component go to ViewDataBinding, and the local field count tells it how many
   * observable fields the subclass tracks.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton fullBt, FrameLayout linvideo, MuteButton muteButton, TextView noData,
      ImageButton pipBt, PlayButton playBt, PlayerView playerView, RecyclerView recyclerMain,
      ShimmerFrameLayout shimmerGuide, TabLayout tabVideo, MaterialToolbar toolbarMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullBt = fullBt;
    this.linvideo = linvideo;
    this.muteButton = muteButton;
    this.noData = noData;
    this.pipBt = pipBt;
    this.playBt = playBt;
    this.playerView = playerView;
    this.recyclerMain = recyclerMain;
    this.shimmerGuide = shimmerGuide;
    this.tabVideo = tabVideo;
    this.toolbarMore = toolbarMore;
  }

  /**
   * Supplies the default component registered with DataBindingUtil; this is the form to call
   * unless a specific component is needed.
   */
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic helper return FragmentLiveBinding directly; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the deprecated two-argument form.
   */
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_live, using the default component.
   */
  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout's binding to create for this view. The cast is
    // needed because the helper's declared return type is the base binding type.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
