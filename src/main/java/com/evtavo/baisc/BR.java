/*
 * Fixed integer ids for data binding variable names, where id 0 is reserved for _all.
 */
package com.evtavo.baisc;

/**
 * 数据绑定BR类
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int data = 2;

  public static final int event = 3;

  public static final int events = 4;

  public static final int state = 5;

  public static final int states = 6;
}
