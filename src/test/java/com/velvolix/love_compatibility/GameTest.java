/*
 * Robolectric tests of the game's path. InfoScreen takes two names and two signs chosen on wheels,
 * QuestionScreen asks the eight questions that QuestionStore holds for the partner's sign and
 * counts the Yes answers, and SolutionScreen receives the result. The helpers here build
 * InfoScreen with typed names, drive a WheelView by synthetic touches and answer the questions.
 * extras and assertPair come from ResultTest, and back from MenuScreenTest. Each started screen is
 * only read back through getNextStartedActivity, so a screen's own code runs only where a test
 * builds it.
 */
package com.velvolix.love_compatibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import kankan.wheel.widget.WheelView;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/** Drags a wheel up by the given number of lines, as a finger would. */
	static void drag(WheelView wheel, int lines) {
		// The drag starts 20 lines down so that an upward drag of up to 20 lines keeps y at or
		// above zero; for example, lines = 20 ends at y = 0.
		float y = 20 * wheel.getLineHeight();
		float end = y - lines * wheel.getLineHeight();
		// DOWN records the start and MOVE carries the whole distance. The wheel has already
		// consumed those lines, so the UP at the same point adds none.
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, end, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, end, 0));
	}

	static InfoScreen info(String yourname, String partname) {
		// setup() runs create, start and resume; Enter is left for the test to press.
		InfoScreen screen = Robolectric.buildActivity(InfoScreen.class).setup().get();
		((EditText) screen.findViewById(R.id.yourname)).setText(yourname);
		((EditText) screen.findViewById(R.id.partname)).setText(partname);
		return screen;
	}

	@Test
	public void enterCarriesBothNamesAndTheSignsChosenOnTheWheels() {
		InfoScreen screen = info("Ann", "Bob");
		// Four lines up from item 0 select item 4, which the test later expects to read Leo.
		drag((WheelView) screen.findViewById(R.id.yoursign), 4);
		WheelView partsign = (WheelView) screen.findViewById(R.id.partsign);
		// Twenty lines overshoot the list, so the wheel stops on its last item. The two lines down
		// in the next drag then land two items before the end, which must read Capricorn.
		drag(partsign, 20);
		drag(partsign, -2);
		assertEquals("Capricorn", partsign.getText().toString());
		screen.findViewById(R.id.enterbtn).performClick();
		Intent start = shadowOf(screen).getNextStartedActivity();
		assertEquals(QuestionScreen.class.getName(), start.getComponent().getClassName());
		// The signs travel as their text, so assertPair compares strings, not positions.
		ResultTest.assertPair(start, "Ann", "Leo", "Bob", "Capricorn");
	}

	@Test
	public void aNameShorterThanTwoCharactersIsRefused() {
		// "B" has one character, below the minimum of two named in the toast, so Enter must show
		// the toast and start nothing.
		InfoScreen screen = info("Ann", "B");
		screen.findViewById(R.id.enterbtn).performClick();
		assertEquals("Enter names of at least 2 characters", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void backAsksBeforeQuittingToTheMenu() {
		// All three game screens must show the same quit dialog.
		List<Class<? extends Activity>> screens = Arrays.asList(InfoScreen.class, QuestionScreen.class, SolutionScreen.class);
		for (Class<? extends Activity> screen : screens) {
			Activity activity = ResultTest.open(screen);
			MenuScreenTest.back(activity);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Do you really want to quit", shadowOf(dialog).getMessage().toString());
			// The negative button must only dismiss the dialog. idle() runs the main looper so
			// that the dismissal has happened before isShowing is read.
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			assertNull(shadowOf(activity).getNextStartedActivity());

			MenuScreenTest.back(activity);
			// A second Back followed by the positive button must start MenuScreen, and the flags
			// must equal FLAG_ACTIVITY_CLEAR_TOP exactly.
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			Intent menu = shadowOf(activity).getNextStartedActivity();
			assertEquals(MenuScreen.class.getName(), menu.getComponent().getClassName());
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags());
		}
	}

	/** Answers the eight questions, true for Yes, and returns what the last answer starts. */
	static Intent answer(boolean... yes) {
		// The partner's sign is Leo, so the questions shown must be QuestionStore's Leo list in
		// order, starting with item 0.
		QuestionScreen screen = Robolectric.buildActivity(QuestionScreen.class, ResultTest.extras("Ann", "Aries", "Bob", "Leo")).setup().get();
		String[] leo = new QuestionStore().Leoques;
		assertEquals(leo[0], screen.ques.getText().toString());
		for (int i = 0; i < yes.length; i++) {
			// No screen may start before the last answer has been given.
			assertNull(shadowOf(screen).getNextStartedActivity());
			screen.findViewById(yes[i] ? R.id.yesbtn : R.id.nobtn).performClick();
			// The eighth answer has no next question to check; it starts SolutionScreen instead.
			if (i < 7) {
				assertEquals(leo[i + 1], screen.ques.getText().toString());
			}
		}
		Intent solution = shadowOf(screen).getNextStartedActivity();
		assertEquals(SolutionScreen.class.getName(), solution.getComponent().getClassName());
		ResultTest.assertPair(solution, "Ann", "Aries", "Bob", "Leo");
		return solution;
	}

	@Test
	public void eightAnswersOnThePartnersSignCountTheYes() {
		// The first set holds five trues and gives the string "5"; the second holds two and gives
		// "2".
		assertEquals("5", answer(true, false, true, true, false, false, true, true).getStringExtra("playerscore"));
		assertEquals("2", answer(false, true, false, false, false, true, false, false).getStringExtra("playerscore"));
	}
}
