/*
 * Runs firmware upgrades and one-off commands for a diagnostic connector over an IPhysics link,
 * and reports results through OnDownloadBinListener status codes. Most exchanges follow one
 * pattern: build a frame with the MyFactory order builder, send it with Tools.writeDPUCommand,
 * read the hex reply from getCommand, and check it with an Analysis object, trying up to three
 * times. updateAsync starts a background thread that picks one of three upgrade flows: hex for
 * truck-only devices, the 103 variant, or the standard binary flow. The instance flag
 * isStopUpdate, set by stopUpdate, is read between chunks by the two binary flows. The static
 * helpers read versions, hardware info, security data and OBD values and keep no instance state.
 */
package com.evtavo.connect.physics.downloadbin;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.evtavo.connect.physics.DPUHardwareInformation;
import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.downloadbin.util.Analysis;
import com.evtavo.connect.physics.downloadbin.util.DpuOrderUtils;
import com.evtavo.connect.physics.downloadbin.util.MyFactory;
import com.evtavo.connect.physics.downloadbin.util.OrderMontageForCar;
import com.evtavo.connect.physics.entity.AnalysisData;
import com.evtavo.connect.physics.entity.DPUHardwareInfo;
import com.evtavo.connect.physics.entity.DPUSoftInfo;
import com.evtavo.connect.physics.impl.IPhysics;
import com.evtavo.connect.physics.listener.OnDownloadBinListener;
import com.evtavo.connect.physics.utils.Bridge;
import com.evtavo.connect.physics.utils.ByteHexHelper;
import com.evtavo.connect.physics.utils.DeviceUtils;
import com.evtavo.connect.physics.utils.DownloadBinWriteByte;
import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.connect.physics.utils.Tools;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 下载接头程序
 */
public class DownloadBinUpdate {


    /**
     * Reply the HD flow requires after each data packet; updateDownloadBinHD compares the
     * upper-cased reply to it exactly.
     */
    private static final String WRITE_DATA_RESPOND_COMMAND = "";//写入数据回应命令
    private static final String UPDATE_OK_COMMAND = "";//更新完毕回应命令
    /**
     * resetDPU returns the reply only when it equals this constant, ignoring case; otherwise it
     * returns an empty string after its attempts.
     */
    private static final String RESET_CONNECTOR_RECEIVE_COMMAND = "";//软复位后回应命令
    private static final String TAG = "DownloadBinUp";

    /**
     * 接口
     */
    private OnDownloadBinListener mOnDownloadBinListener;
    /**
     * Link shared by every instance command; each retry loop reads getCommand right after a write,
     * so a reply always pairs with the frame just sent.
     */
    private IPhysics mIPhysics;
    /**
     * 下载接头程序
     */
    private UpdateDownloadBinRunable mUpdateBinRunable;
    /**
     * Both runnables are created on first use and reused, so later calls start new threads over
     * the same objects and the same constructor arguments.
     */
    private GetDPUVersionRunable mGetDPUVersionRunable;
    private GetVehicleVoltageRunable mGetVehicleVoltageRunable;
    /**
     * 停止升级标识
     */
    private boolean isStopUpdate;
    /**
     * Holds the XOR checksum from the most recent baseCommand call; it is static, so all instances
     * share one value.
     */
    private static String packVerify = "";
    /**
     * 升级标识
     */
    public static final int DOWNLOADBIN_SWITCH_MODEL_FAIL = 1;// 切换模式失败
    public static final int DOWNLOADBIN_CHECK_FAIL = 2;// 校验接头程序失败
    public static final int DOWNLOADBIN_SEND_FILENAME_FAIL = 3;// 发送文件名字失败
    public static final int DOWNLOADBIN_MD5_FAIL = 4;//发送MD5值失败
    public static final int DOWNLOADBIN_MD5_SUCCESS = 5;//MD5校验成功
    public static final int DOWNLOADBIN_FAIL = 6;// 升级失败
    public static final int DOWNLOADBIN_SUCCESS = 7;// 升级成功
    /**
     * Progress code; its two numeric arguments are the amount done and the total, in file bytes
     * for the binary flows and data bytes for the HD flow.
     */
    public static final int DOWNLOADBIN_UPING = 8;// 正在升级
    public static final int DOWNLOADBIN_VERSION = 9;// 读取版本
    public static final int DPU_RESET_FAILED = 10;//读取版本时复位失败
    public static final int DOWNLOADBIN_RESET_DPU_FAIL = 11;//升级成功后复位失败
    public static final int DOWNLOADBIN_SEND_UPDATE_FAIL = 12;//发送升级命令失败
    public static final int DOWNLOADBIN_SET_BAUDRATE_FAIL = 13;//启动模块设置波动率失败
    public static final int DOWNLOADBIN_SET_ADDRESSANDSIZE_FAIL = 14;//启动模块设置写入地址和大小失败
    public static final int DOWNLOADBIN_FILE_NOT_EXIST = 15;//文件不存在
    public static final int DOWNLOADBIN_FILE_NOT_SUPPORT_TRUCK = 16;//此文件不支持此车型
    public static final int DOWNLOADBIN_FILE_NOT_SUPPORT_CAR = 17;//此文件不支持此车型
    public static final int DOWNLOADBIN_VEHICLE_VOLTAGE_VALUE = 18;//读取车辆电压回调
    public static final int DPU_READ_VOLTAGE_NOT_SUPPORT = 19;//当前设备不支持读取电压
    public static final int DOWNLOADBIN_DATA_REPEAT_TEST = 20;//数据收发数据测试
    /**
     * Characters read per HD packet from the temporary file; the file holds hex text, so 2048
     * characters carry 1024 data bytes, which is why the HD offset advances by count / 2.
     */
    private static final int PKG_SIZE_HD = 2048;
    /**
     * Chunk size for the binary flows; a full 4096-byte read of only 0xFF bytes is skipped rather
     * than sent.
     */
    private static final int PKG_SIZE = 4096;
    private static Context mContext;


    /**
     * Only stores the listener and the link; nothing is sent until an async entry point or a
     * public command runs.
     */
    public DownloadBinUpdate(OnDownloadBinListener listener, IPhysics mPhysics) {
        mIPhysics = mPhysics;
        mOnDownloadBinListener = listener;
    }

    /**
     * 更新
     *
     * @param path
     * @param fileName
     */
    public void updateAsync(String path, String fileName) {
        // Delegates with the encryption flag off, so the MD5 step of the standard flow uses the
        // default reply wait instead of 30 s.
        updateAsync(path, fileName, false);
    }

    public void updateAsync(String path, String fileName, boolean isEncryptDownloadBin) {
        if (MLog.isDebug)
            MLog.e(TAG, "DownloadBinUpdate updateAsync isEncryptDownloadBin=" + isEncryptDownloadBin);
        // Created only on the first call, so the runnable keeps the path, name and flag given
        // then; later calls reuse it as is.
        if (mUpdateBinRunable == null) {
            mUpdateBinRunable = new UpdateDownloadBinRunable(path, fileName, isEncryptDownloadBin);
        }
        // Cleared before the thread starts so a stop requested during an earlier run does not end
        // this one at its first chunk.
        isStopUpdate = false;
        // The caller returns at once; the outcome arrives only through listener codes from the
        // worker thread.
        new Thread(mUpdateBinRunable).start();
    }


    /**
     * 得到版本
     */
    public void getDPUVersionAsync(String serialNo, String dir) {
        // Built once from the first serial and dir; later calls run the same object on a new
        // thread.
        if (mGetDPUVersionRunable == null) {
            mGetDPUVersionRunable = new GetDPUVersionRunable(serialNo, dir);
        }
        new Thread(mGetDPUVersionRunable).start();
    }


    /**
     * Reads 2103 device info and stores it for serialNo and dir. Returns false only when no info
     * could be read; a reply of unexpected size is not stored but still counts as success. On
     * truck-only devices a one-field reply is stored; elsewhere five or more fields are stored
     * and, on a COM link, also cached in DPUHardwareInformation.
     */
    private boolean readDPUHardwareInfo(String serialNo, String dir) {
        boolean bFlag = false;
        String[] info = readDPUDeviceInfo2103(mIPhysics);
        if (info == null) {
            return false;
        }
        if (Tools.isTruck() && !Tools.isCarAndHeavyduty()) {
            if (info != null && info.length == 1) {
                // Six slots with the single truck field at index 2, so info {"X"} is stored as
                // {"", "", "X", "", "", ""}.
                String[] truckInfo = {"", "", "", "", "", ""};
                truckInfo[2] = info[0];
                DeviceUtils.getInstance().saveDPUHardwareInfo(serialNo, dir, truckInfo);
            }
        } else {
            if (info != null) {
                if (info.length >= 5) {
                    DeviceUtils.getInstance().saveDPUHardwareInfo(serialNo, dir, info);
                    if (DeviceFactoryManager.getInstance().getLinkMode() == DeviceFactoryManager.LINK_MODE_COM) {
                        DPUHardwareInformation.getInstance(dir).putDPUHardwareInfo(new DPUHardwareInfo(info));
                    }
                }
            }
        }
        bFlag = true;
        return bFlag;
    }


    /**
     * 停止升级
     */
    public void stopUpdate() {
        // Read only between chunks and in the chunk retry loops, so a packet already being written
        // completes first; the HD flow does not read it.
        isStopUpdate = true;
    }


    /**
     * 为了103类型的更新
     * 下载接头程序
     */
    private String updateDownloadBin103(String pDownBin_Path, String nDownBin_Name) throws Exception {
        // Upgrade for the 103 variant: make sure the connector is in boot mode, answer the 2502
        // challenge with 2503, announce name and length, stream 4096-byte chunks with 2413, then
        // confirm the file MD5 with 2414. Returns "2" on success and "1" on every failure, each
        // failure being reported to the listener before the return.
        File file = new File(pDownBin_Path, nDownBin_Name);

        if (!file.exists()) {
            MLog.e(TAG, "");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FILE_NOT_EXIST, 0, 0);
            return "1";
        }


        // Any state other than "00", including the empty string currentState2114 returns when all
        // its queries fail, leads to the boot-mode switch; "00" skips both the switch and the
        // wait.
        String lPCState = currentState2114(mIPhysics, mOnDownloadBinListener);
        if (!lPCState.equalsIgnoreCase("00")) {
            if (!switchtoBootMode(mIPhysics, mOnDownloadBinListener)) {
                MLog.e(TAG, "");
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
                return "1";
            }

            try {
                // Gives the connector 2 s to restart in boot mode before the challenge request; an
                // interrupt here ends the run as DOWNLOADBIN_FAIL.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
                return "1";
            }
        }

        //当前状态检查完毕，开始进行校验
        String challengeStr = requestConnect2502();
        //判断challengeStr是否正确
        if (TextUtils.isEmpty(challengeStr)) {
            MLog.e(TAG, "");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }

        //当前seed状态检查完毕，开始进行安全检查
        Boolean bReadFlag = passwordVerify2503(challengeStr);

        // The 2502 challenge must be answered by 2503 before a file name is accepted; an empty
        // challenge or a rejected answer ends the run with DOWNLOADBIN_FAIL.
        if (!bReadFlag) {
            MLog.e(TAG, "");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }
        //安全检查通过，进行下一步发送文件名字操作

        if (MLog.isDebug)
            MLog.e(TAG, "发送文件名字  = " + file.getName());
        // SendFileNameAndLength chooses 2412 for DOWNLOAD103.bin and waits up to 10 s per attempt.
        if (!SendFileNameAndLength(file)) {
            MLog.e(TAG, "发送文件名字失败");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }
        // Stays false until a chunk is acknowledged, so an empty file, or one made only of skipped
        // 0xFF chunks, ends as a failure before the MD5 step.
        Boolean IsWriteSuccess = false;

        /**
         * 进度回调，升级总长度
         */
        long totalLen = file.length();

        InputStream inputStream = null;

        byte buff[] = new byte[PKG_SIZE];
        byte[] compareBuff = new byte[PKG_SIZE];
        // Reference block of 4096 bytes of 0xFF, compared against the whole read buffer.
        Arrays.fill(compareBuff, (byte) -1);

        int writePos = 0;

        try {
            //设置位置，回调位置
            inputStream = new FileInputStream(file);
            int count = 0;
            int flag = 0;
            // read returns -1 at end of file and cannot return 0 for a non-empty buffer, so the
            // loop ends at EOF, on a stop request, or on the breaks below.
            while ((count = inputStream.read(buff)) > 0 && !isStopUpdate) {
                //是否为全0xFF
                if ((Arrays.equals(buff, compareBuff)) && !Tools.isNewSn(pDownBin_Path)) {
                    writePos += count;
                    if (MLog.isDebug)
                        MLog.e(TAG, "无效数据不发送，只修改偏移地址  writePos==" + writePos + "totalLen ");
                    mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_UPING, writePos, totalLen);
                    continue;
                }


                if (MLog.isDebug)
                    MLog.e(TAG, ++flag + "包文件内容数据count==" + count);

                // A short final chunk is first copied into an exact-length array; either way
                // dataChunkParams receives writePos as the offset, e.g. the third full chunk goes
                // out with offset 8192.
                byte[] fileContentData = new byte[count];
                if (count < PKG_SIZE) {
                    System.arraycopy(buff, 0, fileContentData, 0, count);
                    fileContentData = DpuOrderUtils.dataChunkParams(writePos, fileContentData, count);
                } else {
                    fileContentData = DpuOrderUtils.dataChunkParams(writePos, buff, count);
                }

                //发送文件内容
                byte[] sendOrder = MyFactory.creatorForOrderMontage().sendUpdateFilesContent2413(fileContentData);

                if (MLog.isDebug)
                    MLog.e(TAG, "sendUpdateFilesContent2413 sendOrder==" + ByteHexHelper.bytesToHexString(sendOrder));
                // An empty frame from the builder ends the loop as a failure without writing
                // anything.
                if (sendOrder.length <= 0) {
                    IsWriteSuccess = false;
                    break;
                }

                int attempt = 0;
                // Up to three sends of the same frame; an empty reply counts as a failed attempt,
                // and a stop request also ends the attempts.
                for (attempt = 0; attempt < 3 && !isStopUpdate; attempt++) {
                    Tools.writeDPUCommand(sendOrder, mIPhysics);
                    String backOrder = mIPhysics.getCommand();
                    if (TextUtils.isEmpty(backOrder)) {
                        IsWriteSuccess = false;
                        continue;
                    }

                    byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
                    // The reply is analysed against the frame that was sent, and analysis2403
                    // decides whether this chunk was accepted.
                    AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder);
                    IsWriteSuccess = MyFactory.creatorForAnalysis().analysis2403(analysisData);

                    if (IsWriteSuccess) break;
                }

                // writePos advances only after acknowledgement, so progress counts confirmed
                // bytes; a 10000-byte file reports 4096, 8192 and then 10000.
                if (IsWriteSuccess) {
                    writePos += count;
                    if (MLog.isDebug)
                        MLog.e(TAG, " writePos==" + writePos + "totalLen " + totalLen + "flag  " + attempt + "isStopUpdate " + isStopUpdate);
                    mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_UPING, writePos, totalLen);
                } else {
                    break;//发送失败
                }
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!IsWriteSuccess) {
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }


        //MD5校验
        try {
            // The MD5 covers the whole local file, skipped 0xFF chunks included; any exception
            // while computing or sending it reports DOWNLOADBIN_MD5_FAIL.
            String md5 = ByteHexHelper.calculateSingleFileMD5sum(file);
            //发送数据Md5进行校验
            if (!sendUpdateFileMd5New(md5)) {
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_MD5_FAIL, 0, 0);
                MLog.e(TAG, "download.bin MD5校验失败!");
                return "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_MD5_FAIL, 0, 0);
            MLog.e(TAG, "download.bin MD5校验出现异常!");
            return "1";
        }

        try {
            // 3 s pause after the MD5 is accepted and before success is reported; an interrupt
            // only cuts the pause short.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //升级成功
        if (IsWriteSuccess) {
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_SUCCESS, 0, 0);
            return "2";
        } else {
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }
    }


    /**
     * 下载接头程序
     */
    private String updateDownloadBin(String pDownBin_Path, String nDownBin_Name, boolean isEncryptDownloadBin) throws Exception {


        // Standard upgrade with the same sequence as the 103 variant, except that chunks use 2403,
        // the boot switch waits 4 s, a failed switch reports DOWNLOADBIN_SWITCH_MODEL_FAIL, and
        // the MD5 goes out with 2404, waiting 30 s per attempt when isEncryptDownloadBin is set.
        if (MLog.isDebug)
            MLog.d(TAG, String.format("pDownBin_Path=%s,pDownBin_Name=%s", pDownBin_Path, nDownBin_Name));
        File file = new File(pDownBin_Path, nDownBin_Name);

        if (!file.exists()) {
            MLog.e(TAG, "");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FILE_NOT_EXIST, 0, 0);
            return "1";
        }

        String lPCState = currentState2114(mIPhysics, mOnDownloadBinListener);
        if (!lPCState.equalsIgnoreCase("00")) {
            // Here the 4 s wait still runs before DOWNLOADBIN_SWITCH_MODEL_FAIL is reported,
            // whereas the 103 flow reports a failed switch at once.
            if (!switchtoBootMode(mIPhysics, mOnDownloadBinListener)) {
                MLog.e(TAG, "");
                try {
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_SWITCH_MODEL_FAIL, 0, 0);
                return "1";
            }

            try {
                // 4 s for the restart into boot mode, twice the wait of the 103 flow; an interrupt
                // ends the run as DOWNLOADBIN_FAIL.
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
                return "1";
            }
        }

        //当前状态检查完毕，开始进行校验
        String challengeStr = requestConnect2502();
        //判断challengeStr是否正确
        if (TextUtils.isEmpty(challengeStr)) {
            MLog.e(TAG, "");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }
        //当前seed状态检查完毕，开始进行安全检查
        Boolean bReadFlag = passwordVerify2503(challengeStr);
        if (!bReadFlag) {
            MLog.e(TAG, "");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }
        //安全检查通过，进行下一步发送文件名字操作

        if (MLog.isDebug)
            MLog.e(TAG, "发送文件名字  = " + file.getName());
        if (!SendFileNameAndLength(file)) {
            MLog.e(TAG, "发送文件名字失败");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }
        Boolean IsWriteSuccess = false;

        /**
         * 进度回调，升级总长度
         */
        long totalLen = file.length();

        InputStream inputStream = null;

        byte buff[] = new byte[PKG_SIZE];
        byte[] compareBuff = new byte[PKG_SIZE];
        Arrays.fill(compareBuff, (byte) -1);

        int writePos = 0;

        try {
            //设置位置，回调位置
            inputStream = new FileInputStream(file);
            int count = 0;
            int flag = 0;
            // Same chunk loop as the 103 flow: EOF or a stop request ends it, and all-0xFF chunks
            // only advance writePos unless Tools.isNewSn matches the path.
            while ((count = inputStream.read(buff)) > 0 && !isStopUpdate) {
                //是否为全0xFF
                if ((Arrays.equals(buff, compareBuff)) && !Tools.isNewSn(pDownBin_Path)) {
                    writePos += count;
                    if (MLog.isDebug)
                        MLog.e(TAG, "无效数据不发送，只修改偏移地址  writePos==" + writePos + "totalLen ");
                    mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_UPING, writePos, totalLen);
                    continue;
                }


                if (MLog.isDebug)
                    MLog.e(TAG, ++flag + "包文件内容数据count==" + count);

                byte[] fileContentData = new byte[count];
                if (count < PKG_SIZE) {
                    System.arraycopy(buff, 0, fileContentData, 0, count);
                    fileContentData = DpuOrderUtils.dataChunkParams(writePos, fileContentData, count);
                } else {
                    fileContentData = DpuOrderUtils.dataChunkParams(writePos, buff, count);
                }

                //发送文件内容
                byte[] sendOrder = MyFactory.creatorForOrderMontage().sendUpdateFilesContent2403(fileContentData);

                if (MLog.isDebug)
                    MLog.e(TAG, "sendUpdateFilesContent2403 sendOrder==" + ByteHexHelper.bytesToHexString(sendOrder));
                // Frames built by sendUpdateFilesContent2403 are acknowledged through
                // analysis2403; an empty frame stops the upload as a failure.
                if (sendOrder.length <= 0) {
                    IsWriteSuccess = false;
                    break;
                }

                int attempt = 0;
                // Three attempts per chunk; the attempt number is logged with the progress so a
                // log shows how many resends a chunk needed.
                for (attempt = 0; attempt < 3 && !isStopUpdate; attempt++) {
                    Tools.writeDPUCommand(sendOrder, mIPhysics);
                    String backOrder = mIPhysics.getCommand();
                    if (TextUtils.isEmpty(backOrder)) {
                        IsWriteSuccess = false;
                        continue;
                    }

                    byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
                    if (MLog.isDebug)
                        MLog.e(TAG, "sendUpdateFilesContent2403 analysis start");
                    AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder);
                    if (MLog.isDebug)
                        MLog.e(TAG, "sendUpdateFilesContent2403 analysis2403 start");
                    IsWriteSuccess = MyFactory.creatorForAnalysis().analysis2403(analysisData);

                    if (IsWriteSuccess) break;
                }

                // Example: with a 6000-byte file the listener receives 4096 and then 6000, each
                // time with totalLen 6000.
                if (IsWriteSuccess) {
                    writePos += count;
                    if (MLog.isDebug)
                        MLog.e(TAG, " writePos==" + writePos + "totalLen " + totalLen + "flag  " + attempt + "isStopUpdate " + isStopUpdate);
                    mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_UPING, writePos, totalLen);
                } else {
                    break;//发送失败
                }
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!IsWriteSuccess) {
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }


        //MD5校验
        try {
            String md5 = ByteHexHelper.calculateSingleFileMD5sum(file);
            //发送数据Md5进行校验
            if (!sendUpdateFileMd5(md5, isEncryptDownloadBin)) {
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_MD5_FAIL, 0, 0);
                MLog.e(TAG, "download.bin MD5校验失败!");
                return "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_MD5_FAIL, 0, 0);
            MLog.e(TAG, "download.bin MD5校验出现异常!");
            return "1";
        }

        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //升级成功
        if (IsWriteSuccess) {
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_SUCCESS, 0, 0);
            return "2";
        } else {
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }
    }

    /**
     * Truck upgrade from download.hex in pDownBin_Path. The data records are flattened into
     * DOWNLOADTEMP.bin as hex text, the connector is reset and set up in four steps, then
     * 2048-character packets go out with 2403 at consecutive addresses from the file's base
     * address. updateCompleteFlag.txt reads "false" during the run and "true" only after success,
     * and every frame sent is appended to log.txt.
     */
    private String updateDownloadBinHD(String pDownBin_Path, String nDownBin_Name, boolean isEncryptDownloadBin) throws Exception {
        //在下载前，先删除之前的临时文件和日志
        File completeFlag = new File(pDownBin_Path, "/updateCompleteFlag.txt");
        // The flag file is set to "false" before any work, so it only reads "true" after a run
        // that reached the end.
        if (!completeFlag.exists())
            completeFlag.createNewFile();
        writeByFileOutputStream(completeFlag, "false");
        // The temp file is opened in append mode below, so an old copy must be deleted or its
        // contents would come before the new data.
        File temp = new File(pDownBin_Path, "/DOWNLOADTEMP.bin");
        if (temp.exists()) {
            temp.delete();
        }
        // log.txt is also appended to, so deleting it here makes it hold only this run's frames.
        File tempLog = new File(pDownBin_Path, "/log.txt");
        if (tempLog.exists()) {
            tempLog.delete();
        }
        if (MLog.isDebug)
            MLog.e(TAG, "DownloadBinUpdate.updateDownloadBinHD.pDownBin_Path = " + pDownBin_Path);
        // The hex file name is fixed; nDownBin_Name does not select the file in this flow.
        File file = new File(pDownBin_Path, "/download.hex");
        if (!file.exists()) {
            MLog.e(TAG, "");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FILE_NOT_EXIST, 0, 0);
            return "1";
        }
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        BufferedWriter bufferedWriter = null;
        String contentStr = "";
        int datAddr = 0;
        try {
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader);
            //将hex的数据部分写入到临时文件
            bufferedWriter = new BufferedWriter(new FileWriter(new File(pDownBin_Path, "/DOWNLOADTEMP.bin"), true));
            //获取文件基地址,lines[0] == ':02 0000 04 0098 64 check'
            String addr = bufferedReader.readLine();

            // The first line must be an extended linear address record whose characters 9 to 12
            // are the upper 16 address bits. Example: ":020000040098.." gives "0098", and
            // "00980000" parsed as hex is the base 0x00980000. An empty file makes readLine return
            // null, and the exception reaches the runnable, which reports DOWNLOADBIN_FAIL.
            String base = addr.substring(9, 13);
            datAddr = Integer.parseInt(base + "0000", 16);


            while ((contentStr = bufferedReader.readLine()) != null) {
                // A 16-byte data record is ':' plus 8 header characters, 32 data characters and 2
                // checksum characters, 43 in all; substring(9, 41) keeps only the data. Shorter
                // lines, such as the end-of-file record or a shorter last data record, are
                // dropped.
                if (contentStr.length() == 43) {
                    //该处理方式，只能作为一个.hex文件只包含一段数据
                    contentStr = contentStr.substring(9, 41);
                    bufferedWriter.write(contentStr);
                }
            }
            bufferedReader.close();
            fileReader.close();
            bufferedWriter.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        File tempBinFile = new File(pDownBin_Path, "/DOWNLOADTEMP.bin");
        //1、复位动作
        String resetDPU = resetDPU();
        // A result from resetDPU other than the one tested here stops the run with
        // DOWNLOADBIN_RESET_DPU_FAIL before any setup command.
        if (!resetDPU.equalsIgnoreCase("")) {
            MLog.d(TAG, "updateDownloadBin() --> 复位失败");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_RESET_DPU_FAIL, 0, 0);
            return "1";
        }
        //2、发送update命令
        if (!sendUpdate()) {//接收OK! 失败
            MLog.d(TAG, "updateDownloadBin() --> 接收OK! 失败");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_SEND_UPDATE_FAIL, 0, 0);
            return "1";

        }

        //3、设置比特率
        if (!setBautrate()) {
            MLog.d(TAG, "");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_SET_BAUDRATE_FAIL, 0, 0);
            return "1";

        }
        //4、设置写入地址和大小
        boolean IsWriteSuccess = setAddressAndSize();
        // The setup order is fixed: reset, update command, baud rate, then address and size, each
        // returning its own failure code before any data is sent; the last two steps get a single
        // attempt.
        if (!IsWriteSuccess) {
            MLog.d(TAG, "updateDownloadBin() --> 设置写入地址和大小 失败");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_SET_ADDRESSANDSIZE_FAIL, 0, 0);
            return "1";
        }


        // Only read into here; short reads are padded in a separate array so the packet length
        // stays 2048.
        byte buff[] = new byte[PKG_SIZE_HD];

        try {
            int offset = 0;

            // Two hex characters per data byte, so the total is halved; e.g. 6144 characters give
            // a total of 3072.
            long totalHexLen = tempBinFile.length() / 2;
            InputStream inputStream = new FileInputStream(tempBinFile);
            BufferedWriter logWriter = new BufferedWriter(new FileWriter(new File(pDownBin_Path, "/log.txt"), true));

            int count = 0;

            // No stop check in this loop; it runs until EOF, a failed packet, or an I/O exception.
            while ((count = inputStream.read(buff)) > 0) {

                //地址暂不考虑多段地址问题
                String addH = ByteHexHelper.bytesToHexString(ByteHexHelper.intToFourHexBytes(datAddr + offset));
                // The address is the base plus data bytes already sent, as four bytes in hex;
                // after two full packets the offset is 2048, so base 0x00980000 gives 0x00980800.
                // The content string is built from the whole buffer, so for a short read the
                // branch below replaces it.
                String content = new String(buff);
                // Short last read: the data is followed by 0x30 ('0') characters up to 2048, e.g.
                // 100 characters become those 100 plus 1948 zeros, which as hex text are zero
                // bytes.
                if (count < PKG_SIZE_HD) {
                    byte[] paddedBuff = new byte[PKG_SIZE_HD];
                    for (int i = 0; i < PKG_SIZE_HD; i++) {
                        paddedBuff[i] = 0x30;
                    }
                    System.arraycopy(buff, 0, paddedBuff, 0, count);
                    content = new String(paddedBuff);
                }
                //发送文件内容
                byte[] sendOrder = MyFactory.creatorForOrderMontage().sendUpdateFilesContent2403(addH, content);

                if (MLog.isDebug)
                    MLog.d(TAG, "sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));

                // Each frame is logged before it is sent, including one that is then never
                // acknowledged.
                logWriter.write(ByteHexHelper.bytesToHexString(sendOrder) + "\n");

                // Reset for every packet, so one packet without the expected reply ends the loop
                // and the run.
                IsWriteSuccess = false;

                if (sendOrder.length > 0) {
                    for (int i = 0; i < 3; i++) {
                        Tools.writeDPUCommand(sendOrder, mIPhysics);
                        String backOrder = mIPhysics.getCommand();
                        if (TextUtils.isEmpty(backOrder)) {
                            continue;
                        }
                        // Unlike the binary flows, acceptance is an exact match of the upper-cased
                        // reply against WRITE_DATA_RESPOND_COMMAND, not an Analysis check.
                        if (backOrder.toUpperCase(Locale.ENGLISH).equals(WRITE_DATA_RESPOND_COMMAND)) {//校验成功
                            IsWriteSuccess = true;
                            break;
                        }
                    }
                }
                if (!IsWriteSuccess) {
                    break;//发送失败
                }

                // offset counts data bytes, half the characters read, e.g. 2048 characters add
                // 1024; it feeds both the next address and the progress value.
                offset += count / 2;
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_UPING, offset, totalHexLen);
            }
            inputStream.close();
            logWriter.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            IsWriteSuccess = false;
        } catch (IOException e) {
            e.printStackTrace();
            IsWriteSuccess = false;
        }

        if (!IsWriteSuccess) {
            MLog.e(TAG, "");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }

        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        if (IsWriteSuccess) {
            // A second reset follows the data, its result not checked, then 1 s before the flag
            // file is set to "true" and success is reported.
            resetDPU();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            MLog.d(TAG, "DownloadBinUpdate升级接头完成");
            writeByFileOutputStream(completeFlag, "true");

            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_SUCCESS, 0, 0);
            return "2";
        } else {
            MLog.e(TAG, "");
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            return "1";
        }
    }

    /**
     * 申请连接
     */
    public String requestConnect2502() {

        // Returns the first non-empty challenge that analysis2502 extracts across three attempts,
        // or "" when the frame is empty or no attempt yields one; the caller passes it unchanged
        // to passwordVerify2503.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().requestConnect2502();
        if (sendOrder.length <= 0) {
            return "";
        }
        String backOrder = "";
        String challengeData = "";


        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mIPhysics);
            backOrder = mIPhysics.getCommand();
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            challengeData = MyFactory.creatorForAnalysis().analysis2502(analysisData);

            if (challengeData.length() > 0) {
                break;
            }
        }


        return challengeData;
    }

    /**
     * 安全检查
     */
    public boolean passwordVerify2503(String challengeStr) {

        // securityCheck2503 builds the answer frame from the challenge; true on the first reply
        // analysis2503 accepts, false for an empty frame or three rejections.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().securityCheck2503(challengeStr);
        if (sendOrder.length <= 0) {
            return false;
        }
        String backOrder = "";
        boolean bReadFlag = false;


        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mIPhysics);
            backOrder = mIPhysics.getCommand();
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            bReadFlag = MyFactory.creatorForAnalysis().analysis2503(analysisData);
            if (bReadFlag)
                break;
        }

        return bReadFlag;
    }

    /**
     * 返回当前版本文件
     *
     * @param mPhysics
     */
    public static DPUSoftInfo readTPMSVersionInfo2105(IPhysics mPhysics) {
        // Wraps the 2105 fields in a DPUSoftInfo, or returns null when the read fails or returns
        // no fields.
        ArrayList<String> arrayList = DownloadBinUpdate.readDPUVersionInfo2105(mPhysics, null);
        if (arrayList == null || arrayList.isEmpty())
            return null;
        return new DPUSoftInfo(arrayList);
    }

    /**
     * 读取版本信息
     */
    private static ArrayList<String> readDPUVersionInfo2105(IPhysics mPhysics, OnDownloadBinListener mOnDownloadBinListener) {
        // Returns analysis2105's fields from the first reply whose analysis state is true, or
        // null; each write waits 2000 ms for its reply.
        ArrayList<String> objList = null;

        byte[] sendOrder = MyFactory.creatorForOrderMontage().DPUVer2105();

        if (MLog.isDebug)
            MLog.d(TAG, "readDPUVersionInfo2105.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return objList;
        }

        String backOrder = "";
        // The first reply with a false state rebuilds the frame once and sets i to -1, giving
        // three fresh attempts; later false states just use attempts, and empty replies never
        // trigger the rebuild, so at most six writes occur.
        Boolean bNewSendOrder = false;

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mPhysics, 2000);
            backOrder = mPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d(TAG, "readDPUVersionInfo2105().backOrder=" + backOrder);

            if (TextUtils.isEmpty(backOrder))
                continue;


            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            Analysis analysis = MyFactory.creatorForAnalysis();

            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            if (analysisData.getState()) {
                objList = analysis.analysis2105(analysisData);
                break;
            } else {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().DPUVer2105();
                    if (MLog.isDebug)
                        MLog.d(TAG, "DownloadBinUpdate.readDPUVersionInfo2105(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                    // 重新开始三次尝试
                    i = -1;
                }
            }
        }
        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.readDPUVersionInfo2105(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
        return objList;
    }


    /**
     * Looks up the stored boot version for serialNo and dir; "" for a blank serial, a serial of
     * "null", or when nothing is stored.
     */
    private static String GetBootVersion(String serialNo, String dir) {
        String bootVersion = "";
        if (TextUtils.isEmpty(serialNo) || "".equals(serialNo) || "null".equals(serialNo.trim())) {
            return bootVersion;
        }
        DPUSoftInfo dpuSoftInfo = DeviceUtils.getInstance().getDPUSoftInfo(serialNo, dir);
        if (dpuSoftInfo != null) {
            bootVersion = dpuSoftInfo.getBootVersion();
        }
        return bootVersion;
    }

    /**
     * Compares dotted versions as integers, field by field over the length of oldestBoot, and
     * returns true when strBoot is newer or equal. Example: "1.2.10" against "1.2.9" is true at
     * the third field. strBoot needs more than two fields, so "1.1" is false; blank or non-numeric
     * input, or fewer fields than oldestBoot, also give false.
     */
    private static boolean checkBootOverOld(String strBoot, String oldestBoot) {
        if (MLog.isDebug) {
            MLog.d(TAG, "checkBootOverOld : bootVersion = " + strBoot + " oldestVersion = " + oldestBoot);
        }
        if (TextUtils.isEmpty(strBoot) || "".equals(strBoot) || "null".equals(strBoot.trim())) {
            return false;
        }

        strBoot = strBoot.replace("", "");
        oldestBoot = oldestBoot.replace("", "");

        String[] strBootArr = strBoot.split("\\.");
        String[] strOldestArr = oldestBoot.split("\\.");
        if (strBootArr.length > 2) {
            try {
                for (int i = 0; i < strOldestArr.length; i++) {
                    int boot = Integer.parseInt(strBootArr[i]);
                    int oldest = Integer.parseInt(strOldestArr[i]);
                    if (boot > oldest) {
                        return true;
                    } else if (boot < oldest) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Uses the stored boot version when present; otherwise reads 2105 from the device, which
     * stores the fields, and looks the version up again before comparing it with oldestVersion. A
     * failed read returns false.
     */
    public static boolean IsSuppVehicleVotageByReadBootVersion(IPhysics iPhysics, String serialNo, String dir, String oldestVersion) {
        String bootVersion = GetBootVersion(serialNo, dir);
        if (TextUtils.isEmpty(bootVersion) || "".equals(bootVersion) || "null".equals(bootVersion.trim())) {
            boolean b = DownloadBinUpdate.readDPUSoftVersionInfo(iPhysics, serialNo);
            if (!b) {
                return false;
            }
            bootVersion = GetBootVersion(serialNo, dir);
        }
        return checkBootOverOld(bootVersion, oldestVersion);
    }

    /**
     * Reads 2105 and stores the result for serialNo. On truck-only devices characters 6 to 9 of
     * the first field are split into two 2-character parts, each converted by
     * ByteHexHelper.intPackLength and joined with "." as the download version; elsewhere the full
     * field list is stored. false only when nothing was read.
     */
    public static boolean readDPUSoftVersionInfo(IPhysics mPhysics, String serialNo) {
        ArrayList<String> arrayList = DownloadBinUpdate.readDPUVersionInfo2105(mPhysics, null);
        if (arrayList == null || arrayList.isEmpty())
            return false;
        if (Tools.isTruck() && !Tools.isCarAndHeavyduty()) {
            String version = arrayList.get(0).substring(6, 10);
            if (!version.isEmpty() || version.length() >= 4) {
                String soft = "";
                //unicode编码转ASCALL
                soft += ByteHexHelper.intPackLength(version.substring(0, 2));
                soft += ".";
                soft += ByteHexHelper.intPackLength(version.substring(2, 4));
                DeviceUtils.getInstance().saveDownloadVersion(serialNo, soft);
            }
        } else {
            DeviceUtils.getInstance().saveDPUSoftInfo(serialNo, arrayList);
        }

        return true;
    }


    /**
     * Same read and truck formatting as readDPUSoftVersionInfo, but nothing is stored; on other
     * devices the field at index 1 is returned as the version, and "" when the read fails.
     */
    public static String readDPUDownloadBinVersionInfo(IPhysics mPhysics) {
        ArrayList<String> arrayList = DownloadBinUpdate.readDPUVersionInfo2105(mPhysics, null);
        if (arrayList == null || arrayList.isEmpty())
            return "";
        String soft = "";
        if (Tools.isTruck() && !Tools.isCarAndHeavyduty()) {
            String version = arrayList.get(0).substring(6, 10);

            if (!version.isEmpty() || version.length() >= 4) {
                //unicode编码转ASCALL
                soft += ByteHexHelper.intPackLength(version.substring(0, 2));
                soft += ".";
                soft += ByteHexHelper.intPackLength(version.substring(2, 4));
            }
        } else {
            soft = arrayList.get(1);
        }
        if (MLog.isDebug)
            MLog.d(TAG, "downloadBinVer=" + soft);
        return soft;
    }

    /**
     * 获取接头程序版本号   不做data数据保存
     *
     * @param iPhysics
     */
    public static String readDPUDownloadbinVersion(IPhysics iPhysics) {
        // Returns the same value as readDPUDownloadBinVersionInfo; only the debug logging differs.
        ArrayList<String> arrayList = DownloadBinUpdate.readDPUVersionInfo2105(iPhysics, null);
        if (arrayList == null || arrayList.isEmpty())
            return "";
        String soft = "";
        if (Tools.isTruck() && !Tools.isCarAndHeavyduty()) {
            String version = arrayList.get(0).substring(6, 10);

            if (!version.isEmpty() || version.length() >= 4) {
                //unicode编码转ASCALL
                soft += ByteHexHelper.intPackLength(version.substring(0, 2));
                soft += ".";
                soft += ByteHexHelper.intPackLength(version.substring(2, 4));
            }
        } else {
            soft = arrayList.get(1);
            if (MLog.isDebug)
                MLog.d(TAG, "downloadBinVer000=" + soft);
        }
        if (MLog.isDebug)
            MLog.d(TAG, "downloadBinVer=" + soft);
        return soft;
    }


    /**
     * Instance form used by GetDPUVersionRunable: reads 2105 with this listener, returns the
     * version as the static readers do, and also stores it the way readDPUSoftVersionInfo does.
     */
    private String readDPUDownloadbinVersionInfo2105(String serialNo) {
        ArrayList<String> arrayList = DownloadBinUpdate.readDPUVersionInfo2105(mIPhysics, mOnDownloadBinListener);
        if (arrayList == null || arrayList.isEmpty())
            return "";
        String soft = "";
        if (Tools.isTruck() && !Tools.isCarAndHeavyduty()) {
            String version = arrayList.get(0).substring(6, 10);

            if (!version.isEmpty() || version.length() >= 4) {
                //unicode编码转ASCALL
                soft += ByteHexHelper.intPackLength(version.substring(0, 2));
                soft += ".";
                soft += ByteHexHelper.intPackLength(version.substring(2, 4));
                DeviceUtils.getInstance().saveDownloadVersion(serialNo, soft);
            }
        } else {
            soft = arrayList.get(1);
            if (MLog.isDebug)
                MLog.d(TAG, "downloadBinVer000=" + soft);
            DeviceUtils.getInstance().saveDPUSoftInfo(serialNo, arrayList);
        }
        if (MLog.isDebug)
            MLog.d(TAG, "downloadBinVer=" + soft);
        return soft;
    }

    /**
     * Sends the resetConnector2107 frame and returns what analysis2107 extracts from the first
     * reply with a true state, or "" when none arrives.
     */
    public String currentState2107() {

        byte[] sendOrder = MyFactory.creatorForOrderMontage().resetConnector2107();

        if (MLog.isDebug)
            MLog.d(TAG, "resetConnector2107.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return "";
        }

        String backOrder = "";
        String versionNo = "";

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mIPhysics);
            backOrder = mIPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d(TAG, "currentState2107().backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            Analysis analysis = MyFactory.creatorForAnalysis();

            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            if (analysisData.getState()) {
                versionNo = analysis.analysis2107(analysisData);
                if (MLog.isDebug)
                    MLog.d(TAG, "downloadBinVer=" + versionNo);
                break;
            }
        }

        return versionNo;
    }

    /**
     * 返回当前连接器信息
     *
     * @param mPhysics
     */
    private static synchronized String[] readDPUDeviceInfo2103(IPhysics mPhysics) {
        // static synchronized locks on the class, so two 2103 reads from any callers never
        // interleave on the link. Returns analysis2103's fields, or null.
        String[] objList = null;
        String backOrder = "";
        Boolean bNewSendOrder = false;

        byte[] sendOrder = MyFactory.creatorForOrderMontage().DPUVerInfo2103();

        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.readDPUDeviceInfo2103().sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return objList;
        }


        // The first write uses the default wait; every later write, including those after the
        // rebuild, waits 2000 ms.
        for (int i = 0; i < 3; i++) {
            if (i == 0 && !bNewSendOrder)
                Tools.writeDPUCommand(sendOrder, mPhysics);
            else
                Tools.writeDPUCommand(sendOrder, mPhysics, 2000);
            backOrder = mPhysics.getCommand();

            // Before the rebuild, an empty reply, a false state or a null parse each rebuild the
            // frame once and restart the three attempts; after it, the first two just use
            // attempts, while a null parse ends the loop at once with null.
            if (TextUtils.isEmpty(backOrder)) {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().DPUVerInfo2103();
                    // 重新开始三次尝试
                    i = -1;

                    if (MLog.isDebug)
                        MLog.d(TAG, "DownloadBinUpdate.readDPUDeviceInfo2103(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                }
                continue;
            }
            if (MLog.isDebug)
                MLog.d(TAG, "DownloadBinUpdate.readDPUDeviceInfo2103().backOrder = " + backOrder);

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            Analysis analysis = MyFactory.creatorForAnalysis();
            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);

            if (!analysisData.getState()) {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().DPUVerInfo2103();
                    i = -1;

                    if (MLog.isDebug)
                        MLog.d(TAG, "DownloadBinUpdate.readDPUDeviceInfo2103(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                }
                continue;
            }


            objList = analysis.analysis2103(analysisData);
            if (objList == null && !bNewSendOrder) {
                bNewSendOrder = true;
                sendOrder = MyFactory.creatorForOrderMontage().DPUVerInfo2103();

                if (MLog.isDebug)
                    MLog.d(TAG, "DownloadBinUpdate.readDPUDeviceInfo2103(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                i = -1;
                continue;
            }
            break;
        }
        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.readDPUDeviceInfo2103().deviceinfo = " + objList);
        return objList;
    }


    /**
     * 复位接头
     */
    public String resetDPU() {


        // Sends reset 2505 straight to the output stream, not through Tools.writeDPUCommand, then
        // polls the wait flag every 250 ms for at most 40 polls, about 10 s per attempt. The
        // truck-reset flag is on only around each attempt. Returns the matching reply, or an empty
        // string after three attempts.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().resetConnector2505();
        if (MLog.isDebug)
            MLog.d(TAG, "sendOrder=" + ByteHexHelper.bytesToHexString(sendOrder));
        String backOrder = "";
        for (int i = 0; i < 3; i++) {
            // An empty frame skips every attempt, so the method returns an empty string without
            // writing anything.
            if (sendOrder.length <= 0) {
                continue;
            }

            // Arms the wait flag and clears the last reply before the write, so getCommand after
            // the poll cannot return a reply to an earlier command.
            mIPhysics.setCommand_wait(true);
            mIPhysics.setCommand("");
            OutputStream oStream = mIPhysics.getOutputStream();
            try {
                if (MLog.isDebug)
                    MLog.d(TAG, "DownloadBinUpdate.resetDPU().outputStream.write(sendOrder)=" + ByteHexHelper.bytesToHexString(sendOrder));
                mIPhysics.setIsTruckReset(true);
                oStream.write(sendOrder);

            } catch (IOException e) {
                e.printStackTrace();
            }

            int tries = 0;
            // Ends when the flag is cleared or after 40 × 250 ms; a failed write still goes
            // through this full wait.
            while (mIPhysics.getCommand_wait() && tries < 40) {
                tries++;
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            backOrder = mIPhysics.getCommand();
            if (MLog.isDebug)
                MLog.d(TAG, "DownloadBinUpdate.resetDPU().backOrder=" + backOrder);
            mIPhysics.setIsTruckReset(false);
            if (backOrder != null && backOrder.equalsIgnoreCase(RESET_CONNECTOR_RECEIVE_COMMAND)) {//重启OK
                return backOrder;
            }

        }
        return "";

    }


    /**
     * Sends 2109 for the given mode and returns analysis2109's verdict from the first reply with a
     * true state, or false after three attempts or for an empty frame.
     */
    public boolean resetDPUMode(int mode) {
        byte[] sendOrder = MyFactory.creatorForOrderMontage().transferDPUMode2109(mode);

        if (MLog.isDebug)
            MLog.d(TAG, "resetDPUMode().sendOrder=" + ByteHexHelper.bytesToHexString(sendOrder));

        String backOrder = "";
        Boolean bFlag = false;

        if (sendOrder.length <= 0) {
            return bFlag;
        }

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mIPhysics);
            backOrder = mIPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d(TAG, "resetDPUMode().backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            Analysis analysis = MyFactory.creatorForAnalysis();
            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            if (analysisData.getState()) {
                bFlag = analysis.analysis2109(analysisData);
                if (MLog.isDebug)
                    MLog.d(TAG, "backOrder=" + bFlag);
                break;
            }
        }
        return bFlag;
    }

    /**
     * Uses 2412 only for a file named DOWNLOAD103.bin in any letter case and 2402 for all others;
     * each attempt waits up to 10000 ms and analysis2402 decides success.
     */
    public boolean SendFileNameAndLength(File file) {

        byte[] sendOrder;
        if (file.getName().equalsIgnoreCase("DOWNLOAD103.bin")) {
            sendOrder = MyFactory.creatorForOrderMontage().sendFileNameAndLength2412(file);
        } else {
            sendOrder = MyFactory.creatorForOrderMontage().sendFileNameAndLength2402(file);
        }
        Boolean bReadFlag = false;

        if (sendOrder.length <= 0) {
            return bReadFlag;
        }

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mIPhysics, 10000);
            String backOrder = mIPhysics.getCommand();
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            bReadFlag = MyFactory.creatorForAnalysis().analysis2402(analysisData);
            if (bReadFlag)
                break;
        }
        return bReadFlag;
    }


    /***
     * 发送升级文件MD5进行校验
     * @param md5
     */
    private boolean sendUpdateFileMd5(String md5, boolean isEncryptDownloadBin) {

        // Sends the MD5 with 2404; true on the first reply analysis2404 accepts, false for an
        // empty frame or three rejections.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().sendUpdateFileMd52404(md5);
        if (MLog.isDebug)
            MLog.d(TAG, "sendUpdateFileMd5.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder) + " isEncryptDownloadBin=" + isEncryptDownloadBin);
        Boolean bReadFlag = false;

        if (sendOrder.length <= 0) {
            return bReadFlag;
        }

        for (int i = 0; i < 3; i++) {
            if (isEncryptDownloadBin) {
                Tools.writeDPUCommand(sendOrder, mIPhysics, 30000);
            } else {
                Tools.writeDPUCommand(sendOrder, mIPhysics);
            }
            String backOrder = mIPhysics.getCommand();
            if (TextUtils.isEmpty(backOrder))
                continue;

            if (MLog.isDebug)
                MLog.d(TAG, "sendUpdateFileMd5.backOrder = " + backOrder);

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            bReadFlag = MyFactory.creatorForAnalysis().analysis2404(analysisData);
            if (bReadFlag)
                break;
        }
        return bReadFlag;
    }

    /**
     * 103 form: the frame comes from sendUpdateFileMd52414 and every attempt uses the default
     * wait, while acceptance is still decided by analysis2404.
     */
    private boolean sendUpdateFileMd5New(String md5) {
        byte[] sendOrder = MyFactory.creatorForOrderMontage().sendUpdateFileMd52414(md5);
        Boolean bReadFlag = false;

        if (sendOrder.length <= 0) {
            return bReadFlag;
        }

        for (int i = 0; i < 3; i++) {

            Tools.writeDPUCommand(sendOrder, mIPhysics);
            String backOrder = mIPhysics.getCommand();

            if (MLog.isDebug)
                MLog.e(TAG, " sendUpdateFileMd52414 backorder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;
            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            bReadFlag = MyFactory.creatorForAnalysis().analysis2404(analysisData);
            if (bReadFlag)
                break;
        }

        return bReadFlag;
    }


    /***
     * 验证所有文件MD5校验值 用于最终校验所有
     * @param md5Map
     */
    public boolean ValidateAllFilesMd5(HashMap<String, String> md5Map) {
        // Sends 2408 from a DownloadBinWriteByte thread, waits for it with join, then reads the
        // reply. Returns true for the first reply with a true state, after the MD5 comparison
        // below when the first parameter byte is 0x00; false only after three attempts fail.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().ValidateAllFilesMd52408();
        String backOrder = "";

        for (int i = 0; i < 3; i++) {

            if (sendOrder.length > 0) {
                Bridge bridge = new Bridge();
                DownloadBinWriteByte downloadBinWriteByte = new DownloadBinWriteByte(bridge, sendOrder, mIPhysics);
                // The reply is cleared before the writer starts so a reply read after join belongs
                // to this frame.
                mIPhysics.setCommand("");
                Thread writeBinDataThread = new Thread(downloadBinWriteByte);
                writeBinDataThread.start();
                try {
                    writeBinDataThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                backOrder = mIPhysics.getCommand();
            }


            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            if (analysisData.getState()) {
                byte[] md5Data = DpuOrderUtils.filterOutCmdParameters(analysisOrder);
                //如果md5Data的第1位反馈信息为00，则后续的数据均是有效的，反之没有后续的数据，直接进行验证MD5是否还有效
                if (md5Data[0] == 0x00) {
                    //计算DPU数据中包含的MD5 需要对这部分数据进行验证
                    //根据文件名字所占的长度逐个解析文件名和md5值
                    int needParse = ((md5Data[0] << 8) | md5Data[1]);
                    HashMap<String, String> containMD5Map = new HashMap<>();
                    int index = 2;
                    int fileLen;
                    byte[] fileByteName;
                    byte[] md5V;
                    // Each record is a 2-byte length, a field of that many bytes whose first
                    // length − 1 form the name, then 32 MD5 characters. Example: length 11 at
                    // index 2 gives name bytes 4 to 13, MD5 bytes 15 to 46, and the next record at
                    // index 47.
                    for (int i1 = 0; i1 < needParse; i1++) {
                        //获取文件名长度
                        fileLen = ((md5Data[index] << 8) | md5Data[index + 1]);

                        fileByteName = new byte[fileLen - 1];
                        for (int j = 0; j < fileByteName.length; j++) {
                            fileByteName[j] = md5Data[index + 2 + j];
                        }
                        md5V = new byte[32];
                        for (int j = 0; j < md5V.length; j++) {
                            md5V[j] = md5Data[index + 2 + fileLen + j];
                        }

                        containMD5Map.put(new String(fileByteName), new String(md5V));

                        index += 2 + fileLen + 32;
                    }

                    Set<Map.Entry<String, String>> entrys = containMD5Map.entrySet();
                    for (Map.Entry<String, String> entry : entrys) {
                        String mapFileName = entry.getKey();
                        String mapMd5 = entry.getValue();

                        String sFileMd5 = md5Map.get(mapFileName);
                        // A name missing from md5Map yields null, which never equals a String, so
                        // that file fails the check.
                        if (!mapMd5.equals(sFileMd5)) {
                            return false;
                        }
                    }

                }

                // A first parameter byte other than 0x00 skips the comparison and still returns
                // true.
                return true;
            }
        }
        return false;
    }


    public boolean sendUpdate() {
        // HD step 2: sends the 2505 update frame from a writer thread; success is the lower-cased
        // reply matching the expected literal, with up to three attempts.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().sendUpdate2505();
        String backOrder = "";

        for (int i = 0; i < 3; i++) {
            if (sendOrder.length > 0) {
                Bridge bridge = new Bridge();
                DownloadBinWriteByte downloadBinWriteByte = new DownloadBinWriteByte(bridge, sendOrder, mIPhysics);
                mIPhysics.setCommand("");
                Thread writeBinDataThread = new Thread(downloadBinWriteByte);
                writeBinDataThread.start();
                try {
                    writeBinDataThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                backOrder = mIPhysics.getCommand();

                if (MLog.isDebug)
                    MLog.d(TAG, "sendUpdate() --> backOrder = " + backOrder);
            }

            if (backOrder.toLowerCase().equals("")) {
                return true;
            }
        }
        return false;
    }


    public boolean setBautrate() {
        // HD step 3: a single attempt, the writer given a value of 500 in addition to the frame
        // and link; success is judged as in sendUpdate.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().setBautrate2505();
        String backOrder = "";

        for (int i = 0; i < 1; i++) {
            if (sendOrder.length > 0) {
                Bridge bridge = new Bridge();
                DownloadBinWriteByte downloadBinWriteByte = new DownloadBinWriteByte(bridge, sendOrder, 500,
                        mIPhysics);
                mIPhysics.setCommand("");
                Thread writeBinDataThread = new Thread(downloadBinWriteByte);
                writeBinDataThread.start();
                try {
                    writeBinDataThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                backOrder = mIPhysics.getCommand();

                if (MLog.isDebug)
                    MLog.d(TAG, "setBautrate() --> backOrder = " + backOrder);
            }

            if (backOrder.toLowerCase().equals("")) {
                return true;
            }
        }
        return false;
    }


    public boolean setAddressAndSize() {
        // HD step 4: one attempt with the same writer setup as setBautrate; the frame comes from
        // setAddressAndSize2505 and takes no address or size from the caller.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().setAddressAndSize2505();
        String backOrder = "";

        for (int i = 0; i < 1; i++) {
            if (sendOrder.length > 0) {
                Bridge bridge = new Bridge();
                DownloadBinWriteByte downloadBinWriteByte = new DownloadBinWriteByte(bridge, sendOrder, 500, mIPhysics);
                mIPhysics.setCommand("");
                Thread writeBinDataThread = new Thread(downloadBinWriteByte);
                writeBinDataThread.start();
                try {
                    writeBinDataThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                backOrder = mIPhysics.getCommand();

                if (MLog.isDebug)
                    MLog.d(TAG, "setAddressAndSize() --> backOrder = " + backOrder);
            }

            if (backOrder.toLowerCase().equals("")) {
                return true;
            }
        }
        return false;
    }


    /***
     * 发送验证命令，判断升级是否完成
     */
    public boolean ValidateUpdateFinished() {
        // Sends 2405 from a writer thread and returns true on the first reply analysis2405
        // accepts, trying three times.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().ValidateUpdateFinished2405();

        Boolean bReadFlag = false;
        String backOrder = "";

        for (int i = 0; i < 3; i++) {

            if (sendOrder.length > 0) {
                Bridge bridge = new Bridge();

                DownloadBinWriteByte downloadBinWriteByte = new DownloadBinWriteByte(bridge, sendOrder, mIPhysics);

                mIPhysics.setCommand("");
                Thread writeBinDataThread = new Thread(downloadBinWriteByte);
                writeBinDataThread.start();
                try {
                    writeBinDataThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                backOrder = mIPhysics.getCommand();
            }

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            bReadFlag = MyFactory.creatorForAnalysis().analysis2405(analysisData);
            if (bReadFlag)
                break;
        }

        return bReadFlag;
    }


    /**
     * Replaces the file contents with the string's bytes in the platform default charset; open and
     * write errors are printed, and only a failing close throws IOException.
     */
    public static void writeByFileOutputStream(File logfile, String str) throws IOException {
        FileOutputStream os = null;
        try {

            os = new FileOutputStream(logfile);
            os.write(str.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                os.close();
            }
        }
    }

    /**
     * 读取连接器信息
     */
    public static boolean readDPUHardwareInfo(IPhysics mPhysics) {
        // Reads 2103 only as a link check and stores nothing; true when info arrives on a
        // non-truck-only device, false on truck-only devices even when info was read.
        boolean bFlag = false;
        try {
            String[] info = readDPUDeviceInfo2103(mPhysics);
            if (info == null) {
                return false;
            }
            if (Tools.isTruck() && !Tools.isCarAndHeavyduty()) {
                bFlag = false;
            } else {
                bFlag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bFlag;
    }

    /**
     * Raw 2103 fields, or null when the read returns none or throws.
     */
    public static String[] readNativeDPUHardwareInfo(IPhysics mPhysics) {
        String[] retStr = null;
        try {
            return readDPUDeviceInfo2103(mPhysics);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }

    /**
     * Default test with no data exchange: the runnable checks hardware info, resets the connector
     * and follows the restart.
     */
    public void testDPU() {
        TestDPURunable testDPURunable = new TestDPURunable();
        new Thread(testDPURunable).start();
    }

    public void testDPU(boolean isDataSendTest, boolean isDataSendTestRepeat, boolean needSingleStepTest, boolean isDiscontinuous) {
        TestDPURunable testDPURunable = new TestDPURunable(isDataSendTest, isDataSendTestRepeat, needSingleStepTest, isDiscontinuous);
        new Thread(testDPURunable).start();
    }

    /**
     * 数据收发测试
     *
     * @param mPhysics
     * @param sendData
     * @param os
     */
    private static Boolean testDPUDeviceWithReadDPUHardwareInfo(IPhysics mPhysics, byte[] sendData, boolean isDiscontinuous, BufferedWriter os, Tools.RateTestParameters parameters) {
        // Echo check: wraps sendData in a common command frame, writes request and answer lines to
        // os when given, and sends with a 5000 ms wait, passing isDiscontinuous and the rate
        // parameters to Tools.writeDPUCommand. true on the first reply with a true state; the
        // first false state rebuilds the frame once and restarts the three attempts.
        Boolean bRet = false;

        SimpleDateFormat timeFormat = new SimpleDateFormat("", Locale.ENGLISH);

        byte[] sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, sendData);
        if (sendOrder.length <= 0) {
            return bRet;
        }


        Boolean bNewSendOrder = false;

        for (int i = 0; i < 3; i++) {
            if (MLog.isDebug)
                MLog.d(TAG, "testDPUDeviceWithReadDPUHardwareInfo 2103 .sendOrder  ");
            if (os != null) {
                try {
                    String req = ByteHexHelper.bytesToHexString(sendOrder);
                    os.write("\nrequest(" + timeFormat.format(new Date()) + "):" + req);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            Tools.writeDPUCommand(sendOrder, mPhysics, 5_000, isDiscontinuous, parameters);
            String backOrder = mPhysics.getCommand();

            if (TextUtils.isEmpty(backOrder))
                continue;

            if (MLog.isDebug)
                MLog.d(TAG, "testDPUDeviceWithReadDPUHardwareInfo 2103.backOrder = " + backOrder);

            if (os != null) {
                try {
                    os.write("\nAnswer(" + timeFormat.format(new Date()) + "):" + backOrder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            Analysis analysis = MyFactory.creatorForAnalysis();
            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);

            if (analysisData.getState()) {
                bRet = true;
                break;
            } else {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, sendData);
                    i = -1;

                    if (MLog.isDebug)
                        MLog.d(TAG, "testDPUDeviceWithReadDPUHardwareInfo 2103. generate NewCounter sendOrder  = ");
                }
                continue;
            }

        }
        if (MLog.isDebug)
            MLog.d(TAG, "testDPUDeviceWithReadDPUHardwareInfo 2103. end ");
        return bRet;
    }

    /**
     * When a reset is pending, waits for the device to come back, reads 2117, marks the reset
     * pending again and sends 2111, waits once more, then reports success. Each wait polls
     * getResetStatus after 1 s sleeps and reports DOWNLOADBIN_RESET_DPU_FAIL after ten sleeps.
     * With no pending reset, bReset alone decides success or failure.
     */
    private void usbEnterTest(boolean bReset) throws InterruptedException {
        boolean resetStatus = DeviceFactoryManager.getInstance().getResetStatus();
        if (resetStatus) {
            //2.获取最新状态，判断是否结束
            int tries = 1;
            do {
                if (tries > 10) {
                    mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_RESET_DPU_FAIL, "");
                    return;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                tries++;
                MLog.d(TAG, "Get Connector Ready is false");
            } while (DeviceFactoryManager.getInstance().getResetStatus());

            MLog.d(TAG, "Get Connector Ready is true");

            //3.读连接器随机值
            checkDPUDevice2117(DeviceFactoryManager.getInstance().getCurrentDevice());
            // Set to true again before 2111, so the second wait loop runs until the status is
            // cleared elsewhere or the ten sleeps pass.
            DeviceFactoryManager.getInstance().setResetStatus(true);
            Thread.sleep(1000);
            //4.更新随机数
            DownloadBinUpdate.downloadDPUDevice2111(DeviceFactoryManager.getInstance().getCurrentDevice());
            tries = 1;
            do {
                if (tries > 10) {
                    mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_RESET_DPU_FAIL, "");
                    return;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                tries++;
                MLog.d(TAG, "Get Connector Ready is false");
            } while (DeviceFactoryManager.getInstance().getResetStatus());
            mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_SUCCESS, "");
        } else {
            if (!bReset) {
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_RESET_DPU_FAIL, "");
            } else {
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_SUCCESS, "");

            }
        }
    }


    /**
     * Writes 2111 straight to the output stream without reading a reply, pauses 200 ms, and
     * returns true on every link but USB; on USB it returns false even after a successful write.
     */
    public static Boolean downloadDPUDevice2111Tool(IPhysics mPhysics) {

        byte[] sendOrder = MyFactory.creatorForOrderMontage().download2111();
        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.resetConnector2505.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));

        Boolean bRet = false;
        if (sendOrder.length <= 0) {
            return bRet;
        }

        OutputStream oStream = mPhysics.getOutputStream();
        try {
            oStream.write(sendOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (DeviceFactoryManager.getInstance().getLinkMode() != DeviceFactoryManager.LINK_MODE_USB) {
            bRet = true;
        }


        return bRet;


    }

    /**
     * 下载接头程序更新
     */
    public static Boolean downloadDPUDevice2111(IPhysics mIPhysics) {

        // Returns analysis2111's verdict from the first reply with a true state; the first false
        // state rebuilds the frame once and restarts the three attempts, empty replies only use
        // attempts, and a null link returns false at once.
        if (mIPhysics == null) return false;

        byte[] sendOrder = MyFactory.creatorForOrderMontage().download2111();

        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.download2111.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));


        Boolean bRet = false;


        if (sendOrder.length <= 0) {
            return bRet;

        }


        Boolean bNewSendOrder = false;
        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mIPhysics);
            String backOrder = mIPhysics.getCommand();

            if (TextUtils.isEmpty(backOrder))
                continue;

            if (MLog.isDebug)
                MLog.d(TAG, "DownloadBinUpdate.download2111().backOrder = " + backOrder);


            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            Analysis analysis = MyFactory.creatorForAnalysis();
            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);

            if (!analysisData.getState()) {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().download2111();

                    if (MLog.isDebug)
                        MLog.d(TAG, "DownloadBinUpdate.download2111(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                    i = -1;
                }
                continue;
            }
            bRet = analysis.analysis2111(analysisData);

            break;
        }
        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.download2111().deviceinfo = " + bRet);
        return bRet;
    }


    //读连接器随机值
    private static Boolean checkDPUDevice2117(IPhysics mIPhysics) {

        // Reads 2117 with two empty arguments; success needs a true state and a receive buffer of
        // exactly one 0x00 byte.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().checkDPU2117("", "");

        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.checkDPUDevice2117.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));


        Boolean bRet = false;


        if (sendOrder.length <= 0) {
            return bRet;

        }

        Boolean bNewSendOrder = false;

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mIPhysics);

            String backOrder = mIPhysics.getCommand();

            if (TextUtils.isEmpty(backOrder))
                continue;

            if (MLog.isDebug)
                MLog.d(TAG, "DownloadBinUpdate.checkDPUDevice2117().backOrder = " + backOrder);


            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder);

            // A false state or any other buffer rebuilds the frame once and restarts the three
            // attempts; after that, mismatches only use attempts.
            if (!analysisData.getState() || !Arrays.equals(new byte[]{0x00}, analysisData.getpReceiveBuffer())) {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().checkDPU2117("", "");

                    if (MLog.isDebug)
                        MLog.d(TAG, "DownloadBinUpdate.checkDPUDevice2117(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                    i = -1;
                }
                continue;
            }
            bRet = true;

            break;
        }

        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.checkDPUDevice2117().deviceinfo = " + bRet);
        return bRet;
    }


    public static Boolean testDPUDeviceWiFiSendAndReceive(IPhysics mPhysics, byte[] sendData, boolean isDiscontinuous, BufferedWriter os) {
        return testDPUDeviceWiFiSendAndReceive(mPhysics, sendData, isDiscontinuous, os, null);
    }

    /**
     * Same exchange, logging and rebuild rule as testDPUDeviceWithReadDPUHardwareInfo; the test
     * runnable calls it on non-USB links.
     */
    public static Boolean testDPUDeviceWiFiSendAndReceive(IPhysics mPhysics, byte[] sendData, boolean isDiscontinuous, BufferedWriter os, Tools.RateTestParameters parameters) {
        Boolean bRet = false;
        SimpleDateFormat timeFormat = new SimpleDateFormat("", Locale.ENGLISH);


        byte[] sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, sendData);

        if (sendOrder.length <= 0) {
            return bRet;
        }


        Boolean bNewSendOrder = false;

        for (int i = 0; i < 3; i++) {
            if (MLog.isDebug)
                MLog.d(TAG, "testDPUDeviceWiFiSendAndReceive 2119 .sendOrder  ");
            if (os != null) {
                try {
                    String req = ByteHexHelper.bytesToHexString(sendOrder);
                    os.write("\nrequest(" + timeFormat.format(new Date()) + "):" + req);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            Tools.writeDPUCommand(sendOrder, mPhysics, 5_000, isDiscontinuous, parameters);
            String backOrder = mPhysics.getCommand();

            if (TextUtils.isEmpty(backOrder))
                continue;

            if (MLog.isDebug)
                MLog.d(TAG, "testDPUDeviceWiFiSendAndReceive 2119.backOrder = " + backOrder);

            if (os != null) {
                try {
                    os.write("\nAnswer(" + timeFormat.format(new Date()) + "):" + backOrder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            Analysis analysis = MyFactory.creatorForAnalysis();

            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);

            if (analysisData.getState()) {
                bRet = true;
                break;
            } else {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, sendData);
                    i = -1;

                    if (MLog.isDebug)
                        MLog.d(TAG, "testDPUDeviceWiFiSendAndReceive 2119. generate NewCounter sendOrder  = ");
                }
                continue;
            }

        }
        if (MLog.isDebug)
            MLog.d(TAG, "testDPUDeviceWiFiSendAndReceive 2119. end ");
        return bRet;
    }


    public void getVehicleVoltage() {
        if (mGetVehicleVoltageRunable == null) {
            mGetVehicleVoltageRunable = new GetVehicleVoltageRunable();
        }
        new Thread(mGetVehicleVoltageRunable).start();
    }


    /**
     * First field of the 2120 reply, or null when nothing was read or the list is empty.
     */
    private String readVehicleVoltageInfo() {


        ArrayList<String> arrayList = readVehicleVoltageInfo2120(mIPhysics);
        if (arrayList == null)
            return null;
        return arrayList.size() > 0 ? arrayList.get(0) : null;
    }

    /**
     * 读取车辆电压
     */
    private ArrayList<String> readVehicleVoltageInfo2120(IPhysics mPhysics) {
        // Only empty replies cause a retry; the first non-empty reply ends the loop, and a false
        // state there returns null.
        ArrayList<String> objList = null;

        byte[] sendOrder = MyFactory.creatorForOrderMontage().vehicleVoltageInfo2120();

        if (sendOrder.length <= 0) {
            return objList;
        }

        String backOrder = "";

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mPhysics);
            backOrder = mPhysics.getCommand();
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            Analysis analysis = MyFactory.creatorForAnalysis();

            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);

            if (analysisData.getState()) {
                objList = analysis.analysis2120(analysisData);
            }
            break;
        }
        return objList;
    }

    //方程式盲插题使用,此方法不同之处在于新增方法启动前Flag的清空和判断方式的修改
    public static int aitBlankTest(IPhysics mPhysics, int testTimeout) {
        // Sends nothing; it arms the wait flag, clears the last reply, then polls every 500 ms
        // until the flag is cleared or testTimeout ms pass. A reply containing the first pattern
        // gives 0, one containing the second gives 1, and no reply or no match gives -1.
        int state = -1;
        mPhysics.setCommand_wait(true);
        mPhysics.setCommand("");

        Date date = new Date();
        long currentTimeMillis = date.getTime();
        try {
            Thread.sleep(500);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }

        while (mPhysics.getCommand_wait()) {
            date = new Date();
            // On timeout the flag and reply are cleared, so the check below sees no reply.
            // Example: testTimeout 3000 ends at the check about 3.5 s after the start, since the
            // check at 3000 ms is not yet past the limit.
            if ((date.getTime() - currentTimeMillis) > testTimeout) {
                mPhysics.setCommand_wait(false);
                mPhysics.setCommand("");
                break;
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        String backOrder = mPhysics.getCommand();

        if (!TextUtils.isEmpty(backOrder)) {
            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            byte[] pidBlankData = new byte[]{};
            int indexPIDBlank = ByteHexHelper.bytesIndexOf(analysisOrder, pidBlankData);

            if (indexPIDBlank >= 0) {
                state = 0;//如果是0 表示盲插过程中停止测试
            } else {
                byte[] pidBlankFailedData = new byte[]{};
                indexPIDBlank = ByteHexHelper.bytesIndexOf(analysisOrder, pidBlankFailedData);
                if (indexPIDBlank >= 0) {
                    state = 1;//如果是1表示失败
                }
            }
        }

        return state;
    }


    /**
     * 方程式盲插启动
     *
     * @param mIPhysics
     */
    public static int getAitBlankTestMethod(IPhysics mIPhysics) {
        // Starts the blind-plug test: 1 when the receive buffer equals the success pattern, 2 when
        // it equals the failure pattern, and 0 for any other buffer, an empty frame, or no reply
        // passing analysis.
        int state = 0;
        byte[] sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, new byte[]{0x03});

        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.getAitBlankTestMethod.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return state;
        }
        String backOrder;
        byte[] analysisOrder;
        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mIPhysics);
            backOrder = mIPhysics.getCommand();
            if (TextUtils.isEmpty(backOrder))
                continue;

            if (MLog.isDebug)
                MLog.d(TAG, "DownloadBinUpdate.getAitBlankTestMethod.backOrder = " + backOrder);


            analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder);

            if (analysisData.getState()) {
                byte[] receiveData = analysisData.getpReceiveBuffer();
                byte[] startSuccessData = new byte[]{};//启动成功
                byte[] startFailedData = new byte[]{};//启动失败

                if (Arrays.equals(startSuccessData, receiveData)) {
                    state = 1;
                } else if (Arrays.equals(startFailedData, receiveData)) {
                    state = 2;
                } else {
                    state = 0;
                }
                break;
            }
        }
        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.getAitBlankTestMethod state = " + state);
        return state;
    }

    /**
     * 方程式盲插停止
     *
     * @param mIPhysics
     * @param modeNum
     */
    public static boolean aitBlankTestAgeingMethod(IPhysics mIPhysics, int modeNum) {

        // true only when a reply's receive buffer equals the success pattern; the first reply with
        // a true state decides the result either way.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{0x21, 0x19}, new byte[]{0x02});

        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.aitBlankTestAgeingMethod.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));

        if (sendOrder.length <= 0) {
            return false;
        }

        String backOrder;
        byte[] analysisOrder;
        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mIPhysics);
            backOrder = mIPhysics.getCommand();
            if (TextUtils.isEmpty(backOrder))
                continue;

            if (MLog.isDebug)
                MLog.d(TAG, "DownloadBinUpdate.aitBlankTestAgeingMethod.backOrder = " + backOrder);


            analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder);

            if (analysisData.getState()) {
                byte[] receiveData = analysisData.getpReceiveBuffer();
                byte[] startSuccessData = new byte[]{};//启动成功

                if (Arrays.equals(startSuccessData, receiveData)) {
                    return true;
                } else {
                    return Arrays.equals(startSuccessData, receiveData);
                }
            }
        }
        return false;

    }

    /**
     * ECU盲插将运行模式切换为智能盒
     *
     * @param mIPhysics
     */
    public static boolean changedDPURunningModeToSmartbox2109(IPhysics mIPhysics) {

        // Sends command bytes 0x21 0x09 with data 0x01; true when the second byte of the receive
        // buffer is 0x00. An empty reply or a false state rebuilds the frame once and restarts the
        // three attempts.
        boolean bRet = false;

        byte[] sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{0x21, 0x09}, new byte[]{0x01});

        if (MLog.isDebug)
            MLog.d(TAG, "changedDPURunningModeToSmartbox2109 .sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return bRet;
        }


        Boolean bNewSendOrder = false;

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mIPhysics);

            String backOrder = mIPhysics.getCommand();

            if (TextUtils.isEmpty(backOrder)) {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, new byte[]{});

                    if (MLog.isDebug)
                        MLog.d(TAG, "changedDPURunningModeToSmartbox2109  generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                    i = -1;
                }
                continue;
            }

            if (MLog.isDebug)
                MLog.d(TAG, "changedDPURunningModeToSmartbox2109.backOrder = " + backOrder);


            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder);

            if (!analysisData.getState()) {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, new byte[]{});

                    if (MLog.isDebug)
                        MLog.d(TAG, "changedDPURunningModeToSmartbox2109  generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                    i = -1;
                }
                continue;
            }
            byte[] receiveData = analysisData.getpReceiveBuffer();
            if (MLog.isDebug)
                MLog.d(TAG, "changedDPURunningModeToSmartbox2109 .data receiveBuffer = " + ByteHexHelper.bytesToHexString(receiveData));
            bRet = receiveData != null && receiveData[1] == 0x00;

            break;
        }
        if (MLog.isDebug)
            MLog.d(TAG, "changedDPURunningModeToSmartbox2109. end ");
        return bRet;
    }

    public static String currentState2114(IPhysics iPhysics, OnDownloadBinListener mOnDownloadBinListener) {
        // Returns analysis2114's state from the first reply with a true state, or "" for an empty
        // frame or three failures; the upgrade flows treat "00" as ready and anything else as
        // needing switchtoBootMode.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().currentStatus2114();
        String backOrder;
        String lPCState = "";

        if (sendOrder.length <= 0) {
            return lPCState;
        }

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, iPhysics);
            backOrder = iPhysics.getCommand();
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            if (analysisData.getState()) {
                lPCState = MyFactory.creatorForAnalysis().analysis2114(analysisData);
                break;
            }
        }
        return lPCState;
    }

    private static boolean switchtoBootMode(IPhysics iPhysics, OnDownloadBinListener mOnDownloadBinListener) {
        // Sends updateFirmware2407 and returns true on the first reply analysis2407 accepts,
        // trying three times.
        boolean bRet = false;
        byte[] sendOrder;
        sendOrder = MyFactory.creatorForOrderMontage().updateFirmware2407();

        if (sendOrder.length <= 0) {
            return bRet;
        }
        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, iPhysics);
            String backOrder = iPhysics.getCommand();
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder, mOnDownloadBinListener);
            bRet = MyFactory.creatorForAnalysis().analysis2407(analysisData);
            if (bRet)
                break;
        }
        return bRet;
    }


    public static Boolean resetDPUDevice2505(IPhysics mPhysics) {

        // Writes reset 2505 directly without waiting for a reply, pauses 200 ms, then derives the
        // result from the link type alone; whether the write succeeded does not change it.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().resetConnector2505();

        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.resetConnector2505.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));


        Boolean bRet = false;
        if (sendOrder.length <= 0) {
            return bRet;
        }

        if (mPhysics == null) return bRet;
        OutputStream oStream = mPhysics.getOutputStream();
        try {
            oStream.write(sendOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // On USB only stand-alone chip or chip-Ethernet devices count as reset; every other link
        // counts as reset.
        if (DeviceFactoryManager.getInstance().getLinkMode() == DeviceFactoryManager.LINK_MODE_USB) {
            if (DeviceFactoryManager.getInstance().isStandAloneChip(mPhysics.getContext()) ||
                    DeviceFactoryManager.getInstance().isStandAloneChipEthernet(mPhysics.getContext())) {
                bRet = true;
            }
        } else {
            bRet = true;
        }
        return bRet;
    }


    /**
     * 日期软码注册
     * @param iPhysics
     * @param flags
     *      0x00: PCA
     *      0x01: Header Connector(SW/HW)
     *      0x02: Device Physical
     * @param dataStr
     *      可变，ASCII “YYYYMMDD”
     */
    public static String dpuDateSoftcodeRegister2131(IPhysics iPhysics, int flags, String dataStr) {
        // Returns what analysis2131 extracts from the first reply with a true state, or "" for an
        // empty frame or three failures.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().dpuDateSoftcodeRegister2131(flags, dataStr);
        if (MLog.isDebug)
            MLog.d("", "dpuDateSoftcodeRegister2131.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return "";
        }

        String backOrder = "";
        String versionNo = "";

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, iPhysics);
            backOrder = iPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d("", "dpuDateSoftcodeRegister2131().backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            Analysis analysis = MyFactory.creatorForAnalysis();

            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);
            if (analysisData.getState()) {
                versionNo = analysis.analysis2131(analysisData);
                if (MLog.isDebug)
                    MLog.d("", "dpuDateSoftcodeRegister2131====" + versionNo);
                break;
            }
        }


        return versionNo;
    }


    /**
     * 发送软件ID和版本号
     *
     * @param iPhysics
     * @param softId    软件ID
     * @param versionNo 版本号
     */
    public static boolean sendSoftidVersion2134(IPhysics iPhysics, String softId, String versionNo) {

        // softId is upper-cased with the English locale, so "ab12" and "AB12" produce the same
        // frame; a null softId throws here.
        String uperSoftId = softId.toUpperCase(Locale.ENGLISH);

        if (MLog.isDebug)
            MLog.d("", "" + softId + ",versionNo:" + versionNo + "" + uperSoftId);


        byte[] sendOrder = MyFactory.creatorForOrderMontage().softVer2134(uperSoftId, versionNo);
        if (MLog.isDebug)
            MLog.d("", "sendSoftidVersion2134.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));

        boolean bReadFlag = false;

        if (sendOrder.length <= 0) {
            return bReadFlag;
        }

        String backOrder = "";


        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, iPhysics);
            backOrder = iPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d("", "sendSoftidVersion2134().backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            Analysis analysis = MyFactory.creatorForAnalysis();

            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);
            if (analysisData.getState()) {
                // analysis21xx decides acceptance; the first reply with a true state ends the loop
                // even when it is a rejection.
                bReadFlag = analysis.analysis21xx(analysisData);
                break;
            }
        }
        if (MLog.isDebug)
            MLog.d("", "sendSoftidVersion2134 返回校验:" + bReadFlag);
        return bReadFlag;
    }

    /**
     * 发送激活码
     *
     * @param iPhysics
     * @param activationCode 激活码
     * @param newSn          12位序列号
     */
    public static boolean sendActivationCode2133(IPhysics iPhysics, String activationCode, String newSn) {

        // Same pattern as sendSoftidVersion2134 with the frame from activation2133; true only when
        // analysis21xx accepts the first reply with a true state.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().activation2133(activationCode, newSn);
        if (MLog.isDebug)
            MLog.d("", "sendActivationCode2133.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));

        boolean bReadFlag = false;

        if (sendOrder.length <= 0) {
            return bReadFlag;
        }

        String backOrder = "";


        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, iPhysics);
            backOrder = iPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d("", "sendActivationCode2133.backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            Analysis analysis = MyFactory.creatorForAnalysis();

            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);
            if (analysisData.getState()) {
                bReadFlag = analysis.analysis21xx(analysisData);
                break;
            }
        }
        if (MLog.isDebug)
            MLog.d("", "sendActivationCode2133 返回校验:" + bReadFlag);
        return bReadFlag;
    }

    /**
     * 发送激活码，并从应答中取出SN
     *
     * @param iPhysics
     * @param activationCode
     * @param newSn
     */
    public static String sendActivationCode2133ToGetSNLetter(IPhysics iPhysics, String activationCode, String newSn) {

        // The returned SN is cut from the last raw reply whatever bReadFlag says; bReadFlag only
        // feeds the log.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().activation2133(activationCode, newSn);
        if (MLog.isDebug)
            MLog.d("", "sendActivationCode2133.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));

        boolean bReadFlag = false;

        if (sendOrder.length <= 0) {
            return "";
        }

        String backOrder = "";
        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, iPhysics);
            backOrder = iPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d("", "sendActivationCode2133.backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            Analysis analysis = MyFactory.creatorForAnalysis();

            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);
            if (analysisData.getState()) {
                bReadFlag = analysis.analysis21xx(analysisData);
                break;
            }
        }
        if (MLog.isDebug)
            MLog.d("", "sendActivationCode2133 返回校验:" + bReadFlag);
        // Byte 8 of the reply must be 0x33; the SN is bytes 10 up to the last two, decoded with
        // the default charset, trimmed and stripped of newlines. Example: a 30-byte reply copies
        // 18 bytes into a 20-byte buffer, whose two trailing zero bytes trim removes. A reply
        // shorter than 12 bytes ends in a caught exception or the test above, giving "".
        byte[] returnDataArr = ByteHexHelper.hexStringToBytes(backOrder);
        try {
            if ((returnDataArr[8] & 0xff) == 0x33) {
                byte[] buff = new byte[returnDataArr.length - 10];
                System.arraycopy(returnDataArr, 10, buff, 0, returnDataArr.length - 10 - 2);

                return new String(buff).trim().replace("\n", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static byte[] readRandom212101(IPhysics iPhysics) {
        // Returns the receive buffer without its first byte, so 9 bytes give an 8-byte random
        // value, or null; every write waits 2000 ms.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().readRandom212101();

        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.readRandom212101().sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));

        byte[] deviceRandom = null;
        if (sendOrder.length <= 0) {
            return deviceRandom;
        }

        Boolean bNewSendOrder = false;

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, iPhysics, 2000);

            String backOrder = iPhysics.getCommand();

            if (TextUtils.isEmpty(backOrder)) {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().readRandom212101();

                    if (MLog.isDebug)
                        MLog.d(TAG, "DownloadBinUpdate.readRandom212101(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                    i = -1;
                }
                continue;
            }

            if (MLog.isDebug)
                MLog.d(TAG, "DownloadBinUpdate.readRandom212101().backOrder = " + backOrder);

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);
            Analysis analysis = MyFactory.creatorForAnalysis();
            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);

            if (!analysisData.getState()) {
                if (!bNewSendOrder) {
                    bNewSendOrder = true;
                    sendOrder = MyFactory.creatorForOrderMontage().readRandom212101();

                    if (MLog.isDebug)
                        MLog.d(TAG, "DownloadBinUpdate.readRandom212101(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                    i = -1;
                }
                continue;
            }
            //接收返回数据
            byte[] pReceiveBytes = analysisData.getpReceiveBuffer();
            MLog.d(TAG, "pReceiveBytes=" + ByteHexHelper.bytesToHexString(pReceiveBytes));

            // A buffer of one byte or less leaves deviceRandom null, which before the rebuild
            // triggers it and afterwards ends the loop with null.
            if (pReceiveBytes != null && pReceiveBytes.length > 1) {
                deviceRandom = new byte[pReceiveBytes.length - 1];
                for (int i1 = 0; i1 < deviceRandom.length; i1++) {
                    deviceRandom[i1] = pReceiveBytes[i1 + 1];
                }
            }

            if (deviceRandom == null && !bNewSendOrder) {
                bNewSendOrder = true;
                sendOrder = MyFactory.creatorForOrderMontage().readRandom212101();

                if (MLog.isDebug)
                    MLog.d(TAG, "DownloadBinUpdate.readRandom212101(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(sendOrder));
                i = -1;
                continue;
            }
            break;
        }
        if (MLog.isDebug)
            MLog.d(TAG, "DownloadBinUpdate.readRandom212101().deviceinfo = " + ByteHexHelper.bytesToHexString(deviceRandom));
        return deviceRandom;
    }

    /**
     * 返回加密后随机数结果，进入下一会话需要
     *
     * @param iPhysics
     * @param encryResultStr
     */
    public static boolean sendEncResult212102(IPhysics iPhysics, String encryResultStr) {
        // true only when the first reply with a true state has 0x00 as its second byte; that reply
        // ends the loop either way.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().sendEncResult212102(encryResultStr);

        if (MLog.isDebug)
            MLog.d(TAG, "sendEncResult212102.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));

        boolean bReadFlag = false;

        if (sendOrder.length <= 0) {
            return bReadFlag;
        }

        String backOrder = "";


        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, iPhysics);
            backOrder = iPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d(TAG, "sendEncResult212102.backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, analysisOrder);
            MLog.d(TAG, "212102.pReceiveData=" + ByteHexHelper.bytesToHexString(analysisData.getpReceiveBuffer()) + ",state=" + analysisData.getState());

            if (analysisData.getState()) {
                byte[] pReceiveBytes = analysisData.getpReceiveBuffer();
                if (pReceiveBytes != null && pReceiveBytes.length > 1 && "00".equals(ByteHexHelper.byteToHexString(pReceiveBytes[1]))) {
                    bReadFlag = true;
                }
                break;
            }
        }
        if (MLog.isDebug)
            MLog.d(TAG, "sendEncResult212102 返回校验:" + bReadFlag);
        return bReadFlag;
    }

    /**
     * 绑定MCU和SE
     *
     * @param iPhysics
     */
    public static byte[] bindMCUAndSE(IPhysics iPhysics) {
        // One exchange through Tools.dpuCommonCommandOperation; returns the whole receive buffer,
        // or null when it is null or empty.
        byte[] data = new byte[]{};
        byte[] sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, data);

        byte[] pReceiveBytes = Tools.dpuCommonCommandOperation(iPhysics, sendOrder);

        if (MLog.isDebug)
            MLog.d(TAG, "" + ByteHexHelper.bytesToHexString(pReceiveBytes));
        if (pReceiveBytes != null && pReceiveBytes.length >= 1) {
            return pReceiveBytes;

        }
        return null;
    }

    /**
     * 写入1-f的数据解密还原出来 [01 02 03 04 05 06 07 08 09 0A 0B 0C 0D 0E 0F] (分割,在这就是用[])
     * 这16个字节作为连接器id
     * Connector ID(SEID) – 连接器的唯一ID； 15Byte，
     * 其中byte0为00有效，其后14byte为SEID； 最高字节在前最低字节在后
     *
     * @param iPhysics
     */
    public static byte[] getSEInformation(IPhysics iPhysics) {
        // Returns the receive buffer without its first byte; a null buffer or one of a single byte
        // gives null.
        byte[] returnBytes = null;
        byte[] data = new byte[]{};
        byte[] sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, data);

        byte[] pReceiveBytes = Tools.dpuCommonCommandOperation(iPhysics, sendOrder);

        if (pReceiveBytes != null && pReceiveBytes.length > 1) {

            //去掉前面功能码位
            returnBytes = new byte[pReceiveBytes.length - 1];
            System.arraycopy(pReceiveBytes, 1, returnBytes, 0, returnBytes.length);

            if (MLog.isDebug)
                MLog.d(TAG, "getSEInformation =" + ByteHexHelper.bytesToHexString(returnBytes));
        }
        return returnBytes;
    }


    /**
     * 服务器认证请求 跟dpu交互取证书
     *
     * @param iPhysics sendData(服务端返回的)
     */
    public static byte[] seSecurityAuthenticationRequest(IPhysics iPhysics, byte[] sendData) {
        // Forwards the server data in one exchange and returns the receive buffer without its
        // first byte; a one-byte buffer gives an empty array, and a null or empty buffer gives
        // null.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, sendData);

        byte[] pReceiveBytes = Tools.dpuCommonCommandOperation(iPhysics, sendOrder);
        if (MLog.isDebug)
            MLog.d(TAG, "seSecurityAuthenticationRequest =" + ByteHexHelper.bytesToHexString(pReceiveBytes));
        if (pReceiveBytes != null && pReceiveBytes.length >= 1) {
            byte[] returnBytes = new byte[pReceiveBytes.length - 1];
            System.arraycopy(pReceiveBytes, 1, returnBytes, 0, returnBytes.length);
            if (MLog.isDebug)
                MLog.d(TAG, "getSEInformation =" + ByteHexHelper.bytesToHexString(returnBytes));
            return returnBytes;
        }
        return null;
    }


    /**
     * Same exchange and result as seSecurityAuthenticationRequest, but the frame and the result
     * are logged whether or not debug is on.
     */
    public static byte[] seSecurityAuthenticationRequest211801(IPhysics iPhysics, byte[] sendData) {
        byte[] sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, sendData);
        MLog.d(TAG, "" + ByteHexHelper.bytesToHexString(sendOrder));
        byte[] pReceiveBytes = Tools.dpuCommonCommandOperation(iPhysics, sendOrder);
        if (MLog.isDebug)
            MLog.d(TAG, "seSecurityAuthenticationRequest =" + ByteHexHelper.bytesToHexString(pReceiveBytes));
        if (pReceiveBytes != null && pReceiveBytes.length >= 1) {
            byte[] returnBytes = new byte[pReceiveBytes.length - 1];
            System.arraycopy(pReceiveBytes, 1, returnBytes, 0, returnBytes.length);
            MLog.d(TAG, "getSEInformation =" + ByteHexHelper.bytesToHexString(returnBytes));
            return returnBytes;
        }
        return null;
    }


    /**
     * 服务器认证请求 跟dpu交互取证书
     *
     * @param iPhysics sendData(服务端返回的)
     */
    public static byte[] seSecurityAuthenticationRequestGetvin(IPhysics iPhysics, byte[] sendData) {
        // Same exchange and result as seSecurityAuthenticationRequest.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().generateCommonCommand(new byte[]{}, sendData);
        byte[] pReceiveBytes = Tools.dpuCommonCommandOperation(iPhysics, sendOrder);
        if (MLog.isDebug)
            MLog.d(TAG, "seSecurityAuthenticationRequest =" + ByteHexHelper.bytesToHexString(pReceiveBytes));
        if (pReceiveBytes != null && pReceiveBytes.length >= 1) {
            byte[] returnBytes = new byte[pReceiveBytes.length - 1];
            System.arraycopy(pReceiveBytes, 1, returnBytes, 0, returnBytes.length);
            if (MLog.isDebug)
                MLog.d(TAG, "getSEInformation =" + ByteHexHelper.bytesToHexString(returnBytes));
            return returnBytes;
        }
        return null;
    }

    /**
     * Prefixes savePath with its packed length, frames it with TpmsgunSoftInfo2701612c and writes
     * it without waiting for a reply; a null link or path returns at once.
     */
    public static void convertHighFrequencyData(IPhysics iPhysics, String savePath) {
        if (iPhysics == null || savePath == null) return;
        //拼长度+数据
        String packedPath = ByteHexHelper.packLength(savePath) + savePath;
        byte[] bytes = OrderMontageForCar.getInstance().TpmsgunSoftInfo2701612c(packedPath);
        OutputStream outputStream = iPhysics.getOutputStream();
        try {
            outputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 软复位
     */
    public static boolean readFixWareResset(IPhysics iPhysics) {
        // Sends the frame from fixWareResset and returns true on the first non-empty reply whose
        // lower-cased text contains the expected literal; false after three tries or for an empty
        // frame.
        boolean bFlag = false;
        byte[] sendOrder = fixWareResset();
        if (MLog.isDebug)
            MLog.d(TAG, "readFixWareResset.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));
        if (sendOrder.length <= 0) {
            return bFlag;
        }
        String backOrder;
        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, iPhysics);
            backOrder = iPhysics.getCommand();
            if (TextUtils.isEmpty(backOrder))
                continue;
            if (backOrder.toLowerCase().contains("")) {
                bFlag = true;
                break;
            }

        }
        return bFlag;
    }

    /**
     * 软复位重启
     */
    public static byte[] fixWareResset() {
        // Converts a fixed hex string to frame bytes; readFixWareResset returns false at once if
        // the result has no bytes.
        String sendOrder = "";
        if (MLog.isDebug)
            MLog.d(TAG, "" + sendOrder);
        return ByteHexHelper.hexStringToBytes(sendOrder);
    }


    /**
     * 返回安全点火反馈信息; 读安全点火数据
     *
     * @param mPhysics
     */
    public static String readNativeFireInfo(IPhysics mPhysics) {
        // readDPUReqRandomNumber's string, or null when it throws.
        String deviceInfo = null;
        try {
            return readDPUReqRandomNumber(mPhysics);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }

    //读随机数
    private static String readDPUReqRandomNumber(IPhysics mPhysics) {
        // Sends the DPUVerRandom frame and, from the first reply with a true state, returns
        // analysisNew2405's string without its first four characters, e.g. "0A1B2C3D" becomes
        // "2C3D".
        String readStr = "";
        byte[] sendOrder = DPUVerRandom();

        if (MLog.isDebug)
            MLog.d(TAG, "readDPUReqRandomNumber2405.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));

        if (sendOrder.length <= 0) {
            return readStr;
        }

        String backOrder = "";

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mPhysics);
            backOrder = mPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d(TAG, "readDPUReqRandomNumber2405().backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;

            byte[] analysisOrder = ByteHexHelper.hexStringToBytes(backOrder);

            Analysis analysis = MyFactory.creatorForAnalysis();

            AnalysisData analysisData = analysis.analysis(sendOrder, analysisOrder);

            if (!analysisData.getState()) {
                continue;
            }
            backOrder = analysis.analysisNew2405(analysisData);
            break;
        }

        // If no reply passed analysis, backOrder still holds the last raw reply, which is
        // shortened the same way; a string under four characters throws to readNativeFireInfo,
        // which returns null.
        if (!TextUtils.isEmpty(backOrder)) {
            backOrder = backOrder.substring(4, backOrder.length()).toString();
        }
        return backOrder;
    }


    /**
     * 读取随机数发生器数据
     */
    public static byte[] DPUVerRandom() {
        // The frame is logged through MLog when debugging and through android.util.Log always,
        // then returned as bytes.
        String sendOrder = "";


        if (MLog.isDebug)
            MLog.d(TAG, "" + sendOrder);
        Log.d(TAG, "" + sendOrder);

        return ByteHexHelper.hexStringToBytes(sendOrder);
    }


    /**
     * 安全
     * 点火反馈信息;
     **/
    public static String sendFixInfo(IPhysics mPhysics, String mSendData) {
        // sendFixMessage's reply, or null when it throws.
        String deviceInfo = null;
        try {
            return sendFixMessage(mPhysics, mSendData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }

    //发送安全密钥
    private static String sendFixMessage(IPhysics mPhysics, String backStr) {
        // Treats backStr as a ready hex frame, sends it up to three times and returns the first
        // non-empty raw reply without analysis; an empty frame gives "", and three empty replies
        // return the last one.
        String readStr = "";
        byte[] sendOrder = ByteHexHelper.hexStringToBytes(backStr);

        if (MLog.isDebug)
            MLog.d(TAG, "readDPUReqRandomNumber2405.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder));

        if (sendOrder.length <= 0) {
            return readStr;
        }

        String backOrder = "";

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mPhysics);
            backOrder = mPhysics.getCommand();

            if (TextUtils.isEmpty(backOrder))
                continue;
            break;
        }

        return backOrder;
    }


    //header + 功能号 + 数据长度 + 数据 + 校验 ;数据长度无法用下面这种方式生成,需要根据文件路径得到文件名字,再转16进制的长度的方式实现
    public static String  baseCommand(String strBackOrder, String fixOrder) {
        // Builds a hex frame of a total length, the UTF-8 bytes of strBackOrder preceded by their
        // 2-byte length, the 2-byte length of fixOrder followed by fixOrder, and an XOR over
        // everything before it. Every length is big-endian 16-bit via u16endian, and fixOrder is
        // counted as hex text, two characters per byte.
        byte daLength[] = new byte[2];
        byte two[] = new byte[2];
        byte four[] = new byte[2];

        int length = 0;
        // 08 总长度
        // 40 00 链接器命令
        // 0E 数据区长度
        // 06 长度
        // FFFFFF FFFFFF 数据区
        // 27 数据区长度
        // 01 数据区 版本号

        String aa = null;
        try {
            aa = strBackOrder;
            byte[] aa1 = aa.getBytes("UTF-8");
            u16endian(daLength, 0, aa1.length);
            length = length + aa1.length + 0;
            aa = ByteHexHelper.bytesToHexString(aa1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            aa = "";
        }

        String daLengthF = ByteHexHelper.bytesToHexString(daLength);//len

        u16endian(two, 0, fixOrder.length()/2);

        length = length + fixOrder.length()/2 ;
        String textCommand = ByteHexHelper.bytesToHexString(two);//len


        // Total is both payload lengths plus 7; strBackOrder "AB" (2 bytes) and fixOrder "0102" (2
        // bytes) give 11, written as 00 0B.
        u16endian(four, 0, length+1+2+2+2); //总长度  word 长度 + byte + word + word
        String sumLength = ByteHexHelper.bytesToHexString(four);

        // The same XOR value is also kept in packVerify.
        packVerify = ByteHexHelper.XOR("" + sumLength + "" + daLengthF + aa + textCommand + fixOrder);
        return "" + sumLength + "" + daLengthF + aa + textCommand + fixOrder + packVerify;

    }

    /**
     * 大端模式
     */
    public static void u16endian(byte[] b, int offset, int n) {
        // Writes the low 16 bits of n big-endian at offset and offset + 1; higher bits are
        // dropped, so n = 0x12345 writes 23 45.
        b[offset + 1] = (byte) (n & 0xff);
        b[offset] = (byte) ((n >> 8) & 0xff);
    }


    //读取底层固件忙不忙
    public static String readFirmwareBusy(IPhysics mPhysics) {

        // Sends 212A and returns the first non-empty raw reply without analysis; a null link or
        // empty frame gives "".
        String deviceInfo = "";
        if (mPhysics == null) {
            return deviceInfo;
        }
        byte[] sendOrder = MyFactory.creatorForOrderMontage().pid212A();

        if (MLog.isDebug)
            MLog.d(TAG, "readDataForObd().sendOrder=" + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return deviceInfo;
        }

        String backOrder = "";

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mPhysics);
            backOrder = mPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d(TAG, "readDataForObd().backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;
            break;
        }

        return backOrder;
    }


    //读取ISO15765通道
    public static String readISOForObd(IPhysics mPhysics) {

        // Same raw exchange as readFirmwareBusy with the pid2129 frame.
        String deviceInfo = "";
        if (mPhysics == null) {
            return deviceInfo;
        }
        byte[] sendOrder = MyFactory.creatorForOrderMontage().pid2129();

        if (MLog.isDebug)
            MLog.d(TAG, "readDataForObd().sendOrder=" + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return deviceInfo;
        }

        String backOrder = "";

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mPhysics);
            backOrder = mPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d(TAG, "readDataForObd().backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;
            break;
        }

        return backOrder;
    }

    //读取vin码
    public static String readVinForObd(IPhysics mPhysics) {

        // Same raw exchange as readFirmwareBusy with the pid2127 frame.
        String deviceInfo = "";
        if (mPhysics == null) {
            return deviceInfo;
        }
        byte[] sendOrder = MyFactory.creatorForOrderMontage().pid2127();

        if (MLog.isDebug)
            MLog.d(TAG, "readDataForObd().sendOrder=" + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return deviceInfo;
        }

        String backOrder = "";

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mPhysics);
            backOrder = mPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d(TAG, "readDataForObd().backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;
            break;
        }

        return backOrder;
    }

    /**
     * Same raw exchange with the pid2128 frame built from dataStr.
     */
    public static String readDataForObd(IPhysics mPhysics, String dataStr) {

        String deviceInfo = "";

        byte[] sendOrder = MyFactory.creatorForOrderMontage().pid2128(dataStr);

        if (MLog.isDebug)
            MLog.d(TAG, "readDataForObd().sendOrder=" + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return deviceInfo;
        }

        String backOrder = "";

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mPhysics);
            backOrder = mPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d(TAG, "readDataForObd().backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;
            break;
        }

        return backOrder;
    }


    //重通信
    public static String reReadAgreement(IPhysics mPhysics) {

        String deviceInfo = "";
        // Same raw exchange with the pid212B frame.
        byte[] sendOrder = MyFactory.creatorForOrderMontage().pid212B();

        if (MLog.isDebug)
            MLog.d(TAG, "readDataForObd().sendOrder=" + ByteHexHelper.bytesToHexString(sendOrder));


        if (sendOrder.length <= 0) {
            return deviceInfo;
        }

        String backOrder = "";

        for (int i = 0; i < 3; i++) {
            Tools.writeDPUCommand(sendOrder, mPhysics);
            backOrder = mPhysics.getCommand();

            if (MLog.isDebug)
                MLog.d(TAG, "readDataForObd().backOrder=" + backOrder);
            if (TextUtils.isEmpty(backOrder))
                continue;
            break;
        }

        return backOrder;
    }


    //读取PCA信息，当前未启用，直接返回false
    public static boolean aitBlankTestPCAMethod(IPhysics mIPhysics, int modeNum) {
        return false;
    }


    /**
     * Holds the arguments given to the first updateAsync call and picks the upgrade flow each time
     * it runs.
     */
    class UpdateDownloadBinRunable implements Runnable {
        String downBin_Path;
        String downBin_Name;
        boolean isEncryptDownloadBin = false;

        public UpdateDownloadBinRunable(String pDownBin_Path, String nDownBin_Name, boolean isEncryptDownloadBin) {
            downBin_Path = pDownBin_Path;
            downBin_Name = nDownBin_Name;
            this.isEncryptDownloadBin = isEncryptDownloadBin;
        }

        @Override
        public void run() {
            try {
                // Truck-only devices wait 2 s and use the hex flow; others use the 103 flow when
                // DeviceUtils marks the device for it, and the standard flow otherwise.
                if (Tools.isTruck() && !Tools.isCarAndHeavyduty()) {
                    Thread.sleep(2000);
                    updateDownloadBinHD(downBin_Path, downBin_Name, isEncryptDownloadBin);
                } else {
                    if (DeviceUtils.getInstance().getUpdate103Device()) {
                        updateDownloadBin103(downBin_Path, downBin_Name);
                        // The 103 mark is cleared only when that flow returns; an exception from
                        // it leaves the mark set.
                        DeviceUtils.getInstance().setUpdate103Device(false);
                    } else {
                        updateDownloadBin(downBin_Path, downBin_Name, isEncryptDownloadBin);
                    }
                }
            } catch (Exception e) {
                // Flows report their own outcomes; an exception thrown out of one is reported here
                // as DOWNLOADBIN_FAIL.
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_FAIL, 0, 0);
            }

        }
    }

    class GetDPUVersionRunable implements Runnable {

        private String serialNo;
        private String dir;

        public GetDPUVersionRunable(String serialNo, String dir) {
            this.serialNo = serialNo;
            this.dir = dir;
        }

        @Override
        public void run() {
            try {
                // Truck-only devices are reset first and read 1 s later; others first read and
                // store 2103 hardware info, reporting DPU_RESET_FAILED when that fails. The
                // version, possibly "", is sent with DOWNLOADBIN_VERSION, and any exception
                // becomes DPU_RESET_FAILED.
                if (Tools.isTruck() && !Tools.isCarAndHeavyduty()) {
                    String lPCState = resetDPU();
                    if (!lPCState.equalsIgnoreCase("")) {
                        mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_RESET_DPU_FAIL, "");
                        return;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    String version = readDPUDownloadbinVersionInfo2105(serialNo);
                    mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_VERSION, version);
                } else {
                    boolean bRet = readDPUHardwareInfo(serialNo, dir);

                    if (!bRet) {
                        mOnDownloadBinListener.OnDownloadBinListener(DPU_RESET_FAILED, "");
                        return;
                    }

                    String version = readDPUDownloadbinVersionInfo2105(serialNo);
                    mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_VERSION, version);
                }
            } catch (Exception e) {
                mOnDownloadBinListener.OnDownloadBinListener(DPU_RESET_FAILED, "");
            }
        }
    }

    class TestDPURunable implements Runnable {
        private boolean isDataSendTest;
        private boolean isDataSendTestRepeat;
        private boolean needSingleStepTest;
        private boolean isDiscontinuous;

        public TestDPURunable() {
            this(false, false, false, false);
        }


        /**
         * @param isDataSendTest       是否进行数据收发测试
         * @param isDataSendTestRepeat 是否进行数据循环收发测试
         * @param needSingleStepTest   数据收发测试的数据长度是否做增量处理，测试数据的兼容性
         * @param isDiscontinuous      接收的数据是否分包,测试分包数据完整性
         */
        public TestDPURunable(boolean isDataSendTest, boolean isDataSendTestRepeat, boolean needSingleStepTest, boolean isDiscontinuous) {
            this.isDataSendTest = isDataSendTest;
            this.isDataSendTestRepeat = isDataSendTestRepeat;
            this.needSingleStepTest = needSingleStepTest;
            this.isDiscontinuous = isDiscontinuous;
        }

        @Override
        public void run() {
            try {
                // Data test: on WiFi the sample is read from a file under external storage, up to
                // 256 bytes; on other links it stays empty, so the echo frames carry no sample
                // data.
                if (isDataSendTest) {
                    byte[] dataSample = new byte[256];
                    int sampleLen = 0;

                    if (DeviceFactoryManager.getInstance().getLinkMode() == DeviceFactoryManager.LINK_MODE_WIFI) {
                        String pDownBin_Path_test = Environment.getExternalStorageDirectory().getPath() + "/renvenix/dpu_wifi_test_sample.txt";
                        File fileSample = new File(pDownBin_Path_test);
                        InputStream inputStream = new FileInputStream(fileSample);
                        int tempLen;
                        while (sampleLen < 256) {
                            // A read of fewer than 256 bytes ends the loop, so normally one read
                            // fills the sample.
                            tempLen = inputStream.read(dataSample, sampleLen, 256);
                            sampleLen += tempLen;
                            if (tempLen < 256) break;
                        }
                        inputStream.close();
                    }

                    Boolean bRet = true;

                    // Repeat mode first checks the link with a 2103 read, then exchanges until one
                    // fails, reporting a counter and rates each round; the loop ends only on
                    // failure, reported as DPU_RESET_FAILED.
                    if (isDataSendTestRepeat) {

                        Tools.RateTestParameters parameters = new Tools.RateTestParameters();

                        // Times start at 1 so the first rate division is not by zero; a rate is
                        // sum × 1000 / time, e.g. 51200 bytes over 2000 gives 25600 per second.
                        parameters.sendDataStartTime = new Date().getTime();
                        parameters.receiveDataStartTime = new Date().getTime();
                        parameters.receiveDataTime = 1;
                        parameters.sendDataTime = 1;
                        bRet = DownloadBinUpdate.readDPUHardwareInfo(DeviceFactoryManager.getInstance().getCurrentDevice());
                        if (!bRet) {
                            mOnDownloadBinListener.OnDownloadBinListener(DPU_RESET_FAILED, "");
                            return;
                        }

                        // USB rounds use testDPUDeviceWithReadDPUHardwareInfo with the rate
                        // parameters; other links use testDPUDeviceWiFiSendAndReceive.
                        if (DeviceFactoryManager.getInstance().getLinkMode() == DeviceFactoryManager.LINK_MODE_USB) {
                            int count = 1;
                            do {
                                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_DATA_REPEAT_TEST, String.format(" 计数器= %d sendRate = %d byte PS  receiveRate = %d byte PS",
                                        count,
                                        parameters.sendDataSum * 1000L / parameters.sendDataTime,
                                        parameters.receiveDataSum * 1000L / parameters.receiveDataTime));
                                bRet = testDPUDeviceWithReadDPUHardwareInfo(mIPhysics, Arrays.copyOf(dataSample, sampleLen), false, null, parameters);

                                count++;
                                if (!bRet)
                                    break;
                            } while (true);
                            mOnDownloadBinListener.OnDownloadBinListener(DPU_RESET_FAILED, "");
                        } else {
                            int count = 1;
                            do {
                                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_DATA_REPEAT_TEST, String.format(" 计数器= %d sendRate = %d byte PS  receiveRate = %d byte PS", count, parameters.sendDataSum * 1000L / parameters.sendDataTime, parameters.receiveDataSum * 1000L / parameters.receiveDataTime));
                                if (needSingleStepTest) {

                                    // count is tested then incremented, and the length sent is the
                                    // new count, so rounds send 2, 3, 4… bytes; when count reaches
                                    // 1000, 2000 and so on the full sample is sent instead.
                                    // Lengths past 256 are padded with zero bytes by
                                    // Arrays.copyOf, and these rounds pass no rate parameters.
                                    if ((count++) % 1000 != 0) {
                                        //非1000的整数，数据长度递增
                                        bRet = testDPUDeviceWiFiSendAndReceive(mIPhysics,
                                                Arrays.copyOf(dataSample, (count)), false, null);

                                    } else {
                                        bRet = testDPUDeviceWiFiSendAndReceive(mIPhysics, Arrays.copyOf(dataSample, sampleLen), false, null);
                                    }

                                } else {

                                    if ((count++) % 5 != 0) {
                                        bRet = testDPUDeviceWiFiSendAndReceive(mIPhysics, Arrays.copyOf(dataSample, sampleLen), false, null, parameters);
                                    } else {
                                        bRet = testDPUDeviceWiFiSendAndReceive(mIPhysics, Arrays.copyOf(dataSample, sampleLen), false, null, parameters);
                                    }

                                }
                                if (!bRet) {
                                    break;//发送失败
                                }
                            } while (true);
                            mOnDownloadBinListener.OnDownloadBinListener(DPU_RESET_FAILED, "");
                        }

                    } else {
                        // Single mode: one exchange honouring isDiscontinuous; success is reported
                        // as DOWNLOADBIN_SUCCESS below.
                        bRet = testDPUDeviceWiFiSendAndReceive(mIPhysics, Arrays.copyOf(dataSample, sampleLen), isDiscontinuous, null);
                        if (!bRet)
                            mOnDownloadBinListener.OnDownloadBinListener(DPU_RESET_FAILED, "");
                    }

                    if (bRet)
                        mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_SUCCESS, "");
                } else {
                    // Without a data test: check the link with 2103, and on USB mark a reset
                    // pending and wait 1 s, so usbEnterTest follows the restart after the 2505
                    // reset.
                    boolean bRet = readDPUHardwareInfo(DeviceFactoryManager.getInstance().getCurrentDevice());

                    if (!bRet) {
                        mOnDownloadBinListener.OnDownloadBinListener(DPU_RESET_FAILED, "");
                        return;
                    }
                    if (DeviceFactoryManager.getInstance().getLinkMode() == DeviceFactoryManager.LINK_MODE_USB) {
                        DeviceFactoryManager.getInstance().setResetStatus(true);
                        Thread.sleep(1000);
                    }
                    // The link-type result of resetDPUDevice2505 decides usbEnterTest's outcome
                    // only when no reset is pending.
                    boolean bReset = DownloadBinUpdate.resetDPUDevice2505(DeviceFactoryManager.getInstance().getCurrentDevice());
                    usbEnterTest(bReset);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mOnDownloadBinListener.OnDownloadBinListener(DPU_RESET_FAILED, "");
            }

        }

    }

    class GetVehicleVoltageRunable implements Runnable {

        @Override
        public void run() {
            try {

                // A null device name, or one containing either listed string, gets
                // DPU_READ_VOLTAGE_NOT_SUPPORT without any command being sent.
                if (DeviceFactoryManager.getInstance().getDeviceName() == null || DeviceFactoryManager.getInstance().getDeviceName().contains("98454")
                        || DeviceFactoryManager.getInstance().getDeviceName().contains("98649")) {
                    mOnDownloadBinListener.OnDownloadBinListener(DPU_READ_VOLTAGE_NOT_SUPPORT, "");
                    return;
                }

                // The first 2120 field is passed on unchanged as the voltage value; null is
                // reported as DPU_RESET_FAILED.
                String version = readVehicleVoltageInfo();

                if (version == null) {
                    mOnDownloadBinListener.OnDownloadBinListener(DPU_RESET_FAILED, "");
                    return;
                }
                mOnDownloadBinListener.OnDownloadBinListener(DOWNLOADBIN_VEHICLE_VOLTAGE_VALUE, version);
            } catch (Exception e) {
                mOnDownloadBinListener.OnDownloadBinListener(DPU_RESET_FAILED, "");
            }
        }
    }

}
