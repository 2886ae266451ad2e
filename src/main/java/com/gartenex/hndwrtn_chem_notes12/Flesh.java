/*
 * Splash screen that plays a GIF and, after a fixed delay, opens HomeActivity and closes itself.
 * It also holds the public constants that other screens use as the SharedPreferences file name and
 * keys for the user session, as Discussion does when it reads the stored CRN.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Flesh extends AppCompatActivity {
    /**
     * The delay is in milliseconds, so the splash stays on screen for 2 seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 2000;
    /**
     * EndUserSession is the SharedPreferences file name; EndUserCRN and EndUserName are keys
     * inside it, and Discussion reads EndUserCRN with "" as the default.
     */
    public static final String EndUserSession="UserDetails";
    public static final String EndUserCRN="EnduserCRN";
    public static final String EndUserName="EnduserName";
    public static ArrayList<Integer> voted = new ArrayList<>();
    public static final String queNum="queNum";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flesh);


        ImageView imageView = findViewById(R.id.imgGif);

        // asGif makes Glide decode the raw resource as an animated GIF instead of a still image.
        Glide.with(this).load(R.raw.chm).asGif().into(imageView);

        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                /* Open the home screen once the splash delay has passed. */
                Intent mainIntent = new Intent(getBaseContext(), HomeActivity.class);
                // The "preAct" extra tells HomeActivity that it was opened from the splash screen.
                mainIntent.putExtra("preAct","StartFlesh");
                Flesh.this.startActivity(mainIntent);
                overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                // The splash finishes after it starts the home screen, so pressing back from the
                // home screen does not come back to it.
                Flesh.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install is called before any other code in this activity runs, so classes in
        // secondary dex files can be loaded.
        MultiDex.install(this);
    }
}
