/*
 * Assigns fixed ids 0 to 6 to the names _all, bean, data, event, events, state and states.
 */
package com.belrelix.dollarfix.df51.service;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int data = 2;

  public static final int event = 3;

  public static final int events = 4;

  public static final int state = 5;

  public static final int states = 6;
}
