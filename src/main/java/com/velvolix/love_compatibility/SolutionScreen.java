/*
 * Shows the compatibility verdict for a couple. onCreate reads the score, names and signs passed
 * as extras, prints the couple line, picks one of SolutionStore's five texts by the score string,
 * and wires up links to sharing and to restarting. The score is a String compared with equals
 * rather than parsed, so any value other than "0" to "8" leaves the result view at its layout
 * text. A fixed pair of names overrides the score text because that check runs last. Back asks for
 * confirmation before going to MenuScreen.
 */
package com.velvolix.love_compatibility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class SolutionScreen extends Activity{
	
	/**
	 * All five come from the launching intent's extras. score and yourname must be present,
	 * because onCreate calls equals on them with no null check and a missing value throws
	 * NullPointerException.
	 */
	String score,partsign,yoursign,partname,yourname;
	TextView soln,info;
	/**
	 * Each activity instance builds its own store, and sols points at that store's array, which
	 * onCreate reads at indices 0 to 4.
	 */
	SolutionStore ss = new SolutionStore();
	String sols[] = ss.solutions;
	InterstitialAd interstitial;
	
	
	/**
	 * Back is always consumed and the dialog decides whether to leave; choosing No only closes the
	 * dialog and stays on this screen.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean ret;
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			AlertDialog.Builder alertbox = new AlertDialog.Builder(SolutionScreen.this);
			alertbox.setMessage("Do you really want to quit");
			alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				// CLEAR_TOP returns to an existing MenuScreen and drops the activities above it,
				// this screen included.
				Intent info = new Intent(SolutionScreen.this , MenuScreen.class);
				   info.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				   startActivity(info);
				   overridePendingTransition(R.anim.slideinright, R.anim.slideoutright);
				
			}
		});
			alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
				}
			});
			// show() returns at once without waiting for an answer, so ret is set to true before
			// the user chooses.
			alertbox.show();
		   ret = true;
		}
		
		else
			
		{
			ret = super.onKeyDown(keyCode, event);
		}
		
		return ret;
	}
	
	public boolean onCreateOptionsMenu(Menu menu){
		   MenuInflater inflater = getMenuInflater();
		   inflater.inflate(R.menu.menu, menu);
		   return true;
		   
	   }
	   @Override
	   public boolean onOptionsItemSelected(MenuItem item) {
	       
	       boolean ret = true;
	       
	       switch(item.getItemId()) {
	       
	       case R.id.feedback:
	    	  
	    	   Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
	    	   emailIntent.setType("plain/text");  
	    	   emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});  
	     
	    	   emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Love Compatibilty App");  
	     
	    	   emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Insert your feedback");  
	     
	    	   startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	    	   overridePendingTransition(R.anim.slideinleft, R.anim.slideoutleft);
	    	   
	    	   break;
	       
	       case R.id.more:
	    	   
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

	/**
	 * The order matters: the window feature is requested before setContentView, and views are
	 * looked up only after it, since findViewById returns null before the layout is set.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.solnscr);
		
		// Create the  request.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("TEST_DEVICE_ID")
				.build();
			// Create the interstitial.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			
			// Set the AdListener.
			interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
			interstitial.show();
			}
			});
			
			// Show an interstitial roughly one time in four
			// nextInt(4) is 0 to 3, so an ad is requested with a 25% chance.
			if(new Random().nextInt(4) == 2){
			// Request the interstitial.
			interstitial.loadAd(adRequest);
			}
		
		
		Bundle extras = getIntent().getExtras();
		  if(extras!=null)
		  {
			score= extras.getString("playerscore");
			partsign= extras.getString("partsign");
			yoursign= extras.getString("yoursign");
			partname= extras.getString("partname");
			yourname = extras.getString("yourname");
		  }
		  
		 soln = (TextView) findViewById(R.id.solnview);
		 info = (TextView) findViewById(R.id.userinfo);
		// Produces text such as "A(Leo) & B(Aries)"; string concatenation prints a missing extra
		// as the word null.
		info.setText(yourname+"("+yoursign+") & "+partname+"("+partsign+")");
		 
		  // Now the Query Based Collection of Solutions:-
		  
		  if(score.equals("8")){
			  // Scores map to texts as follows: 8 uses index 3, 6 and 7 use index 0, 4 uses index
			  // 1, 3 and 5 use index 2, and 0 to 2 use index 4. The ifs are independent but their
			  // values do not overlap, so at most one fires. For example, a score of "5" fails the
			  // first three tests and sets sols[2].
			  soln.setText(sols[3]);
		  }
		  if(score.equals("7")||score.equals("6")){
			  soln.setText(sols[0]);
		  }
		  if(score.equals("4")){
			  soln.setText(sols[1]);
		  }
		  if(score.equals("3")||score.equals("5")){
			  soln.setText(sols[2]);
		  }
		  if(score.equals("2")||score.equals("1")||score.equals("0")){
			  soln.setText(sols[4]);
		  }
		  
		  // Special message for one particular pair of names:-
		  
		  if(yourname.equals("alex")&partname.equals("sam")||
				  yourname.equals("Alex") & partname.equals("Sam") ||
				  partname.equals("alex") & yourname.equals("sam") ||
				  partname.equals("Alex") & yourname.equals("Sam")){
			  // Runs after the score branches, so for the listed names it replaces their text. The
			  // code uses & instead of &&, so both equals calls always run, but & binds tighter
			  // than ||, so each line still tests one name pair. A pair matches in either order,
			  // but only in its all-lower-case or capitalised form.
			  soln.setText(partname+" loves you so much, your's is the best couple in the world. God bless you both, Always be together.");
		  }
		  
		  TextView shareit = (TextView) findViewById(R.id.shareit);
		  shareit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Forwards the names and signs but not the score.
				Intent startshare = new Intent(SolutionScreen.this , ShareScreen.class );
				startshare.putExtra("yourname", yourname);
				startshare.putExtra("partname", partname);
				startshare.putExtra("yoursign", yoursign);
				startshare.putExtra("partsign", partsign);
				
				startActivity(startshare);
				overridePendingTransition(R.anim.slideinleft, R.anim.slideoutleft);
			}
		});
		  
		  TextView restart = (TextView) findViewById(R.id.restart);
		  
		  restart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starts InfoScreen without clearing flags, so this screen stays on the back stack
				// beneath it.
				startActivity(new Intent(SolutionScreen.this , InfoScreen.class));
				overridePendingTransition(R.anim.slideinleft, R.anim.slideoutleft);
			}
		});
		  
		  
	}
}
