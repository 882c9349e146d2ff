// Stand-in for SmartRefreshLayout 1.x's DensityUtil: dp to px by the served 2.0.5 SmartUtil.
package com.scwang.smartrefresh.layout.util;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class DensityUtil {

    public static int dp2px(float dpValue) {
        return SmartUtil.dp2px(dpValue);
    }
}
