/*
 * Opens the app's SQLite database MultiDB at version 1 and, only when it is first created, builds
 * the bookmark, pattern and history tables. onCreate seeds one bookmark row and four pattern rows,
 * and history starts empty.
 */
package com.velronex.ryom.multibrowser;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 1;

    public DBOpenHelper(Context context) {
        super(context, "MultiDB", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The bookmark row inserted next sets _id 1 explicitly; autoincrement continues numbering
        // after it.
        db.execSQL("create table bookmark(_id integer primary key autoincrement,title text,url text)");
        db.execSQL("INSERT INTO bookmark VALUES(1,'google','https://www.google.com')");
        // Each pattern row has a viewtype plus six numbered title/url pairs. In every seeded row
        // the count of filled pairs equals its viewtype: viewtype 2 fills first and second and
        // leaves third to sixth null.
        db.execSQL("create table pattern(_id integer primary key autoincrement,viewtype integer,title text,first_title text,first_url text,second_title text,second_url text,third_title text,third_url text,forth_title text,forth_url text,fifth_title text,fifth_url text,sixth_title text,sixth_url text)");
        db.execSQL("INSERT INTO pattern VALUES(1,2,'google','google','https://www.google.com','google','https://www.google.com',null,null,null,null,null,null,null,null)");
        db.execSQL("INSERT INTO pattern VALUES(2,3,'google','google','https://www.google.com','google','https://www.google.com','google','https://www.google.com',null,null,null,null,null,null)");
        db.execSQL("INSERT INTO pattern VALUES(3,4,'google','google','https://www.google.com','google','https://www.google.com','google','https://www.google.com','google','https://www.google.com',null,null,null,null)");
        db.execSQL("INSERT INTO pattern VALUES(4,6,'google','google','https://www.google.com','google','https://www.google.com','google','https://www.google.com','google','https://www.google.com','google','https://www.google.com','google','https://www.google.com')");
        db.execSQL("create table history(_id integer primary key autoincrement,time text,title text,url text,day text)");
    }

    /**
     * SQLiteOpenHelper calls this only when DB_VERSION exceeds the stored version, so with
     * DB_VERSION at 1 it never runs, and onCreate never runs on a database that already exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
