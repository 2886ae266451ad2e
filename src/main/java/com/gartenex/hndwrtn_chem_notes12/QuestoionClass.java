/*
 * Holds either one quiz item (a numbered question with four options and its correct answer) or one
 * recorded reply that pairs a question number with the chosen option text; it is Serializable so
 * lists of it can go through bundles and intent extras.
 */
package com.gartenex.hndwrtn_chem_notes12;

import java.io.Serializable;

public class QuestoionClass implements Serializable {
    public int qNumber = 0;
    public String question = null;
    public String optionOne = null;
    public String optionTwo = null;
    public String optionTree = null;
    public String optionFour = null;
    public String correctAnswer = null;

    public String userAnswer = null;

    /**
     * The reply form leaves the question, option and correct-answer fields null.
     */
    public QuestoionClass(int qNum, String usrAnswer) {
        qNumber = qNum;
        userAnswer = usrAnswer;
    }

    public QuestoionClass(int qNum, String questn, String optnOne, String optnTwo, String optnTree, String optnFour, String corctAnswer)
    {
        qNumber = qNum;
        question = questn;
        optionOne = optnOne;
        optionTwo = optnTwo;
        optionTree = optnTree;
        optionFour = optnFour;
        correctAnswer = corctAnswer;
    }


}
