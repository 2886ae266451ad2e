/*
 * Shows a list of Answers as question rows, each with a button that shows or hides its answer
 * text. A fresh row is inflated on every getView call, so an opened answer falls back to the
 * layout's own visibility whenever its row is rebuilt, for example after scrolling away and back.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

class CustomQuestnAnswrAdapter extends ArrayAdapter<Answers> {
    Context context;
    ArrayList<Answers> answers;
    CustomQuestnAnswrAdapter(Context c, ArrayList<Answers> ans){
        super(c,R.layout.lst_imp_ques_item,ans);
        this.context = c;
        this.answers = ans;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row= layoutInflater.inflate(R.layout.lst_imp_ques_item,parent,false);
        // The question gets a 1-based "Q-" number, so position 4 reads "Q-5. " followed by the
        // question text; the answer text is set now and only its visibility changes later.
        TextView titlee = row.findViewById(R.id.txtQuesn);
        final TextView txtAnswr = row.findViewById(R.id.txtAnswr);
        Button btnVwAns = row.findViewById(R.id.btnVwAns);
        titlee.setText("Q-"+(position+1)+". "+answers.get(position).question);
        txtAnswr.setText("Ans. "+answers.get(position).answer);

        btnVwAns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GONE counts as hidden here, so VISIBLE or INVISIBLE both switch to GONE on
                // the next tap, and each tap flips between the two states.
                if(txtAnswr.getVisibility() == View.GONE){
                    txtAnswr.setVisibility(View.VISIBLE);
                }else {
                    txtAnswr.setVisibility(View.GONE);
                }
            }
        });
        return row;
    }
}
