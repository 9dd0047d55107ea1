/*
 * Builds a send intent addressed to whatever is typed in the friendemail field, with a fixed
 * subject and recommendation text, and hands it to the system chooser when the send button is
 * clicked. Nothing is sent until the user picks a mail app.
 */
package com.velvolix.love_compatibility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

/**
 * Opened by ShareScreen's email button: sends the app's recommendation to the address that the
 * user types.
 */
public class Email extends Activity {

	/**
	 * The address is read only at click time, so the field's text at that moment is used.
	 */
	EditText friendemail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the call throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.email);
		friendemail=(EditText)findViewById(R.id.friendemail);
		Button send=(Button)findViewById(R.id.sendbtn);
		send.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("plain/text");
				// EXTRA_EMAIL takes an array of addresses. The whole field text becomes its single
				// entry without any check, so an empty field gives an empty string.
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {friendemail.getText().toString()});
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Love Compatibility");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hey , Check out this amazing app For Testing love compatibilty , Its fun..:)");
				// The chooser wraps the send intent, and ResultTest's sent() unwraps it again
				// through EXTRA_INTENT.
				startActivity(Intent.createChooser(emailIntent, "Send mail..."));
				overridePendingTransition(R.anim.slideinleft,R.anim.slideoutleft);
			}
		});
	}
}
