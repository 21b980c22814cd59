/*
 * Declares the typed holder for fragment_overview, with eight id views and three bindable inputs:
 * a PredictionData item and two logo strings. Callers push data through the abstract setters. The
 * subclass implements each setter to store the value, mark it dirty and request a rebind, while
 * the getters just read the stored field. The static inflate and bind overloads resolve to
 * R.layout.fragment_overview and return that subclass.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.PredictionData;

/**
 * Base binding for fragment_overview: the match header (teams, score, time, stadium, date), the
 * prediction bar bound to item, and the event list. team1Logo and team2Logo are the header logos.
 */
public abstract class FragmentOverviewBinding extends ViewDataBinding {
  /**
   * A TextView despite the m prefix; it is a view with the id mDateTime, not a bindable input.
   */
  @NonNull
  public final TextView mDateTime;

  @NonNull
  public final LinearLayout prediction;

  @NonNull
  public final RecyclerView recyclerEvents;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView stadium;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Stored here so getItem can return it; in the shown code only setItem writes it.
   */
  @Bindable
  protected PredictionData mItem;

  /**
   * Header logo source for the first team, separate from the logo carried inside item.
   */
  @Bindable
  protected String mTeam1Logo;

  @Bindable
  protected String mTeam2Logo;

  /**
   * Parameters arrive in alphabetical order of view id, not in layout order; the subclass casts
   * each slot to match.
   */
  protected FragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mDateTime, LinearLayout prediction, RecyclerView recyclerEvents, TextView score,
      TextView stadium, TextView time, TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDateTime = mDateTime;
    this.prediction = prediction;
    this.recyclerEvents = recyclerEvents;
    this.score = score;
    this.stadium = stadium;
    this.time = time;
    this.title1 = title1;
    this.title2 = title2;
  }

  /**
   * Setting a value does not touch views right away; the views change when the scheduled pass
   * runs.
   */
  public abstract void setItem(@Nullable PredictionData item);

  @Nullable
  public PredictionData getItem() {
    return mItem;
  }

  /**
   * Any String the logo adapter accepts; null is passed through to it unchanged.
   */
  public abstract void setTeam1Logo(@Nullable String team1Logo);

  @Nullable
  public String getTeam1Logo() {
    return mTeam1Logo;
  }

  public abstract void setTeam2Logo(@Nullable String team2Logo);

  @Nullable
  public String getTeam2Logo() {
    return mTeam2Logo;
  }

  /**
   * Default component; root supplies layout params and is the parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached until added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, null, false, component);
  }

  public static FragmentOverviewBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_overview root; the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOverviewBinding)bind(component, view, R.layout.fragment_overview);
  }
}
