/*
 * Hands out the shared command builder, so every caller draws on one counter, and a new Analysis
 * on each call.
 */
package com.evtavo.connect.physics.downloadbin.util;

/**
 * Gives the DPU command builder and a parser of the answers.
 */
public class MyFactory {

    public static OrderMontageForCar creatorForOrderMontage() {
        return OrderMontageForCar.getInstance();
    }

    public static Analysis creatorForAnalysis() {
        return new Analysis();
    }
}
