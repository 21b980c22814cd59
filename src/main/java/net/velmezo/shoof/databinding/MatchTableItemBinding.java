/*
 * Declares the binding for the match_table_item layout: eight views of a standings row (rank, team
 * logo, team name and five number cells) plus the Ranking variable they show. setItem is left
 * abstract for the concrete subclass. The static inflate and bind overloads go to ViewDataBinding
 * with R.layout.match_table_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Ranking;

public abstract class MatchTableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowId;

  @NonNull
  public final ImageView teamImg;

  @NonNull
  public final TextView textLost;

  @NonNull
  public final TextView textPlay;

  @NonNull
  public final TextView textPoints;

  @NonNull
  public final TextView textTeam;

  @NonNull
  public final TextView textTies;

  @NonNull
  public final TextView textWin;

  @Bindable
  protected Ranking mItem;

  /**
   * A subclass must pass the views in exactly this parameter order, because every field is
   * assigned once from its matching parameter.
   */
  protected MatchTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowId, ImageView teamImg, TextView textLost, TextView textPlay, TextView textPoints,
      TextView textTeam, TextView textTies, TextView textWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowId = rowId;
    this.teamImg = teamImg;
    this.textLost = textLost;
    this.textPlay = textPlay;
    this.textPoints = textPoints;
    this.textTeam = textTeam;
    this.textTies = textTies;
    this.textWin = textWin;
  }

  public abstract void setItem(@Nullable Ranking item);

  @Nullable
  public Ranking getItem() {
    return mItem;
  }

  @NonNull
  public static MatchTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchTableItemBinding>inflateInternal(inflater, R.layout.match_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and left detached.
    return ViewDataBinding.<MatchTableItemBinding>inflateInternal(inflater, R.layout.match_table_item, null, false, component);
  }

  public static MatchTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a match_table_item layout.
    return (MatchTableItemBinding)bind(component, view, R.layout.match_table_item);
  }
}
