/*
 * Maps this module's three data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns a layout resource id into a small local key, and getDataBinder switches on
 * that key, but only after checking the root view's tag against the one expected tag string,
 * throwing if the tag is absent or different. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString turns a bindable property id back into its name.
 * collectDependencies returns a new list of mapper instances from other modules on every call.
 */
package com.belrelix.dollarfix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.databinding.LayoutDf51MainBindingImpl;
import com.belrelix.dollarfix.databinding.LayoutMainBindingImpl;
import com.belrelix.dollarfix.databinding.LayoutTabCustomerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing id, so 0 marks a
   * layout that is not one of this module's three.
   */
  private static final int LAYOUT_LAYOUTDF51MAIN = 1;

  private static final int LAYOUT_LAYOUTMAIN = 2;

  private static final int LAYOUT_LAYOUTTABCUSTOMER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_df51_main, LAYOUT_LAYOUTDF51MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main, LAYOUT_LAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_customer, LAYOUT_LAYOUTTABCUSTOMER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the lookup yields 0, skips the switch and ends at the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here before any tag string is
      // compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTDF51MAIN: {
          // Only the exact "_0" tag for this layout is accepted; a view tagged
          // "layout/layout_main_0" but passed with layout_df51_main's id throws
          // IllegalArgumentException instead of building the wrong binding.
          if ("layout/layout_df51_main_0".equals(tag)) {
            return new LayoutDf51MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_df51_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAIN: {
          if ("layout/layout_main_0".equals(tag)) {
            return new LayoutMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABCUSTOMER: {
          if ("layout/layout_tab_customer_0".equals(tag)) {
            return new LayoutTabCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_customer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the lookup, since every known key either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty or null arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the first view's tag must be present, yet no binding is built, so
    // this overload returns null in every case that does not throw.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing tag is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.dashboard.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.df51.home.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.df51.mine.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.df51.service.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.elm327.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evtavo.baisc.DataBinderMapperImpl());
    result.add(new com.evtavo.baseres.DataBinderMapperImpl());
    result.add(new com.evtavo.diagnosebase.DataBinderMapperImpl());
    result.add(new com.evtavo.home_bbs.DataBinderMapperImpl());
    result.add(new com.evtavo.thinkim.DataBinderMapperImpl());
    result.add(new com.evtavo.tt.diagnosebases.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so the map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/layout_df51_main_0", R.layout.layout_df51_main);
      sKeys.put("layout/layout_main_0", R.layout.layout_main);
      sKeys.put("layout/layout_tab_customer_0", R.layout.layout_tab_customer);
    }
  }

  /**
   * Names mirror the BR constants, e.g. id 4 gives "events".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "event");
      sKeys.put(4, "events");
      sKeys.put(5, "state");
      sKeys.put(6, "states");
    }
  }

}
