/*
 * TextView that hard-wraps its text by inserting newlines wherever a line would exceed the view's
 * inner width, measuring each character with the view's Paint.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * <p>
 * 自适应TextView（可以设置自适应宽度的TextView）
 * <p>
 *
 *
 */
public class SDAdaptiveTextView extends TextView
{

	public SDAdaptiveTextView(Context context)
	{
		super(context);
	}

	public SDAdaptiveTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SDAdaptiveTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/** 设置自适应文本 */
	public void setAdaptiveText(String text)
	{
		// Set first so that adaptiveText can read the raw string back from getText().
		setText(text);
		text = adaptiveText(this);
		setText(text);
	}

	/** 根据TextView的宽度自适应文本（是换行文本，不是截断文本） */
	private String adaptiveText(TextView tv)
	{
		String autoText = tv.getText().toString();
		Paint paint = tv.getPaint();
		// Depends on the laid-out width; at width 0 every character lands on its own line.
		float textWidth = tv.getWidth() - tv.getPaddingLeft()
				- tv.getPaddingRight();
		// 过滤回车符
		autoText = autoText.replaceAll("\r", "");
		// 指定字符进行分割换行：如‘\n’
		String[] tempStr = autoText.split("\n");
		StringBuilder sb = new StringBuilder();
		for (String str : tempStr)
		{

			if (paint.measureText(str) <= textWidth)
			{
				sb.append(str);
			} else
			{
				float allNum = 0;
				for (int j = 0; j != str.length(); j++)
				{
					char ch = str.charAt(j);
					float charWidth = paint.measureText(String.valueOf(ch));
					allNum += charWidth;
					// Example: width 100 and characters 30 wide: 30, 60 and 90 fit, and the fourth
					// reaches 120 and starts a new line.
					if (allNum <= textWidth)
					{
						sb.append(ch);
					} else if (allNum == charWidth)
					{
						// 单个字符已超出宽度时直接保留，避免无限循环
						sb.append(ch);
					} else
					{
						sb.append("\n");
						// Retry this character at the start of the new line.
						j--;
						allNum = 0;
					}
				}
			}
			// Each segment ends with a newline and the last one is removed below, so empty input
			// returns an empty string.
			sb.append("\n");
		}
		if (sb.length() > 0)
		{
			sb.deleteCharAt(sb.length() - 1);
		}

		return sb.toString();
	}
}
