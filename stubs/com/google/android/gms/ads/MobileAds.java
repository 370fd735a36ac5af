// Stand-in for the ads SDK, which is not served: it serves no ad unless a test asks for one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    static boolean filled;

    /**
     * Both arguments are ignored, so no SDK is started.
     */
    public static void initialize(Context context, String applicationId) {
    }

    /** For tests only: whether the ads loaded from now on are filled. */
    public static void setFilled(boolean filled) {
        MobileAds.filled = filled;
    }

    /** Like the real SDK, the answer comes later, on the main thread. */
    static void answer(Runnable runnable) {
        // Under Robolectric's paused looper, the post runs only when a test idles the main looper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Tells a listener, if one is set, whether its ad was filled. */
    static void report(AdListener adListener, boolean filled) {
        if (adListener == null) {
            return;
        }
        if (filled) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
