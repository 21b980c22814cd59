package net.velmezo.shoof;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLive2Binding;
import unnamed.BindingBase;
import unnamed.BrowseItemBinding;
import unnamed.DataBinderMapper;
import unnamed.EventItemBinding;
import unnamed.Failures;
import unnamed.FragmentChangepassBinding;
import unnamed.FragmentDeleteBinding;
import unnamed.FragmentFavoriteBinding;
import unnamed.FragmentFullscreen2Binding;
import unnamed.FragmentFullscreen3Binding;
import unnamed.FragmentFullscreenBinding;
import unnamed.FragmentHomeSheetBinding;
import unnamed.FragmentLastVideosBinding;
import unnamed.FragmentLiveBinding;
import unnamed.FragmentLiveLandBinding;
import unnamed.FragmentLoginBinding;
import unnamed.FragmentMatchBinding;
import unnamed.FragmentMatchLandBinding;
import unnamed.FragmentNotificationBinding;
import unnamed.FragmentOverviewBinding;
import unnamed.FragmentPasswordBinding;
import unnamed.FragmentPrivacyBinding;
import unnamed.FragmentProfileBinding;
import unnamed.FragmentProfileWebBinding;
import unnamed.FragmentProgramBinding;
import unnamed.FragmentQtvVelmezoBinding;
import unnamed.FragmentQtvBinding;
import unnamed.FragmentQtvPageBinding;
import unnamed.FragmentQtvToolBinding;
import unnamed.FragmentRegisterBinding;
import unnamed.FragmentResetBinding;
import unnamed.FragmentResultBinding;
import unnamed.FragmentSearchBinding2;
import unnamed.FragmentTvGuideBinding;
import unnamed.FragmentVerifyBinding;
import unnamed.FragmentVideoBinding;
import unnamed.FragmentWatchBinding;
import unnamed.HeaderFullscreenBinding;
import unnamed.HeaderQtvBinding;
import unnamed.ItemCarouselVideoBinding;
import unnamed.ItemCarouselVideoW600Binding;
import unnamed.ItemFilterBinding;
import unnamed.ItemGamesBinding;
import unnamed.ItemImageTextBinding;
import unnamed.ItemLoadingStateBinding;
import unnamed.ItemProgramBinding;
import unnamed.ItemProgramLargeBinding;
import unnamed.ItemSubscriptionBinding;
import unnamed.ItemVideoBinding;
import unnamed.ItemVideoContinueBinding;
import unnamed.ItemVideoDBinding;
import unnamed.ItemVideoLandBinding;
import unnamed.ItemVideoLargeBinding;
import unnamed.ItemVideoLongBinding;
import unnamed.ItemViewBinding;
import unnamed.LayoutBindingImpl;
import unnamed.LayoutEmptyBinding;
import unnamed.MatchH2hItemBinding;
import unnamed.MatchLineupItemBinding;
import unnamed.MatchLineupItemV26Binding;
import unnamed.MatchStatItemBinding;
import unnamed.MatchSubsItemBinding;
import unnamed.MatchTableItemBinding;
import unnamed.MessageBuilder;
import unnamed.MoreViewHolder;
import unnamed.NewsItemBinding;
import unnamed.Preconditions;
import unnamed.ProfileMoreBinding;
import unnamed.ProgramBinding;
import unnamed.ShimmerHomeBinding;
import unnamed.ShimmerRecycleProgramBinding;
import unnamed.ShimmerRecycleVideoBinding;
import unnamed.ShimmerRecycleVideoPortraitBinding;
import unnamed.SuggestionItemBinding;
import unnamed.TopBarBinding;
import unnamed.TvguideChannelRowBinding;
import unnamed.TvguideItemBinding;
import unnamed.VideoItemBinding;
import unnamed.VideoItemBinding2;
import unnamed.VideosGroupedListBinding;

/**
 * Maps this module's layout resource ids to binding objects. It holds a static table from resource
 * id to a dense internal id, and one case per internal id in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 70 equals the number of entries put in the static block, so the array
   * does not grow while the class is initialising. Raise it when adding layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Internal ids run densely from 1 to 70 in this table. Each value must match a case label in
    // getDataBinder, and its block (id 1..50 or 51..100) must match the switch that holds that
    // case. If a value is renumbered without moving its case, the wrong binding class gets built
    // or none at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live2, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_item, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changepass, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen2, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen3, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_sheet, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_videos, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_web, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qtv, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qtv_velmezo, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qtv_page, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qtv_tool, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_guide, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_fullscreen, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_fullscreen2, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_fullscreen_date, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_qtv, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_video, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_games, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_text, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_state, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_large, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_continue, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_d, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_land, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_large, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_long, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_search, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_event_item, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_h2h_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_lineup_item, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_stat_item, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_subs_item, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_table_item, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_item_img, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_recycle_program, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_recycle_video, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_recycle_video_portrait, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvguide_channel_row, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvguide_item, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_grouped_list, 70);
  }

  /**
   * Returns the other mappers that are consulted alongside this one. A new list is built on every
   * call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library is listed, so layouts that belong to
    // it are resolved by that mapper and not by this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root. layoutId is a resource id, and the view's plain tag
   * picks the variant. Returns null for layouts not in the table, and otherwise either a new
   * binding or the result after a failure call.
   */
  @Override
  public final BindingBase getDataBinder(int layoutId, View view) {
    // SparseIntArray.get returns 0 for a key that was never put, so 0 means "not one of this
    // module's layouts". That is why the internal ids start at 1 and must never be 0. For example,
    // a layout id from another module gives 0, skips every branch below and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id that maps to an internal id of 1 or more belongs to this module. Zero (not in the
    // table) skips straight to return null.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Only a view with a tag can be matched to a layout variant. Without one, no binding class
      // can be chosen.
      if (tag != null) {
        // the internal ids are dispatched in blocks of 50
        int localizedLayoutIdLookup = (localizedLayoutId - 1) / 50;
        // Block 0 covers internal ids 1..50 and block 1 covers 51..100. For example, id 50 gives
        // (50-1)/50 = 0, id 51 gives 50/50 = 1, and id 70 gives 69/50 = 1. An id of 101 or more
        // would give block 2, which has no branch here, so it would fall through to return null. A
        // new layout past 100 needs its own block.
        if (localizedLayoutIdLookup != 0) {
          if (localizedLayoutIdLookup == 1) {
            switch(localizedLayoutId) {
              case 51: {
                // The tag records which resource folder the layout was inflated from plus the root
                // index, such as "layout/..._0". Only a string equal to one of the expected values
                // gets a binding. A non-String tag compares unequal and reaches the failure call.
                if ("layout/item_video_large_0".equals(tag)) {
                  return new ItemVideoLargeBinding(view);
                }
                // return null is reached only if the failure call returns, so callers must be
                // ready for null on a mismatched tag.
                Preconditions.fail(MessageBuilder.append(tag, "The tag for item_video_large is invalid. Received: "));
                return null;
              }
              case 52: {
                if ("layout/item_video_long_0".equals(tag)) {
                  return new ItemVideoLongBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for item_video_long is invalid. Received: "));
                return null;
              }
              case 53: {
                // Each folder variant of one layout can have its own binding class. Here the
                // default folder and layout-v26 (API 26 and up) build different classes.
                if ("layout/item_video_search_0".equals(tag)) {
                  return new VideoItemBinding(view);
                }
                if ("layout-v26/item_video_search_0".equals(tag)) {
                  return new VideoItemBinding2(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for item_video_search is invalid. Received: "));
                return null;
              }
              case 54: {
                if ("layout/layout_empty_0".equals(tag)) {
                  return new LayoutEmptyBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for layout_empty is invalid. Received: "));
                return null;
              }
              case 55: {
                if ("layout/match_event_item_0".equals(tag)) {
                  return new EventItemBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for match_event_item is invalid. Received: "));
                return null;
              }
              case 56: {
                if ("layout/match_h2h_item_0".equals(tag)) {
                  return new MatchH2hItemBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for match_h2h_item is invalid. Received: "));
                return null;
              }
              case 57: {
                // The layout-v26 variant is tested first. The two tags are distinct strings, so
                // the order of these two tests does not change which class is returned.
                if ("layout-v26/match_lineup_item_0".equals(tag)) {
                  return new MatchLineupItemV26Binding(view);
                }
                if ("layout/match_lineup_item_0".equals(tag)) {
                  return new MatchLineupItemBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for match_lineup_item is invalid. Received: "));
                return null;
              }
              case 58: {
                if ("layout/match_stat_item_0".equals(tag)) {
                  return new MatchStatItemBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for match_stat_item is invalid. Received: "));
                return null;
              }
              case 59: {
                if ("layout/match_subs_item_0".equals(tag)) {
                  return new MatchSubsItemBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for match_subs_item is invalid. Received: "));
                return null;
              }
              case 60: {
                if ("layout/match_table_item_0".equals(tag)) {
                  return new MatchTableItemBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for match_table_item is invalid. Received: "));
                return null;
              }
              case 61: {
                if ("layout/more_item_0".equals(tag)) {
                  return new LayoutBindingImpl(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for more_item is invalid. Received: "));
                return null;
              }
              case 62: {
                if ("layout/more_item_img_0".equals(tag)) {
                  return new MoreViewHolder(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for more_item_img is invalid. Received: "));
                return null;
              }
              case 63: {
                if ("layout-v26/news_item_0".equals(tag)) {
                  return new ItemViewBinding(view);
                }
                if ("layout/news_item_0".equals(tag)) {
                  return new NewsItemBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for news_item is invalid. Received: "));
                return null;
              }
              case 64: {
                if ("layout/search_item_0".equals(tag)) {
                  return new SuggestionItemBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for search_item is invalid. Received: "));
                return null;
              }
              case 65: {
                if ("layout/shimmer_recycle_program_0".equals(tag)) {
                  return new ShimmerRecycleProgramBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for shimmer_recycle_program is invalid. Received: "));
                return null;
              }
              case 66: {
                if ("layout/shimmer_recycle_video_0".equals(tag)) {
                  return new ShimmerRecycleVideoBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for shimmer_recycle_video is invalid. Received: "));
                return null;
              }
              case 67: {
                if ("layout/shimmer_recycle_video_portrait_0".equals(tag)) {
                  return new ShimmerRecycleVideoPortraitBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for shimmer_recycle_video_portrait is invalid. Received: "));
                return null;
              }
              case 68: {
                if ("layout/tvguide_channel_row_0".equals(tag)) {
                  return new TvguideChannelRowBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for tvguide_channel_row is invalid. Received: "));
                return null;
              }
              case 69: {
                if ("layout/tvguide_item_0".equals(tag)) {
                  return new TvguideItemBinding(view);
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for tvguide_item is invalid. Received: "));
                return null;
              }
              case 70: {
                if ("layout/videos_grouped_list_0".equals(tag)) {
                  Object viewsWithIds = VideosGroupedListBinding.sViewsWithIds;
                  // The second argument sizes the returned array and must be one more than the
                  // highest index read below. Here it is 3, for indices 0..2. Each cast assumes
                  // the view type the mapper puts at that slot, so a layout edit that reorders or
                  // retypes views must change these indices and casts together.
                  Object[] bindings = BindingBase.mapBindings(view, 3, null, VideosGroupedListBinding.sViewsWithIds);
                  TextView text2 = (TextView) bindings[2];
                  RecyclerView recycler1 = (RecyclerView) bindings[1];
                  VideosGroupedListBinding binding = new VideosGroupedListBinding(null, view, text2, recycler1);
                  // Every dirty bit is set first. Further down, under the binding's lock, it is
                  // overwritten with 1 before requestRebind is called, so 1 is the value in effect
                  // when the rebind is asked for.
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  // This case registers the binding on its root through setRootTag. The other
                  // inline cases call view.setTag(R.id.dataBinding, binding) instead. The two must
                  // not be mixed up when this block is edited.
                  binding.setRootTag(view);
                  // The write to dirtyFlags is done while holding the binding's monitor, so
                  // another thread that holds the same lock sees either the old value or the new
                  // one, never a torn long.
                  synchronized (binding) {
                    binding.dirtyFlags = 1L;
                  }
                  // This comes after dirtyFlags is set and after the root is registered, so the
                  // rebind it asks for starts from a binding that is already fully wired.
                  binding.requestRebind();
                  return binding;
                }
                Preconditions.fail(MessageBuilder.append(tag, "The tag for videos_grouped_list is invalid. Received: "));
                return null;
              }
            }
          }
        } else {
          switch(localizedLayoutId) {
            case 1: {
              if ("layout/activity_live2_0".equals(tag)) {
                Object viewsWithIds = ActivityLive2Binding.sViewsWithIds;
                Object[] bindings = BindingBase.mapBindings(view, 2, null, ActivityLive2Binding.sViewsWithIds);
                ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                PlayerView player1 = (PlayerView) bindings[1];
                ActivityLive2Binding binding = new ActivityLive2Binding(null, view, layout0, player1);
                // -1L sets every bit of the dirty mask, so the first pass treats every bound
                // expression as changed.
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // This is a keyed tag, so the layout tag compared above stays untouched while the
                // root now points back to its binding.
                view.setTag(R.id.dataBinding, binding);
                // This runs only after the view is registered and the flags are set, so the
                // invalidation applies to a binding that is already attached to its root.
                binding.invalidateAll();
                return binding;
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for activity_live2 is invalid. Received: "));
              return null;
            }
            case 2: {
              if ("layout/browse_item_0".equals(tag)) {
                return new BrowseItemBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for browse_item is invalid. Received: "));
              return null;
            }
            case 3: {
              if ("layout/fragment_changepass_0".equals(tag)) {
                Object viewsWithIds = FragmentChangepassBinding.sViewsWithIds;
                // 11 slots give indices 0..10. The constructor below takes its views in its own
                // parameter order, which is different from the slot order, so both orders must be
                // kept in step with the binding class.
                Object[] bindings = BindingBase.mapBindings(view, 11, null, FragmentChangepassBinding.sViewsWithIds);
                Button button9 = (Button) bindings[9];
                CardView card0 = (CardView) bindings[0];
                Button button10 = (Button) bindings[10];
                TextView text6 = (TextView) bindings[6];
                TextView text4 = (TextView) bindings[4];
                TextView text8 = (TextView) bindings[8];
                EditText edit5 = (EditText) bindings[5];
                EditText edit3 = (EditText) bindings[3];
                EditText edit7 = (EditText) bindings[7];
                TextView text1 = (TextView) bindings[1];
                TextView text2 = (TextView) bindings[2];
                // The argument order must match the constructor exactly. Several parameters share
                // a type (Button, TextView, EditText), so a swap would still compile but would
                // bind the wrong view.
                FragmentChangepassBinding binding = new FragmentChangepassBinding(null, view, button9, card0, button10,
                    text6, text4, text8, edit5, edit3, edit7);
                binding.dirtyFlags = -1L;
                binding.card.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_changepass is invalid. Received: "));
              return null;
            }
            case 4: {
              if ("layout/fragment_delete_0".equals(tag)) {
                Object viewsWithIds = FragmentDeleteBinding.sViewsWithIds;
                Object[] bindings = BindingBase.mapBindings(view, 6, null, FragmentDeleteBinding.sViewsWithIds);
                Button button5 = (Button) bindings[5];
                CardView card0 = (CardView) bindings[0];
                Button button4 = (Button) bindings[4];
                TextView text3 = (TextView) bindings[3];
                TextView text1 = (TextView) bindings[1];
                TextView text2 = (TextView) bindings[2];
                FragmentDeleteBinding binding = new FragmentDeleteBinding(null, view, button5, card0, button4);
                binding.dirtyFlags = -1L;
                binding.card.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_delete is invalid. Received: "));
              return null;
            }
            case 5: {
              if ("layout/fragment_favorite_0".equals(tag)) {
                return new FragmentFavoriteBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_favorite is invalid. Received: "));
              return null;
            }
            case 6: {
              if ("layout/fragment_fullscreen_0".equals(tag)) {
                return new FragmentFullscreenBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_fullscreen is invalid. Received: "));
              return null;
            }
            case 7: {
              if ("layout/fragment_fullscreen2_0".equals(tag)) {
                return new FragmentFullscreen2Binding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_fullscreen2 is invalid. Received: "));
              return null;
            }
            case 8: {
              if ("layout/fragment_fullscreen3_0".equals(tag)) {
                return new FragmentFullscreen3Binding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_fullscreen3 is invalid. Received: "));
              return null;
            }
            case 9: {
              if ("layout/fragment_home_0".equals(tag)) {
                Object includes = ShimmerHomeBinding.sIncludes;
                // Here the includes table is passed as well as the ids table. That lets the slots
                // for included layouts (indices 4..8 below) come back as binding objects instead
                // of plain views. The count 45 covers indices 0..44.
                Object[] bindings = BindingBase.mapBindings(view, 45, ShimmerHomeBinding.sIncludes, ShimmerHomeBinding.sViewsWithIds);
                ImageButton imageButton43 = (ImageButton) bindings[43];
                ImageButton imageButton44 = (ImageButton) bindings[44];
                TextView text34 = (TextView) bindings[34];
                CoordinatorLayout coordinator0 = (CoordinatorLayout) bindings[0];
                DotsIndicator dots12 = (DotsIndicator) bindings[12];
                TextView text27 = (TextView) bindings[27];
                RecyclerView recycler28 = (RecyclerView) bindings[28];
                TextView text21 = (TextView) bindings[21];
                RecyclerView recycler23 = (RecyclerView) bindings[23];
                RecyclerView recycler22 = (RecyclerView) bindings[22];
                ImageView image40 = (ImageView) bindings[40];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                ViewPager2 pager2 = (ViewPager2) bindings[2];
                ImageView image29 = (ImageView) bindings[29];
                TextView text31 = (TextView) bindings[31];
                RecyclerView recycler32 = (RecyclerView) bindings[32];
                ImageView image41 = (ImageView) bindings[41];
                LottieAnimationView lottie42 = (LottieAnimationView) bindings[42];
                TextView text24 = (TextView) bindings[24];
                RecyclerView recycler25 = (RecyclerView) bindings[25];
                RecyclerView recycler26 = (RecyclerView) bindings[26];
                RecyclerView recycler14 = (RecyclerView) bindings[14];
                TextView text17 = (TextView) bindings[17];
                RecyclerView recycler18 = (RecyclerView) bindings[18];
                RecyclerView recycler37 = (RecyclerView) bindings[37];
                RecyclerView recycler35 = (RecyclerView) bindings[35];
                RecyclerView recycler39 = (RecyclerView) bindings[39];
                TextView text19 = (TextView) bindings[19];
                RecyclerView recycler20 = (RecyclerView) bindings[20];
                TextView text36 = (TextView) bindings[36];
                NestedScrollView scroll9 = (NestedScrollView) bindings[9];
                ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                ConstraintLayout layout33 = (ConstraintLayout) bindings[33];
                // Slots 4..8 hold bindings of included layouts, not views. Their casts must match
                // the layout type each include names.
                ShimmerRecycleProgramBinding programShimmer6 = (ShimmerRecycleProgramBinding) bindings[6];
                ShimmerRecycleVideoPortraitBinding portraitShimmer8 = (ShimmerRecycleVideoPortraitBinding) bindings[8];
                ShimmerRecycleVideoPortraitBinding portraitShimmer4 = (ShimmerRecycleVideoPortraitBinding) bindings[4];
                ShimmerRecycleVideoPortraitBinding portraitShimmer7 = (ShimmerRecycleVideoPortraitBinding) bindings[7];
                ShimmerRecycleVideoBinding videoShimmer5 = (ShimmerRecycleVideoBinding) bindings[5];
                ShimmerFrameLayout shimmer11 = (ShimmerFrameLayout) bindings[11];
                ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
                TextView text38 = (TextView) bindings[38];
                RecyclerView recycler30 = (RecyclerView) bindings[30];
                TextView text13 = (TextView) bindings[13];
                TextView text15 = (TextView) bindings[15];
                RecyclerView recycler16 = (RecyclerView) bindings[16];
                ShimmerHomeBinding binding = new ShimmerHomeBinding(null, view, imageButton43, imageButton44, text34,
                    coordinator0, dots12, text27, recycler28, text21, recycler23, recycler22, image40, layout1, pager2,
                    text31, recycler32, image41, lottie42, text24, recycler25, recycler26, recycler14, text17,
                    recycler18, recycler37, recycler35, recycler39, text19, recycler20, scroll9, layout3, layout33,
                    programShimmer6, portraitShimmer8, portraitShimmer4, portraitShimmer7, videoShimmer5, shimmer11,
                    text38, recycler30, text13, text15, recycler16);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.topLayout.setTag(null);
                binding.topPager.setTag(null);
                binding.contentLayout.setTag(null);
                // included layouts point back to the enclosing binding
                BindingBase programShimmer = binding.programShimmer;
                // An included binding may be absent from this inflation, so the back-link to the
                // enclosing binding is set only on those that are present. A null here is skipped
                // rather than dereferenced.
                if (programShimmer != null) {
                  programShimmer.containingBinding = binding;
                }
                BindingBase portraitShimmer = binding.portraitShimmer;
                if (portraitShimmer != null) {
                  portraitShimmer.containingBinding = binding;
                }
                BindingBase portraitShimmer2 = binding.portraitShimmer2;
                if (portraitShimmer2 != null) {
                  portraitShimmer2.containingBinding = binding;
                }
                BindingBase portraitShimmer3 = binding.portraitShimmer3;
                if (portraitShimmer3 != null) {
                  portraitShimmer3.containingBinding = binding;
                }
                BindingBase videoShimmer = binding.videoShimmer;
                if (videoShimmer != null) {
                  videoShimmer.containingBinding = binding;
                }
                // The keyed tag stores the binding on the root without overwriting the plain tag
                // read above. This lets later lookups on the same root find this binding instead
                // of building a new one.
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_home is invalid. Received: "));
              return null;
            }
            case 10: {
              if ("layout/fragment_home_sheet_0".equals(tag)) {
                return new FragmentHomeSheetBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_home_sheet is invalid. Received: "));
              return null;
            }
            case 11: {
              if ("layout/fragment_last_videos_0".equals(tag)) {
                return new FragmentLastVideosBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_last_videos is invalid. Received: "));
              return null;
            }
            case 12: {
              // layout-sw600dp-land is the variant for screens at least 600dp in smallest width
              // and in landscape, and it gets its own binding class.
              if ("layout-sw600dp-land/fragment_live_0".equals(tag)) {
                return new FragmentLiveLandBinding(view);
              }
              if ("layout/fragment_live_0".equals(tag)) {
                return new FragmentLiveBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_live is invalid. Received: "));
              return null;
            }
            case 13: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new FragmentLoginBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_login is invalid. Received: "));
              return null;
            }
            case 14: {
              if ("layout/fragment_match_0".equals(tag)) {
                return new FragmentMatchBinding(view);
              }
              // The default folder is tested before sw600dp-land here, the reverse of
              // fragment_live. Either order gives the same result because the tags are distinct.
              if ("layout-sw600dp-land/fragment_match_0".equals(tag)) {
                return new FragmentMatchLandBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_match is invalid. Received: "));
              return null;
            }
            case 15: {
              if ("layout/fragment_more_0".equals(tag)) {
                return new ProfileMoreBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_more is invalid. Received: "));
              return null;
            }
            case 16: {
              if ("layout/fragment_notification_0".equals(tag)) {
                return new FragmentNotificationBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_notification is invalid. Received: "));
              return null;
            }
            case 17: {
              if ("layout/fragment_overview_0".equals(tag)) {
                return new FragmentOverviewBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_overview is invalid. Received: "));
              return null;
            }
            case 18: {
              if ("layout/fragment_password_0".equals(tag)) {
                return new FragmentPasswordBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_password is invalid. Received: "));
              return null;
            }
            case 19: {
              if ("layout/fragment_privacy_0".equals(tag)) {
                return new FragmentPrivacyBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_privacy is invalid. Received: "));
              return null;
            }
            case 20: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new FragmentProfileBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_profile is invalid. Received: "));
              return null;
            }
            case 21: {
              if ("layout/fragment_profile_web_0".equals(tag)) {
                return new FragmentProfileWebBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_profile_web is invalid. Received: "));
              return null;
            }
            case 22: {
              if ("layout/fragment_program_0".equals(tag)) {
                return new FragmentProgramBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_program is invalid. Received: "));
              return null;
            }
            case 23: {
              if ("layout/fragment_qtv_0".equals(tag)) {
                return new FragmentQtvBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_qtv is invalid. Received: "));
              return null;
            }
            case 24: {
              if ("layout/fragment_qtv_velmezo_0".equals(tag)) {
                return new FragmentQtvVelmezoBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_qtv_velmezo is invalid. Received: "));
              return null;
            }
            case 25: {
              if ("layout/fragment_qtv_page_0".equals(tag)) {
                return new FragmentQtvPageBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_qtv_page is invalid. Received: "));
              return null;
            }
            case 26: {
              if ("layout/fragment_qtv_tool_0".equals(tag)) {
                Object viewsWithIds = FragmentQtvToolBinding.sViewsWithIds;
                Object[] bindings = BindingBase.mapBindings(view, 11, null, FragmentQtvToolBinding.sViewsWithIds);
                TextView text7 = (TextView) bindings[7];
                AppBarLayout appBar1 = (AppBarLayout) bindings[1];
                CollapsingToolbarLayout collapsing2 = (CollapsingToolbarLayout) bindings[2];
                CoordinatorLayout coordinator0 = (CoordinatorLayout) bindings[0];
                Button button8 = (Button) bindings[8];
                ImageView image4 = (ImageView) bindings[4];
                ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                SearchView search9 = (SearchView) bindings[9];
                TextView text5 = (TextView) bindings[5];
                Toolbar toolbar6 = (Toolbar) bindings[6];
                ViewPager2 pager10 = (ViewPager2) bindings[10];
                FragmentQtvToolBinding binding = new FragmentQtvToolBinding(null, view, text7, appBar1, collapsing2,
                    coordinator0, button8, search9, text5, toolbar6, pager10);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_qtv_tool is invalid. Received: "));
              return null;
            }
            case 27: {
              if ("layout/fragment_register_0".equals(tag)) {
                return new FragmentRegisterBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_register is invalid. Received: "));
              return null;
            }
            case 28: {
              if ("layout/fragment_reset_0".equals(tag)) {
                return new FragmentResetBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_reset is invalid. Received: "));
              return null;
            }
            case 29: {
              if ("layout/fragment_result_0".equals(tag)) {
                return new FragmentResultBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_result is invalid. Received: "));
              return null;
            }
            case 30: {
              if ("layout/fragment_search_0".equals(tag)) {
                return new FragmentSearchBinding2(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_search is invalid. Received: "));
              return null;
            }
            case 31: {
              if ("layout/fragment_tv_guide_0".equals(tag)) {
                return new FragmentTvGuideBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_tv_guide is invalid. Received: "));
              return null;
            }
            case 32: {
              if ("layout/fragment_verify_0".equals(tag)) {
                return new FragmentVerifyBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_verify is invalid. Received: "));
              return null;
            }
            case 33: {
              if ("layout/fragment_video_0".equals(tag)) {
                return new FragmentVideoBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_video is invalid. Received: "));
              return null;
            }
            case 34: {
              if ("layout/fragment_watch_0".equals(tag)) {
                return new FragmentWatchBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for fragment_watch is invalid. Received: "));
              return null;
            }
            case 35: {
              if ("layout/header_fullscreen_0".equals(tag)) {
                return new HeaderFullscreenBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for header_fullscreen is invalid. Received: "));
              return null;
            }
            case 36: {
              if ("layout/header_fullscreen2_0".equals(tag)) {
                return new ProgramBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for header_fullscreen2 is invalid. Received: "));
              return null;
            }
            case 37: {
              if ("layout/header_fullscreen_date_0".equals(tag)) {
                return new TopBarBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for header_fullscreen_date is invalid. Received: "));
              return null;
            }
            case 38: {
              if ("layout/header_qtv_0".equals(tag)) {
                return new HeaderQtvBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for header_qtv is invalid. Received: "));
              return null;
            }
            case 39: {
              if ("layout/item_carousel_video_0".equals(tag)) {
                Object viewsWithIds = ItemCarouselVideoBinding.sViewsWithIds;
                // 19 slots give indices 0..18. Only the default-folder variant is built inline
                // here; the w600dp variant below has its own constructor.
                Object[] bindings = BindingBase.mapBindings(view, 19, null, ItemCarouselVideoBinding.sViewsWithIds);
                MaterialButton button4 = (MaterialButton) bindings[4];
                MaterialButton button5 = (MaterialButton) bindings[5];
                MaterialButton button18 = (MaterialButton) bindings[18];
                MaterialButton button3 = (MaterialButton) bindings[3];
                ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                PlayerView player6 = (PlayerView) bindings[6];
                Guideline guideline9 = (Guideline) bindings[9];
                ImageView image1 = (ImageView) bindings[1];
                ImageView image2 = (ImageView) bindings[2];
                ImageView image8 = (ImageView) bindings[8];
                ImageView image7 = (ImageView) bindings[7];
                TextView text11 = (TextView) bindings[11];
                ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
                TextView text12 = (TextView) bindings[12];
                LinearLayout linear13 = (LinearLayout) bindings[13];
                TextView text14 = (TextView) bindings[14];
                TextView text15 = (TextView) bindings[15];
                TextView text16 = (TextView) bindings[16];
                TextView text17 = (TextView) bindings[17];
                ItemCarouselVideoBinding binding = new ItemCarouselVideoBinding(null, view, button4, button5, button18,
                    button3, layout0, player6, image1, image2, image7, text11, layout10, text12, linear13, text14,
                    text15, text16, text17);
                binding.dirtyFlags = -1L;
                binding.firstButton.setTag(null);
                binding.secondButton.setTag(null);
                binding.fourthButton.setTag(null);
                binding.rootLayout.setTag(null);
                binding.firstImage.setTag(null);
                binding.secondImage.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                // Unlike the neighbouring cases, this one calls invalidateBindings rather than
                // invalidateAll, and it does so after registering the binding on the root.
                binding.invalidateBindings();
                return binding;
              }
              // The w600dp variant is picked by the tag alone. If both tests fail, the call falls
              // through to the failure below.
              if ("layout-w600dp/item_carousel_video_0".equals(tag)) {
                return new ItemCarouselVideoW600Binding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_carousel_video is invalid. Received: "));
              return null;
            }
            case 40: {
              if ("layout/item_filter_0".equals(tag)) {
                // No ids table is passed here. The three slots, indices 0..2, are filled only from
                // the views this layout tags for binding.
                Object[] bindings = BindingBase.mapBindings(view, 3, null, null);
                ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                ImageView image2 = (ImageView) bindings[2];
                TextView text1 = (TextView) bindings[1];
                ItemFilterBinding binding = new ItemFilterBinding(null, view, layout0, image2, text1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.imageView.setTag(null);
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_filter is invalid. Received: "));
              return null;
            }
            case 41: {
              if ("layout/item_games_0".equals(tag)) {
                return new ItemGamesBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_games is invalid. Received: "));
              return null;
            }
            case 42: {
              if ("layout/item_image_text_0".equals(tag)) {
                return new ItemImageTextBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_image_text is invalid. Received: "));
              return null;
            }
            case 43: {
              if ("layout/item_loading_state_0".equals(tag)) {
                return new ItemLoadingStateBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_loading_state is invalid. Received: "));
              return null;
            }
            case 44: {
              if ("layout/item_program_0".equals(tag)) {
                return new ItemProgramBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_program is invalid. Received: "));
              return null;
            }
            case 45: {
              if ("layout/item_program_large_0".equals(tag)) {
                return new ItemProgramLargeBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_program_large is invalid. Received: "));
              return null;
            }
            case 46: {
              if ("layout/item_subscription_0".equals(tag)) {
                return new ItemSubscriptionBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_subscription is invalid. Received: "));
              return null;
            }
            case 47: {
              if ("layout/item_video_0".equals(tag)) {
                return new ItemVideoBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_video is invalid. Received: "));
              return null;
            }
            case 48: {
              if ("layout/item_video_continue_0".equals(tag)) {
                return new ItemVideoContinueBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_video_continue is invalid. Received: "));
              return null;
            }
            case 49: {
              if ("layout/item_video_d_0".equals(tag)) {
                return new ItemVideoDBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_video_d is invalid. Received: "));
              return null;
            }
            case 50: {
              if ("layout/item_video_land_0".equals(tag)) {
                return new ItemVideoLandBinding(view);
              }
              Preconditions.fail(MessageBuilder.append(tag, "The tag for item_video_land is invalid. Received: "));
              return null;
            }
          }
        }
      } else {
        // The failure call is the only signal for an untagged root. If it returns, execution
        // continues to return null.
        Failures.fail("view must have a tag");
      }
    }
    // Reached for layout ids that are not in the table, for an internal id outside the handled
    // blocks or cases, and after a failure call that returns.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It only checks that the first root
   * carries a tag and then returns null.
   */
  @Override
  public final BindingBase getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other roots in the array are not checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        Failures.fail("view must have a tag");
      }
    }
    // Every path through this method ends here with null. No binding is built for multi-root
    // input, and the only other effect is the failure call on an untagged first view.
    return null;
  }
}
