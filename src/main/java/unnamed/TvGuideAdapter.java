/*
 * Adapter for a TV guide grid. Each row shows one channel, with a header holding a logo or a name,
 * and a horizontally scrolling container in which programs are placed by minute of day scaled by
 * pixelsPerMinute. Rows currently on screen are tracked in attachedHolders so that scrollToOffset
 * can move every visible row to the same horizontal offset. Channel selection is kept as an id.
 * selectChannel notifies only the old and new rows with the channel_selection payload, and the
 * payload overload of onBindViewHolder then updates just the selection instead of rebuilding the
 * program views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.TvGuide;
import net.velmezo.shoof.data.model.TvGuideChannel;

public final class TvGuideAdapter extends DiffListAdapter {

   public final UiActionHandler guideStore;
   public final UiActionHandler channelStore;
   public final UiActionHandler programStore;

   /**
    * Holders between onViewAttachedToWindow and onViewDetachedFromWindow; only these are scrolled
    * by scrollToOffset.
    */
   public final LinkedHashSet attachedHolders;
   /**
    * Starts at 1; program widths and margins are minutes multiplied by this value.
    */
   public int pixelsPerMinute;
   /**
    * Width given to every row's programs container on bind.
    */
   public int contentWidth;
   /**
    * Last offset applied by scrollToOffset, never negative.
    */
   public int scrollX;
   /**
    * Null means no channel is selected.
    */
   public Integer selectedChannelId;
   /**
    * True only while scrollToOffset is moving rows.
    */
   public boolean scrolling;

   public TvGuideAdapter(final UiActionHandler guideStore, final UiActionHandler channelStore, final UiActionHandler programStore) {
      super(DeviceDiffCallback.TV_GUIDE_CHANNELS);
      this.guideStore = guideStore;
      this.channelStore = channelStore;
      this.programStore = programStore;
      this.attachedHolders = new LinkedHashSet();
      this.pixelsPerMinute = 1;
   }

   public final void selectChannel(final int channelId) {
      final Integer value = this.selectedChannelId;
      // Selecting the id that is already selected does nothing, so no rows are redrawn.
      if (value != null && value == channelId) {
         return;
      }
      final ListDiffer differ = this.differ;
      final List current = differ.currentList;
      current.getClass();
      final Iterator iterator = current.iterator();
      int n = 0;
      int n3;
      // Finds the position of the previously selected row, or -1 when nothing was selected or its
      // id is no longer in the list.
      while (true) {
         if (!iterator.hasNext()) {
            n3 = -1;
            break;
         }
         final int id = ((TvGuideChannel)iterator.next()).getChannel().getId();
         final Integer previous = this.selectedChannelId;
         if (previous != null && id == previous) {
            n3 = n;
            break;
         }
         ++n;
      }
      // The new id is stored even when it matches no row; in that case only the old row is
      // notified.
      this.selectedChannelId = channelId;
      final List current2 = differ.currentList;
      current2.getClass();
      int n4 = 0;
      int n5 = -1;
      for (final Object next2 : current2) {
         if (((TvGuideChannel)next2).getChannel().getId() == channelId) {
            n5 = n4;
            break;
         }
         ++n4;
      }
      // Example: ids [5, 7, 9] with 7 selected and selectChannel(9) give positions 1 and 2, and
      // both rows get the channel_selection payload that the three-argument onBindViewHolder
      // handles.
      if (n3 >= 0) {
         this.notifyItemChanged(n3, "channel_selection");
      }
      if (n5 >= 0) {
         this.notifyItemChanged(n5, "channel_selection");
      }
   }

   public final void scrollToOffset(final int a) {
      // Negative offsets clamp to 0; for example, -30 becomes 0.
      final int max = Math.max(0, a);
      // An unchanged offset is still applied again when any attached row's scroll view is at a
      // different position.
      if (this.scrollX == max) {
         boolean outOfSync = false;
         for (final Object holder : this.attachedHolders) {
            if (((ScrollHolder)holder).binding.scrollView.getScrollX() != max) {
               outOfSync = true;
               break;
            }
         }
         if (!outOfSync) {
            return;
         }
      }
      this.scrollX = max;
      // scrolling stays true for the whole loop and is false again once every attached row has
      // been moved.
      this.scrolling = true;
      final Iterator iterator2 = this.attachedHolders.iterator();
      while (iterator2.hasNext()) {
         ((ScrollHolder)iterator2.next()).binding.scrollView.scrollTo(max, 0);
      }
      this.scrolling = false;
   }

   public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
      final ScrollHolder scrollHolder = (ScrollHolder)holder;
      scrollHolder.getClass();
      final Object item = this.getItem(n);
      item.getClass();
      final TvGuideChannel tvGuideChannel = (TvGuideChannel)item;
      final ScrollTarget rowBinding = scrollHolder.binding;
      // The owning adapter, whose contentWidth, pixelsPerMinute and selectedChannelId drive the
      // layout below.
      final TvGuideAdapter b = scrollHolder.adapter;
      String image = tvGuideChannel.getChannel().getImage();
      // A blank image counts as no image, which hides the logo (View.GONE, 8) and shows the name
      // (View.VISIBLE, 0).
      if (image == null || StringUtils.isBlank(image)) {
         image = null;
      }
      final View r = rowBinding.channelLogo;
      r.getClass();
      int visibility;
      if (image != null) {
         visibility = 0;
      }
      else {
         visibility = 8;
      }
      r.setVisibility(visibility);
      final View s = rowBinding.channelName;
      s.getClass();
      int visibility2;
      if (image == null) {
         visibility2 = 0;
      }
      else {
         visibility2 = 8;
      }
      s.setVisibility(visibility2);
      final TextView s2 = rowBinding.channelName;
      String title;
      // A blank title falls back to channel_name, and a null channel_name falls back to an empty
      // string.
      if (StringUtils.isBlank(title = tvGuideChannel.getChannel().getTitle())) {
         final String channel_name = tvGuideChannel.getChannel().getChannel_name();
         if (channel_name == null) {
            title = "";
         }
         else {
            title = channel_name;
         }
      }
      s2.setText((CharSequence)title);
      final ImageView r2 = rowBinding.channelLogo;
      if (image != null) {
         final RequestManager manager = Glide.with(r2);
         String logoUrl = null;
         try {
            logoUrl = StringReplacer.replace(image, "/images/", "/images/logos/");
         } catch (Exception ignored) {
            // A path that cannot be rewritten leaves the request without a source.
         }
         ((ImageRequestBuilder)manager.load(logoUrl).k()).into(rowBinding.channelLogo);
      }
      else {
         // Clearing the view keeps a logo from an earlier binding of this recycled row from
         // staying visible or finishing its load.
         Glide.with(r2).clear(rowBinding.channelLogo);
      }
      // Program views from a previous binding are removed first; without this, a recycled row
      // would show the old programs next to the new ones.
      rowBinding.programsContainer.removeAllViews();
      final View container = rowBinding.programsContainer;
      final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
      layoutParams.width = b.contentWidth;
      container.setLayoutParams(layoutParams);
      for (final TvGuide tvGuide : tvGuideChannel.getGuides()) {
         final FrameLayout t = rowBinding.programsContainer;
         t.getClass();
         final int id = tvGuideChannel.getChannel().getId();
         final Integer selectedChannelId = b.selectedChannelId;
         final boolean b2 = selectedChannelId != null && id == selectedChannelId;
         final int startMinuteOfDay = tvGuide.getStartMinuteOfDay();
         final int endMinuteOfDay = tvGuide.getEndMinuteOfDay();
         // Programs that end at or before their start are skipped; for example, start 1380 with
         // end 60.
         if (endMinuteOfDay <= startMinuteOfDay) {
            continue;
         }
         final LayoutInflater inflater = LayoutInflater.from(t.getContext());
         final int itemBindingVersion = TvguideItemBinding.BINDING_VERSION;
         final DataBinderMapperImpl mapper = BindingMappers.mapper;
         final TvguideItemBinding itemBinding = (TvguideItemBinding)ViewBindingBase.inflateInternal(inflater, R.layout.tvguide_item, t, false, null);
         itemBinding.getClass();
         final int perMinute = scrollHolder.adapter.pixelsPerMinute;
         // Example with pixelsPerMinute 4: a program from 1200 to 1205 is 20 px wide, raised to
         // the 10-minute minimum of 40 px, and its start margin is (1440 - 1205) × 4 = 940 px.
         int itemWidth = (endMinuteOfDay - startMinuteOfDay) * perMinute;
         final int minWidth = perMinute * 10;
         if (itemWidth < minWidth) {
            itemWidth = minWidth;
         }
         // The start margin covers the minutes left until the end of the day (1440 minutes).
         final int startMargin = (1440 - endMinuteOfDay) * perMinute;
         final View root = itemBinding.root;
         // A height of -1 is MATCH_PARENT, so each program fills the row's height; 2 px margins
         // separate neighbouring programs.
         final FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(itemWidth, -1);
         itemParams.setMarginStart(startMargin);
         itemParams.setMarginEnd(2);
         itemParams.topMargin = 2;
         itemParams.bottomMargin = 2;
         root.setLayoutParams(itemParams);
         itemBinding.guide = tvGuide;
         // Marks the guide as changed under the binding's lock before asking for a rebind.
         synchronized (itemBinding) {
            itemBinding.dirtyFlags |= 0x1L;
         }
         itemBinding.notifyGuideChanged();
         itemBinding.requestRebind();
         // The time range and background are set directly; the active background marks programs of
         // the selected channel.
         itemBinding.timeRange.setText((CharSequence)tvGuide.getTimeRange());
         itemBinding.root.setBackgroundResource(b2 ? R.drawable.bg_tvguide_program_active : R.drawable.bg_tvguide_program);
         String logoWhite = tvGuide.getLogo_white();
         // Blank white logos are treated as absent: the title shows instead and any earlier logo
         // load on the view is cleared.
         if (logoWhite == null || StringUtils.isBlank(logoWhite)) {
            logoWhite = null;
         }
         final View p6 = itemBinding.logo;
         p6.getClass();
         int visibility3;
         if (logoWhite != null) {
            visibility3 = 0;
         }
         else {
            visibility3 = 8;
         }
         p6.setVisibility(visibility3);
         final View r3 = itemBinding.title;
         r3.getClass();
         int visibility4;
         if (logoWhite == null) {
            visibility4 = 0;
         }
         else {
            visibility4 = 8;
         }
         r3.setVisibility(visibility4);
         final TextView r4 = itemBinding.title;
         String title2;
         if ((title2 = tvGuide.getTitle()) == null) {
            title2 = "";
         }
         r4.setText((CharSequence)title2);
         final ImageView p7 = itemBinding.logo;
         if (logoWhite != null) {
            ((ImageRequestBuilder)Glide.with(p7).load(logoWhite).k()).into(itemBinding.logo);
         }
         else {
            Glide.with(p7).clear(itemBinding.logo);
         }
         final View itemRoot = itemBinding.root;
         itemRoot.setOnClickListener(new ClickHandler2(15, scrollHolder.adapter, tvGuide));
         // Runs pending bindings now, so the view is fully bound before it joins the container.
         itemBinding.executePendingBindings();
         t.addView(itemBinding.root);
      }
      rowBinding.channelHeader.setOnClickListener(new ClickHandler2(14, b, tvGuideChannel));
      // Selection state is applied using the holder's current adapter position.
      scrollHolder.bindSelection(tvGuideChannel, scrollHolder.getBindingAdapterPosition());
      rowBinding.scrollView.setOnScrollChangeListener(new ScrollChangeRelay(b, 1));
      rowBinding.scrollView.post(new DispatchTask(9, rowBinding, b));
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
      viewGroup.getClass();
      final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
      final int rowBindingVersion = ScrollTarget.BINDING_VERSION;
      final DataBinderMapperImpl mapper = BindingMappers.mapper;
      // Inflated without attaching to the parent, because RecyclerView adds the row itself.
      final ScrollTarget rowBinding = (ScrollTarget)ViewBindingBase.inflateInternal(inflater, R.layout.tvguide_channel_row, viewGroup, false, null);
      rowBinding.getClass();
      return new ScrollHolder(this, rowBinding);
   }

   public final void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
      final ScrollHolder scrollHolder = (ScrollHolder)holder;
      scrollHolder.getClass();
      super.onViewAttachedToWindow(scrollHolder);
      // Registering here lets scrollToOffset reach the row; the posted task runs later from the
      // view's message queue rather than during attach.
      this.attachedHolders.add(scrollHolder);
      scrollHolder.binding.scrollView.post(new DispatchTask(8, scrollHolder, this));
   }

   public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
      final ScrollHolder scrollHolder = (ScrollHolder)holder;
      scrollHolder.getClass();
      // Detached rows leave the set, so holders that are off screen or recycled are no longer
      // scrolled.
      this.attachedHolders.remove(scrollHolder);
      super.onViewDetachedFromWindow(scrollHolder);
   }

   public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n, final List list) {
      final ScrollHolder scrollHolder = (ScrollHolder)holder;
      scrollHolder.getClass();
      list.getClass();
      // A selection-only change rebinds just the selection; any other payload list, including an
      // empty one, goes to the superclass.
      if (list.contains("channel_selection")) {
         final Object item = this.getItem(n);
         item.getClass();
         scrollHolder.bindSelection((TvGuideChannel)item, n);
      }
      else {
         super.onBindViewHolder(scrollHolder, n, list);
      }
   }
}
