/*
 * Stores and reads fault-code data-stream records as JSON text files with the .DAT suffix, in a
 * main directory and a temp directory below it. The save method writes a DTCDSFileInfo to the main
 * directory, the copy method duplicates a named file into temp, and the lookup methods parse every
 * .DAT file in either directory and keep those matching non-empty filters. A lazily created shared
 * instance holds the needSave state and the record being built in the current session. The file
 * name is joined directly to the directory string, with no separator added.
 */
package com.evtavo.diagnosebase.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils;
import com.renvenix.diagnosemodule.utils.CopyFile;
import com.renvenix.diagnosemodule.utils.DiagnoseConstants;
import com.renvenix.diagnosemodule.utils.DiagnoseInfo;
import com.renvenix.mycar.jni.FileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DTCDSUtils {

    public static String FileSuffix =".DAT";
    static String DTC_DS_PATH = "dtc_ds";
    public static final String DTCDSFILEPATH = DiagPathKt.getDtcTempPath(DiagPathKt.getProjectPath(0),DTC_DS_PATH,false);
    public static final String DTCDSTMPFILEPATH = DiagPathKt.getDtcTempPath(DTCDSFILEPATH,"temp",false);
    /**
     * Returns true when no such file exists in the temp directory; otherwise it returns the result
     * of File.delete().
     */
    public static boolean delTmpFileByFileName(String fileName) {
        File file = new File(DTCDSTMPFILEPATH + fileName + FileSuffix);
        if (file.exists()) {
            return file.delete();
        }
        return true;
    }
    /**
     * Copies from the main directory to the temp directory under the same name and suffix, so a
     * file saved by saveDTCDSFile can then be found by getUpLoadDTCDSFileInfo.
     */
    public static void cpyFileToTMPDir(String fileName) {
        CopyFile.CopySdcardFile((DTCDSFILEPATH + fileName + FileSuffix),(DTCDSTMPFILEPATH + fileName + FileSuffix));
    }

        //需要保存
    private boolean needSave = false;
    public boolean isNeedSave() {
        return needSave;
    }

    /**
     * 设置需要保存的状态
     * 初次设置需要保存的状态时，初始化CurrUseFileInfo字段
     * @param needSave
     */
    public void setNeedSave(boolean needSave) {
        this.needSave = needSave;
        if (needSave) {
            if (DTCDSUtils.getInstance().getCurrUseFileInfo() == null) {
                // Seeds the record from the current diagnostic session's software id, language,
                // system name id, system uid, data-stream fault title and additional info; sn and
                // the flow list are left unset or empty.
                DTCDSUtils.DTCDSFileInfo item = new DTCDSUtils.DTCDSFileInfo();
                item.setSoft_id(SysListTopViewUtils.getInstance().getSoftID_DTC_DS());
                item.setLanguage(DiagnoseConstants.DIAGNOSE_LANGUAGE);
                item.setSystem_text_id(DiagnoseInfo.getInstance().getSysNameId());
                item.setSystem_uid(DiagnoseInfo.getInstance().getSystemUID());
                item.setFault_code(SysListTopViewUtils.getInstance().getDtcForDataStream().getTitle());
                item.setAdditional_info(SysListTopViewUtils.getInstance().getStrAddInfo_DTC_DS());

                setCurrUseFileInfo(item);
            }
        }
    }

    private DTCDSFileInfo currUseFileInfo = null;
    public DTCDSFileInfo getCurrUseFileInfo() {
        return currUseFileInfo;
    }

    public void setCurrUseFileInfo(DTCDSFileInfo currUseFileInfo) {
        this.currUseFileInfo = currUseFileInfo;
    }

    public interface onDTCDSUpLoadCallBack{
        void onResultUploadDTCDS(int status);
    }


    private static DTCDSUtils instance = null;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static DTCDSUtils getInstance(){
        if (instance == null) {
            instance = new DTCDSUtils();
        }
        return instance;
    }


    /**
     * In-memory form of one .DAT file; the field names match the JSON keys used by setJson2DS and
     * saveDTCDSFile.
     */
    public static class DTCDSFileInfo implements Serializable {
        private String sn;
        /**
         * Starts empty so that saveDTCDSFile assigns a timestamp name to a record that was never
         * named.
         */
        private String file_name = "";
        private String language;
        private String soft_id;
        private String additional_info;
        private String system_uid;
        private String system_text_id;
        private String fault_code;
        /**
         * Starts as an empty list; setJson2DS appends parsed flows to it.
         */
        private ArrayList<BasicDataStreamBean> flow_list = new ArrayList<BasicDataStreamBean>();

        public String getSn() {
            return sn;
        }
        public void setSn(String _sn) {
            this.sn = _sn;
        }
        public String getFile_name() {
            return file_name;
        }
        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }
        public String getLanguage() {
            return language;
        }
        public void setLanguage(String language) {
            this.language = language;
        }
        public String getSoft_id() {
            return soft_id;
        }
        public void setSoft_id(String _soft_id) {
            this.soft_id = _soft_id;
        }
        public String getAdditional_info() {
            return additional_info;
        }
        public void setAdditional_info(String _additional_info) {
            this.additional_info = _additional_info;
        }
        public String getSystem_uid() {
            return system_uid;
        }
        public void setSystem_uid(String _system_uid) {
            this.system_uid = _system_uid;
        }
        public String getSystem_text_id() {
            return system_text_id;
        }
        public void setSystem_text_id(String _system_text_id) {
            this.system_text_id = _system_text_id;
        }
        public String getFault_code() {
            return fault_code;
        }
        public void setFault_code(String fault_code) {
            this.fault_code = fault_code;
        }
        public ArrayList<BasicDataStreamBean> getArrDS() {
            return flow_list;
        }
        public void setArrDS(ArrayList<BasicDataStreamBean> fs) {
            this.flow_list = fs;
        }

    }


    /**
     * 获取指定条件文件
     * @param soft_id
     * @return
     */
    public static Vector<DTCDSFileInfo> getDTCDSFileInfo(String soft_id,String system_uid, String system_text_id, String additional_info,String language,String fault_code){
        // Searches the main directory, where saveDTCDSFile writes.
        return getDTCDSFileInfoByPath(DTCDSFILEPATH,soft_id,system_uid,system_text_id,additional_info,language,fault_code);
    }

    /**
     * 获取待上传 dtc与数据流json文件
     * @param soft_id
     * @param system_uid
     * @param system_text_id
     * @param additional_info
     * @param language
     * @param fault_code
     * @return
     */
    public static Vector<DTCDSFileInfo> getUpLoadDTCDSFileInfo(String soft_id,String system_uid, String system_text_id, String additional_info,String language,String fault_code){
        // Searches the temp directory, which is filled by cpyFileToTMPDir.
        return getDTCDSFileInfoByPath(DTCDSTMPFILEPATH,soft_id,system_uid,system_text_id,additional_info,language,fault_code);
    }

    /**
     * Returns an empty Vector when dir_str is not a directory. A null or empty filter matches
     * anything, so passing only soft_id "A" keeps every parsed file whose soft_id equals "A".
     */
    public static Vector<DTCDSFileInfo> getDTCDSFileInfoByPath(String dir_str, String soft_id, String system_uid, String system_text_id, String additional_info, String language, String fault_code) {
        Vector<DTCDSFileInfo> dss = new Vector<DTCDSFileInfo>();
        File dir = new File(dir_str);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (!file.isDirectory()) {
                    // Matches ".DAT" anywhere in the name and is case-sensitive, so a name ending
                    // in ".dat" is skipped.
                    if (file.getName().contains(FileSuffix)) {
                        DTCDSFileInfo ds = analysisFile(file.getAbsolutePath());
                        // A file that fails to parse gives null and is skipped.
                        if (ds != null &&
                                (TextUtils.isEmpty(soft_id) || soft_id.equals(ds.getSoft_id())) &&
                                (TextUtils.isEmpty(system_uid) || system_uid.equals(ds.getSystem_uid())) &&
                                (TextUtils.isEmpty(system_text_id) || system_text_id.equals(ds.getSystem_text_id())) &&
                                (TextUtils.isEmpty(additional_info) || additional_info.equals(ds.getAdditional_info())) &&
                                (TextUtils.isEmpty(fault_code) || fault_code.equals(ds.getFault_code())) &&
                                (TextUtils.isEmpty(language) || DiagnoseConstants.DIAGNOSE_LANGUAGE.equals(ds.getLanguage()))
                        ) {
                            dss.add(ds);
                        }

                    }
                }
            }
        }

        return dss;
    }


    /**
     * 从文件信息中除获取字符
     * @param filePath
     * @return
     */
    private static DTCDSFileInfo analysisFile(String filePath) {
        DTCDSFileInfo dss = new DTCDSFileInfo();
        try {
            String strJson = FileIOUtils.readFile2String(filePath, "UTF-8");
            if (!TextUtils.isEmpty(strJson)) {
                JSONObject json = new JSONObject(strJson);
                setJson2DS(json, dss);
            }
            return dss;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Copies only the keys that are present. A JSONException partway through is caught here, so
     * the record keeps the fields set before the failure. Reassigning a null dss creates a record
     * the caller never sees.
     */
    private static void setJson2DS(JSONObject json, DTCDSFileInfo dss) {
        try {
            if (dss == null) dss = new DTCDSFileInfo();
            if (json.has("sn")) {
                dss.setSn(json.getString("sn"));
            }
            if (json.has("file_name")) {
                dss.setFile_name(json.getString("file_name"));
            }
            if (json.has("language")) {
                dss.setLanguage(json.getString("language"));
            }
            if (json.has("soft_id")) {
                dss.setSoft_id(json.getString("soft_id"));
            }
            if (json.has("fault_code")) {
                dss.setFault_code(json.getString("fault_code"));
            }
            if (json.has("system_uid")) {
                dss.setSystem_uid(json.getString("system_uid"));
            }
            if (json.has("system_text_id")) {
                dss.setSystem_text_id(json.getString("system_text_id"));
            }
            if (json.has("additional_info")) {
                dss.setAdditional_info(json.getString("additional_info"));
            }

            if (json.has("flow_list")) {
                JSONArray flows = json.getJSONArray("flow_list");
                for (int i = 0; i < flows.length(); i++) {
                    BasicDataStreamBean f = new BasicDataStreamBean();
                    JSONObject fObject = flows.getJSONObject(i);
                    // Each flow entry maps flow_text_id to id, flow_name to title and flow_unit to
                    // unit; a missing key leaves that bean field at its default.
                    if (fObject.has("flow_text_id")) {
                        f.setId(fObject.getString("flow_text_id"));
                    }
                    if (fObject.has("flow_name")) {
                        f.setTitle(fObject.getString("flow_name"));
                    }
                    if (fObject.has("flow_unit")) {
                        f.setUnit(fObject.getString("flow_unit"));
                    }
                    dss.getArrDS().add(f);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for a null record or a JSON error; otherwise it returns FileUtils.saveFile's
     * result for the main directory.
     */
    public static boolean saveDTCDSFile(DTCDSFileInfo dss) {
        if (dss == null) return false;
        String filename = dss.getFile_name();
        if (TextUtils.isEmpty(filename)) {
            // Names an unnamed record with a 14-digit year-to-second stamp and writes that name
            // back into dss, so the caller can later find or copy the file under it.
            filename = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyyMMddHHmmss");
        }
        dss.setFile_name(filename);

        JSONObject json = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so unset fields are left out of
            // the file; the has() checks in setJson2DS allow for this.
            json.put("sn", dss.getSn());
            json.put("soft_id", dss.getSoft_id());
            json.put("file_name", dss.getFile_name());
            json.put("additional_info", dss.getAdditional_info());
            json.put("fault_code", dss.getFault_code());
            json.put("system_uid", dss.getSystem_uid());
            json.put("system_text_id", dss.getSystem_text_id());
            json.put("language", dss.getLanguage());

            JSONArray flows = new JSONArray();
            for (int i = 0; i < dss.getArrDS().size(); i++) {
                BasicDataStreamBean f = dss.getArrDS().get(i);
                JSONObject fo = new JSONObject();
                fo.put("flow_text_id", f.getId());
                fo.put("flow_name", f.getTitle());
                // The unit written comes from getSrcUnit, while loading stores flow_unit through
                // setUnit.
                fo.put("flow_unit", f.getSrcUnit());
                flows.put(fo);
            }
            json.put("flow_list", flows);

            return FileUtils.saveFile(json.toString(), DTCDSFILEPATH + filename + FileSuffix);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }


}
