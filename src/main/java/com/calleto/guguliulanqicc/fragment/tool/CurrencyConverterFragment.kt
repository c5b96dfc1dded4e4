/*
 * Converts an amount between two currencies using a rate fetched over HTTP, with two linked amount
 * fields that each recompute the other. Opening the screen and each swap call loadRate. loadRate
 * cancels any earlier request and fetches on the IO dispatcher. Back on the main thread it stores
 * exchangeRate and refreshes the field the user is not editing. Every programmatic setText is
 * wrapped in the isUpdatingText flag, so a value written by code does not trigger a conversion
 * back the other way.
 */
package com.calleto.guguliulanqicc.fragment.tool

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope

import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.databinding.FragmentCurrencyConverterBinding
import com.calleto.guguliulanqicc.fragment.WebBaseFragment
import com.ybkj.uibase.utils.IntentStarter

import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class CurrencyConverterFragment : WebBaseFragment<FragmentCurrencyConverterBinding>() {

    /**
     * The pair starts with USD as the source and CNY as the target. fromCode is the base sent to
     * the rate service, and toCode is the key looked up in its rates.
     */
    private var fromCode = "USD"
    private var fromName = "美元"
    private var toCode = "CNY"
    private var toName = "人民币"
    /**
     * Stays 0.0 until the first rate arrives and also after any failed fetch, so conversions show
     * 0.00 until a rate is loaded.
     */
    private var exchangeRate = 0.0
    /** The rate request under way; a newer one cancels it, so a late answer is not applied. */
    private var rateJob: Job? = null
    /**
     * True only during programmatic setText calls; both watchers ignore changes made while it is
     * set.
     */
    private var isUpdatingText = false

    override fun onFragmentCreated() {
        mViewBinding.titleView.setTitle("汇率换算")
        mViewBinding.titleView.setBackClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        setupAmountWatchers()
        setupSwapButton()
        updateCurrencyLabels()
        loadRate()
    }

    private fun setupAmountWatchers() {
        mViewBinding.topAmountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Converts only on user edits. The flag screens out text written by code, and the
                // focus check keeps a change in the unfocused field from feeding back.
                if (!isUpdatingText && mViewBinding.topAmountInput.hasFocus()) {
                    updateBottomFromTop()
                }
            }
        })

        mViewBinding.bottomAmountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isUpdatingText && mViewBinding.bottomAmountInput.hasFocus()) {
                    updateTopFromBottom()
                }
            }
        })
    }

    private fun setupSwapButton() {
        mViewBinding.swapButton.setOnClickListener {
            val temp = fromCode
            val tempName = fromName
            fromCode = toCode
            fromName = toName
            toCode = temp
            toName = tempName
            // 交换输入框内容
            val topContent = mViewBinding.topAmountInput.text?.toString() ?: ""
            val bottomContent = mViewBinding.bottomAmountInput.text?.toString() ?: ""
            // The flag covers both setText calls, so swapping the contents fires no conversion.
            // The new rate from loadRate then recomputes one of the fields.
            isUpdatingText = true
            mViewBinding.topAmountInput.setText(bottomContent)
            mViewBinding.bottomAmountInput.setText(topContent)
            isUpdatingText = false
            updateCurrencyLabels()
            loadRate()
            // After the swap, the two images trade places depending on whether the target name
            // equals the initial target currency name.
            if (toName == "人民币") {
                mViewBinding.imgChromeeagle.setImageResource(R.drawable.img_chromeeagle)
                mViewBinding.imgEagerinvoice.setImageResource(R.drawable.img_eagerinvoice)
            } else {
                mViewBinding.imgEagerinvoice.setImageResource(R.drawable.img_chromeeagle)
                mViewBinding.imgChromeeagle.setImageResource(R.drawable.img_eagerinvoice)
            }
        }
    }

    private fun updateCurrencyLabels() {
        mViewBinding.topCurrencyName.text = fromName
        mViewBinding.topCurrencyCode.text = fromCode
        mViewBinding.bottomCurrencyName.text = toName
        mViewBinding.bottomCurrencyCode.text = toCode
    }

    private fun loadRate() {
        rateJob?.cancel()
        rateJob = lifecycleScope.launch {
            // The rate is how many units of toCode one fromCode buys, for the pair at this call.
            val (rate, updateTime) = fetchRate(fromCode, toCode)
            exchangeRate = rate
            mViewBinding.updateTimeText.text = "汇率更新时间：${formatUpdateTime(updateTime)}"
            // Rebuilds the field the user is not editing: with the bottom focused the top is
            // derived from it, otherwise the bottom from the top. For example, top 100 at rate 7.2
            // gives bottom 720.00.
            if (mViewBinding.bottomAmountInput.hasFocus()) {
                updateTopFromBottom()
            } else {
                updateBottomFromTop()
            }
        }
    }

    private suspend fun fetchRate(baseCode: String, targetCode: String): Pair<Double, String> = withContext(Dispatchers.IO) {
        // Any network, HTTP or JSON error, including a missing rates object, yields rate 0.0 and
        // time "--". A target code absent from rates also gives 0.0.
        runCatching {
            val connection = URL("https://open.er-api.com/v6/latest/$baseCode").openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val json = JSONObject(body)
            val target = json.getJSONObject("rates").optDouble(targetCode, 0.0)
            val updateTime = json.optString("time_last_update_utc").ifBlank { "--" }
            target to updateTime
        }.getOrDefault(0.0 to "--")
    }

    private fun formatUpdateTime(raw: String): String {
        return runCatching {
            // Parses a weekday, day, month-name stamp with zone offset in US English and rewrites
            // it as year-month-day with 24-hour time. If parsing fails the raw text is returned
            // unchanged, so "--" shows as "--".
            val source = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
            val target = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            target.format(source.parse(raw)!!)
        }.getOrDefault(raw)
    }

    private fun updateBottomFromTop() {
        // Blank or non-numeric input counts as 0.0 and produces "0.00".
        val source = mViewBinding.topAmountInput.text?.toString()?.toDoubleOrNull() ?: 0.0
        val target = source * exchangeRate
        isUpdatingText = true
        mViewBinding.bottomAmountInput.setText(decimalFormat.format(target))
        isUpdatingText = false
    }

    private fun updateTopFromBottom() {
        val source = mViewBinding.bottomAmountInput.text?.toString()?.toDoubleOrNull() ?: 0.0
        // Division is skipped when no rate is loaded. Bottom 720 at rate 7.2 gives 100.00, and at
        // rate 0.0 gives 0.00.
        val target = if (exchangeRate == 0.0) 0.0 else source / exchangeRate
        isUpdatingText = true
        mViewBinding.topAmountInput.setText(decimalFormat.format(target))
        isUpdatingText = false
    }

    companion object {
        /**
         * Always shows exactly two decimals with at least one integer digit, rounding half-even by
         * default, e.g. 0.5 becomes 0.50 and 2.345 becomes 2.34.
         */
        private val decimalFormat = DecimalFormat("0.00")

        /**
         * Opens this screen through IntentStarter, built from the given caller.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(CurrencyConverterFragment::class.java)
        }
    }
}
