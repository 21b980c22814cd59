/*
 * Handles clicks for either a calendar fragment or a toolbar, with an integer kind selecting the
 * action. Kinds 0 and 1 move the calendar's current month one step forward or back from a position
 * read off its list's layout manager. Kind 2 forwards a prebuilt menu item to the toolbar's window
 * callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.f;

public final class ClickHandler implements View.OnClickListener
{
	public final int kind;

	public final Object target;

	public final Object payload;

	/**
	 * Fixes the kind at 2 and builds the menu item once from the toolbar's context and title, so
	 * every click delivers that same item object.
	 */
	public ClickHandler(final ToolbarState target)
	{
		this.kind = 2;
		this.target = target;
		final Context context = target.toolbar.getContext();
		final CharSequence title = target.title;
		final MenuItemData item = new MenuItemData();
		item.shortcutNumericModifiers = 4096;
		item.shortcutAlphabeticModifiers = 4096;
		item.iconTintList = null;
		item.iconTintMode = null;
		item.hasIconTint = false;
		item.hasIconTintMode = false;
		item.flags = 16;
		item.context = context;
		item.title = title;
		this.payload = item;
	}

	public ClickHandler(final CalendarFragment target, final f payload, final int kind)
	{
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(final View v)
	{
		final int kind = this.kind;
		final Object payload = this.payload;
		final Object target = this.target;

		switch (kind)
		{
			case 0:
			{

				final CalendarFragment fragment = (CalendarFragment) target;
				// Steps one position past the one the layout manager reports; for example,
				// position 4 makes the adapter's month at position 5 current.
				final int i = ((LinearLayoutManager) fragment.recyclerView.getLayoutManager()).U0();
				final f adapter = (f) payload;
				adapter.B = 2;
				fragment.setCurrentMonth(adapter.a(i + 1));
				return;
			}

			case 1:
			{

				final CalendarFragment fragment2 = (CalendarFragment) target;
				// Mirrors case 0 in the other direction, using the other layout-manager position
				// and subtracting one.
				final int i2 = ((LinearLayoutManager) fragment2.recyclerView.getLayoutManager()).V0();
				final f adapter2 = (f) payload;
				adapter2.B = 1;
				fragment2.setCurrentMonth(adapter2.a(i2 - 1));
				return;
			}

			default:
			{
				final ToolbarState toolbarState = (ToolbarState) target;
				final Window.Callback callback2 = toolbarState.callback;
				// Clicks do nothing while no callback is attached or the menu is disabled.
				if (callback2 != null && toolbarState.menuEnabled) {
					callback2.onMenuItemSelected(0, (MenuItemData) payload);
				}
				return;
			}
		}
	}
}
