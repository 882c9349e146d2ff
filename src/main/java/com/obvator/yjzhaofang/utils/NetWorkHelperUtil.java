/*
 * Lists four load states: loading, success, error and no data.
 */
package com.obvator.yjzhaofang.utils;

public class NetWorkHelperUtil {

    public enum NetWorkState{

        Loading,
        Success,
        Error,
        NoData,
    }
}
