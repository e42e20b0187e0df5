/*
 * Shows, for a date picked on a calendar, whether that day is a safe or a fertile day in a
 * menstrual cycle, from a cycle start date and cycle length passed in as intent extras. onCreate
 * reads the extras, seeds the checked date with today and calls IsSafeShow. Each later calendar
 * selection overwrites the shared iYearCheck/iMonthCheck/iDayCheck fields and calls it again. A
 * banner ad is added to the layout and follows the activity lifecycle.
 */
package com.draveria.body_cn;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CalendarView.OnDateChangeListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Calendar;

public class Avoid extends Activity{
	private AdView adView;
	private CalendarView calendarView;
	private TextView textAvoid,dateText;
	private Button closeButton;
	private int iYearCheck,iMonthCheck,iDayCheck;
	private int iYearValue,iMonthValue,iDayValue,iCycleValue;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.avoid);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 螢幕保持
		
		//初始化Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // 廣告區
        adView = new AdView(this);
        // The banner is built in code and appended as the last child of the mainLayout
        // LinearLayout.
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        LinearLayout adsll = findViewById(R.id.mainLayout);
        adsll.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		
		//取得原資料
        Bundle pdata = this.getIntent().getExtras();
        // Without extras all four values stay 0, and a zero cycle length makes the remainder in
        // IsSafeShow throw ArithmeticException.
        if(pdata != null){
	        iYearValue = pdata.getInt("KEY_YEAR");
			iMonthValue = pdata.getInt("KEY_MONTH");
			iDayValue = pdata.getInt("KEY_DAY");
			iCycleValue = pdata.getInt("KEY_CYCLE");
        }

        // 元件連接
        calendarView = findViewById(R.id.calendarView1);
        textAvoid = findViewById(R.id.textView1);
        dateText = findViewById(R.id.textView2);
        
        // 按鈕
        closeButton = findViewById(R.id.button1);
        closeButton.setOnTouchListener(closeTouch);

        Calendar c = Calendar.getInstance();
        iYearCheck = c.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based; the +1 gives the 1-12 month that IsSafeShow treats as one
		// more than the count of whole months to sum, the same convention the calendar listener
		// uses.
		iMonthCheck = c.get(Calendar.MONTH)+1;
		iDayCheck = c.get(Calendar.DAY_OF_MONTH);
		dateText.setText(String.format("查看日期:%d-%d-%d",iYearCheck,iMonthCheck,iDayCheck));

        IsSafeShow();

        // 框框事件
        calendarView.setOnDateChangeListener(new OnDateChangeListener(){
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
            	iYearCheck = year;
            	iMonthCheck = month+1;
            	iDayCheck = dayOfMonth;
            	dateText.setText(String.format("查看日期:%d-%d-%d",iYearCheck,iMonthCheck,iDayCheck));
            	IsSafeShow();
            }
        });
	}
	
    // 安全日與否
    private void IsSafeShow(){
    	int iTotalDay,iTotalDayCheck,iCycleStart;
        int iMonthNormal[]={31,28,31,30,31,30,31,31,30,31,30,31};
		int iMonthLeap[] ={31,29,31,30,31,30,31,31,30,31,30,31};
		if(iYearCheck < iYearValue){
			textAvoid.setText("请选月经来潮之后的日期检视!");
		} else {
			// 正常日數計算 - 依來潮
			iTotalDay = 0;
			// Day of year of the start date: the lengths of the months before iMonthValue plus the
			// day, with a 29-day February when the year is divisible by 4. Example: month 3, day 5
			// in a non-leap year gives 31+28+5 = 64.
			if(iYearValue%4==0){
				for(int iMonthtemp=0; iMonthtemp<iMonthValue-1; iMonthtemp++){
					iTotalDay+=iMonthLeap[iMonthtemp];
				}
			} else {
				for(int iMonthtemp=0; iMonthtemp<iMonthValue-1; iMonthtemp++){
					iTotalDay+=iMonthNormal[iMonthtemp];
				}
			}
			iTotalDay+=iDayValue;

			// 正常日數計算 - 依查詢
			iTotalDayCheck = 0;
			if(iYearCheck%4==0){
				for(int iMonthtemp=0; iMonthtemp<iMonthCheck-1; iMonthtemp++){
					iTotalDayCheck+=iMonthLeap[iMonthtemp];
				}
			} else {
				for(int iMonthtemp=0; iMonthtemp<iMonthCheck-1; iMonthtemp++){
					iTotalDayCheck+=iMonthNormal[iMonthtemp];
				}
			}
			iTotalDayCheck+=iDayCheck;
			// 閏年調整
			for(int iYeartemp=iYearValue; iYeartemp<iYearCheck; iYeartemp++){
				iTotalDayCheck+=(iYeartemp%4==0) ? 366 : 365;
			}

			if(iTotalDayCheck < iTotalDay){
				textAvoid.setText("请选月经来潮之后的日期检视!");
			} else {
				// Example: start count 64 and a check of month 4, day 2 in the same year gives
				// 31+28+31+2 = 92, so 28 days have elapsed, and with a 28-day cycle the position
				// is 0.
				iTotalDayCheck = iTotalDayCheck-iTotalDay;
				// With a 28-day cycle, positions 0-8 are safe by the first test, positions 11-17
				// lie strictly between 10 and 18 and are dangerous, and 9, 10 and 18-27 are safe
				// by the second test.
				iCycleStart = iTotalDayCheck % iCycleValue;
				if(iCycleStart< iCycleValue-19){
					textAvoid.setText("此日为安全日,可不必做避孕的措施!");
				} else {
					if(!(iCycleStart>iCycleValue-18 && iCycleStart<iCycleValue-10)){
						textAvoid.setText("此日为安全日,可不必做避孕的措施!");					
					} else {
						textAvoid.setText("此日为危险日,即排卵日,请做好避孕的措施,以免怀孕!");
					} 
				}
			}
		}	
    }

    // 按鈕的動作
    private View.OnTouchListener closeTouch = new View.OnTouchListener(){
    	@Override
        public boolean onTouch(View view, MotionEvent event) {
        	// Returning true consumes each event, so ACTION_UP still arrives after ACTION_DOWN;
        	// any other action, such as a cancel, leaves the pressed background in place.
        	switch(event.getAction()){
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
    // 廣告
    @Override
    public void onPause(){
        // The ad pauses before the activity does and resumes only after super.onResume.
        if (adView != null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        if(adView != null){
            adView.resume();
        }
    }

    @Override
    protected void onDestroy(){
    	if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }
}
