package com.priridor.struct;

/**
 * 快速测试结果中的一项
 */
public class QuickTestItem {
}
