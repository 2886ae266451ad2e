/*
 * Drives the chapter test flow and checks the result screen it ends in. The first test goes from
 * home through the chapter list into the question screens, answering each question right or wrong
 * with its radio buttons, and then reads the result screen's counts, rating and colours. Each
 * submit starts a new screen, Questions or Result, which App.next builds. The helpers find the
 * current question through the shared static index QuestionChapters.questnNum, and the recorded
 * answers sit in the static list Questions.userData. The second test builds Result straight from
 * an intent holding made-up questions and answers, to check how the rating follows the number
 * right.
 */
package com.gartenex.hndwrtn_chem_notes12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChapterTestTest {

    /** Chooses the right option of the question shown, or a wrong one, and submits it. */
    private <T extends Activity> T answer(Questions screen, boolean right) throws Exception {
        // App.topFragment idles the main looper first, so a fragment added by the last submit is
        // already in place.
        View question = App.topFragment(screen);
        // The correct answer comes from the question data, not from the screen, so the loop below
        // can compare option texts with it.
        String correct = currentQuestion(screen).correctAnswer;
        RadioGroup options = (RadioGroup) question.findViewById(R.id.radioGroup);
        for (int i = 0; i < options.getChildCount(); i++) {
            RadioButton option = (RadioButton) options.getChildAt(i);
            // Checks the first option whose "is correct" test equals right. With right true that
            // is the correct option, with false the first wrong one. If nothing matches, nothing
            // is checked, and submit shows the choose-an-option message instead of moving on.
            if (option.getText().toString().equals(correct) == right) {
                options.check(option.getId());
                break;
            }
        }
        // Submitting starts the next screen. App.next's generic return lets the caller take it as
        // Questions or as Result.
        question.findViewById(R.id.btnAnswerSubmit).performClick();
        return App.next(screen);
    }

    /**
     * Reads the question at the shared index QuestionChapters.questnNum from the first
     * QuestionFragment. It returns null if the screen has none, and answer would then fail on
     * correctAnswer.
     */
    private QuestoionClass currentQuestion(Questions screen) {
        for (Object fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuestionFragment) {
                return ((QuestionFragment) fragment).mData.get(QuestionChapters.questnNum);
            }
        }
        return null;
    }

    /** The background colour of the option in a detailed result row that reads the given text. */
    private int background(View row, String option) {
        // Looks through the four option views of a detailed row. The first whose text equals
        // option gives its background colour, which must be a ColorDrawable or the cast throws.
        for (int id : new int[] {R.id.optnOne, R.id.optnTwo, R.id.optnThree, R.id.optionFour}) {
            TextView view = (TextView) row.findViewById(id);
            if (view.getText().toString().equals(option)) return ((ColorDrawable) view.getBackground()).getColor();
        }
        throw new AssertionError("no option " + option);
    }

    @Test
    public void tenQuestionsWithAPreviousThenTheResult() throws Exception {
        HomeActivity home = App.launch();
        App.click(home, R.id.btnTests);
        QuestionChapters chapters = App.next(home);
        ListView list = (ListView) chapters.findViewById(R.id.lstQuestionChapters);
        list.performItemClick(App.row(list, 0), 0, 0);
        Questions screen = App.next(chapters);

        // Submitting with no option checked must show a message and record nothing.
        App.topFragment(screen).findViewById(R.id.btnAnswerSubmit).performClick();
        final View window = screen.getWindow().getDecorView();
        // waitUntil keeps the looper running until the message is shown somewhere in the window.
        App.waitUntil(() -> App.findText(window, "Please choose one option to proceed !") != null);
        assertTrue(Questions.userData.isEmpty());

        // Question 1 wrong, then Previous from question 2, and question 1 again, right.
        screen = answer(screen, false);
        assertEquals("2", ((TextView) App.topFragment(screen).findViewById(R.id.txtQuestnNum)).getText().toString());
        App.topFragment(screen).findViewById(R.id.btnPrev).performClick();
        screen = App.next(screen);
        // Previous goes back to index 0 and drops the answer recorded for question 1, so userData
        // is empty again.
        assertEquals(0, QuestionChapters.questnNum);
        assertTrue(Questions.userData.isEmpty());
        // Turning the device keeps one question screen, the same question.
        Questions turned = Robolectric.buildActivity(Questions.class, screen.getIntent()).setup().recreate().get();
        assertEquals(1, App.count(turned, QuestionFragment.class));
        assertEquals("1", ((TextView) App.topFragment(turned).findViewById(R.id.txtQuestnNum)).getText().toString());
        // The loop answers questions 1 to 9, all right except numbers 4 and 7. Question 10 is
        // answered right below, which gives 8 right and 2 wrong, as asserted next.
        for (int number = 1; number < 10; number++) {
            screen = answer(screen, number != 4 && number != 7);
        }
        Result result = answer(screen, true);

        // Chapter position 0 is "Solid State", and 8 right out of 10 rates "Good".
        assertEquals("Solid State", ((TextView) result.findViewById(R.id.txtChapname)).getText().toString());
        assertEquals("8", ((TextView) result.findViewById(R.id.txtCurrQue)).getText().toString());
        assertEquals("2", ((TextView) result.findViewById(R.id.txtWrngQue)).getText().toString());
        assertEquals("Good", ((TextView) result.findViewById(R.id.txtResult)).getText().toString());

        App.click(result, R.id.btnDetailResult);
        assertEquals(View.VISIBLE, result.findViewById(R.id.conLayDetailed).getVisibility());
        // Question 4 was answered wrong: its chosen option is red, its correct one green.
        View row = App.row((ListView) result.findViewById(R.id.lstDetaledAnswrs), 3);
        QuestoionClass question4 = ((ArrayList<QuestoionClass>) result.getIntent().getSerializableExtra(QuestionFragment.QUE_KEY)).get(3);
        assertEquals(ContextCompat.getColor(result, R.color.colorRed), background(row, Questions.userData.get(3).userAnswer));
        assertEquals(ContextCompat.getColor(result, R.color.colorGreen), background(row, question4.correctAnswer));
    }

    /** A result screen for ten questions of which the first ones are answered right. */
    private Result resultWithCorrect(int correct) {
        // Every question has options a to d, with "a" correct. The first correct answers are "a"
        // and the rest "b", so correct sets the score exactly.
        ArrayList<QuestoionClass> questions = new ArrayList<>(), answers = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            questions.add(new QuestoionClass(i, "Question " + i, "a", "b", "c", "d", "a"));
            answers.add(new QuestoionClass(i, i <= correct ? "a" : "b"));
        }
        // ChapterNumber 10 is shown as "Polymers", which home lists eleventh, so the number counts
        // from zero.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class).putExtra("ChapterNumber", 10)
                .putExtra(QuestionFragment.QUE_KEY, questions).putExtra(QuestionFragment.ANS_KEY, answers);
        return Robolectric.buildActivity(Result.class, intent).setup().get();
    }

    @Test
    public void resultRatesNineRightGreatAndFivePoor() {
        Result great = resultWithCorrect(9);
        assertEquals("Polymers", ((TextView) great.findViewById(R.id.txtChapname)).getText().toString());
        assertEquals("Great", ((TextView) great.findViewById(R.id.txtResult)).getText().toString());
        Result poor = resultWithCorrect(5);
        TextView rating = (TextView) poor.findViewById(R.id.txtResult);
        assertEquals("Poor", rating.getText().toString());
        assertEquals(ContextCompat.getColor(poor, R.color.colorRed), rating.getCurrentTextColor());
        assertEquals("5", ((TextView) poor.findViewById(R.id.txtWrngQue)).getText().toString());
    }
}
