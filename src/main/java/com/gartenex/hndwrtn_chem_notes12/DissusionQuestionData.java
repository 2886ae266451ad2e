/*
 * Holds one discussion question as Discussion parses it from the service: its id, question text,
 * answer, image URL, up and down vote counts and author name, all held in public fields that the
 * constructor sets.
 */
package com.gartenex.hndwrtn_chem_notes12;

public class DissusionQuestionData {
    public int qNumber=0;
    public String question=null;
    public String answer=null;
    public String imgUrl=null;
    public int upCount=0;
    public int downCount=0;
    public String userName=null;

    public DissusionQuestionData(int qNum, String questn, String anwer, String imgQueUrl, int upCnt, int downCnt,String uName){
        this.qNumber = qNum;
        this.question = questn;
        this.answer = anwer;
        this.imgUrl = imgQueUrl;
        this.upCount = upCnt;
        this.downCount = downCnt;
        this.userName = uName;
    }


}
