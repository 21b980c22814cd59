/*
 * RecyclerView adapter that lists Statistic items. It inflates the match_stat_item data-binding
 * layout for each row and binds each statistic by position. The list passed in is kept as is
 * rather than copied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Statistic;

public final class StatisticsAdapter extends RecyclerView.Adapter {
    public final List statistics;

    public StatisticsAdapter(ArrayList statisticsList) {
        if (statisticsList == null) {
            // A null list throws NullPointerException.
            throw null;
        }
        this.statistics = statisticsList;
    }

    @Override
    public final int getItemCount() {
        return this.statistics.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StatisticViewHolder holder = (StatisticViewHolder) viewHolder;
        holder.getClass();
        // Any failure while fetching or binding the statistic is swallowed, leaving the row
        // showing whatever it last held.
        try {
            Statistic statistic = (Statistic) statistics.get(i);
            statistic.getClass();
            StatisticItemBinding binding = holder.binding;
            binding.statistic = statistic;
            synchronized (binding) {
                // The dirty bit is set under the binding's lock, then the change is announced and
                // applied at once with executePendingBindings.
                binding.dirtyFlags |= 1L;
            }
            binding.notifyVariableChanged();
            binding.requestRebind();
            binding.executePendingBindings();
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = EnumValues.from(parent);
        // read for its class-initialization side effect
        int classInit = StatisticItemBinding.classInit;
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Inflated unattached to the parent, because RecyclerView adds the row itself.
        StatisticItemBinding inflate = (StatisticItemBinding) BindingBase.inflate(from, R.layout.match_stat_item, parent, false, null);
        inflate.getClass();
        StatisticViewHolder viewHolder = new StatisticViewHolder(inflate);
        return viewHolder;
    }
}
