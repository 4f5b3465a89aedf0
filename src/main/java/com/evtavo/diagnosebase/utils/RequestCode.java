/*
 * Holds the int codes that tag requests and operations in the app, one public static final field
 * each, with no methods or state. Values cluster by leading digit: 1xxxx for init, favourites and
 * car icons, 2xxxx for update checks, report upload and remote work, 3xxxx mostly for the user
 * profile, 4xxxx for the golo device and friend lists, 5xxxx mostly for problem reports and
 * consultations, and 6000x or 6000xx for diagnosis data. Each field is a compile-time constant, so
 * Java copies its value into every class that reads it, and changing a value means rebuilding
 * those classes too.
 */
package com.evtavo.diagnosebase.utils;

/**
 * No two fields share a value, so a code identifies exactly one field. Codes within a block are
 * not declared in numeric order, so before adding one, search the whole class for the number.
 */
public class RequestCode {
    /**
     * 初始化应用信息
     */
    public static final int INIT_INITEXT = 10001;
    /**
     * 添加收藏
     */
    public static final int ADD_FAVORITES = 10002;
    /**
     * 删除收藏
     */
    public static final int DEL_FAVORITES = 10003;
    /**
     * 获取车辆缺省图片
     */
    public static final int GET_LATEST_CARICON = 10004;
    /**
     * 1.检测软件版本更新 2.检测车型库版本更新
     */
    public static final int REQ_CHECK_FIRST_RUN = 20000;
    /**
     * 上传重工信息
     */
    public static final int REQ_UPLOADREPORT_REMOTE = 20011;
    /**
     * 打印车辆报告分享
     */
    public static final int REQ_REMOTE_REPORT = 30006;
    /**
     * 遥远诊断获取扩展的地址
     */
    public static final int REQ_REMOTE_GETADDRESS = 20014;
    /**
     * 打印车辆报告分享到我的车车
     */
    public static final int REQ_PRINT_DATA = 20013;
    /**
     * 获取用户信息
     */
    public static final int REQ_GET_PERSONINFO = 30003;
    /**
     * 修改用户信息
     */
    public static final int REQ_SET_PERSONINFO = 30004;
    /**
     * 修改用户头像
     */
    public static final int SET_USER_FACE_IMAGE = 30005;
    /**
     * 获得我绑定设备的用户
     */
    public static final int REQ_REMOTE_CARUSERMESSAGE = 20015;
    /**
     * 软件启动获取更新内容
     */
    public static final int REQ_QUERY_REPORT = 30001;
    /**
     * 修改用户性别
     */
    public static final int REQ_CHANGE_SEX_CODE = 30002;
    /**
     * 查找所有需要删除的离线文件
     */
    public static final int DELETE_ALL_OBSOLETE_FILE = 50001;
    // 车辆查询
    /**
     * 获取品牌名字
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_QUERY = 60004;

    /**
     * 下载diagInfo动态库
     */
    public static final int DIAGNOSE_DownloadDiagMultFile = 60009;

    /**
     * 根据车辆ID上传车辆信息到服务器接口
     */
    public static final int DIAGNOSE_UploadCarInfo = 600028;

    /**
     * GET_ADVERTISING falls in the five-digit 6000x diagnosis block, between 60006 and 60008 in
     * value though not in position.
     */
    public static final int GET_ADVERTISING = 60007;

    /**
     * 根据SoftPackageId获取Secretkey
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_GET_SECRET_KEY = 600029;


    /**
     * 离线更新课程信息
     */
    public static final int GET_ADAS_INFO = 600020;
    /**
     * RELOGIN_IM takes 50002, next after REQ_CHECK_FIRST_RUN_WITH_CACHE (50000) and
     * DELETE_ALL_OBSOLETE_FILE (50001), although it is declared among the 6xxxx codes.
     */
    public static final int RELOGIN_IM = 50002;
    /**
     * DTC故障分析帮助申请URL
     */
    public static final int DTCORFUNCTIONHELP_GETURL = 60001;
    /**
     * 下载DTC故障分析及功能介绍文件
     */
    public static final int DTCORFUNCTIONHELP_DOWN = 60002;
    /**
     * 查询服务器网添信息接口名,接口方法名,xml字段
     */
    public static final int DIAGNOSE_QUERY_WEBSITE = 60003;
    /**
     * 车辆注册
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_UPLOAD = 60005;
    /**
     * 获取kys脚本
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_ZIPFILE = 60006;
    /**
     * ecu上传元数据 (ecu.cdc和ecu.ini)接口
     */
    public static final int DIAGNOSE_UploadEcuFile = 60008;


    // 查询车辆DTC
    public static final int DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT = 600015;
    // 在线激活
    public static final int DIAGNOSE_TRANSDIAGInfo_ONLINE_ATITH = 600016;

    /**
     * 在线激活new
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_ONLINE_ATITH_With_JSON = 600043;

    /**
     * 根据车辆VIN码 查询DTS数据
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_SQ_QUERY_Info = 600045;

    /**
     * 信息轮询测试使用
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_SQ_INFO = 600044;

    /**
     * 查询DTC提示信息 new
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT_With_JSON = 600042;


    // 是否更新车标ICON
    public static final int UPDATE_CARICON = 10000;
    // 是否更新车标ICON
    public static final int UPDATE_CARICON_NOHIDE = 600012;

    /**
     * Carries its own six-digit code, separate from GET_LATEST_CARICON (10004), so the two
     * requests can be told apart by number alone.
     */
    public static final int GET_LATEST_CARICON_NOHIDE = 600013;
    /**
     * Takes 600014, the next code after GET_LATEST_CARICON_NOHIDE.
     */
    public static final int GET_LATEST_CARICON_NOHIDE_ENFORCE_LOADCARANDHEAVY = 600014;


    // 是否更新Carinfo和headicon
    public static final int UPDATE_CARICON_NOHIDE_ENFORCE = 600017;
    // 更新重工车图标
    public static final int UPDATE_HENVY_CARICON_ENFORCE = 600018;

    //注册adas获取厂家上传配置
    public static final int REGISTER_ADAS_INFO = 600019;
    //获取所有的二级课程信息
    public static final int GET_DIAGNOSE_BASE_INFO_LIST = 600021;
    //GetInterfacelsit
    public static final int GET_INTER_FACE_LIST = 600022;

    //浅诊获取命令
    public static final int GET_COMMAND_LIST = 600023;
    /**
     * 获取车型库列表
     */
    public static final int GET_DIAGNOSE_BASE_MODEL_LIST = 600024;
    /**
     * Uses 600025, inside the run 600021 to 600027 that holds the course, interface, command and
     * model list codes.
     */
    public static final int GET_SOFT_CONTAIN_FILTER_AREA = 600025;

    //checkDiagInfo
    public static final int DIAGNOSE_TRANSDIAGInfo_CHECK_DIAG_SOFT_VERSION = 600026;
    //从识别页跳转到课程页
    public static final int GET_DIAGNOSE_BASE_INFO_LIST_BY_BASE_ID = 600027;

    //获取密钥
    public static final int DIAGNOSE_TRANSDIAGInfo_SKY_GETDATA_KEY = 600030;

    /**
     * 获取密钥 SKU
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_SKY_REFRESH_TOKEN = 600031;

    /**
     * 上传诊断报告
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_SKY_UPLOAD_REPORT = 600032;

    /**
     * 插入DS匹配关系
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_SKY_MATCH_KEY_INSERT = 600033;

    //获取比对key请求
    public static final int DIAGNOSE_TRANSDIAGInfo_SKY_MATCH_KEY_REQUEST= 600034;

    //DTC_DS数据上传请求及校验
    public static final int DIAGNOSE_TRANSDIAGInfo_UPLOAD_DTC_DS_REQUEST= 600036;

    //DTC_DS数据下载请求
    public static final int DIAGNOSE_TRANSDIAGInfo_GET_DTC_DS_REQUEST= 600035;

    /**
     * 判断车型文件是否需要下载
     */
    public static final int DIAGNOSE_TRANSDIAGInfo_Multi_FILE_DL_REQUEST= 600037;

    /**
     * 下载Adas信息
     */
    public static final int GET_ADAS_HD_INFO= 600038;

    //获取车型库根据各级ID
    public static final int  GET_LATEST_CARICON_NOHIDE_COMMONLY = 600039;
    /**
     * 公共数据
     */
    // 检测更新
    public static final int REQ_CHECK_FIRST_RUN_WITH_CACHE = 50000;
    /**
     * golo
     */
    // 获得我绑定设备的用户
    public static final int REQ_GET_TARGETDETAIL = 40001;
    // 刷新我的诊断仪设备
    public static final int REQ_GET_GOLO_RELOAD_BIND = 40002;
    // 刷新我的关注
    public static final int REQ_GET_GOLO_RELOAD_ATTENTION = 40003;
    // 获取公共数据平台的信息
    public static final int REQ_GET_GOLO_PUB_ID = 40004;
    // 获取我绑定设备的信息
    public static final int REQ_GET_GOLO_SINGLE_BIND = 40005;
    // 获取已解绑设备的信息
    public static final int REQ_GET_GOLO_SINGLE_UNBIND = 40006;
    // 获取单个远程用户信息
    public static final int REQ_GET_GOLO_SINGLE_REMOTE = 40007;
    // 获取列表的绑定数据
    public static final int REQ_GET_GOLO_BIND = 40008;
    // 获取列表的已迭换设备信息
    public static final int REQ_GET_GOLO_ATTENTION = 40009;
    // 获取远程列表的诊断信息
    public static final int REQ_GET_GOLO_REMOTEORDER = 40010;
    // 获取列表的擅用信息
    public static final int REQ_GET_GOLO_REMIND = 40011;
    // 校验
    public static final int VAIL_FRREND = 40027;
    // 获取列表的历史诊断记录
    public static final int REQ_GET_GOLO_DIAGHISTORY = 40012;
    // 获取单个车辆信息
    public static final int REQ_GET_GOLO_SINGLE_ATTENTION = 40013;
    //评价
    public static final int REQ_GET_GOLO_APPRAISE = 40014;
    //加载db messagelist
    public static final int REQ_LOAD_DB_MESSAGELIST = 40015;
    //更新 db bindlist
    public static final int REQ_UPDATE_DB_BINDLIST = 40016;
    //获取所有未读信息
    public static final int REQ_GET_BIND_TIP = 40017;
    //更新所有未读信息
    public static final int REQ_UPDATE_BIND_TIP = 40018;
    //下载视频
    public static final int GOLO_DOWNLOAD_VIDEO = 40019;
    //添加好友
    public static final int GOLO_ADD_FRIEND = 40023;
    //远程诊断
    public static final int ORDER_REMOTE_DIAG = 40024;
    //刷新好友
    public static final int GOLO_FRIEND_LIST_RELOAD = 40021;
    //异常事件
    public static final int BUSINESS_NEW_EVENT_LOGS = 50018;
    //更新用户信息
    public static final int UPDATE_USERINFO = 40029;
    //GET_ORDER_LIST_BY_TECH未回复工单
    public static final int GET_ORDER_LIST_BY_TECH = 40025;
    //技改
    public static final int GET_VECIFICATION = 40026;
    //刷新Adapter
    public static final int REFRESH_ADAPTER = 40032;
    //搜索SN
    public static final int GOLO_SEARCH_SN = 40033;



    /**
     * 欧洲亚洲中国美洲问答
     */
    public static final int PROBLEM_REPORT_GET_CHINA = 50011;
    /**
     * The four regional question lists run from 50011 to 50014 in the order China, Asia, America,
     * Europe, which is not the order of the heading comment above.
     */
    public static final int PROBLEM_REPORT_GET_ASIA = 50012;
    public static final int PROBLEM_REPORT_GET_AMERICA = 50013;
    /**
     * Europe ends the regional block at 50014; the next code, 50015, is the reply code, not
     * another region.
     */
    public static final int PROBLEM_REPORT_GET_EUROPE = 50014;
    /**
     * Posting a reply uses 50015, while replying to someone else's post has its own code,
     * PROBLEM_REPORT_REPLY_TO_OTHERS.
     */
    public static final int PROBLEM_REPORT_REPLY = 50015;
    /**
     * Returns the user's own replies, kept apart from PROBLEM_REPORT_GET_MINE (50010), the "my
     * Q&A" list.
     */
    public static final int PROBLEM_REPORT_GET_OWN_REPLYLIST = 50016;
    /**
     * Problem-report history uses 50017, while consultations have their own history code,
     * CONSULT_HISTORY_MESSAGE (50065).
     */
    public static final int PROBLEM_REPORT_GET_HISTORY_MESSAGES = 50017;
    /**
     * Skips 50018, which BUSINESS_NEW_EVENT_LOGS already holds in the golo block, and takes 50019.
     */
    public static final int PROBLEM_REPORT_REPLY_TO_OTHERS = 50019;
    /**
     * Label lookup for problem reports; its consultation twin is CONSULT_REPORT_GET_LABEL at
     * 50063. Codes 50059 to 50065 hold the search, label and history codes for both features.
     */
    public static final int PROBLEM_REPORT_GET_LABEL = 50064;

    /**
     * 我的问答
     */
    public static final int PROBLEM_REPORT_GET_MINE = 50010;

    /**
     * 高级问答
     */
    public static final int PROBLEM_REPORT_GET_ADVANCED_SEARCH = 50062;

    /**
     * 名称空
     */
    public static final int PROBLEM_REPORT_GET_SEARCH_NAME = 50061;

    /**
     * 欧洲亚洲中国美洲咨询
     */
    public static final int CONSULT_REPORT_GET_MINE = 50020;
    /**
     * Consultation list codes run from 50020 to 50022, right after the problem-report block, and
     * then jump to 50063 and 50065 for label and history.
     */
    public static final int CONSULT_REPORT_GET_HOST = 50021;
    public static final int CONSULT_REPORT_GET_TECH = 50022;
    public static final int CONSULT_REPORT_GET_LABEL = 50063;
    /**
     * 50065 is the highest code in the 5xxxx block so far, so a new code above it cannot clash
     * with another 5xxxx code.
     */
    public static final int CONSULT_HISTORY_MESSAGE = 50065;

    /**
     * 高级咨询
     */
    public static final int CONSULT_REPORT_GET_ADVANCED_SEARCH = 50060;

    /**
     * 名称空
     */
    public static final int CONSULT_REPORT_GET_SEARCH_NAME = 50059;

    /**
     * The report and record codes continue the 2xxxx block from 20017 up to 20023, in declaration
     * order.
     */
    public static final int REQ_UPLOADREPORT_CREATE = 20017;

    public static final int REQ_WEBQUERYRESULT_WRITE = 20018;

    public static final int REQ_GETLASTRECORD = 20019;

    public static final int REQ_UPLOADLICENSEICON = 20020;

    /**
     * Cloud report upload takes 20021, separate from REQ_UPLOADREPORT_REMOTE (20011) and
     * REQ_UPLOADREPORT_CREATE (20017).
     */
    public static final int REQ_UPLOADCLOUDREPORT = 20021;

    public static final int REQ_SAVE_UPLOAD_HISTORY_REPORT = 20022;


    /**
     * Sits next to REQ_SAVE_UPLOAD_HISTORY_REPORT (20022), so saving and uploading a history
     * report carry separate codes.
     */
    public static final int REQ_UPLOAD_HISTORY_REPORT = 20023;

    /**
     * These golo refresh and notify codes fill gaps left in the 4xxxx block: 40031, 40030, 40028,
     * 40022 and 40020.
     */
    public static final int UPDATA_TIP_NUM = 40031;
    public static final int UPDATE_ORDER = 40030;
    public static final int MESSAGE_NOTIFYDATACHANGED = 40028;
    /**
     * Friend notify and delete use the six-digit codes 600011 and 600010, not 4xxxx like the other
     * golo friend codes, so by number they fall in the diagnosis range.
     */
    public static final int FRIEND_NOTIFYDATACHANGED = 600011;
    public static final int GOLO_FRIEND_DELETE = 600010;
    public static final int GOLO_SEARCH_FRIENDS =  40022;
    /**
     * 40020 sits next to GOLO_FRIEND_LIST_RELOAD at 40021 and GOLO_SEARCH_FRIENDS at 40022.
     */
    public static final int GOLO_FRIEND_LIST =  40020;
}
