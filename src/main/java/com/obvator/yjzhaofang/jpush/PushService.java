/*
 * Subclasses the JPush JCommonService without overriding or adding any member.
 */
package com.obvator.yjzhaofang.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
    //极光推送的Service文件,直接继承父类就好
}
