/*
 * Resolves a fixed host name on a new thread and reports whether the lookup succeeded. The caller
 * waits on join, and the lambda passes its result back through a one-element array, because a
 * lambda cannot assign a captured local. getInstance hands out one shared instance.
 */
package ir.jalnomex.darookhone.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Internet {

    private static Internet singletonInternet;

    public static Internet getInstance() {
        if (singletonInternet == null) {
            synchronized (Internet.class) {
                if (singletonInternet == null) {
                    singletonInternet = new Internet();
                }
            }
        }
        return singletonInternet;
    }

    public boolean CheckInternetConnection() {
        boolean[] is_connected = {false};
        Thread connection_thread = new Thread(() -> {
            try {
                String ip_address = InetAddress.getByName("www.google.com").toString();
                is_connected[0] = !ip_address.equals("");
            } catch (UnknownHostException e) {
                is_connected[0] = false;
            }
        });
        connection_thread.start();
        try {
            // Blocks the caller until the lookup ends; if the wait is interrupted, it returns
            // whatever the array holds, which is false unless the lookup already set it.
            connection_thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return is_connected[0];
    }

}
