/*
 * Empty class with no members, state or behavior.
 */
package com.zalvono.dsdrive;

public class DataBindingTriggerClass {
}
