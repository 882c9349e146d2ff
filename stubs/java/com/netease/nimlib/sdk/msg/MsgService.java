// Stand-in for the NetEase IM SDK's MsgService: there is no IM server, so sent messages are kept
// in memory, in the order sent, and each is told to the message-status observers.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgService {

    public static final List<IMMessage> sentMessages = new ArrayList<>();

    /** The parser that turns custom attachments' JSON back into the app's attachment classes. */
    public static MsgAttachmentParser attachmentParser;

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    /**
     * Only records the message here; the NIM SDK sends it and returns an InvocationFuture.
     */
    public void sendMessage(IMMessage message, boolean resend) {
        sentMessages.add(message);
        NIMClient.getService(MsgServiceObserve.class).notifyMsgStatus(message);
    }
}
