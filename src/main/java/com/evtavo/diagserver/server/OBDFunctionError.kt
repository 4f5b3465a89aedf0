/*
 * Lists OBD function error codes 101 to 105 plus NONE for 0, and turns an integer code back into
 * its constant.
 */
package com.evtavo.diagserver.server

/**ECU注释码-接口属性
 * 错误码和方法名为OBD中所提供
 *  */
enum class OBDFunctionError(code:Int) {
    NONE(0),

    //小盒子与手机连接失败，表示车辆不支持OBD，盒子逻辑处理
    GOX_GOX_ERRO(101),

    //手机与小盒子之间的连接失败，诊断端逻辑处理
    SMART_BOX_ERROR(102),

    //用户取消连接小盒子操作，诊断端逻辑处理
    CONNECT_CANCEL(103),

    //autoSearch时，用户主动中断了搜索，诊断端逻辑处理
    AUTOSEARCH_CANCEL(104),

    //ECU注释码不通，盒子逻辑处理
    ECU_FAIL(105);

     /**
      * This is an instance method, so it is called on any constant. For example, 102 returns
      * SMART_BOX_ERROR, and 0 or any unlisted code returns NONE.
      */
     fun getFunctionError(type:Int):OBDFunctionError{
        return  when(type){
            101-> GOX_GOX_ERRO
            102-> SMART_BOX_ERROR
            103-> CONNECT_CANCEL
            104-> AUTOSEARCH_CANCEL
            105-> ECU_FAIL
            else -> NONE
        }
    }




}
