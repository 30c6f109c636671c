/*
 * Runs a shorter timed sequence. onCreate loads the layout, applies one asset font to 17 text
 * views, hides them and a finish button, then posts 18 delayed steps to one Handler. Those steps
 * reveal the lines one by one, show the MobileCore stickee at 7 s and a StartApp ad at 15 s, and
 * make the button visible last, at 16.5 s. Clicking the button starts Installing and hides the
 * stickee. The lifecycle callbacks forward pause, resume and back presses to the ad objects, and
 * onDestroy clears steps still queued.
 */
package com.calrerex.netherportalmodmcpe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Holds no state beyond the ad objects, the handler and a self reference; every view is a final
 * local of onCreate.
 */
public class InstallingMod extends Activity  {
    /**
     * Assigned in onCreate and used by the showStickee step at 7 s.
     */
    private Activity mActivity;
    
    private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
    
    /**
     * Created during field initialisation; its only showAd and loadAd calls come from the step at
     * 15 s, after StartAppSDK.init in onCreate.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /** Runs every scheduled step, so onDestroy can drop those still pending. */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSlider(this);
       
        // Must precede the findViewById calls; without it they return null and the setTypeface
        // calls would throw.
        setContentView(R.layout.activity_install_mod);
        
        mActivity = this;
		MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.STICKEEZ,
				MobileCore.AD_UNITS.INTERSTITIAL);
        
         // The font is loaded once and shared by all 17 text views.
         Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/COURBI.TTF");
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
        final TextView txt16 = (TextView) findViewById(R.id.textView16);
        final TextView txt17 = (TextView) findViewById(R.id.textView17);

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
        txt16.setTypeface(tf);
        txt17.setTypeface(tf);

        
        
        // INVISIBLE keeps each line's space in the layout, so lines that appear later do not shift
        // the earlier ones.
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
        txt16.setVisibility(View.INVISIBLE); 
        txt17.setVisibility(View.INVISIBLE); 

        
         
          // The button is hidden from the start, so it can only be clicked after the step at 16.5
          // s has shown it.
          final Button btnfins =  (Button) findViewById (R.id.fin);
          btnfins.setVisibility(View.INVISIBLE);

        // Posted first but runs last: by 16.5 s every text step, the last at 15.5 s, has already
        // run.
        handler.postDelayed(new Runnable() {
            public void run() {
                       btnfins.setVisibility(View.VISIBLE);

            }
        }, 16500);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt1.setVisibility(View.VISIBLE); 
            }
        }, 500);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt2.setVisibility(View.VISIBLE); 
            }
        }, 2000);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt3.setVisibility(View.VISIBLE); 
            }
        }, 3000);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt4.setVisibility(View.VISIBLE); 
            }
        }, 5000);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt5.setVisibility(View.VISIBLE); 
            }
        }, 6000);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt6.setVisibility(View.VISIBLE); 
            }
        }, 6100);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt7.setVisibility(View.VISIBLE); 
            }
        }, 6250);
        
        // txt8 and txt9 share the 6.5 s delay, as txt11 and txt12 share 6.75 s; steps with equal
        // delays run in the order they were posted, so txt8 comes first.
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt8.setVisibility(View.VISIBLE); 
            }
        }, 6500);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt9.setVisibility(View.VISIBLE); 
            }
        }, 6500);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt10.setVisibility(View.VISIBLE); 
            }
        }, 6700);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt11.setVisibility(View.VISIBLE); 
            }
        }, 6750);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt12.setVisibility(View.VISIBLE); 
            }
        }, 6750);
        
        // The only stickee call in this screen; it is hidden again by the button click or by a
        // back press.
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt13.setVisibility(View.VISIBLE);
                       MobileCore.showStickee(mActivity);
            }
        }, 7000);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt14.setVisibility(View.VISIBLE); 
            }
        }, 7250);
        
        // At 15 s txt14 is hidden and txt15 shown, and startAppAd shows an ad and then requests
        // the next one with loadAd.
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt15.setVisibility(View.VISIBLE); 
                       txt14.setVisibility(View.INVISIBLE);
               	       startAppAd.showAd();     // show the ad
                       startAppAd.loadAd();

            }
        }, 15000);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt16.setVisibility(View.VISIBLE); 
            }
        }, 15250);
        
        handler.postDelayed(new Runnable() {
            public void run() {
                       txt17.setVisibility(View.VISIBLE); 
            }
        }, 15500);
        
        
        // The listener is set at once, but the button stays invisible and cannot be clicked until
        // 16.5 s.
        btnfins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Starts Installing without finishing this Activity, so a back press there
                    // returns here; no step is left pending by then, since the last one ran at
                    // 16.5 s.
                    Intent myIntent = new Intent(InstallingMod.this, Installing.class);
                       
        startActivity(myIntent);
        // The stickee is hidden after startActivity; Installing initialises MobileCore again in
        // its own onCreate.
        MobileCore.hideStickee();}
        });

        
    }
    /**
     * Forwards the pause to startAppAd; posted steps are not paused, for example while Installing
     * covers this screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
    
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
        // A null token removes every pending step, including the button step if the screen closes
        // before 16.5 s.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    
    /**
     * The back press goes to startAppAd first, then the stickee is hidden, then super finishes the
     * Activity.
     */
    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed();
		MobileCore.hideStickee();
        super.onBackPressed();
    }
    
}
