/*
 * Gathers the search screen's views into typed fields and wraps each of the two included layouts
 * in its own binding instead of keeping the raw view. inflate builds the tree under
 * fragment_search and hands it to bind, which checks each id in order and throws with the name of
 * the first one not found. The class implements ViewBinding directly, so it has no rebind or
 * dirty-flag handling; it only holds final fields that are set once and exposes the root through
 * getRoot.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import net.velmezo.shoof.R;

/**
 * Binding for fragment_search: the search bar in the toolbar, its search view with the
 * suggestions, the date filter, the result list and the empty message.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Holds the binding returned for the included message layout, not the included view itself.
   */
  @NonNull
  public final LayoutMessageBinding emptyLayout;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the binding returned for the included video list layout, in the same way as emptyLayout.
   */
  @NonNull
  public final LayoutVideoListBinding videoListLayout;

  /**
   * Private, so an instance comes only from bind, after every view has been checked to be
   * non-null.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull LayoutMessageBinding emptyLayout,
      @NonNull ImageButton filterButton, @NonNull TextView filterLabel,
      @NonNull SearchBar searchBar, @NonNull SearchView searchView,
      @NonNull RecyclerView suggestionList, @NonNull MaterialToolbar toolbar,
      @NonNull LayoutVideoListBinding videoListLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyLayout = emptyLayout;
    this.filterButton = filterButton;
    this.filterLabel = filterLabel;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.suggestionList = suggestionList;
    this.toolbar = toolbar;
    this.videoListLayout = videoListLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The view is added to parent after inflation rather than by the inflater, so parent may be null
   * only when attachToParent is false. A non-null parent still supplies layout parameters.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Assigns id before each search so the exception names the first view not found; views after
    // it are not searched.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before filter_button is searched, so
      // anything thrown by that bind happens before the later ids are checked.
      LayoutMessageBinding binding_emptyLayout = LayoutMessageBinding.bind(emptyLayout);
      id = R.id.filter_button;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }
      id = R.id.filter_label;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }
      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.suggestion_list;
      RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.video_list_layout;
      View videoListLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoListLayout == null) {
        break missingId;
      }
      // The video list include is handled the same way, and only its binding is passed on.
      LayoutVideoListBinding binding_videoListLayout = LayoutVideoListBinding.bind(videoListLayout);
      // The root is cast rather than checked against an id, so a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, backButton,
          binding_emptyLayout, filterButton, filterLabel, searchBar, searchView, suggestionList,
          toolbar, binding_videoListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
