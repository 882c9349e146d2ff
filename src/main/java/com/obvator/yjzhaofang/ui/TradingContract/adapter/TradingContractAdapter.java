/*
 * Turns each contract record into one list row and handles taps on that row. Binding is driven by
 * three numeric codes of the record. leixing picks the contract type text and whether the transfer
 * button shows. qianyue chooses between the signing area and the contract/details area. guohu sets
 * the visibility of the progress text and the label of the transfer button. The click handlers
 * then decide by reading the labels that binding wrote, so label strings and state must stay in
 * step. Data arrives through setTradingContractData, which sends no notification, so the owner
 * must attach or refresh the adapter afterwards.
 */
package com.obvator.yjzhaofang.ui.TradingContract.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.TradingContract.activity.ChangeNameProgressActivity;
import com.obvator.yjzhaofang.ui.TradingContract.model.TradingContractBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

public class TradingContractAdapter extends RecyclerView.Adapter<TradingContractAdapter.ViewHolder>{
    /**
     * Used both to inflate rows and to start activities from the click handlers.
     */
    public Context mContext;
    /**
     * Null until setTradingContractData is called; while null, getItemCount reports 0.
     */
    public List<TradingContractBean.DataBean>  mDataBeanList;

    public TradingContractAdapter(Context mContext){
        this.mContext=mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
        // Inflated against the parent without attaching, because RecyclerView adds the row itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_trading_contract,container,false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
          // The guard keeps get(position) from running on a null or empty list. Since the count is
          // the list size, bound positions run from 0 to size minus one.
          if (mDataBeanList!=null && mDataBeanList.size()>0){
                 // Final so that the click listeners created below capture this row's record.
                 final TradingContractBean.DataBean dataBean=mDataBeanList.get(position);
                 holder.mTvTradingContractNumber.setText(dataBean.getBianhao());
                 holder.mTvTradingContractHouseAddress.setText(dataBean.getDizhi());
                 /**
                  * 过户进度
                  */
                 holder.mTvTradingContractChangNameProgress.setText(dataBean.getJindu());
                 // guohu 0 hides the progress text; any other value shows the jindu text, for
                 // example guohu 1 shows it.
                 if (dataBean.getGuohu()==0){
                       /**
                        * 过户进度未显示 Gone
                        */
                       holder.mTvTradingContractChangNameProgress.setVisibility(View.GONE);
                 }else {
                       holder.mTvTradingContractChangNameProgress.setVisibility(View.VISIBLE);
                 }
                 /**
                  * 合同类型
                  */
                 if (dataBean.getLeixing()==1){
                       // leixing 1 is a lease contract with the transfer button hidden, and
                       // leixing 2 below is a sale contract with it shown. Any other value leaves
                       // the type text and button visibility as the row last had them.
                       holder.mTvTradingContractType.setText("租赁合同");
                       /**
                        *  过户进度Button 隐藏
                        */
                       holder.mBtTradingChangNameProgress.setVisibility(View.GONE);
                 }else if (dataBean.getLeixing()==2){
                       holder.mTvTradingContractType.setText("买卖合同");
                       /**
                        * 过户进度Button 显示
                        */
                       holder.mBtTradingChangNameProgress.setVisibility(View.VISIBLE);

                 }
                /**
                 * 合同签署状态
                 */
                // 0 表示合同没有签署，1 表示合同已签署，其他表示签约失效
                 if (dataBean.getQianyue()==0){
                       /**
                        * 进入签约按钮 为显示状态
                        */
                       holder.mLyTradingContractSigning.setVisibility(View.VISIBLE);
                       /**
                        * "合同"按钮和过户进度下面的"查看详情"按钮隐藏
                        */
                       holder.mLyContractAndProgress.setVisibility(View.GONE);
                       // Background, label and white text are all reset here. A recycled row may
                       // still carry the gray background and black text of the expired branch.
                       holder.mTvTradingContractSigning.setBackground(DrawableUtil.getDrawable(R.drawable.tradding_contract_button_bg));
                       holder.mTvTradingContractSigning.setText("进入签约");
                       holder.mTvTradingContractSigning.setTextColor(ColorUtil.getColor(R.color.white));
                 }else if (dataBean.getQianyue()==1){
                       /**
                        * 进入签约按钮 为隐藏状态
                        */
                       holder.mLyTradingContractSigning.setVisibility(View.GONE);
                       /**
                        * "合同"按钮和过户进度下面的"查看详情"按钮显示
                        */
                       holder.mLyContractAndProgress.setVisibility(View.VISIBLE);
                 }else {
                       // Any value other than 0 and 1, for example 2 or -1, lands here. The
                       // signing area stays visible but is labelled as expired in gray, and the
                       // click handler below checks for that label.
                       holder.mLyTradingContractSigning.setVisibility(View.VISIBLE);
                       /**
                        * "合同"按钮和过户进度下面的"查看详情"按钮隐藏
                        */
                       holder.mLyContractAndProgress.setVisibility(View.GONE);
                       holder.mTvTradingContractSigning.setBackground(DrawableUtil.getDrawable(R.drawable.tradding_contract_button_bg_gray));
                       holder.mTvTradingContractSigning.setText("已失效");
                       holder.mTvTradingContractSigning.setTextColor(ColorUtil.getColor(R.color.black));
                 }

                // The transfer button's click handler tests this label. For example, leixing 2
                // with guohu 0 shows the button reading the not-started text, and tapping it only
                // raises a toast.
                if (dataBean.getGuohu()==0){
                        holder.mBtTradingChangNameProgress.setText("过户未开始");
                        holder.mBtTradingChangNameProgress.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                        holder.mBtTradingChangNameProgress.setBackground(DrawableUtil.getDrawable(R.drawable.trading_contract_bt_gray_9));
                }else {
                        holder.mBtTradingChangNameProgress.setText("过户进度");
                        holder.mBtTradingChangNameProgress.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                        holder.mBtTradingChangNameProgress.setBackground(DrawableUtil.getDrawable(R.drawable.trading_contract_bt));
                }

                // Listeners are set on every bind because rows are recycled. Each new listener
                // replaces the previous one and captures the current record.
                holder.mBtTradingContractDetails.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                              Intent intent=new Intent();
                              intent.setClass(mContext, LoadingdWebViewActivity.class);
                              // "contract" together with the H5 url tells the web page screen
                              // which page to load; the signing button below sends the same
                              // extras.
                              intent.putExtra("weburl","contract");
                              intent.putExtra("contracturl",dataBean.getH5url());
                              mContext.startActivity(intent);
                      }
                });

                 holder.mBtTradingChangNameProgress.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {

                          // Decides by the button's current text rather than by guohu, so the
                          // result follows whatever binding last wrote to this row.
                          if ("过户未开始".equals(holder.mBtTradingChangNameProgress.getText().toString())){
                                  ToastUtils.show("过户未开始不能查看");
                          }else {
                                  Intent intent=new Intent(mContext, ChangeNameProgressActivity.class);
                                  // The record's index is passed to the progress screen as
                                  // "contractId".
                                  intent.putExtra("contractId",dataBean.getIndex());
                                  mContext.startActivity(intent);
                          }

                      }
                });

                 holder.mTvTradingContractSigning.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // The expired label set in the last signing branch blocks opening. Any
                         // other label opens the same contract page as the details button.
                         if (!"已失效".equals(holder.mTvTradingContractSigning.getText()))
                         {
                             Intent intent=new Intent();
                             intent.setClass(mContext, LoadingdWebViewActivity.class);
                             intent.putExtra("weburl","contract");
                             intent.putExtra("contracturl",dataBean.getH5url());
                             mContext.startActivity(intent);
                         }
                     }
                 });

          }
    }

    @Override
    public int getItemCount() {
        return mDataBeanList==null?0:mDataBeanList.size();
    }

    /**
     * Holds one row's views, looked up once when the row is created so that each bind skips the
     * view-tree search.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView mTvTradingContractNumber;
        TextView mTvTradingContractType;
        TextView mTvTradingContractHouseAddress;
        /**
         * 进入签约
         */
        TextView mTvTradingContractSigning;
        Button mBtTradingContractDetails;
        Button mBtTradingChangNameProgress;
        /**
         * 合同进度
         */
        TextView mTvTradingContractChangNameProgress;
        LinearLayout mLyContractAndProgress;
        /**
         * 进入签约布局
         */
        LinearLayout mLyTradingContractSigning;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTradingContractNumber=(TextView)itemView.findViewById(R.id.tv_trading_contract_number);
            mTvTradingContractType=(TextView)itemView.findViewById(R.id.tv_trading_contract_type);
            mTvTradingContractHouseAddress=(TextView)itemView.findViewById(R.id.tv_trading_contract_house_address);
            // The signing control is looked up as a TextView under this id. Binding and the click
            // handler use only its text and background.
            mTvTradingContractSigning=(TextView)itemView.findViewById(R.id.bt_trading_contract_signing);
            mLyTradingContractSigning=(LinearLayout)itemView.findViewById(R.id.ly_trading_contract_signing);
            mBtTradingContractDetails=(Button)itemView.findViewById(R.id.bt_trading_contract_details);
            mBtTradingChangNameProgress=(Button)itemView.findViewById(R.id.bt_trading_chang_name_progress);
            mTvTradingContractChangNameProgress=(TextView)itemView.findViewById(R.id.tv_trading_contract_chang_name_progress);
            mLyContractAndProgress=(LinearLayout)itemView.findViewById(R.id.ly_contract_and_progress);
        }


    }

    public void setTradingContractData(List<TradingContractBean.DataBean> mDataBeanList){
        // The list reference is kept as given, and no notify call is made. The activity calls
        // setAdapter right after, which makes the list read the new data.
        this.mDataBeanList=mDataBeanList;
    }

}
