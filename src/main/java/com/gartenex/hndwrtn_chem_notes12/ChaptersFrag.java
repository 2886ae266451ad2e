/*
 * Shows one page of a chapter as a zoomable image and moves between pages with Next and Back, each
 * move adding a fresh ChaptersFrag on top and recording it on the back stack. The current page
 * index lives in the static HomeActivity.pageNo, which every instance reads in onCreateView and
 * the click handlers change before building the next fragment. Each instance starts loading its
 * own interstitial ad. On pages whose qNumber is a multiple of 4, and at the two ends, a tap shows
 * that ad if it has loaded and leaves the move to onAdClosed, steered by isBack. With no
 * connection the image load is skipped and a snackbar appears.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jsibbold.zoomage.ZoomageView;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ChaptersFrag extends Fragment {
    /**
     * Null when the system rebuilt the fragment through the empty constructor; onCreateView uses
     * that to restore its data from the arguments.
     */
    public Context mContext;
    View rootView;
    ArrayList<QuestoionClass> mData = new ArrayList<>();
    private InterstitialAd mInterstitialAd;
    /**
     * Direction of the tap that opened the ad: 0 for Next, 1 for Back, read by onAdClosed.
     */
    int isBack = 0;
    boolean checkWifi = false;
    boolean checkNetwork = false;
    /**
     * Not used for paging here, only handed on to each new fragment so it stays in that fragment's
     * arguments.
     */
    int chapNo;

    /**
     * Used by the system when it recreates the fragment; the fields are then filled from the
     * arguments in onCreateView.
     */
    public ChaptersFrag() {
    }

    /**
     * Takes its data through the constructor and puts it in the arguments too, so that a copy the
     * system recreates from saved state reads mData and chapNo from there.
     */
    @SuppressLint("ValidFragment")
    public ChaptersFrag(Context context, ArrayList<QuestoionClass> data, int chNo) {
        mContext = context;
        mData = data;
        chapNo = chNo;
        Bundle args = new Bundle();
        args.putSerializable("Pages", data);
        args.putInt("ChapterNumber", chNo);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After a recreation mContext is null, so the page list and chapter number are read back
        // from the "Pages" and "ChapterNumber" arguments written by the three-argument
        // constructor.
        if (mContext == null) {
            mContext = getActivity();
            mData = (ArrayList<QuestoionClass>) getArguments().getSerializable("Pages");
            chapNo = getArguments().getInt("ChapterNumber");
        }
        rootView = inflater.inflate(R.layout.fragment_chapters, container, false);

        TextView txtBackRxn = rootView.findViewById(R.id.txtBackRxnChap);
        TextView txtNextRxn = rootView.findViewById(R.id.txtNextRxnChap);

        ZoomageView chapImage = rootView.findViewById(R.id.imgChapters);

        // Both checks run once per page; the image loads if either wifi or any active network is
        // connected.
        checkWifi = isWifiAvailable();
        checkNetwork = isNetworkAvailable();

        // A new ad is built and loaded for every page, so whether a tap shows one depends on
        // whether this page's load finished before the tap.
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }


            @Override
            public void onAdClosed() {
                // The ad is closed after a Next or Back tap, so this finishes the move that tap
                // deferred. Next on the last page (qNumber equal to the list size) goes home and
                // resets pageNo to 0.
                if (isBack == 0 && (mData.get(HomeActivity.pageNo).qNumber) == mData.size()) {
                    HomeActivity.pageNo = 0;
                    Intent landIntent = new Intent(mContext, HomeActivity.class);
                    startActivity(landIntent);
                    getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                } else {
                    // Outside the last-page case, the index moves by one in the tapped direction
                    // and a new page fragment is added, the same as the ad-free branches of the
                    // click handlers.
                    if (isBack == 1) {
                        HomeActivity.pageNo = HomeActivity.pageNo - 1;
                    } else {
                        HomeActivity.pageNo = HomeActivity.pageNo + 1;
                    }
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.frmChapters, new ChaptersFrag(mContext, mData, chapNo))
                            .addToBackStack(null).commitAllowingStateLoss();
                }
            }
        });
        mInterstitialAd.loadAd(adRequestBuilder.build());

        // Without any connection no image request is made and only the snackbar appears.
        if (!checkWifi && !checkNetwork) {
            Snackbar snackbar = Snackbar
                    .make(container, "No Internet Connection", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorSnackBar));
            snackbar.show();
        } else {

            try {
                // The image is requested with a query built from the current page's userAnswer
                // field; Glide shows the sample drawable until the bitmap arrives, and any
                // exception here is only printed.
                Uri uri = Uri.parse("http://www.notes-server.example/api/Image/getImageNotes?imgUrl=" + mData.get(HomeActivity.pageNo).userAnswer.toString());
                Glide.with(mContext)
                        .load(uri)
                        .asBitmap().placeholder(R.drawable.sample)
                        .into(chapImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The first page (qNumber 1) has nowhere to go back to, so Back is removed from the
        // layout.
        if (mData.get(HomeActivity.pageNo).qNumber == 1) {
            txtBackRxn.setVisibility(View.GONE);
        }


        txtNextRxn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last-page check: in a 12-entry list the page with qNumber 12 ends the chapter
                // and returns to HomeActivity with pageNo reset to 0.
                if ((mData.get(HomeActivity.pageNo).qNumber) == mData.size()) {
                    if (mInterstitialAd.isLoaded()) {
                        isBack = 0;
                        mInterstitialAd.show();
                    } else {
                        HomeActivity.pageNo = 0;
                        Intent landIntent = new Intent(mContext, HomeActivity.class);
                        startActivity(landIntent);
                        getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                    }
                } else if ((mData.get(HomeActivity.pageNo).qNumber % 4) == 0) {
                    // Reached for qNumber 4, 8 and so on when it is not the last page: a loaded ad
                    // is shown and onAdClosed advances; otherwise the page advances at once.
                    if (mInterstitialAd.isLoaded()) {
                        isBack = 0;
                        mInterstitialAd.show();
                    } else {
                        HomeActivity.pageNo++;
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.frmChapters, new ChaptersFrag(mContext, mData, chapNo))
                                .addToBackStack(null).commitAllowingStateLoss();
                    }
                } else {
                    // pageNo is raised before the new fragment is built because its onCreateView
                    // reads the static index.
                    HomeActivity.pageNo++;
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.frmChapters, new ChaptersFrag(mContext, mData, chapNo))
                            .addToBackStack(null).commitAllowingStateLoss();
                }

            }
        });

        txtBackRxn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from index 0 leaves the chapter for HomeActivity, going through the ad
                // first when it has loaded.
                if (HomeActivity.pageNo == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        isBack = 1;
                        mInterstitialAd.show();
                    } else {
                        HomeActivity.pageNo = 0;
                        Intent landIntent = new Intent(mContext, HomeActivity.class);
                        startActivity(landIntent);
                        getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                    }

                } else if ((mData.get(HomeActivity.pageNo).qNumber % 4) == 0) {
                    // Back also passes through the ad when leaving a page whose qNumber is a
                    // multiple of 4, for example going from qNumber 8 to 7.
                    if (mInterstitialAd.isLoaded()) {
                        isBack = 1;
                        mInterstitialAd.show();
                    } else {
                        HomeActivity.pageNo--;
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.frmChapters, new ChaptersFrag(mContext, mData, chapNo))
                                .addToBackStack(null).commitAllowingStateLoss();
                    }


                } else {
                    HomeActivity.pageNo--;
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.frmChapters, new ChaptersFrag(mContext, mData, chapNo))
                            .addToBackStack(null).commitAllowingStateLoss();
                }
            }
        });


        return rootView;
    }

    /**
     * True only when there is an active default network that reports itself connected;
     * getActiveNetworkInfo returns null when there is none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Looks only at the wifi network type, which isNetworkAvailable does not limit itself to.
     */
    private boolean isWifiAvailable() {
        ConnectivityManager connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi != null && mWifi.isConnected();
    }
}
