package com.evtavo.diagnosebase.bean;

/**
 * A photo picked in the photo selector.
 */
public class PhotoInfo {
}
