/*
 * Holds seven integer constants, numbered 0 through 6 in declaration order, one per listed name.
 */
package com.belrelix.dollarfix.elm327;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int data = 2;

  public static final int event = 3;

  public static final int events = 4;

  public static final int state = 5;

  public static final int states = 6;
}
