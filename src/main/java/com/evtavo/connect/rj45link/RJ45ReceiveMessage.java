package com.evtavo.connect.rj45link;

/**
 * A message received on the RJ45 (Ethernet) link.
 */
public class RJ45ReceiveMessage {
}
