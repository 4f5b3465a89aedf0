/*
 * Lists the OBD diagnostic functions, each with a numeric id and a display description, and turns
 * an id back into its constant.
 */
package com.evtavo.diagserver.server

/** OBD功能类型
 *
 */
enum class OBDFunctionType(var function: Int, var description: String){
    NONE(-1,"NONE"),

    //读取数据流
    DATA_STREAM(1,"读取数据流"),

    //读取冻结帧（定格）
    FREEZE_CODE(2,"读取冻结珍"),

    //读取故障码
    FAULT_CODE(3,"读取故障码"),

    //清除故障码
    CLEAR_CODE(4,"清除故障码"),

    //氧传感器
    OXYGEN_SENSOR(5,"氧传感器"),

    //面板监控
    BOARD_MONITOR(6,"面板监控"),

    //EVAP(Mode &08) 测试
    EVAP_TEST(7,"EVAP(Mode &08)"),

    //获取版本信息
    VERSION_INFO(8,"获取版本信息");


    /**
     * This is an instance method. It maps ids -1 through 8. For example, 5 gives OXYGEN_SENSOR,
     * while 0, 9 or any other unlisted id falls back to NONE, the same result as -1.
     */
    fun getFunctionType(type: Int): OBDFunctionType {
        return when(type){
            -1-> NONE
            1-> DATA_STREAM
            2-> FREEZE_CODE
            3-> FAULT_CODE
            4-> CLEAR_CODE
            5-> OXYGEN_SENSOR
            6-> BOARD_MONITOR
            7-> EVAP_TEST
            8-> VERSION_INFO
            else -> NONE
        }
    }
}
