/*
 * Connects the activity's two view fields to views by id and clears them again. The one-argument
 * constructor looks the views up in the activity window's decor view. unbind nulls the fields and
 * can succeed only once: a second call finds target null and throws IllegalStateException.
 */
package com.obvator.yjzhaofang.ui.TradingContract.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class TradingContractActivity_ViewBinding implements Unbinder {
    private TradingContractActivity target;

    public TradingContractActivity_ViewBinding(TradingContractActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TradingContractActivity_ViewBinding(TradingContractActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised if the id is missing or the
        // view has another type.
        target.mRyTradingContract = Utils.findRequiredViewAsType(source, R.id.ry_trading_contract, "field 'mRyTradingContract'", RecyclerView.class);
        target.mLyTradingContractNoData = Utils.findRequiredViewAsType(source, R.id.ly_trading_contract_no_data, "field 'mLyTradingContractNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TradingContractActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRyTradingContract = null;
        target.mLyTradingContractNoData = null;
    }
}
