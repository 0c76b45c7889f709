package app.vault.util;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.common.util.prefs.AppPrefs;
import app.vault.core.ShakeListener;


/**
 * host must be a LockActivity before movement exceeds the threshold. A null host drops every
 * event, and any other type fails the cast below.
 */
public class ShakeDetector implements SensorEventListener {
    public ShakeHost host;
    public int shakeCount;
    public long lastShakeTime;
    public interface ShakeHost {}


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (host == null)
            return;

        // lấy 3 trục của cảm biến gia tốc
        float gravityX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gravityY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gravityZ = event.values[2] / SensorManager.GRAVITY_EARTH;

        // tính tổng các vector lực
        // lực của trọng lực xung quanh trái đất ~= 1,0
        float gravityForce = gravityX * gravityX + gravityY * gravityY + gravityZ * gravityZ;
        // This is the magnitude in g. A device at rest reads about 1, so the 2.7 threshold needs
        // about 2.7 g of combined acceleration.
        gravityForce = (float) Math.sqrt(gravityForce);

        if (gravityForce > 2.7f) {
            long now = System.currentTimeMillis();
            // tránh cú sốc nhỏ tích lũy và chuyển thành cú sốc lớn kích hoạt sự kiện
            if (lastShakeTime + 500 > now) {
                return;
            }
            // không nhận được lần lắc khác trong vòng 3s, đặt lại.
            if (lastShakeTime + 3000 < now) {
                shakeCount = 0;
            }
            // Only peaks at least 500 ms apart count. A gap over 3000 ms restarts shakeCount at 1,
            // e.g. peaks at 0, 600 and 4000 ms give counts 1, 2 and 1.
            lastShakeTime = now;
            shakeCount += 1;

            // chúng ta hiện không sử dụng shakeCount ở đây.
            Activity activity = ((ShakeListener) host).activity;
            // về màn hình chính nếu tùy chọn lắc được bật
            if (AppPrefs.getBoolean("shake go to home", false)) {
                // NEW_TASK sends the user to the launcher, leaving the current screen behind.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
