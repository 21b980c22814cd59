package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import net.velmezo.shoof.ui.details.FullscreenFragment;
import net.velmezo.shoof.ui.details.QtvVelmezoFragment;

/**
 * One listener serves several screens. type selects both the behaviour and how target is cast: 0
 * FastScroller, 1 FullscreenFragment, 2 ProgramDetailFragment, 3 ProgramVideosFragment. Types 4
 * and 5 react only to scroll state changes. A target that does not match its type fails with
 * ClassCastException.
 */
public final class RecyclerScrollListener extends ScrollListener
{
	public final Object target;

	public final int type;

	public RecyclerScrollListener( final Object arg, final int num )
	{
		super();
		this.type = num;
		this.target = arg;
	}

	@Override
	public void onScrollStateChanged( final RecyclerView recyclerView, final int stateInt )
	{
		switch (type) {
			case 4:
				BaseAuthTask.onScrollStateChanged((QtvVelmezoFragment) target);
				break;
			case 5:
				final var fragment = (ReelsFragment) target;
				switch (stateInt) {
					// Idle: if the snapped item is already current and the player has a media
					// item, the player is reattached to that row and resumed. Otherwise playAt
					// switches to the snapped item.
					case 0:
						final var layoutManager = ((RecyclerView) fragment.binding.recyclerView).getLayoutManager();
						if (layoutManager != null) {
							final var snappedView = fragment.snapHelper.findSnapView(layoutManager);
							if (snappedView != null) {
								final var snappedPosition = androidx.recyclerview.widget.e.L(snappedView);
								if (snappedPosition != -1) {
									if (snappedPosition == fragment.currentPosition &&
										(fragment.player == null ? null : fragment.player.getCurrentMediaItem()) != null) {
										final var findViewByPosition = ((RecyclerView) fragment.binding.recyclerView).I(snappedPosition);
										final ReelViewHolder holder;

										if (findViewByPosition instanceof ReelViewHolder) {
											holder = (ReelViewHolder) findViewByPosition;
										} else {
											holder = null;
										}

										if (holder == null) {
											break;
										}

										final var playerView = (PlayerView) holder.binding.playerView;
										// The player is detached from the previous PlayerView
										// first, so only one view ever shows it.
										if (fragment.playerView != playerView) {
											final var playerView2 = fragment.playerView;
											if (playerView2 != null) {
												playerView2.setPlayer(null);
											}
											fragment.playerView = playerView;
											playerView.setPlayer(fragment.player);
										}

										((TextView) fragment.binding.statusText).setVisibility(View.GONE);
										final var player = fragment.player;
										if (player != null) {
											player.play();
										}
										break;
									} else {
										fragment.playAt(snappedPosition);
									}
								}
							}
						}
						return;
					// Dragging pauses playback until the list settles again.
					case 1:
						final var player = fragment.player;
						if (player != null) {
							player.pause();
						}
						break;
				}
		}
	}

	@Override
	public void onScrolled( final RecyclerView recyclerView, final int dx, final int dy )
	{
		switch (this.type) {
			case 0:
				final var scroller = (FastScroller) this.target;
				final int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
				final int verticalOffset = recyclerView.computeVerticalScrollOffset();
				final int minimumRange = scroller.scrollbarMinimumRange;
				final int verticalRange = scroller.recyclerView.computeVerticalScrollRange();
				final int height = scroller.recyclerViewHeight;
				// A scrollbar appears only when the content is longer than the view and the view
				// is at least scrollbarMinimumRange.
				scroller.needVerticalScrollbar = verticalRange - height > 0 && height >= minimumRange;
				final int horizontalRange = scroller.recyclerView.computeHorizontalScrollRange();
				final int width = scroller.recyclerViewWidth;
				scroller.needHorizontalScrollbar = horizontalRange - width > 0 && width >= minimumRange;
				if (!scroller.needVerticalScrollbar && !scroller.needHorizontalScrollbar) {
					if (scroller.state != 0) {
						scroller.setState(0);
					}
				} else {
					if (scroller.needVerticalScrollbar) {
						final float visibleHeight = height;
						// Example: height 1000, range 4000, offset 1000 give a thumb centre of
						// (500+1000)*1000/4000 = 375 and a thumb height of 1000*1000/4000 = 250,
						// capped at the view height.
						scroller.verticalThumbCenterY = (int) ((visibleHeight / 2.0f + verticalOffset) * visibleHeight / verticalRange);
						scroller.verticalThumbHeight = Math.min(height, height * height / verticalRange);
					}
					if (scroller.needHorizontalScrollbar) {
						final float visibleWidth = width;
						scroller.horizontalThumbCenterX = (int) ((visibleWidth / 2.0f + horizontalOffset) * visibleWidth / horizontalRange);
						scroller.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
					}
					final int state = scroller.state;
					if (state == 0 || state == 1) {
						scroller.setState(1);
					}
				}
				break;
			case 1:
				final var fragment = (FullscreenFragment) this.target;
				// Adds dy to the running position and clamps it at 0.
				fragment.selectedIndex += dy;
				if (fragment.selectedIndex < 0) {
					fragment.selectedIndex = 0;
				}
				// Example: a toolbar height of 100 and position 200 give 0.8*200/400 = 0.4, so
				// alpha is 81. Beyond 500 the toolbar is left as it was.
				final var opacity = 0.8f * fragment.selectedIndex / (500 - fragment.binding.toolbar.getHeight());
				if (fragment.selectedIndex >= 0 && fragment.selectedIndex <= 500) {
					fragment.binding.toolbar.getBackground().setAlpha((int) (opacity * 204.0f));
					fragment.binding.toolbar.setTitleTextColor(ViewUtils.titleColor(opacity));
					return;
				}
				break;
			case 2:
				final var detailsFragment = (ProgramDetailFragment) target;
				detailsFragment.scrollPosition += dy;
				if (detailsFragment.scrollPosition < 0) {
					detailsFragment.scrollPosition = 0;
				}
				// Same toolbar fade rule as type 1, driven by scrollPosition.
				final var opacity2 = 0.8f * detailsFragment.scrollPosition / (500 - detailsFragment.binding.toolbar.getHeight());
				if (detailsFragment.scrollPosition >= 0 && detailsFragment.scrollPosition <= 500) {
					detailsFragment.binding.toolbar.getBackground().setAlpha((int) (opacity2 * 204.0f));
					detailsFragment.binding.toolbar.setTitleTextColor(ViewUtils.titleColor(opacity2));
					return;
				}
				break;
			case 3:
				final var fragment2 = (ProgramVideosFragment) target;
				fragment2.pendingPosition += dy;
				if (fragment2.pendingPosition < 0) {
					fragment2.pendingPosition = 0;
				}
				// Same toolbar fade rule as type 1, driven by pendingPosition.
				final var opacity3 = 0.8f * fragment2.pendingPosition / (500 - fragment2.binding.toolbar.getHeight());
				if (fragment2.pendingPosition >= 0 && fragment2.pendingPosition <= 500) {
					fragment2.binding.toolbar.getBackground().setAlpha((int) (opacity3 * 204.0f));
					fragment2.binding.toolbar.setTitleTextColor(ViewUtils.titleColor(opacity3));
					return;
				}
				break;
		}
	}
}
