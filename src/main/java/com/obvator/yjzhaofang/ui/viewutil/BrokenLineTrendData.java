/*
 * Public-field holder for chart axis labels and values, a selection colour and the list of lines.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import java.util.List;

/**
*折线图数据
*/
public class BrokenLineTrendData {
    //X轴的数据
    public  List<String> mXLineDataList;
    //Y轴的数据
    public  List<Double> mYLineDataList;
    public  int mSelectColor;
    //多个线的数据
    public List<BrokenLineDimension> mDimensionList;
}
