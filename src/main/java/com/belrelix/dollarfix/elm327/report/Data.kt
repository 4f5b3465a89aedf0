/*
 * Empty open base type that every report payload class here extends.
 */
package com.belrelix.dollarfix.elm327.report

open class Data
