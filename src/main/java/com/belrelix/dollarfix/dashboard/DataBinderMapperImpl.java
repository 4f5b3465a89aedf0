/*
 * Maps this module's two dashboard layouts to their binding classes. A layout id is first reduced
 * to a local constant, and the view's tag must equal the expected layout tag before the matching
 * binding is built. getLayoutId does the reverse lookup from tag to layout id. Layouts not in the
 * table yield null or 0, and collectDependencies lists six further mappers from other modules and
 * libraries.
 */
package com.belrelix.dollarfix.dashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.dashboard.databinding.LayoutDashBoardBindingImpl;
import com.belrelix.dollarfix.dashboard.databinding.LayoutDashBoardItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTDASHBOARD = 1;

  private static final int LAYOUT_LAYOUTDASHBOARDITEM = 2;

  /**
   * Keys are the layout ids and values the local constants; capacity 2 matches the two entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dash_board, LAYOUT_LAYOUTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dash_board_item, LAYOUT_LAYOUTDASHBOARDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the local constants start at 1, so the
    // check below rejects any layout not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged view throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTDASHBOARD: {
          // The tag is the layout name plus the suffix _0. A view with the right layout id but
          // another tag throws IllegalArgumentException.
          if ("layout/layout_dash_board_0".equals(tag)) {
            return new LayoutDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDITEM: {
          if ("layout/layout_dash_board_item_0".equals(tag)) {
            return new LayoutDashBoardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dash_board_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and whether the layout is known or not, this method
      // ends by returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag has already returned 0; an unknown tag gives null from the map, which becomes 0
    // below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrelix.dollarfix.elm327.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evtavo.baisc.DataBinderMapperImpl());
    result.add(new com.evtavo.baseres.DataBinderMapperImpl());
    result.add(new com.evtavo.diagnosebase.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/layout_dash_board_0", R.layout.layout_dash_board);
      sKeys.put("layout/layout_dash_board_item_0", R.layout.layout_dash_board_item);
    }
  }
}
