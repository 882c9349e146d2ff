// Stand-in for the NetEase UIKit's P2PMessageActivity (one-to-one chat) as modified for the app: a
// plain screen that publishes itself in `instance` and, when a listing screen has handed over a
// house card with the flag set (UserInfoHelper), sends it once it opens. No chat is drawn.
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

public class P2PMessageActivity extends UI {

    public static P2PMessageActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (UserInfoHelper.getTitle() != null) {
            setTitle(UserInfoHelper.getTitle());
        }
        if (UserInfoHelper.getFlag() && UserInfoHelper.getImMessage() != null) {
            UserInfoHelper.setFlag(false);
            NIMClient.getService(MsgService.class).sendMessage(UserInfoHelper.getImMessage(), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
