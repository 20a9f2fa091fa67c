/*
 * Lets the user name and save a browsing layout. The launching screen passes a split count under
 * "viewnum", a pattern name and up to twenty title and URL extras. onCreate copies them into
 * fields, fills the matching edit boxes and hides the rows past the split count. The save button's
 * listener later reads back only as many edited titles as the split count allows, pairs each with
 * its URL from the extras, and inserts one row into the pattern table through
 * BrowserDatabaseHelper. Both switches on viewNum must agree on which slots are live, because the
 * first nulls the edit fields of hidden slots and the second dereferences the edit fields it
 * reads.
 */
package com.velronex.ryom.multibrowser;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.browser.BrowserDatabaseHelper;

/**
 * State is kept as parallel numbered fields rather than arrays. Slot n uses titleExtraN, urlExtraN
 * and titleEditN, plus a row layout from slot three up. Any change to one slot has to be repeated
 * in every group and in both switches, or the slots fall out of step.
 */
public class save_pattern extends AppCompatActivity {
    /**
     * Split count from the "viewnum" extra. getIntExtra gives 0 when the key is absent, and 0
     * matches no case in either switch. The values handled are 2, 3, 4, 6, 10 and 20.
     */
    public int viewNum=0;
    /**
     * Launching intent, kept so onCreate can read its extras.
     */
    public Intent intent;
    /**
     * Pattern name passed in under "title". It is null when the extra is absent, which leaves the
     * name box empty.
     */
    public String titleExtra;
    /**
     * Per-slot page titles from the extras "title1" to "title20". They only prefill the edit
     * boxes; the titles that get saved are read back from the boxes.
     */
    public String titleExtra1;
    public String titleExtra2;
    public String titleExtra3;
    public String titleExtra4;
    public String titleExtra5;
    public String titleExtra6;
    public String titleExtra7;
    public String titleExtra8;
    public String titleExtra9;
    public String titleExtra10;
    public String titleExtra11;
    public String titleExtra12;
    public String titleExtra13;
    public String titleExtra14;
    public String titleExtra15;
    public String titleExtra16;
    public String titleExtra17;
    public String titleExtra18;
    public String titleExtra19;
    public String titleExtra20;

    /**
     * Per-slot URLs from the extras "url1" to "url20". They are never shown or edited on this
     * screen and go straight into the insert. onCreate clears the ones past the split count.
     */
    public String urlExtra1;
    public String urlExtra2;
    public String urlExtra3;
    public String urlExtra4;
    public String urlExtra5;
    public String urlExtra6;
    public String urlExtra7;
    public String urlExtra8;
    public String urlExtra9;
    public String urlExtra10;
    public String urlExtra11;
    public String urlExtra12;
    public String urlExtra13;
    public String urlExtra14;
    public String urlExtra15;
    public String urlExtra16;
    public String urlExtra17;
    public String urlExtra18;
    public String urlExtra19;
    public String urlExtra20;

    /**
     * Box for the pattern name, read on every save whatever the split count.
     */
    public EditText patternTitleEdit;
    /**
     * Editable slot titles. onCreate sets those past the split count to null, so any code that
     * reads them must stay within the live range for the current viewNum.
     */
    public EditText titleEdit1;
    public EditText titleEdit2;
    public EditText titleEdit3;
    public EditText titleEdit4;
    public EditText titleEdit5;
    public EditText titleEdit6;
    public EditText titleEdit7;
    public EditText titleEdit8;
    public EditText titleEdit9;
    public EditText titleEdit10;
    public EditText titleEdit11;
    public EditText titleEdit12;
    public EditText titleEdit13;
    public EditText titleEdit14;
    public EditText titleEdit15;
    public EditText titleEdit16;
    public EditText titleEdit17;
    public EditText titleEdit18;
    public EditText titleEdit19;
    public EditText titleEdit20;

    /**
     * Save writes the pattern and closes the screen; cancel closes it without writing.
     */
    public Button saveButton;
    public Button cancelButton;

    /**
     * Rows for slots three to twenty, kept as fields so the split-count switch can hide them. Rows
     * one and two are not hidden by any case.
     */
    public LinearLayout thirdLine;
    public LinearLayout fourthLine;
    public LinearLayout fifthLine;
    public LinearLayout sixthLine;
    public LinearLayout seventhLine;
    public LinearLayout eighthLine;
    public LinearLayout ninthLine;
    public LinearLayout tenthLine;
    public LinearLayout eleventhLine;
    public LinearLayout twelfthLine;
    public LinearLayout thirteenthLine;
    public LinearLayout fourteenthLine;
    public LinearLayout fifteenthLine;
    public LinearLayout sixteenthLine;
    public LinearLayout seventeenthLine;
    public LinearLayout eighteenthLine;
    public LinearLayout nineteenthLine;
    public LinearLayout twentiethLine;

    /**
     * Builds the form in a fixed order: read every extra, bind the views, prefill the text, trim
     * the form to the split count, then wire the buttons. setContentView must run before any
     * findViewById. The trimming switch must come after the prefill, because it discards
     * references the prefill uses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_pattern);
        intent =getIntent();
        // The save listener reads this field at click time, so the value read here is the one used
        // for both the trimming and the insert.
        viewNum=intent.getIntExtra("viewnum",0);

        // getStringExtra returns null for any missing key, so a caller that sends fewer than
        // twenty slots just leaves the rest null.
        titleExtra=intent.getStringExtra("title");
        titleExtra1=intent.getStringExtra("title1");
        titleExtra2=intent.getStringExtra("title2");
        titleExtra3=intent.getStringExtra("title3");
        titleExtra4=intent.getStringExtra("title4");
        titleExtra5=intent.getStringExtra("title5");
        titleExtra6=intent.getStringExtra("title6");
        titleExtra7=intent.getStringExtra("title7");
        titleExtra8=intent.getStringExtra("title8");
        titleExtra9=intent.getStringExtra("title9");
        titleExtra10=intent.getStringExtra("title10");
        titleExtra11=intent.getStringExtra("title11");
        titleExtra12=intent.getStringExtra("title12");
        titleExtra13=intent.getStringExtra("title13");
        titleExtra14=intent.getStringExtra("title14");
        titleExtra15=intent.getStringExtra("title15");
        titleExtra16=intent.getStringExtra("title16");
        titleExtra17=intent.getStringExtra("title17");
        titleExtra18=intent.getStringExtra("title18");
        titleExtra19=intent.getStringExtra("title19");
        titleExtra20=intent.getStringExtra("title20");

        // URLs are read for all twenty slots whatever viewNum is. The switch below then clears the
        // ones beyond the split count.
        urlExtra1=intent.getStringExtra("url1");
        urlExtra2=intent.getStringExtra("url2");
        urlExtra3=intent.getStringExtra("url3");
        urlExtra4=intent.getStringExtra("url4");
        urlExtra5=intent.getStringExtra("url5");
        urlExtra6=intent.getStringExtra("url6");
        urlExtra7=intent.getStringExtra("url7");
        urlExtra8=intent.getStringExtra("url8");
        urlExtra9=intent.getStringExtra("url9");
        urlExtra10=intent.getStringExtra("url10");
        urlExtra11=intent.getStringExtra("url11");
        urlExtra12=intent.getStringExtra("url12");
        urlExtra13=intent.getStringExtra("url13");
        urlExtra14=intent.getStringExtra("url14");
        urlExtra15=intent.getStringExtra("url15");
        urlExtra16=intent.getStringExtra("url16");
        urlExtra17=intent.getStringExtra("url17");
        urlExtra18=intent.getStringExtra("url18");
        urlExtra19=intent.getStringExtra("url19");
        urlExtra20=intent.getStringExtra("url20");

        // Each lookup depends on the layout set above defining that id. An id missing from the
        // layout yields null, and the later setText or setVisibility on that field would then
        // fail.
        saveButton=(Button)findViewById(R.id.save_button);
        cancelButton=(Button)findViewById(R.id.cancel_button);
        patternTitleEdit=(EditText)findViewById(R.id.pattern_title);
        titleEdit1=(EditText)findViewById(R.id.title1);
        titleEdit2=(EditText)findViewById(R.id.title2);
        titleEdit3=(EditText)findViewById(R.id.title3);
        titleEdit4=(EditText)findViewById(R.id.title4);
        titleEdit5=(EditText)findViewById(R.id.title5);
        titleEdit6=(EditText)findViewById(R.id.title6);
        titleEdit7=(EditText)findViewById(R.id.title7);
        titleEdit8=(EditText)findViewById(R.id.title8);
        titleEdit9=(EditText)findViewById(R.id.title9);
        titleEdit10=(EditText)findViewById(R.id.title10);
        titleEdit11=(EditText)findViewById(R.id.title11);
        titleEdit12=(EditText)findViewById(R.id.title12);
        titleEdit13=(EditText)findViewById(R.id.title13);
        titleEdit14=(EditText)findViewById(R.id.title14);
        titleEdit15=(EditText)findViewById(R.id.title15);
        titleEdit16=(EditText)findViewById(R.id.title16);
        titleEdit17=(EditText)findViewById(R.id.title17);
        titleEdit18=(EditText)findViewById(R.id.title18);
        titleEdit19=(EditText)findViewById(R.id.title19);
        titleEdit20=(EditText)findViewById(R.id.title20);

        // The first two rows are looked up but never changed, since every handled split count
        // shows at least two slots.
        LinearLayout firstLine=(LinearLayout)findViewById(R.id.first_line);
        LinearLayout secondLine=(LinearLayout)findViewById(R.id.second_line);
        thirdLine=(LinearLayout)findViewById(R.id.third_line);
        fourthLine=(LinearLayout)findViewById(R.id.fourth_line);
        fifthLine=(LinearLayout)findViewById(R.id.fifth_line);
        sixthLine=(LinearLayout)findViewById(R.id.sixth_line);
        seventhLine=(LinearLayout)findViewById(R.id.seventh_line);
        eighthLine=(LinearLayout)findViewById(R.id.eighth_line);
        ninthLine=(LinearLayout)findViewById(R.id.ninth_line);
        tenthLine=(LinearLayout)findViewById(R.id.tenth_line);
        eleventhLine=(LinearLayout)findViewById(R.id.eleventh_line);
        twelfthLine=(LinearLayout)findViewById(R.id.twelfth_line);
        thirteenthLine=(LinearLayout)findViewById(R.id.thirteen_line);
        fourteenthLine=(LinearLayout)findViewById(R.id.fourteenth_line);
        fifteenthLine=(LinearLayout)findViewById(R.id.fifteenth_line);
        sixteenthLine=(LinearLayout)findViewById(R.id.sixteenth_line);
        seventeenthLine=(LinearLayout)findViewById(R.id.seventeenth_line);
        eighteenthLine=(LinearLayout)findViewById(R.id.eighteenth_line);
        nineteenthLine=(LinearLayout)findViewById(R.id.nineteeth_line);
        twentiethLine=(LinearLayout)findViewById(R.id.twentieth_line);

        // Every box is prefilled, including slots hidden just below. TextView.setText treats a
        // null extra as empty text, so a missing title shows as a blank box rather than failing.
        patternTitleEdit.setText(titleExtra);
        titleEdit1.setText(titleExtra1);
        titleEdit2.setText(titleExtra2);
        titleEdit3.setText(titleExtra3);
        titleEdit4.setText(titleExtra4);
        titleEdit5.setText(titleExtra5);
        titleEdit6.setText(titleExtra6);
        titleEdit7.setText(titleExtra7);
        titleEdit8.setText(titleExtra8);
        titleEdit9.setText(titleExtra9);
        titleEdit10.setText(titleExtra10);
        titleEdit11.setText(titleExtra11);
        titleEdit12.setText(titleExtra12);
        titleEdit13.setText(titleExtra13);
        titleEdit14.setText(titleExtra14);
        titleEdit15.setText(titleExtra15);
        titleEdit16.setText(titleExtra16);
        titleEdit17.setText(titleExtra17);
        titleEdit18.setText(titleExtra18);
        titleEdit19.setText(titleExtra19);
        titleEdit20.setText(titleExtra20);

        //画面分割数(viewNum)に応じて、editableの数を変える。
        switch (viewNum){
            // Two slots: hide rows 3 to 20 and drop their edit and URL references. Each case
            // follows the same rule of hiding rows viewNum+1 through 20 and clearing the same slot
            // numbers. For example, with viewNum 2 only slots 1 and 2 keep their passed-in URLs.
            case 2:
                thirdLine.setVisibility(View.GONE);
                fourthLine.setVisibility(View.GONE);
                fifthLine.setVisibility(View.GONE);
                sixthLine.setVisibility(View.GONE);
                seventhLine.setVisibility(View.GONE);
                eighthLine.setVisibility(View.GONE);
                ninthLine.setVisibility(View.GONE);
                tenthLine.setVisibility(View.GONE);
                eleventhLine.setVisibility(View.GONE);
                twelfthLine.setVisibility(View.GONE);
                thirteenthLine.setVisibility(View.GONE);
                fourteenthLine.setVisibility(View.GONE);
                fifteenthLine.setVisibility(View.GONE);
                sixteenthLine.setVisibility(View.GONE);
                seventeenthLine.setVisibility(View.GONE);
                eighteenthLine.setVisibility(View.GONE);
                nineteenthLine.setVisibility(View.GONE);
                twentiethLine.setVisibility(View.GONE);
                titleEdit3=null;
                urlExtra3=null;
                titleEdit4=null;
                urlExtra4=null;
                titleEdit5=null;
                urlExtra5=null;
                titleEdit6=null;
                urlExtra6=null;
                titleEdit7=null;
                urlExtra7=null;
                titleEdit8=null;
                urlExtra8=null;
                titleEdit9=null;
                urlExtra9=null;
                titleEdit10=null;
                urlExtra10=null;
                titleEdit11=null;
                urlExtra11=null;
                titleEdit12=null;
                urlExtra12=null;
                titleEdit13=null;
                urlExtra13=null;
                titleEdit14=null;
                urlExtra14=null;
                titleEdit15=null;
                urlExtra15=null;
                titleEdit16=null;
                urlExtra16=null;
                titleEdit17=null;
                urlExtra17=null;
                titleEdit18=null;
                urlExtra18=null;
                titleEdit19=null;
                urlExtra19=null;
                titleEdit20=null;
                urlExtra20=null;
                break;
            // Three slots: rows 1 to 3 stay visible, and rows 4 to 20 are hidden and cleared.
            case 3:
                fourthLine.setVisibility(View.GONE);
                fifthLine.setVisibility(View.GONE);
                sixthLine.setVisibility(View.GONE);
                seventhLine.setVisibility(View.GONE);
                eighthLine.setVisibility(View.GONE);
                ninthLine.setVisibility(View.GONE);
                tenthLine.setVisibility(View.GONE);
                eleventhLine.setVisibility(View.GONE);
                twelfthLine.setVisibility(View.GONE);
                thirteenthLine.setVisibility(View.GONE);
                fourteenthLine.setVisibility(View.GONE);
                fifteenthLine.setVisibility(View.GONE);
                sixteenthLine.setVisibility(View.GONE);
                seventeenthLine.setVisibility(View.GONE);
                eighteenthLine.setVisibility(View.GONE);
                nineteenthLine.setVisibility(View.GONE);
                twentiethLine.setVisibility(View.GONE);
                titleEdit4=null;
                urlExtra4=null;
                titleEdit5=null;
                urlExtra5=null;
                titleEdit6=null;
                urlExtra6=null;
                titleEdit7=null;
                urlExtra7=null;
                titleEdit8=null;
                urlExtra8=null;
                titleEdit9=null;
                urlExtra9=null;
                titleEdit10=null;
                urlExtra10=null;
                titleEdit11=null;
                urlExtra11=null;
                titleEdit12=null;
                urlExtra12=null;
                titleEdit13=null;
                urlExtra13=null;
                titleEdit14=null;
                urlExtra14=null;
                titleEdit15=null;
                urlExtra15=null;
                titleEdit16=null;
                urlExtra16=null;
                titleEdit17=null;
                urlExtra17=null;
                titleEdit18=null;
                urlExtra18=null;
                titleEdit19=null;
                urlExtra19=null;
                titleEdit20=null;
                urlExtra20=null;
                break;
            // Four slots: rows 1 to 4 stay visible, and rows 5 to 20 are hidden and cleared. Row 5
            // is the first one hidden, so a four-way split never shows the fifth box.
            case 4:
                fifthLine.setVisibility(View.GONE);
                sixthLine.setVisibility(View.GONE);
                seventhLine.setVisibility(View.GONE);
                eighthLine.setVisibility(View.GONE);
                ninthLine.setVisibility(View.GONE);
                tenthLine.setVisibility(View.GONE);
                eleventhLine.setVisibility(View.GONE);
                twelfthLine.setVisibility(View.GONE);
                thirteenthLine.setVisibility(View.GONE);
                fourteenthLine.setVisibility(View.GONE);
                fifteenthLine.setVisibility(View.GONE);
                sixteenthLine.setVisibility(View.GONE);
                seventeenthLine.setVisibility(View.GONE);
                eighteenthLine.setVisibility(View.GONE);
                nineteenthLine.setVisibility(View.GONE);
                twentiethLine.setVisibility(View.GONE);
                titleEdit5=null;
                urlExtra5=null;
                titleEdit6=null;
                urlExtra6=null;
                titleEdit7=null;
                urlExtra7=null;
                titleEdit8=null;
                urlExtra8=null;
                titleEdit9=null;
                urlExtra9=null;
                titleEdit10=null;
                urlExtra10=null;
                titleEdit11=null;
                urlExtra11=null;
                titleEdit12=null;
                urlExtra12=null;
                titleEdit13=null;
                urlExtra13=null;
                titleEdit14=null;
                urlExtra14=null;
                titleEdit15=null;
                urlExtra15=null;
                titleEdit16=null;
                urlExtra16=null;
                titleEdit17=null;
                urlExtra17=null;
                titleEdit18=null;
                urlExtra18=null;
                titleEdit19=null;
                urlExtra19=null;
                titleEdit20=null;
                urlExtra20=null;
                break;
            // Six slots: rows 1 to 6 stay visible, and rows 7 to 20 are hidden and cleared. A
            // split count of 5 has no case here, so it takes the default path and hides nothing.
            case 6:
                seventhLine.setVisibility(View.GONE);
                eighthLine.setVisibility(View.GONE);
                ninthLine.setVisibility(View.GONE);
                tenthLine.setVisibility(View.GONE);
                eleventhLine.setVisibility(View.GONE);
                twelfthLine.setVisibility(View.GONE);
                thirteenthLine.setVisibility(View.GONE);
                fourteenthLine.setVisibility(View.GONE);
                fifteenthLine.setVisibility(View.GONE);
                sixteenthLine.setVisibility(View.GONE);
                seventeenthLine.setVisibility(View.GONE);
                eighteenthLine.setVisibility(View.GONE);
                nineteenthLine.setVisibility(View.GONE);
                twentiethLine.setVisibility(View.GONE);
                titleEdit7=null;
                urlExtra7=null;
                titleEdit8=null;
                urlExtra8=null;
                titleEdit9=null;
                urlExtra9=null;
                titleEdit10=null;
                urlExtra10=null;
                titleEdit11=null;
                urlExtra11=null;
                titleEdit12=null;
                urlExtra12=null;
                titleEdit13=null;
                urlExtra13=null;
                titleEdit14=null;
                urlExtra14=null;
                titleEdit15=null;
                urlExtra15=null;
                titleEdit16=null;
                urlExtra16=null;
                titleEdit17=null;
                urlExtra17=null;
                titleEdit18=null;
                urlExtra18=null;
                titleEdit19=null;
                urlExtra19=null;
                titleEdit20=null;
                urlExtra20=null;
                break;
            // Ten slots: rows 1 to 10 stay visible, and rows 11 to 20 are hidden and cleared.
            case 10:
                eleventhLine.setVisibility(View.GONE);
                twelfthLine.setVisibility(View.GONE);
                thirteenthLine.setVisibility(View.GONE);
                fourteenthLine.setVisibility(View.GONE);
                fifteenthLine.setVisibility(View.GONE);
                sixteenthLine.setVisibility(View.GONE);
                seventeenthLine.setVisibility(View.GONE);
                eighteenthLine.setVisibility(View.GONE);
                nineteenthLine.setVisibility(View.GONE);
                twentiethLine.setVisibility(View.GONE);
                titleEdit11=null;
                urlExtra11=null;
                titleEdit12=null;
                urlExtra12=null;
                titleEdit13=null;
                urlExtra13=null;
                titleEdit14=null;
                urlExtra14=null;
                titleEdit15=null;
                urlExtra15=null;
                titleEdit16=null;
                urlExtra16=null;
                titleEdit17=null;
                urlExtra17=null;
                titleEdit18=null;
                urlExtra18=null;
                titleEdit19=null;
                urlExtra19=null;
                titleEdit20=null;
                urlExtra20=null;
                break;
            // A split count of 20, or any value without a case, leaves every row visible and every
            // reference intact. For 20 the save listener reads all twenty boxes. An unlisted value
            // such as 0 or 5 reaches the save switch's default instead, so only the pattern name
            // and the URLs are stored.
            case 20:
            default:
        }

        // The listener reads viewNum and the edit fields when clicked, not when registered, so it
        // sees the references as the switch above left them.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern name is taken from its box on every save, even when viewNum matches
                // no case.
                String patternTitle=patternTitleEdit.getText().toString();
                // Slot titles start null, so slots outside the live range are bound as SQL NULL in
                // the insert. Their URLs take a different path through String.valueOf.
                String title1=null;
                String title2=null;
                String title3=null;
                String title4=null;
                String title5=null;
                String title6=null;
                String title7=null;
                String title8=null;
                String title9=null;
                String title10=null;
                String title11=null;
                String title12=null;
                String title13=null;
                String title14=null;
                String title15=null;
                String title16=null;
                String title17=null;
                String title18=null;
                String title19=null;
                String title20=null;
                // Reads exactly the slots the first switch kept. Because both switches use the
                // same case values, no nulled titleEdit field is dereferenced. For example,
                // viewNum 6 reads titleEdit1 to titleEdit6 and never touches titleEdit7 onward,
                // which onCreate set to null.
                switch (viewNum) {
                    // Two slots: only the first two boxes exist, so only title1 and title2 are
                    // filled.
                    case 2:
                        title1=titleEdit1.getText().toString();
                        title2=titleEdit2.getText().toString();
                        break;
                    // Three slots: titles 1 to 3 are filled, and titleEdit4 onward are never
                    // touched.
                    case 3:
                        title1=titleEdit1.getText().toString();
                        title2=titleEdit2.getText().toString();
                        title3=titleEdit3.getText().toString();
                        break;
                    // Four slots: titles 1 to 4 are filled. This must stay in step with onCreate's
                    // case 4, which nulls titleEdit5 and above.
                    case 4:
                        title1=titleEdit1.getText().toString();
                        title2=titleEdit2.getText().toString();
                        title3=titleEdit3.getText().toString();
                        title4=titleEdit4.getText().toString();
                        break;
                    // Six slots: titles 1 to 6 are filled. This must stay in step with onCreate's
                    // case 6, which nulls titleEdit7 and above.
                    case 6:
                        title1=titleEdit1.getText().toString();
                        title2=titleEdit2.getText().toString();
                        title3=titleEdit3.getText().toString();
                        title4=titleEdit4.getText().toString();
                        title5=titleEdit5.getText().toString();
                        title6=titleEdit6.getText().toString();
                        break;
                    // Ten slots: titles 1 to 10 are filled, and titleEdit11 onward stay unread.
                    case 10:
                        title1=titleEdit1.getText().toString();
                        title2=titleEdit2.getText().toString();
                        title3=titleEdit3.getText().toString();
                        title4=titleEdit4.getText().toString();
                        title5=titleEdit5.getText().toString();
                        title6=titleEdit6.getText().toString();
                        title7=titleEdit7.getText().toString();
                        title8=titleEdit8.getText().toString();
                        title9=titleEdit9.getText().toString();
                        title10=titleEdit10.getText().toString();
                        break;
                    // All twenty boxes can be read here only because onCreate's case 20 nulls
                    // nothing.
                    case 20:
                        title1=titleEdit1.getText().toString();
                        title2=titleEdit2.getText().toString();
                        title3=titleEdit3.getText().toString();
                        title4=titleEdit4.getText().toString();
                        title5=titleEdit5.getText().toString();
                        title6=titleEdit6.getText().toString();
                        title7=titleEdit7.getText().toString();
                        title8=titleEdit8.getText().toString();
                        title9=titleEdit9.getText().toString();
                        title10=titleEdit10.getText().toString();
                        title11=titleEdit11.getText().toString();
                        title12=titleEdit12.getText().toString();
                        title13=titleEdit13.getText().toString();
                        title14=titleEdit14.getText().toString();
                        title15=titleEdit15.getText().toString();
                        title16=titleEdit16.getText().toString();
                        title17=titleEdit17.getText().toString();
                        title18=titleEdit18.getText().toString();
                        title19=titleEdit19.getText().toString();
                        title20=titleEdit20.getText().toString();
                        break;
                    // Any other split count saves the pattern name with all twenty slot titles
                    // left null.
                    default:
                }
                // A new helper and a new writable connection are opened on each click and closed
                // after the single insert.
                BrowserDatabaseHelper dbHelper=new BrowserDatabaseHelper(save_pattern.this);
                SQLiteDatabase db=dbHelper.getWritableDatabase();
                // URLs are stored as text, so a missing one is saved as "null"
                db.execSQL("insert into pattern(viewtype,title,"
                        + "first_title,first_url,"
                        + "second_title,second_url,"
                        + "third_title,third_url,"
                        + "forth_title,forth_url,"
                        + "fifth_title,fifth_url,"
                        + "sixth_title,sixth_url,"
                        + "seventh_title,seventh_url,"
                        + "eighth_title,eighth_url,"
                        + "ninth_title,ninth_url,"
                        + "tenth_title,tenth_url,"
                        + "eleventh_title,eleventh_url,"
                        + "twelfth_title,twelfth_url,"
                        + "thirteenth_title,thirteenth_url,"
                        + "fourteenth_title,fourteenth_url,"
                        + "fifteenth_title,fifteenth_url,"
                        + "sixteenth_title,sixteenth_url,"
                        + "seventeenth_title,seventeenth_url,"
                        + "eighteenth_title,eighteenth_url,"
                        + "nineteenth_title,nineteenth_url,"
                        + "twentieth_title,twentieth_url)"
                        + " values(?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?)",
                        new Object[]{viewNum, patternTitle,
                                title1, String.valueOf(urlExtra1),
                                title2, String.valueOf(urlExtra2),
                                title3, String.valueOf(urlExtra3),
                                title4, String.valueOf(urlExtra4),
                                title5, String.valueOf(urlExtra5),
                                title6, String.valueOf(urlExtra6),
                                title7, String.valueOf(urlExtra7),
                                title8, String.valueOf(urlExtra8),
                                title9, String.valueOf(urlExtra9),
                                title10, String.valueOf(urlExtra10),
                                title11, String.valueOf(urlExtra11),
                                title12, String.valueOf(urlExtra12),
                                title13, String.valueOf(urlExtra13),
                                title14, String.valueOf(urlExtra14),
                                title15, String.valueOf(urlExtra15),
                                title16, String.valueOf(urlExtra16),
                                title17, String.valueOf(urlExtra17),
                                title18, String.valueOf(urlExtra18),
                                title19, String.valueOf(urlExtra19),
                                title20, String.valueOf(urlExtra20)});

                // The connection is closed right after the insert, since it is opened per click
                // and not kept between saves.
                db.close();

                // Confirm the save, then finish returns to the screen that launched this one. No
                // result intent is set, so the caller gets no data back from here.
                Toast.makeText(save_pattern.this,R.string.saved,Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Cancel discards any edits: nothing is written and the activity closes.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
