/*
 * Detects a shake from accelerometer readings, then calls the registered listener and vibrates.
 * The constructor already calls start, which registers for accelerometer events at game rate; stop
 * unregisters. onSensorChanged skips readings that arrive within 70 ms of the last one it handled.
 * It compares each handled reading with the previous one and checks a speed-like value against the
 * threshold. setOnShakeListener must be called before the first shake, because the listener is
 * called without a null check.
 */
package com.drabetro.client.ui.main;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

public class ShakeHelper implements SensorEventListener {

  private static final int SPEED_SHRESHOLD = 5000;
  private static final int UPDATE_INTERVAL_TIME = 70;

  private Context context;
  // 手机上一个位置时重力感应坐标
  private float lastX, lastY, lastZ;
  // 上次检测时间
  private long lastUpdateTime;

  private Sensor sensor;

  // 传感器管理
  private SensorManager sensorManager;
  // 震动
  private Vibrator vibrator;
  private OnShakeListener onShakeListener;

  public ShakeHelper(Context context) {
    this.context = context;
    start();
  }

  public void start() {
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    if (sensorManager != null) {
      sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }
    if (sensor != null) {
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }

  /**
   * 停止检测
   */
  public void stop() {
    sensorManager.unregisterListener(this);
  }

  public void setOnShakeListener(OnShakeListener listener) {
    this.onShakeListener = listener;
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    long currentUpdateTime = System.currentTimeMillis();
    long timeInterval = currentUpdateTime - lastUpdateTime;
    // lastUpdateTime starts at 0, so the first reading is always handled, and it is compared
    // against a previous position of (0, 0, 0).
    if (timeInterval < UPDATE_INTERVAL_TIME) return;
    lastUpdateTime = currentUpdateTime;

    // 传感器信息
    float[] values = event.values;
    float x = values[0];
    float y = values[1];
    float z = values[2];

    float deltaX = x - lastX;
    float deltaY = y - lastY;
    float deltaZ = z - lastZ;

    lastX = x;
    lastY = y;
    lastZ = z;

    // For example, a change of (30, 40, 0) over 80 ms gives 50 / 80 * 10000 = 6250, which passes
    // the 5000 threshold.
    double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
    // 达到速度阀值，发出提示
    if (speed >= SPEED_SHRESHOLD) {
      onShakeListener.onShake();
      // The pattern is off 100, on 100, off 100, on 1000 ms, and it plays once because the repeat
      // index is -1.
      vibrator.vibrate(new long[]{100, 100, 100, 1000}, -1);
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  public interface OnShakeListener {
    void onShake();
  }
}
