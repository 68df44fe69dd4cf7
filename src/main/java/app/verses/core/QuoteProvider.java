/*
 * A process-wide SQLiteOpenHelper. getInstance keeps one instance per application context, open
 * must be called before any query, and the table is created and filled from the asset the first
 * time the database is opened. Every read builds a WHERE clause and its argument list through
 * where and runs them through query; first adds a limit of one. getQuote adds an id condition and
 * an ordering on top, to pick by id, by next id with wrap-around, or at random.
 */
package app.verses.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The verses, kept in an SQLite database that is filled from assets/verses.txt ("author|text" a
 * line) on first use. A verse is an Object[] of its id (Integer), text, author and favourite flag
 * (Boolean).
 */
public class QuoteProvider extends SQLiteOpenHelper {
    /**
     * Replaced when a different application context asks, so each application gets a provider
     * bound to its own context.
     */
    private static QuoteProvider instance;
    private final Context context;
    private SQLiteDatabase db;

    private QuoteProvider(Context context) {
        // Version 1 with an empty onUpgrade, so the schema stays as onCreate created it.
        super(context, "verses.db", null, 1);
        this.context = context;
    }

    /** The one provider of the application the context belongs to. */
    public static synchronized QuoteProvider getInstance(Context context) {
        Context application = context.getApplicationContext();
        // Comparing application contexts rather than the caller's context lets every activity and
        // fragment of one app share the instance.
        if (instance == null || instance.context != application) {
            instance = new QuoteProvider(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // _id INTEGER PRIMARY KEY is the rowid, so rows inserted into the new table get ids 1, 2,
        // 3 in file order; TodaysQuoteFragment relies on ids running from 1 to count.
        database.execSQL("CREATE TABLE verses (_id INTEGER PRIMARY KEY, text TEXT, author TEXT, favorite INTEGER DEFAULT 0)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("verses.txt"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The limit of 2 splits at the first bar only, so "Paul|a|b" stores author Paul
                // and text "a|b"; lines without a bar are skipped.
                String[] fields = line.split("\\|", 2);
                if (fields.length == 2) {
                    ContentValues values = new ContentValues();
                    values.put("author", fields[0]);
                    values.put("text", fields[1]);
                    database.insert("verses", null, values);
                }
            }
        } catch (IOException e) {
            // Thrown out of onCreate, so getWritableDatabase fails inside open and the exception
            // reaches open's caller.
            throw new IllegalStateException("verses.txt can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public QuoteProvider open() {
        // Opened once and kept; getAuthors, count and setFavorite use db directly, so open must
        // have run before them.
        if (db == null) {
            db = getWritableDatabase();
        }
        return this;
    }

    /**
     * The verse of the given type among those the filter and the selection (an author's name, ""
     * for all) let through, or null when there is none. NEXT_QUOTE after the last gives the first;
     * RANDOM_QUOTE with otherThanId gives another verse than id whenever there is one.
     */
    public Object[] getQuote(int id, QuoteType type, boolean otherThanId, QuoteFilter filter, String selection) {
        List<String> args = new ArrayList<>();
        String where = where(filter, selection, args);
        // The id goes last because placeholders bind in order: with selection "Paul" and id 7 the
        // clause is "1 = 1 AND author = ? AND _id > ?" with arguments [Paul, 7].
        List<String> withId = new ArrayList<>(args);
        withId.add(String.valueOf(id));
        switch (type) {
            case QUOTE_BY_ID:
                return first(where + " AND _id = ?", "_id", withId);
            case NEXT_QUOTE:
                // Smallest id above the given one among the filtered rows; when none exists, as
                // for id 20 of 20, the lowest id is returned instead.
                Object[] next = first(where + " AND _id > ?", "_id", withId);
                return next != null ? next : first(where, "_id", args);
            // RANDOM_QUOTE lands here. With otherThanId another verse is tried first; if the given
            // id is the only match, the unconditioned pick returns that same verse.
            default:
                Object[] other = otherThanId ? first(where + " AND _id <> ?", "RANDOM()", withId) : null;
                return other != null ? other : first(where, "RANDOM()", args);
        }
    }

    /** All verses the filter and the selection let through, in id order. */
    public List<Object[]> getQuotes(QuoteFilter filter, String selection) {
        List<String> args = new ArrayList<>();
        return query(where(filter, selection, args), "_id", args, null);
    }

    /** The authors in the order of their first verse. */
    public List<String> getAuthors() {
        List<String> authors = new ArrayList<>();
        // Grouping by author and ordering by each group's smallest id lists authors by first
        // appearance; names that differ only in case form separate groups.
        try (Cursor cursor = db.rawQuery("SELECT author FROM verses GROUP BY author ORDER BY MIN(_id)", null)) {
            while (cursor.moveToNext()) {
                authors.add(cursor.getString(0));
            }
        }
        return authors;
    }

    public int count() {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM verses", null)) {
            // COUNT(*) always yields exactly one row, so there is a row to read even for an empty
            // table.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    public void setFavorite(int id, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite ? 1 : 0);
        // An id with no row updates nothing and raises no error.
        db.update("verses", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    private static String where(QuoteFilter filter, String selection, List<String> args) {
        // The always-true "1 = 1" means an author condition can be appended with AND in every
        // case.
        String where = filter == QuoteFilter.FAVORITES_ONLY ? "favorite = 1" : "1 = 1";
        if (selection != null && !selection.isEmpty()) {
            args.add(selection);
            where += " AND author = ?";
        }
        return where;
    }

    private Object[] first(String where, String order, List<String> args) {
        // The limit "1" makes SQLite return only the first row in the given order.
        List<Object[]> rows = query(where, order, args, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<Object[]> query(String where, String order, List<String> args, String limit) {
        List<Object[]> rows = new ArrayList<>();
        try (Cursor cursor = db.query("verses", new String[]{"_id", "text", "author", "favorite"}, where,
                args.toArray(new String[0]), null, null, order, limit)) {
            while (cursor.moveToNext()) {
                // The favourite column holds 0 or 1; only 1 becomes true.
                rows.add(new Object[]{cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) == 1});
            }
        }
        return rows;
    }
}
