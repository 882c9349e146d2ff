// Stand-in for the NetEase IM SDK's MsgServiceObserve: keeps the observers of message status;
// MsgService hands each message it sends to them (there is no server, so it is sent at once).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgServiceObserve {

    private final List<Observer<IMMessage>> mStatusObservers = new ArrayList<>();

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        if (register) {
            mStatusObservers.add(observer);
        } else {
            mStatusObservers.remove(observer);
        }
    }

    /**
     * Called once per send; the NIM SDK instead reports every status change of a message.
     */
    void notifyMsgStatus(IMMessage message) {
        for (Observer<IMMessage> observer : new ArrayList<>(mStatusObservers)) {
            observer.onEvent(message);
        }
    }
}
