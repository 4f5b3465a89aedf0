/*
 * Fixed integer ids for binding variable names, used to identify variables: _all is 0 and the
 * other six are numbered 1 to 6 in alphabetical order.
 */
package com.belrelix.dollarfix.df51.mine;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int data = 2;

  public static final int event = 3;

  public static final int events = 4;

  public static final int state = 5;

  public static final int states = 6;
}
