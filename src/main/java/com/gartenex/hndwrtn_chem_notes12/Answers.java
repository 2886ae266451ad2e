package com.gartenex.hndwrtn_chem_notes12;

/**
 * One important question of a chapter with its answer.
 */
public class Answers {
    public int number = 0;
    public String question = null;
    public String answer = null;

    public Answers(int num, String questn, String answr) {
        number = num;
        question = questn;
        answer = answr;
    }
}
