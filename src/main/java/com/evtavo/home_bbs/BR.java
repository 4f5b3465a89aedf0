/*
 * Holds seven integer id constants, one per name, numbered zero to six.
 */
package com.evtavo.home_bbs;

public class BR {
    /**
     * Ids rise by one in alphabetical order of names.
     */
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int data = 2;
    public static final int event = 3;
    public static final int events = 4;
    public static final int state = 5;
    public static final int states = 6;
}
