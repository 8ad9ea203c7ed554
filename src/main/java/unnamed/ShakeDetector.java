package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Tells its listener when the device is shaken: the accelerometer reads more than SHAKE_FORCE
 * times gravity. After a shake it stays quiet for COOLDOWN_MS. start() and stop() register and
 * unregister it with the SensorManager.
 */
public final class ShakeDetector implements SensorEventListener {

	public interface OnShakeListener {
		void onShake();
	}

	private static final float SHAKE_FORCE = 2.0F;
	private static final long COOLDOWN_MS = 1000;

	private SensorManager sensorManager;
	private OnShakeListener listener;
	private long lastShake = -COOLDOWN_MS;

	public ShakeDetector(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		this.listener = listener;
	}

	public void start() {
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void stop() {
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0] / SensorManager.GRAVITY_EARTH;
		float y = event.values[1] / SensorManager.GRAVITY_EARTH;
		float z = event.values[2] / SensorManager.GRAVITY_EARTH;
		if (Math.sqrt(x * x + y * y + z * z) <= SHAKE_FORCE) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		if (now - lastShake < COOLDOWN_MS) {
			return;
		}
		lastShake = now;
		if (listener != null) {
			listener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
