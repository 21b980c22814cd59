/*
 * Typed holder for the fragment_favorite layout. It exposes two included sub-bindings, a shimmer
 * view and a toolbar, plus static factories that inflate or bind that layout. A subclass locates
 * the views and passes them to the protected constructor, which stores each one once.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.velmezo.shoof.R;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
    @Nullable
    public final ContentMainBinding contentMain;
    @Nullable
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final ShimmerFrameLayout shimmerBrowse;
    @Nullable
    public final MaterialToolbar toolbar;

    protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ContentMainBinding contentMain
            , LayoutEmptyBinding layoutEmpty
            , ShimmerFrameLayout shimmerBrowse
            , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMain = contentMain;
        this.layoutEmpty = layoutEmpty;
        this.shimmerBrowse = shimmerBrowse;
        this.toolbar = toolbar;
    }

    /**
     * The parent may be null here. With attachToRoot true the inflated root is added to the
     * parent; otherwise the parent only supplies layout params.
     */
    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
    }

    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It takes an explicit binding component instead of DataBindingUtil's
     * default, and the cast assumes the view was inflated from fragment_favorite.
     */
    @Deprecated
    @Nullable
    public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFavoriteBinding) bind(component, view, R.layout.fragment_favorite);
    }
}
