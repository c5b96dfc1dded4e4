/*
 * Hosts the tools menu. It sizes a spacer to the status bar and wires each tool's button to open
 * that tool's screen through its start method, passing this fragment as the caller.
 */
package com.calleto.guguliulanqicc.fragment.tool

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.calleto.guguliulanqicc.databinding.FragmentMainToolsBinding
import com.calleto.guguliulanqicc.fragment.WebBaseFragment

class MainToolsFragment : WebBaseFragment<FragmentMainToolsBinding>() {

    override fun onFragmentCreated() {
        // Sets the spacer height to the status-bar top inset and returns the insets unconsumed, so
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            mViewBinding.statusSpacer.layoutParams.height = statusBarInsets.top
            mViewBinding.statusSpacer.requestLayout()
            insets
        }
        // Requests an inset pass now, so the spacer is sized without waiting for a later layout
        // change.
        ViewCompat.requestApplyInsets(mViewBinding.root)
        bindToolClicks()
    }

    private fun bindToolClicks() {
        mViewBinding.toolCompassUse.setOnClickListener {
            CompassFragment.start(this)
        }
        mViewBinding.toolLevelUse.setOnClickListener {
            LevelFragment.start(this)
        }
        mViewBinding.toolCurrencyUse.setOnClickListener {
            CurrencyConverterFragment.start(this)
        }
        mViewBinding.toolMortgageUse.setOnClickListener {
            MortgageCalculatorFragment.start(this)
        }
        mViewBinding.toolCalculatorUse.setOnClickListener {
            CalculatorFragment.start(this)
        }
    }
}
