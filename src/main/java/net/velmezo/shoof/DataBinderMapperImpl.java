/*
 * Maps the app's data-binding layouts to their generated binding classes, so the data binding
 * library can build a binding for an inflated root view. A call brings a layout resource id and
 * the root view. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a small internal id, the
 * block that id falls in picks one of two dispatch methods, and the root's tag string picks the
 * variant class for that layout. Two more tables answer the reverse questions: which resource id a
 * tag string belongs to, and which name a BR variable id has. The tables are static and filled in
 * static initialisers, and no method here writes to them afterwards.
 */
package net.velmezo.shoof;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.velmezo.shoof.databinding.BrowseItemBinding;
import net.velmezo.shoof.databinding.ContentMainBindingImpl;
import net.velmezo.shoof.databinding.ContentSettingBindingImpl;
import net.velmezo.shoof.databinding.FragmentChangepassBindingImpl;
import net.velmezo.shoof.databinding.FragmentDeleteBindingImpl;
import net.velmezo.shoof.databinding.FragmentFavoriteBindingImpl;
import net.velmezo.shoof.databinding.FragmentFullscreen2BindingImpl;
import net.velmezo.shoof.databinding.FragmentHomeBindingImpl;
import net.velmezo.shoof.databinding.FragmentHomeSheetBindingImpl;
import net.velmezo.shoof.databinding.FragmentLastVideosBindingImpl;
import net.velmezo.shoof.databinding.FragmentLiveBindingImpl;
import net.velmezo.shoof.databinding.FragmentLiveBindingSw600dpLandImpl;
import net.velmezo.shoof.databinding.FragmentMatchBindingImpl;
import net.velmezo.shoof.databinding.FragmentMatchBindingSw600dpLandImpl;
import net.velmezo.shoof.databinding.FragmentMoreBindingImpl;
import net.velmezo.shoof.databinding.FragmentNotificationBindingImpl;
import net.velmezo.shoof.databinding.FragmentProfileBindingImpl;
import net.velmezo.shoof.databinding.FragmentOverviewBindingImpl;
import net.velmezo.shoof.databinding.FragmentPrivacyBindingImpl;
import net.velmezo.shoof.databinding.FragmentProfileWebBindingImpl;
import net.velmezo.shoof.databinding.FragmentVideoBindingImpl;
import net.velmezo.shoof.databinding.FragmentWatchBindingImpl;
import net.velmezo.shoof.databinding.HeaderFullscreen2BindingImpl;
import net.velmezo.shoof.databinding.HeaderFullscreenBindingImpl;
import net.velmezo.shoof.databinding.HeaderFullscreenDateBindingImpl;
import net.velmezo.shoof.databinding.HeaderQtvBindingImpl;
import net.velmezo.shoof.databinding.ItemCarouselVideoBindingImpl;
import net.velmezo.shoof.databinding.ItemCarouselVideoBindingSw600dpImpl;
import net.velmezo.shoof.databinding.ItemFilterBindingImpl;
import net.velmezo.shoof.databinding.ItemGamesBindingImpl;
import net.velmezo.shoof.databinding.ItemImageTextBindingImpl;
import net.velmezo.shoof.databinding.ItemLoadingStateBindingImpl;
import net.velmezo.shoof.databinding.ItemProgramBindingImpl;
import net.velmezo.shoof.databinding.ItemProgramLargeBindingImpl;
import net.velmezo.shoof.databinding.ItemVideoBindingImpl;
import net.velmezo.shoof.databinding.ItemVideoContinueBindingImpl;
import net.velmezo.shoof.databinding.ItemVideoDBindingImpl;
import net.velmezo.shoof.databinding.ItemVideoLandBindingImpl;
import net.velmezo.shoof.databinding.ItemVideoLargeBindingImpl;
import net.velmezo.shoof.databinding.ItemVideoLongBindingImpl;
import net.velmezo.shoof.databinding.ItemVideoSearchBindingImpl;
import net.velmezo.shoof.databinding.ItemVideoSearchBindingV26Impl;
import net.velmezo.shoof.databinding.LayoutEmptyBindingImpl;
import net.velmezo.shoof.databinding.MatchEventItemBindingImpl;
import net.velmezo.shoof.databinding.MatchH2hItemBindingImpl;
import net.velmezo.shoof.databinding.MatchLineupItemBindingImpl;
import net.velmezo.shoof.databinding.MatchLineupItemBindingV26Impl;
import net.velmezo.shoof.databinding.MatchStatItemBindingImpl;
import net.velmezo.shoof.databinding.MatchSubsItemBindingImpl;
import net.velmezo.shoof.databinding.MatchTableItemBindingImpl;
import net.velmezo.shoof.databinding.MoreItemBindingImpl;
import net.velmezo.shoof.databinding.MoreItemImgBindingImpl;
import net.velmezo.shoof.databinding.NewsItemBindingImpl;
import net.velmezo.shoof.databinding.NewsItemBindingV26Impl;
import net.velmezo.shoof.databinding.PassItemBindingImpl;
import net.velmezo.shoof.databinding.SearchItemBindingImpl;
import net.velmezo.shoof.databinding.ShimmerRecycleProgramBindingImpl;
import net.velmezo.shoof.databinding.ShimmerRecycleVideoBindingImpl;
import net.velmezo.shoof.databinding.ShimmerRecycleVideoPortraitBindingImpl;
import net.velmezo.shoof.databinding.TvguideItemBindingImpl;
import net.velmezo.shoof.databinding.VideosGroupedListBindingImpl;

/**
 * Holds no instance state; every method reads only the static tables, so separate instances give
 * the same answers. The layout table is filled when this class is initialised, while the tag and
 * BR tables sit in nested holder classes and are built on their first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 71 equals the number of entries put in the static block, so the array
   * does not grow while the class is initialising. Raise it when adding layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Internal ids follow the layouts' names from 1 to 70, then run on from 71 for the layouts added
    // after them. Each value must match a case label in getDataBinder, and its block (id 1..50 or
    // 51..100) must match the switch that holds that case. If a value is renumbered without moving
    // its case, the wrong binding class gets built or none at all. A layout without a case (its
    // binding inflates and binds its views itself, or its screen is out of the build) gives null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live2, 1);
    // Case 2 is the only case that builds its binding from the view alone, without the
    // DataBindingComponent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_item, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changepass, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, 5);
    // fragment_fullscreen (6) and fragment_fullscreen3 (8) have no case in
    // internalGetViewDataBinding0, unlike fragment_fullscreen2 (7), so getDataBinder returns null
    // for them even when the root has a tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen2, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen3, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_sheet, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_videos, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, 12);
    // Ids 13 (fragment_login) and 18 (fragment_password) also have no case and lead to null from
    // getDataBinder.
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
    // Id 23 is never put, so the run goes from 22 to 24. Lookups match exact values, so the gap
    // only means no layout maps to 23.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qtv_velmezo, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qtv_page, 25);
    // The ids from 22 to 31 (fragment_program, the fragment_qtv layouts, fragment_register and the
    // others up to fragment_tv_guide) have no case in internalGetViewDataBinding0, so they also
    // end in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qtv_tool, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_guide, 31);
    // Id 32 is skipped in the same way as 23, so fragment_video gets 33.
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
    // item_subscription (46) has no case, so getDataBinder returns null for it. The tag table
    // holds no entry for it either.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_continue, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_d, 49);
    // Last id in block 0: (50 - 1) / 50 = 0, so item_video_land is built by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_land, 50);
    // First id in block 1: (51 - 1) / 50 = 1, so item_video_large and every id after it go to
    // internalGetViewDataBinding1.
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
    // tvguide_channel_row (68) has no case in internalGetViewDataBinding1 and no tag entry, so
    // getDataBinder gives null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvguide_channel_row, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvguide_item, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_grouped_list, 70);
    // Ids 71 to 73 still fall in block 1, since (71 - 1) / 50 = 1 and (73 - 1) / 50 = 1. Block 1
    // runs out at 100. Id 101 would give (101 - 1) / 50 = 2, which the switch in getDataBinder has
    // no case for, so it would silently return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_setting, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pass_item, 73);
  }

  /**
   * Returns the other mappers the data binding library consults besides this one. Here that is
   * only the base adapters library's mapper, so layouts and BR ids that library defines can still
   * be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call; the list is not cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root. layoutId is a resource id, and the view's plain tag
   * picks the variant. Returns null for layouts not in the table, and throws for a root without a
   * tag or with a tag no variant of the layout has.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so 0 means "not one of this
    // module's layouts". That is why the internal ids start at 1 and must never be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored ids are positive, so this test separates "found in the table" from the 0 that a
    // miss returns.
    if (localizedLayoutId > 0) {
      // The tag is read once and passed down, so every variant test in the dispatch methods
      // compares against the same object.
      final Object tag = view.getTag();
      // Only a view with a tag can be matched to a layout variant.
      if (tag == null) {
        // A root without a tag fails here, before any dispatch, even for layouts whose internal id
        // has no case and would otherwise give null.
        throw new RuntimeException("view must have a tag");
      }
      // the internal ids are dispatched in blocks of 50: block 0 covers 1..50, block 1 covers
      // 51..100.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // No default branch: a methodIndex other than 0 or 1 skips both cases and reaches the null
      // below. Example: fragment_match maps to 14, (14 - 1) / 50 = 0, so case 0 runs. news_item
      // maps to 63, (63 - 1) / 50 = 1, so case 1 runs.
      switch (methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP and for a methodIndex outside
    // 0..1. Internal ids without a case return null from the dispatch methods instead.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag with string literals, putting the
   * literal on the left of equals. A tag that is not a String just fails every test and ends in
   * IllegalArgumentException, not ClassCastException. Tags have the form "<resource dir>/<layout
   * name>_0".
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Case 2 passes only the view, so this binding never receives the component argument.
      case 2: {
        if ("layout/browse_item_0".equals(tag)) {
          return new BrowseItemBinding(view);
        }
        // The message appends the tag through string concatenation, which calls its toString, so
        // an unexpected tag value shows up in the exception text.
        throw new IllegalArgumentException("The tag for browse_item is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/fragment_changepass_0".equals(tag)) {
          return new FragmentChangepassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changepass is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/fragment_delete_0".equals(tag)) {
          return new FragmentDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FragmentFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/fragment_fullscreen2_0".equals(tag)) {
          return new FragmentFullscreen2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullscreen2 is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/fragment_home_sheet_0".equals(tag)) {
          return new FragmentHomeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_sheet is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_last_videos_0".equals(tag)) {
          return new FragmentLastVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_videos is invalid. Received: " + tag);
      }
      // Two variants share id 12, and the tag decides which one is built. Example: a root tagged
      // "layout-sw600dp-land/fragment_live_0" with layoutId R.layout.fragment_live maps to 12,
      // goes to block (12 - 1) / 50 = 0, and returns FragmentLiveBindingSw600dpLandImpl. A root
      // tagged "layout/fragment_live_0" returns FragmentLiveBindingImpl.
      case 12: {
        if ("layout-sw600dp-land/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      // The two tests run in the opposite order from case 12. Since the strings differ, at most
      // one can match, so the order does not change the result.
      case 14: {
        if ("layout/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_overview_0".equals(tag)) {
          return new FragmentOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_profile_web_0".equals(tag)) {
          return new FragmentProfileWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_web is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_watch_0".equals(tag)) {
          return new FragmentWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/header_fullscreen_0".equals(tag)) {
          return new HeaderFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_fullscreen is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/header_fullscreen2_0".equals(tag)) {
          return new HeaderFullscreen2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_fullscreen2 is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/header_fullscreen_date_0".equals(tag)) {
          return new HeaderFullscreenDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_fullscreen_date is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/header_qtv_0".equals(tag)) {
          return new HeaderQtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_qtv is invalid. Received: " + tag);
      }
      // The second variant is tagged with the plain sw600dp directory, without "land", unlike the
      // variants of fragment_live and fragment_match.
      case 39: {
        if ("layout/item_carousel_video_0".equals(tag)) {
          return new ItemCarouselVideoBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_carousel_video_0".equals(tag)) {
          return new ItemCarouselVideoBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_video is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/item_games_0".equals(tag)) {
          return new ItemGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_games is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/item_image_text_0".equals(tag)) {
          return new ItemImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_text is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/item_loading_state_0".equals(tag)) {
          return new ItemLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_state is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/item_program_0".equals(tag)) {
          return new ItemProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/item_program_large_0".equals(tag)) {
          return new ItemProgramLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_large is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/item_video_continue_0".equals(tag)) {
          return new ItemVideoContinueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_continue is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/item_video_d_0".equals(tag)) {
          return new ItemVideoDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_d is invalid. Received: " + tag);
      }
      // Last case of block 0; id 51 and above never reach this method.
      case 50: {
        if ("layout/item_video_land_0".equals(tag)) {
          return new ItemVideoLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_land is invalid. Received: " + tag);
      }
    }
    // Reached for ids in block 0 that have no case: 1, 6, 8, 13, 18, 22, 24 to 31 and 46. Here a
    // non-null tag gives null, not an exception.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, with the same tag rules as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 51: {
        if ("layout/item_video_large_0".equals(tag)) {
          return new ItemVideoLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_large is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/item_video_long_0".equals(tag)) {
          return new ItemVideoLongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_long is invalid. Received: " + tag);
      }
      // The plain layout and a layout-v26 variant share id 53. Whichever tag the inflated root
      // carries picks the class.
      case 53: {
        if ("layout/item_video_search_0".equals(tag)) {
          return new ItemVideoSearchBindingImpl(component, view);
        }
        if ("layout-v26/item_video_search_0".equals(tag)) {
          return new ItemVideoSearchBindingV26Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_search is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/match_event_item_0".equals(tag)) {
          return new MatchEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_event_item is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/match_h2h_item_0".equals(tag)) {
          return new MatchH2hItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_h2h_item is invalid. Received: " + tag);
      }
      // The v26 tag is tested first here and the plain tag first in case 53. The strings differ,
      // so either order gives the same result.
      case 57: {
        if ("layout-v26/match_lineup_item_0".equals(tag)) {
          return new MatchLineupItemBindingV26Impl(component, view);
        }
        if ("layout/match_lineup_item_0".equals(tag)) {
          return new MatchLineupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_lineup_item is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/match_stat_item_0".equals(tag)) {
          return new MatchStatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_stat_item is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/match_subs_item_0".equals(tag)) {
          return new MatchSubsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_subs_item is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/match_table_item_0".equals(tag)) {
          return new MatchTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_table_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/more_item_0".equals(tag)) {
          return new MoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/more_item_img_0".equals(tag)) {
          return new MoreItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_item_img is invalid. Received: " + tag);
      }
      // news_item follows the same two-variant pattern as match_lineup_item, with the v26 tag
      // tested first.
      case 63: {
        if ("layout-v26/news_item_0".equals(tag)) {
          return new NewsItemBindingV26Impl(component, view);
        }
        if ("layout/news_item_0".equals(tag)) {
          return new NewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/shimmer_recycle_program_0".equals(tag)) {
          return new ShimmerRecycleProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_recycle_program is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/shimmer_recycle_video_0".equals(tag)) {
          return new ShimmerRecycleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_recycle_video is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/shimmer_recycle_video_portrait_0".equals(tag)) {
          return new ShimmerRecycleVideoPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_recycle_video_portrait is invalid. Received: " + tag);
      }
      // The case list jumps from 67 to 69. Id 68 falls through to the null at the end of this
      // method.
      case 69: {
        if ("layout/tvguide_item_0".equals(tag)) {
          return new TvguideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tvguide_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/videos_grouped_list_0".equals(tag)) {
          return new VideosGroupedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_grouped_list is invalid. Received: " + tag);
      }
      // Cases 71 to 73 live in this method because (71 - 1) / 50 = 1. An added layout with an id
      // over 100 would need a third method and a case 2 in getDataBinder.
      case 71: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/content_setting_0".equals(tag)) {
          return new ContentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_setting is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/pass_item_0".equals(tag)) {
          return new PassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pass_item is invalid. Received: " + tag);
      }
    }
    // Reached only for internal ids in 51..100 without a case; among the stored ids that is only
    // 68.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. None of this module's layouts has more
   * than one root, so it only checks that the first root carries a tag and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one root exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup and the same 0-for-missing rule as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root is checked for a tag; the other roots are not examined.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // As in the single-view overload, a missing tag throws even though the call would
        // otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check returns null, even when the tag is valid, so this
    // overload never builds a binding.
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id, or 0 when the tag is unknown. Variant tags
   * of one layout give the same id. Example: "layout-v26/news_item_0" and "layout/news_item_0"
   * both give R.layout.news_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away, the same answer a miss in the map gives.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that holder class's static initialiser, so
    // the map is built on the first call. The JVM runs class initialisation once even when several
    // threads call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check matters: unboxing a null Integer into the int return value would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a BR variable id. Returns null for an id not in the table, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table, in the same lazy way as the tag
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class for the BR-id-to-name table. It is initialised only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven entries put below, so the array does not grow while it
     * is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Each entry maps a BR constant to the same text as its field name, so the name returned is
      // the variable's name in the BR class.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.checkListener, "checkListener");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.team1Logo, "team1Logo");
      sKeys.put(BR.team2Logo, "team2Logo");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table, initialised on the first getLayoutId call. It
   * holds exactly the tags that getDataBinder accepts, 61 in all. Layouts whose internal id has no
   * case, such as activity_live2 or item_subscription, have no tag here, and getLayoutId gives 0
   * for them.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with String keys, so lookups go by tag text. Put order does not matter to the
     * lookups, and a duplicate key would replace the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is a tag string that getDataBinder also tests. A key added here without a
      // matching case there lets getLayoutId find a layout for which getDataBinder cannot build a
      // binding.
      sKeys.put("layout/browse_item_0", R.layout.browse_item);
      sKeys.put("layout/fragment_changepass_0", R.layout.fragment_changepass);
      sKeys.put("layout/fragment_delete_0", R.layout.fragment_delete);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_fullscreen2_0", R.layout.fragment_fullscreen2);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_last_videos_0", R.layout.fragment_last_videos);
      // Both fragment_live variants map to one resource id. A tag therefore says which layout it
      // belongs to, while only getDataBinder tells the variants apart.
      sKeys.put("layout-sw600dp-land/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout-sw600dp-land/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_overview_0", R.layout.fragment_overview);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_web_0", R.layout.fragment_profile_web);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_watch_0", R.layout.fragment_watch);
      sKeys.put("layout/header_fullscreen2_0", R.layout.header_fullscreen2);
      sKeys.put("layout/header_qtv_0", R.layout.header_qtv);
      sKeys.put("layout/item_loading_state_0", R.layout.item_loading_state);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/more_item_0", R.layout.more_item);
      sKeys.put("layout/search_item_0", R.layout.search_item);
      sKeys.put("layout/shimmer_recycle_program_0", R.layout.shimmer_recycle_program);
      sKeys.put("layout/shimmer_recycle_video_0", R.layout.shimmer_recycle_video);
      sKeys.put("layout/shimmer_recycle_video_portrait_0", R.layout.shimmer_recycle_video_portrait);
      sKeys.put("layout/tvguide_item_0", R.layout.tvguide_item);
      sKeys.put("layout/videos_grouped_list_0", R.layout.videos_grouped_list);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/content_setting_0", R.layout.content_setting);
      sKeys.put("layout/pass_item_0", R.layout.pass_item);
      // The entries from here on are out of name order, as are several ids in the layout table.
      // Only exact keys are looked up, so this order has no effect.
      sKeys.put("layout/fragment_home_sheet_0", R.layout.fragment_home_sheet);
      sKeys.put("layout/header_fullscreen_0", R.layout.header_fullscreen);
      sKeys.put("layout/header_fullscreen_date_0", R.layout.header_fullscreen_date);
      sKeys.put("layout/item_carousel_video_0", R.layout.item_carousel_video);
      // The sw600dp tag of item_carousel_video resolves to the same id as its plain tag.
      sKeys.put("layout-sw600dp/item_carousel_video_0", R.layout.item_carousel_video);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_games_0", R.layout.item_games);
      sKeys.put("layout/item_image_text_0", R.layout.item_image_text);
      sKeys.put("layout/item_program_0", R.layout.item_program);
      sKeys.put("layout/item_program_large_0", R.layout.item_program_large);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_continue_0", R.layout.item_video_continue);
      sKeys.put("layout/item_video_d_0", R.layout.item_video_d);
      sKeys.put("layout/item_video_land_0", R.layout.item_video_land);
      sKeys.put("layout/item_video_large_0", R.layout.item_video_large);
      sKeys.put("layout/item_video_long_0", R.layout.item_video_long);
      sKeys.put("layout/item_video_search_0", R.layout.item_video_search);
      // Both item_video_search tags give R.layout.item_video_search, matching the two tests in
      // case 53.
      sKeys.put("layout-v26/item_video_search_0", R.layout.item_video_search);
      sKeys.put("layout/match_event_item_0", R.layout.match_event_item);
      sKeys.put("layout/match_h2h_item_0", R.layout.match_h2h_item);
      // Both match_lineup_item tags give one id, matching the two tests in case 57.
      sKeys.put("layout-v26/match_lineup_item_0", R.layout.match_lineup_item);
      sKeys.put("layout/match_lineup_item_0", R.layout.match_lineup_item);
      sKeys.put("layout/match_stat_item_0", R.layout.match_stat_item);
      sKeys.put("layout/match_subs_item_0", R.layout.match_subs_item);
      sKeys.put("layout/match_table_item_0", R.layout.match_table_item);
      sKeys.put("layout/more_item_img_0", R.layout.more_item_img);
      // Both news_item tags resolve to R.layout.news_item, matching case 63. These are the last
      // entries, so the table's contents are complete once this initialiser ends.
      sKeys.put("layout-v26/news_item_0", R.layout.news_item);
      sKeys.put("layout/news_item_0", R.layout.news_item);
    }
  }
}
