/*
 * Carries no data; its class alone identifies it when posted.
 */
package com.belrelix.dollarfix.basic.event.alarm

import com.belrelix.dollarfix.basic.event.Event

class IMWarmChangeEvent():Event()
