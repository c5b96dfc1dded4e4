/*
 * Mortgage calculator screen and its arithmetic. calculate reads and checks the inputs, and
 * buildMortgageResult turns them into a month-by-month schedule with totals. The result reaches
 * the result screen through its static pendingResult field, set before that screen starts.
 * buildMortgageResult reads no view state, so it works without a view.
 */
package com.calleto.guguliulanqicc.fragment.tool

import android.widget.EditText

import com.calleto.guguliulanqicc.databinding.FragmentMortgageCalculatorBinding
import com.calleto.guguliulanqicc.fragment.WebBaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.YbToast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.pow

/**
 * 房贷计算器页面：输入贷款信息，计算后交给 [MortgageResultFragment] 展示。
 */
class MortgageCalculatorFragment : WebBaseFragment<FragmentMortgageCalculatorBinding>() {

    /** 贷款类型 */
    enum class LoanType(val label: String) {
        COMMERCIAL("商业贷款"),
        PROVIDENT_FUND("公积金贷款")
    }

    /** 还款方式 */
    enum class RepaymentMethod(val label: String) {
        EQUAL_PAYMENT("等额本息"),
        EQUAL_PRINCIPAL("等额本金")
    }

    /** 还款计划中的一期，金额单位为元；payment = principal + interest。 */
    data class ScheduleItem(
        val period: Int,
        val monthLabel: String,
        val principal: Double,
        val interest: Double,
        val payment: Double
    )

    /**
     * 计算结果。repaymentMethod 为 [RepaymentMethod.label]，月份为"yyyy年MM月"，
     * 合计金额是 [schedule] 各期之和。
     */
    data class MortgageResult(
        val loanTypeEnum: LoanType,
        val repaymentMethod: String,
        val years: Int,
        val amountWan: Double,
        val annualRate: Double,
        val firstRepayMonth: String,
        val totalPayment: Double,
        val totalMonths: Int,
        val firstMonthPayment: Double,
        val totalInterest: Double,
        val schedule: List<ScheduleItem>
    )

    companion object {

        fun start(any: Any) {
            IntentStarter.create(any).startFragment(MortgageCalculatorFragment::class.java)
        }

        /**
         * A new instance per call, as SimpleDateFormat keeps mutable state and is not thread-safe;
         * non-lenient parsing rejects a month such as 13.
         */
        private fun monthFormat() = SimpleDateFormat("yyyy年MM月", Locale.CHINA).apply { isLenient = false }

        /**
         * 按月利率 annualRate / 100 / 12 生成逐月还款计划（金额单位元，不预先取整），末期还清剩余本金；
         * 合计为各期之和。金额或年限不为正、利率为负、首月不是"yyyy年MM月"时返回 null。
         */
        fun buildMortgageResult(
            loanType: LoanType,
            repaymentMethod: RepaymentMethod,
            loanYears: Int,
            amountWan: Double,
            annualRate: Double,
            firstMonth: String
        ): MortgageResult? {
            // Written as !(x > 0) so NaN fails too; a plain x <= 0 test would let NaN through.
            if (loanYears <= 0 || !(amountWan > 0) || !(annualRate >= 0)) return null
            val format = monthFormat()
            val start = runCatching { format.parse(firstMonth) }.getOrNull() ?: return null
            val months = loanYears * 12
            val rate = annualRate / 100 / 12
            val amount = amountWan * 10_000
            // Example: 10000 yuan over 1 year gives about 833.33 per month; at a rate of 0 this is
            // also the fixed payment, which avoids 0/0 in the formula below.
            val evenPrincipal = amount / months
            val fixedPayment = if (rate == 0.0) {
                evenPrincipal
            } else {
                val growth = (1 + rate).pow(months)
                // Annuity payment. Example: 10000 yuan over 12 months at annual rate 12 gives rate
                // 0.01, growth about 1.1268 and a payment of about 888.49.
                amount * rate * growth / (growth - 1)
            }
            // A huge rate or term can overflow growth to infinity, making the payment infinite or
            // NaN.
            if (!fixedPayment.isFinite()) return null

            // The parsed date is the first day of its month, so adding one month per period never
            // skips a short month; labels run e.g. November, December, then January of the next
            // year.
            val calendar = Calendar.getInstance().apply { time = start }
            val schedule = ArrayList<ScheduleItem>(months)
            var balance = amount
            var totalPayment = 0.0
            var totalInterest = 0.0
            for (period in 1..months) {
                // Interest is charged on the balance before this period's principal. In the
                // example above, period 1 has 100 interest with 788.49 principal under equal
                // payment, or 833.33 principal under equal principal.
                val interest = balance * rate
                val principal = when {
                    // Checked first for both methods: the last period pays whatever balance is
                    // left, so rounding residue never remains and the balance ends at zero.
                    period == months -> balance
                    repaymentMethod == RepaymentMethod.EQUAL_PAYMENT -> fixedPayment - interest
                    else -> evenPrincipal
                }
                val payment = principal + interest
                balance -= principal
                totalPayment += payment
                totalInterest += interest
                schedule.add(ScheduleItem(period, format.format(calendar.time), principal, interest, payment))
                calendar.add(Calendar.MONTH, 1)
            }
            return MortgageResult(
                loanTypeEnum = loanType,
                repaymentMethod = repaymentMethod.label,
                years = loanYears,
                amountWan = amountWan,
                annualRate = annualRate,
                firstRepayMonth = format.format(start),
                totalPayment = totalPayment,
                totalMonths = months,
                firstMonthPayment = schedule.first().payment,
                totalInterest = totalInterest,
                schedule = schedule
            )
        }
    }

    override fun onFragmentCreated() {
        mViewBinding.titleView.setTitle("房贷计算器")
        mViewBinding.titleView.setBackClick {
            requireActivity().finish()
        }
        mViewBinding.firstMonthInput.setText(monthFormat().format(Date()))
        mViewBinding.calculateButton.setOnClickListener { calculate() }
    }

    private fun EditText.value(): String = text?.toString()?.trim().orEmpty()

    private fun calculate() {
        val amount = mViewBinding.amountInput.value().toDoubleOrNull()
        val years = mViewBinding.yearsInput.value().toIntOrNull()
        val rate = mViewBinding.rateInput.value().toDoubleOrNull()
        if (amount == null || amount <= 0 || years == null || years <= 0 || rate == null || rate < 0) {
            YbToast.show("请输入正确的贷款金额、年限和利率")
            return
        }
        val loanType = if (mViewBinding.loanTypeProvident.isChecked) LoanType.PROVIDENT_FUND else LoanType.COMMERCIAL
        val method = if (mViewBinding.methodEqualPrincipal.isChecked) {
            RepaymentMethod.EQUAL_PRINCIPAL
        } else {
            RepaymentMethod.EQUAL_PAYMENT
        }
        val result = buildMortgageResult(loanType, method, years, amount, rate, mViewBinding.firstMonthInput.value())
        if (result == null) {
            YbToast.show("无法计算，请检查首次还款月份（如 2026年02月）")
            return
        }
        // The result travels only through this field, so it must be set before start.
        MortgageResultFragment.pendingResult = result
        MortgageResultFragment.start(this)
    }
}
