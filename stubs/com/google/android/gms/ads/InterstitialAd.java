// Stand-in for the ads SDK, which is not served: a full-screen ad that a user closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    /**
     * The context is ignored here.
     */
    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored, though the SDK requires one before loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final boolean filled = MobileAds.filled;
        MobileAds.answer(new Runnable() {
            @Override
            public void run() {
                loaded = filled;
                MobileAds.report(adListener, filled);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad, which the user then closes. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // The SDK opens a full-screen ad and reports onAdOpened, while this stub reports only
        // onAdClosed, on the next pass of the main looper.
        MobileAds.answer(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
