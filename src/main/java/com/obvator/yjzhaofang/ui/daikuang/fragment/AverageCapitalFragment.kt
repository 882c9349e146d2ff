/*
 * Drives a loan calculator page whose figures come from LoanCapitalUtils.calculateEqualPrincipal
 * and calculateEqualPrincipalAndCompany. The user picks a loan type, a term and business and/or
 * provident-fund rates from pickers, and types amounts in units of 10,000. computationRate
 * rebuilds the rate picker lists from the LoanRateJsonBean parsed from the "rateIndex" argument.
 * Every input change ends in computations, which dispatches on mTypeCurrentIndex to
 * mortGageResults. Type, term, rates and amounts are also written to fields of the host
 * LoanCalculatorActivity, and setUserVisibleHint reads them back when the page is shown, so the
 * host must be that activity.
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
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.OptionsPickerView
import com.obvator.yjzhaofang.R
import com.obvator.yjzhaofang.ui.daikuang.activity.LoanCalculatorActivity
import com.obvator.yjzhaofang.ui.daikuang.model.LoanRateJsonBean
import com.obvator.yjzhaofang.utils.ColorUtil
import com.obvator.yjzhaofang.utils.GeneralUtil
import com.obvator.yjzhaofang.utils.JsonUtil
import com.obvator.yjzhaofang.utils.LoanCapitalUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.regex.Pattern

class AverageCapitalFragment : Fragment(), View.OnClickListener {
    /**
     * Inflated only on the first onCreateView; later calls return this same instance instead of
     * inflating again.
     */
    private var mContentView: View? = null
    /**
     * Loan type labels in index order 0 business, 1 provident fund, 2 combined, matching
     * mTypeCurrentIndex and the activity's type minus one.
     */
    private var mTypeList: MutableList<String>? = null
    /**
     * Term labels "5年" to "30年"; the term TextView holds the label with 年 removed, e.g. "30", and
     * later code parses that text as an Int.
     */
    private var mTimeList: MutableList<String>? = null
    /**
     * Rate explanations shown in the business rate picker; position i pairs with
     * mInterestRateList[i], so both lists must keep the same length and order.
     */
    private var mInterestRateTextList: MutableList<String>? = null
    /**
     * Business annual rates as formatted strings, base rate times the i-th multiplier; the picker
     * shows the text list, but a selection reads this list at the same index.
     */
    private var mInterestRateList: MutableList<String>? = null
    /**
     * Provident-fund counterpart of mInterestRateTextList, paired by index with
     * mCompanyInterestRateList.
     */
    private var mCompanyInterestRateTextList: MutableList<String>? = null
    /**
     * Provident-fund annual rates, built like mInterestRateList from the accumulation fund tables.
     */
    private var mCompanyInterestRateList: MutableList<String>? = null
    /**
     * Set in onViewCreated before the first computationRate, which dereferences it with !!.
     */
    private var mLoanRateJsonBean: LoanRateJsonBean? = null
    /**
     * Selected type index, 0 to 2; computations and mortGageResults switch on this value rather
     * than on the type label.
     */
    private var mTypeCurrentIndex = 0
    /**
     * Index into mTimeList used to preselect the term picker; a restore sets it from indexOf, so
     * it is -1 when mYears matches no label.
     */
    private var mTimeCurrentIndex = 0
    /**
     * Selected business rate index; set back to 0 whenever the lists are rebuilt, and -1 after a
     * restore whose rate string matches no list entry.
     */
    private var mInterestRateCurrentIndex = 0
    /**
     * Selected provident-fund rate index, kept the same way as mInterestRateCurrentIndex.
     */
    private var mInterestCompanyRateCurrentIndex = 0

    /**
     * Watches the business amount field. It mirrors the value into the activity, keeps at most
     * four integer digits or two decimals, and recomputes after every change.
     */
    private val textChange = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // An empty field zeroes the result rows and the shared business amount, so a later
            // restore shows the field empty.
            if (TextUtils.isEmpty(s)) {
                reset()
                (activity as LoanCalculatorActivity).mPerLoan = 0.0
                (activity as LoanCalculatorActivity).perLoanType = 0
            } else {
                (activity as LoanCalculatorActivity).mPerLoan = s.toString().toDoubleOrNull() ?: 0.0
                // The amount is stored before truncation; when truncation calls setText, this
                // watcher runs again with the shorter text and stores that value.
                if (null != s && "" != s) {
                    if (s.contains(".")) {
                        // With a decimal point the field may hold up to seven characters, e.g.
                        // "1234.56"; perLoanType 1 tells setUserVisibleHint to restore the amount
                        // with its decimals.
                        view!!.findViewById<EditText>(R.id.et_average_business_total).filters = filters1
                        (activity as LoanCalculatorActivity).perLoanType = 1
                        // Keeps two digits after the point: in "12.345" the point is at 2 and the
                        // length 6 exceeds 5, so the text becomes "12.34" and the cursor moves to
                        // its end.
                        if (s.length > s.indexOf(".") + 3) {
                            s.subSequence(0, s.indexOf(".") + 3).let {
                                view!!.findViewById<EditText>(R.id.et_average_business_total).setText(it)
                                view!!.findViewById<EditText>(R.id.et_average_business_total).setSelection(it.length)
                            }
                        }

                    } else {
                        // Without a point the field is capped at five characters, and the check
                        // below cuts it to four, so "12345" becomes "1234".
                        view!!.findViewById<EditText>(R.id.et_average_business_total).filters = filters
                        if (s.length > 4) {
                            s.subSequence(0, 4).toString().let {
                                view!!.findViewById<EditText>(R.id.et_average_business_total).setText(it)
                                view!!.findViewById<EditText>(R.id.et_average_business_total).setSelection(it.length)
                            }
                        }
                       (activity as LoanCalculatorActivity).perLoanType = 0
                    }
                }
            }
            // Runs after the reset as well, so clearing the field still passes through the result
            // dispatch.
            computations()
        }
    }

    /**
     * Keys into the map returned by LoanCapitalUtils; mortGageResults reads totalMoney, interest,
     * firstMonth and decreaseMonth into the total, interest, preloan and diminishing rows.
     */
    private val decreaseMonth = "decreaseMonth"
    private val firstMonth = "firstMonth"
    private val totalMoney = "totalMoney"
    private val principal = "principal"
    private val interest = "interest"
    private val preloan = "preloan"
    private val month = "month"
    /**
     * Length caps swapped onto an amount field by its watcher: five characters without a point and
     * seven (filters1) with one.
     */
    private var filters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(5))
    private var filters1: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(7))

    /**
     * Each of the four clickable TextViews opens a single-column OptionsPickerView preselected at
     * the stored index. The select callback writes the chosen value to the TextView and the
     * activity, updates the index and recomputes.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //选择时间
            R.id.tv_average_time -> {
                GeneralUtil.closeinputmethod(context, view!!.findViewById(R.id.tv_average_type))
                // The callback gets the picked position as options1; the other two positions are
                // unused by a single-column picker.
                val pvOptions: OptionsPickerView<String> = OptionsPickerView.Builder(context,
                        OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
                            view!!.findViewById<TextView>(R.id.tv_average_time).text = mTimeList!![options1].replace("年", "")

                            (activity as LoanCalculatorActivity).mYears = mTimeList!![options1].replace("年", "").toInt()

                            // A new term can move between the 1–5 and 6–30 year ranges, so both
                            // rate lists are rebuilt and their indexes reset; e.g. picking "20年"
                            // stores mYears = 20 and uses the second base rate.
                            mInterestCompanyRateCurrentIndex = 0
                            mInterestRateCurrentIndex = 0
                            mTimeCurrentIndex = options1

                            // Must run after the term TextView is updated above, because
                            // computationRate reads the term from that text rather than from
                            // options1.
                            computationRate(mTypeCurrentIndex)

                            // A pure business type leaves the provident-fund list empty and the
                            // reverse, so each activity rate is only set when its list was filled.
                            if (mInterestRateList != null && mInterestRateList!!.size > 0) {
                                (activity as LoanCalculatorActivity).rateIndex = mInterestRateList!![0].toDouble()
                            }
                            if (mCompanyInterestRateList != null && mCompanyInterestRateList!!.size > 0) {
                                (activity as LoanCalculatorActivity).companyRateIndex = mCompanyInterestRateList!![0].toDouble()
                            }

                            computations()
                        }).setCancelColor(ColorUtil.getColor(R.color.app_theme_color)).setSubmitColor(ColorUtil.getColor(R.color.app_theme_color)).build<String>()

                // Preselects the current term; right after onViewCreated that is index 5, i.e. 30
                // years.
                pvOptions.setPicker(mTimeList)//一级选择器
                pvOptions.setSelectOptions(mTimeCurrentIndex)
                pvOptions.show()
            }

            //选择贷款类型
            R.id.tv_average_type -> {
                GeneralUtil.closeinputmethod(context, view!!.findViewById(R.id.tv_average_type))
                val pvOptions: OptionsPickerView<String> = OptionsPickerView.Builder(context,
                        OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
                            view!!.findViewById<TextView>(R.id.tv_average_type).text = mTypeList!![options1]

                            // Each branch shows only the rows of the chosen type and stores type
                            // as options1 + 1; choosing one side zeroes the other side's shared
                            // amount so a later restore does not bring it back.
                            when (options1) {
                                0 -> {//纯商业贷
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_business_amount).visibility = View.VISIBLE
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_business_rate).visibility = View.VISIBLE
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_company_amount).visibility = View.GONE
                                    view!!.findViewById<View>(R.id.view_principal_spline).visibility = View.GONE
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_company_rate).visibility = View.GONE

                                    (activity as LoanCalculatorActivity).companyPreLoan = 0.0
                                    (activity as LoanCalculatorActivity).type = 1
                                }
                                1 -> {//纯公积金
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_company_amount).visibility = View.VISIBLE
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_company_rate).visibility = View.VISIBLE
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_business_amount).visibility = View.GONE
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_business_rate).visibility = View.GONE
                                    view!!.findViewById<View>(R.id.view_principal_spline).visibility = View.GONE

                                    (activity as LoanCalculatorActivity).mPerLoan = 0.0
                                    (activity as LoanCalculatorActivity).type = 2
                                }
                                2 -> {//组合
                                    view!!.findViewById<View>(R.id.view_principal_spline).visibility = View.VISIBLE
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_company_amount).visibility = View.VISIBLE
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_company_rate).visibility = View.VISIBLE
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_business_amount).visibility = View.VISIBLE
                                    view!!.findViewById<LinearLayout>(R.id.ll_average_business_rate).visibility = View.VISIBLE
                                    (activity as LoanCalculatorActivity).type = 3
                                }
                            }

                            // Rates are rebuilt with the newly picked option and their first rate
                            // shown, so both rate indexes go back to it. mTypeCurrentIndex still
                            // holds the old value, so the check below can tell whether the type changed.
                            computationRate(options1)
                            mInterestCompanyRateCurrentIndex = 0
                            mInterestRateCurrentIndex = 0
                            // Result rows are only zeroed when the type actually changed;
                            // re-picking the same type leaves that to the amount clearing below.
                            if (mTypeCurrentIndex != options1) {
                                reset()
                            }
                            mTypeCurrentIndex = options1

                            // Clearing the business amount fires textChange, which zeroes the rows
                            // and mPerLoan and recomputes; the provident-fund amount field keeps
                            // its text.
                            view!!.findViewById<EditText>(R.id.et_average_business_total).setText("")

                        }).setCancelColor(ColorUtil.getColor(R.color.app_theme_color))
                        .setSubmitColor(ColorUtil.getColor(R.color.app_theme_color)).build<String>()

                pvOptions.setPicker(mTypeList)//一级选择器
                pvOptions.setSelectOptions(mTypeCurrentIndex)
                pvOptions.show()

            }

            //选择商业
            R.id.tv_average_interest_business_rate -> {
                // The picker lists explanation texts, but the TextView and the activity get the
                // numeric rate at the same index, e.g. choosing entry 2 shows
                // mInterestRateList[2].
                GeneralUtil.closeinputmethod(context, view!!.findViewById(R.id.tv_average_type))
                val pvOptions = OptionsPickerView.Builder(context,
                        OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
                            view!!.findViewById<TextView>(R.id.tv_average_interest_business_rate).text = mInterestRateList!![options1]
                            (activity as LoanCalculatorActivity).rateIndex = mInterestRateList!![options1].toDouble()

                            mInterestRateCurrentIndex = options1

                            computations()
                        }).setCancelColor(ColorUtil.getColor(R.color.app_theme_color))
                        .setSubmitColor(ColorUtil.getColor(R.color.app_theme_color)).build<String>()

                pvOptions.setPicker(mInterestRateTextList)//一级选择器
                pvOptions.setSelectOptions(mInterestRateCurrentIndex)
                pvOptions.show()
            }

            //选择公积金利率
            R.id.tv_average_interest_company_rate -> {
                // Same flow as the business rate picker, against the provident-fund lists,
                // companyRateIndex and mInterestCompanyRateCurrentIndex.
                GeneralUtil.closeinputmethod(context, view!!.findViewById(R.id.tv_average_type))
                val pvOptions = OptionsPickerView.Builder(context,
                        OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
                            view!!.findViewById<TextView>(R.id.tv_average_interest_company_rate).text = mCompanyInterestRateList!![options1]
                            (activity as LoanCalculatorActivity).companyRateIndex = mCompanyInterestRateList!![options1].toDouble()
                            mInterestCompanyRateCurrentIndex = options1

                            computations()
                        }).setCancelColor(ColorUtil.getColor(R.color.app_theme_color))
                        .setSubmitColor(ColorUtil.getColor(R.color.app_theme_color)).build<String>()

                pvOptions.setPicker(mCompanyInterestRateTextList)//一级选择器
                pvOptions.setSelectOptions(mInterestCompanyRateCurrentIndex)
                pvOptions.show()
            }
        }

    }

    /**
     * Writes "0.00" into the interest, preloan, total and diminishing rows. If no view exists,
     * view!! throws NullPointerException, which is caught and only logged.
     */
    private fun reset() {
        try {
            view!!.findViewById<TextView>(R.id.tv_average_interest).text = "0.00"
            view!!.findViewById<TextView>(R.id.tv_average_preloan).text = "0.00"
            view!!.findViewById<TextView>(R.id.tv_average_totalMoney).text = "0.00"
            view!!.findViewById<TextView>(R.id.tv_average_diminishing).text = "0.00"
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns [years, rate]: years from the leading digits of loanTimeText (0.0 if it has none)
     * and interestRateText parsed as a double; e.g. ("30", _, "5.39") gives [30.0, 5.39]. A
     * non-numeric rate throws NumberFormatException.
     */
    private fun judageConditions(loanTimeText: String, loanAmountText: String, interestRateText: String): DoubleArray {
        var yearText = StringBuffer("0")
        var monthText = StringBuffer("0")

        // Anchored at the start, so "20年" yields 20, while text starting with a non-digit keeps
        // the default "0".
        val matcher = Pattern.compile("^\\d+").matcher(loanTimeText)
        if (matcher.find()) {
            yearText = StringBuffer(matcher.group(0))
        }

        val length = interestRateText.length

        val percentage = interestRateText.substring(0, length)

        if (TextUtils.isEmpty(monthText)) {
            monthText = StringBuffer("0")
        }
        return doubleArrayOf(yearText.toString().toDouble(), percentage.toDouble())
    }

    /**
     * Inflates the layout only once and returns the same mContentView on every later call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (mContentView == null) {
            mContentView = View.inflate(context, R.layout.fragment_average_capital_plus_interest, null)
        }

        val bean = JsonUtil.jsonToTypeBean(arguments!!.getString("rateIndex"), LoanRateJsonBean::class.java)
        return mContentView!!
    }

    /**
     * Wires the click listeners, parses the rate tables, fills the type and term lists, builds the
     * first rate lists, attaches the amount watchers and runs a first computation. setTimeList
     * must run before computationRate, which returns early while the term text is empty, and the
     * rate lists must exist because computationRate clears them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes visible the row that later receives the decreaseMonth value.
        view!!.findViewById<LinearLayout>(R.id.ll_average_diminishing).visibility = View.VISIBLE
        //时间
        view!!.findViewById<TextView>(R.id.tv_average_time).setOnClickListener(this)
        //商业利率
        view!!.findViewById<TextView>(R.id.tv_average_interest_business_rate).setOnClickListener(this)
        //贷款类型
        view!!.findViewById<TextView>(R.id.tv_average_type).setOnClickListener(this)
        //公积金利率
        view!!.findViewById<TextView>(R.id.tv_average_interest_company_rate).setOnClickListener(this)

        // arguments!! throws if the fragment has no arguments, and the "rateIndex" string must be
        // JSON that maps to LoanRateJsonBean.
        mLoanRateJsonBean = JsonUtil.jsonToTypeBean(arguments!!.getString("rateIndex"), LoanRateJsonBean::class.java)

        mTypeList = ArrayList()
        setTypeList()

        mTimeList = ArrayList()
        setTimeList()

        mInterestRateTextList = ArrayList()
        mInterestRateList = ArrayList()

        mCompanyInterestRateTextList = ArrayList()
        mCompanyInterestRateList = ArrayList()

        // mTypeCurrentIndex is still 0 here, so only business rates are built and the business
        // rate TextView shows the first one.
        computationRate(mTypeCurrentIndex)

        view!!.findViewById<EditText>(R.id.et_average_business_total).addTextChangedListener(textChange)
        // Counterpart of textChange for the provident-fund amount, writing companyPreLoan and
        // companyPerLoanType and applying the same filters and truncation.
        view!!.findViewById<EditText>(R.id.et_average_company_total).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (TextUtils.isEmpty(s)) {
                    (activity as LoanCalculatorActivity).companyPreLoan = 0.0
                    (activity as LoanCalculatorActivity).companyPerLoanType = 0
                    reset()
                } else {
                    (activity as LoanCalculatorActivity).companyPreLoan = s.toString().toDoubleOrNull() ?: 0.0
                    if (null != s && "" != s) {
                        if (s.contains(".")) {
                            (activity as LoanCalculatorActivity).companyPerLoanType = 1
                            view!!.findViewById<EditText>(R.id.et_average_company_total).filters = filters1
                            // Same cut as the business field: "8.125" becomes "8.12", and setText
                            // re-enters this watcher with the shorter text.
                            if (s.length > s.indexOf(".") + 3) {
                                s.subSequence(0, s.indexOf(".") + 3).toString().let {
                                    view!!.findViewById<EditText>(R.id.et_average_company_total).setText(it)
                                    view!!.findViewById<EditText>(R.id.et_average_company_total).setSelection(it.length)
                                }
                            }
                        } else {
                            view!!.findViewById<EditText>(R.id.et_average_company_total).filters = filters
                            if (s.length > 4) {
                                s.subSequence(0, 4).toString().let {
                                    view!!.findViewById<EditText>(R.id.et_average_company_total).setText(it)
                                    view!!.findViewById<EditText>(R.id.et_average_company_total).setSelection(it.length)
                                }
                            }
                            (activity as LoanCalculatorActivity).companyPerLoanType = 0
                        }
                    }
                }
                // In the combined type mortGageResults needs both amounts, so typing here alone
                // leaves the rows at their last values until the business amount is filled.
                computations()
            }
        })

        view!!.findViewById<TextView>(R.id.tv_average_hint).text = "等额本金还款详情"

        // With both amount fields empty this changes nothing, since mortGageResults only writes
        // when an amount is present.
        computations()

    }

    /**
     * 根据产品算利息
     */
    private fun computationRate(type: Int) {
        // Returns without touching the lists while no term is shown; otherwise the term text must
        // be a plain integer such as "30", or toInt throws.
        if (TextUtils.isEmpty(view!!.findViewById<TextView>(R.id.tv_average_time).text.toString())) {
            return
        }

        val yearText: Int = view!!.findViewById<TextView>(R.id.tv_average_time).text.toString().toInt()

        // All four lists are cleared first, so a type that fills only one side leaves the other
        // side's lists empty.
        mInterestRateList!!.clear()
        mInterestRateTextList!!.clear()

        mCompanyInterestRateTextList!!.clear()
        mCompanyInterestRateList!!.clear()

        // Rates are formatted with up to five fraction digits in the default locale; e.g. a base
        // rate of 4.9 times a multiplier of 1.1 shows as "5.39" after the float product is
        // rounded.
        val decimalFormat = NumberFormat.getInstance()
        decimalFormat.maximumFractionDigits = 5

        // type is a type index (0 business, 1 provident fund, 2 combined), not the activity's
        // 1-based type.
        when (type) {
            0 -> {
                //商业利率  type = 1 表示纯商业贷
                for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                    mInterestRateTextList!!.add(mLoanRateJsonBean!!.bizLoanRate[i].explain)
                }
                // Terms of 1 to 5 years use base rate entry 0 and 6 to 30 years entry 1; a term
                // outside both ranges fills only the text list.
                if (1 <= yearText && 5 >= yearText) {
                    for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                        mInterestRateList!!.add(decimalFormat.format(mLoanRateJsonBean!!.bizLoanBaseRate[0].baseRate.toFloat() * mLoanRateJsonBean!!.bizLoanRate[i].rate.toFloat()).toString())
                    }
                } else if (6 <= yearText && 30 >= yearText) {
                    for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                        mInterestRateList!!.add(decimalFormat.format(mLoanRateJsonBean!!.bizLoanBaseRate[1].baseRate.toFloat() * mLoanRateJsonBean!!.bizLoanRate[i].rate.toFloat()).toString())
                    }
                }

            }
            1 -> {
                for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                    mCompanyInterestRateTextList!!.add(mLoanRateJsonBean!!.accumulationFundLoanRate[i].explain)
                }
                if (1 <= yearText && 5 >= yearText) {
                    for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                        mCompanyInterestRateList!!.add(decimalFormat.format(mLoanRateJsonBean!!.accumulationFundLoanBaseRate[0].baseRate.toFloat() * mLoanRateJsonBean!!.accumulationFundLoanRate[i].rate.toFloat()).toString())
                    }
                } else if (6 <= yearText && 30 >= yearText) {
                    for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                        mCompanyInterestRateList!!.add(decimalFormat.format(mLoanRateJsonBean!!.accumulationFundLoanBaseRate[1].baseRate.toFloat() * mLoanRateJsonBean!!.accumulationFundLoanRate[i].rate.toFloat()).toString())
                    }
                }
            }
            2 -> {
                //商业利率
                for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                    mInterestRateTextList!!.add(mLoanRateJsonBean!!.bizLoanRate[i].explain)
                }
                if (1 <= yearText && 5 >= yearText) {
                    for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                        mInterestRateList!!.add(decimalFormat.format(mLoanRateJsonBean!!.bizLoanBaseRate[0].baseRate.toFloat() * mLoanRateJsonBean!!.bizLoanRate[i].rate.toFloat()).toString())
                    }
                } else if (6 <= yearText && 30 >= yearText) {
                    for (i in mLoanRateJsonBean!!.bizLoanRate.indices) {
                        mInterestRateList!!.add(decimalFormat.format(mLoanRateJsonBean!!.bizLoanBaseRate[1].baseRate.toFloat() * mLoanRateJsonBean!!.bizLoanRate[i].rate.toFloat()).toString())
                    }
                }

                //公积金利率
                for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                    mCompanyInterestRateTextList!!.add(mLoanRateJsonBean!!.accumulationFundLoanRate[i].explain)
                }
                if (1 <= yearText && 5 >= yearText) {
                    for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                        mCompanyInterestRateList!!.add(decimalFormat.format(mLoanRateJsonBean!!.accumulationFundLoanBaseRate[0].baseRate.toFloat() * mLoanRateJsonBean!!.accumulationFundLoanRate[i].rate.toFloat()).toString())
                    }
                } else if (6 <= yearText && 30 >= yearText) {
                    for (i in mLoanRateJsonBean!!.accumulationFundLoanRate.indices) {
                        mCompanyInterestRateList!!.add(decimalFormat.format(mLoanRateJsonBean!!.accumulationFundLoanBaseRate[1].baseRate.toFloat() * mLoanRateJsonBean!!.accumulationFundLoanRate[i].rate.toFloat()).toString())
                    }
                }
            }
        }

        // The first rate of each filled list becomes the shown rate; an empty list leaves its
        // TextView with its previous text.
        if (mCompanyInterestRateList!!.size > 0) {
            view!!.findViewById<TextView>(R.id.tv_average_interest_company_rate).text = mCompanyInterestRateList!![0]
        }
        if (mInterestRateList!!.size > 0) {
            view!!.findViewById<TextView>(R.id.tv_average_interest_business_rate).text = mInterestRateList!![0]
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Called with true when the page is shown. It restores this page from the activity's shared
     * fields (type layout, term, rates and amounts), and the amount setText calls then trigger the
     * watchers to recompute.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // activity can be null when the hint arrives before the fragment is attached, so nothing
        // is restored then.
        if (isVisibleToUser && activity != null) {
            reset()

            // type 3 is combined and maps to mTypeCurrentIndex 2; type 1 maps to 0, and every
            // other value takes the provident-fund branch with index 1.
            if ((activity as LoanCalculatorActivity).type == 3) {
                view!!.findViewById<View>(R.id.view_principal_spline).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_average_company_amount).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_average_company_rate).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_average_business_amount).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_average_business_rate).visibility = View.VISIBLE

                mTypeCurrentIndex = 2

                // Built once with the current term text and, when a term was stored, again after
                // the term TextView is set to it, so the rate lists match the restored term.
                computationRate(2)

                // mYears holds the term as stored by the term picker. 0 means no term
                // has been picked, so the default term stays.
                if ((activity as LoanCalculatorActivity).mYears != 0) {
                    view!!.findViewById<TextView>(R.id.tv_average_time).text = (activity as LoanCalculatorActivity).mYears.toString()
                    // indexOf on the label: mYears 20 finds "20年" at index 3, and a value not in
                    // the list gives -1.
                    mTimeCurrentIndex = mTimeList!!.indexOf((activity as LoanCalculatorActivity).mYears.toString() + "年")
                    mTypeCurrentIndex = 2

                    computationRate(2)
                }
                // Stored rates are written back as text, and each list index is found by matching
                // Double.toString against the formatted list strings; e.g. 5.39 matches "5.39",
                // and a mismatch leaves -1.
                if ((activity as LoanCalculatorActivity).rateIndex != 0.0 || (activity as LoanCalculatorActivity).companyRateIndex != 0.0) {

                    // Used only when both rates are set; it drops trailing zeros and keeps up to
                    // four decimals, so 4.0 shows as "4" rather than "4.0".
                    val df = DecimalFormat("#####0.####")
                    if ((activity as LoanCalculatorActivity).rateIndex == 0.0) {
                        view!!.findViewById<TextView>(R.id.tv_average_interest_company_rate).text = (activity as LoanCalculatorActivity).companyRateIndex.toString()
                        mInterestCompanyRateCurrentIndex = mCompanyInterestRateList!!.indexOf((activity as LoanCalculatorActivity).companyRateIndex.toString())
                    } else if ((activity as LoanCalculatorActivity).companyRateIndex == 0.0) {
                        view!!.findViewById<TextView>(R.id.tv_average_interest_business_rate).text = (activity as LoanCalculatorActivity).rateIndex.toString()
                        mInterestRateCurrentIndex = mInterestRateList!!.indexOf((activity as LoanCalculatorActivity).rateIndex.toString())
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_average_interest_company_rate).text = df.format((activity as LoanCalculatorActivity).companyRateIndex)
                        mInterestCompanyRateCurrentIndex = mCompanyInterestRateList!!.indexOf((activity as LoanCalculatorActivity).companyRateIndex.toString())
                        view!!.findViewById<TextView>(R.id.tv_average_interest_business_rate).text = df.format((activity as LoanCalculatorActivity).rateIndex)
                        mInterestRateCurrentIndex = mInterestRateList!!.indexOf((activity as LoanCalculatorActivity).rateIndex.toString())
                    }
                }
                // Setting the amount text fires the watchers, which store each value back into the
                // activity and recompute; an empty text also zeroes the rows.
                if ((activity as LoanCalculatorActivity).mPerLoan == 0.0 && (activity as LoanCalculatorActivity).companyPreLoan == 0.0) {
                    view!!.findViewById<EditText>(R.id.et_average_business_total).setText("")
                    view!!.findViewById<EditText>(R.id.et_average_company_total).setText("")
                } else {
                    // Double.toString is used, so 60.0 appears as "60.0" and passes through the
                    // watcher's decimal-point handling.
                    view!!.findViewById<EditText>(R.id.et_average_business_total).setText((activity as LoanCalculatorActivity).mPerLoan.toString())
                    view!!.findViewById<EditText>(R.id.et_average_company_total).setText((activity as LoanCalculatorActivity).companyPreLoan.toString())
                }
            } else if ((activity as LoanCalculatorActivity).type == 1) {
                // Business-only layout; the provident-fund rows and the divider are hidden before
                // the business rates are rebuilt.
                view!!.findViewById<LinearLayout>(R.id.ll_average_business_amount).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_average_business_rate).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_average_company_amount).visibility = View.GONE
                view!!.findViewById<View>(R.id.view_principal_spline).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_average_company_rate).visibility = View.GONE
                mTypeCurrentIndex = 0
                computationRate(0)
                if ((activity as LoanCalculatorActivity).mYears != 0) {
                    view!!.findViewById<TextView>(R.id.tv_average_time).text = (activity as LoanCalculatorActivity).mYears.toString()
                    mTimeCurrentIndex = mTimeList!!.indexOf((activity as LoanCalculatorActivity).mYears.toString() + "年")
                    mTypeCurrentIndex = 0
                    computationRate(0)
                }
                if ((activity as LoanCalculatorActivity).rateIndex != 0.0) {
                    view!!.findViewById<TextView>(R.id.tv_average_interest_business_rate).text = (activity as LoanCalculatorActivity).rateIndex.toString()
                    mInterestRateCurrentIndex = mInterestRateList!!.indexOf((activity as LoanCalculatorActivity).rateIndex.toString())
                }

                if ((activity as LoanCalculatorActivity).mPerLoan != 0.0) {
                    // perLoanType 0 means the last typed amount had no point, so 120.0 is shown as
                    // "120"; type 1 keeps Double.toString, e.g. "120.5".
                    if ((activity as LoanCalculatorActivity).perLoanType == 0) {
                        view!!.findViewById<EditText>(R.id.et_average_business_total).setText((activity as LoanCalculatorActivity).mPerLoan.toInt().toString())
                    } else {
                        view!!.findViewById<EditText>(R.id.et_average_business_total).setText((activity as LoanCalculatorActivity).mPerLoan.toString())
                    }
                } else {
                    view!!.findViewById<EditText>(R.id.et_average_business_total).setText("")
                }

            } else {
                // Provident-fund-only layout, with the business rows and the divider hidden.
                view!!.findViewById<LinearLayout>(R.id.ll_average_company_amount).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_average_company_rate).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_average_business_amount).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_average_business_rate).visibility = View.GONE
                view!!.findViewById<View>(R.id.view_principal_spline).visibility = View.GONE
                mTypeCurrentIndex = 1
                computationRate(1)
                if ((activity as LoanCalculatorActivity).mYears != 0) {
                    view!!.findViewById<TextView>(R.id.tv_average_time).text = (activity as LoanCalculatorActivity).mYears.toString()
                    mTimeCurrentIndex = mTimeList!!.indexOf((activity as LoanCalculatorActivity).mYears.toString() + "年")
                    mTypeCurrentIndex = 1
                    computationRate(1)
                }
                // Both branches write Double.toString, so 80.0 appears as "80.0" and the watcher
                // then applies the seven-character filter.
                if ((activity as LoanCalculatorActivity).companyPreLoan != 0.0) {
                    if ((activity as LoanCalculatorActivity).companyPerLoanType == 0) {
                        view!!.findViewById<EditText>(R.id.et_average_company_total).setText((activity as LoanCalculatorActivity).companyPreLoan.toString())
                    } else {
                        view!!.findViewById<EditText>(R.id.et_average_company_total).setText((activity as LoanCalculatorActivity).companyPreLoan.toString())
                    }
                } else {
                    view!!.findViewById<EditText>(R.id.et_average_company_total).setText("")
                }
            }
            // The label is picked from the activity type before type is rewritten from
            // mTypeCurrentIndex + 1, which turns any value other than 1 or 3 into 2.
            view!!.findViewById<TextView>(R.id.tv_average_type).text = mTypeList!![(activity as LoanCalculatorActivity).type - 1]
            (activity as LoanCalculatorActivity).type = mTypeCurrentIndex + 1

        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reads the term and type labels from their TextViews and passes the rate text of the active
     * side. For the single-loan types that text only feeds the emptiness check, and the rate
     * itself comes from the lists.
     */
    private fun computations() {
        val time = view!!.findViewById<TextView>(R.id.tv_average_time).text.toString()
        val type = view!!.findViewById<TextView>(R.id.tv_average_type).text.toString()
        when (mTypeCurrentIndex) {
            0 -> {
                mortGageResults(0, time, type, view!!.findViewById<TextView>(R.id.tv_average_interest_business_rate).text.toString(), "")
            }
            1 -> {
                mortGageResults(1, time, type, view!!.findViewById<TextView>(R.id.tv_average_interest_company_rate).text.toString(), "")
            }
            2 -> {
                val businessRate = view!!.findViewById<TextView>(R.id.tv_average_interest_business_rate).text.toString()
                val companyRate = view!!.findViewById<TextView>(R.id.tv_average_interest_company_rate).text.toString()
                mortGageResults(2, time, type, businessRate, companyRate)
            }
        }
    }

    /**
     * Writes results only when the term, type label, rate text and needed amounts are non-empty;
     * otherwise the rows keep their text. Amounts are multiplied by 10,000 and years by 12, so
     * "100" over "30" years passes 1,000,000 and 360 months.
     */
    private fun mortGageResults(index: Int, timeText: String, typeText: String, rateText: String, companyText: String) {
        when (index) {
            //商贷
            0 -> {
                if (!TextUtils.isEmpty(timeText) && !TextUtils.isEmpty(typeText) && !TextUtils.isEmpty(rateText)) {
                    if (!TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.et_average_business_total).text.toString())) {
                        // -1 comes from a restored rate not found in the list; the first one is used.
                        if (mInterestRateCurrentIndex == -1) mInterestRateCurrentIndex = 0
                        val interestRateText = mInterestRateList!![mInterestRateCurrentIndex]

                        // Only element 0, the years, is used from this array; the annual rate is
                        // parsed again from the same list entry below.
                        val yearMonthText = judageConditions(timeText, typeText, interestRateText)

                        //年化率
                        val annualInterestRate = mInterestRateList!![mInterestRateCurrentIndex].toDouble()

                        val totalMoneyText = view!!.findViewById<EditText>(R.id.et_average_business_total).text.toString()
                        val capitalPlusInterestResultMap = LoanCapitalUtils().calculateEqualPrincipal((totalMoneyText.toDoubleOrNull() ?: 0.0) * 10000.00, (yearMonthText[0] * 12).toInt(), annualInterestRate)

                        view!!.findViewById<TextView>(R.id.tv_average_totalMoney).text = capitalPlusInterestResultMap[totalMoney]
                        view!!.findViewById<TextView>(R.id.tv_average_interest).text = capitalPlusInterestResultMap[interest]
                        view!!.findViewById<TextView>(R.id.tv_average_preloan).text = capitalPlusInterestResultMap[firstMonth]
                        view!!.findViewById<TextView>(R.id.tv_average_diminishing).text = capitalPlusInterestResultMap[decreaseMonth]
                    }
                }
            }
            //公积金
            1 -> {
                if (!TextUtils.isEmpty(timeText) && !TextUtils.isEmpty(typeText) && !TextUtils.isEmpty(rateText)) {
                    if (!TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.et_average_company_total).text.toString())) {
                        // As in the business branch, a -1 index from a restore that matched no
                        // rate falls back to the first provident-fund rate.
                        if (mInterestCompanyRateCurrentIndex == -1) mInterestCompanyRateCurrentIndex = 0
                        //年化率
                        val interestRateText = mCompanyInterestRateList!![mInterestCompanyRateCurrentIndex]

                        val yearMonthText = judageConditions(timeText, typeText, interestRateText)

                        val annualInterestRate = mCompanyInterestRateList!![mInterestCompanyRateCurrentIndex].toDouble()

                        val totalMoneyText = view!!.findViewById<EditText>(R.id.et_average_company_total).text.toString()
                        val capitalPlusInterestResultMap = LoanCapitalUtils().calculateEqualPrincipal((totalMoneyText.toDoubleOrNull() ?: 0.0) * 10000.00, (yearMonthText[0] * 12).toInt(), annualInterestRate)

                        view!!.findViewById<TextView>(R.id.tv_average_totalMoney).text = capitalPlusInterestResultMap[totalMoney]
                        view!!.findViewById<TextView>(R.id.tv_average_interest).text = capitalPlusInterestResultMap[interest]
                        view!!.findViewById<TextView>(R.id.tv_average_preloan).text = capitalPlusInterestResultMap[firstMonth]
                        view!!.findViewById<TextView>(R.id.tv_average_diminishing).text = capitalPlusInterestResultMap[decreaseMonth]
                    }
                }
            }
            //组合
            2 -> {

                // Both amounts must be non-empty. Rates are parsed straight from the rate
                // TextViews and the term from the term TextView as an Int, so these must hold
                // plain numbers like "5.39" and "30".
                if (!TextUtils.isEmpty(timeText) && !TextUtils.isEmpty(typeText) && !TextUtils.isEmpty(rateText)) {
                    if (!TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.et_average_company_total).text.toString())
                            && !TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.et_average_business_total).text.toString())) {
                        val companyInterestRate = view!!.findViewById<TextView>(R.id.tv_average_interest_company_rate).text.toString().toDouble()
                        // The business loan amount, in units of 10,000.
                        val businessTotalText = view!!.findViewById<EditText>(R.id.et_average_business_total).text.toString()
                        val companyTotalText = view!!.findViewById<EditText>(R.id.et_average_company_total).text.toString()

                        val yearInt = view!!.findViewById<TextView>(R.id.tv_average_time).text.toString().toInt()

                        val businessInterestRate = view!!.findViewById<TextView>(R.id.tv_average_interest_business_rate).text.toString().toDouble()

                        // For example, business "60" and provident-fund "40" over 30 years pass
                        // 600,000 and 400,000 with 360 months and both annual rates.
                        val capitalPlusInterestResultMap = LoanCapitalUtils().calculateEqualPrincipalAndCompany((businessTotalText.toDoubleOrNull() ?: 0.0) * 10000.00, (companyTotalText.toDoubleOrNull() ?: 0.0) * 10000.00, yearInt * 12, businessInterestRate, companyInterestRate)

                        view!!.findViewById<TextView>(R.id.tv_average_totalMoney).text = capitalPlusInterestResultMap[totalMoney]
                        view!!.findViewById<TextView>(R.id.tv_average_interest).text = capitalPlusInterestResultMap[interest]
                        view!!.findViewById<TextView>(R.id.tv_average_preloan).text = capitalPlusInterestResultMap[firstMonth]
                        view!!.findViewById<TextView>(R.id.tv_average_diminishing).text = capitalPlusInterestResultMap[decreaseMonth]

                    }
                }

            }

        }
    }

    /**
     * (0..5) gives six labels from 5年 to 30年 in steps of five; the last is selected, so the
     * default term is 30 years and the TextView shows "30".
     */
    private fun setTimeList() {

        (0..5).forEach { mTimeList!!.add("${(it + 1) * 5}年") }

        mTimeCurrentIndex = mTimeList!!.size - 1

        view!!.findViewById<TextView>(R.id.tv_average_time).text = mTimeList!![mTimeList!!.size - 1].replace("年", "")
    }

    /**
     * Labels are added in the order that type indexes 0 to 2 and activity types 1 to 3 rely on;
     * the first, business, is shown by default.
     */
    private fun setTypeList() {
        mTypeList!!.add("商业贷款")
        mTypeList!!.add("公积金贷款")
        mTypeList!!.add("组合贷款")
        view!!.findViewById<TextView>(R.id.tv_average_type).text = mTypeList!![0]
    }
}
