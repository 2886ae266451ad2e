/*
 * Screen that loads the discussion questions from a web service into a RecyclerView and shows a
 * banner ad and an interstitial ad. The question list is fetched again in every onResume, so it
 * refreshes each time the screen comes back, for example after returning from AddQuestion. Leaving
 * the screen or opening the ask-question flow shows the interstitial first when one is loaded.
 * navChk records which of these actions started the ad, so onAdClosed can finish the same action.
 * The stored user CRN decides whether that flow goes to AddQuestion or to UserAuthentication.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Discussion extends AppCompatActivity {
    CommonMethodsClass commonMethodsClass;
    RecyclerView rcDissQuestions;
    RecyclerView.LayoutManager mLayoutManager;
    CustomDissQuesAdapter adapter;

    SharedPreferences sharedUserSessionPreferences;

    Button btnSubQues;
    ConstraintLayout conDisAd;
    private AdView adDisView;
    /**
     * navChk starts as "" and is set to "Back" or "usr" just before an interstitial is shown;
     * endUsrCrn holds the stored CRN, or "" when no session was saved, and is read once in
     * onCreate.
     */
    String navChk="", endUsrCrn;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discussion);
        getSupportActionBar().setTitle("Discussion wall");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adDisView = findViewById(R.id.adDisView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adDisView.loadAd(adRequest);
        // The banner container is made visible only from onAdLoaded, so nothing appears in that
        // space if no banner loads.
        adDisView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                conDisAd = findViewById(R.id.conDisAd);
                conDisAd.setVisibility(View.VISIBLE);
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Set the AdListener.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
                // navChk holds one value at a time, so at most one of these two branches runs; if
                // it is still "", closing the ad does nothing.
                if (navChk.equals("Back")){
                    finish();
                }

                if(navChk.equals("usr")){
                    // An empty CRN means no user session is stored, so the user is sent to
                    // UserAuthentication instead of AddQuestion.
                    if(!endUsrCrn.equals("")) {
                        Intent mainIntent = new Intent(getBaseContext(), AddQuestion.class);
                        startActivity(mainIntent);
                        overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                    }else{
                        Intent mainIntent = new Intent(getBaseContext(), UserAuthentication.class);
                        startActivity(mainIntent);
                        overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                    }
                }
            }
        });

        // The interstitial is requested only here, once per onCreate; both the back paths and the
        // ask-question path check isLoaded before showing it.
        mInterstitialAd.loadAd(adRequestBuilder.build());

        btnSubQues = findViewById(R.id.btnSubQues);
        rcDissQuestions = findViewById(R.id.rcAllAllQues);

        commonMethodsClass = new CommonMethodsClass();
        // setHasFixedSize tells the RecyclerView that changes to the adapter's content do not
        // change its own size, so it can skip a full layout pass.
        rcDissQuestions.setHasFixedSize(true);
        sharedUserSessionPreferences = getSharedPreferences(Flesh.EndUserSession,MODE_PRIVATE);
        endUsrCrn = sharedUserSessionPreferences.getString(Flesh.EndUserCRN,"");
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rcDissQuestions.setLayoutManager(mLayoutManager);

        btnSubQues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navChk="usr";
                // With no loaded ad the user moves on at once, using the same CRN test as
                // onAdClosed; the two copies must stay alike or the two paths will send users to
                // different screens.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }else {
                    if(!endUsrCrn.equals("")) {
                        Intent mainIntent = new Intent(getBaseContext(), AddQuestion.class);
                        startActivity(mainIntent);
                        overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                    }else{
                        Intent mainIntent = new Intent(getBaseContext(), UserAuthentication.class);
                        startActivity(mainIntent);
                        overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The request is built and queued on every resume, so returning to this screen reloads the
        // whole list from the service.
        try {
            // The key is passed through CommonMethodsClass.encodeSecurityAES and then added as the
            // key query parameter of the GET URL.
            String apiKey = CommonMethodsClass.encodeSecurityAES("YOUR_API_KEY");
            String parent = "https://www.api-host.example/api/W35User/GetQuestions?key=";
            final String serviceUrl = parent + apiKey;

            // The full-screen dialog blocks the list while loading; the back key can cancel it,
            // but a touch outside cannot.
            final Dialog progressDialog = new Dialog(this, android.R.style.Theme_Black);
            progressDialog.setContentView(commonMethodsClass.setProgressView(this, progressDialog));
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // A GET with no request body; Volley delivers both listeners on the main thread, so
            // they may touch views directly.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, serviceUrl, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                String success = response.getString("success");
                                // Any success value other than "1" closes the dialog and leaves the
                                // list unchanged.
                                if (success.equals("1")) {
                                    JSONArray Jarr = response.getJSONArray("questionData");
                                    ArrayList<DissusionQuestionData> questions = new ArrayList<>();
                                    JSONObject jObj;

                                    // Every element must have all seven keys with the right types;
                                    // one missing or bad field throws JSONException, and no
                                    // adapter is set for that response, so even the rows already
                                    // parsed are not shown.
                                    int lngth = Jarr.length();
                                    String question, answer, imgUrl, userName;
                                    int qNumber, upCount, downCount;
                                    for (int i = 0; i < lngth; i++) {
                                        jObj = Jarr.getJSONObject(i);
                                        qNumber = jObj.getInt("QUESTION_ID");
                                        question = jObj.getString("QUESTION");
                                        answer = jObj.getString("ANSWER");
                                        imgUrl = jObj.getString("IMAGE_URL");
                                        userName = jObj.getString("USERNAME");
                                        upCount = jObj.getInt("UP_VOTE");
                                        downCount = jObj.getInt("DOWN_VOTE");
                                        questions.add(new DissusionQuestionData(qNumber,question,answer,imgUrl,upCount,downCount,userName));
                                    }
                                    // Each successful response builds a new adapter and replaces
                                    // the old one, so the list shows exactly the latest server
                                    // data; the "Discussion" argument is passed to the adapter
                                    // unchanged.
                                    adapter = new CustomDissQuesAdapter(Discussion.this,questions,"Discussion");
                                    rcDissQuestions.setAdapter(adapter);
                                    progressDialog.dismiss();
                                } else {
                                    progressDialog.dismiss();
                                }
                            } catch (JSONException jsonException) {
                                // Malformed JSON, such as a missing "success" or "questionData"
                                // field, closes the dialog and leaves whatever list was shown
                                // before.
                                progressDialog.dismiss();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP errors only close the dialog, and the previous list stays on
                    // screen.
                    progressDialog.dismiss();
                }
            });
            // The request only runs once it is added to the queue that MySingleton.getInstance
            // returns.
            MySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
        } catch (Exception exception) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow does the same as the back key: it marks "Back" and shows the
            // interstitial first if one is loaded, otherwise it finishes at once.
            case android.R.id.home:
                navChk="Back";
                if (mInterstitialAd.isLoaded()) {mInterstitialAd.show();} else {finish();}
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            // navChk is set only when the ad will really be shown, because onAdClosed is the only
            // place that reads it.
            navChk="Back";
            mInterstitialAd.show();
        }else {finish();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so that classes from secondary dex files can
        // be loaded before onCreate uses them.
        MultiDex.install(this);
    }
}
