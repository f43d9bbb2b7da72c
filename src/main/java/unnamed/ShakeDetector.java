/*
 * Registers itself for accelerometer updates at game rate once start is called, and checks each
 * sample against a fixed threshold; accuracy changes are ignored.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Watches the accelerometer: a reading above twice the earth's gravity is a shake, and runs onShake. */
public class ShakeDetector implements SensorEventListener {
    private final Context context;
    private final Runnable onShake;

    public ShakeDetector(Context context, Runnable onShake) {
        this.context = context;
        this.onShake = onShake;
    }

    public void start() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // This compares squared magnitudes and so needs no square root: twice gravity squared is
        // 4g², and with g about 9.81 the trigger is a magnitude above about 19.6 m/s². Every
        // qualifying sample runs onShake, so one shake can fire it several times.
        if (x * x + y * y + z * z > 4 * SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH)
            onShake.run();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
