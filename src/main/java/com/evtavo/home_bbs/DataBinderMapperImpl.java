/*
 * Maps Android layout resource ids to view-binding objects for the layouts of this module. A
 * static table turns each known layout resource id into a small local id from 1 to 38, and
 * getDataBinder switches on that local id, checks the root view's tag string and constructs the
 * matching binding class. getLayoutId runs the other way, from a tag string back to a layout
 * resource id, and convertBrIdToString turns a small binding-variable id into its name.
 * collectDependencies returns mappers for other modules and libraries, each as a fresh instance.
 * All lookup tables are filled in static initializers, so the methods share only read-only state
 * and need no call order.
 */
package com.evtavo.home_bbs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.databinding.ItemAssessmentTaskBindingImpl;
import com.evtavo.home_bbs.databinding.ItemCommunityBlockListBindingImpl;
import com.evtavo.home_bbs.databinding.ItemCommunityDynamicBindingImpl;
import com.evtavo.home_bbs.databinding.ItemCommunityDynamicImageBindingImpl;
import com.evtavo.home_bbs.databinding.ItemCommunityPersonnelBindingImpl;
import com.evtavo.home_bbs.databinding.ItemCreateCommunityBindingImpl;
import com.evtavo.home_bbs.databinding.ItemSystemNotificationBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunityAssessmentBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunityBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunityBlockListBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunityDynamicBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunityEditBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunityIntroductionEditBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunityManagerBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunityMandatesBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunityPersonnelBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunitySynopsisBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCommunityTaskBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCreateCommunalBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutCreateCommunalStyleBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutDynamicBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutDynamicDetailsBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutFmBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutHotTopicsBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutIntegralBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutLikesListBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutPublishBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutRankingsBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutSearchBbsBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutSearchBbsDetailsBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutSearchUsersBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutTabBbsHomeBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutTabCommunityBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutTabDynamicBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutTabFollowBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutTabRankingsBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutTopicDetailBindingImpl;
import com.evtavo.home_bbs.databinding.LayoutVideoDynamicDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fixed mapper for the layouts of this module, used through the androidx DataBinderMapper
 * contract. Adding or removing a layout means editing four places together: a LAYOUT_ constant, a
 * put in the static block, a switch case in getDataBinder and an entry in InnerLayoutIdLookup. If
 * any one of them is left out, that layout either yields null or throws when it is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 38 with no gaps and none at zero. Zero is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above
   * zero as an unknown layout.
   */
  private static final int LAYOUT_ITEMASSESSMENTTASK = 1;

  private static final int LAYOUT_ITEMCOMMUNITYBLOCKLIST = 2;

  private static final int LAYOUT_ITEMCOMMUNITYDYNAMIC = 3;

  private static final int LAYOUT_ITEMCOMMUNITYDYNAMICIMAGE = 4;

  private static final int LAYOUT_ITEMCOMMUNITYPERSONNEL = 5;

  private static final int LAYOUT_ITEMCREATECOMMUNITY = 6;

  private static final int LAYOUT_ITEMSYSTEMNOTIFICATION = 7;

  private static final int LAYOUT_LAYOUTCOMMUNITY = 8;

  private static final int LAYOUT_LAYOUTCOMMUNITYASSESSMENT = 9;

  private static final int LAYOUT_LAYOUTCOMMUNITYBLOCKLIST = 10;

  private static final int LAYOUT_LAYOUTCOMMUNITYDYNAMIC = 11;

  private static final int LAYOUT_LAYOUTCOMMUNITYEDIT = 12;

  private static final int LAYOUT_LAYOUTCOMMUNITYINTRODUCTIONEDIT = 13;

  private static final int LAYOUT_LAYOUTCOMMUNITYMANAGER = 14;

  private static final int LAYOUT_LAYOUTCOMMUNITYMANDATES = 15;

  private static final int LAYOUT_LAYOUTCOMMUNITYPERSONNEL = 16;

  private static final int LAYOUT_LAYOUTCOMMUNITYSYNOPSIS = 17;

  private static final int LAYOUT_LAYOUTCOMMUNITYTASK = 18;

  private static final int LAYOUT_LAYOUTCREATECOMMUNAL = 19;

  private static final int LAYOUT_LAYOUTCREATECOMMUNALSTYLE = 20;

  private static final int LAYOUT_LAYOUTDYNAMIC = 21;

  private static final int LAYOUT_LAYOUTDYNAMICDETAILS = 22;

  private static final int LAYOUT_LAYOUTFM = 23;

  private static final int LAYOUT_LAYOUTHOTTOPICS = 24;

  private static final int LAYOUT_LAYOUTINTEGRAL = 25;

  private static final int LAYOUT_LAYOUTLIKESLIST = 26;

  private static final int LAYOUT_LAYOUTPUBLISH = 27;

  private static final int LAYOUT_LAYOUTRANKINGS = 28;

  private static final int LAYOUT_LAYOUTSEARCHBBS = 29;

  private static final int LAYOUT_LAYOUTSEARCHBBSDETAILS = 30;

  private static final int LAYOUT_LAYOUTSEARCHUSERS = 31;

  private static final int LAYOUT_LAYOUTTABBBSHOME = 32;

  private static final int LAYOUT_LAYOUTTABCOMMUNITY = 33;

  private static final int LAYOUT_LAYOUTTABDYNAMIC = 34;

  private static final int LAYOUT_LAYOUTTABFOLLOW = 35;

  private static final int LAYOUT_LAYOUTTABRANKINGS = 36;

  private static final int LAYOUT_LAYOUTTOPICDETAIL = 37;

  private static final int LAYOUT_LAYOUTVIDEODYNAMICDETAILS = 38;

  /**
   * Maps a layout resource id (key) to its local id (value), so the switch can work on small
   * constants rather than resource ids. The initial capacity of 38 equals the number of puts
   * below, so filling it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs one layout resource with its constant. A duplicate key would silently replace
    // the earlier value, sending that layout to the wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assessment_task, LAYOUT_ITEMASSESSMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_block_list, LAYOUT_ITEMCOMMUNITYBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_dynamic, LAYOUT_ITEMCOMMUNITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_dynamic_image, LAYOUT_ITEMCOMMUNITYDYNAMICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_personnel, LAYOUT_ITEMCOMMUNITYPERSONNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_community, LAYOUT_ITEMCREATECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_notification, LAYOUT_ITEMSYSTEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community, LAYOUT_LAYOUTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_assessment, LAYOUT_LAYOUTCOMMUNITYASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_block_list, LAYOUT_LAYOUTCOMMUNITYBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_dynamic, LAYOUT_LAYOUTCOMMUNITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_edit, LAYOUT_LAYOUTCOMMUNITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_introduction_edit, LAYOUT_LAYOUTCOMMUNITYINTRODUCTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_manager, LAYOUT_LAYOUTCOMMUNITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_mandates, LAYOUT_LAYOUTCOMMUNITYMANDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_personnel, LAYOUT_LAYOUTCOMMUNITYPERSONNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_synopsis, LAYOUT_LAYOUTCOMMUNITYSYNOPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_task, LAYOUT_LAYOUTCOMMUNITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_communal, LAYOUT_LAYOUTCREATECOMMUNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_communal_style, LAYOUT_LAYOUTCREATECOMMUNALSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dynamic, LAYOUT_LAYOUTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dynamic_details, LAYOUT_LAYOUTDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fm, LAYOUT_LAYOUTFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_topics, LAYOUT_LAYOUTHOTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_integral, LAYOUT_LAYOUTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_likes_list, LAYOUT_LAYOUTLIKESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_publish, LAYOUT_LAYOUTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rankings, LAYOUT_LAYOUTRANKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bbs, LAYOUT_LAYOUTSEARCHBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bbs_details, LAYOUT_LAYOUTSEARCHBBSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_users, LAYOUT_LAYOUTSEARCHUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_bbs_home, LAYOUT_LAYOUTTABBBSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_community, LAYOUT_LAYOUTTABCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_dynamic, LAYOUT_LAYOUTTABDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_follow, LAYOUT_LAYOUTTABFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_rankings, LAYOUT_LAYOUTTABRANKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topic_detail, LAYOUT_LAYOUTTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_dynamic_details, LAYOUT_LAYOUTVIDEODYNAMICDETAILS);
  }

  /**
   * Builds the binding for a single-root layout. It looks the resource id up to get a local id,
   * requires the view to carry a tag, and then lets the switch pick the binding class. The switch
   * only builds that class when the tag equals the expected "layout/<name>_0" string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 from SparseIntArray.get, which skips every check below and ends
    // at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view tag is read only for known layouts, so views from other modules are never
      // required to have one.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error rather than a miss. This throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never leaves the switch for
      // a known id. For example, R.layout.layout_fm looks up to 23, which selects LAYOUT_LAYOUTFM.
      // With tag "layout/layout_fm_0" it returns a LayoutFmBindingImpl, and with any other tag it
      // throws IllegalArgumentException carrying the received tag.
      switch(localizedLayoutId) {
        // Item layouts, local ids 1 to 7, come first in the switch. Each accepts exactly one tag,
        // ending in "_0", and has no alternative variants.
        case  LAYOUT_ITEMASSESSMENTTASK: {
          // The string literal is the receiver of equals, so the comparison is made on it and not
          // on the tag. A tag that is not a String, or is a different string, fails the test and
          // falls through to the throw.
          if ("layout/item_assessment_task_0".equals(tag)) {
            return new ItemAssessmentTaskBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, so a view inflated from
          // the wrong layout or carrying a changed tag can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for item_assessment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYBLOCKLIST: {
          if ("layout/item_community_block_list_0".equals(tag)) {
            return new ItemCommunityBlockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_block_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYDYNAMIC: {
          if ("layout/item_community_dynamic_0".equals(tag)) {
            return new ItemCommunityDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYDYNAMICIMAGE: {
          if ("layout/item_community_dynamic_image_0".equals(tag)) {
            return new ItemCommunityDynamicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_dynamic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPERSONNEL: {
          if ("layout/item_community_personnel_0".equals(tag)) {
            return new ItemCommunityPersonnelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_personnel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATECOMMUNITY: {
          if ("layout/item_create_community_0".equals(tag)) {
            return new ItemCreateCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMNOTIFICATION: {
          if ("layout/item_system_notification_0".equals(tag)) {
            return new ItemSystemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_notification is invalid. Received: " + tag);
        }
        // Screen layouts, local ids 8 to 38, follow the item layouts. Their tags use the same
        // "layout/<resource name>_0" pattern as the entries in InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTCOMMUNITY: {
          if ("layout/layout_community_0".equals(tag)) {
            return new LayoutCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYASSESSMENT: {
          if ("layout/layout_community_assessment_0".equals(tag)) {
            return new LayoutCommunityAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYBLOCKLIST: {
          if ("layout/layout_community_block_list_0".equals(tag)) {
            return new LayoutCommunityBlockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_block_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYDYNAMIC: {
          if ("layout/layout_community_dynamic_0".equals(tag)) {
            return new LayoutCommunityDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYEDIT: {
          if ("layout/layout_community_edit_0".equals(tag)) {
            return new LayoutCommunityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYINTRODUCTIONEDIT: {
          if ("layout/layout_community_introduction_edit_0".equals(tag)) {
            return new LayoutCommunityIntroductionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_introduction_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYMANAGER: {
          if ("layout/layout_community_manager_0".equals(tag)) {
            return new LayoutCommunityManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYMANDATES: {
          if ("layout/layout_community_mandates_0".equals(tag)) {
            return new LayoutCommunityMandatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_mandates is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYPERSONNEL: {
          if ("layout/layout_community_personnel_0".equals(tag)) {
            return new LayoutCommunityPersonnelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_personnel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYSYNOPSIS: {
          if ("layout/layout_community_synopsis_0".equals(tag)) {
            return new LayoutCommunitySynopsisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_synopsis is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYTASK: {
          if ("layout/layout_community_task_0".equals(tag)) {
            return new LayoutCommunityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREATECOMMUNAL: {
          if ("layout/layout_create_communal_0".equals(tag)) {
            return new LayoutCreateCommunalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_communal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREATECOMMUNALSTYLE: {
          if ("layout/layout_create_communal_style_0".equals(tag)) {
            return new LayoutCreateCommunalStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_communal_style is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDYNAMIC: {
          if ("layout/layout_dynamic_0".equals(tag)) {
            return new LayoutDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDYNAMICDETAILS: {
          if ("layout/layout_dynamic_details_0".equals(tag)) {
            return new LayoutDynamicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dynamic_details is invalid. Received: " + tag);
        }
        // This is the case reached by the layout_fm example above, local id 23.
        case  LAYOUT_LAYOUTFM: {
          if ("layout/layout_fm_0".equals(tag)) {
            return new LayoutFmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTTOPICS: {
          if ("layout/layout_hot_topics_0".equals(tag)) {
            return new LayoutHotTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTEGRAL: {
          if ("layout/layout_integral_0".equals(tag)) {
            return new LayoutIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIKESLIST: {
          if ("layout/layout_likes_list_0".equals(tag)) {
            return new LayoutLikesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_likes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBLISH: {
          if ("layout/layout_publish_0".equals(tag)) {
            return new LayoutPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKINGS: {
          if ("layout/layout_rankings_0".equals(tag)) {
            return new LayoutRankingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rankings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHBBS: {
          if ("layout/layout_search_bbs_0".equals(tag)) {
            return new LayoutSearchBbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bbs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHBBSDETAILS: {
          if ("layout/layout_search_bbs_details_0".equals(tag)) {
            return new LayoutSearchBbsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bbs_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHUSERS: {
          if ("layout/layout_search_users_0".equals(tag)) {
            return new LayoutSearchUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_users is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABBBSHOME: {
          if ("layout/layout_tab_bbs_home_0".equals(tag)) {
            return new LayoutTabBbsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_bbs_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABCOMMUNITY: {
          if ("layout/layout_tab_community_0".equals(tag)) {
            return new LayoutTabCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_community is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABDYNAMIC: {
          if ("layout/layout_tab_dynamic_0".equals(tag)) {
            return new LayoutTabDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABFOLLOW: {
          if ("layout/layout_tab_follow_0".equals(tag)) {
            return new LayoutTabFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABRANKINGS: {
          if ("layout/layout_tab_rankings_0".equals(tag)) {
            return new LayoutTabRankingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_rankings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPICDETAIL: {
          if ("layout/layout_topic_detail_0".equals(tag)) {
            return new LayoutTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topic_detail is invalid. Received: " + tag);
        }
        // This is the last case, local id 38. A new layout needs its own case added here, or its
        // local id will match no case.
        case  LAYOUT_LAYOUTVIDEODYNAMICDETAILS: {
          if ("layout/layout_video_dynamic_details_0".equals(tag)) {
            return new LayoutVideoDynamicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_dynamic_details is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because
    // every known local id returns or throws inside the switch. Null here means this mapper has no
    // binding for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. A null or empty array yields null at
   * once. For a known layout, only the first view's tag is checked, and a missing tag throws as in
   * the single-view method. No layout in this mapper has a case here, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same zero-means-unknown test as the single-view method, so unknown layouts
    // skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected, and the array length was already checked above, so this index
      // is always valid.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. A null tag returns 0 before the
   * map is touched, and a tag with no entry also returns 0, so callers get 0 for both cases.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Using InnerLayoutIdLookup here triggers its static initializer on first use, so the map is
    // built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only after the null check, so an unknown tag yields 0 instead
    // of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for an id with no entry, so, for example, 1 gives "data" and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules and libraries this module depends on, in a fixed
   * order, with the androidx base adapters mapper first. Each call creates new instances and a new
   * list, so callers may keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of adds that follow, so the list never grows while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.dashboard.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.elm327.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evtavo.baisc.DataBinderMapperImpl());
    result.add(new com.evtavo.baseres.DataBinderMapperImpl());
    result.add(new com.evtavo.diagnosebase.DataBinderMapperImpl());
    result.add(new com.evtavo.tt.diagnosebases.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id table. Java runs its static initializer only when sKeys is
   * first read, which happens in convertBrIdToString, so the table is built on demand.
   */
  private static class InnerBrLookup {
    /**
     * The key is the numeric variable id and the value is its name. The six entries cover ids 0 to
     * 5 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", and the remaining ids 1 to 5 follow in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "event");
      sKeys.put(3, "events");
      sKeys.put(4, "state");
      sKeys.put(5, "states");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string instead of the resource id, and
   * also built lazily on first access. Each key must match, character for character, the tag that
   * the corresponding switch case in getDataBinder accepts. Otherwise getLayoutId and
   * getDataBinder would disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 38 entries match the 38 local ids, one tag per layout. HashMap lookups here are exact,
     * case-sensitive string matches.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Example: the tag "layout/item_assessment_task_0" resolves to
      // R.layout.item_assessment_task. That resource id then looks up to local id 1 in
      // INTERNAL_LAYOUT_ID_LOOKUP, and case 1 builds an ItemAssessmentTaskBindingImpl.
      sKeys.put("layout/item_assessment_task_0", R.layout.item_assessment_task);
      sKeys.put("layout/item_community_block_list_0", R.layout.item_community_block_list);
      sKeys.put("layout/item_community_dynamic_0", R.layout.item_community_dynamic);
      sKeys.put("layout/item_community_dynamic_image_0", R.layout.item_community_dynamic_image);
      sKeys.put("layout/item_community_personnel_0", R.layout.item_community_personnel);
      sKeys.put("layout/item_create_community_0", R.layout.item_create_community);
      sKeys.put("layout/item_system_notification_0", R.layout.item_system_notification);
      sKeys.put("layout/layout_community_0", R.layout.layout_community);
      sKeys.put("layout/layout_community_assessment_0", R.layout.layout_community_assessment);
      sKeys.put("layout/layout_community_block_list_0", R.layout.layout_community_block_list);
      sKeys.put("layout/layout_community_dynamic_0", R.layout.layout_community_dynamic);
      sKeys.put("layout/layout_community_edit_0", R.layout.layout_community_edit);
      sKeys.put("layout/layout_community_introduction_edit_0", R.layout.layout_community_introduction_edit);
      sKeys.put("layout/layout_community_manager_0", R.layout.layout_community_manager);
      sKeys.put("layout/layout_community_mandates_0", R.layout.layout_community_mandates);
      sKeys.put("layout/layout_community_personnel_0", R.layout.layout_community_personnel);
      sKeys.put("layout/layout_community_synopsis_0", R.layout.layout_community_synopsis);
      sKeys.put("layout/layout_community_task_0", R.layout.layout_community_task);
      sKeys.put("layout/layout_create_communal_0", R.layout.layout_create_communal);
      sKeys.put("layout/layout_create_communal_style_0", R.layout.layout_create_communal_style);
      sKeys.put("layout/layout_dynamic_0", R.layout.layout_dynamic);
      sKeys.put("layout/layout_dynamic_details_0", R.layout.layout_dynamic_details);
      sKeys.put("layout/layout_fm_0", R.layout.layout_fm);
      sKeys.put("layout/layout_hot_topics_0", R.layout.layout_hot_topics);
      sKeys.put("layout/layout_integral_0", R.layout.layout_integral);
      sKeys.put("layout/layout_likes_list_0", R.layout.layout_likes_list);
      sKeys.put("layout/layout_publish_0", R.layout.layout_publish);
      sKeys.put("layout/layout_rankings_0", R.layout.layout_rankings);
      sKeys.put("layout/layout_search_bbs_0", R.layout.layout_search_bbs);
      sKeys.put("layout/layout_search_bbs_details_0", R.layout.layout_search_bbs_details);
      sKeys.put("layout/layout_search_users_0", R.layout.layout_search_users);
      sKeys.put("layout/layout_tab_bbs_home_0", R.layout.layout_tab_bbs_home);
      sKeys.put("layout/layout_tab_community_0", R.layout.layout_tab_community);
      sKeys.put("layout/layout_tab_dynamic_0", R.layout.layout_tab_dynamic);
      sKeys.put("layout/layout_tab_follow_0", R.layout.layout_tab_follow);
      sKeys.put("layout/layout_tab_rankings_0", R.layout.layout_tab_rankings);
      sKeys.put("layout/layout_topic_detail_0", R.layout.layout_topic_detail);
      // This last entry pairs with case LAYOUT_LAYOUTVIDEODYNAMICDETAILS, so the table and the
      // switch cover the same set of layouts.
      sKeys.put("layout/layout_video_dynamic_details_0", R.layout.layout_video_dynamic_details);
    }
  }
}
