/*
 * Watches touch-mode changes for a SearchView. When the device leaves touch mode while the window
 * has focus and the view's transition state is SHOWN or SHOWING, it posts an ExitAppTask for view
 * F, but only if F exists and is not already focused.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.search.SearchView;

import j$.util.Objects;

public final class SearchViewTouchListener implements ViewTreeObserver.OnTouchModeChangeListener {
  public final SearchView searchView;

  public SearchViewTouchListener(final SearchView searchView) {
    super();
    this.searchView = searchView;
  }

  public final void onTouchModeChanged(final boolean touchModeChanged) {
    final SearchView searchView = this.searchView;
    final View view = searchView.F;
    // Android passes true while in touch mode, so this branch runs only after touch mode is left.
    if (!touchModeChanged && searchView.hasWindowFocus()) {
      final SearchTransitionState settlingViewState = searchView.b0;
      if (settlingViewState.equals(SearchTransitionState.SHOWN) || settlingViewState.equals(SearchTransitionState.SHOWING)) {
        if (view != null && !view.isFocused()) {
          Objects.requireNonNull(view);
          view.post(new ExitAppTask(view, 13));
        }
      }
    }
  }
}
