package com.gartenex.hndwrtn_chem_notes12;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Taps through the app as a user would: from the launcher, one started screen after another. */
final class App {
    /** The admin's number, as the stand-in's setting names it. */
    static final String ADMIN = "9000000001";

    private App() {
    }

    /** Flesh, the 2 s splash, and the home screen that it opens. */
    static HomeActivity launch() throws Exception {
        StandInServer.start();
        Flesh flesh = Robolectric.buildActivity(Flesh.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(flesh);
    }

    /** The screen that the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, as answers from the network arrive. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            // The clock moves on with real time, so that frames are drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Lays out a list so that its rows exist, and returns row i. */
    static View row(ListView list, int i) {
        layout(list);
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    /** Lays a view out tall enough for all its rows. */
    static View layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        return view;
    }

    /** The shown text view below root whose text is the given one, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)
                && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view of the fragment on top of a screen's container. */
    static View topFragment(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Glide's own headless fragment has no view.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getView() != null) return fragments.get(i).getView();
        }
        return null;
    }

    /** How many fragments of the given kind a screen holds. */
    static int count(FragmentActivity activity, Class<? extends Fragment> kind) {
        int count = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) count++;
        }
        return count;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Calls the stand-in server as the app does, with a key that the app's own encoding made. */
    static String call(String op, String query, JSONObject body) throws Exception {
        StandInServer.start();
        String key = CommonMethodsClass.encodeSecurityAES("test");
        URL url = new URL("http://www.notes-service.example/api/W35User/" + op + "?" + query + "&key=" + key);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.put("key", key).toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }

    /** Signs a user up on the stand-in and returns their USERCRN. */
    static String register(String name, String number) throws Exception {
        JSONObject user = new JSONObject().put("endUserName", name).put("contactNumber", number);
        return new JSONObject(call("addUser", "", user)).getJSONArray("userData").getJSONObject(0).getString("USERCRN");
    }

    /** Signs a user up and keeps them signed in on this device, as UserAuthentication does. */
    static String signIn(String name, String number, boolean admin) throws Exception {
        String crn = register(name, number);
        RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit()
                .putString("EnduserCRN", crn).putString("EnduserName", name).putBoolean("IsAdmin", admin).commit();
        return crn;
    }

    static void ask(String crn, String question) throws Exception {
        call("addQuestion", "", new JSONObject().put("question", question).put("answer", "An answer").put("endUserCrn", crn));
    }

    /** The questions waiting for review, as the admin sees them. */
    static String waiting() throws Exception {
        return call("GetRequestedQuestions", "endUsrCrn=" + register("Admin", ADMIN), null);
    }

    static String wall() throws Exception {
        return call("GetQuestions", "", null);
    }

    /** A question asked by a user and approved by the admin. */
    static void onTheWall(String question) throws Exception {
        ask(register("Poster", "9876500099"), question);
        JSONArray rows = new JSONObject(waiting()).getJSONArray("questionData");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("QUESTION").equals(question)) {
                call("ApproveQuestion", "questionId=" + rows.getJSONObject(i).getInt("REQ_ID")
                        + "&endUsrCrn=" + register("Admin", ADMIN), null);
            }
        }
    }

    /** Waits for a list's rows from the server, then taps the row that shows the given text. */
    static void tapRow(final RecyclerView list, final String text) throws Exception {
        waitUntil(() -> list.getAdapter() != null);
        View view = findText(layout(list), text);
        assertNotNull("no row " + text, view);
        while (view.getParent() != list) view = (View) view.getParent();
        view.performClick();
    }
}
