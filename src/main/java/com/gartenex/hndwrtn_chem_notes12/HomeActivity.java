/*
 * Builds the home screen: the chapter list through CustomAdapter, four buttons that open other
 * screens, and an interstitial ad whose close handler carries out the pending chapter navigation.
 * The public statics are shared with other screens. onAdClosed reads chapterNo and navType, so
 * both must be set before the ad closes. The Worklist button's visibility is set again on every
 * resume from the session preferences.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen: the chapter list, and the ways to the reactions, the chapter tests, the discussion
 * wall and, for an admin, the worklist. Holds the positions that the other screens share.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Page index that ChaptersFrag shows. Chapter resets it to 0 when it starts and on back.
     */
    public static int pageNo = 0;
    public static int rxnNo = 0;
    /**
     * Left by CustomAdapter for the interstitial: navType 1 opens Chapter, 2 ImportantQuestions.
     */
    public static int chapterNo = 0;
    public static int navType = 0;
    /**
     * Static and reassigned on every onCreate, so it holds the ad of the latest HomeActivity. That
     * ad's listener starts screens from that instance.
     */
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Any other navType, such as the initial 0, leaves landIntent null, so closing the
                // ad opens nothing.
                Intent landIntent = null;
                if (navType == 1) {
                    landIntent = new Intent(HomeActivity.this, Chapter.class);
                } else if (navType == 2) {
                    landIntent = new Intent(HomeActivity.this, ImportantQuestions.class);
                }
                if (landIntent != null) {
                    // Chapter reads this extra as a 0-based index. For example, navType 1 with
                    // chapterNo 3 opens the fourth chapter of the list.
                    landIntent.putExtra("ChapterNumber", chapterNo);
                    startActivity(landIntent);
                    overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                }
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ListView lstChapters = findViewById(R.id.lstChapters);
        lstChapters.setAdapter(new CustomAdapter(this, getResources().getStringArray(R.array.chapters)));

        openOnClick(R.id.btnReactions, Reactions.class);
        openOnClick(R.id.btnTests, QuestionChapters.class);
        openOnClick(R.id.btnDiscussion, Discussion.class);
        openOnClick(R.id.btnWorklist, Worklist.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The worklist is for admins only, as the sign-up stored it.
        boolean isAdmin = getSharedPreferences(Flesh.EndUserSession, MODE_PRIVATE).getBoolean("IsAdmin", false);
        findViewById(R.id.btnWorklist).setVisibility(isAdmin ? View.VISIBLE : View.GONE);
    }

    /**
     * Wires one button to start the given screen with the slide animation. The listener captures
     * the class.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, screen));
                overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
