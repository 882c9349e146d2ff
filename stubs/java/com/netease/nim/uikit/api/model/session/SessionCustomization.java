// Stand-in for the NetEase UIKit's SessionCustomization: what an app adds to a chat screen, here
// the actions its input panel offers.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

public class SessionCustomization {

    public ArrayList<BaseAction> actions;
}
