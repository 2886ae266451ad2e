/*
 * Lists answered multiple-choice questions for review, each row showing the number, the question
 * text and four options. queData and ansData are read in parallel by position: the question comes
 * from queData and the user's choice from ansData's userAnswer. A right answer turns the chosen
 * option green. A wrong one turns the chosen option red and the correct option green.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class CustomDetailListAdapter extends ArrayAdapter<QuestoionClass> {
    Context context;
    ArrayList<QuestoionClass> queData;
    ArrayList<QuestoionClass> ansData;

    CustomDetailListAdapter(Context c, ArrayList<QuestoionClass> qData, ArrayList<QuestoionClass> aData) {
        // The base ArrayAdapter gets no list, so getCount and getView work from queData directly.
        super(c, R.layout.lst_detail_result_item);
        this.context = c;
        this.queData = qData;
        this.ansData = aData;
    }

    @Override
    public int getViewTypeCount() {
        // Together with getItemViewType returning the position, every row is its own view type.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public int getCount() {

        // Never below 1: an empty queData still reports one row.
        return queData.size() <= 0 ? 1 : queData.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated each time instead of reusing convertView, so no colour from an
        // earlier row carries over.
        View row = layoutInflater.inflate(R.layout.lst_detail_result_item, parent, false);

        TextView qNum = row.findViewById(R.id.txtQuenNum);
        TextView txtQstnAsk = row.findViewById(R.id.txtQstnAsk);
        TextView optnOne = row.findViewById(R.id.optnOne);
        TextView optnTwo = row.findViewById(R.id.optnTwo);
        TextView optnThree = row.findViewById(R.id.optnThree);
        TextView optionFour = row.findViewById(R.id.optionFour);

        // String concatenation turns a null field into the text "null" instead of throwing.
        qNum.setText("" + queData.get(position).qNumber);
        txtQstnAsk.setText("" + queData.get(position).question);
        optnOne.setText("" + queData.get(position).optionOne);
        optnTwo.setText("" + queData.get(position).optionTwo);
        optnThree.setText("" + queData.get(position).optionTree);
        optionFour.setText("" + queData.get(position).optionFour);

        // ansData needs an entry at every position of queData, and correctAnswer and each option
        // must be non-null because equals is called on them; matching is exact text equality.
        if ((queData.get(position).correctAnswer).equals(ansData.get(position).userAnswer)) {
            if ((queData.get(position).optionOne).equals(ansData.get(position).userAnswer)) {
                optnOne.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                optnOne.setTextColor(context.getResources().getColor(R.color.colorBackground));
            }

            if ((queData.get(position).optionTwo).equals(ansData.get(position).userAnswer)) {
                optnTwo.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                optnTwo.setTextColor(context.getResources().getColor(R.color.colorBackground));
            }

            if ((queData.get(position).optionTree).equals(ansData.get(position).userAnswer)) {
                optnThree.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                optnThree.setTextColor(context.getResources().getColor(R.color.colorBackground));
            }

            if ((queData.get(position).optionFour).equals(ansData.get(position).userAnswer)) {
                optionFour.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                optionFour.setTextColor(context.getResources().getColor(R.color.colorBackground));
            }

        } else {
            // Example: with the correct answer in optionTwo and the user's answer in optionTree,
            // this pass paints optnThree red, then the checks below paint optnTwo green.
            if ((queData.get(position).optionOne).equals(ansData.get(position).userAnswer)) {
                optnOne.setTextColor(context.getResources().getColor(R.color.colorBackground));
                optnOne.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
            }

            if ((queData.get(position).optionTwo).equals(ansData.get(position).userAnswer)) {
                optnTwo.setTextColor(context.getResources().getColor(R.color.colorBackground));
                optnTwo.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
            }

            if ((queData.get(position).optionTree).equals(ansData.get(position).userAnswer)) {
                optnThree.setTextColor(context.getResources().getColor(R.color.colorBackground));
                optnThree.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
            }

            if ((queData.get(position).optionFour).equals(ansData.get(position).userAnswer)) {
                optionFour.setTextColor(context.getResources().getColor(R.color.colorBackground));
                optionFour.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
            }

            if ((queData.get(position).optionOne).equals(queData.get(position).correctAnswer)) {
                optnOne.setTextColor(context.getResources().getColor(R.color.colorBackground));
                optnOne.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
            }
            if ((queData.get(position).optionTwo).equals(queData.get(position).correctAnswer)) {
                optnTwo.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                optnTwo.setTextColor(context.getResources().getColor(R.color.colorBackground));
            }

            if ((queData.get(position).optionTree).equals(queData.get(position).correctAnswer)) {
                optnThree.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                optnThree.setTextColor(context.getResources().getColor(R.color.colorBackground));
            }
            if ((queData.get(position).optionFour).equals(queData.get(position).correctAnswer)) {
                optionFour.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                optionFour.setTextColor(context.getResources().getColor(R.color.colorBackground));
            }
        }

        return row;
    }
}
