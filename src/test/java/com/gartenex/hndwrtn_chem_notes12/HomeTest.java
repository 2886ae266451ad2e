/*
 * Checks the splash and home screens: the splash's GIF loads, home lists twelve numbered chapters
 * with an important-questions button on only the first six, each of the three menu buttons starts
 * its own screen, and the worklist button stays hidden while nobody is signed in.
 */
package com.gartenex.hndwrtn_chem_notes12;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void splashShowsTheGifThenHomeListsTheTwelveChapters() throws Exception {
        Flesh flesh = Robolectric.buildActivity(Flesh.class).setup().get();
        final ImageView gif = (ImageView) flesh.findViewById(R.id.imgGif);
        // The GIF loads asynchronously, so the looper runs until the image view holds a drawable.
        App.waitUntil(() -> gif.getDrawable() != null);

        HomeActivity home = App.launch();
        ListView chapters = (ListView) home.findViewById(R.id.lstChapters);
        assertEquals(12, chapters.getCount());
        String[] titles = {"Solid State", "Solutions", "Electrochemistry", "Surface Chemistry", "Isolation of Elements",
                "p-Block Elements", "Coordination Compounds", "Haloalkanes ans Haloarenes", "Alcohols,Phenols and Ethers",
                "Organic Compounds containing Nitrogen", "Polymers", "Chemistry in Everyday Life"};
        for (int i = 0; i < 12; i++) {
            View row = App.row(chapters, i);
            assertEquals((i + 1) + ". " + titles[i], ((TextView) row.findViewById(R.id.label)).getText().toString());
            // Rows 0 to 5 show the button; rows 6 to 11 have it gone.
            assertEquals(i < 6 ? View.VISIBLE : View.GONE, row.findViewById(R.id.btnImpQuestions).getVisibility());
        }
        int[] buttons = {R.id.btnReactions, R.id.btnTests, R.id.btnDiscussion};
        Class<?>[] screens = {Reactions.class, QuestionChapters.class, Discussion.class};
        for (int i = 0; i < buttons.length; i++) {
            App.click(home, buttons[i]);
            // Only the started intent's class is checked; the screens themselves are never built.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Nobody is signed in, so no admin: no way to the worklist.
        assertEquals(View.GONE, home.findViewById(R.id.btnWorklist).getVisibility());
    }
}
