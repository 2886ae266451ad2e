/*
 * Lists the chapters through CustomQuestnAdapter. A tap resets the shared test state, meaning this
 * class's static question index and Questions.userData, and then opens Questions with the tapped
 * position as "ChapterNumber".
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The chapters whose tests can be taken. Tapping one starts its test at the first question.
 */
public class QuestionChapters extends AppCompatActivity {
    /**
     * Index of the question shown in the running test.
     */
    public static int questnNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_chapters);
        getSupportActionBar().setTitle("Chapter Tests");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView lstQuestionChapters = findViewById(R.id.lstQuestionChapters);
        lstQuestionChapters.setAdapter(new CustomQuestnAdapter(this, getResources().getStringArray(R.array.chapters)));
        lstQuestionChapters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both resets happen before Questions starts. Without them a new test would open
                // at the last test's index and keep its answers.
                questnNum = 0;
                Questions.userData.clear();
                Intent landIntent = new Intent(QuestionChapters.this, Questions.class);
                // The position is 0-based and matches the chapter branches in Questions. For
                // example, tapping the third row sends 2.
                landIntent.putExtra("ChapterNumber", position);
                startActivity(landIntent);
                overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this list and returns to the screen below it.
            finish();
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
