/*
 * RecyclerView adapter that shows programs through a data-bound large item layout and supports
 * filtering. Rows are created by inflating the binding and bound by position from filteredItems,
 * which starts as the same list object as items. getFilter hands out a ProgramFilter over this
 * adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.ui.details.QtvVelmezoFragment;

public final class ProgramAdapter extends RecyclerView.Adapter implements Filterable {
    public final ProgramClickListener clickListener;
    public final List items;
    /**
     * Both getItemCount and onBindViewHolder read this list, so adapter positions refer to it
     * rather than to items.
     */
    public List filteredItems;
    public final QtvVelmezoFragment fragment;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = EnumValues.from(parent);
        // read for its class-initialization side effect
        int classInit = ItemProgramLargeBinding.classInit;
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        ItemProgramLargeBinding inflate = (ItemProgramLargeBinding) BindingBase.inflate(from, R.layout.item_program_large, parent, false, null);
        inflate.getClass();
        ItemViewHolder viewHolder = new ItemViewHolder(this, inflate);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.getClass();
        Program program = (Program) filteredItems.get(i);
        program.getClass();
        View root = holder.binding.root;
        ProgramAdapter adapter = holder.adapter;
        // A fresh click handler on each bind ties the recycled row to the program it now shows.
        root.setOnClickListener(new ClickHandler2(21, adapter, program));
        ItemProgramLargeBindingImpl binding = (ItemProgramLargeBindingImpl) holder.binding;
        binding.program = program;
        synchronized (binding) {
            // The dirty bit is set under the binding's own lock before the change is announced and
            // a rebind requested.
            binding.dirtyFlags |= 1L;
        }
        binding.notifyVariableChanged();
        binding.requestRebind();
        // Bindings run now instead of on the next frame, so a recycled row does not briefly show
        // its previous program.
        holder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public final Filter getFilter() {
        return new ProgramFilter(this);
    }

    public ProgramAdapter(ArrayList items, QtvVelmezoFragment fragment, ProgramClickListener clickListener) {
        if (items == null) {
            // A null list throws NullPointerException.
            throw null;
        }
        this.items = items;
        this.fragment = fragment;
        this.clickListener = clickListener;
        new ArrayList();
        this.filteredItems = items;
    }
}
