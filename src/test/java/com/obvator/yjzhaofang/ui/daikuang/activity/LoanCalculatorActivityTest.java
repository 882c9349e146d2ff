/*
 * Drives the loan calculator screen through Robolectric against a stub server that supplies its
 * rates, and checks the monthly, interest and total figures each tab works out. Each test opens
 * the screen, picks options in its dialog pickers, types amounts into its boxes and then reads the
 * page's text views. The open, pick and tab helpers hide the dialog and pager handling. Several
 * tests rely on the two tabs sharing the chosen loan type, rates and amounts. The amount boxes
 * count in units of 10,000, so typing 100 means 1,000,000.
 */
package com.obvator.yjzhaofang.ui.daikuang.activity;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The loan calculator takes its rates from the server (jisuanqi) and sums locally. */
@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorActivityTest {
    /**
     * Started anew before each test and stopped after it, so answers and saved records do not
     * carry over between tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps {@code row} and picks {@code option} in the picker it opens. */
    private static void pick(View page, int row, String option) {
        page.findViewById(row).performClick();
        // The tapped row opens an AlertDialog, and getLatestDialog takes the newest one. A row
        // that opened no dialog would leave an older picker, or null, here.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView options = picker.getListView();
        for (int i = 0; i < options.getCount(); i++) {
            // Items are matched by their string form, and every match is clicked. If nothing
            // matches, no item is selected, but the positive button below is still pressed.
            if (option.equals(String.valueOf(options.getItemAtPosition(i)))) {
                options.performItemClick(options, i, i);
            }
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the page apply the choice before the caller reads its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The calculator, started as its own screen, once its first tab's page is there. */
    private static LoanCalculatorActivity open() throws Exception {
        LoanCalculatorActivity activity = Robolectric.buildActivity(LoanCalculatorActivity.class, new Intent()).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_loan_calculator);
        // The adapter and the first page's amount box only exist once setup's work has settled, so
        // the tests wait on both rather than reading views straight away.
        waitFor(() -> pager.getAdapter() != null && activity.findViewById(R.id.et_average_business_total) != null);
        return activity;
    }

    /** Taps the first (等额本息) tab and gives its page. */
    private static View firstTab(LoanCalculatorActivity activity) throws Exception {
        ((android.view.ViewGroup) activity.findViewById(R.id.ll_loan_calculator_title_layout)).getChildAt(0).performClick();
        // The condition is already true. The call is here, as in typePointFive, for the settling
        // waitFor does, so the tab switch takes effect before the page is read.
        waitFor(() -> true);
        // The pager's child 0 is taken to be the first tab's page.
        return ((ViewPager) activity.findViewById(R.id.vp_loan_calculator)).getChildAt(0);
    }

    /** Taps the 等额本金 tab and gives its page. */
    private static View capitalTab(LoanCalculatorActivity activity) throws Exception {
        ((android.view.ViewGroup) activity.findViewById(R.id.ll_loan_calculator_title_layout)).getChildAt(1).performClick();
        waitFor(() -> true);
        // The 等额本金 page is found through its fragment type rather than through a pager child
        // index.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obvator.yjzhaofang.ui.daikuang.fragment.AverageCapitalFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 等额本金 tab");
    }

    @Test
    public void aCombinedLoanSumsWithTheRatesItShows() throws Exception {
        LoanCalculatorActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.vp_loan_calculator);
        View page = pager.getChildAt(0);
        // The 9折 option scales the 4.9 base rate: 4.9 × 0.9 = 4.41.
        pick(page, R.id.tv_average_interest_business_rate, "基准利率9折");
        assertEquals("4.41", ((TextView) page.findViewById(R.id.tv_average_interest_business_rate)).getText().toString());
        // the new type shows the base rates again: 4.9 business, 3.25 provident fund
        pick(page, R.id.tv_average_type, "组合贷款");
        assertEquals("4.9", ((TextView) page.findViewById(R.id.tv_average_interest_business_rate)).getText().toString());
        assertEquals("3.25", ((TextView) page.findViewById(R.id.tv_average_interest_company_rate)).getText().toString());
        ((EditText) page.findViewById(R.id.et_average_business_total)).setText("100");
        ((EditText) page.findViewById(R.id.et_average_company_total)).setText("50");
        // This lets the sums follow the typed amounts. In units of 10,000, the boxes' 100 and 50
        // are the 1,000,000 and 500,000 below, and 5,307.27 + 2,176.03 = 7,483.30.
        waitFor(() -> true);
        // 1,000,000 at 4.9% and 500,000 at 3.25% over 30 years: 5,307.27 + 2,176.03 a month
        assertEquals("7,483.30", ((TextView) page.findViewById(R.id.tv_average_preloan)).getText().toString());
    }

    @Test
    public void theCapitalTabSumsAtTheShownRateAfterTheTypeChangesBack() throws Exception {
        LoanCalculatorActivity activity = open();
        View page = capitalTab(activity);
        // 20年 makes the term 240 months, which the sums below use.
        pick(page, R.id.tv_average_time, "20年");
        pick(page, R.id.tv_average_interest_business_rate, "基准利率9折");
        assertEquals("4.41", ((TextView) page.findViewById(R.id.tv_average_interest_business_rate)).getText().toString());
        pick(page, R.id.tv_average_type, "公积金贷款");
        // Changing the type away and back brings the base 4.9 back in place of the 4.41 picked
        // above. The sums then run at 4.9.
        pick(page, R.id.tv_average_type, "商业贷款");
        assertEquals("4.9", ((TextView) page.findViewById(R.id.tv_average_interest_business_rate)).getText().toString());
        ((EditText) page.findViewById(R.id.et_average_business_total)).setText("80");
        waitFor(() -> true);
        // 800,000 over 240 months at 4.9%: 3,333.33 principal + 3,266.67 interest in the first month
        assertEquals("6,600.00", ((TextView) page.findViewById(R.id.tv_average_preloan)).getText().toString());
        // On a falling balance the total interest is P·r·(n+1)/2: 3,266.67 × 241 / 2 = 393,633.33.
        assertEquals("393,633.33", ((TextView) page.findViewById(R.id.tv_average_interest)).getText().toString());
        // This is the principal plus the interest: 800,000 + 393,633.33.
        assertEquals("1,193,633.33", ((TextView) page.findViewById(R.id.tv_average_totalMoney)).getText().toString());
    }

    @Test
    public void businessLoanOverThirtyYearsUsesTheServersBaseRate() throws Exception {
        LoanCalculatorActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.vp_loan_calculator);
        View page = pager.getChildAt(0);
        // 30 years of a business loan: the 5-30 year base rate 4.90 × 1
        assertEquals("30", ((TextView) page.findViewById(R.id.tv_average_time)).getText().toString());
        assertEquals("4.9", ((TextView) page.findViewById(R.id.tv_average_interest_business_rate)).getText().toString());
        ((EditText) page.findViewById(R.id.et_average_business_total)).setText("100");
        waitFor(() -> true);
        // 1,000,000 at 4.9/12 % a month over 360 months gives an even payment of 5,307.27.
        assertEquals("5,307.27", ((TextView) page.findViewById(R.id.tv_average_preloan)).getText().toString());
        // the 等额本金 tab takes the same amount over: its first month pays the most
        View second = capitalTab(activity);
        // Tapping the title moves the pager itself to page 1, not just the shown fragment.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("100", ((TextView) second.findViewById(R.id.et_average_business_total)).getText().toString());
        assertEquals("等额本金还款详情", ((TextView) second.findViewById(R.id.tv_average_hint)).getText().toString());
        // The first month is 1,000,000 / 360 = 2,777.78 of principal plus 1,000,000 × 4.9% / 12 =
        // 4,083.33 of interest.
        assertEquals("6,861.11", ((TextView) second.findViewById(R.id.tv_average_preloan)).getText().toString());
        activity.findViewById(R.id.tv_loan_average_interest_excel).performClick();
        // The rate-table button starts InterestExcelActivity. Its intent is built into a real
        // activity so its content can be read.
        Intent excel = shadowOf(activity).getNextStartedActivity();
        InterestExcelActivity table = Robolectric.buildActivity(InterestExcelActivity.class, excel).setup().get();
        View root = table.getWindow().getDecorView();
        // The fixed 1080×1920 measure and layout give list rows a size, so their texts exist
        // before they are collected. The assertion message prints every collected text on failure.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(texts(root).toString(), texts(root).containsAll(java.util.Arrays.asList("利率表", "5年以上", "4.9", "3.25")));
    }

    private static String shown(View page, int id) {
        // The view must exist and be a TextView; otherwise this fails with a null or cast error
        // rather than a mismatch.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Types ".5" into an amount box, the decimal point first, and lets the sums update. */
    private static void typePointFive(EditText box) throws InterruptedException {
        // The box first holds "." alone, which the page must take without failing, and then ".5",
        // which counts as 0.5 of 10,000, that is 5,000.
        box.setText(".");
        box.append("5");
        waitFor(() -> true);
    }

    @Test
    public void anAmountStartedWithADecimalPointIsAFraction() throws Exception {
        LoanCalculatorActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.vp_loan_calculator);
        View page = pager.getChildAt(0);
        typePointFive(page.findViewById(R.id.et_average_business_total));
        // 5,000 at 4.9% over 30 years
        assertEquals("26.54", shown(page, R.id.tv_average_preloan));
        // Switching to 公积金贷款 moves the sum onto the provident fund box and its 3.25 rate.
        pick(page, R.id.tv_average_type, "公积金贷款");
        typePointFive(page.findViewById(R.id.et_average_company_total));
        // 5,000 at 3.25% over 30 years
        assertEquals("21.76", shown(page, R.id.tv_average_preloan));

        View second = capitalTab(activity);
        pick(second, R.id.tv_average_type, "商业贷款");
        // On the capital tab, 5,000 / 360 = 13.89 of principal plus 5,000 × 4.9% / 12 = 20.42 of
        // interest gives 34.31.
        typePointFive(second.findViewById(R.id.et_average_business_total));
        // 13.89 principal + 20.42 interest in the first month
        assertEquals("34.31", shown(second, R.id.tv_average_preloan));
        pick(second, R.id.tv_average_type, "公积金贷款");
        // At 3.25%, the interest part is 5,000 × 3.25% / 12 = 13.54.
        typePointFive(second.findViewById(R.id.et_average_company_total));
        // 13.89 principal + 13.54 interest in the first month
        assertEquals("27.43", shown(second, R.id.tv_average_preloan));
    }

    @Test
    public void theOtherTabShowsBothRatesChosenForACombinedLoan() throws Exception {
        LoanCalculatorActivity activity = open();
        View second = capitalTab(activity);
        pick(second, R.id.tv_average_type, "组合贷款");
        pick(second, R.id.tv_average_interest_business_rate, "基准利率9折");
        pick(second, R.id.tv_average_interest_company_rate, "基准利率1.1倍");
        // The rates picked on the capital tab show up on the first tab: 4.9 × 0.9 = 4.41 and 3.25
        // × 1.1 = 3.575.
        View first = firstTab(activity);
        assertEquals("4.41", shown(first, R.id.tv_average_interest_business_rate));
        assertEquals("3.575", shown(first, R.id.tv_average_interest_company_rate));

        pick(first, R.id.tv_average_interest_business_rate, "基准利率1.1倍");
        // The sharing runs the other way too. A business rate picked on the first tab, 4.9 × 1.1 =
        // 5.39, reaches the capital tab, and the earlier 3.575 stays.
        second = capitalTab(activity);
        assertEquals("5.39", shown(second, R.id.tv_average_interest_business_rate));
        assertEquals("3.575", shown(second, R.id.tv_average_interest_company_rate));
    }

    @Test
    public void theOtherTabSumsACombinedLoanWithOnlyTheBusinessRateChosen() throws Exception {
        LoanCalculatorActivity activity = open();
        View second = capitalTab(activity);
        pick(second, R.id.tv_average_type, "组合贷款");
        pick(second, R.id.tv_average_interest_business_rate, "基准利率9折");
        ((EditText) second.findViewById(R.id.et_average_business_total)).setText("100");
        ((EditText) second.findViewById(R.id.et_average_company_total)).setText("50");
        // The amounts typed on the capital tab carry over with the type and rates. The first tab
        // sums them with its own 等额本息 method.
        View first = firstTab(activity);
        // the chosen business rate comes back; the provident fund keeps its base rate
        assertEquals("4.41", shown(first, R.id.tv_average_interest_business_rate));
        assertEquals("3.25", shown(first, R.id.tv_average_interest_company_rate));
        // 1,000,000 at 4.41% and 500,000 at 3.25% over 30 years: 5,013.52 + 2,176.03 a month
        assertEquals("7,189.55", shown(first, R.id.tv_average_preloan));
    }
}
