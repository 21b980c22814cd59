/*
 * Base for popup menus that answers an item click by handing the clicked item back to the owning
 * menu. It also supplies a static helper that sizes a popup to its widest item. Expand and
 * collapse always report false, initialize does nothing and getId returns 0. Showing, anchoring
 * and offsets are left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements ShowableMenu, MenuHandler, AdapterView.OnItemClickListener {
	public Rect epicenterBounds;

	@Override
	public final void initialize(Context context, MenuModel menu) {
	}

	public abstract void addMenu(MenuModel menu);

	public abstract void setAnchorView(View view);

	public abstract void setForceShowIcon(boolean forceShow);

	public abstract void setHorizontalOffset(int x);

	public abstract void setVerticalOffset(int y);

	public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

	public abstract void setTitleShown(boolean shown);

	public abstract void setDropDownGravity(int gravity);

	@Override
	public final int getId() {
		return 0;
	}

	/**
	 * Returns the widest measured item width, capped at maxAllowedWidth; an empty adapter gives 0.
	 */
	public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxAllowedWidth) {
		View view = null;
		int maxWidth = 0;
		int itemType = 0;
		FrameLayout frameLayout = null;
		// Size 0 with mode 0 is UNSPECIFIED, so each item reports its natural width.
		int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
		int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
		int count = listAdapter.getCount();
		for (int position = 0; position < count; position++) {
			int itemViewType = listAdapter.getItemViewType(position);
			// A view is recycled only while consecutive items share a view type; a change of type
			// passes null so the adapter inflates a fresh one.
			if (itemViewType != itemType) {
				view = null;
				itemType = itemViewType;
			}
			if (frameLayout == null) {
				// One parent layout is created lazily and passed to every getView call.
				frameLayout = new FrameLayout(context);
			}
			view = listAdapter.getView(position, view, frameLayout);
			view.measure(makeMeasureSpec, makeMeasureSpec2);
			int measuredWidth = view.getMeasuredWidth();
			// Example: with a cap of 300 and widths 120 then 310, the method returns 300 at the
			// second item and measures no further items.
			if (measuredWidth >= maxAllowedWidth) {
				return maxAllowedWidth;
			}
			if (measuredWidth > maxWidth) {
				maxWidth = measuredWidth;
			}
		}
		return maxWidth;
	}

	@Override
	public final boolean expandItem(MenuItemData item) {
		return false;
	}

	@Override
	public final boolean collapseItem(MenuItemData item) {
		return false;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		MenuAdapterBase menuAdapter;
		ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
		// A header/footer wrapper is unwrapped to reach the menu adapter, but getItem still uses
		// the outer adapter, where position was counted.
		if (listAdapter instanceof HeaderViewListAdapter) {
			menuAdapter = (MenuAdapterBase) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
		} else {
			menuAdapter = (MenuAdapterBase) listAdapter;
		}
		int flags = 0;
		// Flag 4 is passed only from a CascadingMenu; otherwise it is 0.
		if (this instanceof CascadingMenu) {
			flags = 4;
		}
		menuAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(position), this, flags);
	}
}
