/*
 * Labels any day picked on a calendar with one of four phases, based on a start date and a cycle
 * length that arrive as intent extras. onCreate reads the extras, sets the viewed date to today
 * and shows its phase. Each later calendar selection updates the viewed date and calls
 * ReduceTypeShow again. That method turns both dates into day counts from a common origin and maps
 * their difference onto quarters of the cycle. The banner ad and the close button work as a
 * self-contained side path.
 */
package com.draveria.body_cn;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Calendar;

public class Reduce extends Activity {

    /**
     * The *Value fields hold the start date and cycle length from the intent, and the *Check
     * fields hold the date being viewed. Both use 1-based months.
     */
    private int iYearValue,iMonthValue,iDayValue,iCycleValue,iYearCheck,iMonthCheck,iDayCheck;
    private TextView textReduceType,textStatement,dateText;
    private CalendarView calendarView;
    private Button closeButton;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reduce);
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
        linearLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Bundle bundle = this.getIntent().getExtras();
        // Without extras the start date and cycle length keep their default of 0.
        if(bundle!=null) {
            iYearValue = bundle.getInt("KEY_YEAR");
            iMonthValue = bundle.getInt("KEY_MONTH");
            iDayValue = bundle.getInt("KEY_DAY");
            iCycleValue = bundle.getInt("KEY_CYCLE");

        }

        calendarView = findViewById(R.id.calendarView1);
        textReduceType = findViewById(R.id.textView1);
        textStatement = findViewById(R.id.textView2);
        dateText = findViewById(R.id.textView3);

        closeButton = findViewById(R.id.button1);
        closeButton.setOnTouchListener(closeTouch);

        Calendar calendar = Calendar.getInstance();
        iYearCheck = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to match the 1-based month the day
        // counting expects.
        iMonthCheck = calendar.get(Calendar.MONTH)+ 1;
        iDayCheck = calendar.get(Calendar.DAY_OF_MONTH);
        dateText.setText(String.format("查看日期:%d-%d-%d",iYearCheck,iMonthCheck,iDayCheck));
        ReduceTypeShow();

        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int Year, int Month, int Day) {
                iYearCheck = Year;
                // CalendarView also reports a zero-based month.
                iMonthCheck = Month+1;
                iDayCheck = Day;
                dateText.setText(String.format("查看日期:%d-%d-%d",iYearCheck,iMonthCheck,iDayCheck));
                ReduceTypeShow();
            }
        });

    }

    /**
     * Counts each date as a day of its own year. It then adds a full year length for every year
     * from the start year up to, but not including, the viewed year, so both counts share the
     * start year's January 1 as origin.
     */
    private void ReduceTypeShow(){
        int iLatestDays=0,iNowDays=0;
        // Index i holds the length of month i+1. Only the first month-1 entries are summed, so the
        // month itself is covered by the day value.
        int[] iLeap = {31,29,31,30,31,30,31,31,30,31,30,31};
        int[] iCommon = {31,28,31,30,31,30,31,31,30,31,30,31};

        // Only years are compared here. An earlier date in the same year is caught by the
        // day-count comparison further down.
        if(iYearCheck<iYearValue){
            textReduceType.setText("<< ***** >>");
            textStatement.setText("请选月经来潮之后的日期检视。");
        }else{

            //最近生理几天
            if(iYearValue % 4 ==0){//闰年
                // Start date 2023-12-30 gives 334 (the first eleven months of a common year) plus
                // 30, which is 364.
                for(int i=0;i<iMonthValue-1;i++){
                    iLatestDays += iLeap[i];
                }
            }else{//平年
                for(int i=0;i<iMonthValue-1;i++){
                    iLatestDays += iCommon[i];
                }
            }
            iLatestDays = iLatestDays + iDayValue;//数出是第几天

            //目前生理几天
            if(iYearCheck % 4 ==0){//闰年
                for(int i=0;i<iMonthCheck-1;i++){
                    iNowDays += iLeap[i];
                }
            }else{//平年
                for(int i=0;i<iMonthCheck-1;i++){
                    iNowDays += iCommon[i];
                }
            }
            iNowDays = iNowDays + iDayCheck;
            // Adds the length of each year from the start's up to the check's: 366 for a leap year.
            for(int iYear=iYearValue;iYear<iYearCheck;iYear++){
                iNowDays += (iYear % 4 ==0) ? 366 : 365;//数出是第几天
            }

            if(iNowDays<iLatestDays){
                textReduceType.setText("<< ***** >>");
                textStatement.setText("请选月经来潮之后的日期检视。");
            }else{
                // iMark is the position inside the current cycle, from 0 to iCycleValue-1. The
                // phase limits use integer division: a 30-day cycle gives limits 7, 15 and 22, so
                // days 0-6, 7-14, 15-21 and 22-29 fall into the four phases. In the example above,
                // 4 % 28 = 4 is below 28/4 = 7, so the first phase is shown.
                int iMark = (iNowDays-iLatestDays) % iCycleValue;
                if((iMark)<(iCycleValue/4)){
                    textReduceType.setText("<< 减肥福利期 >>");
                    textStatement.setText("此时妳可以稍微大吃大喝，因为接下来减肥的效率很高，有机会把现在吃进的热量快速消耗掉。");
                }else if((iMark>=(iCycleValue/4)) && (iMark<(iCycleValue/2))){
                    textReduceType.setText("<< 减肥超速期 >>");
                    textStatement.setText("此时妳的身体新陈代谢非常快，好好控制饮食的热量及良好的运动，是减肥的最佳时机。");
                }else if((iMark>=(iCycleValue/2)) && (iMark<((iCycleValue*3)/4))){
                    textReduceType.setText("<< 减肥平快期 >>");
                    textStatement.setText("仍是减肥的有利时期，虽然效果可能不如[减肥超速期]，仍可获得不错的减肥效果。");
                }else{
                    textReduceType.setText("<< 减肥缓慢期 >>");
                    textStatement.setText("此阶段是减肥慢行期，不管怎样控制饮食和运动，效果都不佳。");
                }
            }

        }
    }

    public void onPause(){
        // The lifecycle is forwarded to the banner in the same order as onCreate's sibling screen:
        // pause before the superclass call, resume after it.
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
     * Returning true consumes all touches. ACTION_UP restores the released image and finishes this
     * activity, which returns to whichever screen started it.
     */
    private View.OnTouchListener closeTouch = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    closeButton.setBackgroundResource(R.drawable.button_exit_down);
                    break;
                case MotionEvent.ACTION_UP:
                    closeButton.setBackgroundResource(R.drawable.button_exit_up);
                    Reduce.this.finish();
                    break;
            }
            return true;
        }
    };

}
