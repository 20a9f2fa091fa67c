/*
 * Holds five on/off feature switches, each saved immediately to a boolean in private
 * SharedPreferences. Scroll and scroll sync share the "scroll" file under separate keys;
 * two-finger tap, swipe and auto history delete each use their own file, named the same as their
 * key. onCreate reads every flag with a default of false, sets each switch, then adds listeners
 * that commit each change. The sync switch can be used only while scroll is on. A button opens
 * Purchase_premiam.
 */
package com.velronex.ryom.multibrowser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

public class Detail_Setting extends AppCompatActivity {

    public boolean scrollEnabled;
    public boolean scrollSyncEnabled;
    public boolean autoHistoryDelete;
    public boolean twoFingerEnabled;
    public boolean swipEnabled;

    public Switch scrollSwitch;
    public Switch scrollSyncSwitch;
    public Switch autoHistoryDeleteSwitch;
    public Switch twoFingerTapSwitch;
    public Switch swipSwitch;
    public Button purchaseButton;

    /**
     * One editor per preference file. Scroll and scroll sync both write through scrollEditor,
     * because they share the "scroll" file.
     */
    public SharedPreferences.Editor scrollEditor;
    public SharedPreferences.Editor historyEditor;
    public SharedPreferences.Editor twoFingerEditor;
    public SharedPreferences.Editor swipEditor;

    public SharedPreferences scrollPrefs;
    public SharedPreferences historyPrefs;
    public SharedPreferences twoFingerPrefs;
    public SharedPreferences swipPrefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail__setting);

        // The file names here, and the keys below, must match those used wherever these flags are
        // read. A mismatch would make a setting silently fall back to false.
        scrollPrefs = getSharedPreferences("scroll",MODE_PRIVATE);
        historyPrefs = getSharedPreferences("Isauto_history_delete",MODE_PRIVATE);
        twoFingerPrefs = getSharedPreferences("twofinger",MODE_PRIVATE);
        swipPrefs = getSharedPreferences("swip",MODE_PRIVATE);

        scrollEnabled = scrollPrefs.getBoolean("scroll",false);
        scrollSyncEnabled = scrollPrefs.getBoolean("scroll_sync",false);
        twoFingerEnabled = twoFingerPrefs.getBoolean("twofinger",false);
        swipEnabled = swipPrefs.getBoolean("swip",false);
        autoHistoryDelete = historyPrefs.getBoolean("Isauto_history_delete",false);

        // Editors are created once and reused by every listener for the life of the activity.
        scrollEditor = scrollPrefs.edit();
        historyEditor = historyPrefs.edit();
        twoFingerEditor = twoFingerPrefs.edit();
        swipEditor = swipPrefs.edit();

        scrollSwitch = (Switch)findViewById(R.id.scroll_switch);
        scrollSyncSwitch  = (Switch)findViewById(R.id.scroll_sync_switch);
        autoHistoryDeleteSwitch = (Switch)findViewById(R.id.auto_history_delete_switch);
        twoFingerTapSwitch = (Switch)findViewById(R.id.twofingertap_switch);
        swipSwitch = (Switch)findViewById(R.id.swip_switch);
        purchaseButton = (Button)findViewById(R.id.button);

        // The switches are set before any listener is attached, so setting their initial state
        // writes nothing back.
        scrollSwitch.setChecked(scrollEnabled);
        // With scroll off, the sync switch is greyed out, but its stored "scroll_sync" value is
        // kept and reappears when scroll is turned back on.
        scrollSyncSwitch.setEnabled(scrollEnabled);
        scrollSyncSwitch.setChecked(scrollSyncEnabled);
        autoHistoryDeleteSwitch.setChecked(autoHistoryDelete);
        twoFingerTapSwitch.setChecked(twoFingerEnabled);
        swipSwitch.setChecked(swipEnabled);

        scrollSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The if/else writes the same value b under "scroll" either way.
                if(b) {
                    scrollEditor.putBoolean("scroll",true);
                }
                else{
                    scrollEditor.putBoolean("scroll",false);
                }
                // commit writes synchronously. The sync switch is then enabled or disabled to
                // follow the new scroll state.
                scrollEditor.commit();
                scrollEnabled = b;
                scrollSyncSwitch.setEnabled(scrollEnabled);
            }
        });

        scrollSyncSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    scrollEditor.putBoolean("scroll_sync",true);
                }
                else{
                    scrollEditor.putBoolean("scroll_sync",false);
                }
                // The sync value is saved alone and does not check scroll, since the disabled
                // switch cannot be toggled anyway.
                scrollEditor.commit();
                scrollSyncEnabled = b;

            }
        });
        autoHistoryDeleteSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    historyEditor.putBoolean("Isauto_history_delete",true);
                }
                else{
                    historyEditor.putBoolean("Isauto_history_delete",false);
                }
                // The stored key matches the file name "Isauto_history_delete".
                historyEditor.commit();
                autoHistoryDelete = b;
            }
        });

        twoFingerTapSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    twoFingerEditor.putBoolean("twofinger",true);
                }
                else{
                    twoFingerEditor.putBoolean("twofinger",false);
                }
                // The saved boolean follows the switch state b exactly.
                twoFingerEditor.commit();
                twoFingerEnabled = b;
            }
        });

        swipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    swipEditor.putBoolean("swip",true);
                }
                else{
                    swipEditor.putBoolean("swip",false);
                }
                // Like the other handlers, the in-memory flag is updated only after the commit.
                swipEditor.commit();
                swipEnabled = b;
            }
        });

        // The button only starts Purchase_premiam and passes no extras.
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Detail_Setting.this,Purchase_premiam.class);
                startActivity(intent);
            }
        });

    }
}
