// Stand-in for Android-PickerView 3.x's OptionsPickerView: a one-column picker shown as a single-choice list
// dialog that starts on the option set by setSelectOptions; "确定" hands the chosen index to the select listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

public class OptionsPickerView<T> {

    private final Builder mBuilder;
    private List<T> mItems;
    private int mSelected;

    public OptionsPickerView(Builder builder) {
        mBuilder = builder;
    }

    public void setPicker(List<T> items) {
        mItems = items;
    }

    public void setSelectOptions(int option1) {
        mSelected = option1;
    }

    public void show() {
        String[] texts = new String[mItems.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(mItems.get(i));
        }
        // The listener always gets 0 for the second and third options and a null view, while the
        // library's picker passes its other wheel positions and the clicked view.
        AlertDialog dialog = new AlertDialog.Builder(mBuilder.mContext)
                .setTitle(mBuilder.mTitleText)
                .setSingleChoiceItems(texts, mSelected, (d, which) -> mSelected = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> mBuilder.mListener.onOptionsSelect(mSelected, 0, 0, null))
                .show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mBuilder.mCancelColor);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mBuilder.mSubmitColor);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private String mTitleText;
        private int mCancelColor;
        private int mSubmitColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setTitleText(String titleText) {
            mTitleText = titleText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            mCancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            mSubmitColor = submitColor;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
