/*
 * Lists the questions requested by the user whose CRN is stored in the session preferences, in a
 * vertical RecyclerView. onCreate reads that CRN once. onResume sends it with an encoded key in a
 * GET request and turns each entry of the returned questionData array into a DissusionQuestionData
 * for a CustomDissQuesAdapter tagged "Worklist". The banner's container becomes visible only when
 * the banner loads. If an interstitial has loaded, Back or Up shows it, and closing it finishes
 * the screen.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.android.volley.Request;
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

public class Worklist extends AppCompatActivity {

    private AdView adWoView;
    ConstraintLayout conWoAd;
    SharedPreferences sharedUserSessionPreferences;
    String endUsrCrn;
    RecyclerView rcQueWorklist;
    CommonMethodsClass commonMethodsClass;
    private InterstitialAd mInterstitialAd;
    CustomDissQuesAdapter adapter;
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worklist);
        sharedUserSessionPreferences = getSharedPreferences(Flesh.EndUserSession, Context.MODE_PRIVATE);
        // Read once with "" as the default, so a device without a stored session sends an empty
        // CRN.
        endUsrCrn = sharedUserSessionPreferences.getString(Flesh.EndUserCRN,"");
        getSupportActionBar().setTitle("Worklist");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adWoView = this.findViewById(R.id.adWoView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adWoView.loadAd(adRequest);
        adWoView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // The container is looked up and made visible only after an ad loads; until then
                // its visibility stays as the layout sets it.
                conWoAd = findViewById(R.id.conWoAd);
                conWoAd.setVisibility(View.VISIBLE);
            }

        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest.Builder builder = new AdRequest.Builder();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
                // This interstitial is shown only from Back and Up, so closing it always ends the
                // screen.
                finish();
            }
        });
        mInterstitialAd.loadAd(builder.build());

        rcQueWorklist = findViewById(R.id.rcQueWorklist);
        // Tells the RecyclerView that changes to the adapter's content do not change the view's
        // own size, which lets it skip relayouts of itself.
        rcQueWorklist.setHasFixedSize(true);
        commonMethodsClass = new CommonMethodsClass();

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcQueWorklist.setLayoutManager(mLayoutManager);
    }
    /**
     * The request runs on every resume, not only at creation, so returning from another screen
     * reloads the list. Each successful reply builds a new adapter that replaces the old one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            String apiKey = CommonMethodsClass.encodeSecurityAES("YOUR_WORKLIST_KEY");
            final String serviceUrl = "https://www.notes-service.example/api/W35User/GetRequestedQuestions?endUsrCrn="+ endUsrCrn +"&key=" + apiKey;
            final Dialog progressDialog = new Dialog(this, android.R.style.Theme_Black);
            progressDialog.setContentView(commonMethodsClass.setProgressView(this, progressDialog));
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            // Back can cancel the dialog. Otherwise it is dismissed on every outcome: a list, a
            // success value other than "1", a JSON error or a network error.
            progressDialog.show();

            // prepare the Request
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                    (Request.Method.GET,  serviceUrl,null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try{
                                // Only "1" rebuilds the list; any other value leaves the current
                                // adapter, if there is one, in place.
                                if(response.getString("success").equals("1")){
                                    JSONArray Jarr = response.getJSONArray("questionData");
                                    JSONObject jObj = null;
                                    ArrayList<DissusionQuestionData> questions = new ArrayList<DissusionQuestionData>();
                                    int lngth = Jarr.length();
                                    // Every element needs REQ_ID as an int plus QUESTION, ANSWER,
                                    // IMAGE_URL and USERCRN. One missing field throws
                                    // JSONException and drops the whole reply, so no partial list
                                    // is shown. An empty array gives an empty adapter.
                                    for(int i=0; i<lngth;i++){
                                        jObj = Jarr.getJSONObject(i);
                                        int queId =  jObj.getInt("REQ_ID");
                                        String question = jObj.getString("QUESTION");
                                        String answer = jObj.getString("ANSWER");
                                        String imgUrl = jObj.getString("IMAGE_URL");
                                        String reqCrn = jObj.getString("USERCRN");
                                        questions.add(new DissusionQuestionData(queId,question,answer,imgUrl,0,0,reqCrn));
                                    }
                                    adapter = new CustomDissQuesAdapter(Worklist.this, questions,"Worklist");
                                    rcQueWorklist.setAdapter(adapter);
                                    progressDialog.dismiss();
                                }
                                else{
                                    progressDialog.dismiss();
                                }
                            }
                            catch (JSONException je){
                                progressDialog.dismiss();
                            }


                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                        }
                    });
            MySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
        }
        catch(Exception e){

        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up and Back act alike: show the interstitial if it has loaded and let its close
                // callback finish, otherwise finish now.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else{
                    finish();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else{
            finish();
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // MultiDex.install runs after super.attachBaseContext because it needs the attached
        // context.
        MultiDex.install(this);
    }
}
