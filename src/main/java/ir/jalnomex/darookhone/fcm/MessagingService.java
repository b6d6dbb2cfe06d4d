/*
 * Forwards each Firebase message that carries a non-empty data payload as a local
 * "pushNotification" broadcast, copying the six EXTRAS keys into string extras. Messages without
 * data are dropped here.
 */
package ir.jalnomex.darookhone.fcm;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Hands each push data message on as a local "pushNotification" broadcast, which MainActivity
 * receives.
 */
public class MessagingService extends FirebaseMessagingService {

    /**
     * Payload keys copied in turn; a key the message lacks becomes a null extra.
     */
    static final String[] EXTRAS = {"title", "message", "image", "url", "id", "type"};

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (data.isEmpty()) {
            return;
        }
        Intent pushNotification = new Intent("pushNotification");
        for (String extra : EXTRAS) {
            pushNotification.putExtra(extra, data.get(extra));
        }
        // LocalBroadcastManager delivers the intent only to receivers inside this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
    }
}
