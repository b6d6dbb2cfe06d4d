package ir.jalnomex.darookhone.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import ir.jalnomex.darookhone.room.localdaroo.DarooDao;

/**
 * Holds the app's one Room database for the whole process.
 */
public class DatabaseClient {

    private static DatabaseClient mInstance;

    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "darookhone").build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    /**
     * The favorites and the drugs kept on this device. Room finds DatabaseClient_AppDatabase_Impl.
     */
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract FavoriteDao favoriteDao();

        public abstract DarooDao darooDao();
    }
}
