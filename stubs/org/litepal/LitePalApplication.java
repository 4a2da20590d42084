// Stand-in for LitePal's org.litepal.LitePalApplication (LitePal is served by no registry here).
// A small own replacement with only what the app calls: initialize(Context). getContext() is
// what org.litepal.crud.DataSupport of this stand-in reads to open the database.
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataSupport;

public class LitePalApplication {

    private static Context sContext;

    /** Remembers the application context; the database is opened on first use. */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DataSupport.resetDatabase();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePalApplication.initialize(Context) was not called");
        }
        return sContext;
    }
}
