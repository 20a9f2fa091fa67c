/*
 * Shows the saved URL patterns for one multi-pane layout size and opens the chosen pattern in that
 * layout. onCreate reads the pane count from the launching intent's "viewnum" extra and queries
 * the pattern table for rows with that viewtype. It copies each row into a PatternEntry with as
 * many label and url pairs as the layout has panes, then hands the list to a PatternListAdapter on
 * the ListView. The cursor and database are closed before any click can arrive, so the click
 * listener works only from the in-memory list held by the adapter. Tapping a row starts the
 * activity for that layout with the pattern's URLs as numbered "targetURL_n" extras and then
 * finishes this screen.
 */
package com.velronex.ryom.multibrowser;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.browser.BrowserDatabaseHelper;
import app.browser.PatternEntry;
import app.browser.PatternListAdapter;

import java.util.ArrayList;

/**
 * Everything happens in onCreate, which loads the data and wires the click handling; the other two
 * overrides only defer to the superclass.
 */
public class Pattern_Bookmark_2 extends AppCompatActivity {

    /**
     * The intent that started this screen, kept so onCreate can read the pane count from it.
     */
    public Intent launchIntent;
    /**
     * Number of panes in the layout whose patterns are listed. It picks the SQL filter, which
     * PatternEntry fields get filled, and which activity a click starts. Only 2, 3, 4, 6, 10 and
     * 20 have cases; any other value, including the default 0, leaves the list empty.
     */
    public int viewType = 0;
    /**
     * Rows in _id order. This same list object is later assigned to adapter.items, so a list
     * position is also an index into it.
     */
    public ArrayList<PatternEntry> patterns;
    public ListView listView;
    /**
     * Built with viewType, so the adapter knows the layout size it is showing.
     */
    public PatternListAdapter adapter;

    /**
     * Runs the whole load in one pass: read the extra, query, copy rows, attach the adapter, close
     * the database, then install the click listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the lookup below, or findViewById has no layout to
        // search and the list view would be null.
        setContentView(R.layout.pattern_bookmark);
        launchIntent = this.getIntent();
        // If the "viewnum" extra is missing this yields 0, which matches no case, so the screen
        // shows an empty list instead of failing.
        viewType = launchIntent.getIntExtra("viewnum", 0);
        patterns = new ArrayList<>();
        // The cast relies on the pattern_bookmark layout declaring this id as a ListView.
        listView = (ListView)findViewById(R.id.pattern_bookmark_listview);
        adapter = new PatternListAdapter(this,viewType);
        patterns.clear(); //리스트 초기화
        BrowserDatabaseHelper helper = new BrowserDatabaseHelper(this);
        // The handle is closed further down, once every row has been copied into PatternEntry
        // objects.
        SQLiteDatabase database = helper.getWritableDatabase();
        // viewType is an int, so the concatenated filter is a plain number. SELECT * makes the
        // column indexes below depend on the table's column order: column 0 is the id, column 2
        // the title, then label and url pairs. Ordering by _id ascending puts the row with the
        // smallest _id at list position 0.
        Cursor cur = database.rawQuery("SELECT * FROM pattern WHERE viewtype=" + viewType+" order by _id asc", null);
        //  DB에서 꺼내온 값을 기반으로 패턴엔트리 객체 생성
        boolean hasRow = cur.moveToFirst();
        // Each case reads only as many pairs as the layout has panes. Pair k sits at column 2k+1
        // for its label and 2k+2 for its url. For example, pair 3 is read from columns 7 and 8,
        // and pair 20 from 41 and 42. Column 1 is never read.
        switch(viewType){
            // Two panes: columns 0 and 2 through 6, covering the id, the title and pairs 1 and 2.
            case 2:
                // hasRow holds the result of moveToFirst and then moveToNext, so it is true while
                // the cursor sits on a row. The loop runs zero times when the query returns
                // nothing.
                while(hasRow){
                    PatternEntry pattern=new PatternEntry();
                    // The first column becomes the entry's id; the value is stored on the entry
                    // and not used elsewhere in this activity.
                    int id = cur.getInt(0);
                    String title=cur.getString(2);
                    String label1=cur.getString(3);
                    String url1=cur.getString(4);
                    String label2=cur.getString(5);
                    String url2=cur.getString(6);
                    pattern.title=title;
                    pattern.label1=label1;
                    pattern.url1=url1;
                    pattern.label2=label2;
                    pattern.id=id;
                    pattern.url2=url2;
                    // A new PatternEntry is created on every pass, so each list element holds its
                    // own row's values.
                    patterns.add(pattern);
                    // moveToNext returns false once the cursor has passed the last row, which ends
                    // the loop.
                    hasRow= cur.moveToNext();
                }
                break;
            // Three panes: same as two, plus pair 3 from columns 7 and 8.
            case 3:
                while(hasRow){
                    PatternEntry pattern=new PatternEntry();
                    int id = cur.getInt(0);
                    String title=cur.getString(2);
                    String label1=cur.getString(3);
                    String url1=cur.getString(4);
                    String label2=cur.getString(5);
                    String url2=cur.getString(6);
                    String label3=cur.getString(7);
                    String url3=cur.getString(8);
                    pattern.title=title;
                    pattern.label1=label1;
                    pattern.url1=url1;
                    pattern.label2=label2;
                    pattern.id=id;
                    pattern.url2=url2;
                    pattern.label3=label3;
                    pattern.url3=url3;
                    patterns.add(pattern);
                    hasRow= cur.moveToNext();
                }
                break;
            // Four panes: adds pair 4 from columns 9 and 10.
            case 4:
                while(hasRow){
                    PatternEntry pattern=new PatternEntry();
                    int id = cur.getInt(0);
                    String title=cur.getString(2);
                    String label1=cur.getString(3);
                    String url1=cur.getString(4);
                    String label2=cur.getString(5);
                    String url2=cur.getString(6);
                    String label3=cur.getString(7);
                    String url3=cur.getString(8);
                    String label4=cur.getString(9);
                    String url4=cur.getString(10);
                    pattern.title=title;
                    pattern.label1=label1;
                    pattern.url1=url1;
                    pattern.label2=label2;
                    pattern.id=id;
                    pattern.url2=url2;
                    pattern.label3=label3;
                    pattern.url3=url3;
                    pattern.label4=label4;
                    pattern.url4=url4;
                    patterns.add(pattern);
                    hasRow= cur.moveToNext();
                }
                break;
            // Six panes: adds pairs 5 and 6 from columns 11 to 14. There is no case for five
            // panes, so viewnum 5 falls to the default and shows nothing.
            case 6:
                while(hasRow){
                    PatternEntry pattern=new PatternEntry();
                    int id = cur.getInt(0);
                    String title=cur.getString(2);
                    String label1=cur.getString(3);
                    String url1=cur.getString(4);
                    String label2=cur.getString(5);
                    String url2=cur.getString(6);
                    String label3=cur.getString(7);
                    String url3=cur.getString(8);
                    String label4=cur.getString(9);
                    String url4=cur.getString(10);
                    String label5=cur.getString(11);
                    String url5=cur.getString(12);
                    String label6=cur.getString(13);
                    String url6=cur.getString(14);
                    pattern.title=title;
                    pattern.label1=label1;
                    pattern.url1=url1;
                    pattern.label2=label2;
                    pattern.id=id;
                    pattern.url2=url2;
                    pattern.label3=label3;
                    pattern.url3=url3;
                    pattern.label4=label4;
                    pattern.url4=url4;
                    pattern.label5=label5;
                    pattern.url5=url5;
                    pattern.label6=label6;
                    pattern.url6=url6;

                    patterns.add(pattern);
                    hasRow= cur.moveToNext();
                }
                break;
            // Ten panes: pairs 1 to 10, reaching column 22 for url10.
            case 10:
                while(hasRow){
                    PatternEntry pattern=new PatternEntry();
                    int id = cur.getInt(0);
                    String title=cur.getString(2);
                    String label1=cur.getString(3);
                    String url1=cur.getString(4);
                    String label2=cur.getString(5);
                    String url2=cur.getString(6);
                    String label3=cur.getString(7);
                    String url3=cur.getString(8);
                    String label4=cur.getString(9);
                    String url4=cur.getString(10);
                    String label5=cur.getString(11);
                    String url5=cur.getString(12);
                    String label6=cur.getString(13);
                    String url6=cur.getString(14);
                    String label7=cur.getString(15);
                    String url7=cur.getString(16);
                    String label8=cur.getString(17);
                    String url8=cur.getString(18);
                    String label9=cur.getString(19);
                    String url9=cur.getString(20);
                    String label10=cur.getString(21);
                    String url10=cur.getString(22);
                    pattern.title=title;
                    pattern.label1=label1;
                    pattern.url1=url1;
                    pattern.label2=label2;
                    pattern.id=id;
                    pattern.url2=url2;
                    pattern.label3=label3;
                    pattern.url3=url3;
                    pattern.label4=label4;
                    pattern.url4=url4;
                    pattern.label5=label5;
                    pattern.url5=url5;
                    pattern.label6=label6;
                    pattern.url6=url6;
                    pattern.label7=label7;
                    pattern.url7=url7;
                    pattern.label8=label8;
                    pattern.url8=url8;
                    pattern.label9=label9;
                    pattern.url9=url9;
                    pattern.label10=label10;
                    pattern.url10=url10;
                    patterns.add(pattern);
                    hasRow= cur.moveToNext();
                }
                break;
            // Twenty panes is the widest case, reading columns 0 through 42: the id, the title and
            // twenty pairs.
            case 20:
                while(hasRow){
                    PatternEntry pattern=new PatternEntry();
                    int id = cur.getInt(0);
                    String title=cur.getString(2);
                    String label1=cur.getString(3);
                    String url1=cur.getString(4);
                    String label2=cur.getString(5);
                    String url2=cur.getString(6);
                    String label3=cur.getString(7);
                    String url3=cur.getString(8);
                    String label4=cur.getString(9);
                    String url4=cur.getString(10);
                    String label5=cur.getString(11);
                    String url5=cur.getString(12);
                    String label6=cur.getString(13);
                    String url6=cur.getString(14);
                    String label7=cur.getString(15);
                    String url7=cur.getString(16);
                    String label8=cur.getString(17);
                    String url8=cur.getString(18);
                    String label9=cur.getString(19);
                    String url9=cur.getString(20);
                    String label10=cur.getString(21);
                    String url10=cur.getString(22);
                    String label11=cur.getString(23);
                    String url11=cur.getString(24);
                    String label12=cur.getString(25);
                    String url12=cur.getString(26);
                    String label13=cur.getString(27);
                    String url13=cur.getString(28);
                    String label14=cur.getString(29);
                    String url14=cur.getString(30);
                    String label15=cur.getString(31);
                    String url15=cur.getString(32);
                    String label16=cur.getString(33);
                    String url16=cur.getString(34);
                    String label17=cur.getString(35);
                    String url17=cur.getString(36);
                    String label18=cur.getString(37);
                    String url18=cur.getString(38);
                    String label19=cur.getString(39);
                    String url19=cur.getString(40);
                    String label20=cur.getString(41);
                    String url20=cur.getString(42);
                    pattern.title=title;
                    pattern.label1=label1;
                    pattern.url1=url1;
                    pattern.label2=label2;
                    pattern.id=id;
                    pattern.url2=url2;
                    pattern.label3=label3;
                    pattern.url3=url3;
                    pattern.label4=label4;
                    pattern.url4=url4;
                    pattern.label5=label5;
                    pattern.url5=url5;
                    pattern.label6=label6;
                    pattern.url6=url6;
                    pattern.label7=label7;
                    pattern.url7=url7;
                    pattern.label8=label8;
                    pattern.url8=url8;
                    pattern.label9=label9;
                    pattern.url9=url9;
                    pattern.label10=label10;
                    pattern.url10=url10;
                    pattern.label11=label11;
                    pattern.url11=url11;
                    pattern.label12=label12;
                    pattern.url12=url12;
                    pattern.label13=label13;
                    pattern.url13=url13;
                    pattern.label14=label14;
                    pattern.url14=url14;
                    pattern.label15=label15;
                    pattern.url15=url15;
                    pattern.label16=label16;
                    pattern.url16=url16;
                    pattern.label17=label17;
                    pattern.url17=url17;
                    pattern.label18=label18;
                    pattern.url18=url18;
                    pattern.label19=label19;
                    pattern.url19=url19;
                    pattern.label20=label20;
                    pattern.url20=url20;
                    patterns.add(pattern);
                    hasRow= cur.moveToNext();
                }
                break;
            // No rows are copied for an unlisted viewType, so patterns stays empty and the list
            // shows no items.
            default:
                break;}
        // This assigns the same list object, not a copy, so adapter.items and patterns refer to
        // one list.
        adapter.items = patterns;//어탭터에 패턴 데이터셋을 전해줌
        listView.setAdapter(adapter);//리스트 뷰에 어댑터 설정함
        adapter.notifyDataSetChanged(); //어탭터에 새로운 뷰를 보여줄 준비를 하라고 통보함.
        cur.moveToFirst();
        // Closed only after every row has been copied; the entries hold the strings, so nothing
        // later reads the cursor.
        cur.close();
        // The click handler below never touches the database, so closing it here does not affect
        // clicks.
        database.close();
        //리스트 항목에 클릭하면 선택한 패턴의 url을 전달하는 액티비티로 넘어감.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes adapter.items, which is the list filled above. All twenty url
            // fields are read whatever the layout size; the switch then decides how many are
            // passed on. Fields a smaller layout never filled hold whatever PatternEntry starts
            // with.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url1,url2,url3,url4,url5,url6,url7,url8,url9,url10,url11,url12,url13,url14,url15,url16,url17,url18,url19,url20;
                url1=adapter.items.get(position).url1;
                url2=adapter.items.get(position).url2;
                url3=adapter.items.get(position).url3;
                url4=adapter.items.get(position).url4;
                url5=adapter.items.get(position).url5;
                url6=adapter.items.get(position).url6;
                url7=adapter.items.get(position).url7;
                url8=adapter.items.get(position).url8;
                url9=adapter.items.get(position).url9;
                url10=adapter.items.get(position).url10;
                url11=adapter.items.get(position).url11;
                url12=adapter.items.get(position).url12;
                url13=adapter.items.get(position).url13;
                url14=adapter.items.get(position).url14;
                url15=adapter.items.get(position).url15;
                url16=adapter.items.get(position).url16;
                url17=adapter.items.get(position).url17;
                url18=adapter.items.get(position).url18;
                url19=adapter.items.get(position).url19;
                url20=adapter.items.get(position).url20;
                Intent intent;
                // viewType is read from the field at click time. Only onCreate assigns it, so it
                // matches the value used when the list was loaded.
                switch(viewType){
                    // Two-pane patterns open in Double_view.
                    case 2:
                        intent= new Intent(Pattern_Bookmark_2.this, Double_view.class);
                        intent.putExtra("targetURL_1",url1);
                        intent.putExtra("targetURL_2",url2);
                        intent.putExtra("targetURL_3",url3);
                        intent.putExtra("targetURL_4",url4);
                        startActivity(intent);
                        // finish closes this list screen, so going back from the opened layout
                        // does not return here.
                        finish();
                        break;
                    // Three-pane patterns open in Triple_view.
                    case 3:
                        intent= new Intent(Pattern_Bookmark_2.this, Triple_view.class);
                        intent.putExtra("targetURL_1",url1);
                        intent.putExtra("targetURL_2",url2);
                        intent.putExtra("targetURL_3",url3);
                        intent.putExtra("targetURL_4",url4);
                        startActivity(intent);
                        finish();
                        break;
                    // Four-pane patterns open in MainActivity rather than in a separate four-pane
                    // class.
                    case 4:
                        intent= new Intent(Pattern_Bookmark_2.this, MainActivity.class);
                        intent.putExtra("targetURL_1",url1);
                        intent.putExtra("targetURL_2",url2);
                        intent.putExtra("targetURL_3",url3);
                        intent.putExtra("targetURL_4",url4);
                        startActivity(intent);
                        finish();
                        break;
                    // Six-pane patterns open in Sextuple_view with six extras; extra key
                    // targetURL_n carries url n from pair n of the row.
                    case 6:
                        intent= new Intent(Pattern_Bookmark_2.this, Sextuple_view.class);
                        intent.putExtra("targetURL_1",url1);
                        intent.putExtra("targetURL_2",url2);
                        intent.putExtra("targetURL_3",url3);
                        intent.putExtra("targetURL_4",url4);
                        intent.putExtra("targetURL_5",url5);
                        intent.putExtra("targetURL_6",url6);
                        startActivity(intent);
                        finish();
                        break;
                    // Ten-pane patterns open in Decuple_view with ten numbered extras.
                    case 10:
                        intent= new Intent(Pattern_Bookmark_2.this, Decuple_view.class);
                        intent.putExtra("targetURL_1",url1);
                        intent.putExtra("targetURL_2",url2);
                        intent.putExtra("targetURL_3",url3);
                        intent.putExtra("targetURL_4",url4);
                        intent.putExtra("targetURL_5",url5);
                        intent.putExtra("targetURL_6",url6);
                        intent.putExtra("targetURL_7",url7);
                        intent.putExtra("targetURL_8",url8);
                        intent.putExtra("targetURL_9",url9);
                        intent.putExtra("targetURL_10",url10);
                        startActivity(intent);
                        finish();
                        break;
                    // Twenty-pane patterns open in Vigintuple_view with all twenty extras, keys 1
                    // to 20.
                    case 20:
                        intent= new Intent(Pattern_Bookmark_2.this, Vigintuple_view.class);
                        intent.putExtra("targetURL_1",url1);
                        intent.putExtra("targetURL_2",url2);
                        intent.putExtra("targetURL_3",url3);
                        intent.putExtra("targetURL_4",url4);
                        intent.putExtra("targetURL_5",url5);
                        intent.putExtra("targetURL_6",url6);
                        intent.putExtra("targetURL_7",url7);
                        intent.putExtra("targetURL_8",url8);
                        intent.putExtra("targetURL_9",url9);
                        intent.putExtra("targetURL_10",url10);
                        intent.putExtra("targetURL_11",url11);
                        intent.putExtra("targetURL_12",url12);
                        intent.putExtra("targetURL_13",url13);
                        intent.putExtra("targetURL_14",url14);
                        intent.putExtra("targetURL_15",url15);
                        intent.putExtra("targetURL_16",url16);
                        intent.putExtra("targetURL_17",url17);
                        intent.putExtra("targetURL_18",url18);
                        intent.putExtra("targetURL_19",url19);
                        intent.putExtra("targetURL_20",url20);
                        startActivity(intent);
                        finish();
                        break;
                    // No row can be clicked for an unlisted viewType, because none were loaded, so
                    // nothing happens here.
                    default:
                        break;
                }
            }
        });
    }//onCreate()

    /**
     * Menu handling is left entirely to the superclass; the item id is read but does not change
     * the result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }
    /**
     * The list is not reloaded on resume. Patterns added or changed elsewhere appear only after
     * this activity is created again.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
