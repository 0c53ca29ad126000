/*
 * Resolves Android layout resource ids and view tags to data binding objects for 37 layouts. A
 * static SparseIntArray turns each R.layout id into a local constant from 1 to 37. getDataBinder
 * switches on that constant, checks that the root view's tag is exactly "layout/<layout name>_0",
 * and builds the binding class set for that layout. getLayoutId goes the other way, from a tag
 * string to the R.layout id, through InnerLayoutIdLookup, while convertBrIdToString names binding
 * variable ids through InnerBrLookup. A layout works fully only when it appears alike in the
 * constants, the id table, the switch and the tag map.
 */
package renvoro.cn.xiafan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import app.databinding.AboutActivityBindingImpl;
import app.databinding.AccountInfoBindingImpl;
import databinding.ActivityFavoriteAndFollowBindingImpl;
import app.databinding.FeedbackBinding;
import app.databinding.RootOnlyBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.ConstraintRootBindingImpl;
import app.databinding.ActivitySearchBindingImpl;
import app.databinding.SearchResultBinding;
import app.databinding.SettingsImplBinding;
import app.databinding.ZaltalinPlayerBinding;
import app.databinding.ZaltalinHomeBindingImpl;
import databinding.ActivityStartPageBindingImpl;
import app.databinding.ToolbarProgressBindingImpl;
import app.databinding.FragmentMainHomeRecommendBindingImpl;
import app.databinding.FragmentMainMeBindingImpl;
import app.databinding.ItemZaltalinHomeHeaderBindingImpl;
import databinding.FragmentShopCpsBindingImpl;
import databinding.DialogAgreeTermsBindingImpl;
import app.databinding.ZaltalinItemBindingImpl;
import app.databinding.SkitItemBindingImpl;
import app.databinding.SkitPlayerBindingImpl;
import app.databinding.LiveProductBindingImpl;
import app.databinding.StateLayoutBindingImpl;
import app.databinding.LiveInfoBindingImpl;
import app.databinding.LiveCpsImageBindingImpl;
import app.databinding.LiveListBinding;
import app.databinding.LiveCpsItemBinding;
import app.databinding.MainTabBinding;
import app.databinding.ZaltalinItemViewBinding;
import app.databinding.ListStateBinding;
import app.databinding.ZaltalinTitleBinding;
import app.databinding.HomeSearchBinding;
import app.databinding.ZaltalinRedEnvelopeBinding;
import databinding.FragmentMainHomeFollowBindingImpl;
import databinding.ItemSearchHistoryRecordBindingImpl;
import databinding.ItemSkitsHomeEpisodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0 to
   * mean "not a layout of this mapper", which is why getDataBinder tests for a value above 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYFAVORITEANDFOLLOW = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMAKEMONEY = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTS = 9;

  private static final int LAYOUT_ACTIVITYSETTINGS = 10;

  /**
   * This constant and the next one carry SKITS in their names, but the static table keys them by
   * the activity_zaltalin_details and activity_zaltalin_home layouts.
   */
  private static final int LAYOUT_ACTIVITYSKITSDETAILS = 11;

  private static final int LAYOUT_ACTIVITYSKITSHOME = 12;

  private static final int LAYOUT_ACTIVITYSTARTPAGE = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_DIALOGAGREETERMS = 15;

  private static final int LAYOUT_FRAGMENTLIVECPS = 16;

  private static final int LAYOUT_FRAGMENTMAINCATEGORY = 17;

  private static final int LAYOUT_FRAGMENTMAINCATEGORYSKITS = 18;

  private static final int LAYOUT_FRAGMENTMAINHOME = 19;

  private static final int LAYOUT_FRAGMENTMAINHOMEFOLLOW = 20;

  private static final int LAYOUT_FRAGMENTMAINHOMERECOMMEND = 21;

  private static final int LAYOUT_FRAGMENTMAINME = 22;

  private static final int LAYOUT_FRAGMENTSHOPCPS = 23;

  private static final int LAYOUT_ITEMDIALOGVIEWPAGERVIEW = 24;

  private static final int LAYOUT_ITEMFAVORITEHISTORYRECORDSKITS = 25;

  private static final int LAYOUT_ITEMLIVECPSITEMPRODUCTSHOWCASE = 26;

  private static final int LAYOUT_ITEMLIVECPSSHOPPINGNEW = 27;

  private static final int LAYOUT_ITEMLIVECPSVIEWPAGERVIEW = 28;

  private static final int LAYOUT_ITEMLIVESHOPPINGCPSVIEW = 29;

  private static final int LAYOUT_ITEMMAINHISTORYRECORDSKITS = 30;

  private static final int LAYOUT_ITEMMAINHOMEFOLLOWSKITS = 31;

  private static final int LAYOUT_ITEMMAINSKITS = 32;

  private static final int LAYOUT_ITEMSEARCHHISTORYRECORD = 33;

  private static final int LAYOUT_ITEMSKITSHOMEEPISODE = 34;

  private static final int LAYOUT_ITEMSKITSHOMEHEADER = 35;

  private static final int LAYOUT_LAYOUTSKITSPLAYERCONTROLS = 36;

  /**
   * The highest local id, 37, equals the number of layouts, which is also the initial capacity
   * given to both layout lookup tables.
   */
  private static final int LAYOUT_LAYOUTSTATE = 37;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The field is public and the
   * array itself can be changed, so a put from elsewhere alters which layouts getDataBinder
   * recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Filled once at class initialisation, before any method can read it. Each layout id must
    // appear only once, since a second put for the same id would replace the first local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_and_follow, LAYOUT_ACTIVITYFAVORITEANDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_money, LAYOUT_ACTIVITYMAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_results, LAYOUT_ACTIVITYSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zaltalin_details, LAYOUT_ACTIVITYSKITSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zaltalin_home, LAYOUT_ACTIVITYSKITSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_page, LAYOUT_ACTIVITYSTARTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agree_terms, LAYOUT_DIALOGAGREETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_cps, LAYOUT_FRAGMENTLIVECPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_category, LAYOUT_FRAGMENTMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_category_zaltalin, LAYOUT_FRAGMENTMAINCATEGORYSKITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home_follow, LAYOUT_FRAGMENTMAINHOMEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home_recommend, LAYOUT_FRAGMENTMAINHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_me, LAYOUT_FRAGMENTMAINME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_cps, LAYOUT_FRAGMENTSHOPCPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_viewpager_view, LAYOUT_ITEMDIALOGVIEWPAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_history_record_zaltalin, LAYOUT_ITEMFAVORITEHISTORYRECORDSKITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_cps_item_product_showcase, LAYOUT_ITEMLIVECPSITEMPRODUCTSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_cps_shopping_new, LAYOUT_ITEMLIVECPSSHOPPINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_cps_viewpager_view, LAYOUT_ITEMLIVECPSVIEWPAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_shopping_cps_view, LAYOUT_ITEMLIVESHOPPINGCPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_history_record_zaltalin, LAYOUT_ITEMMAINHISTORYRECORDSKITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_follow_zaltalin, LAYOUT_ITEMMAINHOMEFOLLOWSKITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_zaltalin, LAYOUT_ITEMMAINSKITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_record, LAYOUT_ITEMSEARCHHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zaltalin_home_episode, LAYOUT_ITEMSKITSHOMEEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zaltalin_home_header, LAYOUT_ITEMSKITSHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zaltalin_player_controls, LAYOUT_LAYOUTSKITSPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state, LAYOUT_LAYOUTSTATE);
  }

  /**
   * Builds a new list on every call holding one instance each of the base adapters mapper and a
   * library mapper; the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.arc.fast.collection.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not registered above yields 0, the SparseIntArray default, which skips straight
    // to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag fails hard with a RuntimeException rather than returning null,
      // because the tag is what picks and checks the binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws IllegalArgumentException, and the tag must
      // equal the expected string exactly. Example: R.layout.activity_search maps to 8, so a view
      // tagged "layout/activity_search_0" gets an ActivitySearchBindingImpl. A view tagged
      // "layout/activity_main_0" instead throws "The tag for activity_search is invalid. Received:
      // layout/activity_main_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if("layout/activity_account_0".equals(tag)) {
            return new AccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITEANDFOLLOW: {
          if("layout/activity_favorite_and_follow_0".equals(tag)) {
            return new ActivityFavoriteAndFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_and_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new RootOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEMONEY: {
          if("layout/activity_make_money_0".equals(tag)) {
            return new ConstraintRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULTS: {
          if("layout/activity_search_results_0".equals(tag)) {
            return new SearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new SettingsImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // The binding class for each layout is fixed by this switch, not by its name:
        // activity_zaltalin_details builds ZaltalinPlayerBinding here, while activity_zaltalin_home below
        // builds ZaltalinHomeBindingImpl.
        case  LAYOUT_ACTIVITYSKITSDETAILS: {
          if("layout/activity_zaltalin_details_0".equals(tag)) {
            return new ZaltalinPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zaltalin_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKITSHOME: {
          if("layout/activity_zaltalin_home_0".equals(tag)) {
            return new ZaltalinHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zaltalin_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTPAGE: {
          if("layout/activity_start_page_0".equals(tag)) {
            return new ActivityStartPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ToolbarProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREETERMS: {
          if("layout/dialog_agree_terms_0".equals(tag)) {
            return new DialogAgreeTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agree_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECPS: {
          if("layout/fragment_live_cps_0".equals(tag)) {
            return new LiveListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_cps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCATEGORY: {
          if("layout/fragment_main_category_0".equals(tag)) {
            return new MainTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCATEGORYSKITS: {
          if("layout/fragment_main_category_zaltalin_0".equals(tag)) {
            return new ListStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_category_zaltalin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if("layout/fragment_main_home_0".equals(tag)) {
            return new HomeSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOMEFOLLOW: {
          if("layout/fragment_main_home_follow_0".equals(tag)) {
            return new FragmentMainHomeFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOMERECOMMEND: {
          if("layout/fragment_main_home_recommend_0".equals(tag)) {
            return new FragmentMainHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINME: {
          if("layout/fragment_main_me_0".equals(tag)) {
            return new FragmentMainMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCPS: {
          if("layout/fragment_shop_cps_0".equals(tag)) {
            return new FragmentShopCpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_cps is invalid. Received: " + tag);
        }
        // The item layouts from here on are bound the same way. item_dialog_viewpager_view
        // produces a ZaltalinItemBindingImpl, so code that casts the returned binding must expect
        // that type.
        case  LAYOUT_ITEMDIALOGVIEWPAGERVIEW: {
          if("layout/item_dialog_viewpager_view_0".equals(tag)) {
            return new ZaltalinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_viewpager_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEHISTORYRECORDSKITS: {
          if("layout/item_favorite_history_record_zaltalin_0".equals(tag)) {
            return new SkitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_history_record_zaltalin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECPSITEMPRODUCTSHOWCASE: {
          if("layout/item_live_cps_item_product_showcase_0".equals(tag)) {
            return new LiveProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_cps_item_product_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECPSSHOPPINGNEW: {
          if("layout/item_live_cps_shopping_new_0".equals(tag)) {
            return new LiveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_cps_shopping_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECPSVIEWPAGERVIEW: {
          if("layout/item_live_cps_viewpager_view_0".equals(tag)) {
            return new LiveCpsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_cps_viewpager_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESHOPPINGCPSVIEW: {
          if("layout/item_live_shopping_cps_view_0".equals(tag)) {
            return new LiveCpsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_shopping_cps_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHISTORYRECORDSKITS: {
          if("layout/item_main_history_record_zaltalin_0".equals(tag)) {
            return new ZaltalinItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_history_record_zaltalin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHOMEFOLLOWSKITS: {
          if("layout/item_main_home_follow_zaltalin_0".equals(tag)) {
            return new ZaltalinTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_home_follow_zaltalin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSKITS: {
          if("layout/item_main_zaltalin_0".equals(tag)) {
            return new ZaltalinRedEnvelopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_zaltalin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYRECORD: {
          if("layout/item_search_history_record_0".equals(tag)) {
            return new ItemSearchHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKITSHOMEEPISODE: {
          if("layout/item_zaltalin_home_episode_0".equals(tag)) {
            return new ItemSkitsHomeEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zaltalin_home_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKITSHOMEHEADER: {
          if("layout/item_zaltalin_home_header_0".equals(tag)) {
            return new ItemZaltalinHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zaltalin_home_header is invalid. Received: " + tag);
        }
        // layout_zaltalin_player_controls builds SkitPlayerBindingImpl, while
        // activity_zaltalin_details above builds ZaltalinPlayerBinding, so the two player screens
        // get different binding classes.
        case  LAYOUT_LAYOUTSKITSPLAYERCONTROLS: {
          if("layout/layout_zaltalin_player_controls_0".equals(tag)) {
            return new SkitPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_zaltalin_player_controls is invalid. Received: " + tag);
        }
        // This is the last case. A layout added to the id table also needs its own case here,
        // otherwise its positive local id falls out of the switch to the null return.
        case  LAYOUT_LAYOUTSTATE: {
          if("layout/layout_state_0".equals(tag)) {
            return new StateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_state is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId this mapper does not register. Null then means this mapper offers
    // no binding for that layout.
    return null;
  }

  /**
   * Maps a root tag such as "layout/fragment_main_me_0" back to R.layout.fragment_main_me. A null
   * tag and a tag absent from InnerLayoutIdLookup both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, because a missing key returns null, and
    // unboxing that directly to int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for several root views. A null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered layout only the first view's tag is checked, and a missing tag throws. No
    // switch follows, so this overload returns null for every layout, known or not.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names a binding variable id through InnerBrLookup. SparseArray.get gives null for an id
   * outside 0 to 13, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A fixed table of 14 variable names keyed by consecutive ids 0 to 13, with 0 taken by "_all".
   * userInfo and user_info are separate entries, with ids 11 and 12.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "history_item");
      sKeys.put(2, "index");
      sKeys.put(3, "info");
      sKeys.put(4, "interaction");
      sKeys.put(5, "item");
      sKeys.put(6, "live_info");
      sKeys.put(7, "live_product");
      sKeys.put(8, "search_record_item");
      sKeys.put(9, "zaltalin");
      sKeys.put(10, "title");
      sKeys.put(11, "userInfo");
      sKeys.put(12, "user_info");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each key is the exact tag string one switch
   * case compares against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to that case's local id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0". A mistyped key here
      // breaks only getLayoutId, not getDataBinder, because the switch holds its own copy of each
      // string.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_favorite_and_follow_0", R.layout.activity_favorite_and_follow);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_money_0", R.layout.activity_make_money);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_results_0", R.layout.activity_search_results);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_zaltalin_details_0", R.layout.activity_zaltalin_details);
      sKeys.put("layout/activity_zaltalin_home_0", R.layout.activity_zaltalin_home);
      sKeys.put("layout/activity_start_page_0", R.layout.activity_start_page);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_agree_terms_0", R.layout.dialog_agree_terms);
      sKeys.put("layout/fragment_live_cps_0", R.layout.fragment_live_cps);
      sKeys.put("layout/fragment_main_category_0", R.layout.fragment_main_category);
      sKeys.put("layout/fragment_main_category_zaltalin_0", R.layout.fragment_main_category_zaltalin);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_home_follow_0", R.layout.fragment_main_home_follow);
      sKeys.put("layout/fragment_main_home_recommend_0", R.layout.fragment_main_home_recommend);
      sKeys.put("layout/fragment_main_me_0", R.layout.fragment_main_me);
      sKeys.put("layout/fragment_shop_cps_0", R.layout.fragment_shop_cps);
      sKeys.put("layout/item_dialog_viewpager_view_0", R.layout.item_dialog_viewpager_view);
      sKeys.put("layout/item_favorite_history_record_zaltalin_0", R.layout.item_favorite_history_record_zaltalin);
      sKeys.put("layout/item_live_cps_item_product_showcase_0", R.layout.item_live_cps_item_product_showcase);
      sKeys.put("layout/item_live_cps_shopping_new_0", R.layout.item_live_cps_shopping_new);
      sKeys.put("layout/item_live_cps_viewpager_view_0", R.layout.item_live_cps_viewpager_view);
      sKeys.put("layout/item_live_shopping_cps_view_0", R.layout.item_live_shopping_cps_view);
      sKeys.put("layout/item_main_history_record_zaltalin_0", R.layout.item_main_history_record_zaltalin);
      sKeys.put("layout/item_main_home_follow_zaltalin_0", R.layout.item_main_home_follow_zaltalin);
      sKeys.put("layout/item_main_zaltalin_0", R.layout.item_main_zaltalin);
      sKeys.put("layout/item_search_history_record_0", R.layout.item_search_history_record);
      sKeys.put("layout/item_zaltalin_home_episode_0", R.layout.item_zaltalin_home_episode);
      sKeys.put("layout/item_zaltalin_home_header_0", R.layout.item_zaltalin_home_header);
      sKeys.put("layout/layout_zaltalin_player_controls_0", R.layout.layout_zaltalin_player_controls);
      sKeys.put("layout/layout_state_0", R.layout.layout_state);
    }
  }
}
