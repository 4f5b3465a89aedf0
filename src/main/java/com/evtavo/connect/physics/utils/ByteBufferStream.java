package com.evtavo.connect.physics.utils;

import java.io.ByteArrayOutputStream;

/**
 * A growing buffer of received bytes that a parser takes data from.
 */
public class ByteBufferStream extends ByteArrayOutputStream {
}
