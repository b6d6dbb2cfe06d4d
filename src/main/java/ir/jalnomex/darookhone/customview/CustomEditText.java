/*
 * An EditText that loads the app font from assets and applies it when inflated from a layout.
 */
package ir.jalnomex.darookhone.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The layouts' EditText, drawn in the app font.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The font file is read again for every instance. A missing asset makes createFromAsset
        // throw and fails the inflation.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRAN Sans.ttf"));
    }
}
