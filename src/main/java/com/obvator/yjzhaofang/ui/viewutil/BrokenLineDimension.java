/*
 * Public-field holder for one line's values, line and point colours and remark, with no behaviour.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import java.util.List;

public class BrokenLineDimension {
    //x，y轴的数据
    public List<Double> mDatasList;
    //这条线的顏色
    public int mBrokenLineColor;
    //对应顏色的點的備注
    public String remark;
    public int mBrokenPointColor;
    //點的內顏色
    public int mBrokenPointIntColor;
    //點的外顏色
    public int mBrokenPointOutColor;
}
