/*
 * Declares the abstract binding for the match event row: eight public view fields and two bindable
 * variables, a Boolean position and an Event item. The subclass implements setPosition and setItem
 * to store these values and refresh the views. The getters return the stored fields, which stay
 * null until set. Each static inflate overload resolves to ViewDataBinding.inflateInternal, and
 * bind to ViewDataBinding.bind, with R.layout.match_event_item.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is passed.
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
import net.velmezo.shoof.data.model.Event;

public abstract class MatchEventItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eventImg1;

  @NonNull
  public final ImageView eventImg2;

  @NonNull
  public final TextView playerName1;

  @NonNull
  public final TextView playerName2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView time;

  /**
   * A boxed Boolean, so until setPosition is called it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mPosition;

  @Bindable
  protected Event mItem;

  /**
   * The view arguments are stored as given, so the caller must pass them in the order declared
   * here.
   */
  protected MatchEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eventImg1, ImageView eventImg2, TextView playerName1, TextView playerName2,
      TextView textView2, TextView textView4, TextView textView5, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventImg1 = eventImg1;
    this.eventImg2 = eventImg2;
    this.playerName1 = playerName1;
    this.playerName2 = playerName2;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.time = time;
  }

  public abstract void setPosition(@Nullable Boolean position);

  @Nullable
  public Boolean getPosition() {
    return mPosition;
  }

  public abstract void setItem(@Nullable Event item);

  @Nullable
  public Event getItem() {
    return mItem;
  }

  @NonNull
  public static MatchEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component routes this public overload into the deprecated one that
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchEventItemBinding>inflateInternal(inflater, R.layout.match_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<MatchEventItemBinding>inflateInternal(inflater, R.layout.match_event_item, null, false, component);
  }

  public static MatchEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (MatchEventItemBinding)bind(component, view, R.layout.match_event_item);
  }
}
