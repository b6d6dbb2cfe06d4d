/*
 * A TextView that applies the app font from assets; it has only the constructor that layout
 * inflation calls.
 */
package ir.jalnomex.darookhone.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The layouts' TextView, drawn in the app font.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The font file is loaded again for each view created. A missing asset makes
        // createFromAsset throw and fails the inflation.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRAN Sans.ttf"));
    }
}
