/*
 * Shows a String array as a numbered list, building every row from the list_item layout with its
 * btnImpQuestions view hidden; the array given to the constructor backs the adapter and supplies
 * each label.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CustomQuestnAdapter extends ArrayAdapter<String> {
    Context context;
    String[] title;
    CustomQuestnAdapter(Context c, String[] titlee){
        super(c,R.layout.list_item,titlee);
        this.context = c;
        this.title = titlee;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row= layoutInflater.inflate(R.layout.list_item,parent,false);
        TextView titlee = row.findViewById(R.id.label);
        TextView btnImpQuestions = row.findViewById(R.id.btnImpQuestions);
        // list_item also holds a btnImpQuestions view, which is set GONE so it takes no space in
        // this list.
        btnImpQuestions.setVisibility(View.GONE);
        // position+1 is added as numbers before the string is joined, so position 0 with "Alkanes"
        // reads "1. Alkanes"; position must stay below title.length.
        titlee.setText(position+1+". "+title[position]);
        return row;
    }
}
