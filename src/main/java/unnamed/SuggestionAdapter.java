/*
 * RecyclerView adapter that shows a list of Suggestion items through data-binding rows.
 * RecyclerView calls onCreateViewHolder to inflate a row binding wrapped in a
 * SuggestionViewHolder. It then calls onBindViewHolder to put the suggestion at a position into
 * that holder's binding and push the change to the views at once. Clicks are routed through the
 * listener kept on the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Suggestion;

public final class SuggestionAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    public final List suggestions;
    public final SuggestionClickListener clickListener;

    /**
     * Rejects a null list and keeps the same list reference rather than a copy. getItemCount and
     * onBindViewHolder both read that list.
     */
    public SuggestionAdapter(ArrayList arraylist, SuggestionClickListener suggestionclicklistener) {
        suggestions = (List) Objects.requireNonNull(arraylist);
        clickListener = suggestionclicklistener;
    }

    @Override
    public final int getItemCount() {
        return suggestions.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        SuggestionViewHolder suggestionviewholder = (SuggestionViewHolder) holder;
        Objects.requireNonNull(suggestionviewholder);
        Suggestion suggestion = (Suggestion) suggestions.get(i);
        Objects.requireNonNull(suggestion);
        SuggestionItemBinding suggestionitembinding = (SuggestionItemBinding) suggestionviewholder.binding;
        suggestionitembinding.suggestion = suggestion;
        synchronized (suggestionitembinding) {
            suggestionitembinding.dirtyFlags |= 1L;
        }
        suggestionitembinding.notifyBindingChanged();
        suggestionitembinding.scheduleRebind();
        suggestionviewholder.binding.flushBindings();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        LayoutInflater layoutinflater = InflaterProvider.from(viewgroup);


        int i1 = SearchItemBinding.staticMarker;

        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;

        // Inflates the row without attaching it to the parent (false), because RecyclerView
        // attaches item views itself.
        SearchItemBinding binding = (SearchItemBinding) BindingInflater.inflate(layoutinflater, R.layout.search_item, viewgroup, false, null);
        Objects.requireNonNull(binding);
        return new SuggestionViewHolder(this, binding);
    }
}
