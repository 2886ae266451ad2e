/*
 * Exercises the discussion wall against the local server that App starts. The tests list and open
 * approved questions, sign up with an SMS code, submit a question that waits for review, and vote.
 * Screens are reached from home through App.launch and App.next. Server state is set up or checked
 * directly over HTTP through App's helpers (onTheWall, signIn, waiting, wall). Sign-in state lives
 * in the "UserDetails" shared preferences. The vote test shows that refusing a second vote does
 * not rest only on the in-memory list Flesh.voted.
 */
package com.gartenex.hndwrtn_chem_notes12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DiscussionTest {

    private Discussion openWall() throws Exception {
        HomeActivity home = App.launch();
        App.click(home, R.id.btnDiscussion);
        return App.next(home);
    }

    private QuestionDetail openQuestion(String question) throws Exception {
        Discussion wall = openWall();
        // tapRow waits for the adapter, because the wall's rows arrive from the server after the
        // screen opens.
        App.tapRow((RecyclerView) wall.findViewById(R.id.rcAllAllQues), question);
        return App.next(wall);
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void wallListsTheApprovedQuestionsAndOpensOne() throws Exception {
        // onTheWall registers "Poster", asks with the answer "An answer", and approves it as the
        // admin, which is why those texts appear in the detail.
        App.onTheWall("Why is the wall's question shown?");
        QuestionDetail detail = openQuestion("Why is the wall's question shown?");
        assertEquals("Why is the wall's question shown?", text(detail, R.id.txtQueDet));
        assertEquals("An answer", text(detail, R.id.txtAnsDet));
        assertEquals("Poster", text(detail, R.id.txtSubByDet));
    }

    @Test
    public void signUpBySmsCode() throws Exception {
        Discussion wall = openWall();
        App.click(wall, R.id.btnSubQues);
        UserAuthentication auth = App.next(wall);
        EditText name = (EditText) auth.findViewById(R.id.edtName);
        EditText code = (EditText) auth.findViewById(R.id.edtOTP);

        // With the name empty, the error lands on the name field and the button stays as it is.
        App.click(auth, R.id.btnSendCode);
        assertEquals("Please enter your name", name.getError().toString());

        name.setText("Ravi Kumar");
        ((EditText) auth.findViewById(R.id.edtMobileNumber)).setText("9876500001");
        App.click(auth, R.id.btnSendCode);
        // The button's text turning to "Verify" marks that the code was sent; waitUntil runs the
        // looper while the server's reply arrives.
        App.waitUntil(() -> text(auth, R.id.btnSendCode).equals("Verify"));
        // The server keeps the last SMS for each number, and the six-digit code is pulled out of
        // it.
        Matcher sent = Pattern.compile("\\d{6}").matcher(StandInServer.lastSms("9876500001"));
        assertTrue(sent.find());

        // A code that doesn't match is refused with an error on the code field, and the screen
        // stays open.
        code.setText("000000");
        App.click(auth, R.id.btnSendCode);
        assertEquals("Invalid OTP", code.getError().toString());

        code.setText(sent.group());
        App.click(auth, R.id.btnSendCode);
        App.waitUntil(auth::isFinishing);
        SharedPreferences user = auth.getSharedPreferences("UserDetails", 0);
        // getBoolean defaults to true here, so the assert shows IsAdmin was really written as
        // false.
        assertTrue(user.getString("EnduserCRN", "").startsWith("CRN"));
        assertEquals("Ravi Kumar", user.getString("EnduserName", ""));
        assertFalse(user.getBoolean("IsAdmin", true));
        assertTrue(App.next(auth) instanceof AddQuestion);
    }

    @Test
    public void askAQuestionThatWaitsForReview() throws Exception {
        // signIn writes the preferences directly, so Submit question opens AddQuestion instead of
        // the sign-up screen.
        String crn = App.signIn("Meera", "9876500002", false);
        Discussion wall = openWall();
        App.click(wall, R.id.btnSubQues);
        AddQuestion ask = App.next(wall);

        App.click(ask, R.id.btnSubmitQue);
        assertEquals("Please enter your question", ((EditText) ask.findViewById(R.id.edtQuestion)).getError().toString());

        ((EditText) ask.findViewById(R.id.edtQuestion)).setText("What is a buffer solution?");
        App.click(ask, R.id.btnSubmitQue);
        App.waitUntil(ask::isFinishing);
        assertEquals("Question sent for review !", ShadowToast.getTextOfLatestToast());
        // The question is stored with an empty answer and image URL and the asker's CRN, and it
        // stays off the wall until approved.
        assertTrue(App.waiting().contains("\"QUESTION\":\"What is a buffer solution?\",\"ANSWER\":\"\",\"IMAGE_URL\":\"\",\"USERCRN\":\"" + crn + "\""));
        assertFalse(App.wall().contains("What is a buffer solution?"));
    }

    @Test
    public void voteOnceEvenAfterARestart() throws Exception {
        App.onTheWall("Is this vote counted once?");
        final QuestionDetail detail = openQuestion("Is this vote counted once?");
        App.click(detail, R.id.imgBtnUpVoteDet);
        // The count changes only once the server answers, so the test waits for it before voting
        // again.
        App.waitUntil(() -> text(detail, R.id.txtUpCountDet).equals("1"));
        App.click(detail, R.id.imgBtnUpVoteDet);
        assertEquals("Already voted !", ShadowToast.getTextOfLatestToast());

        // Even with the in-memory vote list cleared, a newly built screen refuses the down vote,
        // and the server still holds 1 up and 0 down.
        Flesh.voted = new ArrayList<>();
        QuestionDetail again = Robolectric.buildActivity(QuestionDetail.class, detail.getIntent()).setup().get();
        App.click(again, R.id.imgBtnDownVoteDet);
        assertEquals("Already voted !", ShadowToast.getTextOfLatestToast());
        assertTrue(App.wall().contains("\"QUESTION\":\"Is this vote counted once?\",\"ANSWER\":\"An answer\",\"IMAGE_URL\":\"\",\"USERNAME\":\"Poster\",\"UP_VOTE\":1,\"DOWN_VOTE\":0"));
    }
}
