// Stand-in for the NetEase IM SDK's MsgService: there is no IM server, so sent messages are kept
// in memory, in the order sent.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgService {

    public static final List<IMMessage> sentMessages = new ArrayList<>();

    public void sendMessage(IMMessage message, boolean resend) {
        sentMessages.add(message);
    }
}
