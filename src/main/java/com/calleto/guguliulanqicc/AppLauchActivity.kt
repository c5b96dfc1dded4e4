/*
 * Launch screen on the ad launch base class: it sets a black launch progress color and, once the
 * user agrees, opens the main screen.
 */
package com.calleto.guguliulanqicc

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.calleto.guguliulanqicc.databinding.ActivityLauchBinding
import com.ybkj.uibaseads.YbAdLauchActivity

class AppLauchActivity : YbAdLauchActivity<ActivityLauchBinding>() {

    override var launchProgressColor: Int = Color.parseColor("#000000")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * 用户同意后跳转到主页
     */
    override fun userDiDAgree() {
        // The base agreement handling runs first, before MainActivity is started.
        super.userDiDAgree()
        //跳转到主页
        startActivity(Intent(this, MainActivity::class.java))
    }
}
