/*
 * Shows a spirit level driven by the accelerometer, with tilt angles in whole degrees plus a
 * bubble offset from center. The sensor manager is looked up once on creation. The listener is
 * registered in onResume and removed in onPause, so readings arrive only while the screen is
 * resumed. Each reading passes through onSensorChanged into updateAngles, which is also called
 * once with zeros so the screen starts level.
 */
package com.calleto.guguliulanqicc.fragment.tool

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.calleto.guguliulanqicc.databinding.FragmentLevelBinding
import com.calleto.guguliulanqicc.fragment.WebBaseFragment
import com.ybkj.uibase.utils.IntentStarter

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

class LevelFragment : WebBaseFragment<FragmentLevelBinding>(), SensorEventListener {

    private var sensorManager: SensorManager? = null

    override fun onFragmentCreated() {
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        mViewBinding.titleView.setTitle("水平仪")
        mViewBinding.titleView.setBackClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        updateAngles(0f, 0f)
    }

    override fun onResume() {
        super.onResume()
        // With no sensor service or no accelerometer, the method returns without registering and
        // the screen stays at 0°.
        val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        // Removes this listener from every sensor before the pause completes.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) {
            return
        }
        // Tilt angles in degrees against the level plane: left/right from x, front/back from y. The
        // bubble moves toward the raised edge, so the front/back tilt is negated for the vertical reading.
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val toDegrees = (180 / PI).toFloat()
        // Lying flat (x 0, y 0, z 9.8) reads 0° on both axes. Tipped so that x equals z with y at
        // 0, the horizontal reading is 45°.
        updateAngles(-atan2(y, sqrt(x * x + z * z)) * toDegrees, atan2(x, sqrt(y * y + z * z)) * toDegrees)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private fun updateAngles(vertical: Float, horizontal: Float) {
        mViewBinding.verticalAngle.text = "${vertical.roundToInt()}°"
        mViewBinding.horizontalAngle.text = "${horizontal.roundToInt()}°"
        // Bubble moves 8 px per degree, clamped to ±64 dp; at density 3 that is ±192 px, reached at
        // 24°.
        val maxOffset = dpToPx(64)
        mViewBinding.levelBubble.translationX =
            max(-maxOffset.toFloat(), min(maxOffset.toFloat(), horizontal * 8))
        mViewBinding.levelBubble.translationY =
            max(-maxOffset.toFloat(), min(maxOffset.toFloat(), vertical * 8))
    }

    private fun dpToPx(value: Int): Int {
        // Rounds to the nearest pixel, e.g. 64 dp at density 2.75 is 176 px.
        return (value * resources.displayMetrics.density).roundToInt()
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(LevelFragment::class.java)
        }
    }
}
