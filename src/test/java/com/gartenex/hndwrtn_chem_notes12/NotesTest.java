/*
 * Covers the notes side of home: chapter pages stepped with Next and Back, the message shown
 * without a connection, important questions with answers that show and hide, and reactions. The
 * current page and reaction are the static fields HomeActivity.pageNo and rxnNo, shared by every
 * screen. The tests read them after each tap and reset them where a later step must start from
 * zero. Chapter paging swaps the fragment inside one screen, while each reaction step finishes its
 * screen and starts a new one, which App.next follows. recreate acts like a rotation to check that
 * the current position survives.
 */
package com.gartenex.hndwrtn_chem_notes12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /** The chapter's first page, opened by tapping the chapter's title on home. */
    private Chapter openChapter(int position) throws Exception {
        HomeActivity home = App.launch();
        // Tapping the row's label opens the chapter; the row's important-questions button opens a
        // different screen.
        App.row((ListView) home.findViewById(R.id.lstChapters), position).findViewById(R.id.label).performClick();
        return App.next(home);
    }

    @Test
    public void chapterPagesForwardAndBackThenHomeFromTheLastPage() throws Exception {
        Chapter chapter = openChapter(0);
        assertEquals(0, HomeActivity.pageNo);
        View page = App.topFragment(chapter);
        assertEquals(View.GONE, page.findViewById(R.id.txtBackRxnChap).getVisibility());
        // The page image comes from the notes server. The wait ends only when the drawable is a
        // bitmap taller than wide, which rules out the square placeholder.
        final ImageView image = (ImageView) page.findViewById(R.id.imgChapters);
        // The notes server's page image (taller than wide) replaces the square placeholder.
        App.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight()
                > ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        page.findViewById(R.id.txtNextRxnChap).performClick();
        assertEquals(1, HomeActivity.pageNo);
        // Next replaces the fragment, so the page view is fetched again before checking Back.
        page = App.topFragment(chapter);
        assertEquals(View.VISIBLE, page.findViewById(R.id.txtBackRxnChap).getVisibility());
        page.findViewById(R.id.txtBackRxnChap).performClick();
        assertEquals(0, HomeActivity.pageNo);

        // Turning the device on page 2 keeps page 2.
        ActivityController<Chapter> turning = Robolectric.buildActivity(Chapter.class, chapter.getIntent()).setup();
        App.topFragment(turning.get()).findViewById(R.id.txtNextRxnChap).performClick();
        turning.recreate();
        // pageNo is 1 and Back is visible after recreate, so page 2 came back.
        assertEquals(1, HomeActivity.pageNo);
        assertEquals(View.VISIBLE, App.topFragment(turning.get()).findViewById(R.id.txtBackRxnChap).getVisibility());
        // pageNo is shared, and the rotated screen left it at 1. The first chapter screen still
        // shows page 0, so the count below must start from 0.
        HomeActivity.pageNo = 0;

        // pages - 1 taps on Next reach the last index. One more tap wraps pageNo to 0 and starts
        // home. With 5 pages, 4 taps give pageNo 4 and the fifth gives 0.
        int pages = Chapter.PAGE_COUNTS[0];
        for (int i = 1; i < pages; i++) {
            App.topFragment(chapter).findViewById(R.id.txtNextRxnChap).performClick();
        }
        assertEquals(pages - 1, HomeActivity.pageNo);
        App.topFragment(chapter).findViewById(R.id.txtNextRxnChap).performClick();
        assertEquals(0, HomeActivity.pageNo);
        Intent home = shadowOf(chapter).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // The Back key leaves from any page and resets it.
        Chapter other = openChapter(1);
        App.topFragment(other).findViewById(R.id.txtNextRxnChap).performClick();
        other.onBackPressed();
        assertEquals(0, HomeActivity.pageNo);
        assertTrue(other.isFinishing());
    }

    @Test
    public void chapterWithoutConnectionSaysSo() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network and Wi-Fi disconnected make the chapter show "No Internet Connection"
        // instead of its page.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                null, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        Chapter chapter = openChapter(3);
        // Called only to idle the looper so the message is on screen before the search.
        App.topFragment(chapter);
        assertNotNull(App.findText(chapter.getWindow().getDecorView(), "No Internet Connection"));
    }

    @Test
    public void importantQuestionsShowAndHideTheirAnswers() throws Exception {
        HomeActivity home = App.launch();
        App.row((ListView) home.findViewById(R.id.lstChapters), 0).findViewById(R.id.btnImpQuestions).performClick();
        ImportantQuestions questions = App.next(home);
        ListView list = (ListView) questions.findViewById(R.id.lstImpQuestn);
        assertEquals(10, list.getCount());
        View row = App.row(list, 0);
        assertEquals("Q-1. Name a liquefied metal which expands on solidification?",
                ((TextView) row.findViewById(R.id.txtQuesn)).getText().toString());
        TextView answer = (TextView) row.findViewById(R.id.txtAnswr);
        assertTrue(answer.getText().toString().startsWith("Ans. Gallium"));
        // The answer is hidden until View answer is tapped, and a second tap hides it again.
        assertEquals(View.GONE, answer.getVisibility());
        row.findViewById(R.id.btnVwAns).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        row.findViewById(R.id.btnVwAns).performClick();
        assertEquals(View.GONE, answer.getVisibility());

        // Chapter 3's last answer defines reduction potential by gaining electrons.
        home = App.launch();
        App.row((ListView) home.findViewById(R.id.lstChapters), 2).findViewById(R.id.btnImpQuestions).performClick();
        View last = App.row((ListView) App.<ImportantQuestions>next(home).findViewById(R.id.lstImpQuestn), 9);
        assertTrue(((TextView) last.findViewById(R.id.txtAnswr)).getText().toString()
                .contains("to gain electron when it its dipped in a solution containing ions is called reduction"));
    }

    @Test
    public void reactionsStepForwardAndBackAndLeavingResets() throws Exception {
        HomeActivity home = App.launch();
        App.click(home, R.id.btnReactions);
        Reactions first = App.next(home);
        View reaction = App.topFragment(first);
        assertEquals("Aldol condensation", ((TextView) reaction.findViewById(R.id.txtRxnName)).getText().toString());
        assertEquals(View.GONE, reaction.findViewById(R.id.txtBackRxn).getVisibility());

        // Next finishes this screen and starts a new Reactions for the next reaction.
        reaction.findViewById(R.id.txtNextRxn).performClick();
        assertTrue(first.isFinishing());
        Reactions second = App.next(first);
        reaction = App.topFragment(second);
        assertEquals("Balz- Schiemann reaction", ((TextView) reaction.findViewById(R.id.txtRxnName)).getText().toString());
        // Turning the device keeps one reaction screen, the same one.
        Reactions turned = Robolectric.buildActivity(Reactions.class, second.getIntent()).setup().recreate().get();
        assertEquals(1, App.count(turned, ReactionsFragment.class));
        assertEquals("Balz- Schiemann reaction",
                ((TextView) App.topFragment(turned).findViewById(R.id.txtRxnName)).getText().toString());

        // reaction still holds the second screen's view, so Back is tapped there and leads to the
        // first reaction.
        reaction.findViewById(R.id.txtBackRxn).performClick();
        Reactions again = App.next(second);
        assertEquals("Aldol condensation",
                ((TextView) App.topFragment(again).findViewById(R.id.txtRxnName)).getText().toString());

        // rxnNo is set to a nonzero value so that the reset done by Back can be seen.
        HomeActivity.rxnNo = 5;
        again.onBackPressed();
        assertEquals(0, HomeActivity.rxnNo);
        assertTrue(again.isFinishing());
    }
}
