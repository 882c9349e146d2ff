/*
 * Computes mortgage repayment figures for equal-installment (annuity) and equal-principal
 * schedules: for one loan, for a fund part plus a commercial part over the same term, and for a
 * one-time extra repayment made with payment N + 1. Every method turns an annual percentage rate
 * into a monthly rate by dividing by 1200 and then derives totals in closed form instead of
 * stepping month by month. The four plain and combined methods return HashMaps keyed by the string
 * fields, with amounts formatted to two decimals; the four extra-repayment methods return arrays
 * of unformatted Double strings whose meaning is fixed by position. Nothing is kept between calls
 * apart from the constant keys.
 */
package com.obvator.yjzhaofang.utils

import java.text.DecimalFormat

class LoanCapitalUtils {
    /**
     * Map keys: the equal-installment pair writes totalMoney, principal, interest, preloan and
     * month, while the equal-principal pair writes totalMoney, interest, firstMonth and
     * decreaseMonth.
     */
    private val totalMoney = "totalMoney"
    private val principal = "principal"
    private val interest = "interest"
    private val preloan = "preloan"
    private val month = "month"
    private val firstMonth = "firstMonth"
    private val decreaseMonth = "decreaseMonth"

    /**
     * Equal-installment schedule for one loan. Example: 100000 over 12 months at 6 gives a monthly
     * rate of 0.005 and 1.005^12 ≈ 1.0616778, so the payment is 500 × 1.0616778 / 0.0616778 ≈
     * 8606.64, the total ≈ 103279.72 and the interest ≈ 3279.72. A rate of 0 makes numerator and
     * denominator both zero, so every amount except principal becomes NaN.
     */
    fun calculateEqualPrincipalAndInterest(capitalnt: Double, month: Int, interestRate: Double): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        //贷款年利率变为月利率
        var monthRate = interestRate / (12 * 100)
        //每月还款额=贷款本金*[贷款月利率*（1+贷款月利率）^还款月数]/[（1+贷款月利率）^还款数-1]

        val monthPay=(capitalnt*monthRate*Math.pow(1 + monthRate, month.toDouble()))/(Math.pow(1+ monthRate ,month.toDouble())-1)
        //还款总额=每月还款额*还款月数
        val allPay = monthPay*month
        // Two fixed decimals with thousands grouped by three, so 103279.7224 becomes 103,279.72.
        val df = DecimalFormat("#######,###,##0.00")

        allPay.toString()

        hashMap.put(totalMoney, df.format(allPay))
        hashMap.put(principal, df.format(capitalnt))
        hashMap.put(interest, df.format(allPay - capitalnt))
        hashMap.put(preloan, df.format(monthPay))
        // this.month selects the key field, because the Int parameter of the same name shadows it.
        hashMap.put(this.month, month.toString())
        return hashMap
    }

    /**
     * Adds two independent annuity loans that share the term: fundCapital at fundRate and
     * capitalnt at interestRate, each with its own fixed installment. preloan is their combined
     * monthly payment.
     */
    fun calculateEqualPrincipalAndInterest_Company(fundCapital: Double, capitalnt: Double, month: Int, fundRate: Double, interestRate: Double): HashMap<String, String> {
        val hashMap = HashMap<String, String>()

        //贷款年利率变为月利率
        var monthRate = interestRate / (12 * 100)
        var fundMonthRate = fundRate / (12 * 100)
        //每月还款额=贷款本金*[贷款月利率*（1+贷款月利率）^还款月数]/[（1+贷款月利率）^还款数-1]

        val monthPay=(capitalnt*monthRate*Math.pow(1 + monthRate, month.toDouble()))/(Math.pow(1+ monthRate ,month.toDouble())-1)
        // Same annuity formula for the fund part with its own monthly rate; a fundRate of 0 gives
        // NaN here and in every total built from it.
        val fundMonthPay = (fundCapital * fundMonthRate * Math.pow((1 + fundMonthRate), month.toDouble())) / (Math.pow(1 + fundMonthRate, month.toDouble()) - 1)
        //还款总额=每月还款额*还款月数
        val allPay = monthPay*month + fundMonthPay * month

        allPay.toString()

        val df = DecimalFormat("#######,###,##0.00")
        hashMap.put(totalMoney, df.format(allPay))
        // The principal entry holds both principals, and the interest entry subtracts both
        // principals.
        hashMap.put(principal, df.format(fundCapital + capitalnt))
        hashMap.put(interest, df.format(allPay - (capitalnt + fundCapital)))
        hashMap.put(preloan, df.format(monthPay + fundMonthPay))
        hashMap.put(this.month, month.toString())
        return hashMap
    }

    /**
     * Equal-principal schedule: the balance falls by capitalnt / month each month, so interest
     * falls linearly and the total interest is the arithmetic series capitalnt × (month + 1) ×
     * monthRate / 2. Example: 120000 over 12 months at 6 gives 10000 principal a month, 3900
     * interest, a first payment of 600 + 10000 = 10600, and each later payment 50 lower. A month
     * of 0 makes the per-month values infinite.
     */
    fun calculateEqualPrincipal(capitalnt: Double, month: Int, interestRate: Double): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        //贷款年利率变为月利率
        var monthRate = interestRate / (12 * 100)

        //每月应还本金
        val decreaseMonth = capitalnt / month
        //总利息
        val interest = capitalnt * (month + 1) * monthRate / 2
        val df = DecimalFormat("#######,###,##0.00")
        hashMap.put(totalMoney, df.format(capitalnt + interest))
        // this. selects the key fields, because the local Doubles named interest and decreaseMonth
        // shadow them.
        hashMap.put(this.interest, df.format(interest))
        hashMap.put(this.firstMonth, df.format(capitalnt * monthRate + decreaseMonth))
        // The decreaseMonth key holds the monthly drop in payment (principal share times rate),
        // not the principal share itself.
        hashMap.put(this.decreaseMonth, df.format(decreaseMonth * monthRate))
        return hashMap
    }

    /**
     * Two equal-principal loans over one term added together: interest, first payment and monthly
     * drop are each the fund part plus the commercial part, computed as in
     * calculateEqualPrincipal.
     */
    fun calculateEqualPrincipalAndCompany(fundCapital: Double, capitalnt: Double, month: Int, fundRate: Double, interestRate: Double): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        //贷款年利率变为月利率
        val monthRate = interestRate / (12 * 100)
        val fundMonthRate = fundRate / (12 * 100)

        //每月应还本金
        val decreaseMonth = capitalnt / month
        val fundDecreaseMonth = fundCapital / month
        //总利息
        val interest = capitalnt * (month + 1) * monthRate / 2 + fundCapital * (month + 1) * fundMonthRate / 2
        val df = DecimalFormat("#######,###,##0.00")
        hashMap.put(totalMoney, df.format(capitalnt + fundCapital + interest))
        hashMap.put(this.interest, df.format(interest))
        hashMap.put(firstMonth, df.format(capitalnt * monthRate + decreaseMonth + (fundCapital * fundMonthRate + fundDecreaseMonth)))
        hashMap.put(this.decreaseMonth, df.format(decreaseMonth * monthRate + fundDecreaseMonth * fundMonthRate))
        return hashMap
    }

    /**
     * Annuity loan with a one-time extra repayment made with payment N + 1, after which the
     * installment stays close to the old one and the term shortens. Returns 13 unformatted Double
     * strings in the positions marked below.
     */
    fun calculateEqualPrincipalAndInterestApart(capitalnt: Double, month: Int, extraRepayment: Double, monthOfRepay: Int, interestRate: Double): Array<String> {
        val array = ArrayList<String>()
        //贷款年利率变为月利率
        var monthRate = interestRate / (12 * 100)
        //每月还款额=贷款本金*[贷款月利率*（1+贷款月利率）^还款月数]/[（1+贷款月利率）^还款数-1]

        val monthPay=(capitalnt*monthRate*Math.pow(1+ monthRate, month.toDouble()))/(Math.pow(1+ monthRate,month.toDouble())-1)
        //还款总额=每月还款额*还款月数
        var allPay = monthPay*month

        //还款N个月，未还本金
        val remainCapitalnt = Math.pow(1+ monthRate, monthOfRepay.toDouble()) * capitalnt - (Math.pow(1 + monthRate, monthOfRepay.toDouble()) - 1) * monthPay / monthRate
        //总利息
        val interest = allPay - capitalnt

        //提前还款后的未还本金
        val remainCapitalnt2 = Math.pow(1  + monthRate, (monthOfRepay + 1).toDouble()) * capitalnt - (Math.pow(1 + monthRate, (monthOfRepay + 1).toDouble()) - 1) * monthPay / monthRate - extraRepayment

        //还款N个月的已还本金
        val havePrincipal = capitalnt - remainCapitalnt
        //还款N个月的已还总金额
        val haveAllPrincipal = monthOfRepay * monthPay
        //还款N个月的已还利息
        val haveInterest = haveAllPrincipal - havePrincipal
        //当月还给银行的总额（月供+提前还款额）
        val repayToBCTotal = monthPay + extraRepayment
        // The first month's interest on the reduced balance.
        val firstMonthInterest = (remainCapitalnt2 * monthRate)
        //提前还款后还贷月数

        val monthsFlaot = Math.log(monthPay / (monthPay - firstMonthInterest)) / Math.log(1 + monthRate)
        // monthsFlaot solves B × r = M × (1 − (1 + r)^−t) for t, the months the old installment M
        // needs to clear B = remainCapitalnt2. Balances use the closed form (1 + r)^k × P − ((1 +
        // r)^k − 1) × M / r, here with k = N + 1 and minus the extra repayment. Flooring to whole
        // months makes the recomputed installment at least M. With an extra repayment of 0, t
        // comes out as month − N − 1, up to floating-point rounding.
        val tempMonth = Math.floor(monthsFlaot).toInt()
        // Annuity payment for balance remainCapitalnt2 over tempMonth months, with
        // firstMonthInterest standing for balance × rate; a tempMonth of 0 zeroes the denominator
        // and the result is not finite.
        val updateMonthPay=(firstMonthInterest*Math.pow(1+ monthRate, tempMonth.toDouble()))/(Math.pow(1+ monthRate,tempMonth.toDouble())-1)
        val updateAllPay = updateMonthPay * tempMonth

        // Positions 0–3 describe the original plan: total, principal, interest and installment.
        array.add(allPay.toString())//0
        array.add(capitalnt.toString())//1
        array.add(interest.toString())//2
        array.add(monthPay.toString())//3
        // Positions 4–6 cover the first N payments: total paid, principal repaid as capitalnt
        // minus the closed-form balance, and interest as their difference.
        array.add(haveAllPrincipal.toString())//4
        array.add(havePrincipal.toString())//5
        array.add(haveInterest.toString())//6
        // Position 7 is payment N + 1 with the extra sum; positions 8–10 are the shortened plan's
        // total, interest and installment.
        array.add(repayToBCTotal.toString())//7
        array.add(updateAllPay.toString())//8
        array.add((updateAllPay - remainCapitalnt2).toString())//9
        array.add(updateMonthPay.toString())//10
        // Original total minus everything paid under the new plan; both plans repay the same
        // principal, so this is the interest no longer due.
        array.add((allPay - repayToBCTotal - updateAllPay - haveAllPrincipal).toString())//11
        // Position 12 is the new remaining term, not the original month.
        array.add(tempMonth.toString())//12
        return array.toTypedArray()
    }

    /**
     * Equal-principal loan with a one-time extra repayment added to payment N + 1, after which the
     * monthly principal share stays close to the old one and the term shortens. Example: 120000
     * over 12 months at 6, N = 3, extra 20000. The first three months repay 30000 principal and
     * (360000 − 30000) × 0.005 = 1650 interest. Payment 4 is 90000 × 0.005 + 20000 + 10000 =
     * 30450, leaving 60000. That balance is split into floor(60000 / 10000) = 6 months of 10000,
     * with a first payment of 10300.
     */
    fun calculateEqualPrincipalApart(capitalnt: Double, month: Int, extraRepayment: Double, monthOfRepay: Int, interestRate: Double): Array<String> {
        val array = ArrayList<String>()
        //贷款年利率变为月利率
        var monthRate = interestRate / (12 * 100)
        //每月应还本金

       val decreaseMonth = capitalnt / month
       //总利息
       //还款月数乘以（剩余本金乘以月利率再加上每月递减还款乘以月利率）除以2
       val interest = capitalnt * (month + 1) * monthRate / 2
       val allPay = capitalnt + interest
       //每月递减额
       val monthDecrease = decreaseMonth * monthRate

        //等额本金提前N个月还款后
        //已还几个月的本金
        var haveMonthOfPrincipal =decreaseMonth*monthOfRepay
        //已还利息
        val decreaseInterest = (capitalnt * monthOfRepay - (monthOfRepay - 1) * decreaseMonth * monthOfRepay / 2) * monthRate
        //已还N个月的总额
        val haveMonthOfPay = haveMonthOfPrincipal + decreaseInterest
        //当月还款总额（含提前还款）
        val monthOfPay = (capitalnt - haveMonthOfPrincipal) * monthRate + extraRepayment + decreaseMonth
        //提前还款后,N个月（申请时的还款月份数/N个月）的等额本金还款时的本金
        val aheadOfRepay = (capitalnt - extraRepayment - haveMonthOfPrincipal - decreaseMonth)
        //申请时一定的最大分期数
        val monthOfNormal = Math.floor(aheadOfRepay / decreaseMonth).toInt()
        //提前N个月的等额本金还款时的本金
        val aheadOfMonthPrincipal = aheadOfRepay / monthOfNormal
        //提前N个月之后的每月等额本金还款时要还银行的总额
        var FtotalAmount = (aheadOfMonthPrincipal + (aheadOfRepay * monthRate))
        //提前还款后每月递减的利息
        val aheadOfMonthInterest = aheadOfMonthPrincipal * monthRate
        //提前N个月的等额本金还款时所还总利息
        var FtotalOfInterest = (monthOfNormal + 1) * aheadOfRepay * monthRate / 2
        //提前N个月的等额本金还款时要还银行的总额
        var FtotalOfMoney = (aheadOfRepay + FtotalOfInterest)


        // Returns 15 unformatted Double strings; positions 0–2 are the original total, principal
        // and interest, and 3–4 the original first payment and monthly drop.
        array.add(allPay.toString())
        array.add(capitalnt.toString())
        array.add(interest.toString())
        array.add((capitalnt * monthRate + decreaseMonth).toString())
        array.add(monthDecrease.toString())
        // Positions 5–7 are the total, principal and interest paid over the first N months; the
        // interest sums (capitalnt − k × share) × rate for k from 0 to N − 1.
        array.add(haveMonthOfPay.toString())
        array.add(haveMonthOfPrincipal.toString())
        array.add(decreaseInterest.toString())
        // Position 8 is payment N + 1 with the extra sum; positions 9–12 are the remaining plan's
        // total, interest, first payment and monthly drop.
        array.add(monthOfPay.toString())
        array.add(FtotalOfMoney.toString())
        array.add(FtotalOfInterest.toString())
        array.add(FtotalAmount.toString())
        array.add(aheadOfMonthInterest.toString())
        // Original total minus all payments under the new plan, which is the interest no longer
        // due, since both plans repay the same principal.
        array.add((allPay - haveMonthOfPay - monthOfPay - FtotalOfMoney).toString())
        // Position 14 is the new term; when the balance left after month N + 1 is below one
        // original principal share it is 0, and the later per-month values become infinite or NaN.
        array.add(monthOfNormal.toString())
        return array.toTypedArray()
    }

    /**
     * 还款N个月[等额本息还款方式]提前还款，整个还贷方案计算
     *
     * @param capitalnt       贷款总额
     * @param month           贷款月数
     * @param extraRepayment  提前还款额
     * @param monthOfRepay    还款N个月
     * @param interestRate    利率
     */
    fun calculateEqualPrincipalAndInterestApart2(capitalnt: Double, month: Int, extraRepayment: Double, monthOfRepay: Int, interestRate: Double): Array<String> {
        // Unlike calculateEqualPrincipalAndInterestApart, this keeps the term. The balance left
        // after payment N + 1 and the extra repayment is re-amortised over the remainMonth − 1
        // months still due, so the installment falls. With monthOfRepay at month − 1 the new term
        // is 0 and the new installment is not finite.
        val array = ArrayList<String>()
        //贷款年利率变为月利率

        var monthRate = interestRate / (12 * 100)

        //每月还款额=贷款本金*[贷款月利率*（1+贷款月利率）^还款月数]/[（1+贷款月利率）^还款数-1]
       val monthPay=(capitalnt*monthRate*Math.pow(1+ monthRate, month.toDouble()))/(Math.pow(1+ monthRate,month.toDouble())-1)

        //还款总额=每月还款额*还款月数
        val allPay = monthPay*month
       //总利息
       val interest = allPay - capitalnt

       //还款N个月，未还本金
       val remainCapitalnt = Math.pow(1 + monthRate, monthOfRepay.toDouble()) * capitalnt - (Math.pow(1 + monthRate, monthOfRepay.toDouble()) - 1) * monthPay / monthRate

       //还款N+1个月，未还本金
       val remainCapitalnt2 = Math.pow(1 +  monthRate, (monthOfRepay + 1).toDouble()) * capitalnt - (Math.pow(1 +  monthRate, (monthOfRepay + 1).toDouble()) - 1) * monthPay / monthRate

        //还款N个月的已还本金
        val havePrincipal = capitalnt - remainCapitalnt
        //还款N个月的已还总金额
        val hasAllPrincipal = monthOfRepay * monthPay
        //还款N个月的已还利息
        val hasInterest = hasAllPrincipal - havePrincipal

        //当月还款总额（月供+提前还款额）
        val paySum = monthPay + extraRepayment

        //提前还款后的未还本金
        val remainCapitalnt3 = remainCapitalnt2 - extraRepayment
        //提前还款后的剩余月数
        val remainMonth = month - monthOfRepay

        //提前还款后的每月还款额
        val updateMonthPay = monthRate * remainCapitalnt3 * Math.pow(1 + monthRate, (remainMonth - 1).toDouble()) / (Math.pow(1 + monthRate, (remainMonth - 1).toDouble()) - 1)

        //提前还款后要还银行的总额
        val updateAllPay = (remainMonth - 1) * updateMonthPay

        // Same 13-position layout as calculateEqualPrincipalAndInterestApart: 0–3 original plan,
        // 4–6 first N payments, 7 payment N + 1 with the extra sum, 8–10 the re-amortised plan.
        array.add(allPay.toString())
        array.add(capitalnt.toString())
        array.add(interest.toString())
        array.add(monthPay.toString())

        array.add(hasAllPrincipal.toString())
        array.add(havePrincipal.toString())
        array.add(hasInterest.toString())
        array.add(paySum.toString())
        array.add(updateAllPay.toString())
        array.add((updateAllPay - remainCapitalnt3).toString())
        array.add(updateMonthPay.toString())
        // Interest no longer due: the principal repaid is the same in both plans, so the gap in
        // totals is all interest.
        array.add((allPay - hasAllPrincipal - paySum - updateAllPay).toString())
        // The original month is returned here because the term does not change.
        array.add(month.toString())

        return array.toTypedArray()
    }

    /**
     * 还款N个月[等额本金还款方式]提前还款，整个还贷方案计算
     *
     * @param capitalnt       贷款总额
     * @param month           贷款月数
     * @param extraRepayment  提前还款额
     * @param monthOfRepay    还款N个月
     * @param interestRate    利率
     */
    fun calculateEqualPrincipalApart2(capitalnt: Double, month: Int, extraRepayment: Double, monthOfRepay: Int, interestRate: Double): Array<String> {
        // Equal-principal variant that keeps the term: after payment N + 1 with the extra sum, the
        // balance is spread over month − N − 1 months, so the monthly principal share shrinks. The
        // example of calculateEqualPrincipalApart leaves 60000 over 8 months: 7500 principal, a
        // first payment of 7500 + 300 = 7800 and a monthly drop of 37.5. A monthOfRepay of month −
        // 1 makes monthOfNormal 0 and the later figures non-finite.
        val array = ArrayList<String>()
        //贷款年利率变为月利率
        var monthRate = interestRate / (12 * 100)

        //每月应还本金
       val decreaseMonth = capitalnt / month
       //总利息
       //还款月数乘以（剩余本金乘以月利率再加上每月递减还款乘以月利率）除以2
       val interest = capitalnt * (month + 1) * monthRate / 2
       val allPay = capitalnt + interest

       //每月递减的利息
       val decreaseInterest = decreaseMonth * monthRate

       //还款N个月[等额本金还款方式]，已还本金
       val havePrincipal = decreaseMonth * monthOfRepay

       //首月还款额
       val firstMonthRepay = capitalnt * monthRate + decreaseMonth

       //已还利息
       val hasInterest = (capitalnt * monthOfRepay - (monthOfRepay - 1) * decreaseMonth * monthOfRepay / 2) * monthRate

       //已还本金和利息
       val hasAllMonthRepay = havePrincipal + hasInterest

       //第N+1个月的还款额（含提前还款）
       val nMonthRepay = (capitalnt - havePrincipal) * monthRate + extraRepayment + decreaseMonth

       //提前还款后,N个月（申请时的还款月份数减去已还月数减去提前还款月数1个月）的等额本金还款时的本金
       val repayingPrincipal = (capitalnt - extraRepayment - havePrincipal - decreaseMonth)

       //扣除提前还款后的，未还月数
       //申请时一定的最大分期数

       val monthOfNormal = (month - monthOfRepay - 1)

       //提前还款后每月应还本金
       val monthPrincipal = repayingPrincipal / monthOfNormal

       //计算提前还款后，后续N个月的月还款额
       //提前N个月之后的每月等额本金还款时要还银行的总额
       var monthOfPay = (monthPrincipal + repayingPrincipal * monthRate)

       //提前还款后剩余利息
       var remainInterest = (monthOfNormal + 1) * repayingPrincipal * monthRate / 2
       //提前N个月的等额本金还款时要还银行的总额
       val allRepay = repayingPrincipal + remainInterest

       //提前还款后每月递减的利息
       var laterInterest = monthPrincipal * monthRate

       //原还款总额减去已还、当月及后续还款总额
       val repaySum = allPay - hasAllMonthRepay - nMonthRepay - allRepay

        // Same 15-position layout as calculateEqualPrincipalApart, except that position 14 is the
        // original month rather than a new term.
        array.add(allPay.toString())
        array.add(capitalnt.toString())
        array.add(interest.toString())
        array.add(firstMonthRepay.toString())
        array.add(decreaseInterest.toString())
        array.add(hasAllMonthRepay.toString())
        array.add(havePrincipal.toString())
        array.add(hasInterest.toString())
        array.add(nMonthRepay.toString())
        array.add(allRepay.toString())
        array.add(remainInterest.toString())
        array.add(monthOfPay.toString())
        array.add(laterInterest.toString())
        array.add(repaySum.toString())
        array.add(month.toString())

        return array.toTypedArray()
    }
}
