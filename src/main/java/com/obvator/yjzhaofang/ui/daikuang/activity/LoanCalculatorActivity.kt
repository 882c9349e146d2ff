/*
 * Hosts a loan calculator with two tabs, equal principal-and-interest and equal principal, each
 * shown by its own fragment in a ViewPager. initAction creates both fragments and requests the
 * loan rate list. Only when that request succeeds are the response JSON put into both fragments'
 * arguments, the tab titles built and the pager adapter attached. The tab titles are TextViews in
 * titleLayout. Posted tasks measure their widths into mTabsWidth, size the underline indicator
 * from them and pass them to the adapter. Swiping reports the page through onPagerSelect, which
 * recolours the titles.
 */
package com.obvator.yjzhaofang.ui.daikuang.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obvator.yjzhaofang.R
import com.obvator.yjzhaofang.base.BaseActivity
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback
import com.obvator.yjzhaofang.network.RetrofitUtils
import com.obvator.yjzhaofang.ui.daikuang.adapter.BuildingInstructionsAdapter
import com.obvator.yjzhaofang.ui.daikuang.fragment.AverageCapitalFragment
import com.obvator.yjzhaofang.ui.daikuang.fragment.AverageCapitalPlusInterestFragment
import com.obvator.yjzhaofang.ui.daikuang.model.LoanRateJsonBean
import com.obvator.yjzhaofang.utils.ColorUtil
import com.obvator.yjzhaofang.utils.GeneralUtil
import com.obvator.yjzhaofang.utils.JsonUtil
import com.obvator.yjzhaofang.utils.LogUtil
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil
import com.obvator.yjzhaofang.utils.StatusUtils

/**
 * 贷款计算器
 */
class LoanCalculatorActivity : BaseActivity(), View.OnClickListener,
    BuildingInstructionsAdapter.OnPagerSelectListener {

    var titleLayout: LinearLayout? = null
    var viewPage: ViewPager? = null
    /**
     * Tab title widths in pixels, appended by the tasks posted in setCenterTitle. The adapter
     * receives the same list when it is built and again through setTableTitleWidths once the
     * widths are measured.
     */
    private var mTabsWidth: ArrayList<Int>? = null
    private var mAdapter: BuildingInstructionsAdapter? = null
    private var mAverageCapitalFragment: AverageCapitalFragment? = null
    private var mAverageCapitalPlusInterestFragment: AverageCapitalPlusInterestFragment? = null
    var companyRateIndex //公积金利率系数
            = 0.toDouble()
    var rateIndex //商贷利率系数
            = 0.toDouble()
    var companyPreLoan //公积金单笔最高可贷
            = 0.toDouble()
    var mPerLoan //商贷单笔最高可贷
            = 0.toDouble()
    var iv_loan_back2: ImageView? = null
    var mYears //期限
            = 30
    var type
            = 1
    var perLoanType //商业最高可贷类型
            = 0
    var companyPerLoanType //公积金最高可贷类型
            = 0
    var tv_loan_average_interest_excel: TextView? = null
    /**
     * Holds the last successful rate list response. It stays null until the request succeeds.
     */
    var mLoanRateBean: LoanRateJsonBean? = null


    /**
     * Paints every title black, then paints the one at position in the theme colour. Every child
     * of titleLayout must be a TextView, and position must be below childCount, or the cast fails.
     */
    override fun onPagerSelect(position: Int) {
        if (null != titleLayout) {
            titleLayout?.run {
                if (this.childCount > 0) {
                    for (i in 0 until this.childCount) {
                        val child = this.getChildAt(i) as TextView
                        child.setTextColor(ColorUtil.getColor(R.color.black))
                    }
                    val currentItem = this.getChildAt(position) as TextView
                    currentItem.setTextColor(ColorUtil.getColor(R.color.app_theme_color))
                }
            }
        }
    }

    override fun createView(): View {
        // The base title bar is hidden; the layout provides its own back button and tab titles.
        setTitleLayout(View.GONE)
        setThemeColor(ColorUtil.getColor(R.color.white))
        val inflate = layoutInflater.inflate(R.layout.activity_loan_calculator, null) as ViewGroup
        // Pads the top of the first child by the status bar height so its content starts below the
        // status bar.
        inflate.getChildAt(0).setPadding(0, getStatusBarHeight(), 0, 0)
        titleLayout = inflate.findViewById(R.id.ll_loan_calculator_title_layout)
        viewPage = inflate.findViewById(R.id.vp_loan_calculator)
        iv_loan_back2 = inflate.findViewById(R.id.iv_loan_back2)
        tv_loan_average_interest_excel = inflate.findViewById(R.id.tv_loan_average_interest_excel)
        return inflate
    }

    override fun initAction() {
        super.initAction()
        StatusUtils.setSystemStatus(this, true, true)
        val tabs: MutableList<String> = ArrayList()
        tabs.add("等额本息")
        tabs.add("等额本金")
        mTabsWidth = ArrayList()
        val fragments = ArrayList<Fragment>()
        mAverageCapitalPlusInterestFragment = AverageCapitalPlusInterestFragment()
        mAverageCapitalFragment = AverageCapitalFragment()
        iv_loan_back2?.setOnClickListener {
            finish()
        }

        /**
         * 两个fragment，
         * 一个是等额本息，一个是等额本金。
         */
        fragments.add(mAverageCapitalPlusInterestFragment!!)
        fragments.add(mAverageCapitalFragment!!)
        tv_loan_average_interest_excel?.setOnClickListener(this@LoanCalculatorActivity)
        //请求网络
        val retrofit = RetrofitUtils.getRetrofitRequestInterface()
        // The pager gets no adapter until this call reaches responseSuccess, so both tabs stay
        // empty until then.
        retrofit.getLoanLoanRateList().enqueue(object : ExtedRetrofitCallback<LoanRateJsonBean>() {
            override fun getClazz(): Class<*> {
                return LoanRateJsonBean::class.java
            }

            override fun responseSuccess(t: LoanRateJsonBean) {
                mLoanRateBean = t

                //首先由接口返回所有贷款参考的数据
                val bundle = Bundle()
                val jsonString = JsonUtil.objectToJsonString(t)
                //然后bundle添加借口请求的数据
                bundle.putString("rateIndex", jsonString)

                /**
                 * 给这个fragment添加参数
                 * 这样这个fragment就可以取到参数了
                 */
                mAverageCapitalFragment!!.arguments = bundle
                mAverageCapitalPlusInterestFragment!!.arguments = bundle
                // Builds the titles and indicator before the adapter, because the adapter is given
                // the indicator view and the widths list.
                val centerTitle = setCenterTitle(tabs)
                mAdapter = BuildingInstructionsAdapter(
                    supportFragmentManager,
                    fragments,
                    this@LoanCalculatorActivity,
                    centerTitle,
                    mTabsWidth
                )
                mAdapter?.setViewPager(viewPage)
                mAdapter?.setOnPagerSelectListener(this@LoanCalculatorActivity)
                if (viewPage == null) {
                    LogUtil.e("vp_loan_calculator==null")
                } else {
                    viewPage?.adapter = mAdapter
                }
                // The success state is reported only after the pager is set up.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success)
            }
        })

    }

    /**
     * 设置 标题
     */
    private fun setCenterTitle(tabs: List<String>): ImageView {
        val height = GeneralUtil.getDimens(R.dimen.dp_5)
        val width = GeneralUtil.getDimens(R.dimen.dp_10)
        val imageView = ImageView(this)
        imageView.setBackgroundColor(resources.getColor(R.color.app_theme_color))
        for (i in tabs.indices) {
            val child = TextView(this)
            child.text = tabs[i]
            child.setPadding(width, height, width, height)
            if (i == 0) {
                child.setTextColor(ColorUtil.getColor(R.color.app_theme_color))
            } else {
                child.setTextColor(ColorUtil.getColor(R.color.black))
            }
            val index = i
            child.setOnClickListener { viewPage?.currentItem = index }
            // The tag holds the tab index.
            child.tag = i
            child.textSize = 16f
            child.typeface = Typeface.DEFAULT_BOLD

            //添加完标题之后获取其宽度，之后添加进adapter中
            child.post(object : Runnable {
                override fun run() {
                    mTabsWidth!!.add(child.width)
                    val ll_center = findViewById<LinearLayout>(R.id.ll_loan_calculator_title_center)
                    ll_center.removeView(imageView)
                    // The indicator is as wide as the first title minus its side padding. For
                    // example, if the title is 200 px wide and dp_10 is 20 px, the indicator is
                    // 160 px wide with a 20 px left margin, so it spans just the text.
                    val layoutParams = LinearLayout.LayoutParams(mTabsWidth!![0] - width * 2,
                        GeneralUtil.getDimens(R.dimen.dp_2))
                    layoutParams.leftMargin = width
                    layoutParams.topMargin = GeneralUtil.getDimens(R.dimen.dp_2)
                    ll_center.addView(imageView, layoutParams)
                    mAdapter?.setTableTitleWidths(mTabsWidth!!)
                }
            })
            titleLayout?.addView(child)
        }
        return imageView
    }

    /**
     * Only the interest table link is handled; it opens InterestExcelActivity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_loan_average_interest_excel -> {
                startActivity(Intent(this, InterestExcelActivity::class.java))
            }
        }
    }

}
