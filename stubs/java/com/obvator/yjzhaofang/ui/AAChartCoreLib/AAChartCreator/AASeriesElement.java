// Stand-in for the vendored AAChartCore AASeriesElement: one named data series of a chart.
package com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator;

public class AASeriesElement {
    public String name;
    public Object[] data;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }
}
