/*
 * Keeps the session's data-stream state in one lazily created instance and builds the request
 * frames for the next refresh. A definition is installed first, and values from the library are
 * matched into it by serial number. Each request method turns the current selection, index list or
 * visible range into a frame through buildRequest, which also records the numbers requested. The
 * custom and battery streams share the visible range, index list and pending frame. The class also
 * accumulates sample min/max values, environmental-check lists and fault codes per system.
 */
package com.renvenix.diagnosemodule.utils;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean;
import com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean;
import com.renvenix.diagnosemodule.bean.BatData.BatDataBaseInfo;
import com.renvenix.diagnosemodule.bean.BatData.BatDataDsBaseData;
import com.renvenix.diagnosemodule.bean.BatData.BatDataValueData;
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.AbbreviationBean;
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.EP_FreezeBean;
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.EP_VehicleInfo;
import com.renvenix.diagnosemodule.bean.SDefDSData.BasicDefDataStreamBean;
import com.renvenix.diagnosemodule.bean.SDefDSData.BasicDefDataStreamInfoBean;
import com.renvenix.diagnosemodule.bean.SDefDSData.BasicDefDataStreamValueBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 诊断过程信息(单例): 自定义数据流(94 类型)与电池包数据流的定义、取值与请求帧,
 * 标准数据流样本的采集, 环保检测数据, 以及各系统的故障码.
 * <p>
 * 回给诊断库的请求帧格式: 00 00 长度 内容; 内容为各条数据流的两字节序号(高位在前),
 * FF FF 表示退出.
 */
public class DiagnoseProcessInfoUtil {

    /**
     * 数据流显示方式: 文本列表
     */
    public static final int typeGrapDataStreamFor94_TextList = 0;

    private static DiagnoseProcessInfoUtil instance;

    private BasicDefDataStreamInfoBean defDataStreamInfoBean;
    private BatDataBaseInfo defBatDataStreamInfoBean;
    /**
     * 用户选中的数据流序号; 为空时请求全部
     */
    private List<Integer> listAllReqDataStreamSN = new ArrayList<>();
    /**
     * 当前要显示的数据流在列表中的位置; 为 null 时按可见范围
     */
    private List<Integer> indexDataStream;
    private int firstVisiblePos = 0;
    private int lastVisiblePos = 0;
    private int typeGrapDataStreamFor94 = typeGrapDataStreamFor94_TextList;
    private boolean bShowSubItemFor94Type = false;
    /**
     * 设定后下一次请求帧直接返回它(如退出帧), 返回后清除
     */
    private byte[] refDsRet;
    /**
     * Replaced on every buildRequest with the serial numbers just requested, so it always matches
     * the last frame built.
     */
    private final ArrayList<Integer> collectedDataStreamNo = new ArrayList<>();

    private boolean bRecordSampleDS = false;
    private final ArrayList<BasicSampleDataStreamBean> arSampleDataStreamData = new ArrayList<>();

    private final ArrayList<AbbreviationBean> arEP_ReadyData = new ArrayList<>();
    private final ArrayList<BasicFaultCodeBean> arEP_DTC = new ArrayList<>();
    private final ArrayList<AbbreviationBean> arEP_IUPR = new ArrayList<>();
    private final ArrayList<EP_FreezeBean> arEP_Freeze = new ArrayList<>();
    private EP_VehicleInfo ep_VehicleInfo;

    private final LinkedHashMap<String, ArrayList<BasicFaultCodeBean>> mapSysFaultCode = new LinkedHashMap<>();

    public static DiagnoseProcessInfoUtil getInstance() {
        if (instance == null) {
            synchronized (DiagnoseProcessInfoUtil.class) {
                if (instance == null) {
                    instance = new DiagnoseProcessInfoUtil();
                }
            }
        }
        return instance;
    }

    // ---------------- 自定义数据流 ----------------

    public void setDefDataStreamInfoBean(BasicDefDataStreamInfoBean bean) {
        defDataStreamInfoBean = bean;
        // A new definition invalidates the old selection and index positions, which referred to
        // the previous list.
        listAllReqDataStreamSN.clear();
        indexDataStream = null;
    }

    public void setListAllReqDataStreamSN(List<Integer> list) {
        // Copies the list, so later changes by the caller do not alter the selection; null becomes
        // an empty list, meaning request everything.
        listAllReqDataStreamSN = list == null ? new ArrayList<Integer>() : new ArrayList<>(list);
    }

    public void updateIndexDataStream(List<Integer> list) {
        indexDataStream = list == null ? null : new ArrayList<>(list);
    }

    public void setVisiblePosition(int first, int last, boolean refreshNow) {
        firstVisiblePos = Math.max(0, first);
        // Clamps so first is never negative and last never falls below first, so the range has at
        // least one row: (-3, -5) becomes 0..0.
        lastVisiblePos = Math.max(firstVisiblePos, last);
    }

    /**
     * 从 pos 起请求一页 pageCount 条; sns 不为空时改为请求这些序号
     */
    public void setFirstPos2Ref(int pos, int pageCount, List<Integer> sns) {
        // Serial numbers are turned into positions within the filtered list, and unknown numbers
        // are dropped. With null or empty sns the previous index list stays in force.
        if (sns != null && !sns.isEmpty()) {
            List<Integer> all = getDefSNs();
            indexDataStream = new ArrayList<>();
            for (Integer sn : sns) {
                int idx = all.indexOf(sn);
                if (idx >= 0) {
                    indexDataStream.add(idx);
                }
            }
        }
        // pos 10 with pageCount 5 sets the range 10..14; a pageCount of 0 still gives one row.
        setVisiblePosition(pos, pos + Math.max(pageCount, 1) - 1, false);
    }

    public void setTypeGrapDataStreamFor94(int type) {
        typeGrapDataStreamFor94 = type;
    }

    public void setbShowSubItemFor94Type(boolean bShow) {
        bShowSubItemFor94Type = bShow;
    }

    public void setRefDsRet(byte[] ret) {
        refDsRet = ret;
    }

    public void clearRefDsRetData() {
        refDsRet = null;
    }

    public void clearCollectedDataStreamNo() {
        collectedDataStreamNo.clear();
    }

    /**
     * 请求从 start 起 count 条数据流的取值
     */
    public byte[] getReturnForDSAllInfor(int start, int count) {
        // Also moves the visible range, so later getRefDsRet calls without a record or all flag
        // ask for the same rows.
        setVisiblePosition(start, start + Math.max(count, 1) - 1, false);
        return buildRequest(getDefSNs(), start, count);
    }

    /**
     * 把一次取值按序号写入定义, 返回界面用的数据流列表; 采集样本时同时记录最大、最小值
     */
    public ArrayList<BasicDataStreamBean> setValueInfoForNewDataStream(ArrayList<BasicDefDataStreamValueBean> values) {
        ArrayList<BasicDataStreamBean> result = new ArrayList<>();
        if (defDataStreamInfoBean == null) {
            return result;
        }
        ArrayList<BasicDefDataStreamBean> arrDs = defDataStreamInfoBean.getArrDs();
        if (values != null) {
            for (BasicDefDataStreamValueBean value : values) {
                for (BasicDefDataStreamBean ds : arrDs) {
                    // The first definition with the same serial takes the value; values whose
                    // serial is not defined are ignored.
                    if (ds.getSn() == value.getSn()) {
                        ds.setValue(value.getValue());
                        ds.setValueStatus(value.getValueStatus());
                        break;
                    }
                }
            }
        }
        for (BasicDefDataStreamBean ds : arrDs) {
            // Filtered by the same rule as getDefSNs, so the returned list lines up with the
            // serials that requests are built from.
            if (listAllReqDataStreamSN.isEmpty() || listAllReqDataStreamSN.contains(ds.getSn())) {
                BasicDataStreamBean bean = ds.toDataStreamBean();
                result.add(bean);
                if (bRecordSampleDS) {
                    recordSample(bean);
                }
            }
        }
        return result;
    }

    /**
     * 下一次刷新的请求帧: 先返回设定的帧(如退出帧); 记录数据流时请求全部, 否则请求可见范围
     */
    public byte[] getRefDsRet(boolean bRecord, boolean bAll) {
        // A pending frame is returned once and then cleared, so it replaces exactly one refresh.
        if (refDsRet != null) {
            byte[] ret = refDsRet;
            refDsRet = null;
            return ret;
        }
        List<Integer> sns = getDefSNs();
        if (bRecord || bAll) {
            // The index list is set aside so buildRequest uses the plain range over every serial.
            // It is then restored, so the next visible-range refresh keeps the earlier picks.
            List<Integer> index = indexDataStream;
            indexDataStream = null;
            byte[] ret = buildRequest(sns, 0, sns.size());
            indexDataStream = index;
            return ret;
        }
        // The count is derived from the range: 10..14 gives 5.
        return buildRequest(sns, firstVisiblePos, lastVisiblePos - firstVisiblePos + 1);
    }

    private List<Integer> getDefSNs() {
        List<Integer> sns = new ArrayList<>();
        if (defDataStreamInfoBean != null) {
            for (BasicDefDataStreamBean ds : defDataStreamInfoBean.getArrDs()) {
                if (listAllReqDataStreamSN.isEmpty() || listAllReqDataStreamSN.contains(ds.getSn())) {
                    sns.add(ds.getSn());
                }
            }
        }
        return sns;
    }

    /**
     * 取 sns 中 [start, start+count) 的序号组帧; 指定了 indexDataStream 时按其中的位置取
     */
    private byte[] buildRequest(List<Integer> sns, int start, int count) {
        List<Integer> req = new ArrayList<>();
        // When an index list is set, start and count are ignored, and positions outside the list
        // are skipped.
        if (indexDataStream != null) {
            for (Integer index : indexDataStream) {
                if (index != null && index >= 0 && index < sns.size()) {
                    req.add(sns.get(index));
                }
            }
        } else {
            // end is clamped to the list size, so a range past the end yields fewer numbers, and a
            // negative count yields none.
            int end = Math.min(sns.size(), start + Math.max(count, 0));
            for (int i = Math.max(0, start); i < end; i++) {
                req.add(sns.get(i));
            }
        }
        collectedDataStreamNo.clear();
        collectedDataStreamNo.addAll(req);
        // The prefix counts content bytes, two per serial, in three bytes with the high byte
        // first. Serials 5 and 258 give 00 00 04 00 05 01 02, and serials above 0xFFFF lose their
        // upper bits.
        int len = req.size() * 2;
        byte[] ret = new byte[3 + len];
        ret[0] = (byte) ((len >> 16) & 0xFF);
        ret[1] = (byte) ((len >> 8) & 0xFF);
        ret[2] = (byte) (len & 0xFF);
        for (int i = 0; i < req.size(); i++) {
            ret[3 + i * 2] = (byte) ((req.get(i) >> 8) & 0xFF);
            ret[4 + i * 2] = (byte) (req.get(i) & 0xFF);
        }
        return ret;
    }

    // ---------------- 电池包数据流 ----------------

    public void setDefBatDataStreamInfoBean(BatDataBaseInfo bean) {
        defBatDataStreamInfoBean = bean;
    }

    public byte[] getReturnForBatDSAllInfor(int start, int count) {
        setVisiblePosition(start, start + Math.max(count, 1) - 1, false);
        // Shares the visible range and index list with the custom stream, and takes every battery
        // serial without applying the selection filter.
        return buildRequest(getBatSNs(), start, count);
    }

    public void setValueInfoForBatDataStream(ArrayList<BatDataValueData> values) {
        if (defBatDataStreamInfoBean == null || values == null) {
            return;
        }
        for (BatDataValueData value : values) {
            for (BatDataDsBaseData ds : defBatDataStreamInfoBean.getArrDs()) {
                // Matched the same way as custom values: the first definition with an equal serial
                // wins, and undefined serials are ignored.
                if (ds.getDsSN() == value.getDsSN()) {
                    ds.setDsValue(value.getDsValue());
                    ds.setDsValueStatus(value.getDsValueStatus());
                    break;
                }
            }
        }
    }

    public byte[] getRefBatDsRet() {
        // Consumes the same pending frame as getRefDsRet, so whichever runs first takes it.
        if (refDsRet != null) {
            byte[] ret = refDsRet;
            refDsRet = null;
            return ret;
        }
        return buildRequest(getBatSNs(), firstVisiblePos, lastVisiblePos - firstVisiblePos + 1);
    }

    private List<Integer> getBatSNs() {
        List<Integer> sns = new ArrayList<>();
        if (defBatDataStreamInfoBean != null) {
            for (BatDataDsBaseData ds : defBatDataStreamInfoBean.getArrDs()) {
                sns.add(ds.getDsSN());
            }
        }
        return sns;
    }

    // ---------------- 标准数据流样本 ----------------

    public void startRecordSampleDataStream() {
        // Starting a recording discards earlier samples. Values are collected inside
        // setValueInfoForNewDataStream while the flag is set.
        arSampleDataStreamData.clear();
        bRecordSampleDS = true;
    }

    public void stopRecordSampleDS() {
        bRecordSampleDS = false;
    }

    public ArrayList<BasicSampleDataStreamBean> getArSampleDataStreamData() {
        // Returns the live list, which later recordings keep changing.
        return arSampleDataStreamData;
    }

    private void recordSample(BasicDataStreamBean bean) {
        Double value = bean.getDbValue();
        // Rows with no numeric value are skipped and never create a sample.
        if (value == null || value.isNaN()) {
            return;
        }
        for (BasicSampleDataStreamBean sample : arSampleDataStreamData) {
            // A later reading of the same id and title widens the range: 3.0 then 5.0 gives least
            // 3.0 and maximal 5.0.
            if (sample.equalsByIDAndTitle(bean)) {
                sample.setMaximal_value(Math.max(sample.getMaximal_value(), value));
                sample.setLeast_value(Math.min(sample.getLeast_value(), value));
                return;
            }
        }
        BasicSampleDataStreamBean sample = new BasicSampleDataStreamBean();
        sample.setId(bean.getId());
        sample.setTitle(bean.getTitle());
        sample.setUnit(bean.getSrcUnit());
        sample.setMaximal_value(value);
        sample.setLeast_value(value);
        arSampleDataStreamData.add(sample);
    }

    // ---------------- 环保检测 ----------------

    public ArrayList<AbbreviationBean> getArEP_ReadyData() {
        // The environmental-check getters return the live lists, so callers fill them directly and
        // clearEPData empties them in place.
        return arEP_ReadyData;
    }

    public ArrayList<BasicFaultCodeBean> getArEP_DTC() {
        return arEP_DTC;
    }

    public ArrayList<AbbreviationBean> getArEP_IUPR() {
        return arEP_IUPR;
    }

    public ArrayList<EP_FreezeBean> getArEP_Freeze() {
        return arEP_Freeze;
    }

    public EP_VehicleInfo getEp_VehicleInfo() {
        return ep_VehicleInfo;
    }

    public void setEp_VehicleInfo(EP_VehicleInfo ep_VehicleInfo) {
        this.ep_VehicleInfo = ep_VehicleInfo;
    }

    public void clearEPData() {
        arEP_ReadyData.clear();
        arEP_DTC.clear();
        arEP_IUPR.clear();
        arEP_Freeze.clear();
        ep_VehicleInfo = null;
    }

    // ---------------- 系统故障码 ----------------

    public void addSysFaultCodeBeanInfo(List<BasicFaultCodeBean> list, String sysNameId) {
        // sysNameId becomes the map key exactly as a system name would.
        addSysFaultCodeBeanBySystemName(list, sysNameId);
    }

    public void addSysFaultCodeBeanBySystemName(List<BasicFaultCodeBean> list, String systemName) {
        if (list == null) {
            return;
        }
        // A null system name is stored under the empty key.
        String key = systemName == null ? "" : systemName;
        ArrayList<BasicFaultCodeBean> codes = mapSysFaultCode.get(key);
        if (codes == null) {
            codes = new ArrayList<>();
            mapSysFaultCode.put(key, codes);
        }
        // Codes are appended, so adding the same list twice keeps duplicates, and the
        // LinkedHashMap keeps systems in first-added order.
        codes.addAll(list);
    }
}
