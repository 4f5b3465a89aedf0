/*
 * Turns an Android layout resource id and the root view inflated from it into the matching
 * ViewDataBinding, for 26 layouts. getDataBinder first maps the resource id to a dense local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag equals the
 * expected "layout/<name>_0" string and constructs the binding class chosen by that constant.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. All state is static lookup tables
 * filled once in static initializers and only read afterwards; collectDependencies supplies seven
 * further mappers.
 */
package com.belrelix.dollarfix.df51.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.service.databinding.ItemImHeadBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutDtcLibBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutEvapTestBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutFreezeFrameBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutFreezeFrameLoadsuccBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutFullmodeBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutImBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutImLoadsuccBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutMilBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutMilLoadsuccBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutMonitorTestBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutMtLoadsuccBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutO2BindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutO2LoadsuccBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutSpeedClockBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutSpeedClockReportdetailBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutSpeedClockReportlistBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutTabServiceBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutTestBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutVehicleInformationBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.LayoutVehicleInformationLoadSuccessBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.SceneDiagnoseReportBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.SceneDtcDetailsBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.SceneOilPriceBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.ServiceSceneCitySelectBindingImpl;
import com.belrelix.dollarfix.df51.service.databinding.ServiceSceneCountrySelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returning null from getDataBinder marks a layout id as not one of the 26 handled here, while a
 * known id whose view has a missing or wrong tag throws instead, so the two failure kinds stay
 * distinguishable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run densely from 1 to 26 and none is 0, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder treats 0 as "not handled here"; a new constant must keep
   * this rule and stay distinct from every other.
   */
  private static final int LAYOUT_ITEMIMHEAD = 1;

  private static final int LAYOUT_LAYOUTDTCLIB = 2;

  private static final int LAYOUT_LAYOUTEVAPTEST = 3;

  private static final int LAYOUT_LAYOUTFREEZEFRAME = 4;

  private static final int LAYOUT_LAYOUTFREEZEFRAMELOADSUCC = 5;

  private static final int LAYOUT_LAYOUTFULLMODE = 6;

  private static final int LAYOUT_LAYOUTIM = 7;

  private static final int LAYOUT_LAYOUTIMLOADSUCC = 8;

  private static final int LAYOUT_LAYOUTMIL = 9;

  private static final int LAYOUT_LAYOUTMILLOADSUCC = 10;

  private static final int LAYOUT_LAYOUTMONITORTEST = 11;

  private static final int LAYOUT_LAYOUTMTLOADSUCC = 12;

  private static final int LAYOUT_LAYOUTO2 = 13;

  private static final int LAYOUT_LAYOUTO2LOADSUCC = 14;

  private static final int LAYOUT_LAYOUTSPEEDCLOCK = 15;

  private static final int LAYOUT_LAYOUTSPEEDCLOCKREPORTDETAIL = 16;

  private static final int LAYOUT_LAYOUTSPEEDCLOCKREPORTLIST = 17;

  private static final int LAYOUT_LAYOUTTABSERVICE = 18;

  private static final int LAYOUT_LAYOUTTEST = 19;

  private static final int LAYOUT_LAYOUTVEHICLEINFORMATION = 20;

  private static final int LAYOUT_LAYOUTVEHICLEINFORMATIONLOADSUCCESS = 21;

  private static final int LAYOUT_SCENEDIAGNOSEREPORT = 22;

  private static final int LAYOUT_SCENEDTCDETAILS = 23;

  private static final int LAYOUT_SCENEOILPRICE = 24;

  private static final int LAYOUT_SERVICESCENECITYSELECT = 25;

  private static final int LAYOUT_SERVICESCENECOUNTRYSELECT = 26;

  /**
   * Keyed by R.layout resource id with the local constant as value; the initial capacity of 26
   * equals the number of puts below, so each handled layout has exactly one entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put must pair a resource id with the constant whose switch case builds that same
    // layout's binding; adding a layout needs a new constant, a put here, a case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup, or one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.item_im_head, LAYOUT_ITEMIMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_dtc_lib, LAYOUT_LAYOUTDTCLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_evap_test, LAYOUT_LAYOUTEVAPTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_freeze_frame, LAYOUT_LAYOUTFREEZEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_freeze_frame_loadsucc, LAYOUT_LAYOUTFREEZEFRAMELOADSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_fullmode, LAYOUT_LAYOUTFULLMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_im, LAYOUT_LAYOUTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_im_loadsucc, LAYOUT_LAYOUTIMLOADSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_mil, LAYOUT_LAYOUTMIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_mil_loadsucc, LAYOUT_LAYOUTMILLOADSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_monitor_test, LAYOUT_LAYOUTMONITORTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_mt_loadsucc, LAYOUT_LAYOUTMTLOADSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_o2, LAYOUT_LAYOUTO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_o2_loadsucc, LAYOUT_LAYOUTO2LOADSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_speed_clock, LAYOUT_LAYOUTSPEEDCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_speed_clock_reportdetail, LAYOUT_LAYOUTSPEEDCLOCKREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_speed_clock_reportlist, LAYOUT_LAYOUTSPEEDCLOCKREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_tab_service, LAYOUT_LAYOUTTABSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_test, LAYOUT_LAYOUTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_vehicle_information, LAYOUT_LAYOUTVEHICLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.layout_vehicle_information_load_success, LAYOUT_LAYOUTVEHICLEINFORMATIONLOADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.scene_diagnose_report, LAYOUT_SCENEDIAGNOSEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.scene_dtc_details, LAYOUT_SCENEDTCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.scene_oil_price, LAYOUT_SCENEOILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.service_scene_city_select, LAYOUT_SERVICESCENECITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.service.R.layout.service_scene_country_select, LAYOUT_SERVICESCENECOUNTRYSELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered above, such as a layout owned by one of the dependency mappers, yields
    // 0 here, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the id is known to be handled, so views of foreign layouts
      // are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag fails here with RuntimeException before any
      // case is tried, regardless of which of the 26 layouts it is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/<layout name>_0", and otherwise throws
      // IllegalArgumentException whose message includes the received tag's string form.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMIMHEAD: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the exception below rather than a ClassCastException; for
          // example, tag "layout/layout_im_0" passed with the item_im_head id is rejected here.
          if ("layout/item_im_head_0".equals(tag)) {
            return new ItemImHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDTCLIB: {
          if ("layout/layout_dtc_lib_0".equals(tag)) {
            return new LayoutDtcLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dtc_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVAPTEST: {
          if ("layout/layout_evap_test_0".equals(tag)) {
            return new LayoutEvapTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evap_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREEZEFRAME: {
          if ("layout/layout_freeze_frame_0".equals(tag)) {
            return new LayoutFreezeFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_freeze_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREEZEFRAMELOADSUCC: {
          if ("layout/layout_freeze_frame_loadsucc_0".equals(tag)) {
            return new LayoutFreezeFrameLoadsuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_freeze_frame_loadsucc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFULLMODE: {
          if ("layout/layout_fullmode_0".equals(tag)) {
            return new LayoutFullmodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fullmode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIM: {
          if ("layout/layout_im_0".equals(tag)) {
            return new LayoutImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_im is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMLOADSUCC: {
          if ("layout/layout_im_loadsucc_0".equals(tag)) {
            return new LayoutImLoadsuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_im_loadsucc is invalid. Received: " + tag);
        }
        // The layout_mil and layout_mil_loadsucc pair are separate cases with different tags; a
        // view inflated from one and passed with the other's id is rejected, as with the other
        // base and loadsucc pairs.
        case  LAYOUT_LAYOUTMIL: {
          if ("layout/layout_mil_0".equals(tag)) {
            return new LayoutMilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mil is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMILLOADSUCC: {
          if ("layout/layout_mil_loadsucc_0".equals(tag)) {
            return new LayoutMilLoadsuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mil_loadsucc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMONITORTEST: {
          if ("layout/layout_monitor_test_0".equals(tag)) {
            return new LayoutMonitorTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_monitor_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMTLOADSUCC: {
          if ("layout/layout_mt_loadsucc_0".equals(tag)) {
            return new LayoutMtLoadsuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mt_loadsucc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTO2: {
          if ("layout/layout_o2_0".equals(tag)) {
            return new LayoutO2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_o2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTO2LOADSUCC: {
          if ("layout/layout_o2_loadsucc_0".equals(tag)) {
            return new LayoutO2LoadsuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_o2_loadsucc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPEEDCLOCK: {
          if ("layout/layout_speed_clock_0".equals(tag)) {
            return new LayoutSpeedClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speed_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPEEDCLOCKREPORTDETAIL: {
          if ("layout/layout_speed_clock_reportdetail_0".equals(tag)) {
            return new LayoutSpeedClockReportdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speed_clock_reportdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPEEDCLOCKREPORTLIST: {
          if ("layout/layout_speed_clock_reportlist_0".equals(tag)) {
            return new LayoutSpeedClockReportlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speed_clock_reportlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABSERVICE: {
          if ("layout/layout_tab_service_0".equals(tag)) {
            return new LayoutTabServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEST: {
          if ("layout/layout_test_0".equals(tag)) {
            return new LayoutTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVEHICLEINFORMATION: {
          if ("layout/layout_vehicle_information_0".equals(tag)) {
            return new LayoutVehicleInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vehicle_information is invalid. Received: " + tag);
        }
        // The tag must include the full "_load_success" suffix; the shorter
        // "layout/layout_vehicle_information_0" matches only the case above and would throw here.
        case  LAYOUT_LAYOUTVEHICLEINFORMATIONLOADSUCCESS: {
          if ("layout/layout_vehicle_information_load_success_0".equals(tag)) {
            return new LayoutVehicleInformationLoadSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vehicle_information_load_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEDIAGNOSEREPORT: {
          if ("layout/scene_diagnose_report_0".equals(tag)) {
            return new SceneDiagnoseReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_diagnose_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEDTCDETAILS: {
          if ("layout/scene_dtc_details_0".equals(tag)) {
            return new SceneDtcDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_dtc_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEOILPRICE: {
          if ("layout/scene_oil_price_0".equals(tag)) {
            return new SceneOilPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_oil_price is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESCENECITYSELECT: {
          if ("layout/service_scene_city_select_0".equals(tag)) {
            return new ServiceSceneCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_scene_city_select is invalid. Received: " + tag);
        }
        // Last case; a constant registered in INTERNAL_LAYOUT_ID_LOOKUP but given no case would
        // fall out of the switch to the return null below instead of throwing.
        case  LAYOUT_SERVICESCENECOUNTRYSELECT: {
          if ("layout/service_scene_country_select_0".equals(tag)) {
            return new ServiceSceneCountrySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_scene_country_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids that map to 0 and for any positive constant with no case.
    return null;
  }

  /**
   * Only the first view of the array is examined, and only for a non-null tag; for every input
   * that does not throw, the result is null because no case is taken here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so a null or empty array returns null instead of
    // raising NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same 0-means-unknown rule as the single-view overload: an unregistered id skips the tag
    // check entirely.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string such as "layout/layout_o2_0" yields
   * the R.layout id for layout_o2, and anything unknown yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this early return a null tag would be looked up
    // rather than rejected; returning 0 keeps the same not-found value as an unmatched tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since auto-unboxing a missing entry would throw
    // NullPointerException; 0 is the shared "no such layout" value, matching the SparseIntArray
    // default used above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to its name through InnerBrLookup; for example 0 gives "_all" and 4
   * gives "state".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 5 returns
    // null to the caller, not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list of seven new mapper instances in a fixed order; nothing is
   * cached between calls, so callers receive independent objects every time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of add calls below, so the backing array never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.elm327.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evtavo.baisc.DataBinderMapperImpl());
    result.add(new com.evtavo.baseres.DataBinderMapperImpl());
    result.add(new com.evtavo.diagnosebase.DataBinderMapperImpl());
    result.add(new com.evtavo.tt.diagnosebases.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested static class so its table is built on the first use of InnerBrLookup, as Java
   * initializes a nested class separately from its outer class; getDataBinder and getLayoutId
   * never touch it.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 5 and the capacity of 6 equals the number of puts in the block
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all" while ids 1 to 5 carry plain names; the ids must stay unique because
      // a second put with the same key would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "event");
      sKeys.put(3, "events");
      sKeys.put(4, "state");
      sKeys.put(5, "states");
    }
  }

  /**
   * Keys are the exact tag strings compared in getDataBinder and values are the resource ids used
   * as keys in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId followed by getDataBinder round-trips for
   * every layout listed here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 26 matches the 26 entries, which equals the number of layouts in
     * INTERNAL_LAYOUT_ID_LOOKUP; a layout present in one table but not the other breaks the round
     * trip.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Example round trip: "layout/item_im_head_0" gives R.layout.item_im_head, which maps to
      // LAYOUT_ITEMIMHEAD (1), whose case accepts that same tag and builds ItemImHeadBindingImpl.
      sKeys.put("layout/item_im_head_0", com.belrelix.dollarfix.df51.service.R.layout.item_im_head);
      sKeys.put("layout/layout_dtc_lib_0", com.belrelix.dollarfix.df51.service.R.layout.layout_dtc_lib);
      sKeys.put("layout/layout_evap_test_0", com.belrelix.dollarfix.df51.service.R.layout.layout_evap_test);
      sKeys.put("layout/layout_freeze_frame_0", com.belrelix.dollarfix.df51.service.R.layout.layout_freeze_frame);
      sKeys.put("layout/layout_freeze_frame_loadsucc_0", com.belrelix.dollarfix.df51.service.R.layout.layout_freeze_frame_loadsucc);
      sKeys.put("layout/layout_fullmode_0", com.belrelix.dollarfix.df51.service.R.layout.layout_fullmode);
      sKeys.put("layout/layout_im_0", com.belrelix.dollarfix.df51.service.R.layout.layout_im);
      sKeys.put("layout/layout_im_loadsucc_0", com.belrelix.dollarfix.df51.service.R.layout.layout_im_loadsucc);
      sKeys.put("layout/layout_mil_0", com.belrelix.dollarfix.df51.service.R.layout.layout_mil);
      sKeys.put("layout/layout_mil_loadsucc_0", com.belrelix.dollarfix.df51.service.R.layout.layout_mil_loadsucc);
      sKeys.put("layout/layout_monitor_test_0", com.belrelix.dollarfix.df51.service.R.layout.layout_monitor_test);
      sKeys.put("layout/layout_mt_loadsucc_0", com.belrelix.dollarfix.df51.service.R.layout.layout_mt_loadsucc);
      sKeys.put("layout/layout_o2_0", com.belrelix.dollarfix.df51.service.R.layout.layout_o2);
      sKeys.put("layout/layout_o2_loadsucc_0", com.belrelix.dollarfix.df51.service.R.layout.layout_o2_loadsucc);
      sKeys.put("layout/layout_speed_clock_0", com.belrelix.dollarfix.df51.service.R.layout.layout_speed_clock);
      sKeys.put("layout/layout_speed_clock_reportdetail_0", com.belrelix.dollarfix.df51.service.R.layout.layout_speed_clock_reportdetail);
      sKeys.put("layout/layout_speed_clock_reportlist_0", com.belrelix.dollarfix.df51.service.R.layout.layout_speed_clock_reportlist);
      sKeys.put("layout/layout_tab_service_0", com.belrelix.dollarfix.df51.service.R.layout.layout_tab_service);
      sKeys.put("layout/layout_test_0", com.belrelix.dollarfix.df51.service.R.layout.layout_test);
      sKeys.put("layout/layout_vehicle_information_0", com.belrelix.dollarfix.df51.service.R.layout.layout_vehicle_information);
      sKeys.put("layout/layout_vehicle_information_load_success_0", com.belrelix.dollarfix.df51.service.R.layout.layout_vehicle_information_load_success);
      sKeys.put("layout/scene_diagnose_report_0", com.belrelix.dollarfix.df51.service.R.layout.scene_diagnose_report);
      sKeys.put("layout/scene_dtc_details_0", com.belrelix.dollarfix.df51.service.R.layout.scene_dtc_details);
      sKeys.put("layout/scene_oil_price_0", com.belrelix.dollarfix.df51.service.R.layout.scene_oil_price);
      sKeys.put("layout/service_scene_city_select_0", com.belrelix.dollarfix.df51.service.R.layout.service_scene_city_select);
      // A spelling difference between a key here and the literal in the matching getDataBinder
      // case would let getLayoutId succeed while getDataBinder throws IllegalArgumentException for
      // the same view.
      sKeys.put("layout/service_scene_country_select_0", com.belrelix.dollarfix.df51.service.R.layout.service_scene_country_select);
    }
  }
}
