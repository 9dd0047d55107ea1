/*
 * Shows a full-screen page with two buttons: one hands a fixed recommendation text to any app that
 * accepts ACTION_SEND through a chooser, and the other opens the Email activity. onCreate sets up
 * the window, may request an interstitial ad, copies the name and sign extras and wires up the
 * buttons. The options menu offers a feedback mail, the developer's store page and this app's
 * store page. Back does not simply finish but returns to MenuScreen.
 */
package com.velvolix.love_compatibility;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Offers sharing the app by any send target or by the Email screen.
 */
public class ShareScreen extends Activity{
	
	/**
	 * onCreate copies these from the launching intent's extras; each stays null when there are no
	 * extras or its key is missing.
	 */
	String partsign,yoursign,partname,yourname;
	/**
	 * Created in onCreate, and its listener shows the ad as soon as it finishes loading.
	 */
	InterstitialAd interstitial;
	/**
	 * Consumes Back by returning true, so the platform's default finish does not run; it starts
	 * MenuScreen with FLAG_ACTIVITY_CLEAR_TOP instead, which removes the activities above
	 * MenuScreen, this one included, when MenuScreen is already in the task.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean ret;
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			 Intent info = new Intent(ShareScreen.this , MenuScreen.class);
			   info.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			   startActivity(info);
			   // Called right after startActivity so that the slide-right animation replaces the
			   // default transition.
			   overridePendingTransition(R.anim.slideinright, R.anim.slideoutright);
		   ret = true;
		}
		
		else
			
		{
			ret = super.onKeyDown(keyCode, event);
		}
		
		return ret;
	}
	
	/**
	 * Returning true makes the inflated menu show; SolutionScreen inflates the same menu resource.
	 */
	public boolean onCreateOptionsMenu(Menu menu){
		   MenuInflater inflater = getMenuInflater();
		   inflater.inflate(R.menu.menu, menu);
		   return true;
		   
	   }
	   @Override
	   public boolean onOptionsItemSelected(MenuItem item) {
	       
	       // Starts as true so that the handled items report the event as consumed; only unknown
	       // ids take the superclass result.
	       boolean ret = true;
	       
	       switch(item.getItemId()) {
	       
	       case R.id.feedback:
	    	  
	    	   // The chooser lets the user pick a mail app, with the recipient, subject and body
	    	   // already filled in.
	    	   Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
	    	   emailIntent.setType("plain/text");  
	    	   emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});  
	     
	    	   emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Love Compatibilty App");  
	     
	    	   emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Insert your feedback");  
	     
	    	   startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	    	   overridePendingTransition(R.anim.slideinleft, R.anim.slideoutleft);
	    	   
	    	   break;
	       
	       case R.id.more:
	    	   
	    	   // Opens the store web address with ACTION_VIEW, leaving the choice of handling app
	    	   // to the platform.
	    	   Intent goToMarket = new Intent(Intent.ACTION_VIEW)
	    	   .setData(Uri.parse("https://market.android.com/developer?pub=Example+Developer"));
	    	   startActivity(goToMarket);
	    	   overridePendingTransition(R.anim.slideinleft, R.anim.slideoutleft);
	    	   break;
	    	   
	       case R.id.rate:
	    	   
	    	   Intent intent = new Intent(Intent.ACTION_VIEW)
	    	   .setData(Uri.parse("https://market.android.com/details?id=com.velvolix.love_compatibility"));
	    	  
	    	   startActivity(intent);
	    	   overridePendingTransition(R.anim.slideinleft, R.anim.slideoutleft);
	    	   break;
	    	   
	    	   
	       default:
	           ret = super.onOptionsItemSelected(item);
	       }
	           
	       
	       return ret;
	       
	   }

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because a window feature cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.sharescr);
		
	// Create the  request.
	AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("TEST_DEVICE_ID")
					.build();
				// Create the interstitial.
				interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				
				// Set the AdListener.
				interstitial.setAdListener(new AdListener() {
				// Showing the ad from onAdLoaded means it appears only after a load succeeds; a
				// failed load shows nothing.
				public void onAdLoaded() {
				interstitial.show();
				}
				});
				
				// Show an interstitial roughly one time in four
				// nextInt(4) returns 0 to 3, so matching 2 gives a 1 in 4 (25%) chance of
				// requesting an ad.
					if(new Random().nextInt(4) == 2){
				// Request the interstitial.
				interstitial.loadAd(adRequest);
					}
		
		
		// getExtras returns null when the intent carries no extras, hence the check.
		Bundle extras = getIntent().getExtras();
		  if(extras!=null)
		  {
			partsign= extras.getString("partsign");
			yoursign= extras.getString("yoursign");
			partname= extras.getString("partname");
			yourname = extras.getString("yourname");
			
		  }
		// Sharing intent:-
		 Button share = (Button) findViewById(R.id.sharebtn);
		 
		 share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				  i.setType("text/plain");
				  i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Love Compatibility");
				  
				  i.putExtra(
				  android.content.Intent.EXTRA_TEXT,
				  "Hey , Check out this amazing app For Testing love compatibilty , Its fun..:)");
				  // createChooser makes the picker appear even when the user has set a default app
				  // for sharing text.
				  startActivity(Intent.createChooser(i, "Share via"));
				  overridePendingTransition(R.anim.slideinleft, R.anim.slideoutleft);
			}
		});
		 
		 Button btnmail = (Button) findViewById(R.id.emailbtn);
		 
		 btnmail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// No extras are passed, so Email starts without the names or signs held here.
				startActivity(new Intent(ShareScreen.this , Email.class));
				overridePendingTransition(R.anim.slideinleft, R.anim.slideoutleft);
			}
		});
		 
		
	}
}
