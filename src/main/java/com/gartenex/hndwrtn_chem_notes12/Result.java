/*
 * Scores a finished quiz from two lists passed in the launching intent, one of questions and one
 * of user answers. It compares each question's correctAnswer with the userAnswer at the same
 * position, then shows the counts, a three-level rating and a title for the chapter number. A
 * button toggles a detailed list built by CustomDetailListAdapter. Leaving through Back or the
 * extTest menu item shows an interstitial ad if one has loaded. Closing the ad opens
 * QuestionChapters in a cleared task; with no ad loaded, the activity just finishes.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Result extends AppCompatActivity {

    private AdView rstAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * Holds the banner; made visible only after the banner loads, so no empty space shows when no
     * ad arrives.
     */
    ConstraintLayout conRsltnAd;

    ArrayList<QuestoionClass> queData;
    ArrayList<QuestoionClass> ansData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // Result Page Banner Ad
        rstAdView = findViewById(R.id.rstAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        rstAdView.loadAd(adRequest);

        rstAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Looked up only when the banner actually loads.
                conRsltnAd = findViewById(R.id.conRsltnAd);
                conRsltnAd.setVisibility(View.VISIBLE);
            }
        });

        // Result Page Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest.Builder adRequestBuilder =new AdRequest.Builder();
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                Intent landIntent = new Intent(Result.this, QuestionChapters.class);
                // These flags start QuestionChapters in a new task and remove the screens that
                // were below it.
                landIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(landIntent);

                Result.this.overridePendingTransition(R.xml.slide_from_left,R.xml.slide_to_right);
                Result.this.finish();
            }});
        mInterstitialAd.loadAd(adRequestBuilder.build());

        Bundle resultExtras = getIntent().getExtras();
        // Values 0 to 11 map to the titles below; any other number leaves the title as the layout
        // sets it.
        int chapNum = resultExtras.getInt("ChapterNumber");

        // The two lists are matched by position, so ansData needs at least as many entries as
        // queData or the loop's get() throws.
        queData=(ArrayList<QuestoionClass>)this.getIntent().getSerializableExtra(QuestionFragment.QUE_KEY);
        ansData=(ArrayList<QuestoionClass>)this.getIntent().getSerializableExtra(QuestionFragment.ANS_KEY);
        getSupportActionBar().setTitle("Result");

        ListView lstDetaledAnswrs = findViewById(R.id.lstDetaledAnswrs);
        lstDetaledAnswrs.setAdapter(new CustomDetailListAdapter(this, queData,ansData));

        TextView txtChapname = findViewById(R.id.txtChapname);
        if (chapNum==0) {
            txtChapname.setText("Solid State");
        } else if(chapNum==1) {
            txtChapname.setText("Solutions");
        } else if(chapNum==2) {
            txtChapname.setText("Electrochemistry");
        } else if(chapNum==3) {
            txtChapname.setText("Surface Chemistry");
        } else if(chapNum==4) {
            txtChapname.setText("Isolation of Elements");
        } else if(chapNum==5) {
            txtChapname.setText("p-Block Elements");
        } else if(chapNum==6) {
            txtChapname.setText("Coordination Compounds");
        } else if(chapNum==7) {
            txtChapname.setText("Haloalkanes ans Haloarenes");
        } else if(chapNum==8) {
            txtChapname.setText("Alcohols,Phenols and Ethers");
        } else if(chapNum==9) {
            txtChapname.setText("Organic Compounds containing Nitrogen");
        } else if(chapNum==10) {
            txtChapname.setText("Polymers");
        } else if(chapNum==11) {
            txtChapname.setText("Chemistry in Everyday Life");
        }

        int corrCount=0;
        int incorrCount=0;

        TextView txtCurrQue = findViewById(R.id.txtCurrQue);
        TextView txtWrngQue = findViewById(R.id.txtWrngQue);

        // Example: 10 questions with 7 matching answers give 7 correct and 3 incorrect.
        for (int i=0; i < queData.size(); i++) {
            // Comparing user answer to correct answer
            if (queData.get(i).correctAnswer.equals(ansData.get(i).userAnswer)) {
                corrCount = corrCount+1;
            }
            else {
                incorrCount = incorrCount+1;
            }
        }
        txtCurrQue.setText(""+ corrCount);
        txtWrngQue.setText(""+ incorrCount);

        ImageView imgResult = findViewById(R.id.imgResult);
        TextView txtResult = findViewById(R.id.txtResult);
        // Bands: 9 or more correct is Great, 6 to 8 is Good, 5 or fewer is Poor in red. The
        // earlier example with 7 correct falls in Good.
        if (corrCount > 8) {
            imgResult.setImageDrawable(getResources().getDrawable(R.drawable.ic_rating));
            txtResult.setText("Great");
        }
        else if (corrCount > 5) {
            imgResult.setImageDrawable(getResources().getDrawable(R.drawable.ic_good));
            txtResult.setText("Good");
        }
        else {
            imgResult.setImageDrawable(getResources().getDrawable(R.drawable.ic_poor));
            txtResult.setText("Poor");
            txtResult.setTextColor(getResources().getColor(R.color.colorRed));
        }

        Button btnDetailResult = findViewById(R.id.btnDetailResult);
        final ConstraintLayout conLayDetailed = findViewById(R.id.conLayDetailed);

        btnDetailResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the detailed list between GONE and VISIBLE.
                if (conLayDetailed.getVisibility() == View.GONE) {
                    conLayDetailed.setVisibility(View.VISIBLE);
                }
                else{
                    conLayDetailed.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        getIntent().getExtras().getInt("ChapterNumber");

        // Reads both lists again from the same launching intent each time the activity resumes.
        queData=(ArrayList<QuestoionClass>)this.getIntent().getSerializableExtra(QuestionFragment.QUE_KEY);
        ansData=(ArrayList<QuestoionClass>)this.getIntent().getSerializableExtra(QuestionFragment.ANS_KEY);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.resultmenu, menu); // this adds menu item
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // The exit item shows the ad if one has loaded, otherwise finishes; either way it counts
        // as handled, so the superclass never sees it.
        if (item.getItemId() == R.id.extTest) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            else {
                finish();
            }
            handled = true;
        }
        // Items other than extTest go to the default handling.
        if (!handled) {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called after super, so this context can load classes from secondary dex files on
        // platforms without built-in multidex.
        MultiDex.install(this);
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the exit menu item: with an ad, leaving happens through onAdClosed;
        // without one, the activity simply finishes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else{
            finish();
        }
    }
}
