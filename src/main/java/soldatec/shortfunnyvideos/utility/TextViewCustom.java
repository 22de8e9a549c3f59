/*
 * A text view with only the constructor that layout inflation calls, which takes its attributes
 * from the layout.
 */
package soldatec.shortfunnyvideos.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's TextView, inflated from layouts.
 */
public class TextViewCustom extends AppCompatTextView {

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
