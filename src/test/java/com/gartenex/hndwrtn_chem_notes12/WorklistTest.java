/*
 * Drives the moderation path end to end under Robolectric: a non-admin user asks two questions,
 * the same number marked admin only on the device gets no worklist, and a real admin approves one
 * question and rejects the other. review holds the shared steps from the home screen through the
 * worklist row to the details screen and a decision button. After each decision the test checks
 * that the question has left App.waiting() and whether it has reached App.wall().
 */
package com.gartenex.hndwrtn_chem_notes12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorklistTest {

    /** From home, as the admin, the details of a waiting question; the button pressed, and the screen closed. */
    private void review(String question, int button, String toast) throws Exception {
        HomeActivity home = App.launch();
        // The worklist button must be visible to be clicked; after a non-admin sign-in it is GONE.
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnWorklist).getVisibility());
        App.click(home, R.id.btnWorklist);
        Worklist worklist = App.next(home);
        // The row is picked by its question text, so each question must be unique in the list.
        App.tapRow((RecyclerView) worklist.findViewById(R.id.rcQueWorklist), question);
        QuestionDetail detail = App.next(worklist);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.conLayAdminButt).getVisibility());
        App.click(detail, button);
        // The decision's toast is awaited, then the main looper is idled for a second so queued
        // work runs before isFinishing is checked.
        App.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void adminApprovesOneQuestionAndRejectsAnother() throws Exception {
        // The false argument keeps this user from being marked admin; the returned crn is what
        // both questions are asked under.
        String crn = App.signIn("Kiran", "9876500003", false);
        assertEquals(View.GONE, App.launch().findViewById(R.id.btnWorklist).getVisibility());
        App.ask(crn, "What is an ideal solution?");
        App.ask(crn, "Is this one off topic?");

        // Marked admin on this device but not on the server: no list, and the spinner closes.
        App.signIn("Kiran", "9876500003", true);
        HomeActivity home = App.launch();
        App.click(home, R.id.btnWorklist);
        Worklist worklist = App.next(home);
        // Once the spinner closes, the list is left with no adapter because the server returned no
        // questions.
        App.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((RecyclerView) worklist.findViewById(R.id.rcQueWorklist)).getAdapter());

        App.signIn("Admin", App.ADMIN, true);
        review("What is an ideal solution?", R.id.btnApproveQue, "Question accepted !");
        assertTrue(App.wall().contains("\"QUESTION\":\"What is an ideal solution?\""));
        assertFalse(App.waiting().contains("What is an ideal solution?"));

        // A rejected question leaves the waiting list without reaching the wall.
        review("Is this one off topic?", R.id.btnRejectQue, "Question rejected !");
        assertFalse(App.waiting().contains("Is this one off topic?"));
        assertFalse(App.wall().contains("Is this one off topic?"));
    }
}
