// Stand-in for the NetEase UIKit's RecentContactsCallback: what the app does with a tapped
// conversation.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Only onItemClick of the UIKit's callback is declared here.
 */
public interface RecentContactsCallback {

    void onItemClick(RecentContact recent);
}
