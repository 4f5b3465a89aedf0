/*
 * Maps this module's layout resource ids to binding classes for the data binding runtime, and maps
 * layout tags back to resource ids. A static SparseIntArray turns each of 21 resource ids into a
 * local constant from 1 to 21. getDataBinder switches on that constant, checks the root view's tag
 * against the one tag that layout should carry, and builds the matching binding. getLayoutId goes
 * the other way through a HashMap from tag string to resource id, and convertBrIdToString turns a
 * property id into its name. collectDependencies lists the mappers of nine other libraries next to
 * this one.
 */
package com.belrelix.dollarfix.df51.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.home.databinding.ActivityAdBlueResetBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.ActivityFunctionalSupportBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.ActivityNoResultBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.ActivityResetSearchBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.ActivityVehicleCoverageBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.FragmentModelSelectionBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.FragmentVinScanBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.HomeCenterItemBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutDataStreamBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutDataStreamCfgBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutDataStreamLoadsuccBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutDevicesFoundBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutDevicesFoundExistBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutDevicesFoundFailBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutElmDtcdetailBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutObdCombineSelectBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutObdScanBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutObdScanClearsuccBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutObdScanLoadsuccBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBindingImpl;
import com.belrelix.dollarfix.df51.home.databinding.SceneHowToConnectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of this module's layouts", so no layout may be given
   * 0.
   */
  private static final int LAYOUT_ACTIVITYADBLUERESET = 1;

  private static final int LAYOUT_ACTIVITYFUNCTIONALSUPPORT = 2;

  private static final int LAYOUT_ACTIVITYNORESULT = 3;

  private static final int LAYOUT_ACTIVITYRESETSEARCH = 4;

  private static final int LAYOUT_ACTIVITYVEHICLECOVERAGE = 5;

  private static final int LAYOUT_FRAGMENTMODELSELECTION = 6;

  private static final int LAYOUT_FRAGMENTVINSCAN = 7;

  private static final int LAYOUT_HOMECENTERITEM = 8;

  private static final int LAYOUT_LAYOUTDATASTREAM = 9;

  private static final int LAYOUT_LAYOUTDATASTREAMCFG = 10;

  private static final int LAYOUT_LAYOUTDATASTREAMLOADSUCC = 11;

  private static final int LAYOUT_LAYOUTDEVICESFOUND = 12;

  private static final int LAYOUT_LAYOUTDEVICESFOUNDEXIST = 13;

  private static final int LAYOUT_LAYOUTDEVICESFOUNDFAIL = 14;

  private static final int LAYOUT_LAYOUTELMDTCDETAIL = 15;

  private static final int LAYOUT_LAYOUTOBDCOMBINESELECT = 16;

  private static final int LAYOUT_LAYOUTOBDSCAN = 17;

  private static final int LAYOUT_LAYOUTOBDSCANCLEARSUCC = 18;

  private static final int LAYOUT_LAYOUTOBDSCANLOADSUCC = 19;

  private static final int LAYOUT_LAYOUTTABHOME = 20;

  private static final int LAYOUT_SCENEHOWTOCONNECT = 21;

  /**
   * Table from resource id to local constant. It is sized for the 21 entries put below and filled
   * once, when the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs an R.layout id with its constant. Adding a layout to this mapper takes a
    // constant above, a line here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    // If one of these is missing, lookups for that layout return null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.activity_ad_blue_reset, LAYOUT_ACTIVITYADBLUERESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.activity_functional_support, LAYOUT_ACTIVITYFUNCTIONALSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.activity_no_result, LAYOUT_ACTIVITYNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.activity_reset_search, LAYOUT_ACTIVITYRESETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.activity_vehicle_coverage, LAYOUT_ACTIVITYVEHICLECOVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.fragment_model_selection, LAYOUT_FRAGMENTMODELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.fragment_vin_scan, LAYOUT_FRAGMENTVINSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.home_center_item, LAYOUT_HOMECENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_data_stream, LAYOUT_LAYOUTDATASTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_data_stream_cfg, LAYOUT_LAYOUTDATASTREAMCFG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_data_stream_loadsucc, LAYOUT_LAYOUTDATASTREAMLOADSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_devices_found, LAYOUT_LAYOUTDEVICESFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_devices_found_exist, LAYOUT_LAYOUTDEVICESFOUNDEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_devices_found_fail, LAYOUT_LAYOUTDEVICESFOUNDFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_elm_dtcdetail, LAYOUT_LAYOUTELMDTCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_obd_combine_select, LAYOUT_LAYOUTOBDCOMBINESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_obd_scan, LAYOUT_LAYOUTOBDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_obd_scan_clearsucc, LAYOUT_LAYOUTOBDSCANCLEARSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_obd_scan_loadsucc, LAYOUT_LAYOUTOBDSCANLOADSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.layout_tab_home, LAYOUT_LAYOUTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrelix.dollarfix.df51.home.R.layout.scene_how_to_connect, LAYOUT_SCENEHOWTOCONNECT);
  }

  /**
   * Builds the binding for a layout with a single root view. It looks up the local constant for
   * the resource id, checks the view's tag, then calls that layout's binding constructor. It
   * returns null when the id is not one of the 21 layouts here. It throws when the view has no tag
   * or the tag does not name the expected layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the table this yields 0, which sends the call straight to the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_no_result yields 3 and enters the switch at
    // LAYOUT_ACTIVITYNORESULT, while a layout id from another module yields 0 and skips the whole
    // block.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never checked for one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag is treated as an error, not as a null
        // result.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/<layout name>_0" exactly, or an
      // IllegalArgumentException is thrown that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADBLUERESET: {
          // equals is called on the string literal, so a tag that is not a String fails the
          // comparison and reaches the throw below, rather than causing a ClassCastException.
          if ("layout/activity_ad_blue_reset_0".equals(tag)) {
            return new ActivityAdBlueResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_blue_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNCTIONALSUPPORT: {
          if ("layout/activity_functional_support_0".equals(tag)) {
            return new ActivityFunctionalSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_functional_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORESULT: {
          if ("layout/activity_no_result_0".equals(tag)) {
            return new ActivityNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETSEARCH: {
          if ("layout/activity_reset_search_0".equals(tag)) {
            return new ActivityResetSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLECOVERAGE: {
          if ("layout/activity_vehicle_coverage_0".equals(tag)) {
            return new ActivityVehicleCoverageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_coverage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODELSELECTION: {
          if ("layout/fragment_model_selection_0".equals(tag)) {
            return new FragmentModelSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVINSCAN: {
          if ("layout/fragment_vin_scan_0".equals(tag)) {
            return new FragmentVinScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vin_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECENTERITEM: {
          if ("layout/home_center_item_0".equals(tag)) {
            return new HomeCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_center_item is invalid. Received: " + tag);
        }
        // Example: a view inflated from layout_data_stream whose tag is
        // "layout/layout_data_stream_0" gets a LayoutDataStreamBindingImpl; a tag of
        // "layout/layout_data_stream_1" throws here.
        case  LAYOUT_LAYOUTDATASTREAM: {
          if ("layout/layout_data_stream_0".equals(tag)) {
            return new LayoutDataStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATASTREAMCFG: {
          if ("layout/layout_data_stream_cfg_0".equals(tag)) {
            return new LayoutDataStreamCfgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_stream_cfg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATASTREAMLOADSUCC: {
          if ("layout/layout_data_stream_loadsucc_0".equals(tag)) {
            return new LayoutDataStreamLoadsuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_stream_loadsucc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEVICESFOUND: {
          if ("layout/layout_devices_found_0".equals(tag)) {
            return new LayoutDevicesFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_devices_found is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEVICESFOUNDEXIST: {
          if ("layout/layout_devices_found_exist_0".equals(tag)) {
            return new LayoutDevicesFoundExistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_devices_found_exist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEVICESFOUNDFAIL: {
          if ("layout/layout_devices_found_fail_0".equals(tag)) {
            return new LayoutDevicesFoundFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_devices_found_fail is invalid. Received: " + tag);
        }
        // The tag check is per layout, so a view tagged for layout_obd_scan but passed with the
        // layout_elm_dtcdetail id is rejected and does not get the wrong binding.
        case  LAYOUT_LAYOUTELMDTCDETAIL: {
          if ("layout/layout_elm_dtcdetail_0".equals(tag)) {
            return new LayoutElmDtcdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_elm_dtcdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOBDCOMBINESELECT: {
          if ("layout/layout_obd_combine_select_0".equals(tag)) {
            return new LayoutObdCombineSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_obd_combine_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOBDSCAN: {
          if ("layout/layout_obd_scan_0".equals(tag)) {
            return new LayoutObdScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_obd_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOBDSCANCLEARSUCC: {
          if ("layout/layout_obd_scan_clearsucc_0".equals(tag)) {
            return new LayoutObdScanClearsuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_obd_scan_clearsucc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOBDSCANLOADSUCC: {
          if ("layout/layout_obd_scan_loadsucc_0".equals(tag)) {
            return new LayoutObdScanLoadsuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_obd_scan_loadsucc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABHOME: {
          if ("layout/layout_tab_home_0".equals(tag)) {
            return new LayoutTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEHOWTOCONNECT: {
          if ("layout/scene_how_to_connect_0".equals(tag)) {
            // Last of the 21 cases; each case either returns a binding or throws, so none falls
            // through to the next.
            return new SceneHowToConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_how_to_connect is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup table did not hold, because every constant it can return has
    // a case that returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views; the tag is taken from the first view in the
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known id whose first view has a tag ends at the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its resource id. It returns 0 for a null or unknown
   * tag, the same "not found" value the forward table uses. Example: "layout/layout_tab_home_0"
   * gives R.layout.layout_tab_home, while "layout/layout_tab_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked for null before it is unboxed, so a missing key becomes 0
    // rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a numeric property id. For example, 5 gives "states" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 5 comes back as null;
    // no default is substituted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other libraries' mappers that sit alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, with its capacity matching the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The order of adds is fixed, and each call creates new mapper instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.dashboard.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.elm327.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evtavo.baisc.DataBinderMapperImpl());
    result.add(new com.evtavo.baseres.DataBinderMapperImpl());
    result.add(new com.evtavo.diagnosebase.DataBinderMapperImpl());
    result.add(new com.evtavo.thinkim.DataBinderMapperImpl());
    result.add(new com.evtavo.tt.diagnosebases.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id-to-name table. As a static nested class, it is initialized the
   * first time sKeys is used, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids 0 to 5, each mapped to the name that convertBrIdToString returns for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "event");
      sKeys.put(3, "events");
      sKeys.put(4, "state");
      sKeys.put(5, "states");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId; it is initialized on the first
   * call that touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 21 matches the 21 tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is the exact string that getDataBinder expects as the root view's tag for the
      // same layout. A tag that resolves here is therefore also accepted when that layout's id is
      // passed to getDataBinder.
      sKeys.put("layout/activity_ad_blue_reset_0", com.belrelix.dollarfix.df51.home.R.layout.activity_ad_blue_reset);
      sKeys.put("layout/activity_functional_support_0", com.belrelix.dollarfix.df51.home.R.layout.activity_functional_support);
      sKeys.put("layout/activity_no_result_0", com.belrelix.dollarfix.df51.home.R.layout.activity_no_result);
      sKeys.put("layout/activity_reset_search_0", com.belrelix.dollarfix.df51.home.R.layout.activity_reset_search);
      sKeys.put("layout/activity_vehicle_coverage_0", com.belrelix.dollarfix.df51.home.R.layout.activity_vehicle_coverage);
      sKeys.put("layout/fragment_model_selection_0", com.belrelix.dollarfix.df51.home.R.layout.fragment_model_selection);
      sKeys.put("layout/fragment_vin_scan_0", com.belrelix.dollarfix.df51.home.R.layout.fragment_vin_scan);
      sKeys.put("layout/home_center_item_0", com.belrelix.dollarfix.df51.home.R.layout.home_center_item);
      sKeys.put("layout/layout_data_stream_0", com.belrelix.dollarfix.df51.home.R.layout.layout_data_stream);
      sKeys.put("layout/layout_data_stream_cfg_0", com.belrelix.dollarfix.df51.home.R.layout.layout_data_stream_cfg);
      sKeys.put("layout/layout_data_stream_loadsucc_0", com.belrelix.dollarfix.df51.home.R.layout.layout_data_stream_loadsucc);
      sKeys.put("layout/layout_devices_found_0", com.belrelix.dollarfix.df51.home.R.layout.layout_devices_found);
      sKeys.put("layout/layout_devices_found_exist_0", com.belrelix.dollarfix.df51.home.R.layout.layout_devices_found_exist);
      sKeys.put("layout/layout_devices_found_fail_0", com.belrelix.dollarfix.df51.home.R.layout.layout_devices_found_fail);
      sKeys.put("layout/layout_elm_dtcdetail_0", com.belrelix.dollarfix.df51.home.R.layout.layout_elm_dtcdetail);
      sKeys.put("layout/layout_obd_combine_select_0", com.belrelix.dollarfix.df51.home.R.layout.layout_obd_combine_select);
      sKeys.put("layout/layout_obd_scan_0", com.belrelix.dollarfix.df51.home.R.layout.layout_obd_scan);
      sKeys.put("layout/layout_obd_scan_clearsucc_0", com.belrelix.dollarfix.df51.home.R.layout.layout_obd_scan_clearsucc);
      sKeys.put("layout/layout_obd_scan_loadsucc_0", com.belrelix.dollarfix.df51.home.R.layout.layout_obd_scan_loadsucc);
      sKeys.put("layout/layout_tab_home_0", com.belrelix.dollarfix.df51.home.R.layout.layout_tab_home);
      sKeys.put("layout/scene_how_to_connect_0", com.belrelix.dollarfix.df51.home.R.layout.scene_how_to_connect);
    }
  }
}
