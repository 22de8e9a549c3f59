/*
 * Opens the version 1 database shortfunnyvideos.db and creates the fav_video table on first open;
 * it reads all saved videos or deletes one by id.
 */
package soldatec.shortfunnyvideos.utility;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import soldatec.shortfunnyvideos.model.video_list.ModelVideo;

/**
 * The app's database: the table fav_video holds the saved videos.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public DatabaseHandler(Context context) {
        super(context, "shortfunnyvideos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE fav_video (video_id INTEGER PRIMARY KEY, title TEXT, video_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<ModelVideo> getAllFav() {
        ArrayList<ModelVideo> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT video_id, title, video_url FROM fav_video", null);
        while (cursor.moveToNext()) {
            // Column indexes follow the order of the SELECT: id, title, URL; an empty table gives
            // an empty list.
            list.add(new ModelVideo(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return list;
    }

    public void deleteFav(String id, String table, String column) {
        // The id is bound as the argument, while table and column go into the clause;
        // deleteFav("2", "fav_video", "video_id") removes the row whose video_id is 2.
        getWritableDatabase().delete(table, column + " = ?", new String[]{id});
    }
}
