package com.priridor.struct;

/**
 * 菜单列表中的一项
 */
public class MenuItem {
}
