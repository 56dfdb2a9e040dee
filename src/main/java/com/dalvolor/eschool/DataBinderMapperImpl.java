/*
 * Turns Android layout resource ids into the generated data binding classes for this app's 28
 * layouts, and maps between layout tags, resource ids and binding property names. getDataBinder
 * converts a resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding property ids through InnerBrLookup, and
 * collectDependencies returns mappers from two libraries alongside this one.
 */
package com.dalvolor.eschool;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvolor.eschool.databinding.ActivityEyesTotalReportBindingImpl;
import com.dalvolor.eschool.databinding.ActivityEyestrainTotalBindingImpl;
import com.dalvolor.eschool.databinding.ActivityFeadBackBindingImpl;
import com.dalvolor.eschool.databinding.ActivityFeadBackDetailBindingImpl;
import com.dalvolor.eschool.databinding.ActivityFillRecordBindingImpl;
import com.dalvolor.eschool.databinding.ActivityLoginBindingImpl;
import com.dalvolor.eschool.databinding.ActivityMainBindingImpl;
import com.dalvolor.eschool.databinding.ActivityMdiPwdBindingImpl;
import com.dalvolor.eschool.databinding.ActivityMySightBindingImpl;
import com.dalvolor.eschool.databinding.ActivityOnLineBindingImpl;
import com.dalvolor.eschool.databinding.ActivitySplashBindingImpl;
import com.dalvolor.eschool.databinding.ActivityUserInfoBindingImpl;
import com.dalvolor.eschool.databinding.ActivityX5WebViewBindingImpl;
import com.dalvolor.eschool.databinding.AdapterItemHeadBindingImpl;
import com.dalvolor.eschool.databinding.AdapterItemMultipleBindingImpl;
import com.dalvolor.eschool.databinding.AdapterItemSingleBindingImpl;
import com.dalvolor.eschool.databinding.FragmentEyehelpIndexBindingImpl;
import com.dalvolor.eschool.databinding.FragmentHomeIndexBindingImpl;
import com.dalvolor.eschool.databinding.FragmentMineIndexBindingImpl;
import com.dalvolor.eschool.databinding.FragmentSightRecordBindingImpl;
import com.dalvolor.eschool.databinding.FragmentSightUploadBindingImpl;
import com.dalvolor.eschool.databinding.FragmentTabHomeContentBindingImpl;
import com.dalvolor.eschool.databinding.FragmentTabHomeRecommendBindingImpl;
import com.dalvolor.eschool.databinding.ItemEyesTotalReportBindingImpl;
import com.dalvolor.eschool.databinding.ItemFeadbackBindingImpl;
import com.dalvolor.eschool.databinding.ItemSightRecordBindingImpl;
import com.dalvolor.eschool.databinding.LayoutStatusbarBindingImpl;
import com.dalvolor.eschool.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout handled here appears in four places that must agree: a local index constant, its entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and its tag entry in
 * InnerLayoutIdLookup. Changing one without the others makes lookups return null or 0, or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 28 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 has to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYEYESTOTALREPORT = 1;

  private static final int LAYOUT_ACTIVITYEYESTRAINTOTAL = 2;

  private static final int LAYOUT_ACTIVITYFEADBACK = 3;

  private static final int LAYOUT_ACTIVITYFEADBACKDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFILLRECORD = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMDIPWD = 8;

  private static final int LAYOUT_ACTIVITYMYSIGHT = 9;

  private static final int LAYOUT_ACTIVITYONLINE = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYUSERINFO = 12;

  private static final int LAYOUT_ACTIVITYX5WEBVIEW = 13;

  private static final int LAYOUT_ADAPTERITEMHEAD = 14;

  private static final int LAYOUT_ADAPTERITEMMULTIPLE = 15;

  private static final int LAYOUT_ADAPTERITEMSINGLE = 16;

  private static final int LAYOUT_FRAGMENTEYEHELPINDEX = 17;

  private static final int LAYOUT_FRAGMENTHOMEINDEX = 18;

  private static final int LAYOUT_FRAGMENTMINEINDEX = 19;

  private static final int LAYOUT_FRAGMENTSIGHTRECORD = 20;

  private static final int LAYOUT_FRAGMENTSIGHTUPLOAD = 21;

  private static final int LAYOUT_FRAGMENTTABHOMECONTENT = 22;

  private static final int LAYOUT_FRAGMENTTABHOMERECOMMEND = 23;

  private static final int LAYOUT_ITEMEYESTOTALREPORT = 24;

  private static final int LAYOUT_ITEMFEADBACK = 25;

  private static final int LAYOUT_ITEMSIGHTRECORD = 26;

  private static final int LAYOUT_LAYOUTSTATUSBAR = 27;

  private static final int LAYOUT_LAYOUTTOOLBAR = 28;

  /**
   * Maps R.layout resource ids, which are large values assigned at build time, to the dense
   * indices 1 to 28 so getDataBinder can switch on a small known value. The initial capacity of 28
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one resource id with its local constant. A duplicate resource id here would
    // overwrite the earlier entry, leaving that layout's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eyes_total_report, LAYOUT_ACTIVITYEYESTOTALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eyestrain_total, LAYOUT_ACTIVITYEYESTRAINTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fead_back, LAYOUT_ACTIVITYFEADBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fead_back_detail, LAYOUT_ACTIVITYFEADBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_record, LAYOUT_ACTIVITYFILLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdi_pwd, LAYOUT_ACTIVITYMDIPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sight, LAYOUT_ACTIVITYMYSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line, LAYOUT_ACTIVITYONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x5_web_view, LAYOUT_ACTIVITYX5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_head, LAYOUT_ADAPTERITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_multiple, LAYOUT_ADAPTERITEMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_single, LAYOUT_ADAPTERITEMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eyehelp_index, LAYOUT_FRAGMENTEYEHELPINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_index, LAYOUT_FRAGMENTHOMEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_index, LAYOUT_FRAGMENTMINEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sight_record, LAYOUT_FRAGMENTSIGHTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sight_upload, LAYOUT_FRAGMENTSIGHTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home_content, LAYOUT_FRAGMENTTABHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home_recommend, LAYOUT_FRAGMENTTABHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eyes_total_report, LAYOUT_ITEMEYESTOTALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feadback, LAYOUT_ITEMFEADBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sight_record, LAYOUT_ITEMSIGHTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_statusbar, LAYOUT_LAYOUTSTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single root view. Returns null for layouts this mapper does not know,
   * and throws when the view is untagged or tagged for another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which fails the positive check below, so the method falls
    // through to return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must hold the layout's name string. That string is what ties the
      // inflated view to the binding class built below.
      final Object tag = view.getTag();
      // A known layout whose view has no tag is treated as a hard error rather than a null result.
      // Callers can therefore tell "not mine" (null) apart from "mine but broken" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 28 has a case that either returns or throws. No known index can
      // reach the final return null.
      switch(localizedLayoutId) {
        // Example: for R.layout.activity_login the lookup yields 6. That selects the
        // LAYOUT_ACTIVITYLOGIN case, and a tag equal to "layout/activity_login_0" produces an
        // ActivityLoginBindingImpl. Any other tag throws.
        case  LAYOUT_ACTIVITYEYESTOTALREPORT: {
          // The comparison runs as constant.equals(tag), so a tag of any type, such as an Integer,
          // simply fails the match and reaches the throw below.
          if ("layout/activity_eyes_total_report_0".equals(tag)) {
            return new ActivityEyesTotalReportBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatched or mis-inflated layout can be
          // identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_eyes_total_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEYESTRAINTOTAL: {
          if ("layout/activity_eyestrain_total_0".equals(tag)) {
            return new ActivityEyestrainTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eyestrain_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEADBACK: {
          if ("layout/activity_fead_back_0".equals(tag)) {
            return new ActivityFeadBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fead_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEADBACKDETAIL: {
          if ("layout/activity_fead_back_detail_0".equals(tag)) {
            return new ActivityFeadBackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fead_back_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLRECORD: {
          if ("layout/activity_fill_record_0".equals(tag)) {
            return new ActivityFillRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMDIPWD: {
          if ("layout/activity_mdi_pwd_0".equals(tag)) {
            return new ActivityMdiPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mdi_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSIGHT: {
          if ("layout/activity_my_sight_0".equals(tag)) {
            return new ActivityMySightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINE: {
          if ("layout/activity_on_line_0".equals(tag)) {
            return new ActivityOnLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYX5WEBVIEW: {
          if ("layout/activity_x5_web_view_0".equals(tag)) {
            return new ActivityX5WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x5_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMHEAD: {
          if ("layout/adapter_item_head_0".equals(tag)) {
            return new AdapterItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMMULTIPLE: {
          if ("layout/adapter_item_multiple_0".equals(tag)) {
            return new AdapterItemMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSINGLE: {
          if ("layout/adapter_item_single_0".equals(tag)) {
            return new AdapterItemSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_single is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEYEHELPINDEX: {
          if ("layout/fragment_eyehelp_index_0".equals(tag)) {
            return new FragmentEyehelpIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eyehelp_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINDEX: {
          if ("layout/fragment_home_index_0".equals(tag)) {
            return new FragmentHomeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEINDEX: {
          if ("layout/fragment_mine_index_0".equals(tag)) {
            return new FragmentMineIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGHTRECORD: {
          if ("layout/fragment_sight_record_0".equals(tag)) {
            return new FragmentSightRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sight_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGHTUPLOAD: {
          if ("layout/fragment_sight_upload_0".equals(tag)) {
            return new FragmentSightUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sight_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOMECONTENT: {
          if ("layout/fragment_tab_home_content_0".equals(tag)) {
            return new FragmentTabHomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOMERECOMMEND: {
          if ("layout/fragment_tab_home_recommend_0".equals(tag)) {
            return new FragmentTabHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEYESTOTALREPORT: {
          if ("layout/item_eyes_total_report_0".equals(tag)) {
            return new ItemEyesTotalReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eyes_total_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEADBACK: {
          if ("layout/item_feadback_0".equals(tag)) {
            return new ItemFeadbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feadback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGHTRECORD: {
          if ("layout/item_sight_record_0".equals(tag)) {
            return new ItemSightRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sight_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATUSBAR: {
          if ("layout/layout_statusbar_0".equals(tag)) {
            return new LayoutStatusbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_statusbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, which signals that
    // some other mapper must handle it.
    return null;
  }

  /**
   * Multi-root variant. Every path here returns null; besides that, its only effect is a
   * RuntimeException when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray translation as the single-view method, so unknown ids again
    // give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the remaining views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its resource id. Returns 0 for a null tag or an
   * unrecognised string, matching the "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map access so a null tag returns 0 directly. The answer
    // stays the same if the map implementation ever changes.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" returns R.layout.activity_main. The same string without
    // the "_0" suffix is not a key, so it returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary tests for null before unboxing. A missing key returns 0 instead of throwing a
    // NullPointerException on the int conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding property id. Ids 0 to 3 map to names; any other id gives null,
   * because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new instance of each library mapper. These
   * cover layouts and ids defined outside this package, which the methods above answer with null
   * or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper generated for the data binding library's own base adapters.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the mvvmhabit library, whose layouts and ids this class does not map.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM runs its static block on first access to sKeys, so the table is built
   * only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by integer property id with String names as values. The capacity of 5 only presizes
     * the array; four entries are actually put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is bound to "_all", which is kept distinct from any real property name. Ids 1 to 3
      // name the properties "toolbarViewModel", "adapter" and "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "adapter");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder class initialised lazily like InnerBrLookup, here on the first getLayoutId call that
   * gets past its null check. A HashMap is used because the keys are strings.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Presized for the 28 tag strings put below, one for each local layout constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must equal, character for character, the tag string checked in the matching
      // getDataBinder case. Each value is the same resource id registered in
      // INTERNAL_LAYOUT_ID_LOOKUP, so the two lookups stay inverse to each other.
      sKeys.put("layout/activity_eyes_total_report_0", com.dalvolor.eschool.R.layout.activity_eyes_total_report);
      sKeys.put("layout/activity_eyestrain_total_0", com.dalvolor.eschool.R.layout.activity_eyestrain_total);
      sKeys.put("layout/activity_fead_back_0", com.dalvolor.eschool.R.layout.activity_fead_back);
      sKeys.put("layout/activity_fead_back_detail_0", com.dalvolor.eschool.R.layout.activity_fead_back_detail);
      sKeys.put("layout/activity_fill_record_0", com.dalvolor.eschool.R.layout.activity_fill_record);
      sKeys.put("layout/activity_login_0", com.dalvolor.eschool.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dalvolor.eschool.R.layout.activity_main);
      sKeys.put("layout/activity_mdi_pwd_0", com.dalvolor.eschool.R.layout.activity_mdi_pwd);
      sKeys.put("layout/activity_my_sight_0", com.dalvolor.eschool.R.layout.activity_my_sight);
      sKeys.put("layout/activity_on_line_0", com.dalvolor.eschool.R.layout.activity_on_line);
      sKeys.put("layout/activity_splash_0", com.dalvolor.eschool.R.layout.activity_splash);
      sKeys.put("layout/activity_user_info_0", com.dalvolor.eschool.R.layout.activity_user_info);
      sKeys.put("layout/activity_x5_web_view_0", com.dalvolor.eschool.R.layout.activity_x5_web_view);
      sKeys.put("layout/adapter_item_head_0", com.dalvolor.eschool.R.layout.adapter_item_head);
      sKeys.put("layout/adapter_item_multiple_0", com.dalvolor.eschool.R.layout.adapter_item_multiple);
      sKeys.put("layout/adapter_item_single_0", com.dalvolor.eschool.R.layout.adapter_item_single);
      sKeys.put("layout/fragment_eyehelp_index_0", com.dalvolor.eschool.R.layout.fragment_eyehelp_index);
      sKeys.put("layout/fragment_home_index_0", com.dalvolor.eschool.R.layout.fragment_home_index);
      sKeys.put("layout/fragment_mine_index_0", com.dalvolor.eschool.R.layout.fragment_mine_index);
      sKeys.put("layout/fragment_sight_record_0", com.dalvolor.eschool.R.layout.fragment_sight_record);
      sKeys.put("layout/fragment_sight_upload_0", com.dalvolor.eschool.R.layout.fragment_sight_upload);
      sKeys.put("layout/fragment_tab_home_content_0", com.dalvolor.eschool.R.layout.fragment_tab_home_content);
      sKeys.put("layout/fragment_tab_home_recommend_0", com.dalvolor.eschool.R.layout.fragment_tab_home_recommend);
      sKeys.put("layout/item_eyes_total_report_0", com.dalvolor.eschool.R.layout.item_eyes_total_report);
      sKeys.put("layout/item_feadback_0", com.dalvolor.eschool.R.layout.item_feadback);
      sKeys.put("layout/item_sight_record_0", com.dalvolor.eschool.R.layout.item_sight_record);
      sKeys.put("layout/layout_statusbar_0", com.dalvolor.eschool.R.layout.layout_statusbar);
      sKeys.put("layout/layout_toolbar_0", com.dalvolor.eschool.R.layout.layout_toolbar);
    }
  }
}
