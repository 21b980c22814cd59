/*
 * Exposes the views of the head-to-head row layout as final fields and holds the bound Head2head
 * item behind an abstract setter that the concrete subclass implements. The inflate overloads and
 * bind get a binding for R.layout.match_h2h_item: the default-component overloads delegate to the
 * component-taking ones, which call inflateInternal or the base bind.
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
import net.velmezo.shoof.data.model.Head2head;

public abstract class MatchH2hItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView venue;

  /**
   * Read by getItem. It is assigned only through the subclass's setItem, which also marks the
   * binding dirty.
   */
  @Bindable
  protected Head2head mItem;

  /**
   * The subclass passes views it found by mapBindings, in the parameter order shown here. The base
   * constructor receives the component, root and local field count.
   */
  protected MatchH2hItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayLogo, TextView awayName, ImageView homeLogo, TextView homeName, TextView mDate,
      TextView score, TextView venue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayLogo = awayLogo;
    this.awayName = awayName;
    this.homeLogo = homeLogo;
    this.homeName = homeName;
    this.mDate = mDate;
    this.score = score;
    this.venue = venue;
  }

  public abstract void setItem(@Nullable Head2head item);

  @Nullable
  public Head2head getItem() {
    return mItem;
  }

  @NonNull
  public static MatchH2hItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchH2hItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchH2hItemBinding>inflateInternal(inflater, R.layout.match_h2h_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchH2hItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchH2hItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<MatchH2hItemBinding>inflateInternal(inflater, R.layout.match_h2h_item, null, false, component);
  }

  @NonNull
  public static MatchH2hItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchH2hItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from match_h2h_item. The result is cast to this binding type.
    return (MatchH2hItemBinding)bind(component, view, R.layout.match_h2h_item);
  }
}
