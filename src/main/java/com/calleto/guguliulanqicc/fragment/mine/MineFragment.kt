/*
 * Sets up the personal page: two buttons open YbAppTool's feedback and about screens on the host
 * activity, the name view shows the app name, and a native ad fills minenav.
 */
package com.calleto.guguliulanqicc.fragment.mine

import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.databinding.FragmentMineBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.setOnSingleClickListener
import com.ybkj.uibase.ybkj.YbAppTool
import com.ybkj.uibaseads.YbAdTool

class MineFragment : BaseFragment<FragmentMineBinding>() {

    override fun onFragmentCreated() {
        mViewBinding.btnFeedback.setOnSingleClickListener{
            // An exception from opening feedback is caught and dropped, so the click then does
            // nothing.
            try {
                YbAppTool.showFeedBack(requireActivity())
            } catch (e: Exception) {
            }
        }
        mViewBinding.btnAbout.setOnSingleClickListener {
            YbAppTool.showAbout(requireActivity())
        }
        mViewBinding.name.setText(getString(R.string.app_name))
    }
    override  fun onResume() {
        super.onResume()

        // Runs on every resume, so the ad is requested again each time the page returns.
        YbAdTool.showMineADNative(requireActivity(), mViewBinding.minenav)
    }
}
