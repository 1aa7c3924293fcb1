// Stand-in for the maker's logging module (com.xm.smallprograminterface), which is not in this
// project: it writes to android.util.Log.
package com.xm.smallprograminterface;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
