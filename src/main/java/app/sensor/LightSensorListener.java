/*
 * Receives light sensor readings and drops any event that arrives less than 200 ms after the last
 * accepted one. Once a listener is set, it compares the lux value against 45 and 100. The
 * constructor looks up the default light sensor but does not register this listener with the
 * sensor manager.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class LightSensorListener implements SensorEventListener {
    public SensorManager sensorManager;
    public boolean enabled;
    public Sensor lightSensor;
    public OnLightLevelListener listener;
    /**
     * Wall-clock time of the last accepted event. It starts at 0, so the first event always
     * passes.
     */
    public long lastEventTime;

    public interface OnLightLevelListener {
    }

    public LightSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without a light sensor.
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        enabled = true;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (enabled) {
            long now = System.currentTimeMillis();
            // After an event is accepted at time t, one at t+150 ms is dropped and one at t+250 ms
            // is accepted.
            if (now - lastEventTime < 200) {
                return;
            }
            lastEventTime = now;

            if (null != listener) {
                float lux = event.values[0];
                if (lux <= 45) {
                } else if (lux >= 100) {
                }
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setOnLightSensorEventListener(OnLightLevelListener listener) {
        this.listener = listener;
    }
}
