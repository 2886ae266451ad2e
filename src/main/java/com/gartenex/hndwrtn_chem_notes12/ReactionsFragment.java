/*
 * Shows one reaction entry, picked from the data list by the shared static index
 * HomeActivity.rxnNo, as a name, up to two texts and up to two images fetched from a server. The
 * Next and Back buttons change that index, start a new Reactions activity and finish the current
 * one, so each step rebuilds the screen. At the entry numbered 35, at index 0 and on entries whose
 * qNumber is a multiple of 4, a loaded interstitial ad is shown first. Its close listener then
 * finishes the move, using isBack to know which button opened it. If no ad is loaded, the buttons
 * move at once.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Built with a context and data list; the list also goes into the arguments, so that a copy the
 * system recreates through the no-argument constructor reads it from there.
 */
@SuppressLint("ValidFragment")
public class ReactionsFragment extends Fragment {
    View rootView;
    /**
     * Set only by the two-argument constructor, so null here after the system recreates the
     * fragment; onCreateView uses that null as its signal to restore state.
     */
    public @SuppressLint("ValidFragment")
    Context mContext;
    /**
     * Created and loaded again on every onCreateView; the buttons show it only when isLoaded() is
     * true.
     */
    private InterstitialAd mInterstitialAd;
    ArrayList<QuestoionClass> mData;
    /**
     * Direction flag for onAdClosed: 1 steps the index back, 0 steps it forward. Each button sets
     * it just before show(), so the listener knows which button opened the ad.
     */
    int isBack = 0;

    /**
     * Used by the system when it recreates the fragment; fields stay empty until onCreateView
     * reads them back from the activity and arguments.
     */
    public ReactionsFragment() {
    }

    @SuppressLint("ValidFragment")
    public ReactionsFragment(Context context, ArrayList<QuestoionClass> data) {
        this.mContext = context;
        this.mData = data;
        Bundle args = new Bundle();
        // The key "Reactions" must match the one read in onCreateView, or a recreated fragment
        // gets no data.
        args.putSerializable("Reactions", data);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both context and data are restored together, because the constructor that sets them was
        // skipped.
        if (mContext == null) {
            mContext = getActivity();
            mData = (ArrayList<QuestoionClass>) getArguments().getSerializable("Reactions");
        }
        rootView = inflater.inflate(R.layout.fragment_reactions, container, false);

        TextView txtRxnName = rootView.findViewById(R.id.txtRxnName);
        TextView txtRecTxtOne = rootView.findViewById(R.id.txtRecTxtOne);
        TextView txtRecTwo= rootView.findViewById(R.id.txtRecTwo);
        ImageView imgRecOne = rootView.findViewById(R.id.imgRecOne);
        ImageView imgRecTwo = rootView.findViewById(R.id.imgRecTwo);
        TextView txtBackRxn = rootView.findViewById(R.id.txtBackRxn);
        TextView txtNextRxn = rootView.findViewById(R.id.txtNextRxn);

        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest.Builder adRequestBuilder =new AdRequest.Builder();
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Entry 35 ends the sequence: the index is reset to 0 so the next visit starts at
                // the first entry, and the activity closes instead of opening another.
                if (mData.get(HomeActivity.rxnNo).qNumber == 35) {
                    HomeActivity.rxnNo = 0;
                    getActivity().finish();
                }
                else {
                    // Example: Next on an entry with qNumber 8 sets isBack to 0, so closing the ad
                    // moves rxnNo from 7 to 8 and opens a fresh Reactions screen.
                    if (isBack == 1){
                        HomeActivity.rxnNo = HomeActivity.rxnNo - 1;
                    }
                    else {
                        HomeActivity.rxnNo = HomeActivity.rxnNo + 1;
                    }

                    // Each step launches a new Reactions activity and finishes this one, so the
                    // display is rebuilt for the updated static index rather than changed in
                    // place.
                    Intent landIntent = new Intent(mContext, Reactions.class);
                    startActivity(landIntent);
                    getActivity().overridePendingTransition(R.xml.slide_from_right,R.xml.slide_to_left);
                    getActivity().finish();
                }
            }});
        mInterstitialAd.loadAd(adRequestBuilder.build());


        // Every field comes from the entry at HomeActivity.rxnNo, so that index must lie inside
        // mData or get() throws.
        txtRxnName.setText("" + mData.get(HomeActivity.rxnNo).question);
        // The entry numbered 1 is treated as the first, so it has no Back button.
        if (mData.get(HomeActivity.rxnNo).qNumber == 1) {
            txtBackRxn.setVisibility(View.GONE);
        }
        txtRecTxtOne.setText("" + mData.get(HomeActivity.rxnNo).optionOne);

        // An empty optionTwo means no second text, and the view keeps its layout visibility. The
        // fields must be non-null, since equals is called on them.
        if(!mData.get(HomeActivity.rxnNo).optionTwo.equals("")){
            txtRecTwo.setText("" + mData.get(HomeActivity.rxnNo).optionTwo);
            txtRecTwo.setVisibility(View.VISIBLE);
        }
        //set images to sub fragments

        if (!mData.get(HomeActivity.rxnNo).optionTree.equals("")) {
            // optionTree is added to the request as the imgUrl query value; Glide loads the bitmap
            // asynchronously and shows R.drawable.sample until it arrives.
            try {
                Uri uri = Uri.parse("http://www.notes-server.example/api/Image/getImageNotes?imgUrl=" + mData.get(HomeActivity.rxnNo).optionTree);
                Glide.with(mContext).load(uri).asBitmap().placeholder(R.drawable.sample).into(imgRecOne);
                imgRecOne.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!mData.get(HomeActivity.rxnNo).optionFour.equals("")) {
            // optionFour feeds the second image view the same way as optionTree feeds the first.
            try {
                Uri uri = Uri.parse("http://www.notes-server.example/api/Image/getImageNotes?imgUrl=" + mData.get(HomeActivity.rxnNo).optionFour);
                Glide.with(mContext).load(uri).asBitmap().placeholder(R.drawable.sample).into(imgRecTwo);
                imgRecTwo.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Three cases are checked in order: the final entry, every fourth entry (qNumber 4, 8, 12
        // …), then a plain step forward.
        txtNextRxn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (mData.get(HomeActivity.rxnNo).qNumber == 35) {
                    if (mInterstitialAd.isLoaded()){
                        isBack = 0;
                        mInterstitialAd.show();
                    }
                    else{
                        // Without an ad, the final entry is handled the same way as on ad close:
                        // reset the index and finish.
                        HomeActivity.rxnNo = 0;
                        getActivity().finish();
                    }
                }
                else if (mData.get(HomeActivity.rxnNo).qNumber % 4 == 0) {
                    // Example: qNumber 12 gives 12 % 4 == 0, so an ad is shown here if one has
                    // loaded.
                    if (mInterstitialAd.isLoaded()){
                        isBack = 0;
                        mInterstitialAd.show();
                    }
                    else{
                        HomeActivity.rxnNo = HomeActivity.rxnNo + 1;

                        Intent landIntent = new Intent(mContext, Reactions.class);
                        startActivity(landIntent);
                        getActivity().overridePendingTransition(R.xml.slide_from_right,R.xml.slide_to_left);
                        getActivity().finish();
                    }
                }
                else {
                    // On entries that are not ad points, the index moves forward with no ad check.
                    HomeActivity.rxnNo = HomeActivity.rxnNo + 1;

                    Intent landIntent = new Intent(mContext, Reactions.class);
                    startActivity(landIntent);
                    getActivity().overridePendingTransition(R.xml.slide_from_right,R.xml.slide_to_left);
                    getActivity().finish();
                }
            }
        });
        // Mirrors the Next handler, but its first case tests the index 0 rather than an entry
        // number.
        txtBackRxn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeActivity.rxnNo == 0) {
                    if (mInterstitialAd.isLoaded()){
                        isBack = 1;
                        mInterstitialAd.show();
                    }
                    else {
                        // At index 0 with no ad, Back leaves for HomeActivity instead of opening
                        // another Reactions screen.
                        HomeActivity.rxnNo = 0;
                        Intent landIntent = new Intent(mContext, HomeActivity.class);
                        startActivity(landIntent);
                        getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                        getActivity().finish();
                    }
                }
                else if (mData.get(HomeActivity.rxnNo).qNumber % 4 == 0) {
                    // Stepping back from an entry whose qNumber is a multiple of 4 is also an ad
                    // point.
                    if (mInterstitialAd.isLoaded()){
                        isBack = 1;
                        mInterstitialAd.show();
                    }
                    else {
                        HomeActivity.rxnNo = HomeActivity.rxnNo - 1;
                        Intent landIntent = new Intent(mContext, Reactions.class);
                        startActivity(landIntent);
                        getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                        getActivity().finish();
                    }
                }
                else {
                    // On entries that are not ad points, the index moves back by one with no ad
                    // check.
                    HomeActivity.rxnNo = HomeActivity.rxnNo - 1;
                    Intent landIntent = new Intent(mContext, Reactions.class);
                    startActivity(landIntent);
                    getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                    getActivity().finish();
                }
            }
        });

        return rootView;

    }
}
