/*
 * Opens each tool from MainActivity's tools tab and drives it as a user would: pressing calculator
 * keys, sending sensor events through Robolectric's shadow SensorManager, and typing into the
 * currency fields. Before every test a LocalServer handler is set up. It records each requested
 * path and can hold back the USD answer on a latch so that it arrives late. Sensors are added
 * before a tool opens, and the server is stopped after every test.
 */
package com.calleto.guguliulanqicc.fragment.tool

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calleto.guguliulanqicc.LocalServer
import com.calleto.guguliulanqicc.MainActivity
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/** Jobs 19-22: calculator, compass, level and currency converter, opened from the tools tab. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    /**
     * Every path the handler received, in order; a thread-safe list, because waitFor reads it
     * while the handler appends.
     */
    private val asked = CopyOnWriteArrayList<String>()
    /** While held, the USD rate is answered only once it is released. */
    private var usdHeld = CountDownLatch(0)

    @Before
    fun setUp() = LocalServer.serve { path ->
        asked += path
        // The initial latch has a count of 0, so await returns at once until a test installs a
        // held latch.
        if (path == "/v6/latest/USD") usdHeld.await()
        // Any other path yields null instead of bytes.
        when (path) {
            "/v6/latest/USD" -> """{"rates":{"USD":1,"CNY":7.1},"time_last_update_utc":"Mon, 14 Dec 2026 12:00:01 +0000"}"""
            "/v6/latest/CNY" -> """{"rates":{"CNY":1,"USD":0.14},"time_last_update_utc":"Mon, 14 Dec 2026 12:00:01 +0000"}"""
            else -> null
        }?.toByteArray()
    }

    @After
    fun tearDown() = LocalServer.stop()

    /** Opens the tools tab of MainActivity, taps the tool's button and returns the screen it opened. */
    private inline fun <reified F : Fragment> openTool(buttonId: Int): FragmentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.tab_tools).performClick()
        Screens.idle()
        main.findViewById<View>(buttonId).performClick()
        // hosted is called only to fail early when the opened screen does not host F.
        return Screens.openNext(main).also { Screens.hosted<F>(it) }
    }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    // ---- job 19: calculator ----

    private val keys = mapOf(
        '0' to R.id.btnZero, '1' to R.id.btnOne, '2' to R.id.btnTwo, '3' to R.id.btnThree, '4' to R.id.btnFour,
        '5' to R.id.btnFive, '6' to R.id.btnSix, '7' to R.id.btnSeven, '8' to R.id.btnEight, '9' to R.id.btnNine,
        '+' to R.id.btnPlus, '-' to R.id.btnMinus, '×' to R.id.btnMultiply, '÷' to R.id.btnDivide,
        '%' to R.id.btnPercent, '.' to R.id.btnDot, '(' to R.id.btnBracket, ')' to R.id.btnBracket,
        'C' to R.id.btnClear, '=' to R.id.btnEqual
    )

    private fun FragmentActivity.press(input: String): String {
        // getValue throws for a character that has no key, so a typo in the input fails at once.
        input.forEach { findViewById<View>(keys.getValue(it)).performClick() }
        return text(R.id.displayText)
    }

    @Test
    fun calculatorKeysBuildExpressionAndEqualsEvaluates() {
        val calc = openTool<CalculatorFragment>(R.id.toolCalculatorUse)
        assertEquals("0", calc.text(R.id.displayText))
        assertEquals("(2+3)×4-50%", calc.press("(2+3)×4-50%"))
        // (2+3)×4 = 20 and 50% is 0.5, so 20 − 0.5 = 19.5; it is shown with two decimals, while
        // whole results show none.
        assertEquals("19.50", calc.press("="))
    }

    @Test
    fun calculatorRules() {
        val calc = openTool<CalculatorFragment>(R.id.toolCalculatorUse)
        // Each expression starts with C, so the previous result does not carry over.
        fun eval(expression: String) = calc.press("C$expression=")
        // Precedence: 3×4 is taken first, then 2 + 12; the next two lines check left-to-right
        // order, (8−3)−2 and (8÷4)÷2.
        assertEquals("14", eval("2+3×4"))
        assertEquals("3", eval("8-3-2"))
        assertEquals("1", eval("8÷4÷2"))
        assertEquals("-6", eval("-2×3"))
        // Division by zero, a doubled dot and a lone operator all end as "0".
        assertEquals("0", eval("5÷0"))
        assertEquals("0", eval("2..3"))
        assertEquals("0", eval("×"))
    }

    // ---- jobs 20, 21: compass and level ----

    private val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * The sensor is registered with the shadow manager, so later events reach whatever listeners
     * the tool registered.
     */
    private fun addSensor(type: Int): Sensor = ShadowSensor.newInstance(type).also { shadowOf(sensors).addSensor(it) }

    private fun send(sensor: Sensor, vararg values: Float) = shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1L).build()
    )

    @Test
    fun compassTurnsDialAndShowsDegreesAndDirection() {
        val acc = addSensor(Sensor.TYPE_ACCELEROMETER)
        val mag = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Both sensors are added before the tool opens, so they already exist when the screen
        // starts.
        val compass = openTool<CompassFragment>(R.id.toolCompassUse)
        val dial = compass.findViewById<View>(R.id.compassDial)
        // Lying flat; nothing is shown until both sensors have reported.
        send(acc, 0f, 0f, 9.81f)
        assertEquals("0°", compass.text(R.id.degreeText))
        // Magnetic north to the device's left: heading east.
        send(mag, -30f, 0f, -40f)
        assertEquals("90°", compass.text(R.id.degreeText))
        assertEquals("东", compass.text(R.id.directionText))
        // The dial turns by the negative of the heading.
        assertEquals(-90f, dial.rotation, 0.01f)
        // North to the right: the azimuth of -90° reads as 270°, west.
        send(mag, 30f, 0f, -40f)
        assertEquals("270°", compass.text(R.id.degreeText))
        assertEquals("西", compass.text(R.id.directionText))
        assertEquals(-270f, dial.rotation, 0.01f)
    }

    @Test
    fun levelMovesBubbleAndShowsBothAngles() {
        val acc = addSensor(Sensor.TYPE_ACCELEROMETER)
        val mag = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val level = openTool<LevelFragment>(R.id.toolLevelUse)
        val bubble = level.findViewById<View>(R.id.levelBubble)
        val max = 64 * level.resources.displayMetrics.density
        // Right edge raised 5°: 8 px per degree to the right.
        send(acc, 0.8749f, 0f, 10f)
        assertEquals("5°", level.text(R.id.horizontalAngle))
        assertEquals("0°", level.text(R.id.verticalAngle))
        assertEquals(40f, bubble.translationX, 0.1f)
        assertEquals(0f, bubble.translationY, 0.01f)
        // Right edge raised 20°: the bubble stops at 64dp on the right.
        send(acc, 3.36f, 0f, 9.22f)
        assertEquals("20°", level.text(R.id.horizontalAngle))
        assertEquals("0°", level.text(R.id.verticalAngle))
        // max depends on the screen density, so the expected value is whichever is smaller.
        assertEquals(max.coerceAtMost(160.2f), bubble.translationX, 0.5f)
        // Top edge lowered 15°: the bubble goes down, toward the raised bottom edge.
        send(acc, 0f, -2.54f, 9.48f)
        assertEquals("15°", level.text(R.id.verticalAngle))
        assertEquals("0°", level.text(R.id.horizontalAngle))
        assertEquals(0f, bubble.translationX, 0.01f)
        assertEquals(max.coerceAtMost(120f), bubble.translationY, 0.5f)
        // A magnetometer event changes nothing.
        send(mag, 30f, 0f, -40f)
        assertEquals("15°", level.text(R.id.verticalAngle))
        assertEquals("0°", level.text(R.id.horizontalAngle))
    }

    // ---- job 22: currency ----

    private fun FragmentActivity.type(id: Int, value: String) =
        findViewById<EditText>(id).run { requestFocus(); setText(value) }

    @Test
    fun currencyConvertsBothWaysAndSwapFetchesReverseRate() {
        val fx = openTool<CurrencyConverterFragment>(R.id.toolCurrencyUse)
        // The formatted update time appears only once the USD answer has been applied.
        Screens.waitFor { fx.text(R.id.updateTimeText).contains("2026-12-") }
        fx.type(R.id.topAmountInput, "100")
        // 100 × 7.1 = 710.00.
        assertEquals("710.00", fx.text(R.id.bottomAmountInput))
        fx.type(R.id.bottomAmountInput, "71")
        // Typing in the bottom field converts the other way: 71 ÷ 7.1 = 10.00.
        assertEquals("10.00", fx.text(R.id.topAmountInput))
        // Top is set back to 100, so the swap starts from 100 USD shown as 710.00 CNY.
        fx.type(R.id.topAmountInput, "100")

        fx.findViewById<View>(R.id.swapButton).performClick()
        assertEquals("CNY", fx.text(R.id.topCurrencyCode))
        assertEquals("USD", fx.text(R.id.bottomCurrencyCode))
        // The amounts move with their currencies, so top keeps 710.00; the CNY answer then gives
        // 710 × 0.14 = 99.40 below it.
        assertEquals("710.00", fx.text(R.id.topAmountInput))
        Screens.waitFor { fx.text(R.id.bottomAmountInput) == "99.40" }
        // Exactly two rate requests: USD when the tool opened and CNY at the swap.
        assertEquals(listOf("/v6/latest/USD", "/v6/latest/CNY"), asked.filter { it.startsWith("/v6/") })

        // Swapped twice quickly: the USD answer that comes late is dropped, the CNY → USD rate stays.
        usdHeld = CountDownLatch(1)
        fx.findViewById<View>(R.id.swapButton).performClick()
        // Waiting for the third request makes sure the held USD request is in flight before the
        // second swap asks for CNY.
        Screens.waitFor { asked.count { it.startsWith("/v6/") } == 3 }
        fx.findViewById<View>(R.id.swapButton).performClick()
        Screens.waitFor { asked.count { it.startsWith("/v6/") } == 4 }
        Thread.sleep(300)
        Screens.idle() // the CNY answer is in
        usdHeld.countDown()
        Thread.sleep(300)
        Screens.idle() // and the late USD one
        fx.type(R.id.topAmountInput, "100")
        // 100 × 0.14 = 14.00 shows that the CNY rate was kept; the late USD rate of 7.1 would have
        // given 710.00.
        assertEquals("14.00", fx.text(R.id.bottomAmountInput))
    }

    @Test
    fun currencyFailedFetchShowsDashesAndZero() {
        // The server is stopped before the tool opens, so its first rate request fails.
        LocalServer.stop()
        val fx = openTool<CurrencyConverterFragment>(R.id.toolCurrencyUse)
        Screens.waitFor { fx.text(R.id.updateTimeText) == "汇率更新时间：--" }
        fx.type(R.id.topAmountInput, "100")
        // Without a rate, both directions give 0.00.
        assertEquals("0.00", fx.text(R.id.bottomAmountInput))
        fx.type(R.id.bottomAmountInput, "5")
        assertEquals("0.00", fx.text(R.id.topAmountInput))
    }
}
