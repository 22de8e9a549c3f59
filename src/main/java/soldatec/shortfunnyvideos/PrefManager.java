/*
 * Opens the app-private preferences file named shortfunnyvideos once per instance and keeps it in
 * a field.
 */
package soldatec.shortfunnyvideos;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's shared preferences.
 */
public class PrefManager {

    private SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences("shortfunnyvideos", Context.MODE_PRIVATE);
    }
}
