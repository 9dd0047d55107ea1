/*
 * Robolectric tests of the end of the game: SolutionScreen's text for each score, its share and
 * restart buttons, ShareScreen and Email. The static helpers are shared with the other test
 * classes. extras builds the intent carrying the two names and signs that each screen passes on,
 * and assertPair checks that they arrived. open starts any screen with those extras plus a score.
 * sent unwraps a chooser and checks the fixed subject and recommendation text that ShareScreen and
 * Email both send.
 */
package com.velvolix.love_compatibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	/**
	 * This must match, character for character, the text that Email and ShareScreen put in
	 * EXTRA_TEXT.
	 */
	static final String TEXT = "Hey , Check out this amazing app For Testing love compatibilty , Its fun..:)";

	static Intent extras(String yourname, String yoursign, String partname, String partsign) {
		return new Intent().putExtra("yourname", yourname).putExtra("yoursign", yoursign)
				.putExtra("partname", partname).putExtra("partsign", partsign);
	}

	static void assertPair(Intent intent, String yourname, String yoursign, String partname, String partsign) {
		assertEquals(yourname, intent.getStringExtra("yourname"));
		assertEquals(yoursign, intent.getStringExtra("yoursign"));
		assertEquals(partname, intent.getStringExtra("partname"));
		assertEquals(partsign, intent.getStringExtra("partsign"));
	}

	/** Starts a screen with the extras that the screen before it puts. */
	static Activity open(Class<? extends Activity> screen) {
		// The score extra is added for every screen, whether or not the screen reads it.
		return Robolectric.buildActivity(screen, extras("Ann", "Leo", "Bob", "Aries").putExtra("playerscore", "5")).setup().get();
	}

	static SolutionScreen solution(String yourname, String partname, String score) {
		// The signs are fixed as Aries and Leo, so only the names and the score vary between
		// calls.
		return Robolectric.buildActivity(SolutionScreen.class,
				extras(yourname, "Aries", partname, "Leo").putExtra("playerscore", score)).setup().get();
	}

	static Intent sent(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Love Compatibility", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
		return send;
	}

	@Test
	public void solutionShowsThePairAndTheMessageOfTheScore() {
		String[] sols = new SolutionStore().solutions;
		// Each score from 0 to 8 maps to an index into solutions. For example, score 3 shows
		// solutions[2], scores 6 and 7 show solutions[0], and score 8 shows solutions[3].
		int[] message = {4, 4, 4, 2, 1, 2, 0, 0, 3};
		for (int score = 0; score <= 8; score++) {
			SolutionScreen screen = solution("Ann", "Bob", Integer.toString(score));
			// The header reads yourname(yoursign) & partname(partsign).
			assertEquals("Ann(Aries) & Bob(Leo)", ((TextView) screen.findViewById(R.id.userinfo)).getText().toString());
			assertEquals(sols[message[score]], ((TextView) screen.findViewById(R.id.solnview)).getText().toString());
		}
		// With these names and score 2, the text is not solutions[4] but a fixed sentence that
		// starts with the partner's name as typed. Both orders and both letter cases are checked.
		String[][] pairs = {{"alex", "sam"}, {"Sam", "Alex"}};
		for (String[] pair : pairs) {
			TextView soln = (TextView) solution(pair[0], pair[1], "2").findViewById(R.id.solnview);
			assertEquals(pair[1] + " loves you so much, your's is the best couple in the world. God bless you both, Always be together.", soln.getText().toString());
		}
	}

	@Test
	public void solutionSharesOrRestarts() {
		SolutionScreen screen = solution("Ann", "Bob", "6");
		screen.findViewById(R.id.shareit).performClick();
		Intent share = shadowOf(screen).getNextStartedActivity();
		assertEquals(ShareScreen.class.getName(), share.getComponent().getClassName());
		// ShareScreen must receive the same names and signs that SolutionScreen was given.
		assertPair(share, "Ann", "Aries", "Bob", "Leo");
		screen.findViewById(R.id.restart).performClick();
		assertEquals(InfoScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareScreenSharesTheTextOpensEmailAndGoesBackToTheMenu() {
		ShareScreen screen = Robolectric.buildActivity(ShareScreen.class, extras("Ann", "Aries", "Bob", "Leo")).setup().get();
		screen.findViewById(R.id.sharebtn).performClick();
		// sent() checks the subject and text; the MIME type is checked only here.
		assertEquals("text/plain", sent(shadowOf(screen).getNextStartedActivity()).getType());
		screen.findViewById(R.id.emailbtn).performClick();
		assertEquals(Email.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// Back on ShareScreen must start MenuScreen at once, with no quit dialog answered in
		// between.
		MenuScreenTest.back(screen);
		Intent menu = shadowOf(screen).getNextStartedActivity();
		assertEquals(MenuScreen.class.getName(), menu.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags());
	}

	@Test
	public void emailSendsTheRecommendationToTheTypedAddress() {
		// Email is built with no extras because it reads none.
		Email screen = Robolectric.buildActivity(Email.class).setup().get();
		((EditText) screen.findViewById(R.id.friendemail)).setText("friend@mail.example");
		screen.findViewById(R.id.sendbtn).performClick();
		Intent mail = sent(shadowOf(screen).getNextStartedActivity());
		// The typed address must be the first entry of EXTRA_EMAIL.
		assertEquals("friend@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}
}
