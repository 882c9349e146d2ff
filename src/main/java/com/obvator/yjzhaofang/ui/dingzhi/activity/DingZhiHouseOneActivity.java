/*
 * Runs the first step of a housing customisation flow. The step has a buy panel and a rent panel,
 * and the buttons switch between them so that one is visible at a time. Each panel's range seek
 * bar reports its released thumbs through onDragComplete, which scales them by 10 and writes the
 * budget label. For buying, it also writes a total price derived from the upper bound and the
 * first/second-home choice. The values are kept in fields so onClick can recompute the total when
 * the home choice changes and pass the range to the next step, and a 2026 result from that step
 * closes this screen too.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.ui.viewutil.DingZhiPriceRangeSeeBar;
import com.obvator.yjzhaofang.ui.viewutil.DingZhiZuFangPriceRangeSeeBar;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

import java.text.DecimalFormat;

public class DingZhiHouseOneActivity extends BaseActivity {
    /**
     * Returned by ButterKnife.bind in createView and released in onDestroy; it is null until
     * createView runs, hence the null check there.
     */
    private Unbinder bind;

    @BindView(R.id.ly_dingzhi_zufang)
    LinearLayout mLyDingZhiZufFang;
    @BindView(R.id.ly_dingzhi_maifang)
    LinearLayout mLyDingZhiMaiFang;
    @BindView(R.id.tv_dingzhi_mai_maifang)
    TextView mTvDingzhiMaiMaifang;
    @BindView(R.id.rl_dingzhi_mai_maifang)
    RelativeLayout mRlDingzhiMaiMaifang;
    @BindView(R.id.tv_dingzhi_mai_zufang_fang)
    TextView mTvDingzhiMaiZufangFang;
    @BindView(R.id.rl_dingzhi_mai_zufang_fang)
    RelativeLayout mRlDingzhiMaiZufangFang;
    @BindView(R.id.prs_dingzhi_mai_fang_yusuan_price)
    DingZhiPriceRangeSeeBar mPrsDingzhiMaiFangYusuanPrice;
    @BindView(R.id.prs_dingzhi_zufang_yusuan_price)
    DingZhiZuFangPriceRangeSeeBar mPrsDingzhiZuFangYusuanPrice;
    @BindView(R.id.bt_dingzhi_maifang_shoutao)
    Button mBtDingzhiMaifangShoutao;
    @BindView(R.id.bt_dingzhi_maifang_ertao)
    Button mBtDingzhiMaifangErtao;

    @BindView(R.id.tv_dingzhi_zu_maifang)
    TextView mTvDingzhiZuMaifang;
    @BindView(R.id.rl_dingzhi_zu_maifang)
    RelativeLayout mRlDingzhiZuMaifang;
    @BindView(R.id.tv_dingzhi_zu_zufang)
    TextView mTvDingzhiZuZufang;
    @BindView(R.id.rl_dingzhi_zu_zufang)
    RelativeLayout mRlDingzhiZuZufang;
    @BindView(R.id.bt_dingzhi_maifang_next)
    TextView mBtDingzhiMaifangNext;
    @BindView(R.id.iv_dingzhi_one_back)
    ImageView mIvDingZhiOneBack;
    @BindView(R.id.iv_dingzhi_zu_one_back)
    ImageView mIvDingZhiZuOneBack;
    @BindView(R.id.tv_dingzhi_mai_fang_yusuan_price)
    TextView mTvDingZhiMaiFangYuSuanPrice;//买房预算
    @BindView(R.id.tv_dingzhi_zu_fang_yusuan_price)
    TextView mTvDingZhiZuFangYuSuanPrice;//租房预算
    @BindView(R.id.tv_dingzhi_maifang_zongjia)
    TextView mTvDingZhiMaiFangZongJia;//买房总价
    /**
     * Chooses the divisor for the total price, 0.3 when true and 0.5 when false; only the two
     * home-choice buttons change it, and it is sent to the buy step as isfirsthouse.
     */
    private boolean isFirstHouse = true;//默认为买首套
    /**
     * Lower and upper buy budget in 万, each a bar value times 10; both stay 0 until the first drag
     * completes, so tapping Next before that sends 0 and 0.
     */
    private int jiage1;
    private int jiage2;
    /**
     * Lower and upper rent budget in 元, scaled the same way and set only by the rent bar's drag
     * completion.
     */
    private int mZujiage1;
    private int mZujiage2;

    @Override
    public View createView() {
        // Binding right after inflation fills every @BindView field, so all later code relies on
        // createView having run first.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_dingzhi_maifang, null);
        bind = ButterKnife.bind(this, inflate);
        setBlackStatus("");
        // Passes GONE to the base class's title layout; this screen's own back images call
        // finish() instead.
        setTitleLayout(View.GONE);
        return inflate;
    }

    @Override
    public void initAction() {
        // Reports the success state to the base class; this step makes no request of its own.
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        mPrsDingzhiMaiFangYusuanPrice.resetLocation();//初始化图标的位置
        // The buy thumbs start at 40 and 200, while the label below shows the full default range;
        // the label follows the bar only after a drag completes.
        mPrsDingzhiMaiFangYusuanPrice.setLeftProgress(40);
        mPrsDingzhiMaiFangYusuanPrice.setRightProgress(200);
        mPrsDingzhiZuFangYusuanPrice.resetLocation();//初始化图标的位置
        mTvDingZhiMaiFangYuSuanPrice.setText("0万-300万以上");//初始默认预算
        mTvDingZhiZuFangYuSuanPrice.setText("0元-10000元以上");//初始默认预算
        // Only drag completion is handled and mid-drag updates are ignored, so the labels change
        // when a thumb is released.
        mPrsDingzhiMaiFangYusuanPrice.setOnDragListener(new DingZhiPriceRangeSeeBar.OnDragListener() {
            @Override
            public void onDragAndDropListener(int[] progress) {
            }

            @Override
            public void onDragComplete(int[] progress) {
                // Each bar value is multiplied by 10: progress {4, 20} gives 40 and 200, shown as
                // 40万-200万.
                jiage1 = progress[0] * 10;
                jiage2 = progress[1] * 10;
                // An upper bound of exactly 300 (bar value 30) is treated as open-ended and gets
                // the 以上 suffix.
                if (jiage2 == 300) {
                    mTvDingZhiMaiFangYuSuanPrice.setText(jiage1 + "万-" + jiage2 + "万以上");
                } else {
                    mTvDingZhiMaiFangYuSuanPrice.setText(jiage1 + "万-" + jiage2 + "万");
                }
                // Checked after the range text, so a 0-0 range overrides it with 不限.
                if (jiage1 == 0 && jiage2 == 0) {
                    mTvDingZhiMaiFangYuSuanPrice.setText("不限");
                }
                DecimalFormat df = new DecimalFormat("0.00");
                // The total is the upper budget divided by 0.3 for a first home or 0.5 otherwise,
                // formatted to two decimals: an upper bound of 90 gives 300.00万 or 180.00万. The
                // lower bound plays no part.
                if (isFirstHouse) {
                    // The float cast only makes the division floating-point; the result is held as
                    // a double.
                    double zongjia = (float) jiage2 / 0.3;
                    String zongjia1 = df.format(zongjia);
                    if (jiage2 == 300) {
                        mTvDingZhiMaiFangZongJia.setText(zongjia1 + "万以上");
                    } else {
                        mTvDingZhiMaiFangZongJia.setText(zongjia1 + "万");
                    }
                } else {
                    double zongjia = (float) jiage2 / 0.5;
                    String zongjia1 = df.format(zongjia);
                    if (jiage2 == 300) {
                        mTvDingZhiMaiFangZongJia.setText(zongjia1 + "万以上");
                    } else {
                        mTvDingZhiMaiFangZongJia.setText(zongjia1 + "万");
                    }
                }

            }
        });

        mPrsDingzhiZuFangYusuanPrice.setOnDragListener(new DingZhiZuFangPriceRangeSeeBar.OnDragListener() {
            @Override
            public void onDragAndDropListener(int[] progress) {

            }

            @Override
            public void onDragComplete(int[] progress) {
                // Rent values are also bar value times 10, so {100, 300} gives 1000元-3000元; an
                // upper bound of 10000 (bar value 1000) is shown as open-ended.
                mZujiage1 = progress[0] * 10;
                mZujiage2 = progress[1] * 10;
                if (mZujiage2 == 10000) {
                    mTvDingZhiZuFangYuSuanPrice.setText(mZujiage1 + "元-" + mZujiage2 + "元以上");
                } else {
                    mTvDingZhiZuFangYuSuanPrice.setText(mZujiage1 + "元-" + mZujiage2 + "元");
                }
                // As with buying, a 0-0 range replaces the range text with 不限.
                if (mZujiage1 == 0 && mZujiage2 == 0) {
                    mTvDingZhiZuFangYuSuanPrice.setText("不限");
                }
            }
        });

    }


    /**
     * All nine ids route here through the binding class, and the method branches on the clicked
     * view's id.
     */
    @OnClick({R.id.bt_dingzhi_maifang_shoutao, R.id.bt_dingzhi_maifang_ertao, R.id.bt_dingzhi_maifang_next, R.id.rl_dingzhi_mai_maifang, R.id.rl_dingzhi_mai_zufang_fang, R.id.rl_dingzhi_zu_maifang, R.id.rl_dingzhi_zu_zufang, R.id.iv_dingzhi_one_back, R.id.iv_dingzhi_zu_one_back})
    public void onClick(View view) {
        Intent in = new Intent();
        DecimalFormat df = new DecimalFormat("0.00");
        switch (view.getId()) {
            // Selects first home by swapping the orange and gray backgrounds and text colours. It
            // then recomputes the total from the last completed jiage2 with divisor 0.3, so it
            // shows 0.00万 if no drag has completed yet.
            case R.id.bt_dingzhi_maifang_shoutao: {
                mBtDingzhiMaifangShoutao.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_orange));
                mBtDingzhiMaifangErtao.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
                mBtDingzhiMaifangShoutao.setTextColor(ColorUtil.getColor(R.color.white));
                mBtDingzhiMaifangErtao.setTextColor(ColorUtil.getColor(R.color.gray_666666));
                isFirstHouse = true;
                double zongjia = (float) jiage2 / 0.3;
                String zongjia1 = df.format(zongjia);
                if (jiage2 == 300) {
                    mTvDingZhiMaiFangZongJia.setText(zongjia1 + "万以上");
                } else {
                    mTvDingZhiMaiFangZongJia.setText(zongjia1 + "万");
                }
                break;
            }
            // Mirror of the first-home case with divisor 0.5: a jiage2 of 200 gives a total of
            // 400.00万.
            case R.id.bt_dingzhi_maifang_ertao: {
                mBtDingzhiMaifangShoutao.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
                mBtDingzhiMaifangErtao.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_orange));
                mBtDingzhiMaifangShoutao.setTextColor(ColorUtil.getColor(R.color.gray_666666));
                mBtDingzhiMaifangErtao.setTextColor(ColorUtil.getColor(R.color.white));
                isFirstHouse = false;
                double zongjia1 = (float) jiage2 / 0.5;
                String zongjia2 = df.format(zongjia1);
                if (jiage2 == 300) {
                    mTvDingZhiMaiFangZongJia.setText(zongjia2 + "万以上");
                } else {
                    mTvDingZhiMaiFangZongJia.setText(zongjia2 + "万");
                }
                break;
            }
            case R.id.bt_dingzhi_maifang_next:
                // The mode is read from the rent panel's visibility rather than from a stored
                // flag, so whichever panel is showing decides which step opens and which pair of
                // values is sent.
                if (mLyDingZhiZufFang.getVisibility() == View.VISIBLE) {
                    //租房
                    in.setClass(this, DingZhiZuHouseTwoActivity.class);
                    // Rent values use the same jiage1/jiage2 keys as buy values; the two target
                    // activities are told apart only by class.
                    in.putExtra("jiage1", mZujiage1);//租房价格左
                    in.putExtra("jiage2", mZujiage2);//租房价格右
                } else {
                    //买房
                    in.setClass(this, DingZhiMaiHouseTwoActivity.class);
                    in.putExtra("jiage1", jiage1);//买房价格左
                    in.putExtra("jiage2", jiage2);//买房价格右
                    in.putExtra("isfirsthouse", isFirstHouse);//是否首套
                }
                // Request code 2023 is what onActivityResult matches on.
                startActivityForResult(in, 2023);

                break;
            // Each panel carries its own pair of switch rows, so two ids lead to each mode.
            // Switching to buy also restores the theme-orange Next background.
            case R.id.rl_dingzhi_mai_maifang:
                //买房
                mLyDingZhiZufFang.setVisibility(View.GONE);//租房
                mLyDingZhiMaiFang.setVisibility(View.VISIBLE);//买房
                mBtDingzhiMaifangNext.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                break;
            // Switching to rent gives Next a different orange drawable; both bars keep their
            // values across switches.
            case R.id.rl_dingzhi_mai_zufang_fang:
                //租房
                mLyDingZhiZufFang.setVisibility(View.VISIBLE);//租房
                mLyDingZhiMaiFang.setVisibility(View.GONE);//买房
                mBtDingzhiMaifangNext.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_orange_ffa826));
                break;
            case R.id.rl_dingzhi_zu_maifang:
                //买房
                mLyDingZhiZufFang.setVisibility(View.GONE);//租房
                mLyDingZhiMaiFang.setVisibility(View.VISIBLE);//买房
                mBtDingzhiMaifangNext.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                break;
            case R.id.rl_dingzhi_zu_zufang:
                //租房
                mLyDingZhiZufFang.setVisibility(View.VISIBLE);//租房
                mLyDingZhiMaiFang.setVisibility(View.GONE);//买房
                mBtDingzhiMaifangNext.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_orange_ffa826));
                break;
            // There is one back image per panel, and each one just finishes without setting a
            // result.
            case R.id.iv_dingzhi_one_back:
                finish();
                break;
            case R.id.iv_dingzhi_zu_one_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 2026 result from the second step is passed up and this screen closes, so that code
        // unwinds the whole flow; any other result leaves this screen open for editing.
        if (requestCode == 2023 && resultCode == 2026) {
            setResult(2026);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound view fields and the click listeners held by the binding.
        super.onDestroy();
        if (bind != null){
            bind.unbind();
        }
    }
}
