/*
 * Translates between layout ids, view tags and property ids for the data binding library. A layout
 * id is first turned into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then switches on that code, checks the root view's tag against the one expected
 * string for that layout and builds the matching binding class. getLayoutId runs the other way,
 * from tag string to layout id, and convertBrIdToString maps BR property numbers to their names.
 * The lookup tables are filled in static initializers, so they are complete before any method can
 * read them.
 */
package com.prilania.cy.jdlf;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prilania.cy.jdlf.databinding.ActivityMainBindingImpl;
import com.prilania.cy.jdlf.databinding.DialogDeletionBindingImpl;
import com.prilania.cy.jdlf.databinding.DialogLogoutBindingImpl;
import com.prilania.cy.jdlf.databinding.DialogSaveLayoutSuccessBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentCommunitySearchBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentDownloadLayoutCompleteBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentDownloadLayoutLoadingBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentDownloadLayoutNoResultBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentLayoutDownloadBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentLayoutListBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentLayoutSelectorBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentLoadingKcDrawBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentLocSelectorBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentLoginBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentMineBindingImpl;
import com.prilania.cy.jdlf.databinding.FragmentRequestDrawCodeBindingImpl;
import com.prilania.cy.jdlf.databinding.ItemCommunitySearchBindingImpl;
import com.prilania.cy.jdlf.databinding.ItemLayoutBindingImpl;
import com.prilania.cy.jdlf.databinding.ItemLayoutListBindingImpl;
import com.prilania.cy.jdlf.databinding.ItemLocBindingImpl;
import com.prilania.cy.jdlf.databinding.ItemSimpleTextBindingImpl;
import com.prilania.cy.jdlf.databinding.LayoutLoginBindingImpl;
import com.prilania.cy.jdlf.databinding.ToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 24, each used once; none may be 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for a layout id it lacks, and getDataBinder treats that as
   * unknown.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGDELETION = 21;

  private static final int LAYOUT_DIALOGLOGOUT = 8;

  private static final int LAYOUT_DIALOGSAVELAYOUTSUCCESS = 10;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCH = 11;

  private static final int LAYOUT_FRAGMENTDOWNLOADLAYOUTCOMPLETE = 23;

  private static final int LAYOUT_FRAGMENTDOWNLOADLAYOUTLOADING = 3;

  /**
   * Codes are not in name order: fragment_download_layout_no_result holds 1 and activity_main
   * holds 2, which is also the order of the puts and switch cases below.
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADLAYOUTNORESULT = 1;

  private static final int LAYOUT_FRAGMENTLAYOUTDOWNLOAD = 22;

  private static final int LAYOUT_FRAGMENTLAYOUTLIST = 20;

  private static final int LAYOUT_FRAGMENTLAYOUTSEARCH = 14;

  private static final int LAYOUT_FRAGMENTLAYOUTSELECTOR = 24;

  private static final int LAYOUT_FRAGMENTLOADINGKCDRAW = 9;

  private static final int LAYOUT_FRAGMENTLOCSELECTOR = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTMINE = 18;

  private static final int LAYOUT_FRAGMENTREQUESTDRAWCODE = 7;

  private static final int LAYOUT_ITEMCOMMUNITYSEARCH = 12;

  private static final int LAYOUT_ITEMLAYOUT = 6;

  private static final int LAYOUT_ITEMLAYOUTLIST = 13;

  private static final int LAYOUT_ITEMLOC = 4;

  private static final int LAYOUT_ITEMSIMPLETEXT = 16;

  private static final int LAYOUT_LAYOUTLOGIN = 5;

  private static final int LAYOUT_TOOLBAR = 19;

  /**
   * Maps a layout id to its internal code; the initial capacity of 24 matches the number of
   * entries put in below, so the array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs one layout with its code; a layout left out here is never bound by
    // getDataBinder even if it has a case in the switch, because the lookup yields 0 and the
    // method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_layout_no_result, LAYOUT_FRAGMENTDOWNLOADLAYOUTNORESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_layout_loading, LAYOUT_FRAGMENTDOWNLOADLAYOUTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loc, LAYOUT_ITEMLOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout, LAYOUT_ITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_draw_code, LAYOUT_FRAGMENTREQUESTDRAWCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_kc_draw, LAYOUT_FRAGMENTLOADINGKCDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_layout_success, LAYOUT_DIALOGSAVELAYOUTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_search, LAYOUT_FRAGMENTCOMMUNITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_search, LAYOUT_ITEMCOMMUNITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_list, LAYOUT_ITEMLAYOUTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_search, LAYOUT_FRAGMENTLAYOUTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_text, LAYOUT_ITEMSIMPLETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loc_selector, LAYOUT_FRAGMENTLOCSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_list, LAYOUT_FRAGMENTLAYOUTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deletion, LAYOUT_DIALOGDELETION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_download, LAYOUT_FRAGMENTLAYOUTDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_layout_complete, LAYOUT_FRAGMENTDOWNLOADLAYOUTCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_selector, LAYOUT_FRAGMENTLAYOUTSELECTOR);
  }

  /**
   * Builds the binding for one inflated root view. For a layout id found in the lookup, the view
   * must carry a tag and that tag must equal the expected string exactly; a known layout with a
   * null tag raises RuntimeException, and a wrong tag raises IllegalArgumentException naming the
   * layout. An unknown layout id returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so for example the toolbar layout yields 19
    // while a layout id not put into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view of an unknown layout
      // still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal string; equals is called on the literal, so a
      // tag of any type can be passed and one that is not a matching String simply fails the test.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDOWNLOADLAYOUTNORESULT: {
          if("layout/fragment_download_layout_no_result_0".equals(tag)) {
            return new FragmentDownloadLayoutNoResultBindingImpl(component, view);
          }
          // The message names the expected layout and quotes the received tag, which shows which
          // two layouts were mixed up.
          throw new IllegalArgumentException("The tag for fragment_download_layout_no_result is invalid. Received: " + tag);
        }
        // Traced for activity_main: its layout id maps to 2, the tag "layout/activity_main_0"
        // passes and an ActivityMainBindingImpl is returned; the tag "layout/toolbar_0" would
        // throw here even though it is valid for code 19.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLAYOUTLOADING: {
          if("layout/fragment_download_layout_loading_0".equals(tag)) {
            return new FragmentDownloadLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOC: {
          if("layout/item_loc_0".equals(tag)) {
            return new ItemLocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGIN: {
          if("layout/layout_login_0".equals(tag)) {
            return new LayoutLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUT: {
          if("layout/item_layout_0".equals(tag)) {
            return new ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTDRAWCODE: {
          if("layout/fragment_request_draw_code_0".equals(tag)) {
            return new FragmentRequestDrawCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_draw_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGKCDRAW: {
          if("layout/fragment_loading_kc_draw_0".equals(tag)) {
            return new FragmentLoadingKcDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_kc_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVELAYOUTSUCCESS: {
          if("layout/dialog_save_layout_success_0".equals(tag)) {
            return new DialogSaveLayoutSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_layout_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYSEARCH: {
          if("layout/fragment_community_search_0".equals(tag)) {
            return new FragmentCommunitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYSEARCH: {
          if("layout/item_community_search_0".equals(tag)) {
            return new ItemCommunitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTLIST: {
          if("layout/item_layout_list_0".equals(tag)) {
            return new ItemLayoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTSEARCH: {
          if("layout/fragment_layout_search_0".equals(tag)) {
            return new FragmentLayoutSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLETEXT: {
          if("layout/item_simple_text_0".equals(tag)) {
            return new ItemSimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCSELECTOR: {
          if("layout/fragment_loc_selector_0".equals(tag)) {
            return new FragmentLocSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loc_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTLIST: {
          if("layout/fragment_layout_list_0".equals(tag)) {
            return new FragmentLayoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETION: {
          if("layout/dialog_deletion_0".equals(tag)) {
            return new DialogDeletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deletion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTDOWNLOAD: {
          if("layout/fragment_layout_download_0".equals(tag)) {
            return new FragmentLayoutDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLAYOUTCOMPLETE: {
          if("layout/fragment_download_layout_complete_0".equals(tag)) {
            return new FragmentDownloadLayoutCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_layout_complete is invalid. Received: " + tag);
        }
        // Code 24 is the highest internal code and the last case; a code in the lookup with no
        // case here would leave the switch and reach the null return.
        case  LAYOUT_FRAGMENTLAYOUTSELECTOR: {
          if("layout/fragment_layout_selector_0".equals(tag)) {
            return new FragmentLayoutSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_selector is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and also for a known code that has no case in the switch.
    return null;
  }

  /**
   * Array form for layouts whose root is several views; it reads the tag only from the first view
   * and, once a known layout passes the tag check, still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, so an unknown layout id skips the tag check and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a missing tag on the first view raises RuntimeException here; its value is never
      // compared with any expected string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is bound from several root views.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root-view tag to its layout id, returning 0
   * for null or any tag not listed, so callers can test the result against 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String would throw NullPointerException, so null is turned into 0 first.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive; "layout/toolbar_0" returns the toolbar layout id,
    // while "layout/toolbar_1" or "layout/Toolbar_0" fall through to 0.
    switch(tag) {
      case "layout/fragment_layout_selector_0": {
        return R.layout.fragment_layout_selector;
      }
      case "layout/fragment_loading_kc_draw_0": {
        return R.layout.fragment_loading_kc_draw;
      }
      case "layout/fragment_layout_list_0": {
        return R.layout.fragment_layout_list;
      }
      case "layout/dialog_save_layout_success_0": {
        return R.layout.dialog_save_layout_success;
      }
      case "layout/item_layout_0": {
        return R.layout.item_layout;
      }
      case "layout/dialog_logout_0": {
        return R.layout.dialog_logout;
      }
      case "layout/fragment_login_0": {
        return R.layout.fragment_login;
      }
      case "layout/fragment_mine_0": {
        return R.layout.fragment_mine;
      }
      case "layout/fragment_layout_search_0": {
        return R.layout.fragment_layout_search;
      }
      case "layout/item_simple_text_0": {
        return R.layout.item_simple_text;
      }
      case "layout/fragment_loc_selector_0": {
        return R.layout.fragment_loc_selector;
      }
      case "layout/fragment_community_search_0": {
        return R.layout.fragment_community_search;
      }
      case "layout/fragment_download_layout_no_result_0": {
        return R.layout.fragment_download_layout_no_result;
      }
      case "layout/activity_main_0": {
        return R.layout.activity_main;
      }
      case "layout/toolbar_0": {
        return R.layout.toolbar;
      }
      case "layout/fragment_download_layout_loading_0": {
        return R.layout.fragment_download_layout_loading;
      }
      case "layout/dialog_deletion_0": {
        return R.layout.dialog_deletion;
      }
      case "layout/item_community_search_0": {
        return R.layout.item_community_search;
      }
      case "layout/item_loc_0": {
        return R.layout.item_loc;
      }
      case "layout/fragment_download_layout_complete_0": {
        return R.layout.fragment_download_layout_complete;
      }
      case "layout/fragment_request_draw_code_0": {
        return R.layout.fragment_request_draw_code;
      }
      case "layout/fragment_layout_download_0": {
        return R.layout.fragment_layout_download;
      }
      case "layout/layout_login_0": {
        return R.layout.layout_login;
      }
      case "layout/item_layout_list_0": {
        return R.layout.item_layout_list;
      }
    }
    // 0 means no layout matched, the same sentinel the int lookup uses for a missing entry.
    return 0;
  }

  /**
   * Turns a BR property id into its name through InnerBrLookup; an id outside 0 to 27 returns
   * null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holding the table in a nested class means it is filled when sKeys is first read, on the first
   * convertBrIdToString call, not when the outer mapper class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 28 covers keys 0 to 27, one per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Each key equals the BR constant of the same name, for example 7 for count and 21 for
      // phone; a mismatch would make convertBrIdToString report the wrong property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "area");
      sKeys.put(3, "cacheSize");
      sKeys.put(4, "checkedList");
      sKeys.put(5, "city");
      sKeys.put(6, "community");
      sKeys.put(7, "count");
      sKeys.put(8, "downloadHint");
      sKeys.put(9, "flag");
      sKeys.put(10, "handler");
      sKeys.put(11, "hint");
      sKeys.put(12, "item");
      sKeys.put(13, "keyword");
      sKeys.put(14, "layout");
      sKeys.put(15, "layoutItems");
      sKeys.put(16, "layouts");
      sKeys.put(17, "locList");
      sKeys.put(18, "loginView");
      sKeys.put(19, "mainTitle");
      sKeys.put(20, "password");
      sKeys.put(21, "phone");
      sKeys.put(22, "similarItems");
      sKeys.put(23, "smsCode");
      sKeys.put(24, "title");
      sKeys.put(25, "userAvatar");
      sKeys.put(26, "userId");
      // 27 is the last key, matching the highest BR id, userName.
      sKeys.put(27, "userName");
    }
  }
}
