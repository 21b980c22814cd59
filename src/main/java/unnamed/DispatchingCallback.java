/*
 * Each refresh turns the spinner on, starts a reload for one screen and turns the spinner off
 * again before returning. Search restarts from its first page, the video reload depends on the
 * program id, and both the watch reload and program 99 first post the stored user id to the view
 * model.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.search.SearchBar;

import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.ui.account.WatchFragment;
import net.velmezo.shoof.ui.browse.VideoFragment;
import net.velmezo.shoof.ui.search.SearchFragment;
import net.velmezo.shoof.ui.search.SearchViewModel;

/**
 * The pull-to-refresh listener of the search, video and watch lists: kind picks the list, owner is
 * the SwipeRefreshLayout and state the screen.
 */
public final class DispatchingCallback implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 1 selects search and 5 selects video; every other value is handled as the watch screen.
     */
    public final int kind;
    public final Object owner;
    public final Object state;

    /**
     * owner must be a SwipeRefreshLayout and state the fragment matching kind, or onRefresh fails
     * with ClassCastException.
     */
    public DispatchingCallback(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 1: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.owner;
                SearchFragment searchFragment = (SearchFragment) this.state;
                swipeRefreshLayout.setRefreshing(true);
                // Old results are cleared and the page is reset before querying, so the new
                // results start a fresh list from the first page.
                searchFragment.getResults().clear();
                searchFragment.setCurrentPage(searchFragment.getFirstPage());
                SearchViewModel viewModel = searchFragment.getViewModel();
                SearchBar searchBar = searchFragment.getSearchBar();
                // Without a search bar the query text becomes the string "null", because
                // String.valueOf turns a null reference into that text.
                viewModel.getShoofSearch(searchFragment.getCurrentPage(), String.valueOf(searchBar != null ? searchBar.getText() : null), searchFragment.getMainCategory(), searchFragment.getSubCategory(), SessionPrefs.getUserId());
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            case 5: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.owner;
                VideoFragment videoFragment = (VideoFragment) this.state;
                swipeRefreshLayout.setRefreshing(true);
                Program program = videoFragment.getProgram();
                Integer programId;
                if (program != null) {
                    programId = program.getId();
                } else {
                    // A missing program leaves the id null, which matches neither 98 nor 99, so
                    // nothing is reloaded.
                    programId = null;
                }
                // Only the programs with id 98 and 99 are reloaded; 99 also pushes the current user id first.
                if (programId == null || programId.intValue() != 98) {
                    if (programId != null && programId.intValue() == 99) {
                        Integer userId = SessionPrefs.getUserId();
                        videoFragment.getViewModel().getWatchFlow().setValue(userId);
                        // The returned job is kept on the fragment; here loadVideos gets false,
                        // while program 98 gets true.
                        videoFragment.setLoadJob(videoFragment.loadVideos(false));
                    }
                } else {
                    videoFragment.setLoadJob(videoFragment.loadVideos(true));
                }
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.owner;
                WatchFragment watchFragment = (WatchFragment) this.state;
                swipeRefreshLayout.setRefreshing(true);
                Integer userId = SessionPrefs.getUserId();
                watchFragment.getViewModel().getUserId().setValue(userId);
                watchFragment.setLoadJob(watchFragment.loadWatches());
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }
    }
}
