/*
 * Binds a list of InterestExcelBean objects to RecyclerView rows, showing each bean's time,
 * company-fund value and business-interest value in three TextViews of an inflated row.
 */
package com.obvator.yjzhaofang.ui.daikuang.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.daikuang.model.InterestExcelBean;

import java.util.List;

public class InterestExcelAdapter extends RecyclerView.Adapter<InterestExcelAdapter.InterestExcelViewHolder> {
/**
 * getItemCount calls size on this list, so it must not be null.
 */
private List<InterestExcelBean> mInterestExcelBeanList;
private Context mContext;

    public InterestExcelAdapter(Context mContext,List<InterestExcelBean> mInterestExcelBeanList) {
        this.mInterestExcelBeanList = mInterestExcelBeanList;
        this.mContext=mContext;
    }

    @Override
    public InterestExcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, then given a minimum width equal to the display width; the
        // Context is cast to Activity, so it must be one.
        View view=View.inflate(mContext,R.layout.items_interest_textview,null);
        view.setMinimumWidth(((Activity)mContext).getWindowManager().getDefaultDisplay().getWidth());
        return new InterestExcelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InterestExcelViewHolder holder, int position) {
        InterestExcelBean interestExcelBean = mInterestExcelBeanList.get(position);
        holder.tv_time.setText(interestExcelBean.getTime());
        // The company column shows getCompanyFunds.
        holder.tv_company.setText(interestExcelBean.getCompanyFunds());
        holder.tv_business.setText(interestExcelBean.getBusinessInterest());
    }

    @Override
    public int getItemCount() {
        return mInterestExcelBeanList.size();
    }
    /**
     * Looks up the three TextViews once per row view so that binding only sets their text.
     */
    class InterestExcelViewHolder extends RecyclerView.ViewHolder{

        TextView tv_time,tv_company,tv_business;

        public InterestExcelViewHolder(View itemView) {
            super(itemView);

            tv_time = (TextView) itemView.findViewById(R.id.time);
            tv_business = (TextView) itemView.findViewById(R.id.business_interest);
            tv_company = (TextView) itemView.findViewById(R.id.company_interest);

        }
    }
}
