/*
 * Wraps one SQLite table, history, with an autoincrement id and text columns type, value and date.
 * Add_Contact inserts a row and Get_History reads all rows back as History_Create objects; callers
 * close the helper when they are done.
 */
package com.teldavan.mainpart;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The write history: one row per record or task queue written to a tag.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "history.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_HISTORY = "history";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_HISTORY
				+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, value TEXT, date TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade drops the table and recreates it, so all stored history is lost on a version
		// change.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
		onCreate(db);
	}

	/** Stores one history row; its id is given by the table. */
	public void Add_Contact(History_Create history) {
		// The History_Create id is not written; AUTOINCREMENT assigns the next id.
		ContentValues values = new ContentValues();
		values.put("type", history.getType());
		values.put("value", history.getValue());
		values.put("date", history.getDate());
		SQLiteDatabase db = getWritableDatabase();
		db.insert(TABLE_HISTORY, null, values);
	}

	/** Every stored row, newest first. */
	public ArrayList<History_Create> Get_History() {
		ArrayList<History_Create> rows = new ArrayList<History_Create>();
		Cursor cursor = getReadableDatabase().query(TABLE_HISTORY,
				new String[] { "id", "type", "value", "date" }, null, null, null, null, "id DESC");
		while (cursor.moveToNext()) {
			// Column indexes 0 to 3 follow the projection order: id, type, value, date.
			rows.add(new History_Create(cursor.getInt(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3)));
		}
		// The cursor is closed once every row is read; an empty table gives an empty list.
		cursor.close();
		return rows;
	}
}
