package com.app.status.saver;

/**
 * Empty type with no fields or methods.
 */
public class DataBindingTriggerClass {
}
