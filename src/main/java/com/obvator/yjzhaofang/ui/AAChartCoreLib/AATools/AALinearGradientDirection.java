/*
 * Names the eight directions a linear gradient can run: four straight and four diagonal.
 */
package com.obvator.yjzhaofang.ui.AAChartCoreLib.AATools;

public enum AALinearGradientDirection {
    ToTop,
    ToBottom,
    ToLeft,
    ToRight,
    ToTopLeft,
    ToTopRight,
    ToBottomLeft,
    ToBottomRight
}
