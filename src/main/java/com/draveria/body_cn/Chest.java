/*
 * Shows which phase of a cycle a date picked on a calendar falls in, with matching advice, counted
 * from a start date and cycle length passed in the launching intent's extras. onCreate reads those
 * extras, sets the check date to today and calls ChestTypeShow once. The calendar listener calls
 * it again on each new selection. Both paths write the shared check-date fields before the call,
 * which reads them together with the start fields. A touch listener on the close button swaps its
 * background and finishes the activity, and the lifecycle overrides pause, resume and destroy a
 * banner ad built in onCreate.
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

public class Chest extends Activity {

    //類別宣告
    private CalendarView calendarView;
    private TextView textChestType,textStatement,dateText;
    private Button closeButton;
    //變數宣告
    private int iYearValue,iMonthValue,iDayValue,iCycleValue,iYearCheck,iMonthCheck,iDayCheck;
    // Adview
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chest);
        //Keep screen display ON (螢幕不會進入休眠模式)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // AdView
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner is built in code and appended as the last child of mainLayout, so it sits
        // after whatever the layout file already places there.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = findViewById(R.id.mainLayout);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // Missing extras leave all four start fields at 0. ChestTypeShow treats the month as
        // 1-based, using it to bound a loop over the months before it.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null ) {
            iYearValue = bundle.getInt("KEY_YEAR");
            iMonthValue = bundle.getInt("KEY_MONTH");
            iDayValue = bundle.getInt("KEY_DAY");
            iCycleValue = bundle.getInt("KEY_CYCLE");
        }
        calendarView =  findViewById(R.id.calendarView1);
        textChestType =  findViewById(R.id.textView1);
        textStatement =  findViewById(R.id.textView2);
        dateText =  findViewById(R.id.textView3);
        closeButton = findViewById(R.id.button1);
        closeButton.setOnTouchListener(closeTouch);

        Calendar calendar =Calendar.getInstance();
        iYearCheck = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1-based month that ChestTypeShow
        // and the date text use; the listener below does the same with CalendarView's month.
        iMonthCheck = calendar.get(Calendar.MONTH)+1;
        iDayCheck = calendar.get(Calendar.DAY_OF_MONTH);
        dateText.setText(String.format("查看日期:%d-%d-%d",iYearCheck,iMonthCheck,iDayCheck));
        ChestTypeShow();
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener()
        {
            @Override
            public void onSelectedDayChange( CalendarView view, int year, int month, int dayOfMonth)
            {
                iYearCheck = year;
                iMonthCheck = month+1;
                iDayCheck = dayOfMonth;
                dateText.setText(String.format("查看日期:%d-%d-%d",iYearCheck,iMonthCheck,iDayCheck));
                ChestTypeShow();
            }
        });
    }

    /**
     * Turns both dates into a day of the year, adds the length of each year between, then takes
     * the offset modulo the cycle length to choose the phase text.
     */
    private void ChestTypeShow()
    {
        int iDayCount = 0;
        int iCheckCount = 0;
        // Month lengths are indexed from 0, so summing the first month-1 entries gives the days
        // before a 1-based month.
        int[] iDay_Leap = {31,29,31,30,31,30,31,31,30,31,30,31};
        int[] iDay_Norm = {31,28,31,30,31,30,31,31,30,31,30,31};
        //檢查日期是否大於經期日期
        if(iYearCheck < iYearValue)
        {
            // Reached when the check year is before the start year; the same two texts are shown
            // later when an earlier day in the same year is picked.
            textChestType.setText("<< ****** >>");
            textStatement.setText("请选月经来潮之后的日期检视。");
        }
        else
        {
            //計算經期是當年度那一天
            if((iYearValue%4)==0)
            {
                // Every year divisible by 4 takes the 29-day February, here and in the loops
                // below. For month 3, day 5 of such a year the result is 31 + 29 + 5 = 65.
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
                // By now iCheckCount counts from the start of the start year, because each year
                // from the start year up to, but not including, the check year added 365 or 366. A
                // start on day 354 of a 365-day year and a check on day 10 of the next year give
                // 10 + 365 = 375, an offset of 21.
                textChestType.setText("<< ****** >>");
                textStatement.setText("请选月经来潮之后的日期检视。");
            }
            else
            {
                //扣除經期日期後取週期內的天數
                int iCycleCheck = (iCheckCount - iDayCount) % iCycleValue;
                // The offset modulo the cycle length is the day within the current cycle, 0 on the
                // start day itself, so iCycleValue must be positive. Days 11 to 13 get the
                // best-phase text and 18 to 23 the second-best text. Every other day, 0 to 10, 14
                // to 17 and 24 onward, gets the slow-phase text. With a 28-day cycle, the offset
                // of 21 above lands in 18 to 23, and an offset of 40 gives 12.
                if(iCycleCheck >= 11 && iCycleCheck <= 13) //丰胸最佳時期
                {
                    textChestType.setText("<< 丰胸最佳时期 >>");
                    textStatement.setText("以下有几项丰胸建议：\n＊摄取适量含有动情激素成分的食物：青椒、蕃茄、红萝卜、马铃薯以及豆类和坚果类等。\n＊要多喝牛奶，尤其是多喝木瓜牛奶。\n＊最好避免喝可乐、咖啡。\n＊多做健胸运动、按摩胸部。\n＊富含维他命B群及维他命C的食物。\n＊豆类食物─莲子、葵花子、红豆、绿豆、花生（花生宜带壳水煮，养分才不易流失）。\n＊蔬果─草莓、红枣、山药、木瓜、芋头、番石榴、洋葱、花椰菜、甘蓝菜、芹菜、韭菜、菠菜。\n＊乳制品─还有牛奶、奶酪。 具有促进乳腺发育、增进乳房海绵体膨胀的功能。\n丰胸食物，不外乎豆子（含蛋白质，例如红豆、黑豆、花生、黄豆）与胶原蛋白（猪脚、鸡脚、蹄筋、鱼皮），这些料理吃了不但会丰胸，对皮肤也都不错。\n但是要小心 ，胶原蛋白食物吃多了会发胖。");
                }
                else if(iCycleCheck >= 18 && iCycleCheck <24) //次佳时期
                {
                    textChestType.setText("<< 丰胸次佳时期 >>");
                    textStatement.setText("以下有几项丰胸建议：\n＊摄取适量含有动情激素成分的食物：青椒、蕃茄、红萝卜、马铃薯以及豆类和坚果类等。\n＊要多喝牛奶，尤其是多喝木瓜牛奶。\n＊最好避免喝可乐、咖啡。\n＊多做健胸运动、按摩胸部。\n＊富含维他命B群及维他命C的食物。\n＊豆类食物─莲子、葵花子、红豆、绿豆、花生（花生宜带壳水煮，养分才不易流失）。\n＊蔬果─草莓、红枣、山药、木瓜、芋头、番石榴、洋葱、花椰菜、甘蓝菜、芹菜、韭菜、菠菜。\n＊乳制品─还有牛奶、奶酪。 具有促进乳腺发育、增进乳房海绵体膨胀的功能。\n丰胸食物，不外乎豆子（含蛋白质，例如红豆、黑豆、花生、黄豆）与胶原蛋白（猪脚、鸡脚、蹄筋、鱼皮），这些料理吃了不但会丰胸，对皮肤也都不错。\n但是要小心 ，胶原蛋白食物吃多了会发胖。");
                }
                else                                          //缓慢时期
                {
                    textChestType.setText("<< 丰胸缓慢期 >>");
                    textStatement.setText("此阶段是丰胸慢行期，不管怎样食补或按摩穴道都无明显效果。");
                }
            }
        }
    }

    /**
     * Returning true consumes ACTION_DOWN, which the framework needs before it delivers the
     * matching ACTION_UP. The pressed image is shown on down, and finish is called in the
     * ACTION_UP case.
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
                default:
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
        // The banner is destroyed before the superclass tears down the activity, so its lifetime
        // ends with the activity.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
