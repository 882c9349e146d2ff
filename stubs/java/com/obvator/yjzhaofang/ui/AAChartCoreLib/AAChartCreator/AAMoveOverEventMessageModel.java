// Stand-in for the vendored AAChartCore AAMoveOverEventMessageModel: the message of a touch moving over a
// point; the plain AAChartView stand-in sends none.
package com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator;

/**
 * Empty here; the library's model carries the point's name, x, y, category and index.
 */
public class AAMoveOverEventMessageModel {
}
