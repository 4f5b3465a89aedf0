/*
 * Carries one component of a multi-page screen, whatever its kind. It holds the type, attribute
 * bit sets, size and split ratios, and the data for a combo box, slider, progress bar, list, test
 * plan or tree, all in one class. A component fills only the fields its kind needs, and the rest
 * keep their defaults. The class is Serializable, and the test plan and tree node beans it holds
 * are Serializable too. The view field is transient, so it comes back null after deserialization.
 * Pages find the component by serial number in BasicPageBean's map.
 */
package com.renvenix.diagnosemodule.bean.MultiPageCompData;

import android.view.View;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 多页界面中的一个控件: 类型、属性、位置比例与各类控件的数据
 */
public class BasicPageCompBean implements Serializable {
    private int compType;
    /**
     * Takes bits from the STDD_COMPATTR_, COMPBUTT_, COMPCOMB_, COMPCHK_ and COMPTEXT_ constants
     * below, e.g. enabled and centred is 0x01|0x04 = 0x05.
     */
    private int compAttributes;
    /**
     * Takes the STDD_COMPFONT_ bits and STDD_COMPHTML_FILE. These reuse the values of the
     * component bits (bold and enabled are both 0x01), so a mask only means something when tested
     * against its own field.
     */
    private int textAttributes;
    /**
     * Holds one STDD_COMPKEY_ value, not a bit set: the VIN code 3 equals DEC|HEX (1|2), so it
     * must be compared with == and not AND.
     */
    private int keyAttributes;
    private int horizontalRadios;
    private int verticalRadios;
    private int horizontalSplitRadios;
    private int verticalSplitRadios;
    private String title;
    private String content;
    private ArrayList<String> arrCombInput = new ArrayList<>();
    private boolean combChecked;
    private boolean ifCombCheckInit;
    private int sliderMin;
    private int sliderMax;
    private int sliderStep;
    /**
     * Starts at 1 while every other numeric field starts at 0; the setter accepts any value,
     * including 0.
     */
    private int sliderTimes = 1;
    private int sliderValue;
    private int valueProgressBar;
    private int btnClickStatus;
    private int testPlanRetDiagBtnSN;
    private int currNodeSn;
    private int currNodeSNStatus;
    private int columsForList;
    private ArrayList<String> arrTitleForList = new ArrayList<>();
    private ArrayList<Integer> arrTitleScaleForList = new ArrayList<>();
    /**
     * The outer list holds rows and each inner list holds that row's cell strings; itemTextAtt has
     * the same nesting with one integer per cell.
     */
    private ArrayList<ArrayList<String>> itemContent = new ArrayList<>();
    private ArrayList<ArrayList<Integer>> itemTextAtt = new ArrayList<>();
    /**
     * Unlike the collection fields it has no initializer, so it stays null until setTestPlanBean
     * is called.
     */
    private BasicTestPlanBean testPlanBean;
    /**
     * Each key is a node serial number, and its value lists the serial numbers of that node's
     * children. The node data itself is found in mapNodeSn2treeBean under the same numbers, so
     * both maps must use one numbering.
     */
    private HashMap<Integer, ArrayList<Integer>> mapFather2Child = new HashMap<>();
    private HashMap<Integer, BasicMultiPageTreeBean> mapNodeSn2treeBean = new HashMap<>();

    public int getCompType() {
        return compType;
    }

    public void setCompType(int compType) {
        this.compType = compType;
    }

    public int getCompAttributes() {
        return compAttributes;
    }

    public void setCompAttributes(int compAttributes) {
        this.compAttributes = compAttributes;
    }

    public int getTextAttributes() {
        return textAttributes;
    }

    public void setTextAttributes(int textAttributes) {
        this.textAttributes = textAttributes;
    }

    public int getKeyAttributes() {
        return keyAttributes;
    }

    public void setKeyAttributes(int keyAttributes) {
        this.keyAttributes = keyAttributes;
    }

    public int getHorizontalRadios() {
        return horizontalRadios;
    }

    public void setHorizontalRadios(int horizontalRadios) {
        this.horizontalRadios = horizontalRadios;
    }

    public int getVerticalRadios() {
        return verticalRadios;
    }

    public void setVerticalRadios(int verticalRadios) {
        this.verticalRadios = verticalRadios;
    }

    public int getHorizontalSplitRadios() {
        return horizontalSplitRadios;
    }

    public void setHorizontalSplitRadios(int horizontalSplitRadios) {
        this.horizontalSplitRadios = horizontalSplitRadios;
    }

    public int getVerticalSplitRadios() {
        return verticalSplitRadios;
    }

    public void setVerticalSplitRadios(int verticalSplitRadios) {
        this.verticalSplitRadios = verticalSplitRadios;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getArrCombInput() {
        return arrCombInput;
    }

    public void setArrCombInput(ArrayList<String> arrCombInput) {
        this.arrCombInput = arrCombInput;
    }

    public boolean isCombChecked() {
        return combChecked;
    }

    public void setCombChecked(boolean combChecked) {
        this.combChecked = combChecked;
    }

    public boolean getIfCombCheckInit() {
        return ifCombCheckInit;
    }

    public void setIfCombCheckInit(boolean ifCombCheckInit) {
        this.ifCombCheckInit = ifCombCheckInit;
    }

    public int getSliderMin() {
        return sliderMin;
    }

    public void setSliderMin(int sliderMin) {
        this.sliderMin = sliderMin;
    }

    public int getSliderMax() {
        return sliderMax;
    }

    public void setSliderMax(int sliderMax) {
        this.sliderMax = sliderMax;
    }

    public int getSliderStep() {
        return sliderStep;
    }

    public void setSliderStep(int sliderStep) {
        this.sliderStep = sliderStep;
    }

    public int getSliderTimes() {
        return sliderTimes;
    }

    public void setSliderTimes(int sliderTimes) {
        this.sliderTimes = sliderTimes;
    }

    public int getSliderValue() {
        return sliderValue;
    }

    public void setSliderValue(int sliderValue) {
        this.sliderValue = sliderValue;
    }

    public int getValueProgressBar() {
        return valueProgressBar;
    }

    public void setValueProgressBar(int valueProgressBar) {
        this.valueProgressBar = valueProgressBar;
    }

    public void setBtnClickStatus(int btnClickStatus) {
        this.btnClickStatus = btnClickStatus;
    }

    public void setTestPlanRetDiagBtnSN(int testPlanRetDiagBtnSN) {
        this.testPlanRetDiagBtnSN = testPlanRetDiagBtnSN;
    }

    public void setCurrNodeSn(int currNodeSn) {
        this.currNodeSn = currNodeSn;
    }

    public void setCurrNodeSNStatus(int currNodeSNStatus) {
        this.currNodeSNStatus = currNodeSNStatus;
    }

    public int getColumsForList() {
        return columsForList;
    }

    public void setColumsForList(int columsForList) {
        this.columsForList = columsForList;
    }

    public ArrayList<String> getArrTitleForList() {
        return arrTitleForList;
    }

    public void setArrTitleForList(ArrayList<String> arrTitleForList) {
        this.arrTitleForList = arrTitleForList;
    }

    public ArrayList<Integer> getArrTitleScaleForList() {
        return arrTitleScaleForList;
    }

    public void setArrTitleScaleForList(ArrayList<Integer> arrTitleScaleForList) {
        this.arrTitleScaleForList = arrTitleScaleForList;
    }

    public ArrayList<ArrayList<String>> getItemContent() {
        return itemContent;
    }

    public void setItemContent(ArrayList<ArrayList<String>> itemContent) {
        this.itemContent = itemContent;
    }

    public ArrayList<ArrayList<Integer>> getItemTextAtt() {
        return itemTextAtt;
    }

    public void setItemTextAtt(ArrayList<ArrayList<Integer>> itemTextAtt) {
        this.itemTextAtt = itemTextAtt;
    }

    public BasicTestPlanBean getTestPlanBean() {
        return testPlanBean;
    }

    public void setTestPlanBean(BasicTestPlanBean testPlanBean) {
        this.testPlanBean = testPlanBean;
    }

    public HashMap<Integer, ArrayList<Integer>> getMapFather2Child() {
        return mapFather2Child;
    }

    public void setMapFather2Child(HashMap<Integer, ArrayList<Integer>> mapFather2Child) {
        this.mapFather2Child = mapFather2Child;
    }

    public HashMap<Integer, BasicMultiPageTreeBean> getMapNodeSn2treeBean() {
        return mapNodeSn2treeBean;
    }

    public void setMapNodeSn2treeBean(HashMap<Integer, BasicMultiPageTreeBean> mapNodeSn2treeBean) {
        this.mapNodeSn2treeBean = mapNodeSn2treeBean;
    }

    /**
     * 控件显示出的视图, 由界面创建与复用; 不序列化
     */
    public transient View compView;

    /**
     * 控件属性位(不同类型的控件共用位)
     */
    public static final int STDD_COMPATTR_ENABLE = 0x01;
    public static final int STDD_COMPATTR_DISABL = 0x02;
    public static final int STDD_COMPATTR_CENT = 0x04;
    public static final int STDD_COMPBUTT_PUSH = 0x08;
    public static final int STDD_COMPCOMB_INPUT = 0x10;
    public static final int STDD_COMPCOMB_VER = 0x20;
    public static final int STDD_COMPCHK_SEL = 0x40;
    public static final int STDD_COMPTEXT_UPPER = 0x80;

    /**
     * 文字属性位
     */
    public static final int STDD_COMPFONT_BOLD = 0x01;
    public static final int STDD_COMPFONT_UNDL = 0x02;
    public static final int STDD_COMPFONT_ITAL = 0x04;
    public static final int STDD_COMPFONT_CENT = 0x08;
    public static final int STDD_COMPFONT_LEFT = 0x10;
    public static final int STDD_COMPFONT_RED = 0x20;
    public static final int STDD_COMPFONT_BLUE = 0x40;
    public static final int STDD_COMPHTML_FILE = 0x80;

    /**
     * 输入框键盘类型
     */
    public static final int STDD_COMPKEY_DEC = 1;
    public static final int STDD_COMPKEY_HEX = 2;
    public static final int STDD_COMPKEY_VIN = 3;
}
