package com.priridor.struct;

/**
 * 故障码列表中的一项
 */
public class FaultCodeItem {
}
