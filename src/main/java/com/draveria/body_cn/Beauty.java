/*
 * Shows which skin-care phase of a menstrual cycle a date picked on a calendar falls in: a phase
 * label plus a block of advice text, from a cycle start date and cycle length passed as intent
 * extras. onCreate reads the extras and seeds the checked date with today before the first call to
 * BeautyTypeShow. The calendar listener then rewrites the shared check-date fields and calls it
 * again on every selection. BeautyTypeShow converts both dates to day counts, reduces the days
 * elapsed modulo the cycle length, and picks one of three phases by that position. A banner ad is
 * built in code, and the lifecycle overrides pause, resume and destroy it.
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

public class Beauty extends Activity{
	private AdView adView;
	private CalendarView calendarView;
	private TextView textBeautyType,textStatement,dateText;
	private Button closeButton;
	private int iYearCheck,iMonthCheck,iDayCheck;
	private int iYearValue,iMonthValue,iDayValue,iCycleValue;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beauty);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 螢幕保持

		//初始化Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // 廣告區
        adView = new AdView(this);
        // The ad unit id comes from a string resource, and the size is fixed to the standard
        // banner before loading.
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        
        LinearLayout adsll = findViewById(R.id.mainLayout);
        // The banner is appended after the views already inside mainLayout, so it shows below them
        // in the LinearLayout's order.
        adsll.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //取得原資料
        Bundle pdata = this.getIntent().getExtras();
        // Without extras every value stays 0, and BeautyTypeShow then takes a remainder by a zero
        // cycle length, which throws ArithmeticException. KEY_MONTH is read as 1-12, like
        // iMonthCheck, and is used to index the month tables.
        if(pdata != null){
	        iYearValue = pdata.getInt("KEY_YEAR");
			iMonthValue = pdata.getInt("KEY_MONTH");
			iDayValue = pdata.getInt("KEY_DAY");
			iCycleValue = pdata.getInt("KEY_CYCLE");
        }
        
        // 元件連接
        calendarView = findViewById(R.id.calendarView1);
        textBeautyType = findViewById(R.id.textView1);
        textStatement = findViewById(R.id.textView2);
        dateText = findViewById(R.id.textView3);
        
        // 按鈕
        closeButton = findViewById(R.id.button1);
        closeButton.setOnTouchListener(closeTouch);

        Calendar c = Calendar.getInstance();
        iYearCheck = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so the +1 turns it into the same 1-12 month that the start
		// date uses.
		iMonthCheck = c.get(Calendar.MONTH)+1;
		iDayCheck = c.get(Calendar.DAY_OF_MONTH);
		dateText.setText(String.format("查看日期:%d-%d-%d",iYearCheck,iMonthCheck,iDayCheck));

        BeautyTypeShow();
        
        // 框框事件
        calendarView.setOnDateChangeListener(new OnDateChangeListener() { 
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
            	iYearCheck = year;
            	// CalendarView also hands over a zero-based month, so both sources of iMonthCheck
            	// stay 1-12.
            	iMonthCheck = month+1;
            	iDayCheck = dayOfMonth;
            	dateText.setText(String.format("查看日期:%d-%d-%d",iYearCheck,iMonthCheck,iDayCheck));
            	BeautyTypeShow();
            }
        });
	}
	
	// 美容排程表
	private void BeautyTypeShow(){
		int iTotalDay,iTotalDayCheck,iCycleStart;
        int iMonthNormal[]={31,28,31,30,31,30,31,31,30,31,30,31};
		int iMonthLeap[] ={31,29,31,30,31,30,31,31,30,31,30,31};
		// A check year earlier than the start year shows the placeholder at once. Earlier dates
		// within the start year are caught later, by the day-count comparison.
		if(iYearCheck < iYearValue){
			textBeautyType.setText("<< ****** >>");
			textStatement.setText("请选月经来潮之后的日期检视。");		
		} else {
			// 正常日數計算 - 依來潮
			iTotalDay = 0;
			// Counts the start date's day of year by summing the months before iMonthValue and
			// adding iDayValue. A year divisible by 4 takes the table with 29 days in February.
			// Example: month 12, day 30 in a year not divisible by 4 gives 334+30 = 364.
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
				textBeautyType.setText("<< ****** >>");
				textStatement.setText("请选月经来潮之后的日期检视。");		
			} else {
				iTotalDayCheck = iTotalDayCheck-iTotalDay;				
				// Position within the current cycle, 0 on each cycle's first day. A gap of one
				// whole cycle or more wraps back, so 30 days elapsed in a 28-day cycle gives
				// position 2.
				iCycleStart = iTotalDayCheck % iCycleValue;
				// Example with a 28-day cycle: positions 0-7 take this dry-skin branch, 8-20 the
				// moist branch, since they must be below 28-7 = 21, and 21-27 the oily branch.
				if(iCycleStart<=7){          // 乾澀期 , 從月經來潮時起 (0-7日)
					textBeautyType.setText("<< 肌肤干燥期 >>");					
					textStatement.setText("\u76ae\u80a4\u663e\u5f97\u5e72\u71e5\u3001\u5bb9\u6613\u654f\u611f\u3001\u7f3a\u4e4f\u5149\u6cfd\u3002\u9664\u4e86\u52a0\u5f3a\u4fdd\u6e7f\u3001\u6ecb\u6da6\u4fdd\u517b\uff0c\u51cf\u5c11\u4f7f\u7528\u523a\u6fc0\u6027\u5f3a\u7684\u4fdd\u517b\u4ea7\u54c1\u4e4b\u5916\uff0c\u6e29\u548c\u7684\u8fd0\u52a8\u3001\u8865\u5145\u9002\u5f53\u7684\u94c1\u8d28\u3001\u86cb\u767d\u8d28\u4e5f\u662f\u5fc5\u8981\u7684\u3002");
				} else if(iCycleStart>7 && iCycleStart< iCycleValue-7){    // 濕潤期 (8-21日)   28日制
					textBeautyType.setText("<< 肌肤湿润期 >>");					
					textStatement.setText("\u6b64\u65f6\u76ae\u80a4\u72b6\u6001\u5df2\u7ecf\u6e10\u5165\u7a33\u5b9a\uff0c\u6bd4\u8f83\u6e7f\u6da6\u4e14\u5145\u6ee1\u751f\u6c14\u3002\n\u8981\u4f7f\u76ae\u80a4\u72b6\u6001\u66f4\u7406\u60f3\uff0c\u4e0b\u5217\u6709\u51e0\u9879\u4fdd\u6e7f\u65b9\u6cd5\uff1a\n\u2605\u4fdd\u6e7f\uff1a\u5728\u8fd9\u671f\u95f4\uff0c\u76ae\u80a4\u66f4\u52a0\u6e7f\u6da6\uff0c\u5065\u5eb7\u4e86\uff0c\u9664\u4e86\u6da6\u80a4\u6c34\u3001\u4e73\u6db2\u7b49\u57fa\u7840\u4fdd\u517b\u54c1\u5916\uff0c\u8fd8\u8981\u7528\u5230\u7cbe\u534e\u7d20\uff0c\u5e76\u52a0\u4e0a\u9002\u5f53\u6309\u6469\u3002\n\u2605\u6bdb\u5dfe\u70ed\u6577\uff1a\u6d82\u597d\u7cbe\u534e\u7d20\u6216\u4e73\u6db2\u540e\uff0c\u7528\u70ed\u6bdb\u5dfe\u6577\u4e00\u4e0b\u8138\u90e8\u53ef\u4fc3\u8fdb\u5438\u6536\u3002\n\u2605\u4fdd\u6e7f\u9762\u819c\uff1a\u4e00\u54682\u6b21\u5de6\u53f3\u7684\u4fdd\u6e7f\u9762\u819c\u4f1a\u4f7f\u76ae\u80a4\u66f4\u4e3a\u7ec6\u6ed1\u548c\u6709\u5f39\u6027\u3002\n\u2605\u9632\u76b1\uff1a\u4f7f\u7528\u4fdd\u6e7f\u9762\u819c\ufe51\u9632\u76b1\u4e73\u6db2\u548c\u8425\u517b\u578b\u7cbe\u534e\u7d20\u4e8e\u6613\u751f\u76b1\u7eb9\u7684\u5730\u65b9\uff0c\u5982\u773c\u89d2\ufe50\u5634\u8fb9\u7b49\u3002");
				} else {                   // 油脂期 (22-28日)  28日制
					textBeautyType.setText("<< 肌肤油腻期 >>");					
					textStatement.setText("\u76ae\u80a4\u51fa\u6cb9\u91cf\u9ad8\u3001\u89d2\u8d28\u5c42\u80a5\u539a\u3001\u9ed1\u8272\u7d20\u6d3b\u8dc3\uff0c\u8981\u91c7\u53d6\u9002\u5f53\u7684\u6e05\u6d01\u4e0e\u5378\u5986\uff0c\u52a0\u5f3a\u6cb9\u8102\u8c03\u7406\u4e0e\u89d2\u8d28\u4ee3\u8c22\u6b65\u9aa4\uff0c\u5f88\u591a\u4eba\u4f1a\u5728\u4e0b\u5df4\u3001\u5634\u5df4\u9644\u8fd1\u5192\u51fa\u8bb8\u591a\u75d8\u75d8\uff0c\u5982\u679c\u75d8\u75d8\u95ee\u9898\u592a\u4e25\u91cd\uff0c\u6700\u597d\u8fd8\u662f\u5bfb\u6c42\u76ae\u80a4\u79d1\u533b\u5e08\u7684\u5e2e\u52a9\uff0c\u8fdb\u884c\u7528\u836f\u6cbb\u7597\u3002\n\u6b64\u65f6\uff0c\u8981\u6ce8\u91cd\u9002\u5f53\u7684\u6e05\u6d01\u3001\u89d2\u8d28\u4ee3\u8c22\u3001\u52a0\u5f3a\u9632\u6652\uff0c\u4ee5\u514d\u4ea7\u751f\u7c89\u523a\u3001\u75d8\u75d8\u3001\u6697\u6c89\u4e0e\u6591\u70b9\u95ee\u9898\u3002\n\u996e\u98df\u4e0a\u51cf\u5c11\u523a\u6fc0\u6027\u3001\u6cb9\u817b\u7684\u98df\u54c1\uff0c\u7ef4\u6301\u6b63\u5e38\u4f5c\u606f\u907f\u514d\u71ac\u591c\uff0c\u4ee5\u514d\u523a\u6fc0\u76ae\u80a4\u5206\u6ccc\u66f4\u591a\u7684\u6cb9\u8102\u4e0e\u9ed1\u8272\u7d20\u3002");
				}
			}
		}
	}
    
    // 按鈕的動作
    private View.OnTouchListener closeTouch = new View.OnTouchListener(){
    	@Override
        public boolean onTouch(View view, MotionEvent event) {
        	// Press and release swap the button background, and the release also closes the
        	// activity. Returning true consumes each event, so the ACTION_UP that follows an
        	// ACTION_DOWN is delivered here. A cancelled gesture leaves the pressed background
        	// showing.
        	switch(event.getAction()){
        		case MotionEvent.ACTION_DOWN:
        			closeButton.setBackgroundResource(R.drawable.button_exit_down);break;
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
        // The ad is paused before the activity's own pause, and on return it resumes only after
        // super.onResume.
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
    	// The ad view is destroyed while the activity is still being torn down, before
    	// super.onDestroy runs.
    	if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }
}
