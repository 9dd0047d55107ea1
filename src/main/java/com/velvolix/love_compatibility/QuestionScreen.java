/*
 * Runs the eight-question quiz about the partner's sign and counts the yes answers. onCreate reads
 * the two names and signs sent by InfoScreen, picks the question array for the partner's sign from
 * a QuestionStore and shows the first question. The yes and no listeners share i and score: each
 * tap moves i to the next question until the eighth is answered. After that, both listeners start
 * SolutionScreen with the names, signs and score as string extras. As on InfoScreen, a full-screen
 * ad may load and show itself, and the back key asks before returning to MenuScreen.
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

public class QuestionScreen extends Activity {

	
	//The two signs and other values: will be given by the InfoScreen Class
	//------------------------------------------
	String partsign,yoursign,partname,yourname;
	//The variables which are needed within the game
	//------------------------------------------
	TextView ques,yesbtn,nobtn;
	/**
	 * i is the index of the current question, 0 to 7, and 8 once the last one is answered. score
	 * counts yes answers, 0 to 8.
	 */
	int quescount=0,score=0,i=0;
	/**
	 * Each array picked from here is indexed 0 to 7 by the listeners, so every question list needs
	 * at least eight entries.
	 */
	QuestionStore qs=new QuestionStore();
	String questions[];
	InterstitialAd interstitial;
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
			AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
			alertbox.setMessage("Do you really want to quit");
			alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface arg0, int arg1) {
						Intent info=new Intent(QuestionScreen.this,MenuScreen.class);
						// CLEAR_TOP closes this screen and InfoScreen above an existing MenuScreen
						// rather than stacking a new menu on top of them.
						info.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(info);
						overridePendingTransition(R.anim.slideinright,R.anim.slideoutright);
					}
			});
			alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
					// Do nothing
				}
			});
			alertbox.show();
			return true;			
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case R.id.more:
			Intent goToMarket;
			goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://market.android.com/developer?pub=Precise+Labs"));
			startActivity(goToMarket);
			overridePendingTransition(R.anim.slideinleft,R.anim.slideoutleft);
			break;
	        case R.id.rate:
	    		Intent goToMarketRate;
	    		String rateapplink="https://market.android.com/details?id=com.velvolix.love_compatibility";
			goToMarketRate = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(rateapplink));
			startActivity(goToMarketRate);
			overridePendingTransition(R.anim.slideinleft,R.anim.slideoutleft);
	            break;
	        case R.id.feedback:
  	    	    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
  	    	    emailIntent.setType("plain/text");  
  	    	    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"feedback@devmail.example"});
  	    	    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Love Compatibilty App");
  	    	    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Insert your feedback");
  	    	    startActivity(Intent.createChooser(emailIntent, "Send mail...")); 
			overridePendingTransition(R.anim.slideinleft,R.anim.slideoutleft);
  	    	    break;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	    return true;
	
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(	WindowManager.LayoutParams.FLAG_FULLSCREEN,
								WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.quesscr);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID").build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The ad is shown as soon as it loads, over whichever question is on screen at that
        // moment.
        interstitial.setAdListener(new AdListener() {
      	      public void onAdLoaded() {
      	        interstitial.show();
      	      }
      	    });
		// One chance in four: of the values 0 to 3, only 2 triggers the load.
		if(new Random().nextInt(4) == 2) {
      	      interstitial.loadAd(adRequest);
		}
		Bundle extras=getIntent().getExtras();
		// This screen must be started with these extras; the sign tests below call equals on
		// partsign.
		if(extras!=null){
			// The questions are chosen from the partner's sign.
			partsign=extras.getString("partsign");
			yoursign=extras.getString("yoursign");
			partname=extras.getString("partname");
			yourname=extras.getString("yourname");
		}
		ques=(TextView)findViewById(R.id.ques);
		yesbtn=(TextView)findViewById(R.id.yesbtn);
		nobtn=(TextView)findViewById(R.id.nobtn);
		// These are twelve separate tests on exact, case-sensitive names; partsign must be one of
		// the strings in InfoScreen's signs array for questions to be set before the first
		// question is shown.
		if(partsign.equals("Aries"))
		{
			questions=qs.Ariesques;
		}
		if(partsign.equals("Taurus"))
		{
			questions=qs.Taurusques;
		}
		if(partsign.equals("Gemini"))
		{
			questions=qs.Geminiques;
		}
		if(partsign.equals("Cancer"))
		{
			questions=qs.Cancerques;
		}
		if(partsign.equals("Leo"))
		{
			questions=qs.Leoques;
		}
		if(partsign.equals("Virgo"))
		{
			questions=qs.Virgoques;
		}
		if(partsign.equals("Libra"))
		{
			questions=qs.Libraques;
		}
		if(partsign.equals("Scorpio"))
		{
			questions=qs.Scorpioques;
		}
		if(partsign.equals("Sagittarius"))
		{
			questions=qs.Sagittariusques;
		}
		if(partsign.equals("Capricorn"))
		{
			questions=qs.Capricornques;
		}
		if(partsign.equals("Aquarius")){	
			questions=qs.Aquariusques;
		}
		if(partsign.equals("Pisces"))
		{
			questions=qs.Piscesques;
		}
	
		//Initial question
		ques.setText(questions[i]);
	
		
		yesbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// For questions 0 to 6, a yes adds a point and advances. For example, the answers
				// yes, no, yes, yes, no, no, yes, yes end with score 5 and send "5".
				if(i<7)
				{
					score++;
					i++;
					ques.setText(questions[i]);
				}
				else{
					// The last yes is counted once, before the score is sent, so eight yes answers
					// send "8". i then moves past 7, so a second answer sends the same score.
					if(i==7)
					{
						score++;
						i++;
					}
					Intent finish=new Intent(QuestionScreen.this,SolutionScreen.class);
					finish.putExtra("yourname", yourname);
					finish.putExtra("partname",partname);
					finish.putExtra("yoursign", yoursign);
					// The signs go back under the same keys InfoScreen used.
					finish.putExtra("partsign", partsign);
					// The score is sent as text, such as "5", under the key playerscore rather
					// than as an int extra.
					finish.putExtra("playerscore", Integer.toString(score));
					startActivity(finish);
					overridePendingTransition(R.anim.slideinleft,R.anim.slideoutleft);
				}
			}

		});
		nobtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A no only advances, so the score stays as it was.
				if(i<7)
				{
					i++;
					ques.setText(questions[i]);
				}
				else{
					// Pinning i at 8 means a yes tapped after the final no fails the i==7 test and
					// adds no point, so the score sent stays the one already counted.
					i=8;
					Intent finish=new Intent(QuestionScreen.this,SolutionScreen.class);
					finish.putExtra("yourname", yourname);
					finish.putExtra("partname",partname);
					finish.putExtra("yoursign", yoursign);
					finish.putExtra("partsign", partsign);
					finish.putExtra("playerscore", Integer.toString(score));
					startActivity(finish);
					overridePendingTransition(R.anim.slideinleft,R.anim.slideoutleft);
				}
			}

		});

	}
	
}
