package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens dbrulers.db, which ships in the assets and is copied in place by Splash.
 */
public class DatabaseLoader extends SQLiteOpenHelper {
    public static final String DB_NAME = "dbrulers.db";

    public final Context context;

    public DatabaseLoader(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Replaces the database file with the bundled copy.
     */
    public void copyDatabase() throws IOException {
        File target = context.getDatabasePath(DB_NAME);
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the bundled copy.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A new bundled copy replaces the file instead.
    }
}
