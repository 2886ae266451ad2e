/*
 * Shows one multiple-choice question from a chapter's list, picked by the shared static index
 * QuestionChapters.questnNum, and records the chosen option text into the shared list
 * Questions.userData before moving on. Submitting on question number 3, 6 or 10 first shows an
 * interstitial ad if one has loaded, and the ad's close callback then does the same
 * record-and-navigate step the button would have done. A normal advance increments the index and
 * starts the Questions activity again, while question number 10 packs the question list and the
 * answers into a launch of Result. The previous button steps the index back and drops the earlier
 * answer, or goes back to QuestionChapters when the index is zero.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * The lint suppression is needed because this fragment takes its data through a constructor with
 * arguments; they also go into the arguments bundle, so that a copy the system recreates through
 * the no-argument constructor reads them from there.
 */
@SuppressLint("ValidFragment")
public class QuestionFragment extends Fragment {
    /**
     * Kept as a field so the click and ad callbacks can look up the checked RadioButton by its id.
     */
    View rootView;
    /**
     * Holds the RadioGroup's checked id, which is -1 when no option is checked.
     */
    int selectedId = 0;
    /**
     * Stays null when the no-argument constructor is used, which is how onCreateView tells that it
     * must restore its state from the arguments bundle.
     */
    public Context mContext;
    ArrayList<QuestoionClass> mData;
    /**
     * Passed to each next activity under the "ChapterNumber" extra, so the chapter survives every
     * restart of Questions.
     */
    int chapNum;

    /**
     * A new ad object is built on each view creation, so whether it has loaded resets every time a
     * question is shown.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Used both in this fragment's arguments and in the extras sent to Result, so the keys must
     * match on both sides.
     */
    public static final String QUE_KEY = "com.gartenex.hndwrtn_chem_notes12.Ques";
    public static final String ANS_KEY = "com.gartenex.hndwrtn_chem_notes12.Ans";

    /**
     * Leaves every field at its default, so onCreateView reads the data back from the arguments.
     */
    public QuestionFragment(){
    }

    @SuppressLint("ValidFragment")
    public QuestionFragment(Context context, ArrayList<QuestoionClass> data, int chapTerNum){
        mContext =context;

        mData = data;
        chapNum = chapTerNum;
        Bundle args = new Bundle();
        // This works because both ArrayList and QuestoionClass are Serializable.
        args.putSerializable(QUE_KEY, data);
        args.putInt("ChapterNumber", chapTerNum);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When the fragment was rebuilt through the no-argument constructor, the activity becomes
        // the context and the list and chapter come back from the arguments.
        if (mContext == null) {
            mContext = getActivity();
            mData = (ArrayList<QuestoionClass>) getArguments().getSerializable(QUE_KEY);
            chapNum = getArguments().getInt("ChapterNumber");
        }
        rootView = inflater.inflate(R.layout.fragment_question, container, false);
        final TextView txtQuestnNum = rootView.findViewById(R.id.txtQuestnNum);
        final TextView txtQuestnAsk = rootView.findViewById(R.id.txtQuestnAsk);
        final RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
        final RadioButton rdoOptionOne = rootView.findViewById(R.id.rdoOptionOne);
        final RadioButton rdoOptionTwo = rootView.findViewById(R.id.rdoOptionTwo);
        final RadioButton rdoOptionThree = rootView.findViewById(R.id.rdoOptionThree);
        final RadioButton rdoOptionFour = rootView.findViewById(R.id.rdoOptionFour);
        Button btnAnswerSubmit = rootView.findViewById(R.id.btnAnswerSubmit);
        Button btnPrev = rootView.findViewById(R.id.btnPrev);

        //ADMOB
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Loading starts asynchronously, so isLoaded() stays false until it finishes, and a quick
        // submit takes the path with no ad.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();


        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }

            // The ad is shown only from the submit handler after an option was checked, so the
            // checked id read here refers to a real button.
            @Override
            public void onAdClosed() {
                selectedId = radioGroup.getCheckedRadioButtonId();
                // Question number 10 counts as the last one: the answers are stored and both lists
                // go to Result instead of advancing the index.
                if (mData.get(QuestionChapters.questnNum).qNumber == 10) {
                    RadioButton rdoSelected = rootView.findViewById(selectedId);
                    String selectedAnswer = (String) rdoSelected.getText();
                    Questions.userData.add(new QuestoionClass(mData.get(QuestionChapters.questnNum).qNumber, selectedAnswer));
                    final Intent landIntent = new Intent(mContext, Result.class);
                    landIntent.putExtra("ChapterNumber", chapNum);
                    //for packaging source and ans
                    Bundle sBundle = new Bundle();
                    sBundle.putSerializable(QUE_KEY, mData);
                    sBundle.putSerializable(ANS_KEY, Questions.userData);
                    landIntent.putExtras(sBundle);
                    startActivity(landIntent);
                    // Called right after startActivity so that the slide animation replaces the
                    // default transition.
                    getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                }else{
                    RadioButton rdoSelected = rootView.findViewById(selectedId);
                    String selectedAnswer = (String) rdoSelected.getText();
                    Questions.userData.add(new QuestoionClass(mData.get(QuestionChapters.questnNum).qNumber, selectedAnswer));
                    // Must happen before Questions restarts, because the next fragment reads this
                    // shared index to choose its question.
                    QuestionChapters.questnNum++;
                    final Intent landIntent = new Intent(mContext, Questions.class);
                    landIntent.putExtra("ChapterNumber", chapNum);
                    startActivity(landIntent);
                    getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                }
            }
        });

        mInterstitialAd.loadAd(adRequestBuilder.build());


        // The empty-string concatenation makes the int a String, so setText treats it as text and
        // not as a resource id; for example qNumber 4 shows "4".
        txtQuestnNum.setText("" + mData.get(QuestionChapters.questnNum).qNumber);
        txtQuestnAsk.setText("" + mData.get(QuestionChapters.questnNum).question);
        rdoOptionOne.setText("" + mData.get(QuestionChapters.questnNum).optionOne);
        rdoOptionTwo.setText("" + mData.get(QuestionChapters.questnNum).optionTwo);
        rdoOptionThree.setText("" + mData.get(QuestionChapters.questnNum).optionTree);
        rdoOptionFour.setText("" + mData.get(QuestionChapters.questnNum).optionFour);

        btnAnswerSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = radioGroup.getCheckedRadioButtonId();
                // Nothing is recorded and no navigation happens until the user checks an option.
                if (selectedId == -1) {
                    Snackbar snackbar = Snackbar
                            .make(rootView, "Please choose one option to proceed !", Snackbar.LENGTH_LONG);

                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorSnackBar));
                    snackbar.show();
                } else {
                    // With an ad ready, recording and navigation are deferred to onAdClosed;
                    // otherwise the answer is stored and Result starts at once.
                    if (mData.get(QuestionChapters.questnNum).qNumber == 10) {
                        if(mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();
                        }else{
                            RadioButton rdoSelected = rootView.findViewById(selectedId);
                            String selectedAnswer = (String) rdoSelected.getText();
                            Questions.userData.add(new QuestoionClass(mData.get(QuestionChapters.questnNum).qNumber, selectedAnswer));
                            final Intent landIntent = new Intent(mContext, Result.class);
                            landIntent.putExtra("ChapterNumber", chapNum);
                            //for packaging source and ans
                            Bundle sBundle = new Bundle();
                            sBundle.putSerializable(QUE_KEY, mData);
                            sBundle.putSerializable(ANS_KEY, Questions.userData);
                            landIntent.putExtras(sBundle);
                            startActivity(landIntent);
                            getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                        }

                    }else if(mData.get(QuestionChapters.questnNum).qNumber == 3 || mData.get(QuestionChapters.questnNum).qNumber == 6){
                        if(mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();
                        }else {
                            RadioButton rdoSelected = rootView.findViewById(selectedId);
                            String selectedAnswer = (String) rdoSelected.getText();
                            Questions.userData.add(new QuestoionClass(mData.get(QuestionChapters.questnNum).qNumber, selectedAnswer));
                            QuestionChapters.questnNum++;
                            final Intent landIntent = new Intent(mContext, Questions.class);
                            landIntent.putExtra("ChapterNumber", chapNum);
                            startActivity(landIntent);
                            getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                        }
                    }
                    else {
                        RadioButton rdoSelected = rootView.findViewById(selectedId);
                        String selectedAnswer = (String) rdoSelected.getText();
                        Questions.userData.add(new QuestoionClass(mData.get(QuestionChapters.questnNum).qNumber, selectedAnswer));
                        QuestionChapters.questnNum++;
                        final Intent landIntent = new Intent(mContext, Questions.class);
                        landIntent.putExtra("ChapterNumber", chapNum);
                        startActivity(landIntent);
                        getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                    }
                }
            }
        });

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At index zero there is no earlier question, so the user returns to the chapter
                // list and no stored answer is touched.
                if (QuestionChapters.questnNum == 0) {
                    final Intent mainIntent = new Intent(mContext, QuestionChapters.class);
                    startActivity(mainIntent);
                    getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                } else {
                    // Drops the stored answer whose question number is one below the current one,
                    // so the earlier question can be answered again.
                    for(int i=0;i<Questions.userData.size();i++){
                        // For example, if the current qNumber is 5, the entry with qNumber 4 is
                        // removed.
                        if((Questions.userData.get(i).qNumber+1)==mData.get(QuestionChapters.questnNum).qNumber){
                            Questions.userData.remove(i);
                        }
                    }
                    // The index is decremented only after the removal, because the match above
                    // compares against the current question's number.
                    QuestionChapters.questnNum--;
                    final Intent landIntent = new Intent(mContext, Questions.class);
                    landIntent.putExtra("ChapterNumber", chapNum);
                    startActivity(landIntent);
                    getActivity().overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
                }
            }
        });
        return rootView;
    }


}
