/*
 * Shared parent activity that gives every screen a one-call way to show a toast.
 */
package soldatec.shortfunnyvideos;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompatActivity that can show a short toast.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the message briefly, using this activity as the context.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
