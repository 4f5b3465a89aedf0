/*
 * Resolves this module's three layouts to their generated binding classes and maps between layout
 * ids and root view tag strings. getDataBinder turns an Android layout id into a local code from 1
 * to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before it builds the
 * matching binding. getLayoutId does the reverse lookup, from tag string to layout id.
 * collectDependencies returns the mappers of five other modules so the data binding runtime can
 * consult them as well.
 */
package com.evtavo.baisc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtavo.baisc.databinding.BaseCenterTipBindingImpl;
import com.evtavo.baisc.databinding.DialogImperialUnitChangeBindingImpl;
import com.evtavo.baisc.databinding.DialogTagBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASECENTERTIP = 1;

  private static final int LAYOUT_DIALOGIMPERIALUNITCHANGE = 2;

  private static final int LAYOUT_DIALOGTAGBOTTOM = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key, so 0 means "not one of this module's layouts";
   * that is why the local codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_center_tip, LAYOUT_BASECENTERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_imperial_unit_change, LAYOUT_DIALOGIMPERIALUNITCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag_bottom, LAYOUT_DIALOGTAGBOTTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_tag_bottom gives 3 and selects LAYOUT_DIALOGTAGBOTTOM, while an
    // unknown layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the inflated layout variant, and a view with no tag fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASECENTERTIP: {
          // Only the exact "_0" tag is accepted; any other tag throws IllegalArgumentException
          // rather than falling back to null.
          if ("layout/base_center_tip_0".equals(tag)) {
            return new BaseCenterTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_center_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMPERIALUNITCHANGE: {
          if ("layout/dialog_imperial_unit_change_0".equals(tag)) {
            return new DialogImperialUnitChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_imperial_unit_change is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAGBOTTOM: {
          if ("layout/dialog_tag_bottom_0".equals(tag)) {
            return new DialogTagBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tag_bottom is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a known layout this variant only requires a tag on the first view and then still returns
   * null, the same as for unknown layouts or a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is mapped to 0 before unboxing, so no NullPointerException
    // can arise here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.elm327.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evtavo.baseres.DataBinderMapperImpl());
    result.add(new com.evtavo.diagnosebase.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized only on first access, so each table is filled the first
   * time its lookup method runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys must match the tag strings checked in getDataBinder, or a tag would resolve in
      // one direction but not the other.
      sKeys.put("layout/base_center_tip_0", R.layout.base_center_tip);
      sKeys.put("layout/dialog_imperial_unit_change_0", R.layout.dialog_imperial_unit_change);
      sKeys.put("layout/dialog_tag_bottom_0", R.layout.dialog_tag_bottom);
    }
  }
}
