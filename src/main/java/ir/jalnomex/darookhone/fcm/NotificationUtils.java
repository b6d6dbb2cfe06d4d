/*
 * Builds and posts the app's push notifications on one channel and one id, so each new
 * notification replaces the one shown. Both showNotificationMessage forms go through builder,
 * which wraps the intent in a PendingIntent and sets the time, and then through notify, which
 * makes sure the channel exists before posting. The image form downloads the picture on a new
 * thread and posts from that thread.
 */
package ir.jalnomex.darookhone.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ir.jalnomex.darookhone.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Posts the app's push notifications; a tap opens the given intent.
 */
public class NotificationUtils {

    static final String CHANNEL_ID = "darookhone";
    /**
     * Every notification uses this id, so each post replaces the previous one.
     */
    static final int NOTIFICATION_ID = 100;

    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        notify(builder(title, message, timeStamp, intent));
    }

    /**
     * Shows the picture at imageUrl under the message; it is loaded off the main thread first.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        NotificationCompat.Builder builder = builder(title, message, timeStamp, intent);
        // The download runs on this thread. If it fails or the data can't be decoded, the
        // notification is still posted, only without the picture.
        new Thread(() -> {
            Bitmap bitmap = getBitmapFromURL(imageUrl);
            if (bitmap != null) {
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
            }
            notify(builder);
        }).start();
    }

    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    private NotificationCompat.Builder builder(String title, String message, String timeStamp, Intent intent) {
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 0 and a matching
        // intent, so a tap delivers the newest intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // timeStamp must be a decimal long, or parseLong throws NumberFormatException; a value of
        // 0 falls back to the current time.
        long when = Long.parseLong(timeStamp);
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(when == 0 ? System.currentTimeMillis() : when)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    private void notify(NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on; creating one that already exists leaves its
        // importance unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private static Bitmap getBitmapFromURL(String imageUrl) {
        // A malformed URL is also an IOException, so it yields null too, and try-with-resources
        // closes the stream. decodeStream returns null for data it cannot decode.
        try (InputStream input = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }
}
