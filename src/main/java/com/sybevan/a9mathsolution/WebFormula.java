/*
 * Shows the bundled asset nineformula.pdf with a banner ad below it, and may show a full-screen ad
 * when the user goes back. onCreate initialises the ads SDK, requests the banner, starts loading
 * the interstitial through prepareAd, and then loads the PDF. onBackPressed shows the interstitial
 * if it is ready and finishes only after it closes. Otherwise it navigates back at once.
 */
package com.sybevan.a9mathsolution;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class WebFormula extends AppCompatActivity {

    // Declare Variable
    private PDFView webView;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web__view);

        // Bind View
        webView = findViewById(R.id.Website);

        // initialize mobile ads sdk
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Banner Ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Interstitial Ads
        prepareAd();

        webView.fromAsset("nineformula.pdf").load();

        // The banner is shown once an ad loads and set to GONE on failure, so a failed banner
        // takes up no layout space.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                mAdView.setVisibility(View.GONE);
            }
        });

    }

    // Interstitial Ad
    public void prepareAd() {
        // prepareAd must run before onBackPressed, which reads mInterstitialAd without a null
        // check.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onBackPressed() {

        // isLoaded is false while the ad is still loading or has failed, and back then works as
        // usual.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The close listener is set right after show. finish ends the activity only after the
            // ad is dismissed.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
