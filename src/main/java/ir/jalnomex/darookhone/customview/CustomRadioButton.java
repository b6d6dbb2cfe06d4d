/*
 * A RadioButton that applies the app font from assets; it offers only the constructor that layout
 * inflation calls.
 */
package ir.jalnomex.darookhone.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The layouts' RadioButton, drawn in the app font.
 */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The font file is read again for every instance. If the asset is missing, createFromAsset
        // throws during inflation.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRAN Sans.ttf"));
    }
}
