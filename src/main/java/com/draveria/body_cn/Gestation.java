/*
 * Tells whether a date picked on a calendar falls in the ovulation window of a cycle, counted from
 * a start date and cycle length passed in the launching intent's extras. onCreate reads the
 * extras, sets the check date to today and calls IsGestationShow. The calendar listener overwrites
 * the same check-date fields and calls it again on each selection. The close button's touch
 * listener swaps the button image and finishes the activity, and the lifecycle overrides manage
 * the banner ad.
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

public class Gestation extends Activity {

    //類別宣告
    private CalendarView calendarView;
	private Button closeButton;
    private TextView dateText, textGestation;
	//變數宣告
	private int iYearValue,iMonthValue,iDayValue,iCycleValue,iYearCheck,iMonthCheck,iDayCheck;
	// Adview
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gestation);
		//Keep screen display ON (螢幕不會進入休眠模式)
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// AdView
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = findViewById(R.id.mainLayout);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		// Without extras the start year, month, day and cycle stay 0. The day count treats the
		// month as 1-based.
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null ) {
			iYearValue = bundle.getInt("KEY_YEAR");
			iMonthValue = bundle.getInt("KEY_MONTH");
			iDayValue = bundle.getInt("KEY_DAY");
			iCycleValue = bundle.getInt("KEY_CYCLE");
		}
		calendarView =  findViewById(R.id.calendarView1);
		textGestation =  findViewById(R.id.textView1);
		dateText =  findViewById(R.id.textView2);
		closeButton = findViewById(R.id.button1);
		closeButton.setOnTouchListener(closeTouch);

		Calendar calendar =Calendar.getInstance();
		iYearCheck = calendar.get(Calendar.YEAR);
		// Calendar.MONTH and CalendarView's month both count from 0; adding 1 gives the 1-based
		// month used by the day count and the date text.
		iMonthCheck = calendar.get(Calendar.MONTH)+1;
		iDayCheck = calendar.get(Calendar.DAY_OF_MONTH);
		dateText.setText(String.format("查看日期:%d-%d-%d",iYearCheck,iMonthCheck,iDayCheck));
		IsGestationShow();
		calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() 
		{
		    @Override
		    public void onSelectedDayChange( CalendarView view, int year, int month, int dayOfMonth)
		    {
		    	iYearCheck = year;
		    	iMonthCheck = month+1;
		    	iDayCheck = dayOfMonth;      	
		    	dateText.setText(String.format("查看日期:%d-%d-%d",iYearCheck,iMonthCheck,iDayCheck));
		    	IsGestationShow();	
		    }
		});
	}

	/**
	 * Uses the same day arithmetic as Chest: both dates become a day of the year, and each year
	 * from the start's up to the check's adds its length (366 for a leap year).
	 */
	private void IsGestationShow()
	{
		int iDayCount = 0;
		int iCheckCount = 0;
		int[] iDay_Leap = {31,29,31,30,31,30,31,31,30,31,30,31};
		int[] iDay_Norm = {31,28,31,30,31,30,31,31,30,31,30,31};
		//檢查日期是否大於經期日期
		if(iYearCheck < iYearValue)   
		{
			// Shown when the check year precedes the start year. An earlier day within the same
			// year gets the same text after the day count.
			textGestation.setText("请选月经来潮之后的日期检视!");
		}
		else
		{
			//計算經期是當年度那一天
			if((iYearValue%4)==0)
			{				
				for(int i=0;i<(iMonthValue-1);i++)
					iDayCount += iDay_Leap[i];
				iDayCount += iDayValue;
			}
			else
			{
				for(int i=0;i<(iMonthValue-1);i++)
					iDayCount += iDay_Norm[i];
				iDayCount += iDayValue;
			}
			//計算所選日期是當年度那一天
			if((iYearCheck%4)==0)
			{			
				for(int i=0;i<(iMonthCheck-1);i++)         
					iCheckCount += iDay_Leap[i];
				iCheckCount += iDayCheck;			    	
			}
			else
			{			
				for(int i=0;i<(iMonthCheck-1);i++)          
					iCheckCount += iDay_Norm[i];
				iCheckCount += iDayCheck;			    		
			}
			//用當年度日期相減後再加上(其間各年度的天數)得到差異天數
			for(int iYear=iYearValue;iYear<iYearCheck;iYear++)
				iCheckCount += ((iYear%4)==0) ? 366 : 365;
			//所選日期早於經期日期
			if(iCheckCount < iDayCount)
			{
				textGestation.setText("请选月经来潮之后的日期检视!");
			}
			else
			{
				//扣除經期日期後取週期內的天數
				int iCycleCheck = (iCheckCount - iDayCount) % iCycleValue;      
				// iCycleCheck is the day within the cycle, 0 on the start day, and the modulus
				// needs a positive cycle length. Offsets below cycle-19, and those from cycle-10
				// on, count as non-ovulation. Only offsets strictly between cycle-18 and cycle-10
				// give the ovulation text. With 28 days that window is 11 to 17, so offset 14 is
				// ovulation, while 9 and 10 fail both tests and reach the final non-ovulation
				// branch.
				if(iCycleCheck < (iCycleValue - 19)) //非排卵期
				{
					textGestation.setText("此日为非排卵日,怀孕的机会非常渺茫!");
				}
				else if((iCycleCheck > (iCycleValue - 18)) &&
						(iCycleCheck < (iCycleValue - 10))) //下次經期前11~17天為排卵期
				{
					textGestation.setText("此日为排卵日,请把握这个容易怀孕的日子!");
				}
				else //其餘為非排卵期
				{
					textGestation.setText("此日为非排卵日,怀孕的机会非常渺茫!");
				}
			}
		}
	}

    /**
     * Returning true for every action keeps the gesture coming to this listener, so it receives
     * ACTION_UP after ACTION_DOWN. Other actions change nothing.
     */
    private View.OnTouchListener closeTouch = new View.OnTouchListener()
    {    	 
		 @Override
		 public boolean onTouch(View v, MotionEvent ev) 
		 {
	         switch (ev.getAction())
	         {
	         case MotionEvent.ACTION_DOWN:
		           //按下
		        	 closeButton.setBackgroundResource(R.drawable.button_exit_down); 
		           break;
	         case MotionEvent.ACTION_UP:
		           //放开
		        	 closeButton.setBackgroundResource(R.drawable.button_exit_up);
		        	 finish();
		           break;
	         }  
	         return true;
		 }
	};

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause and resumed after its resume, so it is
        // held while the activity is out of the foreground.
        if(adView != null) adView.pause();
        super.onPause();
    }
  
    @Override
    public void onResume() {
        super.onResume();
        if(adView != null) adView.resume();
    }
  
    @Override
    protected void onDestroy() {
        // The banner is destroyed before the superclass tears down the activity.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
