package com.gartenex.hndwrtn_chem_notes12;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches Flesh under Robolectric with the stand-in server, lets the splash
 * pass and prints the home screen. An example, not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        HomeActivity home = App.launch();
        System.out.println("Screen: " + home.getSupportActionBar().getTitle());
        ListView chapters = (ListView) home.findViewById(R.id.lstChapters);
        for (int i = 0; i < chapters.getCount(); i++) {
            System.out.println(((TextView) App.row(chapters, i).findViewById(R.id.label)).getText());
        }
    }
}
