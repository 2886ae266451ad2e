package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * Shows the handwritten notes of one chapter (the int extra "ChapterNumber", from 0), a page at a
 * time in ChaptersFrag, which takes HomeActivity.pageNo as the page shown.
 */
public class Chapter extends AppCompatActivity {
    /**
     * Number of note pages of each chapter, in the home list's order.
     */
    static final int[] PAGE_COUNTS = {14, 12, 16, 12, 10, 18, 14, 12, 14, 12, 8, 8};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);

        int chapterNo = getIntent().getExtras().getInt("ChapterNumber");
        getSupportActionBar().setTitle(getResources().getStringArray(R.array.chapters)[chapterNo]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each page is its number and its image's name on the notes server.
        ArrayList<QuestoionClass> pages = new ArrayList<>();
        for (int page = 1; page <= PAGE_COUNTS[chapterNo]; page++) {
            pages.add(new QuestoionClass(page, "G:/PleskVhosts/notes.example/httpdocs/ChemistryNotes/Chapter" + (chapterNo + 1) + "/page" + page + ".jpg"));
        }
        if (savedInstanceState == null) {
            HomeActivity.pageNo = 0;
            getSupportFragmentManager().beginTransaction().add(R.id.frmChapters, new ChaptersFrag(this, pages, chapterNo)).commit();
        }
    }

    @Override
    public void onBackPressed() {
        HomeActivity.pageNo = 0;
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
