/*
 * Plain bean grouping five lists of loan-rate entries: base rates and rates for business loans and
 * for accumulation-fund loans, plus a combined rate list that pairs a loan term with both loan
 * rates. Every value is held as a String, so no parsing, rounding or validation happens here.
 * Getters return the stored list objects, which are null until set.
 */
package com.obvator.yjzhaofang.ui.daikuang.model;

import java.util.List;

public class LoanRateJsonBean {

    /**
     * Each entry carries a term, a base rate, a rate and an explanation text.
     */
    private List<BizLoanBaseRateBean> BizLoanBaseRate;
    /**
     * Each entry carries only a rate and an explanation, with no term.
     */
    private List<BizLoanRateBean> BizLoanRate;
    private List<AccumulationFundLoanBaseRateBean> AccumulationFundLoanBaseRate;
    private List<AccumulationFundLoanRateBean> AccumulationFundLoanRate;
    /**
     * One entry per loan term, each holding both the business and the accumulation-fund rate.
     */
    private List<RateListBean> RateList;

    public List<BizLoanBaseRateBean> getBizLoanBaseRate() {
        return BizLoanBaseRate;
    }

    public void setBizLoanBaseRate(List<BizLoanBaseRateBean> BizLoanBaseRate) {
        this.BizLoanBaseRate = BizLoanBaseRate;
    }

    public List<BizLoanRateBean> getBizLoanRate() {
        return BizLoanRate;
    }

    public void setBizLoanRate(List<BizLoanRateBean> BizLoanRate) {
        this.BizLoanRate = BizLoanRate;
    }

    public List<AccumulationFundLoanBaseRateBean> getAccumulationFundLoanBaseRate() {
        return AccumulationFundLoanBaseRate;
    }

    public void setAccumulationFundLoanBaseRate(List<AccumulationFundLoanBaseRateBean> AccumulationFundLoanBaseRate) {
        this.AccumulationFundLoanBaseRate = AccumulationFundLoanBaseRate;
    }

    public List<AccumulationFundLoanRateBean> getAccumulationFundLoanRate() {
        return AccumulationFundLoanRate;
    }

    public void setAccumulationFundLoanRate(List<AccumulationFundLoanRateBean> AccumulationFundLoanRate) {
        this.AccumulationFundLoanRate = AccumulationFundLoanRate;
    }

    public List<RateListBean> getRateList() {
        return RateList;
    }

    public void setRateList(List<RateListBean> RateList) {
        this.RateList = RateList;
    }

    /**
     * Term, rates and explanation are kept exactly as given, as text; callers must parse any
     * numeric value themselves.
     */
    public static class BizLoanBaseRateBean {

        private String Term;
        private String BaseRate;
        private String Rate;
        private String Explain;

        public String getTerm() {
            return Term;
        }

        public void setTerm(String Term) {
            this.Term = Term;
        }

        public String getBaseRate() {
            return BaseRate;
        }

        public void setBaseRate(String BaseRate) {
            this.BaseRate = BaseRate;
        }

        public String getRate() {
            return Rate;
        }

        public void setRate(String Rate) {
            this.Rate = Rate;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }
    }

    /**
     * Rate with its explanation text, both as strings and with no term attached.
     */
    public static class BizLoanRateBean {

        private String Rate;
        private String Explain;

        public String getRate() {
            return Rate;
        }

        public void setRate(String Rate) {
            this.Rate = Rate;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }
    }

    /**
     * Same shape as BizLoanBaseRateBean, for accumulation-fund loans.
     */
    public static class AccumulationFundLoanBaseRateBean {

        private String Term;
        private String BaseRate;
        private String Rate;
        private String Explain;

        public String getTerm() {
            return Term;
        }

        public void setTerm(String Term) {
            this.Term = Term;
        }

        public String getBaseRate() {
            return BaseRate;
        }

        public void setBaseRate(String BaseRate) {
            this.BaseRate = BaseRate;
        }

        public String getRate() {
            return Rate;
        }

        public void setRate(String Rate) {
            this.Rate = Rate;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }
    }

    /**
     * Same shape as BizLoanRateBean, for accumulation-fund loans.
     */
    public static class AccumulationFundLoanRateBean {

        private String Rate;
        private String Explain;

        public String getRate() {
            return Rate;
        }

        public void setRate(String Rate) {
            this.Rate = Rate;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }
    }

    /**
     * One row of the combined rate table: a loan term with the business rate and the
     * accumulation-fund rate that apply to it.
     */
    public static class RateListBean {

        private String AccumulationFundLoanRate;
        private String BizLoanRate;
        private String LoanTerm;

        /**
         * The term is returned as text, exactly as it was set.
         */
        public String getLoanTerm() {
            return LoanTerm;
        }

        public void setLoanTerm(String value) {
            this.LoanTerm = value;
        }

        public String getBizLoanRate() {
            return BizLoanRate;
        }

        public void setBizLoanRate(String value) {
            this.BizLoanRate = value;
        }

        public String getAccumulationFundLoanRate() {
            return AccumulationFundLoanRate;
        }

        public void setAccumulationFundLoanRate(String value) {
            this.AccumulationFundLoanRate = value;
        }
    }
}
