/*
 * A CarMessage subtype that adds no members, distinguished only by type.
 */
package com.evtavo.baisc.eventmodel

class GetFreeCarList : CarMessage()
