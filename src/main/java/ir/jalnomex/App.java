package ir.jalnomex;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps the application context for the code that has no other context at hand.
 */
public class App extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
