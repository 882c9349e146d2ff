/*
 * Tests LoanCapitalUtils' four loan calculators against sums worked out by hand in the comments.
 * There is equal instalments and equal principal, each for a single loan and for a
 * fund-plus-commercial pair. Results come back as maps of strings with thousands separators and
 * two decimals, read by keys such as preloan, totalMoney and interest.
 */
package com.obvator.yjzhaofang.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

/** The loan calculator's sums, on loans worked out by hand. */
public class LoanCapitalUtilsTest {

    /**
     * One instance serves every test, since each call takes all of its inputs as arguments.
     */
    private final LoanCapitalUtils utils = new LoanCapitalUtils();

    @Test
    public void equalInstalmentsCommercialAndCombined() {
        // 120,000 over 12 months at 6%: r = 0.005, pay = P·r·1.005^12 / (1.005^12 − 1) = 10,327.97
        HashMap<String, String> one = utils.calculateEqualPrincipalAndInterest(120000, 12, 6);
        assertEquals("10,327.97", one.get("preloan"));
        // The total is not the rounded monthly payment times 12: 10,327.97 × 12 = 123,935.64, but
        // the expected total is 123,935.66. So the total must come from the unrounded payment.
        assertEquals("123,935.66", one.get("totalMoney"));
        assertEquals("3,935.66", one.get("interest"));
        assertEquals("12", one.get("month"));

        // 100,000 at 3.6% (8,496.73 a month) plus 200,000 at 6% (17,213.29 a month), 12 months
        HashMap<String, String> both = utils.calculateEqualPrincipalAndInterest_Company(100000, 200000, 12, 3.6, 6);
        // 8,496.73 + 17,213.29 = 25,710.02, but the expected payment is 25,710.01. The two
        // payments are added before rounding.
        assertEquals("25,710.01", both.get("preloan"));
        assertEquals("308,520.14", both.get("totalMoney"));
        // Interest is the total minus both principals: 308,520.14 − 300,000 = 8,520.14.
        assertEquals("8,520.14", both.get("interest"));
    }

    @Test
    public void equalPrincipalCommercialAndCombined() {
        // 120,000 over 12 months at 6%: 10,000 principal a month; interest 120,000·13·0.005/2 = 3,900
        HashMap<String, String> one = utils.calculateEqualPrincipal(120000, 12, 6);
        assertEquals("3,900.00", one.get("interest"));
        assertEquals("123,900.00", one.get("totalMoney"));
        // The first month is principal plus a full month of interest: 10,000 + 120,000 × 0.005 =
        // 10,600.
        assertEquals("10,600.00", one.get("firstMonth"));
        // Each month the payment falls by one month's interest on the principal just repaid:
        // 10,000 × 0.005 = 50.
        assertEquals("50.00", one.get("decreaseMonth"));

        // fund 120,000 at 3% and commercial 240,000 at 6%, 12 months:
        // interest 120,000·13·0.0025/2 + 240,000·13·0.005/2 = 1,950 + 7,800
        HashMap<String, String> both = utils.calculateEqualPrincipalAndCompany(120000, 240000, 12, 3, 6);
        assertEquals("9,750.00", both.get("interest"));
        assertEquals("369,750.00", both.get("totalMoney"));
        assertEquals("31,500.00", both.get("firstMonth"));  // 1,200 + 20,000 + 300 + 10,000
        assertEquals("125.00", both.get("decreaseMonth"));  // 100 + 25
    }
}
