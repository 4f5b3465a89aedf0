/*
 * Turns layout resource ids and root-view tag strings into the matching binding objects for the
 * layouts listed in this module, and turns binding-variable indexes into their names. A lookup
 * table first maps each R.layout id to a small local number starting at 1. The first getDataBinder
 * switches on that number, checks the root view's tag against an exact string, and constructs the
 * matching binding class. getLayoutId maps in the other direction, from tag string to R.layout id,
 * and convertBrIdToString maps an index to a variable name. collectDependencies builds a new list
 * of mappers for other packages on each call.
 */
package com.belrelix.dollarfix.df51.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.databinding.ActivityFcaBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ActivityScanCodeBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.DialogMedalsBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.HeadThinkstoreTopBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ItemBlockedBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ItemFollowingBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ItemJobTagBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ItemMedals1BindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ItemMedalsBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ItemMineLikedBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ItemSocialMediaBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ItemSoftDownloadBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAboutSceneBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAboutYouBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAccountSecitiryBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAddVehicleBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAgreementBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAlarmManagementBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAuthenticationBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAutomotiveSoftwareBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutBlockedAccountBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutChooseBrithdayBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutChooseCommunityBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutChooseJobBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutDownloadSoftBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutDraftsBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutFeedbackHomeSceneBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutFeedbackTypeBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMaintenanceBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMedalsBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineCommunityBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineDynamicBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineDynamicListBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineEmailVerificationBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineFollowBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineLikedBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineResetPwdBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineSystemMsgBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMyDeviceBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMyDeviceSuccBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMyVehicleBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutSetPwdBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutSettingBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutShopBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutSoftListBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutSystemMsgDetailBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.LayoutTabMineBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.MineLayoutAccountSettingsBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.OemAddOnDetailSceneBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneAccountCancellationAgreementBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneAccountCancellationGetVerifyCodeBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneAccountCancellationLastStepBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneChangePswBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneDemoAdapterBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneDemoBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneFeedbackHistoryBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneForgetPswBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneHelpBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneHelpSearchBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneLoginBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneOemAddOnBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SceneRegisterBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ShopHotListItemBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ShopMianSoftSelectBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ShopRecyclerviewBannerItemBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ShopSoftListItemBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.SnRegisterFragmentBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.TestSceneBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ThinkstoreIconTopBindingImpl;
import com.belrelix.dollarfix.df51.mine.databinding.ThinkstoreSoftBuyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps its lookups in static tables and holds no instance fields, so every instance answers the
 * same way. Adding a layout takes five matching edits: a new LAYOUT_ constant, a put in the static
 * block below, a switch case in getDataBinder with the binding's import, and a tag entry in
 * InnerLayoutIdLookup. The tag literal in the switch case and the key in InnerLayoutIdLookup must
 * be the same string. If they differ, a view that getLayoutId resolves will still be rejected by
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of this module's layouts". Each value only has to
   * be distinct and positive. The numbering here follows the alphabetical order of the layout
   * names, so a new layout slotted into that order means renumbering every constant after it.
   */
  private static final int LAYOUT_ACTIVITYFCA = 1;

  private static final int LAYOUT_ACTIVITYSCANCODE = 2;

  private static final int LAYOUT_DIALOGMEDALS = 3;

  private static final int LAYOUT_HEADTHINKSTORETOP = 4;

  private static final int LAYOUT_ITEMBLOCKED = 5;

  private static final int LAYOUT_ITEMFOLLOWING = 6;

  private static final int LAYOUT_ITEMJOBTAG = 7;

  private static final int LAYOUT_ITEMMEDALS = 8;

  /**
   * item_medals_1 gets its own number (9), separate from item_medals (8). The two layouts share a
   * prefix, but each has its own binding class and its own tag string.
   */
  private static final int LAYOUT_ITEMMEDALS1 = 9;

  private static final int LAYOUT_ITEMMINELIKED = 10;

  private static final int LAYOUT_ITEMSOCIALMEDIA = 11;

  private static final int LAYOUT_ITEMSOFTDOWNLOAD = 12;

  private static final int LAYOUT_LAYOUTABOUTSCENE = 13;

  private static final int LAYOUT_LAYOUTABOUTYOU = 14;

  private static final int LAYOUT_LAYOUTACCOUNTSECITIRY = 15;

  private static final int LAYOUT_LAYOUTADDVEHICLE = 16;

  private static final int LAYOUT_LAYOUTAGREEMENT = 17;

  private static final int LAYOUT_LAYOUTALARMMANAGEMENT = 18;

  private static final int LAYOUT_LAYOUTAUTHENTICATION = 19;

  private static final int LAYOUT_LAYOUTAUTOMOTIVESOFTWARE = 20;

  private static final int LAYOUT_LAYOUTBLOCKEDACCOUNT = 21;

  private static final int LAYOUT_LAYOUTCHOOSEBRITHDAY = 22;

  private static final int LAYOUT_LAYOUTCHOOSECOMMUNITY = 23;

  private static final int LAYOUT_LAYOUTCHOOSEJOB = 24;

  private static final int LAYOUT_LAYOUTDOWNLOADSOFT = 25;

  private static final int LAYOUT_LAYOUTDRAFTS = 26;

  private static final int LAYOUT_LAYOUTFEEDBACKHOMESCENE = 27;

  private static final int LAYOUT_LAYOUTFEEDBACKTYPE = 28;

  private static final int LAYOUT_LAYOUTMAINTENANCE = 29;

  private static final int LAYOUT_LAYOUTMEDALS = 30;

  private static final int LAYOUT_LAYOUTMINECOMMUNITY = 31;

  private static final int LAYOUT_LAYOUTMINEDYNAMIC = 32;

  private static final int LAYOUT_LAYOUTMINEDYNAMICLIST = 33;

  private static final int LAYOUT_LAYOUTMINEEMAILVERIFICATION = 34;

  private static final int LAYOUT_LAYOUTMINEFOLLOW = 35;

  private static final int LAYOUT_LAYOUTMINELIKED = 36;

  private static final int LAYOUT_LAYOUTMINERESETPWD = 37;

  private static final int LAYOUT_LAYOUTMINESYSTEMMSG = 38;

  private static final int LAYOUT_LAYOUTMYDEVICE = 39;

  private static final int LAYOUT_LAYOUTMYDEVICESUCC = 40;

  private static final int LAYOUT_LAYOUTMYVEHICLE = 41;

  private static final int LAYOUT_LAYOUTSETPWD = 42;

  private static final int LAYOUT_LAYOUTSETTING = 43;

  private static final int LAYOUT_LAYOUTSHOP = 44;

  private static final int LAYOUT_LAYOUTSOFTLIST = 45;

  private static final int LAYOUT_LAYOUTSYSTEMMSGDETAIL = 46;

  private static final int LAYOUT_LAYOUTTABMINE = 47;

  private static final int LAYOUT_MINELAYOUTACCOUNTSETTINGS = 48;

  private static final int LAYOUT_OEMADDONDETAILSCENE = 49;

  private static final int LAYOUT_SCENEACCOUNTCANCELLATIONAGREEMENT = 50;

  private static final int LAYOUT_SCENEACCOUNTCANCELLATIONGETVERIFYCODE = 51;

  private static final int LAYOUT_SCENEACCOUNTCANCELLATIONLASTSTEP = 52;

  private static final int LAYOUT_SCENECHANGEPSW = 53;

  /**
   * scene_demo (54) and scene_demo_adapter (55) are separate layouts. Tag matching uses
   * whole-string equality, so a tag for one never selects the other even though one name is a
   * prefix of the other.
   */
  private static final int LAYOUT_SCENEDEMO = 54;

  private static final int LAYOUT_SCENEDEMOADAPTER = 55;

  private static final int LAYOUT_SCENEFEEDBACKHISTORY = 56;

  private static final int LAYOUT_SCENEFORGETPSW = 57;

  private static final int LAYOUT_SCENEHELP = 58;

  private static final int LAYOUT_SCENEHELPSEARCH = 59;

  private static final int LAYOUT_SCENELOGIN = 60;

  private static final int LAYOUT_SCENEOEMADDON = 61;

  private static final int LAYOUT_SCENEREGISTER = 62;

  private static final int LAYOUT_SHOPHOTLISTITEM = 63;

  private static final int LAYOUT_SHOPMIANSOFTSELECT = 64;

  private static final int LAYOUT_SHOPRECYCLERVIEWBANNERITEM = 65;

  private static final int LAYOUT_SHOPSOFTLISTITEM = 66;

  private static final int LAYOUT_SNREGISTERFRAGMENT = 67;

  private static final int LAYOUT_TESTSCENE = 68;

  private static final int LAYOUT_THINKSTOREICONTOP = 69;

  /**
   * At 70, this is the highest local number and equals the number of layouts in this module, which
   * matches the initial capacity given to both lookup tables below.
   */
  private static final int LAYOUT_THINKSTORESOFTBUY = 70;

  /**
   * Keyed by R.layout id, with values from the LAYOUT_ constants above. The argument 70 is only an
   * initial size, so more entries would still fit. This table is filled once in the static block
   * and then only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Each put registers one R.layout id. A layout left out of this block makes getDataBinder
    // return null for it without reading the view's tag, even if a switch case for it exists. A
    // repeated key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fca, LAYOUT_ACTIVITYFCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medals, LAYOUT_DIALOGMEDALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_thinkstore_top, LAYOUT_HEADTHINKSTORETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked, LAYOUT_ITEMBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_following, LAYOUT_ITEMFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_tag, LAYOUT_ITEMJOBTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medals, LAYOUT_ITEMMEDALS);
    // Registers item_medals_1 under local number 9. Its tag, checked in getDataBinder, carries the
    // name's own "_1" followed by "_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medals_1, LAYOUT_ITEMMEDALS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_liked, LAYOUT_ITEMMINELIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_media, LAYOUT_ITEMSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soft_download, LAYOUT_ITEMSOFTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_scene, LAYOUT_LAYOUTABOUTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_you, LAYOUT_LAYOUTABOUTYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_secitiry, LAYOUT_LAYOUTACCOUNTSECITIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_vehicle, LAYOUT_LAYOUTADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_agreement, LAYOUT_LAYOUTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alarm_management, LAYOUT_LAYOUTALARMMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_authentication, LAYOUT_LAYOUTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_automotive_software, LAYOUT_LAYOUTAUTOMOTIVESOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blocked_account, LAYOUT_LAYOUTBLOCKEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_brithday, LAYOUT_LAYOUTCHOOSEBRITHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_community, LAYOUT_LAYOUTCHOOSECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_job, LAYOUT_LAYOUTCHOOSEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_download_soft, LAYOUT_LAYOUTDOWNLOADSOFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drafts, LAYOUT_LAYOUTDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_home_scene, LAYOUT_LAYOUTFEEDBACKHOMESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_type, LAYOUT_LAYOUTFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maintenance, LAYOUT_LAYOUTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_medals, LAYOUT_LAYOUTMEDALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_community, LAYOUT_LAYOUTMINECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_dynamic, LAYOUT_LAYOUTMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_dynamic_list, LAYOUT_LAYOUTMINEDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_email_verification, LAYOUT_LAYOUTMINEEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_follow, LAYOUT_LAYOUTMINEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_liked, LAYOUT_LAYOUTMINELIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_reset_pwd, LAYOUT_LAYOUTMINERESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_system_msg, LAYOUT_LAYOUTMINESYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_device, LAYOUT_LAYOUTMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_device_succ, LAYOUT_LAYOUTMYDEVICESUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_vehicle, LAYOUT_LAYOUTMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_pwd, LAYOUT_LAYOUTSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting, LAYOUT_LAYOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop, LAYOUT_LAYOUTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_soft_list, LAYOUT_LAYOUTSOFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_system_msg_detail, LAYOUT_LAYOUTSYSTEMMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_mine, LAYOUT_LAYOUTTABMINE);
    // mine_layout_account_settings sorts after layout_tab_mine because "m" comes after "l". That
    // is why its constant is 48 even though its name begins differently from the neighbouring
    // layout_ entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_account_settings, LAYOUT_MINELAYOUTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oem_add_on_detail_scene, LAYOUT_OEMADDONDETAILSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_account_cancellation_agreement, LAYOUT_SCENEACCOUNTCANCELLATIONAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_account_cancellation_get_verify_code, LAYOUT_SCENEACCOUNTCANCELLATIONGETVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_account_cancellation_last_step, LAYOUT_SCENEACCOUNTCANCELLATIONLASTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_change_psw, LAYOUT_SCENECHANGEPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_demo, LAYOUT_SCENEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_demo_adapter, LAYOUT_SCENEDEMOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_feedback_history, LAYOUT_SCENEFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_forget_psw, LAYOUT_SCENEFORGETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_help, LAYOUT_SCENEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_help_search, LAYOUT_SCENEHELPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_login, LAYOUT_SCENELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_oem_add_on, LAYOUT_SCENEOEMADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_register, LAYOUT_SCENEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_hot_list_item, LAYOUT_SHOPHOTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_mian_soft_select, LAYOUT_SHOPMIANSOFTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_recyclerview_banner_item, LAYOUT_SHOPRECYCLERVIEWBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_soft_list_item, LAYOUT_SHOPSOFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sn_register_fragment, LAYOUT_SNREGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_scene, LAYOUT_TESTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thinkstore_icon_top, LAYOUT_THINKSTOREICONTOP);
    // The last of the 70 entries, which matches the count of LAYOUT_ constants. Every constant
    // from 1 to 70 is reachable from exactly one R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thinkstore_soft_buy, LAYOUT_THINKSTORESOFTBUY);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated through
   * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must then equal one exact string for that
   * layout. Three outcomes are possible: a new binding object for a known layout with a matching
   * tag, an exception for a known layout with a null or mismatched tag, or null for any layout id
   * not listed in this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0 here. For example, a layout id that only another
    // package registers comes back as 0, and the method skips straight to the final return of
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number means the layout belongs to this module. The view is not
    // touched before this check, so for an unlisted layout even a null view returns null instead
    // of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local. If view is null at this point,
      // getTag throws a NullPointerException.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag at all fails here with a RuntimeException,
      // before any layout-specific check runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string literal and either constructs that layout's
      // binding or throws. Every case ends in return or throw, so no case falls through to the
      // next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFCA: {
          // The comparison is literal-first, and the tag is an Object, so a tag that is not a
          // String never matches and ends in the IllegalArgumentException below. For example, a
          // tag of "layout/activity_fca_1" under R.layout.activity_fca is rejected, because only
          // "layout/activity_fca_0" is accepted.
          if ("layout/activity_fca_0".equals(tag)) {
            return new ActivityFcaBindingImpl(component, view);
          }
          // The message includes the tag that was actually received, so a mismatch between the
          // layout id passed in and the view's real layout shows up directly in the exception
          // text.
          throw new IllegalArgumentException("The tag for activity_fca is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDALS: {
          if ("layout/dialog_medals_0".equals(tag)) {
            return new DialogMedalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_medals is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADTHINKSTORETOP: {
          if ("layout/head_thinkstore_top_0".equals(tag)) {
            return new HeadThinkstoreTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_thinkstore_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCKED: {
          if ("layout/item_blocked_0".equals(tag)) {
            return new ItemBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blocked is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWING: {
          if ("layout/item_following_0".equals(tag)) {
            return new ItemFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_following is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBTAG: {
          if ("layout/item_job_tag_0".equals(tag)) {
            return new ItemJobTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALS: {
          if ("layout/item_medals_0".equals(tag)) {
            return new ItemMedalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALS1: {
          // The accepted tag is "layout/item_medals_1_0". A view tagged "layout/item_medals_0" but
          // passed with the id for item_medals_1 reaches this case and throws, even though that
          // string is valid for LAYOUT_ITEMMEDALS.
          if ("layout/item_medals_1_0".equals(tag)) {
            return new ItemMedals1BindingImpl(component, view);
          }
          // The message names item_medals_1, not item_medals, which tells the two medals layouts
          // apart when tracing a failure.
          throw new IllegalArgumentException("The tag for item_medals_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINELIKED: {
          if ("layout/item_mine_liked_0".equals(tag)) {
            return new ItemMineLikedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_liked is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALMEDIA: {
          if ("layout/item_social_media_0".equals(tag)) {
            return new ItemSocialMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOFTDOWNLOAD: {
          if ("layout/item_soft_download_0".equals(tag)) {
            return new ItemSoftDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_soft_download is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTABOUTSCENE: {
          // This case follows the same pattern as the others: an exact tag match constructs
          // LayoutAboutSceneBindingImpl with the same component and view passed in, and anything
          // else throws.
          if ("layout/layout_about_scene_0".equals(tag)) {
            return new LayoutAboutSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_about_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTABOUTYOU: {
          if ("layout/layout_about_you_0".equals(tag)) {
            return new LayoutAboutYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_about_you is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTSECITIRY: {
          if ("layout/layout_account_secitiry_0".equals(tag)) {
            return new LayoutAccountSecitiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_secitiry is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDVEHICLE: {
          if ("layout/layout_add_vehicle_0".equals(tag)) {
            return new LayoutAddVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAGREEMENT: {
          if ("layout/layout_agreement_0".equals(tag)) {
            return new LayoutAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALARMMANAGEMENT: {
          if ("layout/layout_alarm_management_0".equals(tag)) {
            return new LayoutAlarmManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_alarm_management is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHENTICATION: {
          if ("layout/layout_authentication_0".equals(tag)) {
            return new LayoutAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTOMOTIVESOFTWARE: {
          if ("layout/layout_automotive_software_0".equals(tag)) {
            return new LayoutAutomotiveSoftwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_automotive_software is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOCKEDACCOUNT: {
          if ("layout/layout_blocked_account_0".equals(tag)) {
            return new LayoutBlockedAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blocked_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEBRITHDAY: {
          if ("layout/layout_choose_brithday_0".equals(tag)) {
            return new LayoutChooseBrithdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_brithday is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSECOMMUNITY: {
          if ("layout/layout_choose_community_0".equals(tag)) {
            return new LayoutChooseCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_community is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEJOB: {
          if ("layout/layout_choose_job_0".equals(tag)) {
            return new LayoutChooseJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_job is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADSOFT: {
          if ("layout/layout_download_soft_0".equals(tag)) {
            return new LayoutDownloadSoftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_download_soft is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAFTS: {
          if ("layout/layout_drafts_0".equals(tag)) {
            return new LayoutDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBACKHOMESCENE: {
          if ("layout/layout_feedback_home_scene_0".equals(tag)) {
            return new LayoutFeedbackHomeSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback_home_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBACKTYPE: {
          if ("layout/layout_feedback_type_0".equals(tag)) {
            return new LayoutFeedbackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTENANCE: {
          if ("layout/layout_maintenance_0".equals(tag)) {
            return new LayoutMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEDALS: {
          if ("layout/layout_medals_0".equals(tag)) {
            return new LayoutMedalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_medals is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINECOMMUNITY: {
          if ("layout/layout_mine_community_0".equals(tag)) {
            return new LayoutMineCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_community is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEDYNAMIC: {
          if ("layout/layout_mine_dynamic_0".equals(tag)) {
            return new LayoutMineDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEDYNAMICLIST: {
          if ("layout/layout_mine_dynamic_list_0".equals(tag)) {
            return new LayoutMineDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEEMAILVERIFICATION: {
          if ("layout/layout_mine_email_verification_0".equals(tag)) {
            return new LayoutMineEmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEFOLLOW: {
          if ("layout/layout_mine_follow_0".equals(tag)) {
            return new LayoutMineFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINELIKED: {
          if ("layout/layout_mine_liked_0".equals(tag)) {
            return new LayoutMineLikedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_liked is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINERESETPWD: {
          if ("layout/layout_mine_reset_pwd_0".equals(tag)) {
            return new LayoutMineResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINESYSTEMMSG: {
          if ("layout/layout_mine_system_msg_0".equals(tag)) {
            return new LayoutMineSystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYDEVICE: {
          if ("layout/layout_my_device_0".equals(tag)) {
            return new LayoutMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYDEVICESUCC: {
          if ("layout/layout_my_device_succ_0".equals(tag)) {
            return new LayoutMyDeviceSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_device_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYVEHICLE: {
          if ("layout/layout_my_vehicle_0".equals(tag)) {
            return new LayoutMyVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETPWD: {
          if ("layout/layout_set_pwd_0".equals(tag)) {
            return new LayoutSetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTING: {
          if ("layout/layout_setting_0".equals(tag)) {
            return new LayoutSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOP: {
          if ("layout/layout_shop_0".equals(tag)) {
            return new LayoutShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOFTLIST: {
          if ("layout/layout_soft_list_0".equals(tag)) {
            return new LayoutSoftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_soft_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSYSTEMMSGDETAIL: {
          if ("layout/layout_system_msg_detail_0".equals(tag)) {
            return new LayoutSystemMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_system_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABMINE: {
          if ("layout/layout_tab_mine_0".equals(tag)) {
            return new LayoutTabMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTACCOUNTSETTINGS: {
          if ("layout/mine_layout_account_settings_0".equals(tag)) {
            return new MineLayoutAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_OEMADDONDETAILSCENE: {
          if ("layout/oem_add_on_detail_scene_0".equals(tag)) {
            return new OemAddOnDetailSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oem_add_on_detail_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEACCOUNTCANCELLATIONAGREEMENT: {
          if ("layout/scene_account_cancellation_agreement_0".equals(tag)) {
            return new SceneAccountCancellationAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_account_cancellation_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEACCOUNTCANCELLATIONGETVERIFYCODE: {
          if ("layout/scene_account_cancellation_get_verify_code_0".equals(tag)) {
            return new SceneAccountCancellationGetVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_account_cancellation_get_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEACCOUNTCANCELLATIONLASTSTEP: {
          if ("layout/scene_account_cancellation_last_step_0".equals(tag)) {
            return new SceneAccountCancellationLastStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_account_cancellation_last_step is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENECHANGEPSW: {
          if ("layout/scene_change_psw_0".equals(tag)) {
            return new SceneChangePswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_change_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEDEMO: {
          // Only "layout/scene_demo_0" is accepted. A view tagged "layout/scene_demo_adapter_0"
          // but passed with the scene_demo id throws here instead of being routed to case 55.
          if ("layout/scene_demo_0".equals(tag)) {
            return new SceneDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEDEMOADAPTER: {
          if ("layout/scene_demo_adapter_0".equals(tag)) {
            return new SceneDemoAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_demo_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEFEEDBACKHISTORY: {
          if ("layout/scene_feedback_history_0".equals(tag)) {
            return new SceneFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEFORGETPSW: {
          if ("layout/scene_forget_psw_0".equals(tag)) {
            return new SceneForgetPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_forget_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEHELP: {
          if ("layout/scene_help_0".equals(tag)) {
            return new SceneHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_help is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEHELPSEARCH: {
          if ("layout/scene_help_search_0".equals(tag)) {
            return new SceneHelpSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_help_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENELOGIN: {
          // Each returned binding is a new instance built from the view on this call. Nothing is
          // cached in this class, so two calls with the same view construct two bindings.
          if ("layout/scene_login_0".equals(tag)) {
            return new SceneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEOEMADDON: {
          if ("layout/scene_oem_add_on_0".equals(tag)) {
            return new SceneOemAddOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_oem_add_on is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEREGISTER: {
          if ("layout/scene_register_0".equals(tag)) {
            return new SceneRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_register is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPHOTLISTITEM: {
          if ("layout/shop_hot_list_item_0".equals(tag)) {
            return new ShopHotListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_hot_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPMIANSOFTSELECT: {
          if ("layout/shop_mian_soft_select_0".equals(tag)) {
            return new ShopMianSoftSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_mian_soft_select is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPRECYCLERVIEWBANNERITEM: {
          if ("layout/shop_recyclerview_banner_item_0".equals(tag)) {
            return new ShopRecyclerviewBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_recyclerview_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPSOFTLISTITEM: {
          if ("layout/shop_soft_list_item_0".equals(tag)) {
            return new ShopSoftListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_soft_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SNREGISTERFRAGMENT: {
          if ("layout/sn_register_fragment_0".equals(tag)) {
            return new SnRegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sn_register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTSCENE: {
          // The test_scene layout follows the same rule as every other case: an exact tag string
          // or an IllegalArgumentException.
          if ("layout/test_scene_0".equals(tag)) {
            return new TestSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_THINKSTOREICONTOP: {
          if ("layout/thinkstore_icon_top_0".equals(tag)) {
            return new ThinkstoreIconTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thinkstore_icon_top is invalid. Received: " + tag);
        }
        case  LAYOUT_THINKSTORESOFTBUY: {
          // This is the case for local number 70, the last one. A local number above 70 cannot
          // come out of the lookup table, because the static block stores no value outside 1 to
          // 70.
          if ("layout/thinkstore_soft_buy_0".equals(tag)) {
            return new ThinkstoreSoftBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thinkstore_soft_buy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, meaning the layout id is not listed in this module.
    // A listed layout always returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once,
   * without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local-number translation as the single-view method, so an id not listed here
    // returns null without touching views[0].
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not examined here,
      // and a null first element would throw a NullPointerException at getTag.
      final Object tag = views[0].getTag();
      // A listed layout whose first view has no tag throws here, exactly as in the single-view
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for a listed layout with a tagged first view, control
      // leaves the switch and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, using the same strings that getDataBinder
   * checks. A null tag returns 0 without touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys for the first time runs that nested class's static
    // initializer. The 70-entry map is therefore built on the first getLayoutId call, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. Checking for null before unboxing avoids a
    // NullPointerException on an unknown tag, and 0 is the not-found value. For example,
    // "layout/scene_login_0" returns R.layout.scene_login, and "layout/scene_login" without the
    // "_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable index to its name through InnerBrLookup. The first call here triggers
   * that nested class's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index it does not hold. So indexes 0 to 6 give names
    // (for example, 3 gives "event"), while 7 or any negative index gives null, which is passed
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of nine other packages alongside this one. A new list and new mapper
   * instances are created on every call, so callers can keep or change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of add calls below, so the list is filled without
    // growing. Adding another dependency also means raising this number to keep that true.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The androidx.databinding base adapters mapper comes first. The rest follow as plain adds,
    // and the order of the list is the order of these lines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.elm327.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evtavo.baisc.DataBinderMapperImpl());
    result.add(new com.evtavo.baseres.DataBinderMapperImpl());
    result.add(new com.evtavo.diagnosebase.DataBinderMapperImpl());
    result.add(new com.evtavo.home_bbs.DataBinderMapperImpl());
    result.add(new com.evtavo.thinkim.DataBinderMapperImpl());
    // The ninth and last dependency. The list is returned as an ArrayList typed as List, so its
    // order and size are exactly what these lines produced.
    result.add(new com.evtavo.tt.diagnosebases.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the index-to-name table is built only when convertBrIdToString first reads
   * it. The Java runtime runs a nested class's static initializer at that first access, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, for indexes 0 through 6 with no gaps. The capacity of 7 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Index 0 holds "_all". Each remaining index holds one variable name, in alphabetical order
      // from "bean" at 1 to "states" at 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "event");
      sKeys.put(4, "events");
      sKeys.put(5, "state");
      sKeys.put(6, "states");
    }
  }

  /**
   * A holder class for the tag-to-layout map that getLayoutId reads. It is loaded lazily in the
   * same way as InnerBrLookup, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 70 up to a table of 128 with a resize threshold of
     * 96, so the 70 entries below go in without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key must be character-for-character identical to the literal in the matching switch
      // case of getDataBinder. For example, getLayoutId("layout/activity_fca_0") returns
      // R.layout.activity_fca, INTERNAL_LAYOUT_ID_LOOKUP then turns that into 1, and case 1
      // accepts the same string.
      sKeys.put("layout/activity_fca_0", R.layout.activity_fca);
      sKeys.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
      sKeys.put("layout/dialog_medals_0", R.layout.dialog_medals);
      sKeys.put("layout/head_thinkstore_top_0", R.layout.head_thinkstore_top);
      sKeys.put("layout/item_blocked_0", R.layout.item_blocked);
      sKeys.put("layout/item_following_0", R.layout.item_following);
      sKeys.put("layout/item_job_tag_0", R.layout.item_job_tag);
      sKeys.put("layout/item_medals_0", R.layout.item_medals);
      // The key is "layout/item_medals_1_0", not "layout/item_medals_1". Only the full string with
      // the trailing "_0" resolves to R.layout.item_medals_1.
      sKeys.put("layout/item_medals_1_0", R.layout.item_medals_1);
      sKeys.put("layout/item_mine_liked_0", R.layout.item_mine_liked);
      sKeys.put("layout/item_social_media_0", R.layout.item_social_media);
      sKeys.put("layout/item_soft_download_0", R.layout.item_soft_download);
      sKeys.put("layout/layout_about_scene_0", R.layout.layout_about_scene);
      sKeys.put("layout/layout_about_you_0", R.layout.layout_about_you);
      sKeys.put("layout/layout_account_secitiry_0", R.layout.layout_account_secitiry);
      sKeys.put("layout/layout_add_vehicle_0", R.layout.layout_add_vehicle);
      sKeys.put("layout/layout_agreement_0", R.layout.layout_agreement);
      sKeys.put("layout/layout_alarm_management_0", R.layout.layout_alarm_management);
      sKeys.put("layout/layout_authentication_0", R.layout.layout_authentication);
      sKeys.put("layout/layout_automotive_software_0", R.layout.layout_automotive_software);
      sKeys.put("layout/layout_blocked_account_0", R.layout.layout_blocked_account);
      sKeys.put("layout/layout_choose_brithday_0", R.layout.layout_choose_brithday);
      sKeys.put("layout/layout_choose_community_0", R.layout.layout_choose_community);
      sKeys.put("layout/layout_choose_job_0", R.layout.layout_choose_job);
      sKeys.put("layout/layout_download_soft_0", R.layout.layout_download_soft);
      sKeys.put("layout/layout_drafts_0", R.layout.layout_drafts);
      sKeys.put("layout/layout_feedback_home_scene_0", R.layout.layout_feedback_home_scene);
      sKeys.put("layout/layout_feedback_type_0", R.layout.layout_feedback_type);
      sKeys.put("layout/layout_maintenance_0", R.layout.layout_maintenance);
      sKeys.put("layout/layout_medals_0", R.layout.layout_medals);
      sKeys.put("layout/layout_mine_community_0", R.layout.layout_mine_community);
      sKeys.put("layout/layout_mine_dynamic_0", R.layout.layout_mine_dynamic);
      sKeys.put("layout/layout_mine_dynamic_list_0", R.layout.layout_mine_dynamic_list);
      sKeys.put("layout/layout_mine_email_verification_0", R.layout.layout_mine_email_verification);
      sKeys.put("layout/layout_mine_follow_0", R.layout.layout_mine_follow);
      sKeys.put("layout/layout_mine_liked_0", R.layout.layout_mine_liked);
      sKeys.put("layout/layout_mine_reset_pwd_0", R.layout.layout_mine_reset_pwd);
      sKeys.put("layout/layout_mine_system_msg_0", R.layout.layout_mine_system_msg);
      sKeys.put("layout/layout_my_device_0", R.layout.layout_my_device);
      sKeys.put("layout/layout_my_device_succ_0", R.layout.layout_my_device_succ);
      sKeys.put("layout/layout_my_vehicle_0", R.layout.layout_my_vehicle);
      sKeys.put("layout/layout_set_pwd_0", R.layout.layout_set_pwd);
      sKeys.put("layout/layout_setting_0", R.layout.layout_setting);
      sKeys.put("layout/layout_shop_0", R.layout.layout_shop);
      sKeys.put("layout/layout_soft_list_0", R.layout.layout_soft_list);
      sKeys.put("layout/layout_system_msg_detail_0", R.layout.layout_system_msg_detail);
      sKeys.put("layout/layout_tab_mine_0", R.layout.layout_tab_mine);
      sKeys.put("layout/mine_layout_account_settings_0", R.layout.mine_layout_account_settings);
      sKeys.put("layout/oem_add_on_detail_scene_0", R.layout.oem_add_on_detail_scene);
      // Long layout names are kept whole in the key. There is no shortening or prefix matching, so
      // the full string must be supplied to find the id.
      sKeys.put("layout/scene_account_cancellation_agreement_0", R.layout.scene_account_cancellation_agreement);
      sKeys.put("layout/scene_account_cancellation_get_verify_code_0", R.layout.scene_account_cancellation_get_verify_code);
      sKeys.put("layout/scene_account_cancellation_last_step_0", R.layout.scene_account_cancellation_last_step);
      sKeys.put("layout/scene_change_psw_0", R.layout.scene_change_psw);
      sKeys.put("layout/scene_demo_0", R.layout.scene_demo);
      sKeys.put("layout/scene_demo_adapter_0", R.layout.scene_demo_adapter);
      sKeys.put("layout/scene_feedback_history_0", R.layout.scene_feedback_history);
      sKeys.put("layout/scene_forget_psw_0", R.layout.scene_forget_psw);
      sKeys.put("layout/scene_help_0", R.layout.scene_help);
      sKeys.put("layout/scene_help_search_0", R.layout.scene_help_search);
      sKeys.put("layout/scene_login_0", R.layout.scene_login);
      sKeys.put("layout/scene_oem_add_on_0", R.layout.scene_oem_add_on);
      sKeys.put("layout/scene_register_0", R.layout.scene_register);
      sKeys.put("layout/shop_hot_list_item_0", R.layout.shop_hot_list_item);
      sKeys.put("layout/shop_mian_soft_select_0", R.layout.shop_mian_soft_select);
      sKeys.put("layout/shop_recyclerview_banner_item_0", R.layout.shop_recyclerview_banner_item);
      sKeys.put("layout/shop_soft_list_item_0", R.layout.shop_soft_list_item);
      sKeys.put("layout/sn_register_fragment_0", R.layout.sn_register_fragment);
      sKeys.put("layout/test_scene_0", R.layout.test_scene);
      sKeys.put("layout/thinkstore_icon_top_0", R.layout.thinkstore_icon_top);
      // The last entry. Keeping this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch at the same 70
      // layouts makes a tag resolved here always find a matching case in getDataBinder.
      sKeys.put("layout/thinkstore_soft_buy_0", R.layout.thinkstore_soft_buy);
    }
  }
}
