// Stand-in for the vendored AAChartCore AAChartView (a chart renderer): a plain view that keeps the chart
// model it is asked to draw and tells its callback the chart has loaded; nothing is rendered.
package com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {

    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }

    public AAChartViewCallBack callBack;
    private AAChartModel mChartModel;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        mChartModel = chartModel;
        if (callBack != null) {
            // Called at once on each draw; the library calls it after its WebView page has loaded.
            callBack.chartViewDidFinishLoad(this);
        }
    }
}
