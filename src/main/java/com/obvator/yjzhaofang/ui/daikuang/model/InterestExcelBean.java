/*
 * A mutable row holder with plain getters and setters. All three values stay strings, so any
 * arithmetic on a rate needs the caller to parse it first.
 */
package com.obvator.yjzhaofang.ui.daikuang.model;

/**
 * One row of the loan rate table: the term and the commercial and housing fund rates, as text.
 */
public class InterestExcelBean {

    /**
     * The term is free text, and no format is enforced here.
     */
    private String time;
    private String businessInterest;
    private String companyFunds;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBusinessInterest() {
        return businessInterest;
    }

    public void setBusinessInterest(String businessInterest) {
        this.businessInterest = businessInterest;
    }

    public String getCompanyFunds() {
        return companyFunds;
    }

    public void setCompanyFunds(String companyFunds) {
        this.companyFunds = companyFunds;
    }
}
