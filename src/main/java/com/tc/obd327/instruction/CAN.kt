package com.tc.obd327.instruction

/**
 * CAN相关指令
 */
object CAN {

    /**
     * 设置一个扩展地址并触发模块。
     * @summary 一旦设置了扩展地址，模块将自动添加请求的地址（xx十六进制字节）作为发送和接收传出消息中的第一个字节。
     * @param addr
     */
    @JvmField
    @Deprecated("")
    val useCanExtAddr = { addr: String -> "AT CEA $addr" }

    /**
     * 当扩展地址活动时，这个命令开启或关闭过滤和流控制的自动格式化。
     * @param value
     */
    @JvmField
    val automaticFormat = { value: Int -> "AT CAF$value" }

    /**
     * 设置节点传入数据包的CAN标识符过滤模式。
     * @param pattern
     */
    @JvmField
    val setCanHardwareFilterPattern = { pattern: String -> "AT CF $pattern" }

    /**
     * “0”使流控制处于关闭状态，“1”将流控制为自动模式（不需要用户输入），
     * “2”在进行多帧消息传递时要求用户在继续之前输入一个密钥。
     * @param value
     */
    @JvmField
    val flowControl = { value: Int -> "AT CFC$value" }

    /**
     * 关闭CAN扩展地址。
     */
    @JvmField
    @Deprecated("")
    val turnOffCanExtAddr = "AT CEA"

    /**
     * 设置节点传入数据包的CAN标识符掩码。
     * @param mask
     */
    @JvmField
    val setCANHardwareFilterMask = { mask: String -> "AT CM $mask" }

    /**
     * 设置CAN标识符的优先级字节。
     * @param hh
     */
    @JvmField
    val setCANPriority = { hh: String -> "AT CP $hh" }

    /**
     * 设置CAN接收地址过滤模式。
     * @param pattern
     */
    @JvmField
    val setCANHardwareFilter = { pattern: String -> "AT CRA $pattern" }

    /**
     * 返回CAN状态计数。
     */
    @JvmField
    val showCANStatusCounts = "AT CS"

    /**
     * 开启或关闭静默监听模式。
     * @param mode
     */
    @JvmField
    @Deprecated("")
    val silentMonitor = { mode: Int -> "AT CSM$mode" }

    /**
     * 显示CAN消息的长度。
     * @param mode
     */
    @JvmField
    val displayDLC = { mode: Int -> "AT D$mode" }

    /**
     * 设置包含流量控制消息数据字节的两个十六进制数字（xx十六进制格式）
     * @param data
     */
    @JvmField
    val setFlowControlData = { data: String -> "AT FC SD $data" }

    /**
     * 设置包含流控制消息目标地址的字段。
     * @param header
     */
    @JvmField
    val setFlowControlHeader = { header: String -> "AT FC SH $header" }

    /**
     * 当流控制打开时，这个命令控制流控制模式。
     * 流程控制允许节点向目标设备发送额外的CAN数据请求信息，允许发送多帧CAN消息
     * @param mode
     */
    @JvmField
    val setFlowControlMode = { mode: String -> "AT FC SM $mode" }

    /**
     * 设置协议选项和波特率。
     * @param options
     * @param baudRate
     */
    @JvmField
    val setProtocolOptionsAndBaudRate = { options: String, baudRate: String -> "AT PB $options $baudRate" }

    /**
     * 发送RTR（远程传输请求）消息。
     */
    @JvmField
    val sendRTRMsg = "AT RTR"

    /**
     * 开启或关闭可变DLC。
     * @param mode
     */
    @JvmField
    val variableDLC = { mode: Int -> "AT V$mode" }
}
