package com.baidu.mobstat;

/**
 * Stand-in for the Baidu mobile statistics SDK: the one send strategy the app names.
 */
public enum SendStrategyEnum {
    APP_START
}
