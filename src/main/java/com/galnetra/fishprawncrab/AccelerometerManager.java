package com.galnetra.fishprawncrab;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Listens to the device's accelerometer for one AccelerometerListener at a time: every reading goes
 * to onAccelerationChanged, and a reading well above gravity to onShake, at most once a second.
 */
public class AccelerometerManager {

	/** A shake is a reading of more than this many times gravity. */
	private static final float SHAKE_FORCE = 2.0f;
	/**
	 * Milliseconds of uptime that must pass between two onShake calls.
	 */
	private static final long SHAKE_INTERVAL = 1000;

	private static SensorManager sensorManager;
	private static Sensor sensor;
	private static AccelerometerListener listener;
	/**
	 * Starts one interval back, so the first strong reading counts even right after boot: now
	 * minus -1000 is at least 1000 for any now of zero or more.
	 */
	private static long lastShake = -SHAKE_INTERVAL;

	private static SensorEventListener sensorEventListener = new SensorEventListener() {

		@Override
		public void onSensorChanged(SensorEvent event) {
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			// Readings only arrive after startListening has set listener, because the registration
			// happens there.
			listener.onAccelerationChanged(x, y, z);

			// Force in g. For example, (0, 30, 30) gives about 42.4 / 9.81, or 4.3, which is a
			// shake; resting at (0, 0, 9.8) gives about 1.
			float force = (float) Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
			long now = SystemClock.uptimeMillis();
			if (force > SHAKE_FORCE && now - lastShake >= SHAKE_INTERVAL) {
				lastShake = now;
				listener.onShake(force);
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {}
	};

	/**
	 * Must run before startListening or stopListening, since it alone fills sensorManager and
	 * sensor.
	 */
	public static boolean isSupported(Context context) {
		sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		return sensor != null;
	}

	/**
	 * Starting again while listening only hands the readings to the new listener; the sensor keeps
	 * one registration.
	 */
	public static void startListening(AccelerometerListener accelerometerListener) {
		listener = accelerometerListener;
		sensorManager.unregisterListener(sensorEventListener);
		sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	public static void stopListening() {
		sensorManager.unregisterListener(sensorEventListener);
	}
}
