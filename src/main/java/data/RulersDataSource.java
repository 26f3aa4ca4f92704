/*
 * Loads rules from the rulers table into Ruler objects through DatabaseLoader. The number cutoff
 * is fixed when the source is built.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseLoader;

import models.Ruler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the rules numbered above fromNumber (0 gives all of them), in order.
 */
public class RulersDataSource {
    public final Context context;
    public final int fromNumber;
    public final DatabaseLoader dbHelper;

    public RulersDataSource(Context context, int fromNumber) {
        this.context = context;
        this.fromNumber = fromNumber;
        this.dbHelper = new DatabaseLoader(context);
    }

    public List<Ruler> getRulers() {
        List<Ruler> rulers = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // fromNumber is bound as a parameter. For example, fromNumber 3 returns rules 4 and up,
        // ordered by number.
        Cursor cursor = database.rawQuery(
                "SELECT number, title, short_description, full_description, verse, image FROM rulers WHERE number > ? ORDER BY number",
                new String[]{String.valueOf(fromNumber)});
        while (cursor.moveToNext()) {
            Ruler ruler = new Ruler();
            // The column indices follow the SELECT order: 0 is number and 5 is the image name.
            ruler.number = cursor.getInt(0);
            ruler.title = cursor.getString(1);
            ruler.shortDescription = cursor.getString(2);
            ruler.fullDescription = cursor.getString(3);
            ruler.verse = cursor.getString(4);
            // The image column holds a drawable name. getIdentifier turns it into a resource id
            // and gives 0 when no drawable has that name.
            ruler.image = context.getResources().getIdentifier(cursor.getString(5), "drawable", context.getPackageName());
            rulers.add(ruler);
        }
        cursor.close();
        // The database is closed after every read, so each getRulers call opens it again.
        database.close();
        return rulers;
    }
}
