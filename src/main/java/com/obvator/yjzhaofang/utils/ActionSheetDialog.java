/*
 * Builds a bottom dialog in code. builder creates the window and an empty item column with the
 * cancel row under it, addSheetItem appends rows to that column, and show displays the result.
 * builder must run first, because every other method uses the dialog or the column it creates.
 */
package com.obvator.yjzhaofang.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of choices at the bottom of the screen with a cancel entry under them. Items are
 * numbered from 1 in the order added; the listener gets that number.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * These hex strings are read with Color.parseColor each time an item is added.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout items;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        layout.addView(items);
        TextView cancel = item("取消", Color.BLACK);
        // Cancel only dismisses; no item listener is called.
        cancel.setOnClickListener(v -> dialog.dismiss());
        layout.addView(cancel);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // Counted before the add and captured by the click lambda, so the first item gets 1 and
        // the third gets 3. The cancel row sits in the outer layout and never shifts these
        // numbers.
        int which = items.getChildCount() + 1;
        TextView item = item(text, Color.parseColor(color.color));
        item.setOnClickListener(v -> {
            listener.onClick(which);
            // Every item closes the sheet after its listener returns.
            dialog.dismiss();
        });
        items.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView item(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        // setTextSize with no unit is in sp; the 50dp height is converted by DensityUtil.
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setHeight(DensityUtil.dip2px(context, 50));
        return view;
    }
}
