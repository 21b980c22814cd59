/*
 * Declares the typed view holder shared by both fragment_match layout variants, together with the
 * static factories that create it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_match, and every bind overload ends in ViewDataBinding.bind on a view
 * that is already inflated. The data-binding runtime then builds the subclass that matches the
 * inflated variant, and that subclass's constructor sets each final view field once. The
 * constructor is protected, so callers reach views only through an instance obtained from these
 * factories.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import net.velmezo.shoof.R;

/**
 * Base binding for fragment_match (default and sw600dp-land): the player, its resume overlay,
 * the close button and the tabs with their pager. The layout has no variables.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgPlayRestart;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final ImageButton btPlay;

  @NonNull
  public final Button btRestart;

  @NonNull
  public final CircularProgressIndicator circularProgressBar;

  @NonNull
  public final ViewPager2 matchPager;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TabLayout tabMatch;


  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding and is the number of observable fields the subclass watches.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgPlayRestart,
      ImageButton btClose,
      ImageButton btPlay,
      Button btRestart,
      CircularProgressIndicator circularProgressBar,
      ViewPager2 matchPager,
      PlayerView playerView,
      TabLayout tabMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPlayRestart = bgPlayRestart;
    this.btClose = btClose;
    this.btPlay = btPlay;
    this.btRestart = btRestart;
    this.circularProgressBar = circularProgressBar;
    this.matchPager = matchPager;
    this.playerView = playerView;
    this.tabMatch = tabMatch;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false, the parent only
    // supplies layout params and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete object returned is the binding registered for whichever fragment_match variant
    // the resource system picked for the current configuration.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  /**
   * The view must be a root inflated from fragment_match, since the two-argument form casts the
   * result to this type.
   */
  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
