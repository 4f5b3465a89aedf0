/*
 * Declares a singleton object that currently has no members.
 */
package com.belrelix.dollarfix.basic.metric2imperial.unit

object Imperial2ImperialUnits {
}
