/*
 * Reads the accelerometer through one lazily created shared instance and passes each strong
 * reading to every bound listener. The first bind registers the instance with the SensorManager,
 * and the unbind that empties the list unregisters it, so readings arrive only while someone
 * listens. Each reading's magnitude is checked against the threshold and against the time of the
 * last notification.
 */
package com.telravex.module.user.slave

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.telravex.kernel.base.BaseApplication
import kotlin.math.sqrt

/**
 * 摇一摇：加速度传感器的合力超过阈值时通知已绑定的监听，两次通知至少间隔 1 s
 */
class ShakeUtils private constructor() : SensorEventListener {

    interface OnShakeListener {
        fun onShake(mValue: Double)
    }

    private val sensorManager =
        BaseApplication.i().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val listeners = ArrayList<OnShakeListener>()
    /**
     * Starts at 0, so the first reading above the threshold always notifies.
     */
    private var lastShakeTime = 0L

    fun bindShakeListener(listener: OnShakeListener) {
        if (listeners.isEmpty()) {
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unBindShakeListener(listener: OnShakeListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        // Example: readings 15, 20 and 5 give sqrt(650) ≈ 25.5, which is above 25, while 10, 20
        // and 10 give sqrt(600) ≈ 24.5 and are ignored.
        val value = sqrt((x * x + y * y + z * z).toDouble())
        val now = System.currentTimeMillis()
        if (value > SHAKE_THRESHOLD && now - lastShakeTime > 1000) {
            lastShakeTime = now
            // A copy of the list is iterated, so a listener may unbind itself inside onShake.
            listeners.toList().forEach { it.onShake(value) }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        /** 静止时约为重力加速度 9.8 */
        private const val SHAKE_THRESHOLD = 25.0

        @JvmStatic
        val instance by lazy { ShakeUtils() }
    }
}
