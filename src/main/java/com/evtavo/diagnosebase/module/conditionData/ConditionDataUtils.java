/*
 * Handles condition-data save and query requests that the diagnostic side sends without a UI, and
 * answers each one with a byte frame passed to DiagnoseCallback under "82". A save builds a
 * ConditionDataInfo from the running diagnosis info and the request, and copies the source file
 * when the payload is a file. It then uploads the record through OnlineCondition and inserts it
 * locally through ConditionDataDao. A query first looks in the local database using the request's
 * default conditions, then falls back to an online search with the online condition list,
 * downloading the file when the result is one. A loading dialog opens at the start, and each
 * feedback method dismisses it.
 */
package com.evtavo.diagnosebase.module.conditionData;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.renvenix.diagnosemodule.bean.BasicSaveAndQueryWithConditionBean;
import com.renvenix.diagnosemodule.utils.AndroidToLan;
import com.renvenix.diagnosemodule.utils.ByteHexHelper;
import com.renvenix.diagnosemodule.wiget.LoadDialog;
import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.diagnosebase.bean.DiagnoseRunningInfo;
import com.evtavo.diagnosebase.listenter.DiagnoseCallback;
import com.evtavo.diagnosebase.utils.conversion.LanChaset;
import com.evtavo.tt.diagnosebases.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class ConditionDataUtils {
    private static final String TAG = "ConditionDataUtils";
    private static final int SEARCH_TYPE = 0x02;
    /**
     * Only this subtype value takes the save branch; any other value is handled as a query.
     */
    private static final int SAVE_TYPE = 0x01;
    private static final int REQ_CONDITION_KEY = 6545;
    private static final int REQ_LOCAL_DATA_INFO = 6546;
    private final Context mContext;
    private final DiagnoseCallback mDiagnoseCallback;
    /**
     * Replaced at the start of every dealNoUILogic call. The upload callback reads this field when
     * it fires, so it sees the object stored by the latest call.
     */
    private ConditionDataInfo mConditionDataInfo;
    /**
     * Comes from the running diagnosis info, and is overridden for a query by the request's soft
     * ID when that is non-empty.
     */
    private String mSoftPackageId;
    private final OnlineCondition mOnlineCondition;

    public ConditionDataUtils(Context mContext, DiagnoseCallback mDiagnoseCallback) {
        this.mContext = mContext;
        this.mDiagnoseCallback = mDiagnoseCallback;
        mOnlineCondition = new OnlineCondition(mContext);
    }

    /**
     * 不带UI 的 回调处理逻辑
     */
    public void dealNoUILogic(BasicSaveAndQueryWithConditionBean bean) {
        // The dialog stays up until one of the feedBack methods below dismisses it.
        LoadDialog.show(mContext, mContext.getString(R.string.diag_custom_diaglog_message));
        int subType = bean.getSubType();//获取子类型 0x01:存储  0x02:查询
        DiagnoseRunningInfo diagnoseRunningInfo = mDiagnoseCallback.getDiagnoseRunningInfo();
        mSoftPackageId = diagnoseRunningInfo.getSoftPackageid();
        // A new record is made per request, even for queries that never fill it.
        mConditionDataInfo = new ConditionDataInfo();
        if (isSaveType(subType)) {//存储 0x01
            int dataType = bean.getDataType();
            String dataInfo = bean.getDataInfo();//数据信息
            // A save without data is answered with status 0 before anything is copied, uploaded or
            // stored.
            if (dataInfo == null) {
                feedBackCmd(0);
                MLog.e(TAG, "诊断给的数据异常（数据存储类型 无数据），做返回处理!");
                return;
            }
            mConditionDataInfo.setPackage_id(mSoftPackageId);
            mConditionDataInfo.setSerial_number(diagnoseRunningInfo.getSerialNum());
            mConditionDataInfo.setVin(diagnoseRunningInfo.getVin());
            //品牌、型号、年份置空
            mConditionDataInfo.setBrand("");
            mConditionDataInfo.setModel("");
            mConditionDataInfo.setYear("");
            // Data type and function type are stored as decimal strings, for example 2 becomes
            // "2".
            mConditionDataInfo.setData_type(dataType + "");
            // Creation time is in whole seconds, kept as a string. It is also embedded in the
            // copied file's name below.
            mConditionDataInfo.setCreate_time(System.currentTimeMillis() / 1000 + "");

            mConditionDataInfo.setFunction_type(bean.getFunctionType() + "");

            if (isCmdFile(dataType)) {
                //是文件类型
                File file = new File(ConditionDataDao.getConditionFilePath(mSoftPackageId, true));
                if (!file.exists()) {
                    file.mkdirs();
                }
                String durl = dataInfo;
                // A name without an extension gets an empty fileType. fileType keeps the leading dot.
                int slashIndex = dataInfo.lastIndexOf("/");
                int dotIndex = dataInfo.lastIndexOf(".");
                // Example: "/x/log.bin" gives slash 2, dot 6, so fileType is ".bin" and filename
                // is "log". For "/x.d/log" the dot (2) lies before the slash (4), so dot moves to
                // length 8, giving fileType "" and filename "log".
                if (dotIndex <= slashIndex) {
                    dotIndex = dataInfo.length();
                }
                String fileType = durl.substring(dotIndex);
                //文件名称
                String filename = durl.substring(slashIndex + 1, dotIndex);
                // Stored name is the base name plus "_" plus the creation seconds plus the
                // extension, for example "log_1700000000.bin". Repeated saves of one source
                // therefore get distinct names unless they fall in the same second.
                mConditionDataInfo.setData_info(filename + "_" + mConditionDataInfo.getCreate_time() + fileType);
                MLog.e(TAG, "无界面 文件保存的路径是:" + mConditionDataInfo.getDataInfoFilePath(true));
                // A failed copy is only logged: the save goes on and the record still names the
                // file.
                if (copyFile(dataInfo, mConditionDataInfo.getDataInfoFilePath(true))) {
                    MLog.e(TAG, "文件拷贝成功~");
                } else {
                    MLog.e(TAG, "文件拷贝失败~");
                }
            } else {
                //数据类型
                mConditionDataInfo.setData_info(dataInfo);
            }
            ArrayList<BasicSaveAndQueryWithConditionBean.BasicConditionBean> arrCondition = bean.getArrCondition();
            // Rejected with status 0 here, after a file payload has already been copied.
            if (arrCondition == null || arrCondition.size() == 0) {
                MLog.e(TAG, "诊断给的数据异常（无条件列表），做返回处理!");
                feedBackCmd(0);
                return;
            }
            for (int i = 0; i < arrCondition.size(); i++) {
                BasicSaveAndQueryWithConditionBean.BasicConditionBean basicConditionBean = arrCondition.get(i);
                //只保存有默认值的条件
                if (!TextUtils.isEmpty(basicConditionBean.getStrDefault())) {
                    mConditionDataInfo.setConditionInfo(basicConditionBean.getSn(), basicConditionBean.getStrDefault());
                }
            }
            // Whatever the upload result, the record is inserted locally and status 1 is sent. The
            // upload flag only records whether the server accepted it.
            mOnlineCondition.uploadConditionData(mConditionDataInfo, new OnlineCondition.IUploadCallBack() {
                @Override
                public void onUploadResult(boolean result) {
                    mConditionDataInfo.setUpload(result);
                    //本地保存
                    ConditionDataDao.getInstance(mContext).insertConditionData(mConditionDataInfo);
                    feedBackCmd(1);
                }
            });
        } else {//查询SEARCH_TYPE 0x02
            // For a query, a non-empty soft ID in the request replaces the running package ID.
            if (!TextUtils.isEmpty(bean.getSoftID())) {
                mSoftPackageId = bean.getSoftID();
                MLog.e(TAG, "无界面查询从诊断信息获取的软件包ID:" + mSoftPackageId);
            }
            // Only conditions with a non-empty default value survive, so an all-empty list yields
            // size 0 here.
            ArrayList<ConditionDataBean> arrCondition = getConditionList(bean.getArrCondition());
            // isQueryNum stays true until the local default-condition lookup finds a record.
            // isQueryOnlineNum is set only when no default conditions were given.
            boolean isQueryNum = true;
            boolean isQueryOnlineNum = false;
            int queryDataNum = 0;
            int queryOnlineDataNum = 0;
            //是否存在默认条件查询
            if (arrCondition.size() > 0) {
                ArrayList<ConditionDataInfo> dataInfoByPackageID = ConditionDataDao.getInstance(mContext).getDataInfoByPackageID(mSoftPackageId, bean.getFunctionType(), arrCondition);
                queryDataNum = dataInfoByPackageID.size();
                MLog.e(TAG, "查询结果:" + queryDataNum);
                if (queryDataNum > 0) {//查询到数据
                    boolean isCmdFile = dataInfoByPackageID.get(0).isCmdFile();
                    ConditionDataInfo conditionDataInfo = dataInfoByPackageID.get(0);
                    // The first local match is the answer. A file record is answered with its
                    // local file path, any other record with its stored data text.
                    feedBackSearchItem(isCmdFile ? conditionDataInfo.getDataInfoFilePath(true) : conditionDataInfo.getData_info());
                    isQueryNum = false;
                }
            } else {
                //不存在默认条件
                isQueryOnlineNum = true;
            }
            //是否存在默认条件查询到结果？
            if (isQueryNum) {
                //1、查询在线 2、查询本地有无
                arrCondition = getConditionList(bean.getArrOnlineCondition());
                if (arrCondition.size() > 0) {
                    //查询在线
                    MLog.e(TAG, "诊断给的无默认条件查询不到对应的值,开启网络查询");
                    mOnlineCondition.getOnlineConditionData(mSoftPackageId, bean.getFunctionType(), 1, 10, arrCondition, new OnlineCondition.ISearchCallBack() {
                        @Override
                        public void onSearchResult(ConditionDataResponse conditionDataResponse) {
                            // A response with a non-zero code is reported as an error frame. A
                            // null response, or one with null or empty data, is reported as no
                            // result.
                            if (conditionDataResponse != null && conditionDataResponse.getCode() != 0) {
                                //有错误码时候返回给诊断
                                feedErrorCodeBack(conditionDataResponse.getCode());
                            } else {
                                if (conditionDataResponse == null || conditionDataResponse.getData() == null || conditionDataResponse.getData().size() <= 0) {
                                    feedBackNoSearch();
                                    return;
                                }
                                ArrayList<ConditionDataInfo> conditionDataInfos = conditionDataResponse.getData();
                                ConditionDataInfo conditionDataInfo = conditionDataInfos.get(0);
                                //是否是文件保存
                                if (conditionDataInfo.isCmdFile() && !TextUtils.isEmpty(conditionDataInfo.getDown_load_url())) {
                                    //下载文件获取到下载路径然后返回给诊断
                                    mOnlineCondition.downloadFile(conditionDataInfo.getDown_load_url(), conditionDataInfo.getData_info(), mSoftPackageId, new OnlineCondition.IDownLoadCallBack() {
                                        @Override
                                        public void onDownLoadResult(String result) {
                                            if (!TextUtils.isEmpty(result)) {
                                                feedBackSearchItem(result);
                                            } else {
                                                feedBackNoSearch();
                                            }
                                        }
                                    });
                                } else {//返回数据类型字段
                                    feedBackSearchItem(conditionDataInfos.get(0).getData_info());
                                }
                            }
                        }
                    });
                    // Clearing this flag skips the cache lookup below, so the asynchronous online
                    // answer is the only reply.
                    isQueryOnlineNum = false;
                } else if (!isQueryOnlineNum) {
                    feedBackNoSearch();
                }
            }
            //不存在默认条件 去缓存里面继续查询
            if (isQueryOnlineNum) {
                // Reached only when neither condition list had an entry with a default value.
                // arrCondition is therefore empty here, and only package ID and function type are
                // passed with it.
                ArrayList<ConditionDataInfo> dataInfoByPackageID = ConditionDataDao.getInstance(mContext).getDataInfoByPackageID(mSoftPackageId, bean.getFunctionType(), arrCondition);
                queryOnlineDataNum = dataInfoByPackageID.size();
                MLog.e(TAG, "无条件查询 查询结果:" + queryOnlineDataNum);
                if (queryOnlineDataNum == 0) {
                    // 1、查询在线2、是文件保存查询文件的路径  返回给诊断
                    //查询在线
                    mOnlineCondition.getOnlineConditionData(mSoftPackageId, bean.getFunctionType(), 1, 10, arrCondition, new OnlineCondition.ISearchCallBack() {
                        @Override
                        public void onSearchResult(ConditionDataResponse conditionDataResponse) {
                            if (conditionDataResponse != null && conditionDataResponse.getCode() != 0) {
                                //有错误码时候返回给诊断
                                feedErrorCodeBack(conditionDataResponse.getCode());
                            } else {
                                if (conditionDataResponse == null || conditionDataResponse.getData() == null || conditionDataResponse.getData().size() <= 0) {
                                    feedBackNoSearch();
                                    return;
                                }
                                ArrayList<ConditionDataInfo> conditionDataInfos = conditionDataResponse.getData();
                                ConditionDataInfo conditionDataInfo = conditionDataInfos.get(0);
                                //是否是文件保存
                                if (conditionDataInfo.isCmdFile() && !TextUtils.isEmpty(conditionDataInfo.getDown_load_url())) {
                                    //下载文件获取到下载路径然后返回给诊断
                                    mOnlineCondition.downloadFile(conditionDataInfo.getDown_load_url(), conditionDataInfo.getData_info(), mSoftPackageId, new OnlineCondition.IDownLoadCallBack() {

                                        @Override
                                        public void onDownLoadResult(String result) {
                                            if (!TextUtils.isEmpty(result)) {
                                                feedBackSearchItem(result);
                                            } else {
                                                feedBackNoSearch();
                                            }
                                        }
                                    });
                                } else {//返回数据类型字段
                                    feedBackSearchItem(conditionDataInfos.get(0).getData_info());
                                }
                            }
                        }
                    });
                } else {
                    // The first cached record answers, as a local path for files or as data text
                    // otherwise.
                    feedBackSearchItem(dataInfoByPackageID.get(0).isCmdFile() ? dataInfoByPackageID.get(0).getDataInfoFilePath(true) : dataInfoByPackageID.get(0).getData_info());
                }
            }

        }
    }


    /**
     * 构建需要查询的条件列表
     */
    private ArrayList<ConditionDataBean> getConditionList(ArrayList<BasicSaveAndQueryWithConditionBean.BasicConditionBean> bean) {
        // Never returns null: a null or empty input gives an empty list. Each kept entry maps sn
        // to id and the default value to value.
        ArrayList<ConditionDataBean> arrayList = new ArrayList<>();
        if (bean != null && bean.size() > 0) {
            for (int i = 0; i < bean.size(); i++) {
                BasicSaveAndQueryWithConditionBean.BasicConditionBean basicConditionBean = bean.get(i);
                //必须不为空
                if (!TextUtils.isEmpty(basicConditionBean.getStrDefault())) {
                    ConditionDataBean conditionDataBean = new ConditionDataBean();
                    conditionDataBean.setId(basicConditionBean.getSn());
                    conditionDataBean.setValue(basicConditionBean.getStrDefault());
                    arrayList.add(conditionDataBean);
                }
            }
        }
        return arrayList;
    }

    /**
     * 存储结果反馈给诊断
     *
     * @param status 0x00: 存储失败 0x01:存储成功
     */
    public void feedBackCmd(int status) {
        LoadDialog.dismiss(mContext);
        //status 0：失败  1：成功
        byte[] feedBackData = {0x00, 0x00, 0x01, (byte) status};
        mDiagnoseCallback.SendByteDataFeedbackMessage("82", feedBackData);
    }

    /**
     * 返回查询到的数据给诊断
     */
    public void feedBackSearchItem(String msg) {
        LoadDialog.dismiss(mContext);
        //result  1：查询成功 0：查询失败
        String chaset = LanChaset.getChaset(AndroidToLan.getCountryByLan());
        byte[] strs = new byte[0];
        try {
            strs = msg.getBytes(chaset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MLog.e(TAG, "******反馈给诊断的数据MESSAGE**********:" + msg);
        byte result = 0x01;
        // Length counts the encoded text, one result byte and one trailing zero. For "AB" in a
        // one-byte charset, len is 4 and the frame is 00 00 04 01 41 42 00 (7 bytes).
        int len = strs.length + 1 + 1;
        byte[] feedBackData = new byte[3 + len];
        int i = 0;
        feedBackData[i++] = 0x00;
        feedBackData[i++] = (byte) ((len >> 8) & 0xFF);
        feedBackData[i++] = (byte) (len & 0xFF);
        feedBackData[i++] = result;
        // Text starts at index 4, right after the zero byte, two length bytes and result byte,
        // which equals i at this point.
        System.arraycopy(strs, 0, feedBackData, 4, strs.length);
        // i is still 4, so this writes the terminator into the last slot of the array.
        feedBackData[i + strs.length] = 0x00;
        MLog.e(TAG, "******反馈给诊断的数据**********:" + ByteHexHelper.bytesToHexString(feedBackData) + " len:" + feedBackData.length);
        mDiagnoseCallback.SendByteDataFeedbackMessage("82", feedBackData);
    }

    /**
     * 没有查询到数据的 返回给诊断
     */
    public void feedBackNoSearch() {
        LoadDialog.dismiss(mContext);
        // Same header as feedBackCmd with length 1, followed by a result byte of 0 and one more
        // zero byte.
        byte[] feedBackData = {0x00, 0x00, 0x01, 0x00, 0x00};
        MLog.e(TAG, "******反馈给诊断的数据MESSAGE 为空**********");
        MLog.e(TAG, "******反馈给诊断的数据**********:" + ByteHexHelper.bytesToHexString(feedBackData) + " len:" + feedBackData.length);
        mDiagnoseCallback.SendByteDataFeedbackMessage("82", feedBackData);
    }

    /**
     * 返回错误码给诊断
     */
    public void feedErrorCodeBack(int code) {
        LoadDialog.dismiss(mContext);
        MLog.e(TAG, "******反馈给诊断的数据MESSAGE 为空**********");
        // Length 3 covers a zero result byte plus the code as two big-endian bytes. Only the low
        // 16 bits are sent, for example code 513 becomes 0x02 0x01.
        byte[] feedBackData = {0x00, 0x00, 0x03, 0x00, (byte) ((code >> 8) & 0xFF), (byte) (code & 0xFF)};
        MLog.e(TAG, "******反馈给诊断的数据**********:" + ByteHexHelper.bytesToHexString(feedBackData) + " len:" + feedBackData.length);
        mDiagnoseCallback.SendByteDataFeedbackMessage("82", feedBackData);
    }

    /**
     * 判断是否是文件
     */
    public boolean isCmdFile(int dataType) {
        // Data type 0x02 marks a file payload, whose dataInfo is a source path. Any other value is
        // stored inline as text.
        return dataType == 0x02;
    }

    /**
     * 是否是存储类型
     */
    public boolean isSaveType(int subtype) {
        return subtype == SAVE_TYPE;
    }


    /**
     * 复制文件
     */
    public boolean copyFile(String oldPath, String newPath) {
        MLog.e(TAG, "copyFile old:" + oldPath + " newPath:" + newPath);
        File srcFile = new File(oldPath);
        File destFile = new File(newPath);
        // A missing source returns false without touching the destination; otherwise the result of
        // FileUtils.copy is returned.
        if (srcFile.exists()) {
            return FileUtils.copy(srcFile, destFile);
        } else {
            MLog.e(TAG, "诊断软件文件不存在 oldPath:" + oldPath);
            return false;
        }
    }

    /**
     * 查询本地Key所有条件
     * 封装查询方法方便代码复用
     */
    public void getConditionKeys(String softPackageId, int functionType, int queryType, String dbFilePath, IGetDataInfoCallBack iGetConditionKeysCallBack) {
        // Runs the query synchronously on the calling thread and hands the key list straight to
        // the callback. With a null callback the query still runs and its result is dropped.
        ArrayList<String> conditionKeys = ConditionDataDao.getInstance(mContext).getDataInfoByPackageID(
                softPackageId,
                functionType,
                queryType,
                dbFilePath
        );
        if (iGetConditionKeysCallBack != null) {
            iGetConditionKeysCallBack.onResult(conditionKeys);
        }
    }

    /**
     * 查询本地条件数据
     * 封装查询方法方便代码复用
     *
     * @param itemValues 条件列表
     */
    public void getDataInfo(String softPackageId, int functionType, ArrayList<ConditionDataBean> itemValues, IGetDataInfoCallBack iCallBack) {
        // Same pattern as getConditionKeys, but the callback receives the matching
        // ConditionDataInfo records.
        ArrayList<ConditionDataInfo> dataInfoByPackageID = ConditionDataDao.getInstance(mContext)
                .getDataInfoByPackageID(softPackageId,
                        functionType,
                        itemValues
                );
        if (iCallBack != null) {
            iCallBack.onResult(dataInfoByPackageID);
        }
    }

    /**
     * result is typed as Object. Callers cast it to the list that the method they called passes:
     * ArrayList<String> from getConditionKeys, ArrayList<ConditionDataInfo> from getDataInfo.
     */
    public interface IGetDataInfoCallBack {
        void onResult(Object result);
    }
}
