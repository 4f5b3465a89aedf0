/*
 * Holds shared constants for the server link: WebSocket addresses for several environments, login
 * rejection codes and timing limits for connection checks. It also holds the JSON keys and
 * message-type codes exchanged over the socket, keys for diagnose messages, and REST base URLs
 * with endpoint paths for two feature groups. SERVER_URL_TEST is the only value built from another
 * constant, and it is still a compile-time constant.
 */
package com.belrelix.dollarfix.basic.websocket.constant;

public class Constants {

    /**
     * Three-character separator token. String.split treats # literally, so splitting on this value
     * needs no escaping.
     */
    public static class Common {
        public static final String COMMON_SPLIT = "###";
    }

    /**
     * Alternative WebSocket endpoints, one per environment. The local address shares its host with
     * LOCAL_SERVICE_IP, so moving the local server means changing both.
     */
    public static final String SERVER_URL_REAL = "ws://203.0.113.11:9090/";//正式环境
    public static final String SERVER_URL_LOCAL = "ws://192.168.135.198:9090/";//本地环境
    /**
     * These hold port numbers only, not full URLs, and must be concatenated into a ws address the
     * way SERVER_URL_TEST does.
     */
    public static final String SERVER_URL_BENZ_TEST_PORT = "28090";//benz测试环境的端口
    public static final String SERVER_URL_TOYOTA_TEST_PORT = "19090";//toyota测试环境的端口
    /**
     * Built by string concatenation from the port constant above, so switching the test target
     * means swapping which port constant is used here.
     */
    public static final String SERVER_URL_TEST = "ws://staging-host.example:" + SERVER_URL_TOYOTA_TEST_PORT + "/"; //测试环境
    public static final String LOCAL_SERVICE_IP = "192.168.135.198";//本地服务的ip
    /**
     * A separate endpoint with a path and no explicit port, unlike the environment URLs above,
     * which end in a slash after the port.
     */
    public static final String SERVER_URL = "ws://chat-gateway.example/ws";

    public static final int RESULT_CODE_LOGIN_CONFLICT = 401;//IM登录被拒：账号在别处登录（IM 的 error 消息 code 401）
    public static final int RESULT_CODE_LOGIN_BAN = 403;//IM登录被拒：账号被封禁

    /**
     * Read together with MAX_COUNT_FOR_CHECK_SOCKET_CONNECTED: if each check waits this long, ten
     * checks bound the total wait to 10 × 200 = 2000 of the same time unit.
     */
    public static final int DELAY_TIME_FOR_CHECK_SOCKET_CONNECTED = 200;//延迟时间
    public static final int MAX_COUNT_FOR_CHECK_SOCKET_CONNECTED = 10;//最大检测次数

    /**
     * TotalDataFromServerBean reads the message type under this snake-case key.
     * MsgToDiagnoseKey.MESSAGE_TYPE_KEY is a different camel-case key, and the two are not
     * interchangeable.
     */
    public static final String SERVER_COMMUNICATE_MSG_TYPE_KEY = "message_type";//后台交互消息类型key
    public static final String SERVER_COMMUNICATE_MSG_CONTENT_KEY = "msgContent";//后台交互消息内容key

    public static final String SERVER_COMMUNICATE_MSG_APP_ID = "appId";//应用id
    public static final String SERVER_COMMUNICATE_MSG_CATEGORY_ID = "categoryId";//分类id
    public static final String SERVER_COMMUNICATE_MSG_MODELS_ID = "models";//车型
    public static final String SERVER_COMMUNICATE_MSG_SERIES_ID = "series";//系类
    public static final String SERVER_COMMUNICATE_MSG_LANGUAGE_ID = "language";//语言
    public static final String SERVER_COMMUNICATE_MSG_MANUFACTURER = "manufacturer";//厂商
    public static final String SERVER_COMMUNICATE_MSG_SIGN = "sign";//签名
    public static final String SERVER_COMMUNICATE_MSG_APPID_KEY = "msgContent";//app id

    //后台交互的消息分类
    public static class ServerCommunicateDataType {
        /**
         * Type codes are strings, so compare them to getMsgType() with equals. A leading 1 marks
         * client-to-server and a leading 2 server-to-client, and a request and its reply share the
         * last digits, e.g. 10001 and 20001 for heartbeats.
         */
        public static final String TYPE_HEART_REQUEST = "10001";//客户端向服务器发送心跳
        public static final String TYPE_HEART_RESPONSE = "20001";//服务器向客户端发送心跳

        /**
         * An auth request 10002 is answered by 20002 on failure or 20003 on success, so a handler
         * must check both codes.
         */
        public static final String TYPE_AUTH_REQUEST = "10002";//客户端发送认证消息至服务器
        public static final String TYPE_AUTH_FAILED_RESPONSE = "20002";//服务端认证失败时返回
        public static final String TYPE_AUTH_SUCCESS_RESPONSE = "20003";//服务端认证成功时返回

        public static final String TYPE_SERVER_EXIT_RESPONSE = "20004";//后台自动退出
        public static final String TYPE_START_DIAGNOSE_REQUEST = "10003";//开始诊断
        public static final String TYPE_EXIT_DIAGNOSE_REQUEST = "10004";//退出诊断

        public static final String TYPE_COMMON_REQUEST = "10005";//普通请求
        public static final String TYPE_COMMON_RESPONSE = "20005";//普通响应

        public static final String TYPE_CLOSE_INVALID_CONNECTION_RESPONSE = "20006";//服务器强制关闭该链接
        public static final String TYPE_FUNCTION_LIST_REQUEST = "10006";//专用功能列表请求
    }

    /**
     * Field keys for messages in the diagnose flow, kept apart from the socket-level keys above.
     */
    public static class MsgToDiagnoseKey {
        public static final String MESSAGE_TYPE_KEY = "messageType";
        public static final String INPUT_TEXT_KEY = "inputText";
        public static final String BUTTON_TEXT_KEY = "text";
        public static final String BUTTON_VALUE_KEY = "clickValue";
    }


    /*-------------------------------------- 专用功能（Special Function） START -------------------------------------*/
    //专用功能交互ip地址及接口资源访问路径
    //测试环境
    public static final String SPECIAL_MODE_SERVER_INTERFACE_URL_TEST = "http://staging-host.example:18081/rest/special-function-service";
    //正式环境
    public static final String SPECIAL_MODE_SERVER_INTERFACE_URL_REAL = "https://prod-service.example/rest/special-function-service";
    //本地开发环境
    public static final String SPECIAL_MODE_SERVER_INTERFACE_URL_LOCAL = "http://192.168.135.198:8081/rest/special-function-service";
    //当前使用的地址
    public static final String SPECIAL_MODE_SERVER_INTERFACE_URL = "http://staging-host.example:18081/rest/special-function-service";

    //请求分类查询一级菜单（首页）
    public static final String SPECIAL_MODE_INTERFACE_QUERY_SERVICE_LIST = "/specialFunction/list";
    //查询厂商
    public static final String SPECIAL_MODE_INTERFACE_QUERY_MAKE = "/specialFunction/manufacturer";
    //查询地区
    public static final String SPECIAL_MODE_INTERFACE_QUERY_AREA = "/specialFunction/area";
    //租户验证
    public static final String SPECIAL_MODE_INTERFACE_TENANT_VALIDATION = "/specialFunction/tenantValidation";
    //查询型号
    public static final String SPECIAL_MODE_INTERFACE_QUERY_MODEL = "/specialFunction/models";
    //查询车辆配置信息
    public static final String SPECIAL_MODE_INTERFACE_QUERY_CONFIGURATION = "/specialFunction/vehicle";
    //查询历史数据
    public static final String SPECIAL_MODE_INTERFACE_HISTORY_DATA = "/specialFunction/getConfig";
    //保存历史数据
    public static final String SPECIAL_MODE_INTERFACE_SAVE_DATA = "/specialFunction/saveConfig";

    //成功响应
    public static final String SERVER_INTERFACE_REQUEST_OK_CODE = "200";
    /*-------------------------------------- 专用功能（Special Function） END -------------------------------------*/



    /*-------------------------------------- 钥匙匹配（Key Matching） START -------------------------------------*/
    //钥匙匹配交互ip地址及接口资源访问路径
    //测试环境
    public static final String KEY_MATCHING_SERVER_INTERFACE_URL_TEST = "http://staging-host.example:18081/rest/special-function-service";
    //正式环境
    public static final String KEY_MATCHING_SERVER_INTERFACE_URL_REAL = "https://prod-service.example/rest/special-function-service";
    //本地开发环境
    public static final String KEY_MATCHING_SERVER_INTERFACE_URL_LOCAL = "http://192.168.135.198:8081/rest/special-function-service";
    //当前使用的地址
    public static final String KEY_MATCHING_SERVER_INTERFACE_URL = "http://staging-host.example:18081/rest/special-function-service";

    //查询厂商
    public static final String KEY_MATCHING_INTERFACE_QUERY_MAKE = "/keyProgramming/manufacturer";
    //查询年份
    public static final String KEY_MATCHING_INTERFACE_QUERY_YEAR = "/keyProgramming/years";
    //查询车型
    public static final String KEY_MATCHING_INTERFACE_QUERY_MODEL = "/keyProgramming/model";
    //查询功能列表
    public static final String KEY_MATCHING_INTERFACE_QUERY_FUNCTION_LIST = "/keyProgramming/functions";
    //查询钥匙类型
    public static final String KEY_MATCHING_INTERFACE_QUERY_KEY_TYPE = "/keyProgramming/type";
    /*-------------------------------------- 钥匙匹配（Key Matching） END -------------------------------------*/

}
