/*
 * Plays a timed sequence on one screen. onCreate loads the layout, gives 26 text views one asset
 * font, hides them and four progress bars, then posts 26 delayed steps to one Handler. Those steps
 * reveal the lines one by one, switch the progress bars on and off, and at set points show a
 * StartApp ad (three times) or the MobileCore stickee (twice). Each step is a separate Runnable
 * whose delay counts from onCreate, so the steps run in the order of their delays. The lifecycle
 * callbacks forward pause, resume and back presses to the ad objects, and onDestroy clears steps
 * still queued.
 */
package com.calrerex.netherportalmodmcpe;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Holds no state beyond the ad objects, the handler and a self reference; every view is a final
 * local of onCreate that the posted steps capture.
 */
public class Installing extends Activity  {
    /**
     * Set to this in onCreate and passed to the MobileCore calls, including those made later from
     * posted steps.
     */
    private Activity mActivity;
    
    private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
    /**
     * Built with this during field initialisation, before onCreate runs; its first showAd comes
     * from the step at 7.5 s, well after StartAppSDK.init in onCreate.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /** Runs every scheduled step, so onDestroy can drop those still pending. */
    private final Handler handler = new Handler();
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartApp is initialised here, before showSlider and before any posted step uses
        // startAppAd.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSlider(this);
        
        // Must come before every findViewById below; without a content view they return null and
        // the first setTypeface call would throw NullPointerException.
        setContentView(R.layout.activity_installing);
        
        mActivity = this;
		// The stickee and interstitial units are set up here; showStickee is only called later,
		// from the steps at 18.5 s and 60.5 s.
		MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.STICKEEZ,
				MobileCore.AD_UNITS.INTERSTITIAL);
        
        // One Typeface is loaded once and shared by all 26 text views; if the font asset cannot be
        // loaded, createFromAsset throws and onCreate fails before any step is posted.
        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/COURBI.TTF");
        // The views are final locals so that the anonymous Runnables below can capture them; only
        // those steps reach them after onCreate returns.
        final TextView txt1 = (TextView) findViewById(R.id.textView1);
        final TextView txt2 = (TextView) findViewById(R.id.textView2);
        final TextView txt3 = (TextView) findViewById(R.id.textView3);
        final TextView txt4 = (TextView) findViewById(R.id.textView4);
        final TextView txt5 = (TextView) findViewById(R.id.textView5);
        final TextView txt6 = (TextView) findViewById(R.id.textView6);
        final TextView txt7 = (TextView) findViewById(R.id.textView7);
        final TextView txt8 = (TextView) findViewById(R.id.textView8);
        final TextView txt9 = (TextView) findViewById(R.id.textView9);
        final TextView txt10 = (TextView) findViewById(R.id.textView10);
        final TextView txt11 = (TextView) findViewById(R.id.textView11);
        final TextView txt12 = (TextView) findViewById(R.id.textView12);
        final TextView txt13 = (TextView) findViewById(R.id.textView13);
        final TextView txt14 = (TextView) findViewById(R.id.textView14);
        final TextView txt15 = (TextView) findViewById(R.id.textView15);
        final TextView txt17 = (TextView) findViewById(R.id.textView17);
        final TextView txt18 = (TextView) findViewById(R.id.textView18);
        final TextView txt19 = (TextView) findViewById(R.id.textView19);
        final TextView txt20 = (TextView) findViewById(R.id.textView20);
        final TextView txt21 = (TextView) findViewById(R.id.textView21);
        final TextView txt22 = (TextView) findViewById(R.id.textView22);
        final TextView txt23 = (TextView) findViewById(R.id.textView23);
        final TextView txt24 = (TextView) findViewById(R.id.textView24);
        final TextView txt25 = (TextView) findViewById(R.id.textView25);
        final TextView txt26 = (TextView) findViewById(R.id.textView26);
        final TextView txt27 = (TextView) findViewById(R.id.textView27);

        
        // prg1, prg2 and prg3 are each shown by one step and hidden by a later one, while prg4 is
        // only ever shown.
        final ProgressBar prg1 = (ProgressBar) findViewById(R.id.ProgressBar1); 
        final ProgressBar prg2 = (ProgressBar) findViewById(R.id.ProgressBar2); 
        final ProgressBar prg3 = (ProgressBar) findViewById(R.id.progressBar3); 
        final ProgressBar prg4 = (ProgressBar) findViewById(R.id.progressBar4); 

         
        
        txt1.setTypeface(tf);
        txt2.setTypeface(tf);
        txt3.setTypeface(tf);
        txt4.setTypeface(tf);
        txt5.setTypeface(tf);
        txt6.setTypeface(tf);
        txt7.setTypeface(tf);
        txt8.setTypeface(tf);
        txt9.setTypeface(tf);
        txt10.setTypeface(tf);
        txt11.setTypeface(tf);
        txt12.setTypeface(tf);
        txt13.setTypeface(tf);
        txt14.setTypeface(tf);
        txt15.setTypeface(tf);
        txt17.setTypeface(tf);
        txt18.setTypeface(tf);
        txt19.setTypeface(tf);
        txt20.setTypeface(tf);
        txt21.setTypeface(tf);
        txt22.setTypeface(tf);
        txt23.setTypeface(tf);
        txt24.setTypeface(tf);
        txt25.setTypeface(tf);
        txt26.setTypeface(tf);
        txt27.setTypeface(tf);
         
        
        // INVISIBLE rather than GONE keeps each line's space in the layout, so lines that appear
        // later do not move the ones already shown.
        txt1.setVisibility(View.INVISIBLE); 
        txt2.setVisibility(View.INVISIBLE); 
        txt3.setVisibility(View.INVISIBLE); 
        txt4.setVisibility(View.INVISIBLE); 
        txt5.setVisibility(View.INVISIBLE); 
        txt6.setVisibility(View.INVISIBLE); 
        txt7.setVisibility(View.INVISIBLE); 
        txt8.setVisibility(View.INVISIBLE); 
        txt9.setVisibility(View.INVISIBLE); 
        txt10.setVisibility(View.INVISIBLE); 
        txt11.setVisibility(View.INVISIBLE); 
        txt12.setVisibility(View.INVISIBLE); 
        txt13.setVisibility(View.INVISIBLE); 
        txt14.setVisibility(View.INVISIBLE); 
        txt15.setVisibility(View.INVISIBLE); 
        txt17.setVisibility(View.INVISIBLE); 
        txt18.setVisibility(View.INVISIBLE); 
        txt19.setVisibility(View.INVISIBLE); 
        txt20.setVisibility(View.INVISIBLE); 
        txt21.setVisibility(View.INVISIBLE);
        txt22.setVisibility(View.INVISIBLE); 
        txt23.setVisibility(View.INVISIBLE); 
        txt24.setVisibility(View.INVISIBLE); 
        txt25.setVisibility(View.INVISIBLE); 
        txt26.setVisibility(View.INVISIBLE); 
        txt27.setVisibility(View.INVISIBLE); 

       
        // The bars also start hidden; each one appears only when a step below turns it on.
        prg1.setVisibility(View.INVISIBLE);
        prg2.setVisibility(View.INVISIBLE);
        prg3.setVisibility(View.INVISIBLE);
        prg4.setVisibility(View.INVISIBLE);

        // The handler is created on the main thread, so its callbacks run on the UI thread, where
        // views may be changed. Every delay counts from this point in onCreate, not from the
        // previous step, so 1750 means 1.75 s after start, not 1.75 s after txt1.
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt1.setVisibility(View.VISIBLE); 
            }
        }, 500);
        
        // prg1 is shown from 1.75 s until the step at 7 s hides it, which is 5.25 s in all.
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt2.setVisibility(View.VISIBLE);
                       prg1.setVisibility(View.VISIBLE); 
            }
        }, 1750);
 
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt3.setVisibility(View.VISIBLE);
                       prg1.setVisibility(View.INVISIBLE); 
            }
        }, 7000);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt4.setVisibility(View.VISIBLE);
            }
        }, 7250);
        
          
        // First ad point, at 7.5 s: showAd shows an ad, then loadAd requests a new one before the
        // next showAd step at 31 s.
        handler.postDelayed(new Runnable() {
        	 public void run() {
                 	txt5.setVisibility(View.VISIBLE);
        		    startAppAd.showAd();     // show the ad
                 	startAppAd.loadAd();
                 }
    }, 7500);

        handler.postDelayed(new Runnable() {
            public void run() {
                       txt6.setVisibility(View.VISIBLE); 
            }
        }, 7900);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt7.setVisibility(View.VISIBLE);
            }
        }, 8500);
        
        // prg2 is shown from 9 s until the step at 15 s hides it, which is 6 s in all.
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt8.setVisibility(View.VISIBLE);
                       prg2.setVisibility(View.VISIBLE);
            }
        }, 9000);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt9.setVisibility(View.VISIBLE);
                       prg2.setVisibility(View.INVISIBLE); 
            }
        }, 15000);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt10.setVisibility(View.VISIBLE);
            }
        }, 15250);
        
        // The steps at 15.25, 15.38 and 15.5 s are only 120 to 130 ms apart, so txt10 to txt12
        // appear almost together.
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt11.setVisibility(View.VISIBLE);
            }
        }, 15380);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt12.setVisibility(View.VISIBLE);
            }
        }, 15500);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt13.setVisibility(View.VISIBLE);
            }
        }, 16000);
        
        
        // prg3 turns on here and stays on until the step at 60.25 s, 44.15 s in all; txt14 is
        // hidden again 2.4 s later.
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt14.setVisibility(View.VISIBLE);
                       prg3.setVisibility(View.VISIBLE);
            }
        }, 16100);
        
        // From here each step shows a new line and hides the one shown just before it, so only one
        // line of txt14 to txt24 is visible at a time; this step also shows the stickee for the
        // first time.
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt15.setVisibility(View.VISIBLE);
                       txt14.setVisibility(View.INVISIBLE); 
                       MobileCore.showStickee(mActivity);
            }
        }, 18500);
        
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt17.setVisibility(View.VISIBLE);
                       txt15.setVisibility(View.INVISIBLE);
            }
        }, 21000);
      
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt18.setVisibility(View.VISIBLE);
                       txt17.setVisibility(View.INVISIBLE);
            }
        }, 27000);
         
        // Second ad point, at 31 s, in the same showAd-then-loadAd order as the one at 7.5 s.
        handler.postDelayed(new Runnable() {
        	 public void run() {
                  txt19.setVisibility(View.VISIBLE);
                  txt18.setVisibility(View.INVISIBLE);
         	     startAppAd.showAd();     // show the ad
                 startAppAd.loadAd();
                  
             }
         }, 31000);
                
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt20.setVisibility(View.VISIBLE); 
                       txt19.setVisibility(View.INVISIBLE); 
            }
        }, 34000);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt21.setVisibility(View.VISIBLE);
                       txt20.setVisibility(View.INVISIBLE); 
            }
        }, 39000);
         
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt22.setVisibility(View.VISIBLE);
                       txt21.setVisibility(View.INVISIBLE); 
            }
        }, 43000);
    
        // Third and last ad point, at 50 s.
        handler.postDelayed(new Runnable() {
           public void run() {
                 txt23.setVisibility(View.VISIBLE);
                 txt22.setVisibility(View.INVISIBLE); 
                 startAppAd.showAd();     // show the ad
                 startAppAd.loadAd();
                 
            }
        }, 50000);
           
        handler.postDelayed(new Runnable() {
        	public void run() {
                 txt24.setVisibility(View.VISIBLE);
                 txt23.setVisibility(View.INVISIBLE); 
            }
        }, 53500);
               
      
        // txt25 replaces txt24 but is itself never hidden, so txt25, txt26 and txt27 all stay on
        // screen at the end.
        handler.postDelayed(new Runnable() {
        	public void run() {
                 txt25.setVisibility(View.VISIBLE);
                 txt24.setVisibility(View.INVISIBLE); 
            }
        }, 60000);
                 
        handler.postDelayed(new Runnable() {
           public void run() {
                 txt26.setVisibility(View.VISIBLE);
           	 	 prg3.setVisibility(View.INVISIBLE); 
           }
       }, 60250);
               
      
        // Last step, 60.5 s after onCreate: prg4 is shown and never hidden, and the stickee is
        // shown a second time.
        handler.postDelayed(new Runnable() {
           public void run() {
                 txt27.setVisibility(View.VISIBLE);
           	 	 prg4.setVisibility(View.VISIBLE);
           	 	MobileCore.showStickee(mActivity);

           }
       }, 60500);
           
        
    }
    

    /**
     * Forwards the pause to startAppAd after the Activity's own handling; the posted steps are not
     * paused and keep their schedule.
     */
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
    
    /**
     * Forwards the resume to startAppAd, paired with the forwarding in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
    
    /**
     * Drops the steps still pending, so none runs or shows an ad after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        // A null token removes every Runnable and message posted to this handler, not just one of
        // them.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    
    /**
     * startAppAd handles the back press first and the stickee is hidden before super finishes the
     * Activity.
     */
    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed();
		MobileCore.hideStickee();
        super.onBackPressed();
    }
    
    
}
