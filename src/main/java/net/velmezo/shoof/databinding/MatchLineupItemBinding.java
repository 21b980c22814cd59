/*
 * Exposes the name text, shirt image and shirt-number text of the lineup row layout as final
 * fields, with the bound Player held behind an abstract setter that the concrete subclass fills
 * in. The static inflate and bind overloads all target R.layout.match_lineup_item, with the
 * default-component forms delegating to the component-taking ones.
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
import net.velmezo.shoof.data.model.Player;

public abstract class MatchLineupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView playerName;

  @NonNull
  public final ImageView playerShirt;

  @NonNull
  public final TextView shirtNumber;

  /**
   * getItem returns it. It changes only through the subclass's setItem, which also schedules a
   * rebind.
   */
  @Bindable
  protected Player mItem;

  /**
   * The three views arrive in this order from the subclass, which found them by mapBindings.
   */
  protected MatchLineupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playerName, ImageView playerShirt, TextView shirtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerName = playerName;
    this.playerShirt = playerShirt;
    this.shirtNumber = shirtNumber;
  }

  public abstract void setItem(@Nullable Player item);

  @Nullable
  public Player getItem() {
    return mItem;
  }

  @NonNull
  public static MatchLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchLineupItemBinding>inflateInternal(inflater, R.layout.match_lineup_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchLineupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MatchLineupItemBinding>inflateInternal(inflater, R.layout.match_lineup_item, null, false, component);
  }

  @NonNull
  public static MatchLineupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchLineupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from match_lineup_item and casts the result to this type.
    return (MatchLineupItemBinding)bind(component, view, R.layout.match_lineup_item);
  }
}
