/*
 * Shows a screen with a fixed Chinese-language text on tonics and herbal soups around the
 * menstrual cycle, plus a banner ad and a custom exit button. onCreate works in a set order: it
 * sets the layout, keeps the screen on, starts the ad SDK, creates and loads a banner, then fills
 * the text and wires the button. The lifecycle overrides pass pause, resume and destroy on to the
 * banner. The touch listener swaps the button image and closes the screen when the finger lifts.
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

public class Rest extends Activity {
	
	private TextView textStatement;
	private Button closeButton;
	/**
	 * Assigned only in onCreate, so it is null before then; the lifecycle methods check for that.
	 */
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.rest);
		
		// no sleep!
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// ini Admob
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
		    @Override
		    public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		
		// banner admob
		adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        // The layout must hold a LinearLayout with this id, or addView throws; addView puts the
        // banner after the layout's existing children.
        LinearLayout mainLayout = findViewById(R.id.mainLayout);
        mainLayout.addView(adView);
        
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		
		// Both views come from R.layout.rest, so setContentView must run before these lookups or
		// they return null.
		textStatement = findViewById(R.id.textView1);
		
		// button back
		closeButton = findViewById(R.id.button1);
		// closeTouch is already non-null here because field initializers run when the activity is
		// constructed, before onCreate is called.
		closeButton.setOnTouchListener(closeTouch);
		
		// the statement about 補!補!補!
		textStatement.setText("补！补！补！该怎么补，才对自己最有帮助？"
				+ "「补不能乱吃」，要进补前，一定要先清楚自己的体质，如果胡乱补一通，可能会比不补还糟糕。进补的绝对禁忌"
				+ "\n"
				+ "1.月经期间绝对不要乱补：要进补，可在月经完全干净后至排卵前这段时间补，月经期间进补会造成月经紊乱。"
				+ "\n"
				+ "2.排卵期后不要补：排卵后体温升高，体内分泌黄体荷尔蒙为子宫内膜贮存能量做受精准备，这时候进补可能会导致火气上升。"
				+ "\n"
				+ "3.感冒不要补：许多中药里头都含有当归之类补气血的药材，感冒有各种类型，不当进补会让感冒加剧。"
				+ "\n"
				+ "经期结束后，一定要好好调养身体，中将汤、四物汤聪明喝"
				+ "\n"
				+ "先看妳是何种体质～"
				+ "\n"
				+ "寒性体质特征"
				+ "\n"
				+ "◆体温、血压低"
				+ "\n"
				+ "◆容易着凉"
				+ "\n"
				+ "◆活动力较弱"
				+ "\n"
				+ "◆精神较差热性体质特征"
				+ "\n"
				+ "热性体质特征"
				+ "\n"
				+ "◆怕热"
				+ "\n"
				+ "◆爱喝冷饮"
				+ "\n"
				+ "◆活动力较高"
				+ "\n"
				+ "◆经前较易烦躁、上火。" + "\n" + "寒热体质，四物汤加料大不同～" + "\n"
				+ "四物汤内的当归和川芎都可以活络血气，熟地可以滋养补血，25岁以下女性子宫收缩较有力，用四物汤来补血补气就很足够。月经结束后7天内，可连续饮用。"
				+ "\n" + "寒性体质四物汤:" + "\n" + "加料：茯苓、白扁豆、红枣。"
				+ "\n" + "红枣与茯苓都具有补气的效果，红枣性温，适合寒性体质的人。"
				+ "\n" + "作法：将3种中药包好，熬成汁备用。以热水冲泡四物饮，加入刚熬好的中药汁即可。"
				+ "\n" + "热性体质四物汤:" + "\n" + "加料：麦门石、生地、天冬。"
				+ "\n" + "天冬味甘苦、性寒，具有滋阴清热的效果。生地性凉，退火兼补血，适合热性体质。"
				+ "作法：将3种中药包好，熬成汁备用。以热水冲泡四物饮，加入刚熬好的中药汁即可。"
				+ "\n" + "25岁以上，经后必喝中将汤～" + "\n"
				+ "中将汤包含四物汤、桂枝茯苓丸、人参汤等复方，所以药效较强，适合子宫收缩较无力的25岁以上女性。可以改善经期异常、经痛以及女性更年期障碍。"
				+ "\n" + "月经结束后15天内，可连续服用。如果不习惯中将汤的苦味，可加点黑糖，不会影响功效喔！"
				+ "\n" + "四物汤(适合的人：13-25岁女性)" + "\n"
				+ "成份：川芎、当归、熟地、白芍。"
				+ "\n"
				+ "注意:感冒患者、容易腹泻的人或子宫内膜异位症患者不宜服用。"
				+ "\n" + "中将汤(适合的人：25岁以上女性 )" + "\n"
				+ "成份：人参、当归、芍药、茯苓等16种中药材。"
				+ "\n"
				+ "当月经结束后的滤泡期，肌肤的状况最好，不需要给它太多的负担，做好基础的清洁及保湿即可。"
				+ "而用来调养身体的四物汤，也可从生理期过后开始饮用。"
				+ "许多女性都误以为生理期来时"
				+ "吃巧克力不会发胖，其实这是错误观念，不论是否在生理期，妳吃进去多少，"
				+ "就摄取了多少的热量及糖份，只是巧克力中所含的镁、钙等成份，能舒缓妳在生理期的不适感。"
				+ "\n"
				+ "但是，有不少女性，一喝四物汤之后，会牙龈肿胀、流鼻血等情况，可无法「轻松」的服用四物汤！"
				+ "陈静怡医师说，这些女性是属于「阳性」体质，不适合吃一般的四物汤，因此，只要将四物汤中的「熟地」换成「生地」，不适应的症状就可以消失。"
				+ "另外，服用四物汤会有胃不舒服现象的女性，则可以在四物汤之中加上「木香」、「砂仁」等，就不会有吃四物汤就「拉肚子」的现象了！"
				+ "\n"
				+ "不过大多女性还是属于寒性体质，因此，月经结束后的三到五天，就是最佳的滋补养身的好阶段。"
				+ "\n"
				+ "「四物汤」是医师建议最好的补品。所以，在这三到五天之内，一天一帖四物汤，分早晚服用，下次月经周期来时，能帮助你少了些疼痛和不适，安然度过月经周期！");
	}
    
	// listen the finger panel
	private View.OnTouchListener closeTouch = new View.OnTouchListener() {
        // Returns true for every event, so the button takes the whole gesture. A press shows the
        // pressed image, and a release restores the normal image and finishes the activity.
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
		// Pauses the banner before the activity pauses.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// super.onResume runs first so the activity is active again before the banner resumes.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onDestroy() {
		// Frees the banner before the activity is torn down, while the view still exists.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
