/*
 * Shows the main menu as a horizontal gallery of four image buttons and starts a full-screen ad
 * loading when the screen is created. The inner adapter supplies one square image per entry of
 * Imgid. The gallery's click listener maps the clicked position to starting InfoScreen, opening
 * RulePage or launching a web page. The ad listener and the back key share the adavailable flag:
 * once the ad has loaded, back shows it, and closing it or leaving the app through it finishes the
 * activity; otherwise back finishes at once.
 */
package com.velvolix.love_compatibility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MenuScreen extends Activity {

	/**
	 * Feeds the gallery from Imgid, which belongs to the outer activity, so getCount and getView
	 * follow that array's length and order.
	 */
	public class AddImgAdp extends BaseAdapter
	{
	  int GalItemBg;
	  private Context cont;

	  public AddImgAdp(Context c)
	  {
	  cont = c;
	  }

	  public int getCount()
	  {
	  return Imgid.length;
	  }

	  /**
	   * Item and id are both just the position, which is all the click listener uses.
	   */
	  public Object getItem(int position) 
	  {
	  return position;
	  }

	  public long getItemId(int position) 
	  {
	  return position;
	  }

	  
	  /**
	   * A new ImageView is built on every call and sized to a square of 180 dp converted to pixels
	   * for the current screen: at density 2.0 that is 360 by 360 pixels. FIT_XY stretches the
	   * drawable to fill the square, ignoring its aspect ratio.
	   */
	  public View getView(int position, View convertView, ViewGroup parent) 
	  {
	   ImageView imgView = new ImageView(cont);
	   imgView.setImageResource(Imgid[position]);
	   int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
	   imgView.setLayoutParams(new Gallery.LayoutParams(height, height));
	   imgView.setScaleType(ImageView.ScaleType.FIT_XY);
	   imgView.setBackgroundResource(GalItemBg);
	   return imgView;
	  }
	  
	}
	
	/**
	 * The order of these drawables is the order of the gallery items, and the switch in
	 * onItemClick depends on it: position 0 starts the game, 1 opens help, 2 rates and 3 shows
	 * more apps.
	 */
	int Imgid[]={R.drawable.startbtn,R.drawable.helpbtn,R.drawable.rateitbtn,R.drawable.moreappsbtn};
	Gallery gallery;
	InterstitialAd interstitial;
	/**
	 * Set only by the ad listener when loading succeeds; while it is false the back key finishes
	 * directly.
	 */
	boolean adavailable=false;
	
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
		public boolean onKeyDown(int keyCode, KeyEvent event)  {
		    if (keyCode == KeyEvent.KEYCODE_BACK)
		    {
			    // The ad is shown instead of finishing here; the listener's onAdClosed or
			    // onAdLeftApplication then finishes the activity, so the exit happens after the
			    // ad.
			    if(adavailable==true){
			    interstitial.show();
			    }
			    else{
			    finish();
			    }
		    return true;
		    }
		    return super.onKeyDown(keyCode, event);
		}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.menuscr);
			interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID").build();
            interstitial.setAdListener(new AdListener() {
            	public void onAdLoaded() {
        	    	adavailable=true;
          	    }
          	    public void onAdClosed() {
        		   finish();
        	    }
          	    public void onAdLeftApplication() 
          	    {
        		   finish();
        	    }
          	});
            // Unlike the other screens, the load here always runs, and the ad waits for the back
            // key instead of showing itself on load.
            interstitial.loadAd(adRequest);
			gallery = (Gallery) findViewById(R.id.mainmenu);
			gallery.setAdapter(new AddImgAdp(this));
			gallery.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            		// The position is the index into Imgid, so each case must stay in step with
            		// that array.
            		switch(position){
    //Item 0 is clicked i.e. The play button
            		case 0: 
                		Intent startgame=new Intent(MenuScreen.this,InfoScreen.class);
            			startActivity(startgame);
             			overridePendingTransition(R.anim.slideinleft,R.anim.slideoutleft);            			
            			break;
    //Item 1 is clicked i.e. The help button
            		case 1:
                		Intent helppage=new Intent(MenuScreen.this,RulePage.class);
                		startActivity(helppage);
             			overridePendingTransition(R.anim.slideinleft,R.anim.slideoutleft);            			
                		break;
    //Item 2 is clicked i.e. The rate it button
            		case 2:
                		Intent goToMarketRate;
                		String rateapplink="https://market.android.com/details?id=com.velvolix.love_compatibility";
            			goToMarketRate = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(rateapplink));
            			startActivity(goToMarketRate);
            			break;
    //Item 3 is clicked i.e. The more apps button
            		case 3:
            			Intent goToMarket;
            			goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://market.android.com/developer?pub=Precise+Labs"));
            			startActivity(goToMarket);
            			overridePendingTransition(R.anim.slideinleft,R.anim.slideoutleft);
            			break;
    //Default i.e. Any other button clicked
            		default: 
               			// Only reached if Imgid grows past four entries without a matching case
               			// being added here.
               			Toast.makeText(getApplicationContext(),
            					"Nothing Selected" , Toast.LENGTH_LONG).show();
               			break;
            		}
            	}
            });
	     }
	}
