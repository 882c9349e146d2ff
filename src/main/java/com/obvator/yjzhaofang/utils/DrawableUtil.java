/*
 * Fetches a drawable by resource id through ColorUtil's application resources.
 */
package com.obvator.yjzhaofang.utils;

import android.graphics.drawable.Drawable;

public class DrawableUtil {
      public static Drawable getDrawable(int drawableRes){
          return ColorUtil.getResources().getDrawable(drawableRes);
      }
}
