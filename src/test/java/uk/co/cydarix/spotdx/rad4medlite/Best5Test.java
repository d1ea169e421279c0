/*
 * Tests Best5 through its radio buttons and submit button, checking its toasts, the screens it
 * starts, and the Attempted, Completed, Score, FScore and Fifth keys it writes to the
 * "QuestionData" preferences, each suffixed with the case number. The helpers question and submit
 * are reused by the Answer and statistics tests to reach Answer and to store results.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The question screen (Best5): its scoring in the "QuestionData" preferences and its ways out.
 */
@RunWith(RobolectricTestRunner.class)
public class Best5Test {

	/**
	 * Choice n maps to CHOICES[n - 1].
	 */
	static final int[] CHOICES = {R.id.RadioButton01, R.id.RadioButton02, R.id.RadioButton03,
			R.id.RadioButton04, R.id.RadioButton05};
	/** The case numbers in index order, and each case's right choice. */
	static final String[] CASES = {"1", "2", "12", "38", "48"};
	static final int[] RIGHT = {1, 4, 2, 1, 5};

	/** Opens Best5 as Viewer does, for the case at this index. */
	static Activity question(int index) throws Exception {
		return Screens.open(new Intent(RuntimeEnvironment.getApplication(), Best5.class).putExtra("imageid", index));
	}

	/** Chooses choice 1 to 5 (0 for none) and submits. */
	static void submit(Activity best5, int choice) {
		// Choice 0 clicks no radio button, so the submit goes in with nothing selected, and Best5
		// scores that as a wrong try.
		if (choice > 0) {
			best5.findViewById(CHOICES[choice - 1]).performClick();
		}
		best5.findViewById(R.id.buttonAnsSub).performClick();
	}

	static SharedPreferences stats() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("QuestionData", Context.MODE_PRIVATE);
	}

	@Test
	public void rightFirstTimeScores100AndLaterWrongTriesChangeNothing() throws Exception {
		Activity best5 = question(0);
		submit(best5, 1);
		assertEquals(1, stats().getInt("Attempted1", 0));
		assertEquals(1, stats().getInt("Completed1", 0));
		assertEquals(100, stats().getInt("FScore1", 0));
		assertEquals("Correct!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Screens.started(best5, Answer.class).getIntExtra("imageinfo", -1));

		// A wrong try after the case is completed still gets the toast but writes no key, so the
		// count stays at three: Attempted1, Completed1, FScore1.
		submit(best5, 2);
		assertEquals("Incorrect, please try again", ShadowToast.getTextOfLatestToast());
		assertEquals(100, stats().getInt("FScore1", 0));
		assertEquals(3, stats().getAll().size());
	}

	@Test
	public void wrongTriesLowerTheScoreUntilARightAnswerCompletesIt() throws Exception {
		Activity best5 = question(0);
		int[] choices = {0, 2, 3, 4, 5};
		// FScore drops by 25 for each wrong try and stops at 0: 75, 50, 25, 0, 0; a submit with
		// nothing chosen counts the same as a wrong choice.
		int[] scores = {75, 50, 25, 0, 0};
		for (int i = 0; i < choices.length; i++) {
			submit(best5, choices[i]);
			assertEquals("Incorrect, please try again", ShadowToast.getTextOfLatestToast());
			assertEquals(scores[i], stats().getInt("FScore1", -1));
			// Fifth1 is set once the fourth wrong try brings FScore to 0.
			assertEquals(i < 3 ? 0 : 1, stats().getInt("Fifth1", 0));
			assertNull(shadowOf(best5).getNextStartedActivity());
		}
		assertEquals(36, stats().getInt("Score1", 0));
		assertEquals(0, stats().getInt("Completed1", 0));

		submit(best5, 1);
		assertEquals(1, stats().getInt("Completed1", 0));
		// Completing late leaves FScore at 0; the right answer does not raise it.
		assertEquals(0, stats().getInt("FScore1", -1));
		Screens.started(best5, Answer.class);
	}

	@Test
	public void eachCaseScoresItsOwnKeysWithItsOwnRightChoice() throws Exception {
		for (int i = 0; i < 5; i++) {
			Activity best5 = question(i);
			assertEquals("Case " + CASES[i] + ", choice 3",
					((RadioButton) best5.findViewById(R.id.RadioButton03)).getText().toString());
			// RIGHT[i] % 5 + 1 is always a wrong choice from 1 to 5: a right choice of 5 gives 1,
			// a right choice of 1 gives 2.
			submit(best5, RIGHT[i] % 5 + 1);
			submit(best5, RIGHT[i]);
			assertEquals(i, Screens.started(best5, Answer.class).getIntExtra("imageinfo", -1));
			assertEquals(1, stats().getInt("Attempted" + CASES[i], 0));
			assertEquals(1, stats().getInt("Completed" + CASES[i], 0));
			assertEquals(39, stats().getInt("Score" + CASES[i], 0));
			assertEquals(75, stats().getInt("FScore" + CASES[i], 0));
			// The preferences carry over between the loop's cases and each case adds its four
			// keys, so the count runs 4, 8, 12, 16, 20.
			assertEquals(4 * (i + 1), stats().getAll().size());
		}
	}

	@Test
	public void menuAndBackKeyReturnToTheCaseOrTheList() throws Exception {
		Activity best5 = question(3);
		Screens.choose(best5, R.id.prevq9);
		assertEquals(3, Screens.started(best5, Viewer.class).getIntExtra("position", -1));
		Screens.choose(best5, R.id.list9);
		Screens.started(best5, MyListView.class);
		// Back from Best5 returns to the same case's Viewer rather than to the list.
		Screens.back(best5);
		assertEquals(3, Screens.started(best5, Viewer.class).getIntExtra("position", -1));
	}
}
