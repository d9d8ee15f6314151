/*
 * Data-binding id table with only _all, the id 0 that stands for every bindable property at once.
 */
package com.ellalix.appcomponent;

public class BR {
    public static final int _all = 0;
}
