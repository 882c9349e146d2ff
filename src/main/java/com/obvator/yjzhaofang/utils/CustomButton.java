/*
 * Button that draws two green text lines, centred horizontally, on top of its normal drawing: the
 * tag string and, below it, the integer num. Both values are read once in the attribute
 * constructor; the plain constructor leaves tag null and num 0.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

import com.obvator.yjzhaofang.R;

public class CustomButton extends Button {
    String tag;
    int num;
    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.test);
        tag = typedArray.getString(R.styleable.test_tag);
        // When the num attribute is absent, -1 is stored and drawn as "-1".
        num =typedArray.getInteger(R.styleable.test_num,-1);
        // 资源文件，避免资源浪费
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        p.setTextSize(52);
        // A button built without the tag attribute draws an empty label.
        String label = tag == null ? "" : tag;
        float textWidthInt= p.measureText(label);
        //设置字体颜色
        p.setColor(Color.rgb(0,255,0));
        //要在哪里显示
        int paddingx =(int) (getWidth()-textWidthInt)/2;
        int paddingy = getHeight()/2;

        //写东西
        canvas.drawText(label, paddingx, paddingy, p);

        Paint p2 = new Paint();
        p2.setTextSize(28);
        p2.setColor(Color.rgb(0,255,0));
        float textWidthInt2= p2.measureText(num+"");
        int paddingx2 =(int) (getWidth()-textWidthInt2)/2;
        // The second line's baseline sits 35 pixels below the first, with the smaller 28-size
        // text.
        int paddingy2 = getHeight()/2+35;
        canvas.drawText(num+"", paddingx2, paddingy2, p2);
    }
}
