/*
 * Lets the user pick the auto-reload interval as minutes and seconds, stored in milliseconds under
 * "auto_reload_duration" in the "URL" preferences. onCreate splits the stored value into the two
 * pickers, and OK joins them back into milliseconds. OK rejects anything under ten seconds and
 * stays open. Cancel closes without writing anything.
 */
package com.velronex.ryom.multibrowser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

public class Auto_Reload_intervals_setting extends AppCompatActivity {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public NumberPicker minutePicker;
    public NumberPicker secondPicker;
    public Button okButton;
    public Button cancelButton;
    public long reloadDuration = 0;
    public long seconds = 0;
    public long minutes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto__reload_intervals_setting);

        // The "URL" preference file is also the store the editor writes back to in the OK handler.
        prefs = getSharedPreferences("URL", MODE_PRIVATE);
        editor = prefs.edit();

        // With no saved value, the default is 30000 ms, which shows as 0 minutes and 30 seconds.
        reloadDuration = prefs.getLong("auto_reload_duration", 30000L);

        minutePicker = (NumberPicker)findViewById(R.id.numberPicker_min);
        secondPicker = (NumberPicker)findViewById(R.id.numberPicker_sec);
        okButton = (Button)findViewById(R.id.ok_button);
        cancelButton = (Button)findViewById(R.id.cancel_button);

        // Minutes run from 0 to 99, so the longest interval the pickers can produce is 99:59.
        minutePicker.setMaxValue(99);          //分の最大値の設定
        minutePicker.setMinValue(0);            //最小値の設定

        secondPicker.setMaxValue(59);
        secondPicker.setMinValue(0);

        // For example, 90500 ms gives minutes = 1 and seconds = toSeconds(30500) = 30, because
        // TimeUnit truncates leftover milliseconds. Below one minute, minutes keeps its field
        // default of 0.
        if(reloadDuration >= 60000){    //もしリロード時間が一分以上なら
            minutes = TimeUnit.MILLISECONDS.toMinutes(reloadDuration);
            seconds = TimeUnit.MILLISECONDS.toSeconds(reloadDuration - (minutes * 60000));
        }else{                          //一分以上なければ
            seconds = TimeUnit.MILLISECONDS.toSeconds(reloadDuration);
        }

        minutePicker.setValue((int)minutes);
        secondPicker.setValue((int)seconds);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both products are int arithmetic widened to long. The largest is 99 * 60000 =
                // 5,940,000, which fits in an int.
                long minuteMillis = minutePicker.getValue() * 60000;
                long secondMillis = secondPicker.getValue() * 1000;

                // For example, 0 min 9 s is rejected with a toast, while 0 min 10 s or 1 min 0 s
                // is saved.
                if(secondMillis < 10000 && minuteMillis == 0){ //もし０分かつ１０秒未満なら
                    Toast.makeText(Auto_Reload_intervals_setting.this, R.string.Timer_check, Toast.LENGTH_SHORT).show();
                }else{
                    editor.putLong("auto_reload_duration", minuteMillis + secondMillis);
                    // commit writes synchronously, so the new duration is stored before the
                    // activity finishes.
                    editor.commit();
                    Auto_Reload_intervals_setting.this.finish();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Auto_Reload_intervals_setting.this.finish();
            }
        });


    }
}
