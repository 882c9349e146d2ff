/*
 * Runs an equal-installment (等额本息) loan calculator screen for business, housing-fund or combined
 * loans. The user types loan amounts and picks loan type, term and rate from pickers. Each change
 * rebuilds the rate lists from the JSON rate table and calls computations, which hands amount,
 * month count and rate to LoanCapitalUtils and shows the returned total, interest and monthly
 * payment. Every selection is also written into fields of the hosting LoanCalculatorActivity
 * (type, mYears, rateIndex, companyRateIndex, mPerLoan, companyPreLoan and the decimal flags), and
 * setUserVisibleHint reads those fields back to rebuild the form each time the fragment becomes
 * visible. onCreateView must run before any view getter is read, and onViewCreated must fill the
 * lists before any listener fires.
 */
package com.obvator.yjzhaofang.ui.daikuang.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.OptionsPickerView
import com.hjq.toast.ToastUtils
import com.obvator.yjzhaofang.R
import com.obvator.yjzhaofang.ui.daikuang.activity.LoanCalculatorActivity
import com.obvator.yjzhaofang.ui.daikuang.model.LoanRateJsonBean
import com.obvator.yjzhaofang.utils.ColorUtil
import com.obvator.yjzhaofang.utils.GeneralUtil
import com.obvator.yjzhaofang.utils.JsonUtil
import com.obvator.yjzhaofang.utils.LoanCapitalUtils
import com.obvator.yjzhaofang.utils.TextChangePlusWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

/**
 * 等额本息
 */
class AverageCapitalPlusInterestFragment: Fragment(), View.OnClickListener {

    /*总额 totalMoney*/
    private val totalMoney: String="totalMoney"
    /*本金 principal*/
    private val principal: String="principal"
    /*利息 interest*/
    private val interest: String="interest"
    /*每月月供 preloan*/
    private val preloan: String="preloan"
    /*月份 month*/
    private val month: String="month"



    /**
     * Inflated once in onCreateView and then kept. Every view getter below dereferences it with
     * !!, so reading any of them before onCreateView throws a NullPointerException.
     */
    private var mContentView: View? = null

    // The layout's views, looked up in the inflated content view (these were Kotlin synthetic properties)
    private val et_average_business_total: EditText get() = mContentView!!.findViewById(R.id.et_average_business_total)
    /**
     * Like the other getters, this calls findViewById on every access rather than caching the
     * view, so it always looks up the view in the current mContentView.
     */
    private val et_average_company_total: EditText get() = mContentView!!.findViewById(R.id.et_average_company_total)
    private val tv_average_time: TextView get() = mContentView!!.findViewById(R.id.tv_average_time)
    private val tv_average_type: TextView get() = mContentView!!.findViewById(R.id.tv_average_type)
    private val tv_average_interest_business_rate: TextView get() = mContentView!!.findViewById(R.id.tv_average_interest_business_rate)
    private val tv_average_interest_company_rate: TextView get() = mContentView!!.findViewById(R.id.tv_average_interest_company_rate)
    private val view_principal_spline: View get() = mContentView!!.findViewById(R.id.view_principal_spline)
    private val ll_average_company_rate: LinearLayout get() = mContentView!!.findViewById(R.id.ll_average_company_rate)
    private val ll_average_company_amount: LinearLayout get() = mContentView!!.findViewById(R.id.ll_average_company_amount)
    private val ll_average_business_rate: LinearLayout get() = mContentView!!.findViewById(R.id.ll_average_business_rate)
    private val ll_average_business_amount: LinearLayout get() = mContentView!!.findViewById(R.id.ll_average_business_amount)
    private val tv_average_preloan: TextView get() = mContentView!!.findViewById(R.id.tv_average_preloan)
    private val tv_average_interest: TextView get() = mContentView!!.findViewById(R.id.tv_average_interest)
    private val tv_average_hint: TextView get() = mContentView!!.findViewById(R.id.tv_average_hint)
    private val tv_average_totalMoney: TextView get() = mContentView!!.findViewById(R.id.tv_average_totalMoney)
    /**
     * Parsed once in onViewCreated from the fragment arguments. When the term is between 6 and 30
     * years, computationRate reads index 1 of both base-rate arrays, so each array needs at least
     * two entries.
     */
    private var mLoanRateJsonBean: LoanRateJsonBean? = null

    /**
     * Filled together with mInterestRateList in computationRate, looping over the same bizLoanRate
     * entries. A position picked on this text list therefore selects the numeric rate at the same
     * position in the other list.
     */
    private var mInterestRateTextList: MutableList<String>? = null //选项对话框
    private var mInterestRateList: MutableList<String>? = null  //除以百分比后的利率
    /**
     * Counterpart of the business pair for the housing-fund rates, built from
     * accumulationFundLoanRate in the same way.
     */
    private var mCompanyInterestRateTextList: MutableList<String>? = null    //选项对话框
    private var mCompanyInterestRateList: MutableList<String>? = null    //除以百分比后的利率
    /**
     * Positions 0, 1 and 2 mean business, housing fund and combined. The activity's type field
     * stores position + 1 (1, 2, 3).
     */
    private var mTypeList: MutableList<String>? = null  //类型
    private var mTimeList: MutableList<String>? = null  //时间


    /**
     * Both rate indexes go back to 0 whenever a new term or loan type is confirmed, because the
     * rate lists are rebuilt and the first entry is shown.
     */
    private var mInterestRateCurrentIndex = 0  //贷款利率列表 当前选中的item的下标
    private var mInterestCompanyRateCurrentIndex = 0  //公积金利率列表 当前选中的item的下标
    /**
     * setTimeList starts this at the last position, the 30-year term.
     */
    private var mTimeCurrentIndex = 0  //贷款年限 当前选中的item的下标
    private var mTypeCurrentIndex = 0  //类型 当前选中的item的下标





    /**
     * Each of the four clickable text views opens a one-column picker that is built anew on every
     * click. The picker first closes the soft keyboard and preselects the stored index. Its
     * confirm callback updates the view, the stored index and the activity field, then
     * recalculates.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_average_interest_business_rate ->  {//商业贷款利率
                GeneralUtil.closeinputmethod(context,tv_average_type)//关闭输入法
                // The picker lists the explain texts, while the rate view and activity.rateIndex
                // get the numeric string at the chosen position.
                val pvOptions = OptionsPickerView<String>(OptionsPickerView.Builder(context,
                    OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
                        tv_average_interest_business_rate.text = mInterestRateList!![options1]
                        //当选中商业贷款时
                        (this.activity as LoanCalculatorActivity).rateIndex=mInterestRateList!![options1].toDouble()
                        // The index must be stored before computations runs, because
                        // mortGageResults reads the rate from mInterestRateList by this index and
                        // uses the view text only for an emptiness check.
                        mInterestRateCurrentIndex = options1
                        computations()
                    })
                    .setCancelColor(ColorUtil.getColor(R.color.app_theme_color)) //设置选择器取消文本颜色
                    .setSubmitColor(ColorUtil.getColor(R.color.app_theme_color))) //设置选择器确定文本颜色
                pvOptions.setPicker(mInterestRateTextList)
                pvOptions.setSelectOptions(mInterestRateCurrentIndex)
                pvOptions.show()
            }
            R.id.tv_average_interest_company_rate ->  {//公积金贷款利率
                GeneralUtil.closeinputmethod(context,tv_average_type)//关闭输入法
                // Same flow as the business rate picker, but on the housing-fund lists, writing
                // activity.companyRateIndex.
                val pvOptions = OptionsPickerView<String>(OptionsPickerView.Builder(context,
                    OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
                        tv_average_interest_company_rate.text = mCompanyInterestRateList!![options1]
                        // Set before computations for the same reason: mortGageResults reads the
                        // fund rate by this index.
                        mInterestCompanyRateCurrentIndex = options1
                        //当选中公积金贷款时
                        (this.activity as LoanCalculatorActivity).companyRateIndex=mCompanyInterestRateList!![options1].toDouble()
                        computations()
                    })
                    .setCancelColor(ColorUtil.getColor(R.color.app_theme_color)) //设置选择器取消文本颜色
                    .setSubmitColor(ColorUtil.getColor(R.color.app_theme_color))) //设置选择器确定文本颜色
                pvOptions.setPicker(mCompanyInterestRateTextList)
                pvOptions.setSelectOptions(mInterestCompanyRateCurrentIndex)
                pvOptions.show()
            }
            R.id.tv_average_time -> {//贷款时间
                GeneralUtil.closeinputmethod(context,tv_average_type)//关闭输入法
                // The confirm callback writes the bare number of years into tv_average_time before
                // calling computationRate. computationRate reads the term from that view, so
                // reversing the order would build rates for the old term.
                val pvOptions = OptionsPickerView<String>(OptionsPickerView.Builder(context,
                    OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
                        tv_average_time.text = mTimeList!![options1].replace("年","")
                        //切换时间清空所有利率
                        mInterestCompanyRateCurrentIndex = 0
                        // A new term gives new rate lists, so both pickers restart at their first
                        // entry.
                        mInterestRateCurrentIndex = 0
                        //适用于切换 因为没换一次时间就会切换一次利率
                        mTimeCurrentIndex = options1 //返回选中的时间
                        (this.activity as LoanCalculatorActivity).mYears=mTimeList!![options1].replace("年","").toInt()
                        // Rebuilds only the lists of the current loan type and puts their first
                        // entries into the rate views. The lists of the type not selected are left
                        // empty.
                        computationRate(mTypeCurrentIndex) //再次计算对应类型的利率
                        // The activity rate is pushed only for a non-empty list. Under a
                        // business-only type the fund list is empty, so companyRateIndex keeps its
                        // earlier value.
                        if (mInterestRateList!=null&&mInterestRateList!!.isNotEmpty()){
                            (this.activity as LoanCalculatorActivity).rateIndex=mInterestRateList!![0].toDouble()
                        }
                        if (mCompanyInterestRateList!=null&&mCompanyInterestRateList!!.isNotEmpty()) {
                            (this.activity as LoanCalculatorActivity).companyRateIndex=mCompanyInterestRateList!![0].toDouble()
                        }
                        // Recalculates with the new term, which judageConditions reads from
                        // tv_average_time, turning for example "20" into 240 months.
                        computations()
                    })
                    .setCancelColor(ColorUtil.getColor(R.color.app_theme_color)) //设置选择器取消文本颜色
                    .setSubmitColor(ColorUtil.getColor(R.color.app_theme_color))) //设置选择器确定文本颜色
                pvOptions.setPicker(mTimeList)
                pvOptions.setSelectOptions(mTimeCurrentIndex)
                pvOptions.show()
            }
            R.id.tv_average_type -> {//贷款类型
                GeneralUtil.closeinputmethod(context,tv_average_type)//关闭输入法
                // Confirming a type rebuilds the rate lists for it, shows only the amount and rate
                // rows that type uses, and records the type in the activity as position + 1.
                val pvOptions = OptionsPickerView<String>(OptionsPickerView.Builder(context,
                    OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
                        tv_average_type.text = mTypeList!![options1]
                        // Called with the picked position rather than mTypeCurrentIndex, because
                        // the stored index is only updated at the end of the callback.
                        computationRate(options1) //计算对应类型的利率
                        mInterestCompanyRateCurrentIndex = 0
                        mInterestRateCurrentIndex = 0
                        // Business-only zeroes companyPreLoan, and fund-only zeroes mPerLoan, so
                        // the activity does not carry a hidden amount. Combined keeps both
                        // amounts.
                        when (options1) {
                            0 -> {//商业
                                ll_average_business_amount.visibility = View.VISIBLE
                                ll_average_business_rate.visibility = View.VISIBLE
                                ll_average_company_amount.visibility = View.GONE
                                ll_average_company_rate.visibility = View.GONE
                                view_principal_spline.visibility = View.GONE
                                (this.activity as LoanCalculatorActivity).companyPreLoan=0.0  //公积金贷款总额
                                (this.activity as LoanCalculatorActivity).type=1
                            }
                            1 -> {//公积金
                                ll_average_company_amount.visibility = View.VISIBLE
                                ll_average_company_rate.visibility = View.VISIBLE
                                ll_average_business_amount.visibility = View.GONE
                                ll_average_business_rate.visibility = View.GONE
                                view_principal_spline.visibility = View.GONE
                                (this.activity as LoanCalculatorActivity).mPerLoan=0.0  //商业每月月供
                                (this.activity as LoanCalculatorActivity).type=2
                            }
                            2 -> {//组合贷款
                                view_principal_spline.visibility = View.VISIBLE
                                ll_average_company_amount.visibility = View.VISIBLE
                                ll_average_company_rate.visibility = View.VISIBLE
                                ll_average_business_amount.visibility = View.VISIBLE
                                ll_average_business_rate.visibility = View.VISIBLE
                                (this.activity as LoanCalculatorActivity).type=3
                            }
                        }
                        // The shown results are cleared only when the type actually changes.
                        // Re-confirming the same type keeps them.
                        if (mTypeCurrentIndex != options1) {
                            reset()
                        }
                        mTypeCurrentIndex = options1
                        // The business amount is emptied on every confirmation of this picker,
                        // whichever type was chosen. The fund amount field is left as it is.
                        et_average_business_total.setText("")  //清除商业贷款金额
                    })
                    .setCancelColor(ColorUtil.getColor(R.color.app_theme_color)) //设置选择器取消文本颜色
                    .setSubmitColor(ColorUtil.getColor(R.color.app_theme_color))) //设置选择器确定文本颜色
                pvOptions.setPicker(mTypeList)
                pvOptions.setSelectOptions(mTypeCurrentIndex)
                pvOptions.show()
            }
        }
    }

    /**
     * Sets the three result views back to "0.00". The try/catch absorbs the exception thrown when
     * this runs before the view is inflated, for example from setUserVisibleHint, since the
     * getters use mContentView!!.
     */
    private fun reset(){
        try {
            tv_average_interest.text = "0.00"
            tv_average_preloan.text = "0.00"
            tv_average_totalMoney.text = "0.00"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The amount watchers switch between these two filters: at most 10 characters without a
     * decimal point, and at most 8 once a point is typed. The watchers also cut the text to 4
     * integer digits or 2 decimals.
     */
    private var filters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(10)) //最大长度10
    private var filters1: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(8)) //最大长度8
    /**
     * 判断用户选择的数值 否则给出一个相应的数值
     */
    private fun judageConditions(time: String, type: String, rate: String): DoubleArray {

        var baseRateIndex = StringBuffer("0")

        // Takes the leading digits of the term text: "30" gives 30.0, and text with no leading
        // digit gives 0.
        val pMonth = Pattern.compile("^\\d+")
        val mMonth = pMonth.matcher(time)
        var month = "0"
        if(mMonth.find()){
            month= mMonth.group(0)
        }

        val rateIndex = rate.substring(0, rate.length)

        if (baseRateIndex.isEmpty()) {
            baseRateIndex = StringBuffer("0")
        }

        // Returns [years, rate]. Callers multiply element 0 by 12 to get the month count, and only
        // the combined case reads element 1.
        return doubleArrayOf(month.toDouble(), rateIndex.toDouble())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating only when no view exists means later onCreateView calls return the same
        // instance. The getters and the listeners added in onViewCreated therefore stay bound to
        // one view tree.
        if(null== mContentView){
            mContentView = View.inflate(context, R.layout.fragment_average_capital_plus_interest, null)
        }
        return mContentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are required. The "rateIndex" key must hold the JSON rate table for
        // LoanRateJsonBean, and missing arguments throw at the !!.
        val rateJson= arguments!!.getString("rateIndex")
        mLoanRateJsonBean= JsonUtil.jsonToTypeBean(rateJson, LoanRateJsonBean::class.java)
        // The type and time lists are built first because setTypeList and setTimeList write the
        // default type text and the "30" term that computationRate reads.
        mTypeList = ArrayList<String>()
        mTimeList = ArrayList<String>()
        setTypeList()
        setTimeList()

        // All four pickers share onClick, which tells them apart by view id.
        tv_average_interest_business_rate.setOnClickListener(this)
        tv_average_time.setOnClickListener(this)
        tv_average_type.setOnClickListener(this)
        tv_average_interest_company_rate.setOnClickListener(this)

        // These four lists must exist before computationRate runs, since it calls clear() on each
        // through !!.
        mInterestRateTextList = mutableListOf()//选项对话框
        mInterestRateList = mutableListOf()  //除以百分比后的利率
        mCompanyInterestRateTextList = mutableListOf()    //选项对话框
        mCompanyInterestRateList = mutableListOf()    //除以百分比后的利率
        //进行计算利率
        computationRate(mTypeCurrentIndex)

        // The business amount field uses the textChange watcher defined below. It follows the same
        // trimming rules as the fund field, but writes mPerLoan and perLoanType instead.
        et_average_business_total.let {
            it.addTextChangedListener(textChange)
        }

        // The fund amount watcher stores the typed amount and a decimal flag in the activity,
        // trims the text to the allowed format and then recalculates.
        et_average_company_total.let {
            it.addTextChangedListener(object: TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An empty field clears the results and zeroes the stored fund amount and its
                    // decimal flag.
                    if (TextUtils.isEmpty(s)) {
                        reset()
                        (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPreLoan=0.0
                        (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPerLoanType=0  //清除小数点后两位
                    }else{
                        (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPreLoan=s.toString().toDoubleOrNull() ?: 0.0
                        if (s!!.isNotEmpty()){
                            // Once a decimal point is present, the 8-character filter applies and
                            // companyPerLoanType becomes 1. setSelection restores the cursor
                            // position that setText resets.
                            if (s.contains(".")) {
                                et_average_company_total.filters = filters1
                                (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPerLoanType=1
                                // For example, "12.345" has its point at index 2, so anything
                                // longer than 5 characters is cut to "12.34". setText fires this
                                // watcher again with the shorter text, which then passes the
                                // check.
                                if (s.length > (s.indexOf(".") + 3)) {//小数点后保留俩位
                                    val cu = s.subSequence(0, s.indexOf(".") + 3).toString()
                                    et_average_company_total.setText(cu)
                                    et_average_company_total.setSelection(cu.length)//光标留在末尾
                                }
                            } else {
                                et_average_company_total.filters = filters
                                // Without a point, at most 4 digits are kept: "12345" becomes
                                // "1234", and the nested watcher call stores 1234.0.
                                if (s.length > 4) {//不带小数点后最大为4位
                                    val cu = s.subSequence(0, 4).toString()
                                    et_average_company_total.setText(cu)
                                    et_average_company_total.setSelection(cu.length)//光标留在末尾
                                }
                                (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPerLoanType=0  //清除小数点后两位
                            }
                        }
                    }
                    // Runs on every change, including an empty field. mortGageResults returns
                    // early when the amount field it needs is empty.
                    computations()
                }
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }
        // Only the heading text is set here. The result views keep the values from reset() until a
        // calculation fills them.
        tv_average_hint.text="等额本息还款详情"
    }


    /**
     * Same rules as the fund watcher in onViewCreated, applied to the business field and to
     * mPerLoan and perLoanType.
     */
    private val textChange = object : TextChangePlusWatcher() {
        override fun onTextChangeListener(s: CharSequence, start: Int, before: Int, count: Int) {
            // An empty business field zeroes mPerLoan and its decimal flag before clearing the
            // shown results.
            if (TextUtils.isEmpty(s)) {
                (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mPerLoan=0.0
                (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).perLoanType=0  //清除小数点后两位
                reset()
            }else{
                (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mPerLoan=s.toString().toDoubleOrNull() ?: 0.0
                if (s!!.isNotEmpty()){
                    if (s.contains(".")) {
                        et_average_business_total.filters = filters1
                        (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).perLoanType=1  //小数两位
                        // For example, "300.129" is cut to "300.12", and the cursor is put back at
                        // the end of the shorter text.
                        if (s.length > (s.indexOf(".") + 3)) {//小数点后保留俩位
                            val cu = s.subSequence(0, s.indexOf(".") + 3).toString()
                            et_average_business_total.setText(cu)
                            et_average_business_total.setSelection(cu.length)//光标留在末尾
                        }
                    } else {
                        et_average_business_total.filters = filters
                        // Four integer digits are the most kept without a decimal point, so
                        // "99999" becomes "9999".
                        if (s.length > 4) {//不带小数点后最大为4位
                            val cu = s.subSequence(0, 4).toString()
                            et_average_business_total.setText(cu)
                            et_average_business_total.setSelection(cu.length)//光标留在末尾
                        }
                        (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).perLoanType=0  //不含有小数点后两位
                    }
                }
            }
            // Recalculates after every handled change. mortGageResults returns early when the
            // business field is empty.
            computations()
        }

        override fun afterTextChangedListener(s: Editable) {}
    }

    /*当该fragment对用户可见时*/
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // On becoming visible, the results are cleared and the form is rebuilt from the activity's
        // fields. Type 3 restores combined, type 1 restores business, and any other value restores
        // housing fund. After that the term, rates and amounts are restored.
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            reset()
            // The restore runs only while an activity is attached. The casts below assume it is a
            // LoanCalculatorActivity.
            if(null!=this@AverageCapitalPlusInterestFragment.activity){
                if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).type==3){//组合贷款
                    view_principal_spline.visibility = View.VISIBLE
                    ll_average_company_amount.visibility = View.VISIBLE
                    ll_average_company_rate.visibility = View.VISIBLE
                    ll_average_business_amount.visibility = View.VISIBLE
                    ll_average_business_rate.visibility = View.VISIBLE
                    // Rebuilds the combined rate lists for the term currently shown. The second
                    // call below repeats this after a stored term is put into tv_average_time,
                    // because computationRate reads the term from that view.
                    computationRate(2) //计算对应类型的利率
                    mTypeCurrentIndex=2
                    if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mYears!=0){
                        tv_average_time.text="${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mYears.toString()}"
                        // The stored years are matched against the picker labels, so mYears 20
                        // looks up "20年" and gets position 3.
                        mTimeCurrentIndex=mTimeList!!.indexOf("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mYears.toString()}年")
                        computationRate(2) //计算对应类型的利率
                        mTypeCurrentIndex = 2
                    }
                    // The stored rates are matched back to picker positions by their string form.
                    // A rate whose Double.toString differs from the NumberFormat text in the list
                    // gives -1, which mortGageResults handles with a toast and a reset to 0.
                    if (((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).rateIndex!=0.0)||((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyRateIndex!=0.0)){
                        // At most four decimals, rounded: a stored 4.312345 is shown as "4.3123",
                        // and 5.39 stays "5.39".
                        val df = DecimalFormat("#####0.####")//四舍五入 最多保留4位小数
                        // Only a non-zero stored rate is written back. A rate stored as 0 keeps
                        // the first list entry that computationRate already put into its view.
                        if((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).rateIndex==0.0){//商业利率为零
                            tv_average_interest_company_rate.text=df.format((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyRateIndex)
                            mInterestCompanyRateCurrentIndex=mCompanyInterestRateList!!.indexOf("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyRateIndex}")
                        }else if((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyRateIndex==0.0){//公积金利率为零
                            tv_average_interest_business_rate.text = df.format((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).rateIndex)
                            mInterestRateCurrentIndex = mInterestRateList!!.indexOf("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).rateIndex}")
                        }else{
                            tv_average_interest_company_rate.text=df.format((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyRateIndex)
                            mInterestCompanyRateCurrentIndex=mCompanyInterestRateList!!.indexOf("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyRateIndex}")

                            tv_average_interest_business_rate.text = df.format((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).rateIndex)
                            mInterestRateCurrentIndex = mInterestRateList!!.indexOf("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).rateIndex}")
                        }
                    }
                    // When neither amount is stored, both fields are emptied. Otherwise both get
                    // the Double text, so 50.0 becomes "50.0". The watchers see that text as
                    // containing a point, store the value again and recalculate.
                    if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mPerLoan==0.0&&                 (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPreLoan==0.0){
                        et_average_business_total.setText("")
                        et_average_company_total.setText("")
                    }else{
                        et_average_business_total.setText(("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mPerLoan}"))
                        et_average_company_total.setText(("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPreLoan}"))
                    }
                }else{
                    // The business-only restore shows just the business rows and rebuilds the
                    // business rate list for the stored term.
                    if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).type==1){//商业贷款
                        ll_average_business_amount.visibility = View.VISIBLE
                        ll_average_business_rate.visibility = View.VISIBLE
                        ll_average_company_amount.visibility = View.GONE
                        view_principal_spline.visibility = View.GONE
                        ll_average_company_rate.visibility = View.GONE
                        mTypeCurrentIndex = 0
                        computationRate(0) //计算对应类型的利率
                        if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mYears!=0){
                            tv_average_time.text="${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mYears.toString()}"
                            mTimeCurrentIndex=mTimeList!!.indexOf("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mYears.toString()}年")
                            mTypeCurrentIndex=0
                            computationRate(0) //计算对应类型的利率
                        }
                        if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).rateIndex!=0.0){
                            // Unlike the combined case, the business rate is shown as the plain
                            // Double text, without DecimalFormat.
                            tv_average_interest_business_rate.text = "${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).rateIndex}"
                            mInterestRateCurrentIndex = mInterestRateList!!.indexOf("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).rateIndex}")
                        }
                        if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mPerLoan!=0.0){
                            // perLoanType 0 means the amount was typed without a decimal point, so
                            // 50.0 is shown as "50". Otherwise the Double text such as "50.5" is
                            // used.
                            if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).perLoanType==0){ //小数点后为零位
                                et_average_business_total.setText(("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mPerLoan.toInt()}")) //商业贷款
                            }else{
                                et_average_business_total.setText(("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mPerLoan}")) //商业贷款
                            }
                        }else{
                            et_average_business_total.setText("")
                        }
                    }else{//公积金贷款
                        // Any type other than 1 or 3 is restored as a housing-fund loan, showing
                        // only the fund rows.
                        ll_average_company_amount.visibility = View.VISIBLE
                        ll_average_company_rate.visibility = View.VISIBLE
                        ll_average_business_amount.visibility = View.GONE
                        ll_average_business_rate.visibility = View.GONE
                        view_principal_spline.visibility = View.GONE
                        mTypeCurrentIndex = 1
                        computationRate(1) //计算对应类型的利率
                        if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mYears!=0){
                            tv_average_time.text="${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mYears.toString()}"
                            mTimeCurrentIndex=mTimeList!!.indexOf("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).mYears.toString()}年")
                            mTypeCurrentIndex = 1
                            computationRate(1) //计算对应类型的利率
                        }
                        // A stored non-zero fund amount is written back as its Double text, for
                        // example 30.0 becomes "30.0". Zero empties the field.
                        if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPreLoan!=0.0){
                            if ((this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPerLoanType==0){
                                et_average_company_total.setText(("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPreLoan}")) //公积金贷款
                            }else{
                                et_average_company_total.setText(("${(this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).companyPreLoan}")) //公积金贷款
                            }
                        }else{
                            et_average_company_total.setText("")
                        }
                    }
                }
                // Keeps the type label and activity.type in the position + 1 encoding. A stored
                // type outside 1 and 3 is therefore rewritten as 2.
                tv_average_type.text = mTypeList!![mTypeCurrentIndex]
                (this@AverageCapitalPlusInterestFragment.activity as LoanCalculatorActivity).type=mTypeCurrentIndex+1

            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
    /**
     * 计算利率
     */
    private fun computationRate(type: Int) {
        // Returns without touching the lists when no term is shown, so the previous rates remain.
        if (TextUtils.isEmpty(tv_average_time.text.toString())) return
        // The term text holds only the number of years, because the "年" suffix is stripped
        // wherever the view is written.
        val time = tv_average_time.text.toString().toInt()
        // All four lists are cleared on every call, so the lists of the loan type not requested
        // end up empty.
        mInterestRateList!!.clear()
        mInterestRateTextList!!.clear()
        mCompanyInterestRateTextList!!.clear()
        mCompanyInterestRateList!!.clear()
        //四舍五入。。。。。。对double类型的数据进行正确转化
        val nf = NumberFormat.getInstance()
        nf.maximumFractionDigits = 5
        // Type 0 fills the business lists, type 1 the fund lists, and type 2 both.
        when (type) {
            0 ->{ //商业
                //商业贷款利率
                for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                    mInterestRateTextList!!.add(mLoanRateJsonBean!!.bizLoanRate[i].explain)
                }
                // Terms from 1 to 5 years use base rate 0, and terms from 6 to 30 use base rate 1.
                // Other terms add no numeric rates. With the picker's terms, 5 uses base 0 and 10
                // to 30 use base 1.
                if (1 > time || 5 < time) {//贷款时间低于一年或者高于五年
                    if (6 <= time && 30 >= time) {//贷款时间在6年到30年之间
                        for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                            mInterestRateList!!.add(
                                nf.format(
                                    mLoanRateJsonBean!!.bizLoanBaseRate[1].baseRate.toFloat() * mLoanRateJsonBean!!.bizLoanRate[i].rate.toFloat()
                                )
                            )
                        }
                    }
                } else {
                    for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                        mInterestRateList!!.add(
                            nf.format(
                                mLoanRateJsonBean!!.bizLoanBaseRate[0].baseRate.toFloat() * mLoanRateJsonBean!!.bizLoanRate[i].rate.toFloat()
                            )
                        )
                    }
                }
            }
            // Same term rule as the business rates, applied to accumulationFundLoanBaseRate and
            // accumulationFundLoanRate.
            1 ->{//公积金
                // 公积金贷款利率
                for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                    mCompanyInterestRateTextList!!.add(mLoanRateJsonBean!!.accumulationFundLoanRate[i].explain)
                }
                if (1 > time || 5 < time) {//贷款时间低于一年或者高于五年
                    if (6 <= time && 30 >= time) {//贷款时间在6年到30年之间
                        for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                            mCompanyInterestRateList!!.add(
                                nf.format(
                                    mLoanRateJsonBean!!.accumulationFundLoanBaseRate[1].baseRate.toFloat() *
                                            mLoanRateJsonBean!!.accumulationFundLoanRate[i].rate.toFloat()
                                )
                            )
                        }
                    }
                } else {
                    for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                        mCompanyInterestRateList!!.add(
                            nf.format(
                                mLoanRateJsonBean!!.accumulationFundLoanBaseRate[0].baseRate.toFloat() *
                                        mLoanRateJsonBean!!.accumulationFundLoanRate[i].rate.toFloat()
                            )
                        )
                    }
                }
            }
            // Combined loans repeat both the business and the fund blocks, so both rate lists are
            // filled for the same term.
            2 ->{//组合贷款
                /*商业贷款利率*/
                //商业贷款利率
                for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                    mInterestRateTextList!!.add(mLoanRateJsonBean!!.bizLoanRate[i].explain)
                }
                if (1 > time || 5 < time) {//贷款时间低于一年或者高于五年
                    if (6 <= time && 30 >= time) {//贷款时间在6年到30年之间
                        for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                            mInterestRateList!!.add(
                                nf.format(
                                    mLoanRateJsonBean!!.bizLoanBaseRate[1].baseRate.toFloat() * mLoanRateJsonBean!!.bizLoanRate[i].rate.toFloat()
                                )
                            )
                        }
                    }
                } else {
                    for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                        mInterestRateList!!.add(
                            nf.format(
                                 mLoanRateJsonBean!!.bizLoanBaseRate[0].baseRate.toFloat() * mLoanRateJsonBean!!.bizLoanRate[i].rate.toFloat()
                            )
                        )
                    }
                }


                /*公积金利率*/
                // 公积金贷款利率
                for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                    mCompanyInterestRateTextList!!.add(mLoanRateJsonBean!!.accumulationFundLoanRate[i].explain)
                }
                if (1 > time || 5 < time) {//贷款时间低于一年或者高于五年
                    if (6 <= time && 30 >= time) {//贷款时间在6年到30年之间
                        for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                            mCompanyInterestRateList!!.add(
                                nf.format(
                                    mLoanRateJsonBean!!.accumulationFundLoanBaseRate[1].baseRate.toFloat() *
                                            mLoanRateJsonBean!!.accumulationFundLoanRate[i].rate.toFloat()
                                )
                            )
                        }
                    }
                } else {
                    for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                        mCompanyInterestRateList!!.add(
                            nf.format(
                                mLoanRateJsonBean!!.accumulationFundLoanBaseRate[0].baseRate.toFloat() *
                                        mLoanRateJsonBean!!.accumulationFundLoanRate[i].rate.toFloat()
                            )
                        )
                    }
                }
            }
        }

        // The first numeric entry of each non-empty list is shown as the default rate. An empty
        // list leaves its rate view unchanged.
        if (mCompanyInterestRateList!!.size > 0) {
            tv_average_interest_company_rate.text = mCompanyInterestRateList!![0]
        }
        if (mInterestRateList!!.size > 0) {
            tv_average_interest_business_rate.text = mInterestRateList!![0]
        }
    }
    /**
     *  商业贷款 公积金贷款 组合贷款的计算
     */
    private fun computations() {
        // Reads the term and type straight from their text views, so callers must update those
        // views before calling.
        val time = tv_average_time.text.toString()
        val typeText = tv_average_type.text.toString()
        // The stored type index picks the calculation. Business and fund pass only their own rate
        // text, and combined passes both.
        when (mTypeCurrentIndex) {
            0 ->{
                mortGageResults(0, time, typeText, tv_average_interest_business_rate.text.toString(), "")
            }
            1 ->{
                mortGageResults(1, time, typeText, tv_average_interest_company_rate.text.toString(), "")
            }
            2 ->{
                mortGageResults(2, time, typeText, tv_average_interest_business_rate.text.toString(), tv_average_interest_company_rate.text.toString())
            }
        }
    }

    /**
     * 商业贷款  公积金贷款   组合贷款
     *
     * @param type 贷款类型
     * @param time 贷款年限
     */
    private fun mortGageResults(type: Int, time: String, typeText: String, rate: String, companyRate: String) {
        // Each branch returns without changing the results while the term, type, rate text or a
        // needed amount is empty. Otherwise it writes the three result texts.
        when (type) {
            0 ->{//商业贷款
                if (TextUtils.isEmpty(time)) return
                if (TextUtils.isEmpty(typeText)) return
                if (TextUtils.isEmpty(rate)) return
                if (TextUtils.isEmpty(et_average_business_total.text.toString())) return
                // A rate index of -1 is reset to 0 after a toast, so the first rate of the list is
                // used.
                if (mInterestRateCurrentIndex==-1){//如果为-1 初始化数据 接收商贷和公积金切换
                    ToastUtils.show("请重新选择贷款利率")
                    mInterestRateCurrentIndex=0
                }
                // The rate argument is the numeric list entry, not the view text. Only the years
                // in results[0] are used here.
                val results = judageConditions(time, typeText, mInterestRateList!![mInterestRateCurrentIndex]) //判断用户选择的数值 否则给出一个相应的数值
                //利率
                val rateIndex = mInterestRateList!![mInterestRateCurrentIndex].toDouble()//贷款利率
                //商业贷款总额
                val businessTotal = et_average_business_total.text.toString()
                val loanCapitalUtils= LoanCapitalUtils()
                // The amount is scaled by 10000 and the years by 12: "50" and "30" become 500000.0
                // and 360 months. The rate is passed as parsed, for example 4.9.
                val data=loanCapitalUtils.calculateEqualPrincipalAndInterest((businessTotal.toDoubleOrNull() ?: 0.0)*10000,(results[0] * 12).toInt(),rateIndex) //调用计算方法

                // Of the five key strings declared at the top of the class, only totalMoney,
                // interest and preloan are read from the returned map.
                tv_average_totalMoney.text = data[totalMoney]    //还款总额
                tv_average_interest.text = data[interest]          //月供利息
                tv_average_preloan.text = data[preloan]        //每月月供
            }
            1 ->{//公积金贷款
                if (TextUtils.isEmpty(time)) return
                if (TextUtils.isEmpty(typeText)) return
                if (TextUtils.isEmpty(rate)) return
                if (TextUtils.isEmpty(et_average_company_total.text.toString())) return
                // Same -1 recovery as the business branch, applied to the fund rate index.
                if (mInterestCompanyRateCurrentIndex==-1){//如果为-1 初始化数据
                    ToastUtils.show("请重新选择贷款利率")
                    mInterestCompanyRateCurrentIndex=0
                }

                // Years come from the term text, and the rate from the fund list at the stored
                // index.
                val results = judageConditions(time, typeText, mCompanyInterestRateList!![mInterestCompanyRateCurrentIndex])
                //利率
                val rateIndex = mCompanyInterestRateList!![mInterestCompanyRateCurrentIndex].toDouble()//贷款利率
                //公积金贷款总额
                val companyTotal = et_average_company_total.text.toString()
                val loanCapitalUtils= LoanCapitalUtils()
                val data=loanCapitalUtils.calculateEqualPrincipalAndInterest((companyTotal.toDoubleOrNull() ?: 0.0)*10000,(results[0] * 12).toInt(),rateIndex) //调用计算方法

                tv_average_totalMoney.text = data[totalMoney]    //还款总额
                tv_average_interest.text = data[interest]          //月供利息
                tv_average_preloan.text = data[preloan]        //每月月供
            }
            2 ->{//组合贷款
                if (TextUtils.isEmpty(time)) return
                if (TextUtils.isEmpty(typeText)) return
                if (TextUtils.isEmpty(rate)) return
                // A combined loan needs both amounts. Either empty field stops the calculation.
                if (TextUtils.isEmpty(et_average_company_total.text.toString())) return
                if (TextUtils.isEmpty(et_average_business_total.text.toString())) return
                if (mInterestRateCurrentIndex==-1||mInterestCompanyRateCurrentIndex==-1){//如果为-1 初始化数据
                    ToastUtils.show("请重新选择贷款利率")
                    if (mInterestRateCurrentIndex==-1) mInterestRateCurrentIndex=0
                    if (mInterestCompanyRateCurrentIndex==-1) mInterestCompanyRateCurrentIndex=0
                }

                // judageConditions gets the business rate here, so results[1] is the business rate
                // and rateIndex below is the fund rate.
                val results = judageConditions(time, typeText, mInterestRateList!![mInterestRateCurrentIndex])    //判断用户选择的数值 否则给出一个相应的数值
                //利率
                val rateIndex = mCompanyInterestRateList!![mInterestCompanyRateCurrentIndex].toDouble()//公积金贷款利率
                //商业贷款总额
                val businessTotal = et_average_business_total.text.toString()
                //公积金贷款总额
                val companyTotal = et_average_company_total.text.toString()
                val loanCapitalUtils= LoanCapitalUtils()
                // Argument order: business amount × 10000, fund amount × 10000, months, business
                // rate, fund rate. For example, "30" and "20" over 25 years give 300000.0,
                // 200000.0 and 300 months.
                val data=loanCapitalUtils.calculateEqualPrincipalAndInterest_Company((businessTotal.toDoubleOrNull() ?: 0.0)*10000,(companyTotal.toDoubleOrNull() ?: 0.0)*10000,(results[0] * 12).toInt(),results[1],rateIndex) //调用计算方法

                tv_average_totalMoney.text = data[totalMoney]    //还款总额
                tv_average_interest.text = data[interest]          //月供利息
                tv_average_preloan.text = data[preloan]        //每月月供

            }
        }
    }
    /**
     * 设置贷款时间
     */
    private fun setTimeList() {
        // Six terms from 5 to 30 years in steps of 5. The "年" suffix is stripped wherever a term
        // is copied into tv_average_time.
        mTimeList!!.add("5年")
        mTimeList!!.add("10年")
        mTimeList!!.add("15年")
        mTimeList!!.add("20年")
        mTimeList!!.add("25年")
        mTimeList!!.add("30年")
        //当前选中的贷款时间
        mTimeCurrentIndex = mTimeList!!.size - 1
        tv_average_time.text = mTimeList!![mTimeList!!.size - 1].replace("年", "")
    }
    /**
     * 设置贷款类型
     */
    private fun setTypeList() {
        // The order sets the index mapping used everywhere: 0 business, 1 fund, 2 combined.
        // activity.type stores these as 1 to 3.
        mTypeList!!.add("商业贷款")
        mTypeList!!.add("公积金贷款")
        mTypeList!!.add("组合贷款")
        tv_average_type.text = mTypeList!![0]
    }

}
