// Stand-in for the NetEase UIKit's DropManager (drag-to-clear unread badges): no badge is drawn
// here, so there is nothing to destroy.
package com.netease.nim.uikit.common.ui.drop;

public class DropManager {

    private static final DropManager INSTANCE = new DropManager();

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void destroy() {
    }
}
