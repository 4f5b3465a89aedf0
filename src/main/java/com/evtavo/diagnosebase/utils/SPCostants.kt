package com.evtavo.diagnosebase.utils

//登录时用户名
const val LOGIN_USERNAME = "login_username"

//登录时用户密码
const val LOGIN_PASSWORD = "login_password"

//用户主动登录的状态
const val LOGIN_STATE_LOGIN = "1"

//用户退出登录的状态
const val LOGIN_STATE_OUT = "0"

//用户登录状态
const val LOGIN_STATE = "login_state"

//用户是否允许自动登录
const val LOGIN_AUTO = "if_auto_login"

//语言
const val CC = "cc"

//订阅计划
const val DIAG_PLAN = "DiagPlan"

//用户ID
const val USER_ID = "user_id"

//用户公里
const val MEASURESION = "Measuresion"

//用户头像
const val AVATAR = "account_avatar"

//用户邮箱
const val USER_EMAIL = "account_email"

//用户昵称
const val USER_NAME = "account_user_name"

//经销商id
const val APP_ID = "app_id"

//经销商ID值
const val APP_ID_VALUE = "6021"

//用户token
const val TOKEN = "token"

//GOLO平台用户密钥
const val GOLO_TOKEN = "golo_token"

//授权状态
const val AUTH_STATE = "auth_state"

//当前IM连接状态
const val IM_TEST_STATE = "im_test_state"

//车辆vin码
const val CARVIN = "car_vin"

//车牌号码
const val CARREMARK = "car_remark"

//账号生日
const val BIRTHDAY = "user_birthday"

//账号生日位置
const val BIRTHDAY_POSITION = "user_birthday_position"

//账号职业
const val USER_JOB = "user_job"

//账号关于页面
const val USER_ABOUT = "user_about"

//经销商认证信息---企业地址
const val ADDRESS_LINE1 = "address_line1"

//经销商认证信息---企业地址
const val ADDRESS_LINE2 = "address_line2"

//经销商认证信息---企业地址-市
const val ADDRESS_CITY = "address_city"

//经销商认证信息---企业地址-县
const val ADDRESS_DISTRICT = "address_district"

//经销商认证信息---企业地址-省
const val ADDRESS_PROVINCE = "address_province"

//经销商认证信息---企业地址-国家
const val ADDRESS_COUNTRY = "address_country"

//经销商认证信息---企业地址邮编
const val COMPANY_ZIPCODE = "company_zipcode"

//经销商认证信息---企业地址-省市区州中文
const val ADDRESS_PROVINCE_ZH = "address_province_zh"

//经销商认证信息-审核状态
const val FACTORY_SAVED_STATE = "factory_saved_state"

//TPMS--进厂串号
const val SERIAL_NO = "serialNo"

//TPMS--进厂串号
const val TPMS_SERIAL_NO = "TpmsGunSerialNo"
/**
 * 标定进厂时--上传服务器的串号
 */
const val REAL_SERIAL_NO = "real_serialNo"

//经销商认证信息-已上传串号列表
const val FACTORY_UPLOADED_SERIAL_LIST = "factory_uploaded_serial_list"

//经销商认证信息-企业名称
const val COMPANYNAME = "companyName"

//经销商认证信息-企业地址
const val COMPANYADDRESS = "companyAddress"

//经销商认证信息-企业传真
const val COMPANYFAX = "companyFax"

//经销商认证信息-企业邮箱
const val COMPANYEMAIL = "companyEmail"

//经销商认证信息-企业电话
const val COMPANYPHONENUMBER = "companyPhoneNumber"

//经销商认证信息-车牌号
const val LICENSEPLATENUMBERDIAG = "licensePlateNumberDiagnew"

//用户的所有车辆vin码VIN_LIST
const val VIN_LIST = "vin_list"

//用户的所有车辆车牌PLATELIST
const val PLATELIST = "plate_list"

//用户车辆车牌列表
const val PLATE_LIST = "plate_list"

//报告中的维修类型
const val REPORT_REPAIR_TYPE = "repair_type"

//FCA_REGION
const val FCA_REGION = "FCA_REGION"

//经销商认证信息---营业开始时间
const val START_BUSINESS_TIME = "start_time"

//经销商认证信息---营业结束时间
const val END_BUSINESS_TIME = "end_time"

//维修单号
const val REPAIR_ORDER_NO = "repair_order_no"

//经销商认证信息--店铺类型
const val STORE_TYPE = "store_type"

//单位制
const val MEASURE_UNIT = "MeasureUnit"

//经销商认证信息---最后一次选择的报告测试人员
const val REPORT_TESTER = "report_tester"

//经销商认证信息---最后一次选择的报告客户名称
const val REPORT_CUSTOMER_NAME = "report_customer_name"

//经销商认证信息---测试人员列表
const val TESTER_LIST = "testers"

//是否显示概率的tip
const val IS_SHOW_TIP_SAMPLE_DS = "is_show_tip_sample_ds"


//维修诊断--多执行器功能当前选择的传感器
const val REPORT_SENSING_HTML = "report_sensing_html"

//维修诊断--多执行器功能当前推荐的诊断价格
const val REPORT_DIAG_SERVICE_FEE = "report_diag_service_fee"

//维修诊断--多执行器功能当前推荐的logo路径
const val REPORT_LOGO_PATH = "report_logo_path"

//维修诊断--多执行器功能当前列表选择的图片路径
const val REPORT_SELECT_IMAGE_PATH = "report_select_image_path"

//诊断界面--上次选择的测试人员
const val LAST_TESTER = "last_tester"
