/*
 * Maps 68 layout resources to the binding classes that wrap views inflated from them, and provides
 * the reverse and auxiliary lookups a DataBinderMapper must supply. A layout resource id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that constant
 * then checks the root view's tag against the one string that layout expects and constructs the
 * matching binding. getLayoutId goes the other way, from tag string to resource id, through a
 * second table built from the same 68 names, so both tables and the switch must list the same
 * layouts. All tables are static, filled once during class initialization and only read
 * afterwards.
 */
package com.evtavo.tt.diagnosebases;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.databinding.DiagFragmentActiveTestNewBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentAutoDiagnoseBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentBluetoothFirmwareFixBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentChannelWindowsBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentCustomFunctionBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamChildShowBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamGraphBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamPlaybackBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamPlaybackChooseBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamPlaybackGraphBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamSelectWithChildBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamShowBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDiagnoseHistoryBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentFirmwareFixBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentFirmwareFixNewBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentHistoryRecordBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentInputKeyWindowBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentMenuTpmsCarIconBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentModifySampleDataStreamBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentMultiPageShowBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentQuickCheckPrintBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentQuickScanBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentReplayCombinedBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentReplayGridBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentReplayListBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentSpecMenuListBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentSpeciaDataStreamBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentSpeciaFunctionBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentSystemStatusCodeBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentTpmsFunctionBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentVehiclesInfoBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDataStreamGridGraphBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDataStreamSelectBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDataStreamSelectChildBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDataStreamValueChild1BindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDataStreamValueChildBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDataStreamValueParentBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDatastreamPlaybackValueBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDatastremSelectBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDatastremValue1BindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDatastremValueBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemDiagnoseHistoryRecordBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemReportDtcBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemSampleDataStreamBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemSampleDataStreamFileBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemScanResultFailedBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemScanResultFinishBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagItemScanningResultBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutDialogBaseBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutEpDtcBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutEpVehicleInfoBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutObdEnvironmentMainBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutObdEnvironmentReportBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutObfcmBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutSysTopologyAdasMainBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutSysTopologyMainBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsLearningInfoBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoCarBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoTableBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagPopupChooseCountryBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagPopupDrawerSelectDataStreamBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagPopupEditDiagnoseInfoBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagPopupEditShopInfoBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagPopupEditTechnicianBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DiagSceneDataStreamGridGraphBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.DialogItemVehicleListBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.LayoutObdDataStreamGraphBindingImpl;
import com.evtavo.tt.diagnosebases.databinding.SoftDownMianListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers four kinds of query. It turns a view plus a layout id into a binding object, a tag into
 * a layout id, and a small variable id into its name. It also returns the list of other mappers. A
 * null result or a 0 result means this mapper does not handle the request. Adding a layout needs
 * five matching edits: an import, a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case
 * with its tag string, and a put in InnerLayoutIdLookup. A layout missing from any one of these
 * either returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run densely from 1 to 68, one per layout, and serve only as switch labels.
   * They start at 1 because SparseIntArray.get returns 0 for a missing key. Keeping 0 unused lets
   * getDataBinder treat 0 as "not one of ours". A new layout should take 69, and a duplicate
   * number would make two case labels equal, which does not compile.
   */
  private static final int LAYOUT_DIAGFRAGMENTACTIVETESTNEW = 1;

  private static final int LAYOUT_DIAGFRAGMENTAUTODIAGNOSE = 2;

  private static final int LAYOUT_DIAGFRAGMENTBLUETOOTHFIRMWAREFIX = 3;

  private static final int LAYOUT_DIAGFRAGMENTCHANNELWINDOWS = 4;

  private static final int LAYOUT_DIAGFRAGMENTCUSTOMFUNCTION = 5;

  /**
   * The numbering follows the alphabetical order of the layout names, not any grouping by screen.
   * For example, diag_fragment_data_stream_child_show gets 6 and diag_fragment_data_stream_graph
   * gets 7, because "child" sorts before "graph".
   */
  private static final int LAYOUT_DIAGFRAGMENTDATASTREAMCHILDSHOW = 6;

  private static final int LAYOUT_DIAGFRAGMENTDATASTREAMGRAPH = 7;

  private static final int LAYOUT_DIAGFRAGMENTDATASTREAMPLAYBACK = 8;

  private static final int LAYOUT_DIAGFRAGMENTDATASTREAMPLAYBACKCHOOSE = 9;

  private static final int LAYOUT_DIAGFRAGMENTDATASTREAMPLAYBACKGRAPH = 10;

  private static final int LAYOUT_DIAGFRAGMENTDATASTREAMSELECTWITHCHILD = 11;

  private static final int LAYOUT_DIAGFRAGMENTDATASTREAMSHOW = 12;

  private static final int LAYOUT_DIAGFRAGMENTDIAGNOSEHISTORY = 13;

  private static final int LAYOUT_DIAGFRAGMENTFIRMWAREFIX = 14;

  private static final int LAYOUT_DIAGFRAGMENTFIRMWAREFIXNEW = 15;

  private static final int LAYOUT_DIAGFRAGMENTHISTORYRECORD = 16;

  private static final int LAYOUT_DIAGFRAGMENTINPUTKEYWINDOW = 17;

  private static final int LAYOUT_DIAGFRAGMENTMENUTPMSCARICON = 18;

  private static final int LAYOUT_DIAGFRAGMENTMODIFYSAMPLEDATASTREAM = 19;

  private static final int LAYOUT_DIAGFRAGMENTMULTIPAGESHOW = 20;

  private static final int LAYOUT_DIAGFRAGMENTQUICKCHECKPRINT = 21;

  private static final int LAYOUT_DIAGFRAGMENTQUICKSCAN = 22;

  private static final int LAYOUT_DIAGFRAGMENTREPLAYCOMBINED = 23;

  private static final int LAYOUT_DIAGFRAGMENTREPLAYGRID = 24;

  private static final int LAYOUT_DIAGFRAGMENTREPLAYLIST = 25;

  private static final int LAYOUT_DIAGFRAGMENTSPECMENULIST = 26;

  private static final int LAYOUT_DIAGFRAGMENTSPECIADATASTREAM = 27;

  private static final int LAYOUT_DIAGFRAGMENTSPECIAFUNCTION = 28;

  private static final int LAYOUT_DIAGFRAGMENTSYSTEMSTATUSCODE = 29;

  private static final int LAYOUT_DIAGFRAGMENTTPMSFUNCTION = 30;

  private static final int LAYOUT_DIAGFRAGMENTVEHICLESINFO = 31;

  /**
   * Values 32 to 48 belong to the layouts whose names begin with diag_item_. Keep these constants
   * distinct from the fragment constants above; only the number, not the name prefix, is used at
   * run time.
   */
  private static final int LAYOUT_DIAGITEMDATASTREAMGRIDGRAPH = 32;

  private static final int LAYOUT_DIAGITEMDATASTREAMSELECT = 33;

  private static final int LAYOUT_DIAGITEMDATASTREAMSELECTCHILD = 34;

  private static final int LAYOUT_DIAGITEMDATASTREAMVALUECHILD = 35;

  /**
   * The constant names drop the underscores from the layout names. Here
   * diag_item_data_stream_value_child1 becomes ...VALUECHILD1 and stays separate from
   * ...VALUECHILD (35) only because of the trailing digit.
   */
  private static final int LAYOUT_DIAGITEMDATASTREAMVALUECHILD1 = 36;

  private static final int LAYOUT_DIAGITEMDATASTREAMVALUEPARENT = 37;

  /**
   * The layout name here is diag_item_datastream_playback_value, with "datastream" as one word.
   * Once underscores are dropped, it reads the same as the data_stream layouts, so check the
   * resource name in the static block rather than the constant name when editing.
   */
  private static final int LAYOUT_DIAGITEMDATASTREAMPLAYBACKVALUE = 38;

  /**
   * LAYOUT_DIAGITEMDATASTREMSELECT (39, diag_item_datastrem_select) and
   * LAYOUT_DIAGITEMDATASTREAMSELECT (33, diag_item_data_stream_select) differ by one letter. They
   * point at two different layouts and two different binding classes, so swapping them would build
   * the wrong binding or throw on the tag check.
   */
  private static final int LAYOUT_DIAGITEMDATASTREMSELECT = 39;

  private static final int LAYOUT_DIAGITEMDATASTREMVALUE = 40;

  private static final int LAYOUT_DIAGITEMDATASTREMVALUE1 = 41;

  private static final int LAYOUT_DIAGITEMDIAGNOSEHISTORYRECORD = 42;

  private static final int LAYOUT_DIAGITEMREPORTDTC = 43;

  private static final int LAYOUT_DIAGITEMSAMPLEDATASTREAM = 44;

  private static final int LAYOUT_DIAGITEMSAMPLEDATASTREAMFILE = 45;

  private static final int LAYOUT_DIAGITEMSCANRESULTFAILED = 46;

  private static final int LAYOUT_DIAGITEMSCANRESULTFINISH = 47;

  private static final int LAYOUT_DIAGITEMSCANNINGRESULT = 48;

  private static final int LAYOUT_DIAGLAYOUTDIALOGBASE = 49;

  private static final int LAYOUT_DIAGLAYOUTEPDTC = 50;

  private static final int LAYOUT_DIAGLAYOUTEPVEHICLEINFO = 51;

  private static final int LAYOUT_DIAGLAYOUTOBDENVIRONMENTMAIN = 52;

  private static final int LAYOUT_DIAGLAYOUTOBDENVIRONMENTREPORT = 53;

  private static final int LAYOUT_DIAGLAYOUTOBFCM = 54;

  private static final int LAYOUT_DIAGLAYOUTSYSTOPOLOGYADASMAIN = 55;

  private static final int LAYOUT_DIAGLAYOUTSYSTOPOLOGYMAIN = 56;

  private static final int LAYOUT_DIAGLAYOUTTPMSLEARNINGINFO = 57;

  private static final int LAYOUT_DIAGLAYOUTTPMSTIRESINFOCAR = 58;

  private static final int LAYOUT_DIAGLAYOUTTPMSTIRESINFOTABLE = 59;

  private static final int LAYOUT_DIAGPOPUPCHOOSECOUNTRY = 60;

  private static final int LAYOUT_DIAGPOPUPDRAWERSELECTDATASTREAM = 61;

  private static final int LAYOUT_DIAGPOPUPEDITDIAGNOSEINFO = 62;

  private static final int LAYOUT_DIAGPOPUPEDITSHOPINFO = 63;

  private static final int LAYOUT_DIAGPOPUPEDITTECHNICIAN = 64;

  private static final int LAYOUT_DIAGSCENEDATASTREAMGRIDGRAPH = 65;

  private static final int LAYOUT_DIALOGITEMVEHICLELIST = 66;

  private static final int LAYOUT_LAYOUTOBDDATASTREAMGRAPH = 67;

  /**
   * 68 is both the highest constant and the number of layouts. It matches the initial capacities
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SOFTDOWNMIANLISTITEM = 68;

  /**
   * Keys are R.layout resource ids, which are large arbitrary ints assigned by the resource build.
   * Values are the small constants above. SparseIntArray keeps keys sorted and finds them by
   * binary search, and a capacity of 68 lets all 68 puts fit without the arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // The static block runs once, when the class is first initialized, before any method can read
    // the table. A second put with the same resource id would silently replace the first value
    // rather than fail. Each resource id therefore must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_active_test_new, LAYOUT_DIAGFRAGMENTACTIVETESTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_auto_diagnose, LAYOUT_DIAGFRAGMENTAUTODIAGNOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_bluetooth_firmware_fix, LAYOUT_DIAGFRAGMENTBLUETOOTHFIRMWAREFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_channel_windows, LAYOUT_DIAGFRAGMENTCHANNELWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_custom_function, LAYOUT_DIAGFRAGMENTCUSTOMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_data_stream_child_show, LAYOUT_DIAGFRAGMENTDATASTREAMCHILDSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_data_stream_graph, LAYOUT_DIAGFRAGMENTDATASTREAMGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_data_stream_playback, LAYOUT_DIAGFRAGMENTDATASTREAMPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_data_stream_playback_choose, LAYOUT_DIAGFRAGMENTDATASTREAMPLAYBACKCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_data_stream_playback_graph, LAYOUT_DIAGFRAGMENTDATASTREAMPLAYBACKGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_data_stream_select_with_child, LAYOUT_DIAGFRAGMENTDATASTREAMSELECTWITHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_data_stream_show, LAYOUT_DIAGFRAGMENTDATASTREAMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_diagnose_history, LAYOUT_DIAGFRAGMENTDIAGNOSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_firmware_fix, LAYOUT_DIAGFRAGMENTFIRMWAREFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_firmware_fix_new, LAYOUT_DIAGFRAGMENTFIRMWAREFIXNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_history_record, LAYOUT_DIAGFRAGMENTHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_input_key_window, LAYOUT_DIAGFRAGMENTINPUTKEYWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_menu_tpms_car_icon, LAYOUT_DIAGFRAGMENTMENUTPMSCARICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_modify_sample_data_stream, LAYOUT_DIAGFRAGMENTMODIFYSAMPLEDATASTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_multi_page_show, LAYOUT_DIAGFRAGMENTMULTIPAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_quick_check_print, LAYOUT_DIAGFRAGMENTQUICKCHECKPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_quick_scan, LAYOUT_DIAGFRAGMENTQUICKSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_replay_combined, LAYOUT_DIAGFRAGMENTREPLAYCOMBINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_replay_grid, LAYOUT_DIAGFRAGMENTREPLAYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_replay_list, LAYOUT_DIAGFRAGMENTREPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_spec_menu_list, LAYOUT_DIAGFRAGMENTSPECMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_specia_data_stream, LAYOUT_DIAGFRAGMENTSPECIADATASTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_specia_function, LAYOUT_DIAGFRAGMENTSPECIAFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_system_status_code, LAYOUT_DIAGFRAGMENTSYSTEMSTATUSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_tpms_function, LAYOUT_DIAGFRAGMENTTPMSFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_fragment_vehicles_info, LAYOUT_DIAGFRAGMENTVEHICLESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_data_stream_grid_graph, LAYOUT_DIAGITEMDATASTREAMGRIDGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_data_stream_select, LAYOUT_DIAGITEMDATASTREAMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_data_stream_select_child, LAYOUT_DIAGITEMDATASTREAMSELECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_data_stream_value_child, LAYOUT_DIAGITEMDATASTREAMVALUECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_data_stream_value_child1, LAYOUT_DIAGITEMDATASTREAMVALUECHILD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_data_stream_value_parent, LAYOUT_DIAGITEMDATASTREAMVALUEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_datastream_playback_value, LAYOUT_DIAGITEMDATASTREAMPLAYBACKVALUE);
    // These three datastrem entries and the data_stream entries above are separate resources. Each
    // pairs with its own constant, so the table keeps all of them even though the names look
    // alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_datastrem_select, LAYOUT_DIAGITEMDATASTREMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_datastrem_value, LAYOUT_DIAGITEMDATASTREMVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_datastrem_value1, LAYOUT_DIAGITEMDATASTREMVALUE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_diagnose_history_record, LAYOUT_DIAGITEMDIAGNOSEHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_report_dtc, LAYOUT_DIAGITEMREPORTDTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_sample_data_stream, LAYOUT_DIAGITEMSAMPLEDATASTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_sample_data_stream_file, LAYOUT_DIAGITEMSAMPLEDATASTREAMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_scan_result_failed, LAYOUT_DIAGITEMSCANRESULTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_scan_result_finish, LAYOUT_DIAGITEMSCANRESULTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_item_scanning_result, LAYOUT_DIAGITEMSCANNINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_dialog_base, LAYOUT_DIAGLAYOUTDIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_ep_dtc, LAYOUT_DIAGLAYOUTEPDTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_ep_vehicle_info, LAYOUT_DIAGLAYOUTEPVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_obd_environment_main, LAYOUT_DIAGLAYOUTOBDENVIRONMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_obd_environment_report, LAYOUT_DIAGLAYOUTOBDENVIRONMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_obfcm, LAYOUT_DIAGLAYOUTOBFCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_sys_topology_adas_main, LAYOUT_DIAGLAYOUTSYSTOPOLOGYADASMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_sys_topology_main, LAYOUT_DIAGLAYOUTSYSTOPOLOGYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_tpms_learning_info, LAYOUT_DIAGLAYOUTTPMSLEARNINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_tpms_tires_info_car, LAYOUT_DIAGLAYOUTTPMSTIRESINFOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_layout_tpms_tires_info_table, LAYOUT_DIAGLAYOUTTPMSTIRESINFOTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_popup_choose_country, LAYOUT_DIAGPOPUPCHOOSECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_popup_drawer_select_data_stream, LAYOUT_DIAGPOPUPDRAWERSELECTDATASTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_popup_edit_diagnose_info, LAYOUT_DIAGPOPUPEDITDIAGNOSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_popup_edit_shop_info, LAYOUT_DIAGPOPUPEDITSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_popup_edit_technician, LAYOUT_DIAGPOPUPEDITTECHNICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diag_scene_data_stream_grid_graph, LAYOUT_DIAGSCENEDATASTREAMGRIDGRAPH);
    // Layouts whose names do not start with diag_ are registered exactly like the rest. Membership
    // in this table, not the name prefix, is what makes getDataBinder handle a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_vehicle_list, LAYOUT_DIALOGITEMVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_obd_data_stream_graph, LAYOUT_LAYOUTOBDDATASTREAMGRAPH);
    // This is the 68th put. If an entry is removed here but its case stays in the switch, that
    // case can never be reached, because the lookup would return 0 for its resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soft_down_mian_list_item, LAYOUT_SOFTDOWNMIANLISTITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: with layoutId =
   * R.layout.diag_fragment_quick_scan, the lookup yields 22. The view's tag must then equal
   * "layout/diag_fragment_quick_scan_0", and the result is a new DiagFragmentQuickScanBindingImpl
   * over that view. A resource id not in the table returns null; a handled id with a missing or
   * different tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The local name reflects that the value is this mapper's own numbering, not a resource id. A
    // miss yields 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from the static table pass; everything else, including 0 and negative ids, skips
    // straight to return null. The tag is therefore never read for layouts this mapper does not
    // own.
    if(localizedLayoutId > 0) {
      // The tag is read once here and shared by every case below. It is typed as Object because
      // View.getTag can hold any object, not only a string.
      final Object tag = view.getTag();
      // A missing tag fails here with the same message for every layout, before the switch. The
      // per-layout IllegalArgumentException below is only reached when some tag is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 68 has a case, and each case either returns or throws. No case falls
      // through to the next one. The switch has no default because the lookup above can only
      // produce these 68 values.
      switch(localizedLayoutId) {
        case  LAYOUT_DIAGFRAGMENTACTIVETESTNEW: {
          // Each case accepts exactly one string, "layout/" plus the layout name plus "_0". The
          // constant string is the receiver of equals, so a tag that is not a String, or a String
          // with another suffix such as "_1", never matches and reaches the throw.
          if ("layout/diag_fragment_active_test_new_0".equals(tag)) {
            return new DiagFragmentActiveTestNewBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so a non-string tag still shows in the
          // message. For example, a tag of Integer 5 yields "...is invalid. Received: 5".
          throw new IllegalArgumentException("The tag for diag_fragment_active_test_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTAUTODIAGNOSE: {
          if ("layout/diag_fragment_auto_diagnose_0".equals(tag)) {
            return new DiagFragmentAutoDiagnoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_auto_diagnose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTBLUETOOTHFIRMWAREFIX: {
          if ("layout/diag_fragment_bluetooth_firmware_fix_0".equals(tag)) {
            return new DiagFragmentBluetoothFirmwareFixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_bluetooth_firmware_fix is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTCHANNELWINDOWS: {
          if ("layout/diag_fragment_channel_windows_0".equals(tag)) {
            return new DiagFragmentChannelWindowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_channel_windows is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTCUSTOMFUNCTION: {
          if ("layout/diag_fragment_custom_function_0".equals(tag)) {
            return new DiagFragmentCustomFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_custom_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTDATASTREAMCHILDSHOW: {
          if ("layout/diag_fragment_data_stream_child_show_0".equals(tag)) {
            return new DiagFragmentDataStreamChildShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_data_stream_child_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTDATASTREAMGRAPH: {
          if ("layout/diag_fragment_data_stream_graph_0".equals(tag)) {
            return new DiagFragmentDataStreamGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_data_stream_graph is invalid. Received: " + tag);
        }
        // The three playback layouts (8, 9 and 10) each require their own tag. If a view inflated
        // from diag_fragment_data_stream_playback_choose is passed with the resource id of
        // diag_fragment_data_stream_playback, this case throws, because the layout id and the
        // view's tag must name the same layout.
        case  LAYOUT_DIAGFRAGMENTDATASTREAMPLAYBACK: {
          if ("layout/diag_fragment_data_stream_playback_0".equals(tag)) {
            return new DiagFragmentDataStreamPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_data_stream_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTDATASTREAMPLAYBACKCHOOSE: {
          if ("layout/diag_fragment_data_stream_playback_choose_0".equals(tag)) {
            return new DiagFragmentDataStreamPlaybackChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_data_stream_playback_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTDATASTREAMPLAYBACKGRAPH: {
          if ("layout/diag_fragment_data_stream_playback_graph_0".equals(tag)) {
            return new DiagFragmentDataStreamPlaybackGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_data_stream_playback_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTDATASTREAMSELECTWITHCHILD: {
          if ("layout/diag_fragment_data_stream_select_with_child_0".equals(tag)) {
            return new DiagFragmentDataStreamSelectWithChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_data_stream_select_with_child is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTDATASTREAMSHOW: {
          if ("layout/diag_fragment_data_stream_show_0".equals(tag)) {
            return new DiagFragmentDataStreamShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_data_stream_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTDIAGNOSEHISTORY: {
          if ("layout/diag_fragment_diagnose_history_0".equals(tag)) {
            return new DiagFragmentDiagnoseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_diagnose_history is invalid. Received: " + tag);
        }
        // The tag test is exact equality, not a prefix match.
        // "layout/diag_fragment_firmware_fix_new_0" therefore does not satisfy this case, and a
        // view from the _new layout passed with this layout's id throws here.
        case  LAYOUT_DIAGFRAGMENTFIRMWAREFIX: {
          if ("layout/diag_fragment_firmware_fix_0".equals(tag)) {
            return new DiagFragmentFirmwareFixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_firmware_fix is invalid. Received: " + tag);
        }
        // This case and the one above build different binding classes. A caller must pass the
        // resource id of the layout actually inflated, or the tag check fails.
        case  LAYOUT_DIAGFRAGMENTFIRMWAREFIXNEW: {
          if ("layout/diag_fragment_firmware_fix_new_0".equals(tag)) {
            return new DiagFragmentFirmwareFixNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_firmware_fix_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTHISTORYRECORD: {
          if ("layout/diag_fragment_history_record_0".equals(tag)) {
            return new DiagFragmentHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_history_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTINPUTKEYWINDOW: {
          if ("layout/diag_fragment_input_key_window_0".equals(tag)) {
            return new DiagFragmentInputKeyWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_input_key_window is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTMENUTPMSCARICON: {
          if ("layout/diag_fragment_menu_tpms_car_icon_0".equals(tag)) {
            return new DiagFragmentMenuTpmsCarIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_menu_tpms_car_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTMODIFYSAMPLEDATASTREAM: {
          if ("layout/diag_fragment_modify_sample_data_stream_0".equals(tag)) {
            return new DiagFragmentModifySampleDataStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_modify_sample_data_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTMULTIPAGESHOW: {
          if ("layout/diag_fragment_multi_page_show_0".equals(tag)) {
            return new DiagFragmentMultiPageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_multi_page_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTQUICKCHECKPRINT: {
          if ("layout/diag_fragment_quick_check_print_0".equals(tag)) {
            return new DiagFragmentQuickCheckPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_quick_check_print is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTQUICKSCAN: {
          if ("layout/diag_fragment_quick_scan_0".equals(tag)) {
            return new DiagFragmentQuickScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_quick_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTREPLAYCOMBINED: {
          if ("layout/diag_fragment_replay_combined_0".equals(tag)) {
            return new DiagFragmentReplayCombinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_replay_combined is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTREPLAYGRID: {
          if ("layout/diag_fragment_replay_grid_0".equals(tag)) {
            return new DiagFragmentReplayGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_replay_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTREPLAYLIST: {
          if ("layout/diag_fragment_replay_list_0".equals(tag)) {
            return new DiagFragmentReplayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_replay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTSPECMENULIST: {
          if ("layout/diag_fragment_spec_menu_list_0".equals(tag)) {
            return new DiagFragmentSpecMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_spec_menu_list is invalid. Received: " + tag);
        }
        // The spelling "specia" is part of the resource and class names as they stand. The tag
        // string must use it unchanged, or no view of this layout would match.
        case  LAYOUT_DIAGFRAGMENTSPECIADATASTREAM: {
          if ("layout/diag_fragment_specia_data_stream_0".equals(tag)) {
            return new DiagFragmentSpeciaDataStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_specia_data_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTSPECIAFUNCTION: {
          if ("layout/diag_fragment_specia_function_0".equals(tag)) {
            return new DiagFragmentSpeciaFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_specia_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTSYSTEMSTATUSCODE: {
          if ("layout/diag_fragment_system_status_code_0".equals(tag)) {
            return new DiagFragmentSystemStatusCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_system_status_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTTPMSFUNCTION: {
          if ("layout/diag_fragment_tpms_function_0".equals(tag)) {
            return new DiagFragmentTpmsFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_tpms_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGFRAGMENTVEHICLESINFO: {
          if ("layout/diag_fragment_vehicles_info_0".equals(tag)) {
            return new DiagFragmentVehiclesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_fragment_vehicles_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMDATASTREAMGRIDGRAPH: {
          if ("layout/diag_item_data_stream_grid_graph_0".equals(tag)) {
            return new DiagItemDataStreamGridGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_data_stream_grid_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMDATASTREAMSELECT: {
          if ("layout/diag_item_data_stream_select_0".equals(tag)) {
            return new DiagItemDataStreamSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_data_stream_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMDATASTREAMSELECTCHILD: {
          if ("layout/diag_item_data_stream_select_child_0".equals(tag)) {
            return new DiagItemDataStreamSelectChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_data_stream_select_child is invalid. Received: " + tag);
        }
        // Cases 35 and 36 differ only by the trailing 1 in both tag and class.
        // "layout/diag_item_data_stream_value_child1_0" does not equal
        // "layout/diag_item_data_stream_value_child_0", so each view reaches only its own
        // constructor.
        case  LAYOUT_DIAGITEMDATASTREAMVALUECHILD: {
          if ("layout/diag_item_data_stream_value_child_0".equals(tag)) {
            return new DiagItemDataStreamValueChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_data_stream_value_child is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMDATASTREAMVALUECHILD1: {
          if ("layout/diag_item_data_stream_value_child1_0".equals(tag)) {
            return new DiagItemDataStreamValueChild1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_data_stream_value_child1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMDATASTREAMVALUEPARENT: {
          if ("layout/diag_item_data_stream_value_parent_0".equals(tag)) {
            return new DiagItemDataStreamValueParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_data_stream_value_parent is invalid. Received: " + tag);
        }
        // This case expects "datastream" without an underscore, unlike the data_stream cases
        // before it. A tag spelled with the underscore would be rejected here.
        case  LAYOUT_DIAGITEMDATASTREAMPLAYBACKVALUE: {
          if ("layout/diag_item_datastream_playback_value_0".equals(tag)) {
            return new DiagItemDatastreamPlaybackValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_datastream_playback_value is invalid. Received: " + tag);
        }
        // The datastrem cases (39 to 41) expect tags spelled "datastrem". A view carrying a
        // data_stream tag passed with one of these resource ids throws rather than falling back to
        // the similarly named case.
        case  LAYOUT_DIAGITEMDATASTREMSELECT: {
          if ("layout/diag_item_datastrem_select_0".equals(tag)) {
            return new DiagItemDatastremSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_datastrem_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMDATASTREMVALUE: {
          if ("layout/diag_item_datastrem_value_0".equals(tag)) {
            return new DiagItemDatastremValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_datastrem_value is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMDATASTREMVALUE1: {
          if ("layout/diag_item_datastrem_value1_0".equals(tag)) {
            return new DiagItemDatastremValue1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_datastrem_value1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMDIAGNOSEHISTORYRECORD: {
          if ("layout/diag_item_diagnose_history_record_0".equals(tag)) {
            return new DiagItemDiagnoseHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_diagnose_history_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMREPORTDTC: {
          if ("layout/diag_item_report_dtc_0".equals(tag)) {
            return new DiagItemReportDtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_report_dtc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMSAMPLEDATASTREAM: {
          if ("layout/diag_item_sample_data_stream_0".equals(tag)) {
            return new DiagItemSampleDataStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_sample_data_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMSAMPLEDATASTREAMFILE: {
          if ("layout/diag_item_sample_data_stream_file_0".equals(tag)) {
            return new DiagItemSampleDataStreamFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_sample_data_stream_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMSCANRESULTFAILED: {
          if ("layout/diag_item_scan_result_failed_0".equals(tag)) {
            return new DiagItemScanResultFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_scan_result_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMSCANRESULTFINISH: {
          if ("layout/diag_item_scan_result_finish_0".equals(tag)) {
            return new DiagItemScanResultFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_scan_result_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGITEMSCANNINGRESULT: {
          if ("layout/diag_item_scanning_result_0".equals(tag)) {
            return new DiagItemScanningResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_item_scanning_result is invalid. Received: " + tag);
        }
        // Every case has the same shape: match the tag, construct the binding with the component
        // and the view, or throw naming the layout. Copy an existing case when adding one and
        // change all three names together.
        case  LAYOUT_DIAGLAYOUTDIALOGBASE: {
          if ("layout/diag_layout_dialog_base_0".equals(tag)) {
            return new DiagLayoutDialogBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_dialog_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGLAYOUTEPDTC: {
          if ("layout/diag_layout_ep_dtc_0".equals(tag)) {
            return new DiagLayoutEpDtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_ep_dtc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGLAYOUTEPVEHICLEINFO: {
          if ("layout/diag_layout_ep_vehicle_info_0".equals(tag)) {
            return new DiagLayoutEpVehicleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_ep_vehicle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGLAYOUTOBDENVIRONMENTMAIN: {
          if ("layout/diag_layout_obd_environment_main_0".equals(tag)) {
            return new DiagLayoutObdEnvironmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_obd_environment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGLAYOUTOBDENVIRONMENTREPORT: {
          if ("layout/diag_layout_obd_environment_report_0".equals(tag)) {
            return new DiagLayoutObdEnvironmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_obd_environment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGLAYOUTOBFCM: {
          if ("layout/diag_layout_obfcm_0".equals(tag)) {
            return new DiagLayoutObfcmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_obfcm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGLAYOUTSYSTOPOLOGYADASMAIN: {
          if ("layout/diag_layout_sys_topology_adas_main_0".equals(tag)) {
            return new DiagLayoutSysTopologyAdasMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_sys_topology_adas_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGLAYOUTSYSTOPOLOGYMAIN: {
          if ("layout/diag_layout_sys_topology_main_0".equals(tag)) {
            return new DiagLayoutSysTopologyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_sys_topology_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGLAYOUTTPMSLEARNINGINFO: {
          if ("layout/diag_layout_tpms_learning_info_0".equals(tag)) {
            return new DiagLayoutTpmsLearningInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_tpms_learning_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGLAYOUTTPMSTIRESINFOCAR: {
          if ("layout/diag_layout_tpms_tires_info_car_0".equals(tag)) {
            return new DiagLayoutTpmsTiresInfoCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_tpms_tires_info_car is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGLAYOUTTPMSTIRESINFOTABLE: {
          if ("layout/diag_layout_tpms_tires_info_table_0".equals(tag)) {
            return new DiagLayoutTpmsTiresInfoTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_layout_tpms_tires_info_table is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGPOPUPCHOOSECOUNTRY: {
          if ("layout/diag_popup_choose_country_0".equals(tag)) {
            return new DiagPopupChooseCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_popup_choose_country is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGPOPUPDRAWERSELECTDATASTREAM: {
          if ("layout/diag_popup_drawer_select_data_stream_0".equals(tag)) {
            return new DiagPopupDrawerSelectDataStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_popup_drawer_select_data_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGPOPUPEDITDIAGNOSEINFO: {
          if ("layout/diag_popup_edit_diagnose_info_0".equals(tag)) {
            return new DiagPopupEditDiagnoseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_popup_edit_diagnose_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGPOPUPEDITSHOPINFO: {
          if ("layout/diag_popup_edit_shop_info_0".equals(tag)) {
            return new DiagPopupEditShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_popup_edit_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGPOPUPEDITTECHNICIAN: {
          if ("layout/diag_popup_edit_technician_0".equals(tag)) {
            return new DiagPopupEditTechnicianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_popup_edit_technician is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGSCENEDATASTREAMGRIDGRAPH: {
          if ("layout/diag_scene_data_stream_grid_graph_0".equals(tag)) {
            return new DiagSceneDataStreamGridGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diag_scene_data_stream_grid_graph is invalid. Received: " + tag);
        }
        // This layout's name starts with dialog_ rather than diag_, but its case follows the same
        // rule and its tag still uses the exact resource name.
        case  LAYOUT_DIALOGITEMVEHICLELIST: {
          if ("layout/dialog_item_vehicle_list_0".equals(tag)) {
            return new DialogItemVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOBDDATASTREAMGRAPH: {
          if ("layout/layout_obd_data_stream_graph_0".equals(tag)) {
            return new LayoutObdDataStreamGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_obd_data_stream_graph is invalid. Received: " + tag);
        }
        // This is the last of the 68 cases. The matching constant, table entry and reverse-lookup
        // entry are also the last in their lists, which makes it easy to check that all four stay
        // in step.
        case  LAYOUT_SOFTDOWNMIANLISTITEM: {
          if ("layout/soft_down_mian_list_item_0".equals(tag)) {
            return new SoftDownMianListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soft_down_mian_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every handled
    // id either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * The variant for layouts that inflate into several root views. It applies the same id lookup
   * and tag check to the first view. Because the switch has no cases, it returns null for every
   * input that gets past the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id to local-constant table as the single-view method. Ids not in it
    // fall through to return null without the tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of any other elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even though no binding can be produced here, a handled layout id with an untagged first
        // view still throws. The null return only happens for a tagged first view or an unknown
        // id.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Example:
   * "layout/diag_item_report_dtc_0" yields R.layout.diag_item_report_dtc, and passing that id with
   * a view carrying the same tag to getDataBinder builds DiagItemReportDtcBindingImpl. A null or
   * unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the map, which keeps InnerLayoutIdLookup
    // uninitialized until a real tag is looked up.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive string match. "layout/diag_item_report_dtc_1", or the
    // name without the "layout/" prefix, finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. A miss therefore becomes 0, the same "not handled" value used
    // elsewhere.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup. Ids 0 to 5 give "_all",
   * "data", "event", "events", "state" and "states". Example: 3 returns "events". Any other id,
   * such as 6 or -1, returns null because SparseArray.get returns null on a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns seven further mapper instances in a fixed order. A new list and new instances are
   * created on every call, so callers that keep the result are not affected by later calls, and
   * the capacity of 7 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the base-adapters mapper from the androidx data binding library; the
    // remaining six come from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.elm327.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evtavo.baisc.DataBinderMapperImpl());
    result.add(new com.evtavo.baseres.DataBinderMapperImpl());
    result.add(new com.evtavo.diagnosebase.DataBinderMapperImpl());
    result.add(new com.evtavo.thinkfile.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose table is built the first time convertBrIdToString reads sKeys. Java runs
   * a nested class's static initializer only on first use, so the six strings are not created
   * until then. The capacity of 6 equals the number of puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys are dense from 0 to 5. "_all" occupies id 0, so 0 is a real key here, unlike in the
      // layout table, where 0 means a miss.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "event");
      sKeys.put(3, "events");
      sKeys.put(4, "state");
      sKeys.put(5, "states");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. It is built on the first lookup, not
   * when the outer class loads. Its keys are the same 68 tag strings the switch compares against,
   * and its values are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. That is
   * what makes the round trip from tag to id to binding work.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 68 rounds its table up to 128 buckets. With the default load
     * factor of 0.75, the resize threshold is 96, so the 68 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key is the same string the matching switch case accepts. For example, this entry's
      // tag, looked up by getLayoutId and fed back to getDataBinder with a view carrying that tag,
      // reaches case 1 and builds DiagFragmentActiveTestNewBindingImpl.
      sKeys.put("layout/diag_fragment_active_test_new_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_active_test_new);
      sKeys.put("layout/diag_fragment_auto_diagnose_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_auto_diagnose);
      sKeys.put("layout/diag_fragment_bluetooth_firmware_fix_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_bluetooth_firmware_fix);
      sKeys.put("layout/diag_fragment_channel_windows_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_channel_windows);
      sKeys.put("layout/diag_fragment_custom_function_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_custom_function);
      sKeys.put("layout/diag_fragment_data_stream_child_show_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_child_show);
      sKeys.put("layout/diag_fragment_data_stream_graph_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_graph);
      sKeys.put("layout/diag_fragment_data_stream_playback_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_playback);
      sKeys.put("layout/diag_fragment_data_stream_playback_choose_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_playback_choose);
      sKeys.put("layout/diag_fragment_data_stream_playback_graph_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_playback_graph);
      sKeys.put("layout/diag_fragment_data_stream_select_with_child_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_select_with_child);
      sKeys.put("layout/diag_fragment_data_stream_show_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_show);
      sKeys.put("layout/diag_fragment_diagnose_history_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_diagnose_history);
      sKeys.put("layout/diag_fragment_firmware_fix_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_firmware_fix);
      sKeys.put("layout/diag_fragment_firmware_fix_new_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_firmware_fix_new);
      sKeys.put("layout/diag_fragment_history_record_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_history_record);
      sKeys.put("layout/diag_fragment_input_key_window_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_input_key_window);
      sKeys.put("layout/diag_fragment_menu_tpms_car_icon_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_menu_tpms_car_icon);
      sKeys.put("layout/diag_fragment_modify_sample_data_stream_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_modify_sample_data_stream);
      sKeys.put("layout/diag_fragment_multi_page_show_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_multi_page_show);
      sKeys.put("layout/diag_fragment_quick_check_print_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_quick_check_print);
      sKeys.put("layout/diag_fragment_quick_scan_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_quick_scan);
      sKeys.put("layout/diag_fragment_replay_combined_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_combined);
      sKeys.put("layout/diag_fragment_replay_grid_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_grid);
      sKeys.put("layout/diag_fragment_replay_list_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_list);
      sKeys.put("layout/diag_fragment_spec_menu_list_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_spec_menu_list);
      sKeys.put("layout/diag_fragment_specia_data_stream_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_specia_data_stream);
      sKeys.put("layout/diag_fragment_specia_function_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_specia_function);
      sKeys.put("layout/diag_fragment_system_status_code_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_system_status_code);
      sKeys.put("layout/diag_fragment_tpms_function_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_tpms_function);
      sKeys.put("layout/diag_fragment_vehicles_info_0", com.evtavo.tt.diagnosebases.R.layout.diag_fragment_vehicles_info);
      sKeys.put("layout/diag_item_data_stream_grid_graph_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_grid_graph);
      sKeys.put("layout/diag_item_data_stream_select_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_select);
      sKeys.put("layout/diag_item_data_stream_select_child_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_select_child);
      sKeys.put("layout/diag_item_data_stream_value_child_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_value_child);
      // The value_child1 entry must carry the "child1" tag and resource id together. Pairing it
      // with the value_child resource would send getLayoutId callers to the wrong layout, and the
      // tag check in getDataBinder would then throw.
      sKeys.put("layout/diag_item_data_stream_value_child1_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_value_child1);
      sKeys.put("layout/diag_item_data_stream_value_parent_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_value_parent);
      sKeys.put("layout/diag_item_datastream_playback_value_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_datastream_playback_value);
      // As in the switch, the datastrem tags here are spelled without the "a". They map to
      // resources distinct from the data_stream entries above.
      sKeys.put("layout/diag_item_datastrem_select_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_datastrem_select);
      sKeys.put("layout/diag_item_datastrem_value_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_datastrem_value);
      sKeys.put("layout/diag_item_datastrem_value1_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_datastrem_value1);
      sKeys.put("layout/diag_item_diagnose_history_record_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_diagnose_history_record);
      sKeys.put("layout/diag_item_report_dtc_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_report_dtc);
      sKeys.put("layout/diag_item_sample_data_stream_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_sample_data_stream);
      sKeys.put("layout/diag_item_sample_data_stream_file_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_sample_data_stream_file);
      sKeys.put("layout/diag_item_scan_result_failed_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_scan_result_failed);
      sKeys.put("layout/diag_item_scan_result_finish_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_scan_result_finish);
      sKeys.put("layout/diag_item_scanning_result_0", com.evtavo.tt.diagnosebases.R.layout.diag_item_scanning_result);
      sKeys.put("layout/diag_layout_dialog_base_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_dialog_base);
      sKeys.put("layout/diag_layout_ep_dtc_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_ep_dtc);
      sKeys.put("layout/diag_layout_ep_vehicle_info_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_ep_vehicle_info);
      sKeys.put("layout/diag_layout_obd_environment_main_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_obd_environment_main);
      sKeys.put("layout/diag_layout_obd_environment_report_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_obd_environment_report);
      sKeys.put("layout/diag_layout_obfcm_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_obfcm);
      sKeys.put("layout/diag_layout_sys_topology_adas_main_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_sys_topology_adas_main);
      sKeys.put("layout/diag_layout_sys_topology_main_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_sys_topology_main);
      sKeys.put("layout/diag_layout_tpms_learning_info_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_learning_info);
      sKeys.put("layout/diag_layout_tpms_tires_info_car_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_tires_info_car);
      sKeys.put("layout/diag_layout_tpms_tires_info_table_0", com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_tires_info_table);
      sKeys.put("layout/diag_popup_choose_country_0", com.evtavo.tt.diagnosebases.R.layout.diag_popup_choose_country);
      sKeys.put("layout/diag_popup_drawer_select_data_stream_0", com.evtavo.tt.diagnosebases.R.layout.diag_popup_drawer_select_data_stream);
      sKeys.put("layout/diag_popup_edit_diagnose_info_0", com.evtavo.tt.diagnosebases.R.layout.diag_popup_edit_diagnose_info);
      sKeys.put("layout/diag_popup_edit_shop_info_0", com.evtavo.tt.diagnosebases.R.layout.diag_popup_edit_shop_info);
      sKeys.put("layout/diag_popup_edit_technician_0", com.evtavo.tt.diagnosebases.R.layout.diag_popup_edit_technician);
      sKeys.put("layout/diag_scene_data_stream_grid_graph_0", com.evtavo.tt.diagnosebases.R.layout.diag_scene_data_stream_grid_graph);
      sKeys.put("layout/dialog_item_vehicle_list_0", com.evtavo.tt.diagnosebases.R.layout.dialog_item_vehicle_list);
      sKeys.put("layout/layout_obd_data_stream_graph_0", com.evtavo.tt.diagnosebases.R.layout.layout_obd_data_stream_graph);
      // This is the 68th put, matching the 68 cases and 68 table entries above. A tag removed here
      // while its case remains would make getLayoutId return 0 for a layout that getDataBinder
      // still handles.
      sKeys.put("layout/soft_down_mian_list_item_0", com.evtavo.tt.diagnosebases.R.layout.soft_down_mian_list_item);
    }
  }
}
