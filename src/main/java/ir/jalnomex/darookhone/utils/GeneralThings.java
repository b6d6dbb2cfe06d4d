package ir.jalnomex.darookhone.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class GeneralThings {

    /**
     * Opens the link in the app that handles it (a browser or the store).
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
