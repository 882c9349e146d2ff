// Stand-in for the NetEase IM SDK's AuthServiceObserver: keeps the online-status observers;
// notifyOnlineStatus hands a status to them.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

public class AuthServiceObserver {

    private final List<Observer<StatusCode>> mObservers = new ArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            mObservers.add(observer);
        } else {
            mObservers.remove(observer);
        }
    }

    /**
     * Only in this stub; in the NIM SDK the SDK itself raises online-status events.
     */
    public void notifyOnlineStatus(StatusCode code) {
        for (Observer<StatusCode> observer : new ArrayList<>(mObservers)) {
            observer.onEvent(code);
        }
    }
}
