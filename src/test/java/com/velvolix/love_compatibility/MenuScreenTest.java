/*
 * Robolectric tests of MenuScreen and of the options menu that every screen shares. launch()
 * resolves the package's launcher activity through the package manager, checks that it is
 * MenuScreen, and builds MenuScreen with that intent. back() sends a Back key-down and is reused
 * by the other test classes. Tile clicks and menu items are checked through the intents they start
 * rather than by opening their targets. RulePage is the exception: it is built from the captured
 * intent so that its text can be read.
 */
package com.velvolix.love_compatibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.Gallery;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	/**
	 * This is the expected data of every rate action, both the gallery's rate tile and the options
	 * menu's rate item.
	 */
	static final String RATE = "https://market.android.com/details?id=com.velvolix.love_compatibility";

	/** Starts the app as the launcher does: the MAIN/LAUNCHER activity of its package. */
	static MenuScreen launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Resolving through the package manager, instead of naming MenuScreen, checks that the
		// manifest declares it as the MAIN/LAUNCHER activity.
		ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		assertEquals(MenuScreen.class.getName(), found.activityInfo.name);
		// setClassName makes the intent explicit, in the form the launcher sends.
		return Robolectric.buildActivity(MenuScreen.class, launcher.setClassName(found.activityInfo.packageName, found.activityInfo.name)).setup().get();
	}

	static void back(Activity activity) {
		// Only a key-down is sent, with no matching key-up, so every test that uses back() needs
		// the screen to act on the down event.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void launcherOpensMenuWithFourTiles() {
		MenuScreen menu = launch();
		Gallery gallery = (Gallery) menu.findViewById(R.id.mainmenu);
		// The tile test below maps position 0 to InfoScreen, 1 to RulePage, 2 to the rate page and
		// 3 to the publisher page.
		assertEquals(4, gallery.getAdapter().getCount());
	}

	@Test
	public void eachTileStartsItsScreenOrPage() {
		MenuScreen menu = launch();
		Gallery gallery = (Gallery) menu.findViewById(R.id.mainmenu);
		// The view passed is null, so only the position and id reach the gallery's click listener.
		gallery.performItemClick(null, 0, 0);
		assertEquals(InfoScreen.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		gallery.performItemClick(null, 2, 2);
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(RATE, rate.getDataString());
		gallery.performItemClick(null, 3, 3);
		assertEquals("https://market.android.com/developer?pub=Precise+Labs", shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void helpTileOpensRulePageWithTheRules() {
		MenuScreen menu = launch();
		((Gallery) menu.findViewById(R.id.mainmenu)).performItemClick(null, 1, 1);
		Intent help = shadowOf(menu).getNextStartedActivity();
		assertEquals(RulePage.class.getName(), help.getComponent().getClassName());
		// Reusing the captured intent starts RulePage as MenuScreen would start it.
		RulePage page = Robolectric.buildActivity(RulePage.class, help).setup().get();
		String rules = ((TextView) page.findViewById(R.id.rules)).getText().toString();
		// The rules text is the failure message, so a mismatch prints what the page shows.
		assertTrue(rules, rules.contains("Answer the eight questions with Yes or No"));
	}

	@Test
	public void backShowsTheLoadedAdAndFinishesWhenItCloses() {
		MenuScreen menu = launch();
		// The InterstitialAd shown in stubs reports a load as soon as loadAd is called, so the
		// flag must already be set after setup.
		assertTrue(menu.adavailable);
		back(menu);
		// show() in that InterstitialAd closes the ad at once, so the finish that follows the
		// close happens inside this back() call.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backWithNoAdFinishesAtOnce() {
		MenuScreen menu = launch();
		// Clearing the flag by hand forces the path taken when no ad is loaded.
		menu.adavailable = false;
		back(menu);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void optionsMenuOfEveryScreenOffersMoreAppsRateAndFeedback() {
		// All five screens, not only the menu, must offer the same three items.
		List<Class<? extends Activity>> screens = Arrays.asList(MenuScreen.class, InfoScreen.class, QuestionScreen.class, SolutionScreen.class, ShareScreen.class);
		for (Class<? extends Activity> screen : screens) {
			Activity activity = ResultTest.open(screen);
			Menu menu = new RoboMenu(activity);
			// Returning true from onCreateOptionsMenu is what lets Android display the menu.
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertEquals(3, menu.size());

			activity.onOptionsItemSelected(menu.findItem(R.id.more));
			Intent more = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, more.getAction());
			assertTrue(more.getDataString(), more.getDataString().startsWith("https://market.android.com/developer?pub="));

			activity.onOptionsItemSelected(menu.findItem(R.id.rate));
			assertEquals(RATE, shadowOf(activity).getNextStartedActivity().getDataString());

			activity.onOptionsItemSelected(menu.findItem(R.id.feedback));
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The feedback mail is wrapped in a chooser, and EXTRA_INTENT holds the inner
			// ACTION_SEND.
			Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, mail.getAction());
			assertEquals("Feedback for Love Compatibilty App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
			assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0].startsWith("feedback@"));
		}
	}
}
