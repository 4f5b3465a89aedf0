/*
 * String prefixes, an invalid-value sentinel of -1, and a graph data key.
 */
package com.belrelix.dollarfix.basic.constants

const val ECHO_DEVICE_START_NAME = "ECHO_"
const val DF51_DEVICE_START_NAME = "DF51_"

const val INVALID_VALUE = -1
const val OBD_DATA_STREAM_TRANS_DATA_KEY_FOR_GRAPH = "graph_data"
