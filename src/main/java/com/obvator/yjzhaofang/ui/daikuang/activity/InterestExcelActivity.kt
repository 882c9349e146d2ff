/*
 * Shows a fixed loan interest rate table in a vertical list. createView inflates the layout and
 * finds the RecyclerView, and initAction fills a five-row list in code before handing it to
 * InterestExcelAdapter. No network request is made; the page reports a success state to the base
 * activity right away.
 */
package com.obvator.yjzhaofang.ui.daikuang.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvator.yjzhaofang.R
import com.obvator.yjzhaofang.base.BaseActivity
import com.obvator.yjzhaofang.ui.daikuang.adapter.InterestExcelAdapter
import com.obvator.yjzhaofang.ui.daikuang.model.InterestExcelBean
import com.obvator.yjzhaofang.utils.ColorUtil
import com.obvator.yjzhaofang.utils.DrawableUtil
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil
import com.obvator.yjzhaofang.utils.StatusUtils

class InterestExcelActivity : BaseActivity(){
    var recyclerview_interest: RecyclerView? = null
    /**
     * Filled only by initRecyclerviewData; each call appends five more rows, so calling it twice
     * would show duplicate rows.
     */
    private val interestListBean: MutableList<InterestExcelBean> = ArrayList()

    override fun createView(): View {
        setBackIcon(DrawableUtil.getDrawable(R.drawable.icon_zhaohui_fanhui))
        setThemeColor(ColorUtil.getColor(R.color.white))
        setTitleTextColor(ColorUtil.getColor(R.color.black))
        // Sets the title bar to back icon, white background and black title text; this screen
        // keeps the base title bar.
        setTitleText("利率表")
        StatusUtils.setSystemStatus(this, true, true)
        val inflate = layoutInflater.inflate(R.layout.activity_interest_excel, null)
        recyclerview_interest = inflate.findViewById(R.id.recyclerview_interest)
        return inflate
    }

    override fun initAction() {
        super.initAction()
        //商业公积金贷款利率表布局管理器
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerview_interest?.layoutManager = linearLayoutManager
        //填入商业_公积金贷款利率表数据
        initRecyclerviewData()
        // The adapter is built after initRecyclerviewData, so it receives the list already holding
        // all five rows.
        val mRecyclerviewInterestAdapter = InterestExcelAdapter(this, interestListBean)
        recyclerview_interest?.adapter = mRecyclerviewInterestAdapter
        // The network state is set to success directly because the table data is local.
        netWorkState(NetWorkHelperUtil.NetWorkState.Success)
    }

    /**
     * Builds one row per loan term, longest term first, and appends them in that order. Each row
     * holds a commercial rate and a housing fund rate as strings; for example 4.9.toString() gives
     * "4.9" and 3.25.toString() gives "3.25".
     */
    private fun initRecyclerviewData() {
        //添加显示所需要的bean
        val interestBeanFirst = InterestExcelBean()
        interestBeanFirst.businessInterest = 4.9.toString()
        interestBeanFirst.companyFunds = 3.25.toString()
        interestBeanFirst.time = "5年以上"
        val interestBeanSecond = InterestExcelBean()
        interestBeanSecond.businessInterest = 4.75.toString()
        interestBeanSecond.companyFunds = 2.75.toString()
        interestBeanSecond.time = "3-5年(含)"
        val interestBeanThird = InterestExcelBean()
        interestBeanThird.businessInterest = 4.75.toString()
        interestBeanThird.companyFunds = 2.75.toString()
        interestBeanThird.time = "1-3年(含)"
        val interestBeanFourth = InterestExcelBean()
        interestBeanFourth.businessInterest = 4.35.toString()
        interestBeanFourth.companyFunds = 2.75.toString()
        interestBeanFourth.time = "1年"
        val interestBeanFifth = InterestExcelBean()
        interestBeanFifth.businessInterest = 4.35.toString()
        interestBeanFifth.companyFunds = 2.75.toString()
        interestBeanFifth.time = "6个月"
        interestListBean.add(interestBeanFirst)
        interestListBean.add(interestBeanSecond)
        interestListBean.add(interestBeanThird)
        interestListBean.add(interestBeanFourth)
        interestListBean.add(interestBeanFifth)
    }
}
