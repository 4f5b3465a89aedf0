package com.evtavo.connect.physics.utils;

/**
 * Shared by the threads that write DPU commands of one exchange, so one command at a time goes
 * out and waits for its answer.
 */
public class Bridge {
}
