/*
 * Registers a user by phone. It checks a name and a ten-digit number, texts a six-digit code
 * through an SMS GET request, and compares the typed code with the one it generated. On a match it
 * posts the name and number to the user API, stores the returned CRN, name and admin flag in the
 * session preferences, and opens AddQuestion. The send button's own label switches the screen
 * between sending and verifying. The userName, mobileNumber and OTP fields carry values from the
 * send step to the resend and verify steps. After each successful send, a one-minute countdown
 * runs in txtRetry, and navChk tells the interstitial's close callback whether to finish or move
 * on.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAuthentication extends AppCompatActivity {


    /**
     * Captured from the text boxes when a code is sent. The resend handler and the verify step
     * reuse them, so editing the boxes after sending does not change the number or the name that
     * gets registered.
     */
    String mobileNumber,userName;
    Button btnSendCode;
    EditText edtName,edtMobileNumber;
    /**
     * Opened under Flesh.EndUserSession and written only after the user API reports success.
     */
    SharedPreferences sharedUserSessionPreferences;
    String endUserCRN;
    private FirebaseAuth mAuth;
    boolean isAdmin = false;
    private InterstitialAd mInterstitialAd;
    /**
     * Set just before the interstitial is shown. "Back" makes onAdClosed finish the screen and
     * "usr" makes it open AddQuestion. The initial empty value matches neither, so nothing happens
     * on close.
     */
    String navChk = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_authentication);

        btnSendCode = findViewById(R.id.btnSendCode);
        edtName = findViewById(R.id.edtName);
        edtMobileNumber = findViewById(R.id.edtMobileNumber);
        edtOTP = findViewById(R.id.edtOTP);
        txtRetry = findViewById(R.id.txtRetry);
        txtOTP = findViewById(R.id.txtOTP);

        mAuth = FirebaseAuth.getInstance();

        commonMethodsClass = new CommonMethodsClass();
        getSupportActionBar().setTitle("User Registration");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharedUserSessionPreferences = getSharedPreferences(Flesh.EndUserSession, Context.MODE_PRIVATE);



        // The interstitial is requested at creation so it may be ready when the user leaves. Every
        // place that shows it first checks isLoaded() and navigates directly if it is not ready.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest.Builder builder = new AdRequest.Builder();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
                if(navChk.equals("Back")){
                    finish();
                }
                // The same navigation as the direct path after registration, deferred until the ad
                // is dismissed.
                if(navChk.equals("usr")){
                    Intent mainIntent = new Intent(getBaseContext(), AddQuestion.class);
                    startActivity(mainIntent);
                    overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                    finish();
                }

            }
        });
        mInterstitialAd.loadAd(builder.build());

        btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label is the state: "Send Code" runs validation and sending, and
                // "Verify" checks the code. The label changes to "Verify" only inside the SMS
                // response callback, which Volley delivers after this handler returns, so one tap
                // never falls through into the verify branch below.
                if(btnSendCode.getText().equals("Send Code")){
                    userName = edtName.getText().toString();
                    mobileNumber = edtMobileNumber.getText().toString();
                    // The checks run in order and stop at the first failure, which gets focus and
                    // an error. The order is: empty name, then a name with anything other than
                    // letters, digits and spaces ("abc 1" passes, "abc_1" fails), then an empty
                    // number, then a number that is not exactly ten digits.
                    if(userName.equals("")){
                        edtName.requestFocus();
                        edtName.setError("Please enter your name");
                    }else
                    if(!userName.matches("[a-zA-Z0-9 ]+")){
                        edtName.requestFocus();
                        edtName.setError("Special characters are not allowed");
                    }else
                    if (mobileNumber.equals("")){
                        edtMobileNumber.requestFocus();
                        edtMobileNumber.setError("Please enter mobile number");
                    }else{
                        // the number must be exactly ten digits
                        if(!mobileNumber.matches("[0-9]{10}")){
                            edtMobileNumber.requestFocus();
                            edtMobileNumber.setError("Invalid mobile number");
                        }
                        else
                        {
                            try {
                                SecureRandom rand = new SecureRandom();
                                // nextInt(888888) returns 0 to 888887, so adding 111111 gives a
                                // code from 111111 to 999998, always six digits. Writing it to the
                                // field replaces any earlier code.
                                OTP = rand.nextInt(888888) + 111111;
                                String encodeMsg = "Your OTP is " + OTP + ". Use this code to verify yourself.";
                                // Only the message text is URL-encoded as UTF-8. The number is
                                // appended as typed, which the check above has limited to ten
                                // digits.
                                String msgUrl = "http://api.KenbleSMS.com/api/SendSMS?api_id=YOUR_SMS_API_ID&api_password=YOUR_SMS_API_PASSWORD&sms_type=T&encoding=T&sender_id=YOUR_SENDER_ID&phonenumber=" + mobileNumber + "&textmessage=" + URLEncoder.encode(encodeMsg, "UTF-8");
                                final Dialog sendSmsDialog = new Dialog(UserAuthentication.this, android.R.style.Theme_Black);
                                sendSmsDialog.setContentView(commonMethodsClass.setProgressView(UserAuthentication.this, sendSmsDialog));
                                // Back can cancel this progress dialog but a touch outside cannot.
                                // Cancelling it leaves the queued request running.
                                sendSmsDialog.setCancelable(true);
                                sendSmsDialog.setCanceledOnTouchOutside(false);
                                sendSmsDialog.show();
                                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, msgUrl, null, new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try{
                                            // Only a status of "S" moves the screen into the
                                            // verify state: the countdown starts, the code field
                                            // and its label appear, and the button becomes
                                            // "Verify". Any other status, or a reply without
                                            // "status", only closes the dialog with no message and
                                            // leaves the button on "Send Code" for another try.
                                            if(response.getString("status").equals("S")){
                                                sendSmsDialog.dismiss();
                                                starttimer();
                                                edtOTP.setVisibility(View.VISIBLE);
                                                txtOTP.setVisibility(View.VISIBLE);
                                                btnSendCode.setText("Verify");
                                            }
                                            else{
                                                sendSmsDialog.dismiss();
                                            }
                                        }
                                        catch(JSONException e){
                                            sendSmsDialog.dismiss();
                                        }

                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        sendSmsDialog.dismiss();
                                        Toast.makeText(getApplicationContext(), "No internet connection !", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // Queued on the shared queue from MySingleton; both callbacks run
                                // later on the main thread.
                                MySingleton.getInstance(UserAuthentication.this).addToRequestQueue(jsonObjectRequest);


                            }
                            catch(Exception e){

                            }

                        }
                    }
                }
                if(btnSendCode.getText().equals("Verify")){
                    String entrOtp = edtOTP.getText().toString();
                    // Empty and wrong entries get different errors. The entry must equal the
                    // decimal text of the latest generated code, so surrounding spaces, or a code
                    // sent before a resend, count as invalid.
                    if(edtOTP.getText().toString().equals("")){
                        edtOTP.requestFocus();
                        edtOTP.setError("Please enter otp");
                    }
                    else
                    if(! entrOtp.equals(String.valueOf(OTP))){
                        edtOTP.requestFocus();
                        edtOTP.setError("Invalid OTP");
                    }
                    else{
                        try {
                            // Gson writes the public fields as JSON keys named like the fields.
                            // endUserCrn stays null, and Gson omits null fields by default, so the
                            // body holds only the name, the number and the key.
                            final UserData user = new UserData();
                            user.endUserName = userName;
                            user.contactNumber = mobileNumber;
                            user.key = CommonMethodsClass.encodeSecurityAES("YOUR_ADD_USER_KEY");
                            Gson gson = new Gson();
                            String jsonLoginData = gson.toJson(user);
                            JSONObject loginDataJsonObj = new JSONObject(jsonLoginData);
                            String url = "http://www.notes-service.example/api/W35User/addUser";
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, loginDataJsonObj, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        // On a success value of "1", only the first entry of
                                        // "userData" is read. Its USERCRN and IS_ADMIN are both
                                        // required; a missing one throws into the JSONException
                                        // branch and shows the connection toast.
                                        if (response.getString("success").equals("1")) {
                                            JSONArray Jarr = response.getJSONArray("userData");
                                            JSONObject jObj = Jarr.getJSONObject(0);
                                            endUserCRN = jObj.getString("USERCRN");
                                            isAdmin = jObj.getBoolean("IS_ADMIN");
                                            // commit() writes synchronously, so the CRN, name and
                                            // admin flag are stored before the next screen is
                                            // started.
                                            SharedPreferences.Editor editor = sharedUserSessionPreferences.edit();
                                            editor.putString(Flesh.EndUserCRN, endUserCRN);
                                            editor.putString(Flesh.EndUserName, userName);
                                            editor.putBoolean("IsAdmin", isAdmin);
                                            editor.commit();
                                            // navChk must be set before show() so the close
                                            // callback opens AddQuestion. Without a loaded ad, the
                                            // same navigation runs at once.
                                            navChk = "usr";
                                            if(mInterstitialAd.isLoaded()){
                                                mInterstitialAd.show();
                                            }
                                            else{
                                                Intent mainIntent = new Intent(getBaseContext(), AddQuestion.class);
                                                startActivity(mainIntent);
                                                overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                                                finish();
                                            }

                                        }
                                        else {
                                            // Any reply other than "1" gets the same toast as a
                                            // network failure, so the message does not tell a
                                            // server refusal apart from a lost connection.
                                            Toast toast = Toast.makeText(getApplicationContext(), "No internet connection !", Toast.LENGTH_SHORT);
                                            toast.show();
                                        }

                                    } catch (JSONException je) {
                                        Toast toast = Toast.makeText(getApplicationContext(), "No internet connection !", Toast.LENGTH_SHORT);
                                        toast.show();
                                    }

                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast toast = Toast.makeText(getApplicationContext(), "No internet connection !", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            });

                            // A zero initial timeout replaces Volley's default; the retry count
                            // and the backoff multiplier keep Volley's defaults.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(

                                    0,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                            MySingleton.getInstance(UserAuthentication.this).addToRequestQueue(jsonObjectRequest);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

        // Resend makes a fresh code, which makes the earlier code fail verification, and sends it
        // to the number saved at the first send. On status "S" it restarts the countdown and adds
        // an "OTP sent" toast. The listener does not look at the countdown, so tapping during it
        // also sends a new code.
        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    SecureRandom rand = new SecureRandom();
                    OTP = rand.nextInt(888888)+111111;
                    String encodeMsg = "Your OTP is "+OTP+". Use this code to verify yourself.";
                    String msgUrl = "http://api.KenbleSMS.com/api/SendSMS?api_id=YOUR_SMS_API_ID&api_password=YOUR_SMS_API_PASSWORD&sms_type=T&encoding=T&sender_id=YOUR_SENDER_ID&phonenumber="+ mobileNumber +"&textmessage="+ URLEncoder.encode(encodeMsg,"UTF-8");
                    final Dialog sendSmsDialog = new Dialog(UserAuthentication.this, android.R.style.Theme_Black);
                    sendSmsDialog.setContentView(commonMethodsClass.setProgressView(UserAuthentication.this, sendSmsDialog));
                    sendSmsDialog.setCancelable(true);
                    sendSmsDialog.setCanceledOnTouchOutside(false);
                    sendSmsDialog.show();
                    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, msgUrl, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try{
                                if(response.getString("status").equals("S")){
                                    sendSmsDialog.dismiss();
                                    starttimer();
                                    edtOTP.setVisibility(View.VISIBLE);
                                    txtOTP.setVisibility(View.VISIBLE);
                                    btnSendCode.setText("Verify");
                                    Toast.makeText(getApplicationContext(),"OTP sent",Toast.LENGTH_SHORT).show();
                                }
                                else{
                                    sendSmsDialog.dismiss();
                                }
                            }
                            catch(JSONException e){
                                sendSmsDialog.dismiss();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            sendSmsDialog.dismiss();
                            Toast.makeText(getApplicationContext(),"No internet connection !",Toast.LENGTH_SHORT).show();
                        }
                    });
                    MySingleton.getInstance(UserAuthentication.this).addToRequestQueue(jsonObjectRequest);
                }
                catch(Exception e){

                }
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    EditText edtOTP;
    TextView txtOTP;
    CommonMethodsClass commonMethodsClass;
    /**
     * Replaced on every starttimer call and cancelled in onDestroy, so its task stops posting
     * label updates once the screen is destroyed.
     */
    Timer timer;
    TextView txtRetry;
    /**
     * Stays 0 until the first send. The verify branch is reachable only after a send has set it,
     * because the button turns into "Verify" only in that send's response.
     */
    int OTP;
    Boolean mVerified = false;
    String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(timer != null){
            timer.cancel();
        }
    }

    /**
     * Counts down 60 seconds in txtRetry, ticking at once and then every 1000 ms. The timer thread
     * checks second, but the UI runnable decrements it. The first tick shows "00:60" and leaves
     * 59, and the 60th shows "00:1" and leaves 0. The 61st tick, about 60 s after the start, shows
     * "RESEND CODE" and cancels the timer. Values below ten are not padded, so 9 shows as "00:9".
     */
    public  void starttimer(){
        // Cancelling the earlier timer first stops a resend from running two countdowns on the
        // same label.
        if(timer != null){
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask()
        {
            int second = 60;
            public void run()
            {
                if (second <= 0) {
                    timer_over();
                }
                else {
                    updatetimer();
                }
            }
            private void updatetimer(){
                // Views may only change on the UI thread, so each update is posted there from the
                // timer thread.
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        txtRetry.setText("00:"+ second--);
                    }
                });
            }
            private void timer_over(){
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        txtRetry.setText("RESEND CODE");
                        timer.cancel();
                    }
                });
            }

        }, 0, 1000);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // "Back" is set before the ad is shown so its close finishes the screen. With no
                // loaded ad, the screen finishes at once.
                navChk = "Back";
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
        // Acts like the Up button, except navChk is set only when an ad will actually be shown.
        if(mInterstitialAd.isLoaded()){
            navChk = "Back";
            mInterstitialAd.show();
        }
        else{
            finish();
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // MultiDex.install runs after super.attachBaseContext because it needs an attached
        // context.
        MultiDex.install(this);
    }

}
