package data;

import android.content.Context;

import app.database.DatabaseLoader;

import models.Dream;

import java.util.ArrayList;
import java.util.List;

/**
 * The dreams list and the helper it is read through (DreamsListFragment fills the list).
 */
public class DreamRepository {
    public final List<Dream> dreams = new ArrayList<>();
    public final DatabaseLoader dbHelper;

    public DreamRepository(Context context) {
        dbHelper = new DatabaseLoader(context);
    }
}
