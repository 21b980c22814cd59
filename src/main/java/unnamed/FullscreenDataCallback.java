/*
 * Reacts to updates for a details screen in FullscreenFragment, with each instance's kind choosing
 * what it handles. Kind 0 handles a season list for the details adapter, kind 1 a loaded Program,
 * and kind 2 or any other kind a view-state change event; every call returns Unit.INSTANCE. Kinds
 * 0 and 1 act only when the result's status maps to 2 through their switch maps, and ignore
 * anything else, including a null status.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.Objects;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.Season;
import net.velmezo.shoof.ui.details.FullscreenFragment;

public final class FullscreenDataCallback implements Callback {
    public final FullscreenFragment fragment;
    public final int kind;

    /**
     * Fixes kind at 2, routing calls to the view-state branch, where ErrorMapper is used
     * statically.
     */
    public FullscreenDataCallback(FullscreenFragment fragment, ErrorMapper errorMapper) {
        this.kind = 2;
        this.fragment = fragment;
    }

    public FullscreenDataCallback(FullscreenFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object onUpdate(final Object o, final Continuation2 continuation) {
        switch (this.kind) {
            case 0:
                {
                    ResultStatus result = (ResultStatus) o;
                    EventType type = result.status;
                    // A null status maps to -1, so it can never match 2 and the update is dropped.
                    if ((type != null ? ResultStatusSwitchMap.$SwitchMap$unnamed$EventType[type.ordinal()] : -1) == 2) {
                        final List list = (List) result.data;
                        VideoListAdapter adapter = fragment.getDetailsAdapter();
                        List videos = adapter.videos;
                        if (videos != null) {
                            // The adapter's previous list is emptied before the new one replaces
                            // it.
                            videos.clear();
                        }
                        adapter.videos = list;
                        if (list != null) {
                            // A Season built from 0 and the localized season string is inserted at
                            // index 0 ahead of the incoming items, so a list of 3 seasons becomes
                            // 4 rows. A null list is stored as-is, without that row.
                            list.add(0, new Season(0, Objects.requireNonNull(adapter.context.getString(R.string.season))));
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            case 1:
                {
                    ResultStatus result = (ResultStatus) o;
                    EventType type = result.status;
                    if ((type != null ? ProgramSwitchMap.$SwitchMap$unnamed$EventType[type.ordinal()] : -1) == 2) {
                        final Program program = (Program) result.data;
                        if (program != null) {
                            this.fragment.program = program;
                            final FragmentDetailsBinding binding = this.fragment.binding;
                            // A null binding throws here, before any view is touched.
                            Objects.requireNonNull(binding);
                            binding.toolbar.setTitle(program.getTitle());
                            String body = program.getBody();
                            // The body has its HTML stripped before it is stored back on the
                            // program; a null body is treated as an empty string.
                            this.fragment.program.setBody(FullscreenFragment.stripHtml(body == null ? "" : body));
                        }
                        break;
                    }
                    break;
                }
            default:
                {
                    ChangeEvent event = (ChangeEvent) o;
                    // failures while updating the views are ignored
                    try {
                        final FragmentDetailsBinding binding = this.fragment.binding;
                        // A HeaderItem state hides the header and error views and shows the
                        // shimmer; any other state hides the shimmer.
                        if (event.state instanceof HeaderItem) {
                            binding.header.container.setVisibility(View.GONE);
                            binding.errorView.setVisibility(View.GONE);
                            SnackbarUtils.show(binding.shimmerLayout);
                        } else {
                            SnackbarUtils.hide(binding.shimmerLayout);
                        }
                        ChangeEvent changeEvent = (ChangeEvent) o;
                        if (changeEvent.state instanceof ErrorViewState) {
                            binding.errorView.setVisibility(View.VISIBLE);
                            SnackbarUtils.hide(binding.shimmerLayout);
                        }
                        View viewError = binding.header.container;
                        Objects.requireNonNull(viewError);

                        // The header container is visible only for ContentViewState. An
                        // ErrorViewState, for example, leaves it GONE while the error view is
                        // shown and a snackbar carries the mapped error message.
                        int visible = !(changeEvent.state instanceof ContentViewState) ? View.GONE : View.VISIBLE;

                        viewError.setVisibility(visible);
                        ChangeEvent errorEvent = (ChangeEvent) o;
                        if (errorEvent.state instanceof ErrorViewState) {
                            this.fragment.showSnackbar(ErrorMapper.map(((ErrorViewState) errorEvent.state).error).message);
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
