/*
 * Builds each row of the chapter list from a title array, numbering titles from 1 and showing an
 * important-questions button only on the first six rows. A tap on a title opens Chapter, and a tap
 * on the button opens ImportantQuestions. When HomeActivity's shared interstitial ad has loaded,
 * the target goes into HomeActivity's static chapterNo and navType fields instead, and the ad is
 * shown.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

/**
 * The adapter for custom list view on Home Activity.
 **/

class CustomAdapter extends ArrayAdapter<String> {
    Context context;
    String title[];
    Activity activity;

    CustomAdapter(Context c, String titl[]) {
        super(c, R.layout.list_item, titl);
        this.context = c;
        this.title = titl;
        // The context must be an Activity, since the cast fails otherwise and the click handlers
        // need it for the transition animation.
        activity = (Activity) context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView is not reused.
        View row = layoutInflater.inflate(R.layout.list_item, parent, false);

        TextView titlee = row.findViewById(R.id.label);
        Button btnImpQuestions = row.findViewById(R.id.btnImpQuestions);
        if (position < 6) {
            btnImpQuestions.setVisibility(View.VISIBLE);
        } else {
            btnImpQuestions.setVisibility(View.GONE);
        }
        titlee.setText((position + 1) + ". " + title[position]);

        titlee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeActivity.mInterstitialAd.isLoaded()) {
                    // Chapter taps pass the 0-based position: the row labelled "3." sends 2, with
                    // navType 1.
                    HomeActivity.chapterNo = position;
                    HomeActivity.navType = 1;
                    HomeActivity.mInterstitialAd.show();
                } else {
                    Intent landIntent = new Intent(context, Chapter.class);
                    landIntent.putExtra("ChapterNumber", position);
                    context.startActivity(landIntent);
                    activity.overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                }
            }
        });

        btnImpQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeActivity.mInterstitialAd.isLoaded()) {
                    // Important-question taps pass position + 1 instead: the row labelled "3."
                    // sends 3, with navType 2.
                    HomeActivity.chapterNo = position + 1;
                    HomeActivity.navType = 2;
                    HomeActivity.mInterstitialAd.show();
                } else {
                    Intent landIntent = new Intent(context, ImportantQuestions.class);
                    landIntent.putExtra("ChapterNumber", (position + 1));
                    context.startActivity(landIntent);
                    activity.overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                }
            }
        });
        return row;
    }
}
