/*
 * Abstract binding for the last-videos layout: three view references and no variables. The static
 * inflate and bind overloads delegate to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_last_videos. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

/**
 * Exposes the layout's main container, progress indicator and toolbar; the fields are final and
 * set once.
 */
public abstract class FragmentLastVideosBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout main;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progress;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    protected FragmentLastVideosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout main
        , com.google.android.material.progressindicator.CircularProgressIndicator progress
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the three views are stored exactly as
        // passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentLastVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, which is null unless
        // one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentLastVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLastVideosBinding>inflateInternal(inflater, R.layout.fragment_last_videos, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLastVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentLastVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result to anything.
        return androidx.databinding.ViewDataBinding.<FragmentLastVideosBinding>inflateInternal(inflater, R.layout.fragment_last_videos, null, false, component);
    }
    @NonNull
    public static FragmentLastVideosBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentLastVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout id on the given view, and the cast assumes it
        // is of this class.
        return (FragmentLastVideosBinding)bind(component, view, R.layout.fragment_last_videos);
    }
}
