/*
 * Holds three integer tip-kind constants, numbered one through three.
 */
package com.ellalix.appcomponent.util;

/**
 * 判断工具类
 */
public class JustifyUtils {

    public static final int PLEASE_CHOOSE_TIP = 1;
    public static final int SINGLE_CHOOSE_TIP = 2;
    public static final int CIRCLE_CHOOSE_TIP = 3;
}
