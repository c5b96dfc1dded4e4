/*
 * Shows the device's compass heading from the accelerometer and magnetometer. The sensor manager
 * is looked up when the fragment is created. Both sensors are registered in onResume and
 * unregistered in onPause. Each event updates a cached reading, and only once both sensors have
 * reported does it compute the azimuth and update the dial, the degree text and the direction
 * name.
 */
package com.calleto.guguliulanqicc.fragment.tool

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.calleto.guguliulanqicc.databinding.FragmentCompassBinding
import com.calleto.guguliulanqicc.fragment.WebBaseFragment
import com.ybkj.uibase.utils.IntentStarter
import kotlin.math.roundToInt

/**
 * 指南针页面。
 *
 * 该页面使用加速度传感器和磁力传感器计算设备朝向，实时旋转画面上的指南针，
 * 并同步显示角度和方向文字。
 */
class CompassFragment : WebBaseFragment<FragmentCompassBinding>(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var accelerometerValues = FloatArray(3)
    private var magnetometerValues = FloatArray(3)
    /**
     * These flags stay false until the matching sensor reports, which stops the zero-filled
     * starting arrays from being used in a calculation.
     */
    private var hasAccelerometerData = false
    private var hasMagnetometerData = false

    companion object {

        /** 从外部页面打开指南针工具页。 */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(CompassFragment::class.java)
        }
    }

    /** 初始化标题、传感器管理器和默认显示文字。 */
    override fun onFragmentCreated() {
        // The safe cast leaves the manager null if the service is unavailable. onResume then
        // returns early and the default "北" and "0°" stay shown.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        mViewBinding.titleView.setTitle("指南针")
        mViewBinding.titleView.setBackClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.directionText.setText("北")
        mViewBinding.degreeText.setText("0°")
    }

    /** 页面可见时注册传感器，离开页面时在 onPause 中释放监听。 */
    override fun onResume() {
        super.onResume()
        val manager = sensorManager ?: return
        manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { sensor ->
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
        manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let { sensor ->
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    /** 页面不可见时注销传感器，避免后台继续接收事件。 */
    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    /** 缓存最新传感器数据，并在两个传感器都有数据后计算设备朝向。 */
    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // The readings are copied because the framework may reuse the event object. A
                // later event must not change the cached reading.
                accelerometerValues = event.values.copyOf()
                hasAccelerometerData = true
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                magnetometerValues = event.values.copyOf()
                hasMagnetometerData = true
            }
        }
        if (!hasAccelerometerData || !hasMagnetometerData) {
            return
        }

        val rotationMatrix = FloatArray(9)
        val orientation = FloatArray(3)
        val success = SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues)
        // getRotationMatrix returns false when the readings cannot give an orientation, for
        // example in free fall. The display then keeps its last value.
        if (!success) {
            return
        }

        SensorManager.getOrientation(rotationMatrix, orientation)
        // orientation[0] is the azimuth in radians, from -π to π. Adding 360 and taking the
        // remainder maps it into 0–360, so -90° becomes 270°.
        val azimuth = ((Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f)
        // The dial turns opposite to the heading, so its north marking keeps pointing at magnetic
        // north as the device turns.
        mViewBinding.compassDial.rotation = -azimuth
        // Rounding can show "360°" for headings from 359.5 up to 360.
        mViewBinding.degreeText.setText("${azimuth.roundToInt()}°")
        mViewBinding.directionText.setText(directionName(azimuth))
    }

    /** 传感器精度变化回调，当前页面不需要额外处理。 */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    /**
     * 将 0~360 度的角度转换为中文方向名称。
     *
     * 以 45 度为一个区间，覆盖八个基本方向。
     */
    private fun directionName(degree: Float): String {
        return when {
            // North is the only range that wraps past 0, so it is checked first. Every later test
            // then only needs an upper bound. For example, 100 is below 112.5 and gives "东".
            degree >= 337.5f || degree < 22.5f -> "北"
            degree < 67.5f -> "东北"
            degree < 112.5f -> "东"
            degree < 157.5f -> "东南"
            degree < 202.5f -> "南"
            degree < 247.5f -> "西南"
            degree < 292.5f -> "西"
            else -> "西北"
        }
    }
}
