// Stand-in for the Umeng share SDK's SHARE_MEDIA (share platforms); the app names no platform.
package com.umeng.socialize.bean;

/**
 * Empty here; Umeng's enum lists WEIXIN, QQ and others.
 */
public enum SHARE_MEDIA {
}
