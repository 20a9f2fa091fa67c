/*
 * Creates and migrates the SQLite database "MultiDB" through the platform SQLiteOpenHelper. The
 * helper calls onCreate when no database file exists and onUpgrade when the stored version is
 * below 3. onCreate builds three tables: bookmark with one seed row, pattern with one preset row
 * per layout size, and an empty history table that the web view clients append to. onUpgrade only
 * extends an older pattern table and adds the preset rows it lacks. Every insert gives its values
 * by position, so each one depends on the column order declared in onCreate and on the order of
 * the ALTER statements in onUpgrade.
 */
package app.browser;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The web view clients create a new helper for each history insert and close the database right
 * after writing, so no instance is kept open between page loads.
 */
public class BrowserDatabaseHelper extends SQLiteOpenHelper {
    public BrowserDatabaseHelper(Context context) {
        // Version 3 is the schema that onCreate builds directly. A device holding version 1 or 2
        // goes through onUpgrade instead, on the first getWritableDatabase call. Passing null
        // selects the default cursor factory.
        super(context, "MultiDB", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every _id here is integer primary key autoincrement. Explicit ids in the inserts below
        // are stored as given, and later automatic ids continue above the largest id ever used.
        String create = "create table bookmark(" +
                "_id integer primary key autoincrement," +
                "title text," +
                "url text)";
        db.execSQL(create);
        // VALUES without a column list must supply all three bookmark columns in declared order.
        // The seed row takes id 1 explicitly.
        String firstset = "INSERT INTO bookmark " +
                "VALUES(1,'google','https://www.google.com')";
        db.execSQL(firstset);
        // pattern has 43 columns: _id, viewtype, title, then twenty title/url pairs from first to
        // twentieth, using the names as they stand (forth_title, forth_url). Each INSERT below
        // must supply exactly 3 + 20 × 2 = 43 values, or SQLite rejects it.
        String create2 = "create table pattern(" +
                "_id integer primary key autoincrement," +
                "viewtype integer," +
                "title text," +
                "first_title text," +
                "first_url text," +
                "second_title text," +
                "second_url text," +
                "third_title text," +
                "third_url text," +
                "forth_title text," +
                "forth_url text," +
                "fifth_title text," +
                "fifth_url text," +
                "sixth_title text," +
                "sixth_url text," +
                "seventh_title text," +
                "seventh_url text," +
                "eighth_title text," +
                "eighth_url text," +
                "ninth_title text," +
                "ninth_url text," +
                "tenth_title text," +
                "tenth_url text," +
                "eleventh_title text," +
                "eleventh_url text," +
                "twelfth_title text," +
                "twelfth_url text," +
                "thirteenth_title text," +
                "thirteenth_url text," +
                "fourteenth_title text," +
                "fourteenth_url text," +
                "fifteenth_title text," +
                "fifteenth_url text," +
                "sixteenth_title text," +
                "sixteenth_url text," +
                "seventeenth_title text," +
                "seventeenth_url text," +
                "eighteenth_title text," +
                "eighteenth_url text," +
                "nineteenth_title text," +
                "nineteenth_url text," +
                "twentieth_title text," +
                "twentieth_url text)";
        db.execSQL(create2);
        // In every preset row the number of filled pairs equals viewtype. Here viewtype 2 fills
        // the first and second pairs with the bundled asset page first.html and pads the other 36
        // columns with null: 3 + 4 + 36 = 43.
        String twoPaneRow = "INSERT INTO pattern " +
                "VALUES(1,2,'google','google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null)";
        db.execSQL(twoPaneRow);
        // viewtype 3 fills three pairs and leaves 34 nulls: 3 + 6 + 34 = 43.
        String threePaneRow = "INSERT INTO pattern " +
                "VALUES(2,3,'google','google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html',null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null)";
        db.execSQL(threePaneRow);
        // viewtype 4 fills four pairs, through forth_url, and leaves 32 nulls: 3 + 8 + 32 = 43.
        String fourPaneRow = "INSERT INTO pattern " +
                "VALUES(3,4,'google','google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html',null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null)";
        db.execSQL(fourPaneRow);
        // viewtype 6 fills six pairs and leaves 28 nulls: 3 + 12 + 28 = 43.
        String sixPaneRow = "INSERT INTO pattern " +
                "VALUES(4,6,'google','google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null)";
        db.execSQL(sixPaneRow);
        // viewtype 10 fills ten pairs and leaves 20 nulls (3 + 20 + 20 = 43) under the fixed id
        // 999, the same id the version 1 upgrade uses. Because of autoincrement, a pattern row
        // inserted later without an id gets 1000, not 5.
        String tenPaneRow = "INSERT INTO pattern " +
                "VALUES(999,10,'google','google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "null,null,null,null,null,null," +
                "null,null,null,null,null,null," +
                "null,null,null,null,null,null,null,null)";
        db.execSQL(tenPaneRow);
        // viewtype 20 fills all twenty pairs, so no column is null. It uses the fixed id 998,
        // which both upgrade paths also insert.
        String twentyPaneRow = "INSERT INTO pattern " +
                "VALUES(998,20,'google','google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                "'google','file:///android_asset/first.html','google','file:///android_asset/first.html')";
        db.execSQL(twentyPaneRow);
        // history starts empty. All of its data columns are text. The clients shown store time as
        // HH:mm and day as yyyy/MM/dd, a day format that orders chronologically when compared as
        // plain text.
        String history = "create table history(" +
                "_id integer primary key autoincrement," +
                "time text," +
                "title text," +
                "url text," +
                "day text)";
        db.execSQL(history);
    }

    /**
     * SQLiteOpenHelper passes the version given in the constructor as newVersion, so newVersion is
     * always 3 here. Only oldVersion 1 or 2 changes anything, and any other older version passes
     * through untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The version 1 path expects pattern to end at sixth_url. ADD COLUMN appends at the end of
        // the table, so adding seventh through twentieth in this order reproduces the 43-column
        // layout that the positional inserts below need.
        if(oldVersion == 1 && newVersion == 3){
            // If any statement fails, for instance because a column already exists, the rest of
            // this block is skipped. Because the exception is caught, the helper still commits its
            // upgrade transaction with the statements that ran before the failure and records
            // version 3. onUpgrade does not run again for this database.
            try{
                db.execSQL("ALTER TABLE pattern ADD COLUMN seventh_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN seventh_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN eighth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN eighth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN ninth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN ninth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN tenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN tenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN eleventh_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN eleventh_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN twelfth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN twelfth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN thirteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN thirteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN fourteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN fourteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN fifteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN fifteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN sixteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN sixteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN seventeenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN seventeenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN eighteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN eighteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN nineteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN nineteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN twentieth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN twentieth_url text DEFAULT NULL");
                // These inserts are valid only once every ALTER above has succeeded. They reuse
                // ids 999 and 998 from onCreate, so fresh and upgraded databases hold the 10- and
                // 20-pair presets under the same ids.
                String tenPaneRow = "INSERT INTO pattern " +
                        "VALUES(999,10,'google','google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null," +
                        "null,null,null,null,null,null,null,null)";
                db.execSQL(tenPaneRow);
                String twentyPaneRow = "INSERT INTO pattern " +
                        "VALUES(998,20,'google','google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html')";
                db.execSQL(twentyPaneRow);
            }catch(SQLiteException e) {
                e.printStackTrace();
            }
        }
        // The version 2 path expects pattern to end at tenth_url and appends eleventh through
        // twentieth. Unlike the version 1 path, it inserts only the 20-pair row and adds no row
        // with id 999.
        if(oldVersion == 2 && newVersion == 3) {
            try{
                db.execSQL("ALTER TABLE pattern ADD COLUMN eleventh_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN eleventh_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN twelfth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN twelfth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN thirteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN thirteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN fourteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN fourteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN fifteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN fifteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN sixteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN sixteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN seventeenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN seventeenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN eighteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN eighteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN nineteenth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN nineteenth_url text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN twentieth_title text DEFAULT NULL");
                db.execSQL("ALTER TABLE pattern ADD COLUMN twentieth_url text DEFAULT NULL");
                // If a row with id 998 already exists, this insert violates the primary key and
                // throws. The catch below then prints the error after the columns have been added.
                String twentyPaneRow = "INSERT INTO pattern " +
                        "VALUES(998,20,'google','google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html'," +
                        "'google','file:///android_asset/first.html','google','file:///android_asset/first.html')";
                db.execSQL(twentyPaneRow);
            }catch(SQLiteException e) {
                e.printStackTrace();
            }
        }
    }
}
