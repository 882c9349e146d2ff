// Stand-in for the NetEase UIKit module's MessageDataBean: the answer to an IM statistics post;
// the app reads nothing from it.
package com.netease.nim.uikit.business.session.module;

public class MessageDataBean {
}
