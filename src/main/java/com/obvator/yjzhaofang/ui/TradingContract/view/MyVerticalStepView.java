/*
 * Renders a list of StepModel objects as a vertical stack of inflated rows, one per step, in list
 * order. setmDatas stores the list and rebuilds every row through init. Each row shows the
 * expected and completed times, and its state picks the name colour and which of two icons is
 * visible. The last row hides its connecting line. The view shows nothing until setmDatas is
 * called.
 */
package com.obvator.yjzhaofang.ui.TradingContract.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.TradingContract.model.StepModel;
import com.obvator.yjzhaofang.utils.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义纵向 步骤进度
 * */
public class MyVerticalStepView  extends LinearLayout {

    /**
     * Kept so init can inflate rows with the same context the view was created with.
     */
    private Context mContext;

    /**
     * The two shorter constructors delegate to the three-argument one, so mContext is set on every
     * construction path.
     */
    public MyVerticalStepView(Context context) {
        this(context,null);
    }
    public MyVerticalStepView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public MyVerticalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
    }

    /**
     * Removes the rows of an earlier call, then builds one row per step and appends it.
     */
    private void init(){
        removeAllViews();
        setOrientation(LinearLayout.VERTICAL);
        mDatas = getmDatas();
        // A null or empty list adds nothing, so the view is left empty.
        if(mDatas != null && mDatas.size() > 0) {
            int mDtasSize = mDatas.size();
            Log.i("wrui", "init: 流程总数="+mDtasSize);
            for (int i = 0; i < mDatas.size(); i++) {
                // attachToRoot is false, so the row gets layout params from this parent but is
                // only attached by the addView call below.
                View view = LayoutInflater.from(mContext).inflate(R.layout.stepview_item, this, false);
                final TextView tv_trading_contract_progress_name = view.findViewById(R.id.tv_trading_contract_progress_name);
                final TextView tv_trading_contract_plan_time = view.findViewById(R.id.tv_trading_contract_plan_time);
                final TextView tv_trading_contract_complete_time = view.findViewById(R.id.tv_trading_contract_complete_time);
                final View line_v = view.findViewById(R.id.line_v);
                final ImageView stepic_on = view.findViewById(R.id.stepicon_iv);
                final ImageView stepic_on1 = view.findViewById(R.id.stepicon_iv1);
                tv_trading_contract_plan_time.setText(mDatas.get(i).getExpecttime());
                tv_trading_contract_complete_time.setText(mDatas.get(i).getCompletetime());
                // A state outside the three constants matches no case. That row keeps the layout's
                // default name text and icons, because the description is only set inside the
                // cases.
                switch (mDatas.get(i).getCurrentState()) {
                    case StepModel.STATE_PROCESSING: //正在处理
                        //最后一个节点不显示连接线
                        if (mDtasSize-1 == i) {
                            line_v.setVisibility(View.GONE);
                        }
                        tv_trading_contract_progress_name.setText(mDatas.get(i).getDescription());
                        tv_trading_contract_progress_name.setTextColor(ColorUtil.getColor(R.color.orange_ec6c00));

                        stepic_on.setVisibility(View.VISIBLE);
                        stepic_on1.setVisibility(View.GONE);
                        stepic_on.setImageResource(R.drawable.trading_contract_progress_circle);
                        break;
                    // The completed and default cases build identical rows: grey text and the
                    // second icon with the same drawable. For states [1,0,2], rows 0 and 2 look
                    // alike, and row 1 is orange with the first icon.
                    case StepModel.STATE_COMPLETED: //已完成
                        if (mDtasSize-1 == i) {
                            line_v.setVisibility(View.GONE);
                        }
                        tv_trading_contract_progress_name.setText(mDatas.get(i).getDescription());
                        tv_trading_contract_progress_name.setTextColor(ColorUtil.getColor(R.color.gray_666666));
                        stepic_on1.setVisibility(View.VISIBLE);
                        stepic_on.setVisibility(View.GONE);
                        stepic_on1.setImageResource(R.drawable.trading_contract_progress_circle_ing);
                        break;
                    case StepModel.STATE_DEFAULT: //默认(未完成)
                        if (mDtasSize-1 == i) {
                            line_v.setVisibility(View.GONE);
                        }
                        tv_trading_contract_progress_name.setText(mDatas.get(i).getDescription());
                        tv_trading_contract_progress_name.setTextColor(ColorUtil.getColor(R.color.gray_666666));
                        stepic_on1.setVisibility(View.VISIBLE);
                        stepic_on.setVisibility(View.GONE);
                        stepic_on1.setImageResource(R.drawable.trading_contract_progress_circle_ing);
                        break;
                }
                addView(view);
            }
            // This runs only when rows were added; an empty list leaves just the earlier
            // removeAllViews.
            requestLayout();
            invalidate();
        }
    }

    /**
     * Starts as an empty list, so getmDatas never returns null before the first setmDatas call.
     */
    private List<StepModel> mDatas = new ArrayList<>();

    /**
     * Rows are rebuilt only here. Changes made to the list after this call stay off screen until
     * setmDatas is called again.
     */
    public void setmDatas(List<StepModel> mDatas) {
        this.mDatas = mDatas;
        init();
    }

    public List<StepModel> getmDatas() {
        return mDatas;
    }
}
