/*
 * Tests the explanation screen by reaching it as a user does: screen opens Best5 for a case,
 * submits that case's right choice, then builds Answer from the intent Best5 started. Each test
 * then checks what Answer shows, or which screen its Next and List buttons and menu items start,
 * reading text and image ids through Robolectric shadows.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The explanation screen (Answer), opened by Best5 after a right answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest {

	/** Opens Answer as Best5 does, after the right answer to the case at this index. */
	static Activity answer(int index) throws Exception {
		return screen(index).get();
	}

	/**
	 * Screens.started both checks that Best5 went on to Answer and takes that intent off the
	 * queue; the returned controller lets a test drive later lifecycle steps.
	 */
	static ActivityController<Answer> screen(int index) throws Exception {
		Activity best5 = Best5Test.question(index);
		Best5Test.submit(best5, Best5Test.RIGHT[index]);
		return Robolectric.buildActivity(Answer.class, Screens.started(best5, Answer.class)).setup();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheTitleImageAndParagraphsOfItsCase() throws Exception {
		// How many of the five paragraph slots each case fills, in index order; slots past that
		// count must show an empty string, e.g. case 2 (index 1) fills two and leaves three blank.
		int[] paragraphs = {5, 2, 4, 4, 4};
		int[] ids = {R.id.ans_para1, R.id.ans_para2, R.id.ans_para3, R.id.ans_para4, R.id.ans_para5};
		for (int i = 0; i < 5; i++) {
			ActivityController<Answer> screen = screen(i);
			Activity answer = screen.get();
			assertEquals("Case " + Best5Test.CASES[i], text(answer, R.id.ans_title));
			assertEquals(CaseListTest.SAMPLES[i], CaseListTest.imageOf(answer.findViewById(R.id.imageAns)));
			for (int p = 0; p < 5; p++) {
				assertEquals(p < paragraphs[i] ? "Case " + Best5Test.CASES[i] + ", paragraph " + (p + 1) : "",
						text(answer, ids[p]));
			}
			// The user leaves (home, another app) and comes back: the image shows again.
			screen.pause().stop().restart().start().resume();
			assertEquals(CaseListTest.SAMPLES[i], CaseListTest.imageOf(answer.findViewById(R.id.imageAns)));
		}
	}

	@Test
	public void nextOpensTheNextCaseUntilTheLast() throws Exception {
		Activity answer = answer(3);
		answer.findViewById(R.id.buttonNext).performClick();
		// Next goes to Viewer, not straight to Best5, with the following index.
		assertEquals(4, Screens.started(answer, Viewer.class).getIntExtra("position", -1));
		Activity other = answer(2);
		Screens.choose(other, R.id.nextq2);
		assertEquals(3, Screens.started(other, Viewer.class).getIntExtra("position", -1));

		Activity last = answer(4);
		// Counted after answer(4) has shown its own Correct! toast, so the + 2 below is exactly
		// the Next button and the menu item.
		int toasts = ShadowToast.shownToastCount();
		last.findViewById(R.id.buttonNext).performClick();
		assertEquals("No more cases!", ShadowToast.getTextOfLatestToast());
		Screens.choose(last, R.id.nextq2);
		assertEquals(toasts + 2, ShadowToast.shownToastCount());
		assertEquals("No more cases!", ShadowToast.getTextOfLatestToast());
		// Neither way out at the last case starts a screen.
		assertNull(shadowOf(last).getNextStartedActivity());
	}

	@Test
	public void listButtonAndMenuOpenTheListAndStatistics() throws Exception {
		Activity answer = answer(0);
		answer.findViewById(R.id.buttonList).performClick();
		Screens.started(answer, MyListView.class);
		Screens.choose(answer, R.id.list4);
		Screens.started(answer, MyListView.class);
		Screens.choose(answer, R.id.data4);
		Screens.started(answer, Data.class);
	}
}
