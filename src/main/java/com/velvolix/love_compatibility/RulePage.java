/*
 * Shows the rulepage layout full screen with no title bar and has no logic of its own;
 * MenuScreenTest reads the rules text from its R.id.rules view.
 */
package com.velvolix.love_compatibility;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * The help screen that MenuScreen's help tile opens: one text that tells how the app is used.
 */
public class RulePage extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the call throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.rulepage);
	}
}
