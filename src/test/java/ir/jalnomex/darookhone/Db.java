package ir.jalnomex.darookhone;

import ir.jalnomex.App;
import ir.jalnomex.darookhone.room.DatabaseClient;
import ir.jalnomex.darookhone.room.Favorite;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Reads and writes the app's Room database off the main thread, as Room asks. */
final class Db {
    private Db() {
    }

    static <T> T call(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static DatabaseClient.AppDatabase database() {
        return DatabaseClient.getInstance(App.getContext()).getAppDatabase();
    }

    /** Empties the database: its singleton outlives each test's application. */
    static void clear() {
        call(() -> {
            database().clearAllTables();
            return null;
        });
    }

    static Favorite favorite(int xId, String type) {
        return call(() -> database().favoriteDao().getWithxId(xId, type));
    }
}
