/*
 * Declares the bound view for the search_item row: the label text view, the suggestion icon, and
 * the Suggestion currently shown. A concrete subclass fills these fields and implements setItem.
 * Every static inflate and bind overload routes to the data binding library with the search_item
 * layout id, using the default binding component unless the caller passes one.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Suggestion;

public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemLabel;

  @NonNull
  public final ImageView suggestionIcon;

  /**
   * Holds the row's current Suggestion; setItem writes it and getItem reads it, and it stays null
   * until something is set.
   */
  @Bindable
  protected Suggestion mItem;

  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemLabel, ImageView suggestionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabel = itemLabel;
    this.suggestionIcon = suggestionIcon;
  }

  /**
   * The implementation stores the item and schedules a rebind so the label text follows the new
   * value.
   */
  public abstract void setItem(Suggestion item);

  public Suggestion getItem() {
    return mItem;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the deprecated overload, so both entry
    // points share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, component);
  }

  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // its result to this type.
    return (SearchItemBinding)bind(component, view, R.layout.search_item);
  }
}
