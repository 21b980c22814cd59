/*
 * Base binding for the item_games layout holding one Sport. It exposes the image and text views as
 * final fields and keeps the bound item for getItem. setItem is left to a subclass that writes
 * values into the views. Every static inflate and bind overload resolves to the item_games layout
 * id, and the short forms pass DataBindingUtil's default component to the longer ones.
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
import net.velmezo.shoof.data.model.Sport;

public abstract class ItemGamesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageVid;

  @NonNull
  public final TextView textVid;

  @Bindable
  protected Sport mItem;

  protected ItemGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageVid, TextView textVid) {
    // The local field count is passed through to ViewDataBinding; the views arrive already located
    // and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVid = imageVid;
    this.textVid = textVid;
  }

  public abstract void setItem(@Nullable Sport item);

  @Nullable
  public Sport getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through unchanged and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGamesBinding>inflateInternal(inflater, R.layout.item_games, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ItemGamesBinding>inflateInternal(inflater, R.layout.item_games, null, false, component);
  }

  public static ItemGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view using the item_games layout id and casts the base result to this
    // type.
    return (ItemGamesBinding)bind(component, view, R.layout.item_games);
  }
}
