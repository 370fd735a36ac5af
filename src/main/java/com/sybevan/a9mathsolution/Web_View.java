/*
 * Opens one of fifteen bundled solution PDFs, chosen by the "Titles" extra that Math_Solution
 * sends, with banner and interstitial ads around it. onCreate sets up the ads first. It then reads
 * the extra and compares it with each chapter title in turn, loading the asset named after that
 * title plus ".pdf". A missing extras bundle skips loading, and a title that matches none of the
 * fifteen leaves the viewer empty. Going back may first show the interstitial loaded by prepareAd,
 * finishing the activity once the ad is dismissed.
 */
package com.sybevan.a9mathsolution;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Web_View extends AppCompatActivity {

    // Declare Variable
    private PDFView webView;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    private Context context;
    private Bundle extras;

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

        context = this;

        // This is null when the activity is started without extras, and the branch below then
        // loads nothing.
        extras = getIntent().getExtras();

        if (extras != null) {
            // The key must equal the one Math_Solution uses, and the values come from
            // Constants.Chapter_0 to Chapter_14.
            String Title = extras.getString("Titles");

            // The match is exact and case-sensitive. Each asset name is the title with ".pdf"
            // appended, so "Chapter 7 - Triangles" loads "Chapter 7 - Triangles.pdf". Changing a
            // title means changing the constant, this literal and the asset file together.
            if (Title.equals("Chapter 1 - Number Systems")) {
                webView.fromAsset("Chapter 1 - Number Systems.pdf").load();
            } else if (Title.equals("Chapter 2 - Polynomials")) {
                webView.fromAsset("Chapter 2 - Polynomials.pdf").load();
            } else if (Title.equals("Chapter 3 - Coordinate Geometry")) {
                webView.fromAsset("Chapter 3 - Coordinate Geometry.pdf").load();
            } else if (Title.equals("Chapter 4 - Linear Equations in Two Variables")) {
                webView.fromAsset("Chapter 4 - Linear Equations in Two Variables.pdf").load();
            } else if (Title.equals("Chapter 5 - Introduction to Euclids Geometry")) {
                webView.fromAsset("Chapter 5 - Introduction to Euclids Geometry.pdf").load();
            } else if (Title.equals("Chapter 6 - Lines and Angles")) {
                webView.fromAsset("Chapter 6 - Lines and Angles.pdf").load();
            } else if (Title.equals("Chapter 7 - Triangles")) {
                webView.fromAsset("Chapter 7 - Triangles.pdf").load();
            } else if (Title.equals("Chapter 8 - Quadrilaterals")) {
                webView.fromAsset("Chapter 8 - Quadrilaterals.pdf").load();
            } else if (Title.equals("Chapter 9 - Areas of Parallelograms and Triangles")) {
                webView.fromAsset("Chapter 9 - Areas of Parallelograms and Triangles.pdf").load();
            } else if (Title.equals("Chapter 10 - Circles")) {
                webView.fromAsset("Chapter 10 - Circles.pdf").load();
            } else if (Title.equals("Chapter 11 - Constructions")) {
                webView.fromAsset("Chapter 11 - Constructions.pdf").load();
            } else if (Title.equals("Chapter 12 - Herons Formula")) {
                webView.fromAsset("Chapter 12 - Herons Formula.pdf").load();
            } else if (Title.equals("Chapter 13 - Surface Areas and Volumes")) {
                webView.fromAsset("Chapter 13 - Surface Areas and Volumes.pdf").load();
            } else if (Title.equals("Chapter 14 - Statistics")) {
                webView.fromAsset("Chapter 14 - Statistics.pdf").load();
            } else if (Title.equals("Chapter 15 - Probability")) {
                // There is no final else, so an unmatched title leaves the PDF view without a
                // document.
                webView.fromAsset("Chapter 15 - Probability.pdf").load();
            }
        }

        // The banner's visibility follows the load result: VISIBLE on success, GONE on failure.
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
        // Builds and starts loading a fresh interstitial, and onBackPressed later checks whether
        // it has finished loading.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onBackPressed() {

        // If the ad has not loaded yet or failed, back navigates at once.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The listener is attached after show. On close it calls finish, so the screen exits
            // only after the ad is dismissed.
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
