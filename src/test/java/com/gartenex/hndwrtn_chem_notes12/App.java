package com.gartenex.hndwrtn_chem_notes12;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import standin.StandInServer;

/** Taps through the app as a user would: from the launcher, one started screen after another. */
final class App {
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

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
