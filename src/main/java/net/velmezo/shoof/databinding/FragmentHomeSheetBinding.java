/*
 * Abstract base binding for the home sheet layout. It holds public references to ten of the
 * layout's views and the bindable Video item. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home_sheet. A subclass must
 * supply setItem and the actual binding work.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Video;

/**
 * All view fields are final and set once in the constructor, so they keep pointing at the same
 * views for the life of the binding.
 */
public abstract class FragmentHomeSheetBinding extends ViewDataBinding {

    @NonNull
    public final net.velmezo.shoof.helper.CheckButton avdImage;
    @NonNull
    public final android.widget.ToggleButton btFavorite;
    @NonNull
    public final android.widget.Button btInfo;
    @NonNull
    public final android.widget.Button btPlay;
    @NonNull
    public final android.widget.Button btShare;
    @NonNull
    public final com.google.android.material.bottomsheet.BottomSheetDragHandleView dragHandle;
    @NonNull
    public final android.widget.ImageView imageVid;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator;
    @NonNull
    public final net.velmezo.realtimeblurview.RealtimeBlurView realtimeBlurView;
    @NonNull
    public final android.widget.TextView txtTime;
    /**
     * Written only through a subclass's setItem. getItem returns null until an item is set.
     */
    @Bindable
    protected Video mItem;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments arrive in the
     * order the subclass pulls them from its slot array.
     */
    protected FragmentHomeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.velmezo.shoof.helper.CheckButton avdImage
        , android.widget.ToggleButton btFavorite
        , android.widget.Button btInfo
        , android.widget.Button btPlay
        , android.widget.Button btShare
        , com.google.android.material.bottomsheet.BottomSheetDragHandleView dragHandle
        , android.widget.ImageView imageVid
        , com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator
        , net.velmezo.realtimeblurview.RealtimeBlurView realtimeBlurView
        , android.widget.TextView txtTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avdImage = avdImage;
        this.btFavorite = btFavorite;
        this.btInfo = btInfo;
        this.btPlay = btPlay;
        this.btShare = btShare;
        this.dragHandle = dragHandle;
        this.imageVid = imageVid;
        this.linearProgressIndicator = linearProgressIndicator;
        this.realtimeBlurView = realtimeBlurView;
        this.txtTime = txtTime;
    }
    /**
     * Implementations store the item and schedule a rebind so the views show its fields.
     */
    public abstract void setItem(@Nullable Video Item);

    @Nullable
    public Video getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentHomeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent(), which
        // is null unless a default component has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding for it, cast to this
        // type.
        return androidx.databinding.ViewDataBinding.<FragmentHomeSheetBinding>inflateInternal(inflater, R.layout.fragment_home_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false means the view gets no layout params from a parent and
        // is not attached to anything.
        return androidx.databinding.ViewDataBinding.<FragmentHomeSheetBinding>inflateInternal(inflater, R.layout.fragment_home_sheet, null, false, component);
    }
    @NonNull
    public static FragmentHomeSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // bind matches the view against the fragment_home_sheet layout id, and the cast assumes
        // the binding it returns belongs to this class.
        return (FragmentHomeSheetBinding)bind(component, view, R.layout.fragment_home_sheet);
    }
}
