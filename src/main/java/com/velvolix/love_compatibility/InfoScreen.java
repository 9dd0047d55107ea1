/*
 * Collects two names and two sun signs and passes them to QuestionScreen. Two wheels share one
 * adapter over the signs array, and their change listeners keep ysign and psign matched to the
 * chosen positions. The enter button reads both name fields, checks their length and starts
 * QuestionScreen with all four values as extras. onCreate may also load a full-screen ad, which
 * shows itself as soon as it loads. The back key and the options menu lead away from the screen,
 * either back to MenuScreen or out to other apps.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class InfoScreen extends Activity {
	
	/**
	 * Order matters: a wheel position is used directly as an index into this array, so the
	 * listeners below rely on the adapter showing this same array in this same order.
	 */
	String[] signs={"Aries","Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra","Scorpio","Sagittarius","Capricorn","Aquarius","Pisces"};
	String ysign,psign; //Sun signs of the two persons
	EditText yourname,partname;
	InterstitialAd interstitial;
	int yoursignno,partsignno;
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // The back key is caught here so the activity is not simply finished; returning true below
	    // consumes the press and leaves the choice to the dialog.
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
			AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
			alertbox.setMessage("Do you really want to quit");
			alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface arg0, int arg1) {
						Intent info=new Intent(InfoScreen.this,MenuScreen.class);
						// With CLEAR_TOP, if a MenuScreen is already on the task's back stack, the
						// activities above it, this one included, are closed instead of a second
						// menu being stacked.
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
	    // Each handled item returns true after the switch; ids not listed fall to the default and
	    // are left to the Activity.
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
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.infoscr);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID").build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitial.setAdListener(new AdListener() {
      	      public void onAdLoaded() {
      	        interstitial.show();
      	      }
      	    });
		// nextInt(4) yields 0 to 3 and only 2 loads the ad, so about one visit in four shows it;
		// the listener above shows it the moment loading finishes.
		if(new Random().nextInt(4) == 2) {
      	      interstitial.loadAd(adRequest);
		}
		//selecting signs using wheel
		WheelView yoursign = (WheelView) findViewById(R.id.yoursign);
		ArrayWheelAdapter<String> adapter =new ArrayWheelAdapter<String>(this, signs);
		adapter.setTextSize(15);
		yoursign.setViewAdapter(adapter);
		WheelView partsign = (WheelView) findViewById(R.id.partsign);
		partsign.setViewAdapter(adapter);
		// The change listeners fire only when a wheel moves, so both signs start at the first
		// entry; a user who never turns a wheel sends that sign rather than null.
		ysign=signs[0];
		psign=signs[0];
		yoursign.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				ysign=signs[newValue];
			}
		});
		partsign.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				psign=signs[newValue];
			}
		});
		
		yourname=(EditText)findViewById(R.id.yourname);
		partname=(EditText)findViewById(R.id.partname);

		
		TextView enterbtn=(TextView)findViewById(R.id.enterbtn);
		enterbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String yname=yourname.getText().toString();
				String pname=partname.getText().toString();
				// Length counts every character, spaces included: "A" is refused with a toast,
				// while "Al" or two spaces pass.
				if(yname.length()<2 || pname.length()<2){
					Toast.makeText(getApplicationContext(), "Enter names of at least 2 characters", Toast.LENGTH_SHORT).show();    
				}
				else{
				Intent startgame=new Intent(InfoScreen.this,QuestionScreen.class);
				// QuestionScreen reads these four keys back from its extras; renaming one here
				// without changing it there leaves that value null on the next screen.
				startgame.putExtra("yourname", yname);
				startgame.putExtra("partname", pname);
				startgame.putExtra("yoursign", ysign);
				startgame.putExtra("partsign", psign);
				startActivity(startgame);
				overridePendingTransition(R.anim.slideinleft,R.anim.slideoutleft);
				}
			}
		});
	}
}
