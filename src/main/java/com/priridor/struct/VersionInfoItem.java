package com.priridor.struct;

/**
 * 版本信息页的数据
 */
public class VersionInfoItem {
}
