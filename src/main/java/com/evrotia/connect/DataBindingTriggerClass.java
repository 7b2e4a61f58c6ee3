/*
 * Declares an empty public class with no fields or methods.
 */
package com.evrotia.connect;

public class DataBindingTriggerClass {
}
