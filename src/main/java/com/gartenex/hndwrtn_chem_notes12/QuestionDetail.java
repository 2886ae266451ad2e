/*
 * Shows one question with its answer and optional image, taken from the launching intent's extras,
 * in one of two modes chosen by the "prevAct" extra. In "Discussion" mode it shows the poster and
 * vote counts and lets the user vote up or down once per question; the ids already voted on live
 * in Flesh.voted and are kept as a serialized string in shared preferences. In "Worklist" mode it
 * hides those and shows approve and reject buttons instead. Each action sends a GET request
 * through the MySingleton queue and shows a progress dialog until the reply arrives. Leaving the
 * screen sets navChk and shows the interstitial ad if one is loaded; the activity then finishes in
 * onAdClosed, or at once when no ad is ready.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose fields hold the current question's id and texts, the session values read from
 * preferences and the navigation flag read when an ad closes.
 */
public class QuestionDetail extends AppCompatActivity {

    TextView txtQueDet, txtAnsDet, txtSubByDet, txtDownCountDet, txtUpCountDet;
    ImageButton imgBtnDownVoteDet, imgBtnUpVoteDet;
    ImageView imgQueDet;
    /**
     * prevAct selects the display mode, queImg holds the server-side image path, and endUsrCrn is
     * read from preferences and sent with approve and reject requests.
     */
    String queImg= "", prevAct, endUsrCrn;
    /**
     * These buttons are reachable only in Worklist mode, because their container is hidden in
     * Discussion mode.
     */
    Button btnApproveQue, btnRejectQue;

    private InterstitialAd mInterstitialAd;
    private AdView adWorkView;
    /**
     * conLayDetData and conLayAdminButt are toggled opposite to each other by mode; conWorkAd is
     * made visible only after a banner has loaded.
     */
    ConstraintLayout conLayDetData, conWorkAd, conLayAdminButt;

    SharedPreferences sharedUserSessionPreferences;

    /**
     * qNum is the question id used in every request and as the entry in the voted list; upCnt and
     * dnCnt are only the starting counts, because later server counts are written straight to the
     * text views.
     */
    int qNum, dnCnt, upCnt;
    String questn, answr, usrName;
    CommonMethodsClass commonMethodsClass;

    /**
     * Delay in milliseconds between a success toast and leaving the screen, so the toast can be
     * read first.
     */
    private final int DISPLAY_LENGTH = 1000;

    Uri uri;
    /**
     * Empty until a leave action sets it to "Back" or "usr"; onAdClosed finishes the activity only
     * for those two values.
     */
    String navChk = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);

        adWorkView = findViewById(R.id.adWorkView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adWorkView.loadAd(adRequest);

        // The container is looked up and shown only inside onAdLoaded, so the banner area stays
        // hidden when no ad arrives.
        adWorkView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

                conWorkAd = findViewById(R.id.conWorkAd);
                conWorkAd.setVisibility(View.VISIBLE);

            }
        });

        // The interstitial is requested once per activity creation and is not requested again
        // after it has been shown.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

                // Both leave paths end the activity once the ad is dismissed, because finish was
                // not called when the ad was shown.
                if (navChk.equals("Back")) {
                    finish();
                }

                if (navChk.equals("usr")) {
                    finish();
                }

            }
        });

        mInterstitialAd.loadAd(adRequestBuilder.build());

        getSupportActionBar().setTitle("Question Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        commonMethodsClass = new CommonMethodsClass();

        // Mode comes from the "prevAct" extra; a value other than "Discussion" or "Worklist" fills
        // no text views and leaves both containers as the layout defines them.
        Bundle resultExtras = getIntent().getExtras();
        prevAct = resultExtras.getString("prevAct");

        txtQueDet = findViewById(R.id.txtQueDet);
        txtAnsDet = findViewById(R.id.txtAnsDet);
        txtSubByDet = findViewById(R.id.txtSubByDet);
        txtDownCountDet = findViewById(R.id.txtDownCountDet);
        txtUpCountDet = findViewById(R.id.txtUpCountDet);

        imgQueDet = findViewById(R.id.imgQueDet);
        imgBtnDownVoteDet = findViewById(R.id.imgBtnDownVoteDet);
        imgBtnUpVoteDet = findViewById(R.id.imgBtnUpVoteDet);

        conLayDetData = findViewById(R.id.conLayDetData);
        conLayAdminButt = findViewById(R.id.conLayAdminButt);

        btnApproveQue = findViewById(R.id.btnApproveQue);
        btnRejectQue = findViewById(R.id.btnRejectQue);

        sharedUserSessionPreferences = getSharedPreferences(Flesh.EndUserSession, MODE_PRIVATE);
        // An empty string is used when no session value is stored, and it is then sent as the
        // endUsrCrn parameter.
        endUsrCrn = sharedUserSessionPreferences.getString(Flesh.EndUserCRN, "");

        // Restore the ids of questions already voted on
        try {
            // The default is a serialized empty list, so on first use the voted list starts empty;
            // if deserializing throws IOException, Flesh.voted keeps whatever value it already
            // had.
            Flesh.voted = (ArrayList) ObjectSerializer.deserialize(sharedUserSessionPreferences.getString(Flesh.queNum, ObjectSerializer.serialize(new ArrayList())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Discussion mode fills every field and shows the vote area, and hides the admin buttons.
        if (prevAct.equals("Discussion")) {

            qNum = resultExtras.getInt("QuestionId");
            questn = resultExtras.getString("Question");
            answr = resultExtras.getString("Answer");
            usrName = resultExtras.getString("PosterName");
            upCnt = resultExtras.getInt("UpCount");
            dnCnt = resultExtras.getInt("DownCount");
            queImg = resultExtras.getString("queImg");

            // Concatenating with an empty string turns the int counts into text for setText.
            txtQueDet.setText("" + questn);
            txtAnsDet.setText("" + answr);
            txtSubByDet.setText("" + usrName);
            txtDownCountDet.setText("" + dnCnt);
            txtUpCountDet.setText("" + upCnt);

            conLayDetData.setVisibility(View.VISIBLE);
            conLayAdminButt.setVisibility(View.GONE);

            // The image view is made visible only when a non-empty path was passed.
            if (!queImg.equals("")) {

                try {
                    // Backslashes are turned into forward slashes and then doubled slashes are
                    // merged; for example a path with two backslashes, notes then two backslashes
                    // then q1.png, becomes notes//q1.png and then notes/q1.png.
                    queImg = queImg.replace("\\", "/");
                    queImg = queImg.replace("//", "/");

                    // Uri.encode escapes the slashes and other reserved characters, so the whole
                    // path travels as the value of the single imgUrl query parameter.
                    uri = Uri.parse("http://www.notes-service.example/api/Image/getImageNotes?imgUrl=" + Uri.encode(queImg));
                    // Glide shows the placeholder drawable until the bitmap has loaded into
                    // imgQueDet.
                    Glide
                            .with(this)
                            .load(uri)
                            .asBitmap()
                            .placeholder(R.drawable.sample)
                            .into(imgQueDet);

                    imgQueDet.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // Worklist mode has no poster or counts, so only the question, answer and image are
        // filled, and the admin buttons replace the vote area.
        if (prevAct.equals("Worklist")) {

            qNum = resultExtras.getInt("QuestionId");
            questn = resultExtras.getString("Question");
            answr = resultExtras.getString("Answer");
            queImg = resultExtras.getString("queImg");

            txtQueDet.setText("" + questn);
            txtAnsDet.setText("" + answr);

            conLayDetData.setVisibility(View.GONE);
            conLayAdminButt.setVisibility(View.VISIBLE);

            if (!queImg.equals("")) {

                try {
                    queImg = queImg.replace("\\", "/");
                    queImg = queImg.replace("//", "/");

                    uri = Uri.parse("http://www.notes-service.example/api/Image/getImageNotes?imgUrl=" + Uri.encode(queImg));

                    Glide
                            .with(this)
                            .load(uri)
                            .asBitmap()
                            .placeholder(R.drawable.sample)
                            .into(imgQueDet);

                    imgQueDet.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

        // Approve sends the question id and the stored session value; on a reply of exactly "1" it
        // shows a toast and leaves after DISPLAY_LENGTH.
        btnApproveQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    final String token = "YOUR_API_TOKEN";
                    // The fixed token is passed through encodeSecurityAES, and the result is sent
                    // as the key parameter.
                    String encryptedToken = CommonMethodsClass.encodeSecurityAES(token);

                    String urlMain = "http://www.notes-service.example/api/W35User/ApproveQuestion?questionId=" + qNum + "&endUsrCrn=" + endUsrCrn + "&key=" + encryptedToken;

                    // A full-screen dialog blocks the screen while the request runs; back can
                    // cancel it, an outside touch cannot, and cancelling does not stop the
                    // request.
                    final Dialog progressDialog = new Dialog(QuestionDetail.this, android.R.style.Theme_Black);
                    progressDialog.setContentView(commonMethodsClass.setProgressView(QuestionDetail.this, progressDialog));
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(false);

                    progressDialog.show();

                    StringRequest stringRequest = new StringRequest(Request.Method.GET, urlMain, new com.android.volley.Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {

                            // Only a body equal to "1" counts as success; any other body, such as
                            // "0" or "1" with a trailing newline, takes the error branch.
                            if (response.equals("1")) {

                                progressDialog.dismiss();

                                Toast toast = Toast.makeText(getApplicationContext(), "Question accepted !", Toast.LENGTH_SHORT);
                                toast.show();

                                // navChk is set to "usr" only after the delay, so onAdClosed
                                // finishes the activity when the interstitial closes; with no ad
                                // loaded the activity finishes at once.
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {

                                        navChk = "usr";

                                        if (mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                        } else {
                                            finish();
                                        }

                                    }
                                }, DISPLAY_LENGTH);


                            } else {

                                Toast toast = Toast.makeText(getApplicationContext(), "Something went wrong !", Toast.LENGTH_SHORT);
                                toast.show();

                                progressDialog.dismiss();
                            }

                        }
                    }, new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // Network or HTTP errors close the dialog and show the same generic
                            // message as an unexpected body.
                            Toast toast = Toast.makeText(getApplicationContext(), "Something went wrong !", Toast.LENGTH_SHORT);
                            toast.show();

                            progressDialog.dismiss();
                        }
                    });

                    // The request goes on the shared queue; Volley calls the listeners on the main
                    // thread, which allows the UI calls inside them.
                    MySingleton.getInstance(QuestionDetail.this).addToRequestQueue(stringRequest);
                } catch (Exception e) {

                }


            }
        });

        // Reject follows the same flow as approve and differs only in the endpoint and the toast
        // text.
        btnRejectQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    final String token = "YOUR_API_TOKEN";
                    String encryptedToken = CommonMethodsClass.encodeSecurityAES(token);

                    String urlMain = "http://www.notes-service.example/api/W35User/RejectQuestion?questionId=" + qNum + "&endUsrCrn=" + endUsrCrn + "&key=" + encryptedToken;

                    final Dialog progressDialog = new Dialog(QuestionDetail.this, android.R.style.Theme_Black);
                    progressDialog.setContentView(commonMethodsClass.setProgressView(QuestionDetail.this, progressDialog));
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(false);

                    progressDialog.show();

                    StringRequest stringRequest = new StringRequest(Request.Method.GET, urlMain, new com.android.volley.Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {

                            if (response.equals("1")) {

                                progressDialog.dismiss();

                                Toast toast = Toast.makeText(getApplicationContext(), "Question rejected !", Toast.LENGTH_SHORT);
                                toast.show();

                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {

                                        navChk = "usr";

                                        if (mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                        } else {
                                            finish();
                                        }

                                    }
                                }, DISPLAY_LENGTH);


                            } else {

                                Toast toast = Toast.makeText(getApplicationContext(), "Something went wrong !", Toast.LENGTH_SHORT);
                                toast.show();

                                progressDialog.dismiss();
                            }

                        }
                    }, new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            Toast toast = Toast.makeText(getApplicationContext(), "Something went wrong !", Toast.LENGTH_SHORT);
                            toast.show();

                            progressDialog.dismiss();
                        }
                    });

                    MySingleton.getInstance(QuestionDetail.this).addToRequestQueue(stringRequest);
                } catch (Exception e) {

                }


            }
        });

        // Voting is allowed only when qNum is not yet in the voted list; contains boxes qNum to an
        // Integer and compares by equals.
        imgBtnUpVoteDet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    if (!Flesh.voted.contains(qNum)) {

                        final String token = "YOUR_API_TOKEN";
                        String encryptedToken = CommonMethodsClass.encodeSecurityAES(token);

                        // isUp=1 and isDown=0 mark this request as an up-vote on the same endpoint
                        // the down-vote uses.
                        String urlMain = "http://www.notes-service.example/api/W35User/UpDownQuestionVote?questionId=" + qNum +
                               "&isUp=1&isDown=0" +
                                "&key=" + encryptedToken;

                        final Dialog progressDialog = new Dialog(QuestionDetail.this, android.R.style.Theme_Black);
                        progressDialog.setContentView(commonMethodsClass.setProgressView(QuestionDetail.this, progressDialog));
                        progressDialog.setCancelable(true);
                        progressDialog.setCanceledOnTouchOutside(false);

                        progressDialog.show();

                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urlMain,
                                null, new com.android.volley.Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                String code;
                                try {
                                    // The reply must carry "success" equal to "1" and a
                                    // questionData array whose first object holds UP_VOTE; a
                                    // missing field throws JSONException, which only closes the
                                    // dialog and shows no message.
                                    code = response.getString("success");

                                    if (code.equals("1")) {

                                        JSONArray jArry = response.getJSONArray("questionData");

                                        JSONObject jObj = jArry.getJSONObject(0);

                                        // The count returned by the server replaces the displayed
                                        // number instead of adding one to it locally.
                                        int upVotes = jObj.getInt("UP_VOTE");

                                        txtUpCountDet.setText("" + upVotes);

                                        SharedPreferences.Editor editor = sharedUserSessionPreferences.edit();

                                        // The id is recorded only after the server reports
                                        // success, so a failed vote can be tried again; the whole
                                        // list is then serialized again under Flesh.queNum.
                                        Flesh.voted.add(qNum);
                                        try {
                                            editor.putString(Flesh.queNum, ObjectSerializer.serialize(Flesh.voted));
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // commit writes to storage synchronously, so the voted
                                        // list is saved before the dialog closes.
                                        editor.commit();
                                        progressDialog.dismiss();
                                    } else {

                                        Toast toast = Toast.makeText(getApplicationContext(), "Something went wrong !", Toast.LENGTH_SHORT);
                                        toast.show();

                                        progressDialog.dismiss();
                                    }

                                } catch (JSONException e) {

                                    progressDialog.dismiss();
                                }
                            }

                        }, new com.android.volley.Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                                // A network failure closes the dialog without a message and leaves
                                // the id out of the voted list.
                                progressDialog.dismiss();
                            }
                        });

                        MySingleton.getInstance(QuestionDetail.this).addToRequestQueue(jsonObjectRequest);
                    } else {
                        // A second tap on either vote button for the same id gives this message
                        // and sends no request.
                        Toast toast = Toast.makeText(getApplicationContext(), "Already voted !", Toast.LENGTH_SHORT);
                        toast.show();
                    }

                } catch (Exception e) {

                }


            }
        });

        // The down-vote follows the up-vote flow, with isDown=1 and the DOWN_VOTE field.
        imgBtnDownVoteDet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    if (!Flesh.voted.contains(qNum)) {

                        final String token = "YOUR_API_TOKEN";
                        String encryptedToken = CommonMethodsClass.encodeSecurityAES(token);

                        String urlMain = "http://www.notes-service.example/api/W35User/UpDownQuestionVote?questionId=" + qNum +
                                "&isUp=0&isDown=1" +
                                "&key=" + encryptedToken;

                        final Dialog progressDialog = new Dialog(QuestionDetail.this, android.R.style.Theme_Black);
                        progressDialog.setContentView(commonMethodsClass.setProgressView(QuestionDetail.this, progressDialog));
                        progressDialog.setCancelable(true);
                        progressDialog.setCanceledOnTouchOutside(false);

                        progressDialog.show();

                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urlMain,
                                null, new com.android.volley.Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                String code;
                                try {
                                    code = response.getString("success");

                                    if (code.equals("1")) {

                                        JSONArray jArry = response.getJSONArray("questionData");

                                        JSONObject jObj = jArry.getJSONObject(0);

                                        int downVotes = jObj.getInt("DOWN_VOTE");

                                        txtDownCountDet.setText("" + downVotes);

                                        SharedPreferences.Editor editor = sharedUserSessionPreferences.edit();

                                        // Up-votes and down-votes share one list, so a down-vote
                                        // also blocks any later up-vote on this question.
                                        Flesh.voted.add(qNum);
                                        try {
                                            editor.putString(Flesh.queNum, ObjectSerializer.serialize(Flesh.voted));
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        editor.commit();
                                        progressDialog.dismiss();
                                    } else {

                                        Toast toast = Toast.makeText(getApplicationContext(), "Something went wrong !", Toast.LENGTH_SHORT);
                                        toast.show();

                                        progressDialog.dismiss();
                                    }

                                } catch (JSONException e) {

                                    progressDialog.dismiss();
                                }
                            }

                        }, new com.android.volley.Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                                progressDialog.dismiss();
                            }
                        });

                        MySingleton.getInstance(QuestionDetail.this).addToRequestQueue(jsonObjectRequest);
                    } else {
                        Toast toast = Toast.makeText(getApplicationContext(), "Already voted !", Toast.LENGTH_SHORT);
                        toast.show();
                    }

                } catch (Exception e) {

                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate on first start, so the extras, preferences and
        // views are read and set twice on launch, and again each time the activity returns to the
        // foreground.
        Bundle resultExtras = getIntent().getExtras();
        prevAct = resultExtras.getString("prevAct");

        sharedUserSessionPreferences = getSharedPreferences(Flesh.EndUserSession, MODE_PRIVATE);
        endUsrCrn = sharedUserSessionPreferences.getString(Flesh.EndUserCRN, "");

        try {
            // Reloading here picks up the voted ids stored by this or another screen while this
            // one was paused.
            Flesh.voted = (ArrayList) ObjectSerializer.deserialize(sharedUserSessionPreferences.getString(Flesh.queNum, ObjectSerializer.serialize(new ArrayList())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (prevAct.equals("Discussion")) {

            qNum = resultExtras.getInt("QuestionId");
            questn = resultExtras.getString("Question");
            answr = resultExtras.getString("Answer");
            usrName = resultExtras.getString("PosterName");
            upCnt = resultExtras.getInt("UpCount");
            dnCnt = resultExtras.getInt("DownCount");
            queImg = resultExtras.getString("queImg");

            txtQueDet.setText("" + questn);
            txtAnsDet.setText("" + answr);
            txtSubByDet.setText("" + usrName);
            txtDownCountDet.setText("" + dnCnt);
            txtUpCountDet.setText("" + upCnt);

            conLayDetData.setVisibility(View.VISIBLE);
            conLayAdminButt.setVisibility(View.GONE);

            if (!queImg.equals("")) {

                try {
                    queImg = queImg.replace("\\", "/");
                    queImg = queImg.replace("//", "/");

                    uri = Uri.parse("http://www.notes-service.example/api/Image/getImageNotes?imgUrl=" + Uri.encode(queImg));
                    Glide
                            .with(this)
                            .load(uri)
                            .asBitmap()
                            .placeholder(R.drawable.sample)
                            .into(imgQueDet);

                    imgQueDet.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        if (prevAct.equals("Worklist")) {

            qNum = resultExtras.getInt("QuestionId");
            questn = resultExtras.getString("Question");
            answr = resultExtras.getString("Answer");
            queImg = resultExtras.getString("queImg");

            txtQueDet.setText("" + questn);
            txtAnsDet.setText("" + answr);

            conLayDetData.setVisibility(View.GONE);
            conLayAdminButt.setVisibility(View.VISIBLE);

            if (!queImg.equals("")) {

                try {
                    queImg = queImg.replace("\\", "/");
                    queImg = queImg.replace("//", "/");

                    uri = Uri.parse("http://www.notes-service.example/api/Image/getImageNotes?imgUrl=" + Uri.encode(queImg));

                    Glide
                            .with(this)
                            .load(uri)
                            .asBitmap()
                            .placeholder(R.drawable.sample)
                            .into(imgQueDet);

                    imgQueDet.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Adds nothing to the superclass behavior.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Handles the action bar up button the same way as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        boolean returnValue = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Marks a back navigation so onAdClosed finishes the activity after the
                // interstitial.
                navChk = "Back";

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    finish();
                }
                // Returning true reports the up button as handled, so the superclass does not act
                // on it too.
                returnValue = true;
                break;

            default:
                // Other menu items are passed to the superclass, whose result is returned.
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;


    }

    /**
     * super.onBackPressed is not called, so the activity ends only through finish here or in
     * onAdClosed.
     */
    @Override
    public void onBackPressed() {

        navChk = "Back";

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }
    }

    /**
     * MultiDex.install runs in attachBaseContext, before onCreate runs any code that depends on
     * classes in secondary dex files.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
