/*
 * Maps this module's four data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag, which
 * must be the matching "layout/..._0" string, then confirms which binding to construct.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * collectDependencies returns the androidx base-adapters mapper as this mapper's one dependency.
 */
package com.evtavo.baseres;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtavo.baseres.databinding.LayoutInfoGlobalBindingImpl;
import com.evtavo.baseres.databinding.LayoutPidEmptyBindingImpl;
import com.evtavo.baseres.databinding.LayoutPidFailBindingImpl;
import com.evtavo.baseres.databinding.LayoutPidLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTINFOGLOBAL = 1;

  private static final int LAYOUT_LAYOUTPIDEMPTY = 2;

  private static final int LAYOUT_LAYOUTPIDFAIL = 3;

  private static final int LAYOUT_LAYOUTPIDLOADING = 4;

  /**
   * Resource id to local index 1 to 4; get returns 0 for an unknown id, which is why callers test
   * for > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtavo.baseres.R.layout.layout_info_global, LAYOUT_LAYOUTINFOGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtavo.baseres.R.layout.layout_pid_empty, LAYOUT_LAYOUTPIDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtavo.baseres.R.layout.layout_pid_fail, LAYOUT_LAYOUTPIDFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtavo.baseres.R.layout.layout_pid_loading, LAYOUT_LAYOUTPIDLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry its layout tag; without one no binding can be chosen, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTINFOGLOBAL: {
          // Only the tag of the _0 variant is accepted; a tag from another layout means the view
          // does not belong to this layout id, and the exception names the tag received.
          if ("layout/layout_info_global_0".equals(tag)) {
            return new LayoutInfoGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_global is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIDEMPTY: {
          if ("layout/layout_pid_empty_0".equals(tag)) {
            return new LayoutPidEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pid_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIDFAIL: {
          if ("layout/layout_pid_fail_0".equals(tag)) {
            return new LayoutPidFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pid_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIDLOADING: {
          if ("layout/layout_pid_loading_0".equals(tag)) {
            return new LayoutPidLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pid_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the four known layouts, since every case above
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several roots, a null or empty array gives null; otherwise only the first root's tag is
    // checked, and null is returned in every case.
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
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (_all) is registered, so any other BR id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag string to layout resource id, the inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, read by
     * getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/layout_info_global_0", com.evtavo.baseres.R.layout.layout_info_global);
      sKeys.put("layout/layout_pid_empty_0", com.evtavo.baseres.R.layout.layout_pid_empty);
      sKeys.put("layout/layout_pid_fail_0", com.evtavo.baseres.R.layout.layout_pid_fail);
      sKeys.put("layout/layout_pid_loading_0", com.evtavo.baseres.R.layout.layout_pid_loading);
    }
  }
}
