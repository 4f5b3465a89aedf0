/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.belrelix.dollarfix;

public class DataBindingTriggerClass {
}
