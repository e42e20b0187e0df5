/*
 * Shows a fixed Chinese-language text on hygiene during menstruation, with a banner ad and an exit
 * button, set up the same way as Rest. onCreate sets the layout, keeps the screen on, starts the
 * ad SDK, appends and loads a banner, fills the text and wires the button. Pause, resume and
 * destroy are passed on to the banner, and the touch listener closes the screen on release.
 */
package com.draveria.body_cn;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Sanitation extends Activity {
	
	private TextView textStatement;
	private Button closeButton;
	/**
	 * Stays null until onCreate creates it, hence the null checks in the lifecycle methods.
	 */
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.sanitation);
		
		// no sleep!
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// ini Admob
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
		    @Override
		    public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		
		// banner admob
		adView = new AdView(this);
        // The unit id comes from a string resource, and the size must be set before the banner is
        // loaded.
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        // R.layout.sanitation must contain a LinearLayout with this id, and the banner is appended
        // after its children.
        LinearLayout mainLayout = findViewById(R.id.mainLayout);
        mainLayout.addView(adView);
        
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		
		textStatement = findViewById(R.id.textView1);
		
		// button back
		closeButton = findViewById(R.id.button1);
		// The listener field was set at construction, so it is ready before this call.
		closeButton.setOnTouchListener(closeTouch);
		
		// the statement about Sanitation
		textStatement.setText("生理期的卫生注意事项：" + "\n"
					 + "================" + "\n"
					 + "月经来潮，生理期来了，如果没有良好的卫生习惯，往往会引起很多急性、慢性疾病，从而影响健康，降低生育能力，所以，不得不多多注意生理期的卫生保健。"
					 + "\n"
					 + "在生理期间，子宫内膜剥落，内膜表面有伤口形成，血管破裂处暴露在子宫腔内，此时子宫颈口又呈轻微的扩张状态，经血又是细菌最好的营养供给者，而且生理期全身抵抗力下降，一旦细菌侵入，很容易引起子宫卵巢发炎，所以月经期间应避免性行为。"
					 + "\n"
					 + "因此月经期间卫生习惯非常重要，应选用柔软，吸水性佳的卫生棉，少用塞入型的卫生棉条，更换前必需先洗手。"
					 + "\n"
					 + "一般来说，一次生理期以用掉一包卫生棉为适当。"
					 + "\n"
					 + "每日应用温水清洗外阴部1-2次，清洗方向由前向后，以免把肛门处的细菌带入阴道内。"
					 + "\n"
					 + "日常使用的贴身衣物洗净后，需褂在太阳下或通风干燥的地方晒干，阴凉潮湿的环境容易滋生病菌，不能不注意喔！"
					 + "\n"
					 + "在生理期间保持良好的卫生习惯对女性的健康是非常重要。"
					 );
	}
    
	// listen the finger panel
	private View.OnTouchListener closeTouch = new View.OnTouchListener() {
        // Every event is consumed. A press swaps in the pressed image, and a release restores the
        // normal one and closes this activity.
        public boolean onTouch(View view, MotionEvent event) {
          switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
            	closeButton.setBackgroundResource(R.drawable.button_exit_down);
              break;

            case MotionEvent.ACTION_UP:
            	closeButton.setBackgroundResource(R.drawable.button_exit_up);
            	finish();
              break;
          }
          
          return true;
        }
    };
    
	@Override
	public void onPause() {
		// The banner is paused first, then the activity.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The banner resumes only after the activity itself has resumed.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			// Destroys the banner so its resources are freed along with the activity.
			adView.destroy();
		}
		super.onDestroy();
	}
}
