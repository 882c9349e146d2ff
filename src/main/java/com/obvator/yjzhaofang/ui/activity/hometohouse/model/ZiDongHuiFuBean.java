package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

/**
 * desc   : 自动回复的结果，调用方只看是否有返回
 */

public class ZiDongHuiFuBean {
}
