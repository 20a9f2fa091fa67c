/*
 * Shows one on/off switch for each of twenty views and stores each switch's state as a boolean in
 * the "adblock" preferences under the key view_N_isadblock, where N runs from 1 to 20. onCreate
 * binds the views and enables switches seven to twenty according to the purchase flags kept in the
 * "MyPref" preferences. It then sets every switch from storage and attaches one listener per
 * switch that writes each change straight back. It also shows a count read from the "adnumber"
 * preferences. The order is fixed: restoring happens before any listener exists, so loading saved
 * states writes nothing.
 */
package com.velronex.ryom.multibrowser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen class whose whole setup happens in onCreate; the fields below are only assigned there and
 * are read again only by the listeners.
 */
public class adblocksetting extends AppCompatActivity {
    /**
     * Shows the integer stored under "adnumber". It is read once in onCreate, so it does not
     * change while the screen stays open.
     */
    public TextView adNumberText;
    /**
     * Switches one to twenty, in order. Switch number N is always paired with the key
     * view_N_isadblock, both when restoring and when saving.
     */
    public Switch firstViewSwitch;
    public Switch secondViewSwitch;
    public Switch thirdViewSwitch;
    public Switch fourthViewSwitch;
    public Switch fifthViewSwitch;
    public Switch sixthViewSwitch;
    public Switch seventhViewSwitch;
    public Switch eighthViewSwitch;
    public Switch ninthViewSwitch;
    public Switch tenthViewSwitch;
    public Switch eleventhViewSwitch;
    public Switch twelfthViewSwitch;
    public Switch thirteenthViewSwitch;
    public Switch fourteenthViewSwitch;
    public Switch fifteenthViewSwitch;
    public Switch sixteenthViewSwitch;
    public Switch seventeenthViewSwitch;
    public Switch eighteenthViewSwitch;
    public Switch nineteenthViewSwitch;
    public Switch twentiethViewSwitch;

    /**
     * The "adblock" file holds one boolean per view. A key that was never written reads back as
     * false, so a new install shows every switch off.
     */
    public SharedPreferences adblockPrefs;
    /**
     * The "adnumber" file is only read here, for the displayed count.
     */
    public SharedPreferences adNumberPrefs;
    /**
     * A single editor shared by all twenty listeners. Each listener puts one key and commits at
     * once, so no edit waits on this editor for a later commit.
     */
    public SharedPreferences.Editor adblockPrefsEditor;


    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout must be set before the findViewById calls below; before that they return
            // null and the later setChecked calls would throw.
            setContentView(R.layout.activity_adblocksetting);

            // Both preference handles are taken before any switch is read or gets a listener,
            // because the restore step and every listener use them.
            adblockPrefs = getSharedPreferences("adblock",MODE_PRIVATE);
            adblockPrefsEditor = adblockPrefs.edit();

            adNumberPrefs = getSharedPreferences("adnumber", MODE_PRIVATE);

            // The fourth switch ID is spelled Forth_view_adblock_switch; it has to match the
            // layout ID exactly, unlike the field name fourthViewSwitch.
            adNumberText = findViewById(R.id.text_number_adblock);

            firstViewSwitch = findViewById(R.id.First_view_adblock_switch);
            secondViewSwitch = findViewById(R.id.Second_view_adblock_switch);
            thirdViewSwitch = findViewById(R.id.Third_view_adblock_switch);
            fourthViewSwitch = findViewById(R.id.Forth_view_adblock_switch);
            fifthViewSwitch = findViewById(R.id.Fifth_view_adblock_switch);
            sixthViewSwitch = findViewById(R.id.Sixth_view_adblock_switch);
            seventhViewSwitch = findViewById(R.id.Seventh_view_adblock_switch);
            eighthViewSwitch = findViewById(R.id.Eighth_view_adblock_switch);
            ninthViewSwitch = findViewById(R.id.Ninth_view_adblock_switch);
            tenthViewSwitch = findViewById(R.id.Tenth_view_adblock_switch);
            eleventhViewSwitch = findViewById(R.id.Eleventh_view_adblock_switch);
            twelfthViewSwitch = findViewById(R.id.Twelfth_view_adblock_switch);
            thirteenthViewSwitch = findViewById(R.id.Thirteenth_view_adblock_switch);
            fourteenthViewSwitch = findViewById(R.id.Fourteenth_view_adblock_switch);
            fifteenthViewSwitch = findViewById(R.id.Fifteenth_view_adblock_switch);
            sixteenthViewSwitch = findViewById(R.id.Sixteenth_view_adblock_switch);
            seventeenthViewSwitch = findViewById(R.id.Seventeenth_view_adblock_switch);
            eighteenthViewSwitch = findViewById(R.id.Eighteenth_view_adblock_switch);
            nineteenthViewSwitch = findViewById(R.id.Nineteenth_view_adblock_switch);
            twentiethViewSwitch = findViewById(R.id.Twentieth_view_adblock_switch);

        // Both purchase flags come from the "MyPref" file of the application context, the file
        // where purchase flags are saved; a missing flag counts as not purchased.
        boolean decuple_isPurchased = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean("multiveiwbrowser_decuple",false);

        boolean vigintuple_isPurchased = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean("multiveiwbrowser_vigintuple",false);

        // The two tiers overlap. The decuple flag enables switches seven to ten and the vigintuple
        // flag enables seven to twenty, so with both set, seven to ten are simply enabled twice.
        // Nothing in this method disables a switch, so without either flag the switches from seven
        // onward keep the enabled state they had after the layout was inflated.
        if(decuple_isPurchased){
            seventhViewSwitch.setEnabled(true);
            eighthViewSwitch.setEnabled(true);
            ninthViewSwitch.setEnabled(true);
            tenthViewSwitch.setEnabled(true);
        }

        if(vigintuple_isPurchased){
            seventhViewSwitch.setEnabled(true);
            eighthViewSwitch.setEnabled(true);
            ninthViewSwitch.setEnabled(true);
            tenthViewSwitch.setEnabled(true);
            eleventhViewSwitch.setEnabled(true);
            twelfthViewSwitch.setEnabled(true);
            thirteenthViewSwitch.setEnabled(true);
            fourteenthViewSwitch.setEnabled(true);
            fifteenthViewSwitch.setEnabled(true);
            sixteenthViewSwitch.setEnabled(true);
            seventeenthViewSwitch.setEnabled(true);
            eighteenthViewSwitch.setEnabled(true);
            nineteenthViewSwitch.setEnabled(true);
            twentiethViewSwitch.setEnabled(true);
        }


        // The count defaults to 0 when none has been stored. Integer.toString turns a stored 12
        // into the text "12".
        adNumberText.setText(Integer.toString(adNumberPrefs.getInt("adnumber",0)));


        // No switch has a listener yet, so these setChecked calls only change what is shown and
        // write nothing back to "adblock".
        firstViewSwitch.setChecked(adblockPrefs.getBoolean("view_1_isadblock",false));
        secondViewSwitch.setChecked(adblockPrefs.getBoolean("view_2_isadblock",false));
        thirdViewSwitch.setChecked(adblockPrefs.getBoolean("view_3_isadblock",false));
        fourthViewSwitch.setChecked(adblockPrefs.getBoolean("view_4_isadblock",false));
        fifthViewSwitch.setChecked(adblockPrefs.getBoolean("view_5_isadblock",false));
        sixthViewSwitch.setChecked(adblockPrefs.getBoolean("view_6_isadblock",false));
        // Switches that are still disabled are restored too, so a saved state for a view that is
        // not unlocked stays visible.
        seventhViewSwitch.setChecked(adblockPrefs.getBoolean("view_7_isadblock",false));
        eighthViewSwitch.setChecked(adblockPrefs.getBoolean("view_8_isadblock",false));
        ninthViewSwitch.setChecked(adblockPrefs.getBoolean("view_9_isadblock",false));
        tenthViewSwitch.setChecked(adblockPrefs.getBoolean("view_10_isadblock",false));
        eleventhViewSwitch.setChecked(adblockPrefs.getBoolean("view_11_isadblock",false));
        twelfthViewSwitch.setChecked(adblockPrefs.getBoolean("view_12_isadblock",false));
        thirteenthViewSwitch.setChecked(adblockPrefs.getBoolean("view_13_isadblock",false));
        fourteenthViewSwitch.setChecked(adblockPrefs.getBoolean("view_14_isadblock",false));
        fifteenthViewSwitch.setChecked(adblockPrefs.getBoolean("view_15_isadblock",false));
        sixteenthViewSwitch.setChecked(adblockPrefs.getBoolean("view_16_isadblock",false));
        seventeenthViewSwitch.setChecked(adblockPrefs.getBoolean("view_17_isadblock",false));
        eighteenthViewSwitch.setChecked(adblockPrefs.getBoolean("view_18_isadblock",false));
        nineteenthViewSwitch.setChecked(adblockPrefs.getBoolean("view_19_isadblock",false));
        twentiethViewSwitch.setChecked(adblockPrefs.getBoolean("view_20_isadblock",false));


        // Each listener writes isChecked under its own key and commits. It runs for user toggles
        // and for any later setChecked call on the switch. The key number must stay matched to the
        // switch, because the restore block above reads the same pairing.
        firstViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_1_isadblock",isChecked);
                // commit writes synchronously on the UI thread, so each toggle causes one disk
                // write before the callback returns.
                adblockPrefsEditor.commit();
            }
        });

        secondViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_2_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        thirdViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_3_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        fourthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_4_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        fifthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_5_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        sixthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_6_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        // Switches seven to twenty get listeners whatever the purchase state. A disabled switch
        // does not react to taps, so in practice these write only after the switch was enabled
        // above.
        seventhViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_7_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        eighthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_8_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        ninthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_9_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        tenthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_10_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        eleventhViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_11_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        twelfthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_12_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        thirteenthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_13_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        fourteenthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_14_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        fifteenthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_15_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        sixteenthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_16_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        seventeenthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_17_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        eighteenthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_18_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        nineteenthViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_19_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

        // This is the last pairing. Adding a view needs a new field, a lookup, a restore line and
        // a listener, all using the next key number.
        twentiethViewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adblockPrefsEditor.putBoolean("view_20_isadblock",isChecked);
                adblockPrefsEditor.commit();
            }
        });

    }
}
