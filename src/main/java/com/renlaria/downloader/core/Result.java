/*
 * Outcome of a Transfer call: success, failure or a stop by pause.
 */
package com.renlaria.downloader.core;

/**
 * How a Transfer call ended.
 */
public enum Result {
    SUCCESS,
    FAILED,
    PAUSED
}
