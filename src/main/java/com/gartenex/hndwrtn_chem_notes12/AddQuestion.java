/*
 * Lets the user post a question, with an optional answer, as JSON to the addQuestion endpoint. The
 * body also carries the EndUserCRN value from the session preferences and a key from
 * CommonMethodsClass.encodeSecurityAES. On submit the question is checked, the body is built, a
 * full-screen progress dialog is shown, and a POST is queued on the shared MySingleton queue.
 * Whichever Volley callback runs dismisses the dialog, and only a "success" value of "1" closes
 * the screen.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A signed-in user asks a question, with an answer if they have one. The server keeps it waiting
 * for an admin's review.
 */
public class AddQuestion extends AppCompatActivity {

    /**
     * Assigned in onCreate and read later by the submit listener.
     */
    EditText edtQuestion, edtAnswer;
    CommonMethodsClass commonMethodsClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_question);
        getSupportActionBar().setTitle("Ask a Question");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        edtQuestion = findViewById(R.id.edtQuestion);
        edtAnswer = findViewById(R.id.edtAnswer);
        commonMethodsClass = new CommonMethodsClass();
        // Read once when the screen is created, with an empty string when no value is stored. The
        // listener sends whatever was read here.
        final String endUsrCrn = getSharedPreferences(Flesh.EndUserSession, MODE_PRIVATE).getString(Flesh.EndUserCRN, "");

        Button btnSubmitQue = findViewById(R.id.btnSubmitQue);
        btnSubmitQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a question made only of spaces counts as empty and
                // no request is made.
                String question = edtQuestion.getText().toString().trim();
                if (question.equals("")) {
                    edtQuestion.requestFocus();
                    edtQuestion.setError("Please enter your question");
                    return;
                }
                try {
                    JSONObject questionJson = new JSONObject();
                    questionJson.put("question", question);
                    // The answer is optional: an empty field is sent as an empty string.
                    questionJson.put("answer", edtAnswer.getText().toString().trim());
                    questionJson.put("endUserCrn", endUsrCrn);
                    // encodeSecurityAES declares checked exceptions. Any failure from here to the
                    // queue call ends in the empty catch below. Nothing is then sent, and a
                    // failure before show() leaves no dialog on screen.
                    questionJson.put("key", CommonMethodsClass.encodeSecurityAES("YOUR_ADD_QUESTION_KEY"));

                    // The dialog is built only after the body is ready. Back can cancel it but a
                    // touch outside cannot, and cancelling it does not cancel the request.
                    final Dialog progressDialog = new Dialog(AddQuestion.this, android.R.style.Theme_Black);
                    progressDialog.setContentView(commonMethodsClass.setProgressView(AddQuestion.this, progressDialog));
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();

                    String url = "http://www.notes-service.example/api/W35User/addQuestion";
                    // Volley delivers both listeners on the main thread, so they can dismiss the
                    // dialog, show toasts and finish the screen directly.
                    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, questionJson, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDialog.dismiss();
                            try {
                                // A missing "success" field throws JSONException, and the empty
                                // catch then falls through to the generic toast. Any value other
                                // than "1" also ends there.
                                if (response.getString("success").equals("1")) {
                                    Toast.makeText(getApplicationContext(), "Question sent for review !", Toast.LENGTH_SHORT).show();
                                    finish();
                                    return;
                                }
                            } catch (JSONException je) {
                            }
                            Toast.makeText(getApplicationContext(), "Something went wrong !", Toast.LENGTH_SHORT).show();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // Every VolleyError shows this same text, timeouts and HTTP error
                            // statuses included.
                            Toast.makeText(getApplicationContext(), "No internet connection !", Toast.LENGTH_SHORT).show();
                        }
                    });
                    MySingleton.getInstance(AddQuestion.this).addToRequestQueue(jsonObjectRequest);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action-bar up arrow only closes this screen, returning to whichever screen
            // opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate, so classes stored there can load. On
        // platforms with built-in multidex support the call does nothing.
        MultiDex.install(this);
    }
}
