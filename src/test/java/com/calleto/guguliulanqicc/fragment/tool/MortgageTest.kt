/*
 * Checks the mortgage calculator both through its screens and through the companion function
 * buildMortgageResult. The UI tests open the calculator from MainActivity's tools tab, fill its
 * inputs through the fragment's view binding and press calculate. Valid input opens the result
 * screen from the calculator's host; bad input only shows a toast. buildsSchedules checks the
 * computed schedule directly: the per-month sums, totals, month labels, the zero-rate case and the
 * inputs that yield null.
 */
package com.calleto.guguliulanqicc.fragment.tool

import androidx.fragment.app.FragmentActivity
import com.calleto.guguliulanqicc.MainActivity
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.Screens
import com.calleto.guguliulanqicc.fragment.tool.MortgageCalculatorFragment.LoanType.COMMERCIAL
import com.calleto.guguliulanqicc.fragment.tool.MortgageCalculatorFragment.RepaymentMethod.EQUAL_PAYMENT
import com.calleto.guguliulanqicc.fragment.tool.MortgageCalculatorFragment.RepaymentMethod.EQUAL_PRINCIPAL
import com.calleto.guguliulanqicc.fragment.tool.MortgageCalculatorFragment.Companion.buildMortgageResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MortgageTest {

    /** MainActivity → tools tab → mortgage tool: the calculator screen and its host activity. */
    private fun openCalculator(): Pair<FragmentActivity, MortgageCalculatorFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<android.view.View>(R.id.tab_tools).performClick()
        Screens.idle()
        main.findViewById<android.view.View>(R.id.toolMortgageUse).performClick()
        val host = Screens.openNext(main)
        shadowOf(main).clearNextStartedActivities() // openNext leaves the plain-start record behind
        // The fragment type for hosted comes from the declared return type of the pair.
        return host to Screens.hosted(host)
    }

    private fun MortgageCalculatorFragment.fill(amount: String, years: String, rate: String) {
        mViewBinding.amountInput.setText(amount)
        mViewBinding.yearsInput.setText(years)
        mViewBinding.rateInput.setText(rate)
    }

    /** Job 23: 100万元, 30 years, 3.1 %, equal payment; then equal principal on the result screen. */
    @Test
    fun calculatesAndSwitchesMethod() {
        val (host, calc) = openCalculator()
        calc.mViewBinding.methodEqualPayment.isChecked = true
        calc.mViewBinding.firstMonthInput.setText("2026年02月")
        calc.fill("100", "30", "3.1")
        calc.mViewBinding.calculateButton.performClick()
        // The result screen is started by the calculator's host activity, not by MainActivity, so
        // openNext is asked on host.
        val result = Screens.hosted<MortgageResultFragment>(Screens.openNext(host)).mViewBinding

        // 100 is read in units of ten thousand, so P = 1,000,000, n = 360 months and r = 0.031 /
        // 12; the level annuity payment P·r·(1+r)^n / ((1+r)^n − 1) comes to 4,270.16.
        assertEquals("4,270.16元", result.firstMonthValue.text.toString())
        // 360 × 4,270.16 would be 1,537,257.60; the shown total matches about 4,270.164 a month,
        // so the totals are sums of the unrounded payment.
        assertEquals("1,537,259.04", result.totalPaymentValue.text.toString())
        assertEquals("537,259.04元", result.totalInterestValue.text.toString())
        assertEquals("共360期", result.totalMonthsValue.text.toString())
        assertEquals(360, result.scheduleContainer.childCount)

        // Switching the method on the result screen recomputes in place: no new screen opens, and
        // the same labels change.
        result.methodEqualPrincipal.performClick()
        // First equal-principal month: 1,000,000 / 360 = 2,777.78 of principal plus 1,000,000 ×
        // 0.031 / 12 = 2,583.33 of interest.
        assertEquals("5,361.11元", result.firstMonthValue.text.toString())
        // r·P·(n+1)/2 = 0.031/12 · 1e6 · 361/2
        assertEquals("466,291.67元", result.totalInterestValue.text.toString())
        assertEquals(360, result.scheduleContainer.childCount)
    }

    /** Job 23: empty amount, 0 years, negative rate, a bad first month: a toast each, nothing opened. */
    @Test
    fun refusesBadInput() {
        val (host, calc) = openCalculator()
        val bad = listOf(
            arrayOf("", "30", "3.1", "2026年02月"),
            arrayOf("100", "0", "3.1", "2026年02月"),
            arrayOf("100", "30", "-1", "2026年02月"),
            arrayOf("100", "30", "3.1", "2026-02"),
        )
        // Destructuring each four-element array yields amount, years, rate and month in that
        // order.
        bad.forEachIndexed { i, (amount, years, rate, month) ->
            calc.fill(amount, years, rate)
            calc.mViewBinding.firstMonthInput.setText(month)
            calc.mViewBinding.calculateButton.performClick()
            // The toast count is cumulative, so i + 1 means exactly one new toast per case; all
            // three fields are refilled each round, so only that case's one bad value is wrong.
            assertEquals(i + 1, ShadowToast.shownToastCount())
            // nextStartedActivity pops the record, so each case sees only what it started itself.
            assertNull("case $i", shadowOf(host).nextStartedActivity)
        }
    }

    /** The sums of both methods and rate 0; null where nothing can be computed. */
    @Test
    fun buildsSchedules() {
        val eqPay = buildMortgageResult(COMMERCIAL, EQUAL_PAYMENT, 30, 100.0, 3.1, "2026年02月")!!
        val eqPrin = buildMortgageResult(COMMERCIAL, EQUAL_PRINCIPAL, 30, 100.0, 3.1, "2026年02月")!!
        for (r in listOf(eqPay, eqPrin)) {
            assertEquals(360, r.schedule.size)
            // Each month's payment is its principal plus its interest, within the rounding of
            // doubles.
            r.schedule.forEach { assertEquals(it.principal + it.interest, it.payment, 1e-9) }
            assertEquals(1_000_000.0, r.schedule.sumOf { it.principal }, 1e-6)
            assertEquals(r.totalPayment, r.schedule.sumOf { it.payment }, 1e-6)
            assertEquals(r.totalInterest, r.schedule.sumOf { it.interest }, 1e-6)
            assertEquals(r.totalPayment, 1_000_000.0 + r.totalInterest, 1e-6)
            // Month labels count on from the given first month: index 11 is twelve months later,
            // and index 359 is 29 years and 11 months later.
            assertEquals("2026年02月", r.schedule[0].monthLabel)
            assertEquals("2027年01月", r.schedule[11].monthLabel)
            assertEquals("2056年01月", r.schedule.last().monthLabel)
        }
        assertEquals("等额本息", eqPay.repaymentMethod)
        eqPay.schedule.forEach { assertEquals(4270.16, it.payment, 0.005) }
        assertEquals(537259.04, eqPay.totalInterest, 0.005)

        assertEquals("等额本金", eqPrin.repaymentMethod)
        eqPrin.schedule.forEach { assertEquals(1_000_000.0 / 360, it.principal, 1e-6) }
        // Payments fall strictly, since the principal part stays fixed while interest shrinks with
        // the remaining balance.
        eqPrin.schedule.zipWithNext().forEach { (a, b) -> assertTrue(b.payment < a.payment) }
        assertEquals(5361.11, eqPrin.firstMonthPayment, 0.005)

        for (method in listOf(EQUAL_PAYMENT, EQUAL_PRINCIPAL)) {
            // Rate 0: 12 means 120,000 over 120 months, which is 1,000 a month and no interest
            // under either method.
            val free = buildMortgageResult(COMMERCIAL, method, 10, 12.0, 0.0, "2026年02月")!!
            free.schedule.forEach { assertEquals(1000.0, it.payment, 1e-9); assertEquals(0.0, it.interest, 0.0) }
            assertEquals(120_000.0, free.totalPayment, 1e-6)
        }

        // Null for a zero amount, zero years, a negative or NaN rate, and a month not written in
        // the 年/月 form.
        assertNull(buildMortgageResult(COMMERCIAL, EQUAL_PAYMENT, 30, 0.0, 3.1, "2026年02月"))
        assertNull(buildMortgageResult(COMMERCIAL, EQUAL_PAYMENT, 0, 100.0, 3.1, "2026年02月"))
        assertNull(buildMortgageResult(COMMERCIAL, EQUAL_PAYMENT, 30, 100.0, -0.1, "2026年02月"))
        assertNull(buildMortgageResult(COMMERCIAL, EQUAL_PAYMENT, 30, 100.0, Double.NaN, "2026年02月"))
        assertNull(buildMortgageResult(COMMERCIAL, EQUAL_PAYMENT, 30, 100.0, 3.1, "2026-02"))
    }
}
