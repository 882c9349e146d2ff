// Stand-in for the NetEase UIKit's UserInfoHelper as modified for the app: it holds what a listing
// screen hands to the chat it opens (title, the house card and the flag to send it) and the
// receipt state. No user-info service is here, so a user's display name is the account.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class UserInfoHelper {

    /** The chat font-size setting; no settings screen is here, so the standard (neither 7 nor 9). */
    private static final int FONT_SIZE_STANDARD = 8;

    private static boolean sFlag;
    private static IMMessage sImMessage;
    private static String sTitle;
    private static boolean sIsReceipt;

    public static void setFlag(boolean flag) {
        sFlag = flag;
    }

    public static boolean getFlag() {
        return sFlag;
    }

    public static void setImMessage(IMMessage imMessage) {
        sImMessage = imMessage;
    }

    public static IMMessage getImMessage() {
        return sImMessage;
    }

    public static void setTitle(String title) {
        sTitle = title;
    }

    public static String getTitle() {
        return sTitle;
    }

    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        return account;
    }

    public static int getFountSzie() {
        return FONT_SIZE_STANDARD;
    }

    public static boolean isReceipt() {
        return sIsReceipt;
    }

    public static void setIsReceipt(boolean isReceipt) {
        sIsReceipt = isReceipt;
    }
}
