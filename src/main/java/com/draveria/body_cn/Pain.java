/*
 * Shows a fixed list of ten numbered tips as one block of text, with a banner ad added to the
 * layout and a button that closes the screen. onCreate builds and loads the ad, wires the close
 * button and fills the text view. The pause, resume and destroy callbacks pass the activity
 * lifecycle on to the ad view.
 */
package com.draveria.body_cn;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Pain extends Activity {

    private TextView textStatement;
    private Button closeButton;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pain);
        // The flag keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //---Ad Mob---(BANNER)
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        LinearLayout linearLayout = findViewById(R.id.mainLayout);
        // The banner is appended as the last child of mainLayout, so it sits after the views the
        // layout file already places there.
        linearLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        textStatement = findViewById(R.id.textView1);
        closeButton = findViewById(R.id.button1);
        // A touch listener is used instead of a click listener so the button can swap its
        // background image on press and on release.
        closeButton.setOnTouchListener(closeTouch);

        textStatement.setText(
                "【经痛】\n" +
                "下面有几项降低经痛的方法：\n" +
                "01.饮食的均衡，减少脂肪摄取并且多吃蔬菜水果，能够降低经痛痛苦度与缩短经痛期天数。\n" +
                "02.服用维他命或是补充矿物质，如钙、钾及镁等矿物质，可帮助纾解经痛。\n" +
                "03.咖啡因摄取过多会增加经痛程度，因此咖啡、茶、可乐、巧克力等食物最好少吃。\n" +
                "04.禁酒，特别是容易出现水肿的女性。\n" +
                "05.不要刻意吃甜食，如饮料、蛋糕、红糖、糖果，以防止血糖不稳定，加重MC的各种不适。\n" +
                "06.保持温暖可加速血液循环，同时松弛肌肉，可在腹部放置热敷垫或热水瓶，一次数分钟，或泡矿物澡，在水缸里加入一杯海盐及一杯碳酸氢钠，泡二十分钟，有助松弛肌肉并缓和经痛。\n" +
                "07.多喝热的药草茶或热柠檬汁，忌吃冷食品，否则易造成经血过少，甚至痛经。\n" +
                "08.从事走路或其他适度运动，可减少经期疼痛，练习瑜伽操，如弯膝跪下坐在脚跟上，前额触地，双臂伸直，保持这个姿势，直至不舒服为止。\n" +
                "09.做爱，性交的高潮可纾解经痛，将血液及其他体液带离子宫。\n" +
                "10.服用止痛药，最好和牛奶或其他食物一起吃，才不会太伤胃。"
        );

    }
    public void onPause(){
        // The ad is paused before the superclass call and resumed after it, so it stays paused
        // whenever the activity is not in the foreground.
        if(adView!=null){
            adView.pause();
        }
        super.onPause();
    }
    public void onResume(){
        super.onResume();
        if(adView!=null){
            adView.resume();
        }
    }
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returning true consumes every event, so the button gets no default press or click handling.
     * ACTION_UP closes the screen even if the finger slid off the button, and other actions leave
     * the background unchanged.
     */
    private View.OnTouchListener closeTouch = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    closeButton.setBackgroundResource(R.drawable.button_exit_down);
                    break;
                case MotionEvent.ACTION_UP:
                    closeButton.setBackgroundResource(R.drawable.button_exit_up);
                    Pain.this.finish();
                    break;
            }
            return true;
        }
    };

}
