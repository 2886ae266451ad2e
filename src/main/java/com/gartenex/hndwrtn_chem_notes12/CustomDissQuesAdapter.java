/*
 * Feeds a RecyclerView of questions with their answers, with prevAct picking between two row
 * styles. With "Discussion", the vote counts, vote buttons and poster name are shown, and a tap
 * opens QuestionDetail with the full set of extras. With "Worklist", those views are hidden and
 * QuestionDetail gets only the id, texts and image. Each ViewHolder forwards both plain and long
 * clicks to the ItemClickListener set during binding, flagging which kind it was.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomDissQuesAdapter extends RecyclerView.Adapter<CustomDissQuesAdapter.ViewHolder> {
    Context context;
    /**
     * Backing list read by position in onBindViewHolder and sized by getItemCount.
     */
    ArrayList<DissusionQuestionData> alName;
    Activity activity;
    CommonMethodsClass commonMethodsClass;
    /**
     * Compared with the exact strings "Discussion" and "Worklist"; any other value leaves the
     * views as inflated and sets no listener during that bind.
     */
    String prevAct;

    public CustomDissQuesAdapter(Context con, ArrayList<DissusionQuestionData> alName, String preAct) {
        this.context = con;
        this.alName = alName;
        // The context must be an Activity, since the cast fails otherwise; it starts
        // QuestionDetail and sets the transition.
        activity = (Activity) context;
        commonMethodsClass = new CommonMethodsClass();
        this.prevAct = preAct;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.lst_all_ques_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.txtReqQues.setText(alName.get(i).question);
        viewHolder.txtDisAns.setText(alName.get(i).answer);
        if (prevAct.equals("Discussion")) {
            // The vote counts are turned into text by appending an empty string.
            viewHolder.txtUpCount.setText(alName.get(i).upCount + "");
            viewHolder.txtDownCount.setText(alName.get(i).downCount + "");
            viewHolder.txtPosterName.setText(alName.get(i).userName);
            viewHolder.txtUpCount.setVisibility(View.VISIBLE);
            viewHolder.txtDownCount.setVisibility(View.VISIBLE);
            viewHolder.imgBtnUpVote.setVisibility(View.VISIBLE);
            viewHolder.imgBtnDownVote.setVisibility(View.VISIBLE);
            viewHolder.txtPstTag.setVisibility(View.VISIBLE);
            viewHolder.txtPosterName.setVisibility(View.VISIBLE);
            // The listener captures the bind position i and ignores pos, so it opens the item
            // bound at i; binding a reused holder again replaces the listener.
            viewHolder.setClickListener(new ItemClickListener() {
                @Override
                public void onClick(View v, int pos, boolean isLongClick) {
                    try {
                        // Discussion rows pass the poster name and both counts along with the
                        // question id, texts and image address, tagged "Discussion".
                        Intent mainIntent = new Intent(context, QuestionDetail.class);
                        mainIntent.putExtra("QuestionId", alName.get(i).qNumber);
                        mainIntent.putExtra("Question", alName.get(i).question);
                        mainIntent.putExtra("Answer", alName.get(i).answer);
                        mainIntent.putExtra("PosterName", alName.get(i).userName);
                        mainIntent.putExtra("UpCount", alName.get(i).upCount);
                        mainIntent.putExtra("DownCount", alName.get(i).downCount);
                        mainIntent.putExtra("queImg", alName.get(i).imgUrl);
                        mainIntent.putExtra("prevAct", "Discussion");
                        activity.startActivity(mainIntent);
                        activity.overridePendingTransition(R.xml.slide_from_left, R.xml.slide_to_right);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (prevAct.equals("Worklist")) {
            // Worklist rows hide all six vote and poster views, so the holder shows only the
            // question and answer.
            viewHolder.txtUpCount.setVisibility(View.GONE);
            viewHolder.txtDownCount.setVisibility(View.GONE);
            viewHolder.imgBtnUpVote.setVisibility(View.GONE);
            viewHolder.imgBtnDownVote.setVisibility(View.GONE);
            viewHolder.txtPstTag.setVisibility(View.GONE);
            viewHolder.txtPosterName.setVisibility(View.GONE);
            viewHolder.setClickListener(new ItemClickListener() {
                @Override
                public void onClick(View v, int pos, boolean isLongClick) {
                    try {
                        // Worklist rows send no poster name or counts, only the id, texts and
                        // image, tagged "Worklist".
                        Intent mainIntent = new Intent(context, QuestionDetail.class);
                        mainIntent.putExtra("QuestionId", alName.get(i).qNumber);
                        mainIntent.putExtra("Question", alName.get(i).question);
                        mainIntent.putExtra("Answer", alName.get(i).answer);
                        mainIntent.putExtra("queImg", alName.get(i).imgUrl);
                        mainIntent.putExtra("prevAct", "Worklist");
                        activity.startActivity(mainIntent);
                        activity.overridePendingTransition(R.xml.slide_from_left, R.xml.slide_to_right);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return alName.size();
    }

    /**
     * Caches the row's views once per inflation and sends the row's clicks to whichever
     * ItemClickListener was set last.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        public TextView txtReqQues, txtDisAns, txtPosterName;
        public ImageButton imgBtnUpVote, imgBtnDownVote;
        public TextView txtUpCount, txtDownCount, txtPstTag;
        private ItemClickListener clickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            txtReqQues = itemView.findViewById(R.id.txtReqQues);
            txtDisAns = itemView.findViewById(R.id.txtDisAns);
            txtPosterName = itemView.findViewById(R.id.txtPosterName);
            imgBtnUpVote = itemView.findViewById(R.id.imgBtnUpVote);
            imgBtnDownVote = itemView.findViewById(R.id.imgBtnDownVote);
            txtUpCount = itemView.findViewById(R.id.txtUpCount);
            txtDownCount = itemView.findViewById(R.id.txtDownCount);
            txtPstTag = itemView.findViewById(R.id.txtPstTag);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            // Reports a plain tap with isLongClick false and the holder's current position.
            clickListener.onClick(view, getPosition(), false);
        }

        @Override
        public boolean onLongClick(View view) {
            // Sends the same callback with isLongClick true, then returns true to consume the long
            // press so no plain click follows.
            clickListener.onClick(view, getPosition(), true);
            return true;
        }
    }

    /**
     * Callback for row taps: v is the row view, pos is the holder's position, and isLongClick
     * tells a long press from a tap.
     */
    public interface ItemClickListener {
        void onClick(View v, int pos, boolean isLongClick);
    }
}
