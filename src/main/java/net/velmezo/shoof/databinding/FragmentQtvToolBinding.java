/*
 * Data-binding object for the programs tool screen, holding its app bar, toolbar, back icon,
 * search view and ViewPager2. inflate builds R.layout.fragment_qtv_tool and passes the root to the
 * public constructor, which finds each view by id with no null checks. It passes no component and
 * zero observable fields to ViewDataBinding. It declares no variables, so its binding hooks report
 * nothing pending and accept nothing.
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
 * Binding for R.layout.fragment_qtv_tool: the programs tool: a collapsing header with back button and search over the tab pages.
 */
public class FragmentQtvToolBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  /**
   * The constructor is public, so a caller can wrap an already inflated view without inflate. Any
   * id absent from that view leaves its field null.
   */
  public FragmentQtvToolBinding(@NonNull View root) {
    super(null, root, 0);
    this.appBarLayout = root.findViewById(R.id.app_bar_layout);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.ivBack = root.findViewById(R.id.iv_back);
    this.searchView = root.findViewById(R.id.search_view);
    this.pager = root.findViewById(R.id.pager);
  }

  @NonNull
  public static FragmentQtvToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; the view is added here. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qtv_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentQtvToolBinding(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells callers no variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
