package com.priridor.struct;

/**
 * 主界面系统列表中的一项
 */
public class SystemItem {
}
