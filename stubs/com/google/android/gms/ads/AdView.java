// Stand-in for the ads SDK, which is not served: a banner view that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The SDK's AdView is a ViewGroup that shows the ad, while this stub is a plain View that draws
 * nothing.
 */
public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports to the listener set by the time the answer comes. */
    public void loadAd(AdRequest adRequest) {
        // The SDK throws if the ad size or unit id is unset, but this stub needs neither and asks
        // no server.
        final boolean filled = MobileAds.filled;
        MobileAds.answer(new Runnable() {
            @Override
            public void run() {
                MobileAds.report(adListener, filled);
            }
        });
    }
}
