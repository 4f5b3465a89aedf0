/*
 * Packs arguments for diagnosis screens into Android Bundles, with one static builder per screen
 * kind. Each builder writes values under fixed string keys. The screen that receives the Bundle
 * must read them under exactly those names and types, so renaming a key or switching between
 * putString and putInt breaks the reader. Lists go in through putSerializable, so their element
 * beans must be Serializable for the Bundle to be serialized.
 */
package com.evtavo.diagnosebase.utils;

import android.os.Bundle;

import com.renvenix.diagnosemodule.bean.BasicButtonBean;
import com.renvenix.diagnosemodule.bean.BasicCombineMenuBean;
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean;
import com.renvenix.diagnosemodule.bean.BasicMenuBean;
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean;
import com.renvenix.diagnosemodule.bean.BasicSpecMenuBean;
import com.renvenix.diagnosemodule.bean.BasicSpeciaFunctionBean;
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean;
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils;
import com.renvenix.diagnosemodule.utils.DiagnoseConstants;

import java.util.ArrayList;

public class FragmentBundleUtils {

    /**
     * Here typeString goes under "Type" and curSeries under "MenuType", whereas getMenuBundle
     * stores its typeString under "MenuType". A reader shared by both therefore sees different
     * values under the same key.
     */
    public static Bundle getParallelMenuBundle(String typeString, String title, String typeNormal, String curSeries, int firstItemID, ArrayList<BasicMenuBean> menuList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MenuList", menuList);
        bundle.putString("Type", typeString);
        bundle.putString("MenuType", curSeries);
        bundle.putInt("FirstItem", firstItemID);
        bundle.putString("MenuTitle", title);
        bundle.putString("MenuNormal", typeNormal);
        return bundle;
    }

    /**
     * The menuType argument is stored under "MenuHelp", not "MenuType", and the two first-item
     * positions are kept as separate ints.
     */
    public static Bundle getMenuBundle(String typeString, String menuTitle, String menuType, int firstItem, int firstItemForDiag, ArrayList<BasicMenuBean> menuList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MenuList", menuList);
        bundle.putString("MenuType", typeString);
        bundle.putInt("FirstItem", firstItem);
        bundle.putInt("FirstItemForDiag", firstItemForDiag);
        bundle.putString("MenuTitle", menuTitle);
        bundle.putString("MenuHelp", menuType);
        return bundle;
    }

    /**
     * Adds the history list and nLevel under "Level" on top of the menu fields; the other keys
     * match getMenuBundle.
     */
    public static Bundle getSpecMenuBundle(String typeString, String menuTitle, int nLevel, int firstItem, int firstItemForDiag, ArrayList<BasicMenuBean> menuList, ArrayList<BasicSpecMenuBean> historyMenuList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MenuList", menuList);
        bundle.putSerializable("HistoryMenuList", historyMenuList);
        bundle.putString("MenuType", typeString);
        bundle.putInt("FirstItem", firstItem);
        bundle.putInt("FirstItemForDiag", firstItemForDiag);
        bundle.putString("MenuTitle", menuTitle);
        bundle.putInt("Level", nLevel);
        return bundle;
    }

    /**
     * "DataStreamShow_HaveValueStatus" is "1" only when the first item's valuestatus is non-empty.
     * An empty list or an empty first status gives "0", and later items are never checked. Page
     * count and count are passed as strings, not ints.
     */
    public static Bundle getDataStreamBundle(String typeString, ArrayList<BasicDataStreamBean> dataStreamList, String TitleText, String sPageCount, String sCount) {

        Bundle bundle = new Bundle();
        if (dataStreamList.size() > 0) {
            if (!dataStreamList.get(0).getValuestatus().isEmpty()) {
                bundle.putString("DataStreamShow_HaveValueStatus", "1");
            } else {
                bundle.putString("DataStreamShow_HaveValueStatus", "0");
            }
        } else {
            bundle.putString("DataStreamShow_HaveValueStatus", "0");
        }

        bundle.putSerializable("DataStreamShow", dataStreamList);
        bundle.putString("DataStreamShow_Type", typeString);
        bundle.putString("DataStreamShow_Title", TitleText);
        bundle.putString("DataStreamShow_PageCount", sPageCount);
        bundle.putString("DataStreamShow_Count", sCount);
        return bundle;
    }

    /**
     * isNoDTC and DtcFromType115 are read from shared state at call time, so the Bundle holds a
     * snapshot and later changes to those flags do not reach the screen.
     */
    public static Bundle getFaultCodeBundle(String typeString, ArrayList<BasicFaultCodeBean> dtcFrameList, ArrayList<BasicButtonBean> btnFrameList, String area_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FaultCode", dtcFrameList);
        bundle.putSerializable("FaultCode_button", btnFrameList);
        bundle.putBoolean("isNoDTC", DiagnoseConstants.IS_SET_NO_DTC);
        bundle.putBoolean("DtcFromType115", SysListTopViewUtils.getInstance().isDtcFromType115());
        bundle.putString("FaultCode_Type", typeString);
        bundle.putString("area_id", area_id);
        return bundle;
    }

    /**
     * The series goes under "Code_Type" and the system type under "DataType".
     */
    public static Bundle getSystemStatusBundle(String currentSeries, String sysTypeStr, ArrayList<BasicSystemStatusBean> systemStatusList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SystemStatus", systemStatusList);
        bundle.putString("Code_Type", currentSeries);
        bundle.putString("DataType", sysTypeStr);
        return bundle;
    }

    /**
     * The active test rows and buttons are stored under separate keys next to the title.
     */
    public static Bundle getActiveTestBundle(String typeString, String m_actived_name, ArrayList<BasicDataStreamBean> m_actived_test_list, ArrayList<BasicButtonBean> m_actived_test_button) {
        Bundle bundle = new Bundle();
        bundle.putString("ActiveTestType", typeString);
        bundle.putString("ActiveTitle", m_actived_name);
        bundle.putSerializable("ActiveTestList", m_actived_test_list);
        bundle.putSerializable("ActiveTestButton", m_actived_test_button);
        return bundle;
    }

    public static Bundle getDataStreamSelectBundle(ArrayList<BasicSelectMenuBean> selectList, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DataStreamSelect", selectList);
        bundle.putBoolean("CheckAll", value);
        return bundle;
    }

    /**
     * valueList is a list of rows, each itself a list of beans, and colums is stored as an int
     * under "Specia_colums".
     */
    public static Bundle getSpeciaFuntionBundle(String currentSeries, ArrayList<BasicSpeciaFunctionBean> titleList, ArrayList<ArrayList<BasicSpeciaFunctionBean>> valueList, ArrayList<BasicButtonBean> buttonList, String special_name, int colums) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SpeciaTitle", titleList);
        bundle.putSerializable("SpeciaValue", valueList);
        bundle.putSerializable("SpeciaButton", buttonList);
        bundle.putString("Specia_Type", currentSeries);
        bundle.putString("Specia_Title", special_name);
        bundle.putInt("Specia_colums", colums);
        return bundle;
    }


    /**
     * The int type is stored under "MessageRatio" next to the title and content strings.
     */
    public static Bundle getMessageBoxBundle(String curSeries, String title, String infomation, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("MessageTitle", title);
        bundle.putString("MessageContent", infomation);
        bundle.putInt("MessageRatio", type);
        return bundle;
    }

    /**
     * isCanConfirm is an int flag under "ConfirmBtnState", not a boolean.
     */
    public static Bundle getCombineMenuBundle(String title, int firstItem, ArrayList<BasicCombineMenuBean> menuList, int isCanConfirm) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CombineMenuList", menuList);
        bundle.putString("CombineMenuTitle", title);
        bundle.putInt("FirstItem", firstItem);
        bundle.putInt("ConfirmBtnState", isCanConfirm);
        return bundle;
    }

    public static Bundle getArgingWindowBundle(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("ArgingContent", content);
        return bundle;
    }

    /**
     * Stores two lists with their counts; min and max are written only for the first list. "Title"
     * is the same key that getResetCarIconBundle uses.
     */
    public static Bundle getSpeciaDatastreamBundle(String title, boolean limit, int firstCount, int secondCount, int firstminValue, int firstmaxValue, ArrayList<BasicDataStreamBean> first_list, ArrayList<BasicDataStreamBean> second_list) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putBoolean("Limit", limit);
        bundle.putInt("FirstCount", firstCount);
        bundle.putInt("SecondCount", secondCount);
        bundle.putInt("FirstMin", firstminValue);
        bundle.putInt("FirstMax", firstmaxValue);
        bundle.putSerializable("FirstList", first_list);
        bundle.putSerializable("SecondList", second_list);

        return bundle;
    }

    /**
     * The type argument is stored under "Help".
     */
    public static Bundle getResetCarIconBundle(String title, String type, int firstItem, ArrayList<BasicMenuBean> carIconList) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("Help", type);
        bundle.putInt("FirstItem", firstItem);
        bundle.putSerializable("CarIconList", carIconList);
        return bundle;
    }
}
