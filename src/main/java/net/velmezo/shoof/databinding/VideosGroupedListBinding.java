/*
 * Declares the data-binding contract for the videos_grouped_list layout, exposing a title TextView
 * and a RecyclerView, with no variables declared here. All inflate and bind overloads funnel into
 * ViewDataBinding, and the shorter ones supply DataBindingUtil's default component. A concrete
 * subclass supplies the views through the constructor.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.velmezo.shoof.R;

public abstract class VideosGroupedListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleD;

  @NonNull
  public final RecyclerView videosD;

  /**
   * The subclass passes titleD and then videosD, in that order, from its mapped views.
   */
  protected VideosGroupedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleD, RecyclerView videosD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleD = titleD;
    this.videosD = videosD;
  }

  @NonNull
  public static VideosGroupedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosGroupedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates videos_grouped_list and returns its binding; with attachToRoot false the view is
    // not added to root.
    return ViewDataBinding.<VideosGroupedListBinding>inflateInternal(inflater, R.layout.videos_grouped_list, root, attachToRoot, component);
  }

  @NonNull
  public static VideosGroupedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosGroupedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<VideosGroupedListBinding>inflateInternal(inflater, R.layout.videos_grouped_list, null, false, component);
  }

  public static VideosGroupedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosGroupedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from videos_grouped_list, since the binding is looked up
    // by that layout id.
    return (VideosGroupedListBinding)bind(component, view, R.layout.videos_grouped_list);
  }
}
