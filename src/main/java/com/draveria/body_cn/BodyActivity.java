/*
 * Hosts a screen where the user picks a start date and a cycle length in days with paired up and
 * down buttons, then opens one of several detail screens. The year, month, day and cycle live in
 * four int fields that each stepper listener edits and then writes back into its matching text
 * field, so the text fields only display state and are never read. The month and day steppers
 * clamp or wrap the day so it stays within the chosen month, and they treat February as leap when
 * the year divides by 4. Five launch buttons pass the four values in a Bundle under KEY_YEAR,
 * KEY_MONTH, KEY_DAY and KEY_CYCLE, three others open their screen with no extras, and one
 * finishes the activity. A banner ad view is built in code, appended to the main layout, and
 * paused, resumed and destroyed along with the activity.
 */
package com.draveria.body_cn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Calendar;

/**
 * All listeners are anonymous-class fields created when the object is constructed, before onCreate
 * runs; they only touch the button and text fields when a touch arrives, which can only happen
 * after onCreate has assigned those fields.
 */
public class BodyActivity extends Activity
{
    /**
     * Display-only text fields: the code writes formatted values into them but never parses them
     * back, so text typed into them does not change the int fields.
     */
    private EditText yearEdit;
    private EditText monthEdit;
    private EditText dayEdit;
    private EditText cycleEdit;
    /**
     * Up and down steppers, one pair each for year, month, day and cycle; each listener swaps only
     * its own button's pressed and released images.
     */
    private Button yearUpButton;
    private Button monthUpButton;
    private Button dayUpButton;
    private Button cycleUpButton;
    private Button yearDownButton;
    private Button monthDownButton;
    private Button dayDownButton;
    private Button cycleDownButton;
    /**
     * Buttons that open detail screens, plus a close button that finishes this activity.
     */
    private Button avoidButton;
    private Button gestationButton;
    private Button reduceButton;
    private Button chestButton;
    private Button beautyButton;
    private Button restButton;
    private Button sanitationButton;
    private Button painButton;
    private Button closeButton;
    /**
     * Selected date as plain ints: the month runs 1 to 12, not Calendar's 0-based form, and all
     * three are seeded from today's date in onCreate.
     */
    private int iYearValue;
    private int iMonthValue;
    private int iDayValue;
    /**
     * Cycle length in days. It starts at 28 and the cycle steppers keep it between 20 and 45,
     * because up only increments below 45 and down only decrements above 20.
     */
    private int iCycleValue = 28;
    /**
     * Banner view owned by this activity; its pause, resume and destroy calls are tied to the
     * lifecycle methods at the end of the class.
     */
    private AdView adView;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The layout has to be set before any findViewById call below, otherwise those lookups
        // find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // AdMob 초기화
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the banner request below is issued right away
            // without waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        
        // AdView 생성
        adView = new AdView(this);
        // The ad unit id comes from a string resource; the unit id and size are both set before
        // the view is attached and loaded.
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        
        // 레이아웃에 AdView 추가
        LinearLayout layout = findViewById(R.id.mainLayout);
        // addView on a LinearLayout appends at the end, so the banner sits after every child
        // declared in the XML layout.
        layout.addView(adView);
        
        // 광고 요청
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs in the background, and nothing here listens for success or failure.
        adView.loadAd(adRequest);
        
        // Setting the title in code replaces any label the activity would otherwise show.
        setTitle("女性生理期管理");

        // 현재 년월일을 얻는다
        Calendar currentTime = Calendar.getInstance();
        // Reads today's date in the device's default time zone to seed the three date fields.
        iYearValue = currentTime.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 range that every month check
        // below assumes; for example, March reads as 2 and is stored as 3.
        iMonthValue = currentTime.get(Calendar.MONTH) + 1;
        iDayValue = currentTime.get(Calendar.DAY_OF_MONTH);

        // 처리에 사용하는 편집필드를 가려낸다.
        yearEdit = findViewById(R.id.editText1);
        monthEdit = findViewById(R.id.editText2);
        dayEdit = findViewById(R.id.editText3);
        cycleEdit = findViewById(R.id.editText4);

        // 년월일을 편집필드에 설정한다.
        yearEdit.setText(String.format("%d年", iYearValue));
        // Month and day are zero-padded to two digits, so 3 shows as 03. Year and cycle are not
        // padded, and each value carries its unit suffix.
        monthEdit.setText(String.format("%02d月", iMonthValue));
        dayEdit.setText(String.format("%02d日", iDayValue));
        cycleEdit.setText(String.format("%d天", iCycleValue));

        // 버든을 가려낸다.
        yearUpButton = findViewById(R.id.buttonP1);
        monthUpButton = findViewById(R.id.buttonP2);
        dayUpButton = findViewById(R.id.buttonP3);
        cycleUpButton = findViewById(R.id.buttonP4);
        // The S-numbered ids are the down steppers and pair by number with the P-numbered up
        // steppers above.
        yearDownButton = findViewById(R.id.buttonS1);
        monthDownButton = findViewById(R.id.buttonS2);
        dayDownButton = findViewById(R.id.buttonS3);
        cycleDownButton = findViewById(R.id.buttonS4);
        avoidButton = findViewById(R.id.button1);
        gestationButton = findViewById(R.id.button2);
        reduceButton = findViewById(R.id.button3);
        chestButton = findViewById(R.id.button4);
        beautyButton = findViewById(R.id.button5);
        restButton = findViewById(R.id.button6);
        sanitationButton = findViewById(R.id.button7);
        painButton = findViewById(R.id.button8);
        closeButton = findViewById(R.id.button9);

        // 버든에 Touch처리기를 설정한다.
        yearUpButton.setOnTouchListener(yearUpTouch);
        // Touch listeners are used instead of click listeners so each button can show a pressed
        // image on ACTION_DOWN and act only on ACTION_UP.
        monthUpButton.setOnTouchListener(monthUpTouch);
        dayUpButton.setOnTouchListener(dayUpTouch);
        cycleUpButton.setOnTouchListener(cycleUpTouch);
        yearDownButton.setOnTouchListener(yearDownTouch);
        monthDownButton.setOnTouchListener(monthDownTouch);
        dayDownButton.setOnTouchListener(dayDownTouch);
        cycleDownButton.setOnTouchListener(cycleDownTouch);
        avoidButton.setOnTouchListener(avoidTouch);
        gestationButton.setOnTouchListener(gestationTouch);
        reduceButton.setOnTouchListener(reduceTouch);
        chestButton.setOnTouchListener(chestTouch);
        beautyButton.setOnTouchListener(beautyTouch);
        restButton.setOnTouchListener(restTouch);
        sanitationButton.setOnTouchListener(sanitationTouch);
        painButton.setOnTouchListener(painTouch);
        closeButton.setOnTouchListener(closeTouch);
    }
    
    /**
     * Raises the year by one on release. Under the divisible-by-4 rule used here, 29 February can
     * only exist in a year divisible by 4, and the years one above and one below never are, so the
     * clamp to the 28th is needed on each such step; for example, 2024-02-29 becomes 2025-02-28.
     */
    private OnTouchListener yearUpTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            // Only press and release are handled; ACTION_MOVE, ACTION_CANCEL and other actions
            // match no case and change nothing.
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    // The pressed image is shown on finger down, but the value changes only on
                    // release.
                    yearUpButton.setBackgroundResource(R.drawable.button_top_down);
                    break;
                // This last case has no break, so control simply leaves the switch after the value
                // has been updated.
                case MotionEvent.ACTION_UP: // 뗌
                    yearUpButton.setBackgroundResource(R.drawable.button_top_up);

                    // 편집필드의 저장된 년자를 늘인다.
                    iYearValue++;

                    // 편집필드의 값을 갱신
                    yearEdit.setText(String.format("%d年", iYearValue));

                    // 날짜 보정
                    // 윤년측(윤년은 4로 나눈다)의 윤월(2월)월의 윤일(29일)설치
                    // 처리로 하나 낮출 필요가 있다.
                    if ((iMonthValue == 2) && (iDayValue == 29))
                    {
                        iDayValue = 28;
                        // The day field is rewritten only when the clamp actually changed the day.
                        dayEdit.setText(String.format("%02d日", iDayValue));
                    }
            }
            // Returning true from ACTION_DOWN is what makes the view deliver the matching
            // ACTION_UP to this listener; without it, the release that changes the value would
            // never arrive.
            return true;
        }
    };
    
    /**
     * Raises the month by one, wrapping December to January, and then fits the day to the new
     * month's length.
     */
    private OnTouchListener monthUpTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    monthUpButton.setBackgroundResource(R.drawable.button_top_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    // For February the day is cut to 29 in years divisible by 4 and to 28
                    // otherwise; for example, 2023-01-31 steps to 2023-02-28 and 2024-01-30 steps
                    // to 2024-02-29. Months with 31 days keep the day unchanged, and the day field
                    // is rewritten after every step.
                    monthUpButton.setBackgroundResource(R.drawable.button_top_up);

                    // 편집필드의 월을 늘인다.
                    iMonthValue++;

                    // 13월이 되면 1월로 돌아간다.
                    if (iMonthValue == 13)
                    {
                        // Only the month wraps and the year stays as it is, so 2024-12 steps to
                        // 2024-01, not 2025-01.
                        iMonthValue = 1;
                    }

                    // 편집필드의 값을 갱신
                    monthEdit.setText(String.format("%02d月", iMonthValue));

                    // 날짜 보정
                    if ((iMonthValue == 4) || (iMonthValue == 6) || (iMonthValue == 9) || (iMonthValue == 11))
                    {
                        // 이들 월에는 30일까지밖에 처리할수 없다.
                        if (iDayValue == 31)
                        {
                            // Only day 31 needs clamping, since every other day fits a 30-day
                            // month; for example, 31 March steps to 30 April.
                            iDayValue = 30;
                        }
                    }
                    else if (iMonthValue == 2)
                    {
                        // 2월의 경우는 년으로 하여 자른다.
                        if (iYearValue % 4 == 0)
                        {
                            // 윤년
                            if (iDayValue > 29)
                            {
                                // 우선은 29일로 한다
                                iDayValue = 29;
                            }
                        }
                        else
                        {
                            // 통년
                            if (iDayValue > 28)
                            {
                                // 우선은 28일로 한다
                                iDayValue = 28;
                            }
                        }
                    }

                    // 편집필드의 값을 갱신(보정 후)
                    dayEdit.setText(String.format("%02d日", iDayValue));
            }
            return true;
        }
    };
    
    /**
     * Raises the day by one, wrapping past the month's last day to 1 without changing the month;
     * for example, 31 January goes to 1 January, and 28 February goes to 1 February in 2023 but to
     * 29 February in 2024.
     */
    private OnTouchListener dayUpTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    dayUpButton.setBackgroundResource(R.drawable.button_top_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    dayUpButton.setBackgroundResource(R.drawable.button_top_up);

                    // 편집필드의 일을 늘인다.
                    iDayValue++;

                    // 날짜 보정
                    if ((iMonthValue == 1) || (iMonthValue == 3) || (iMonthValue == 5) || (iMonthValue == 7) ||
                        (iMonthValue == 8) || (iMonthValue == 10) || (iMonthValue == 12))
                    {
                        // 이들 월에는 31일까지밖에 처리할수 없다.
                        if (iDayValue == 32)
                        {
                            // Wraps only at exactly 32, which relies on the day already fitting
                            // the month before the step; the month and year steppers keep it that
                            // way by clamping.
                            iDayValue = 1;
                        }
                    }
                    else if ((iMonthValue == 4) || (iMonthValue == 6) || (iMonthValue == 9) || (iMonthValue == 11))
                    {
                        // 이들 월에는 30일까지밖에 처리할수 없다.
                        if (iDayValue == 31)
                        {
                            // For example, 30 June steps to 1 June.
                            iDayValue = 1;
                        }
                    }
                    else
                    {
                        // 만일 2월이라면 윤년에 따라 일의 검사를 변화한다.
                        if (iYearValue % 4 == 0)
                        {
                            // 윤년
                            if (iDayValue == 30)
                            {
                                // Only February reaches this branch, because the two lists above
                                // cover the other eleven months; a leap year here is any year
                                // divisible by 4, where day 30 wraps to 1.
                                iDayValue = 1;
                            }
                        }
                        else
                        {
                            // 통년
                            if (iDayValue == 29)
                            {
                                // In other years day 29 wraps to 1, so 28 is the last day that can
                                // be reached.
                                iDayValue = 1;
                            }
                        }
                    }

                    // 편집필드의 값을 갱신(보정 후)
                    dayEdit.setText(String.format("%02d日", iDayValue));
            }
            return true;
        }
    };

    /**
     * Raises the cycle by one day up to a cap of 45; at 45 a release leaves the value unchanged
     * but still rewrites the field.
     */
    private OnTouchListener cycleUpTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    cycleUpButton.setBackgroundResource(R.drawable.button_top_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    cycleUpButton.setBackgroundResource(R.drawable.button_top_up);

                    //주기시점를 1증가
                    if (iCycleValue < 45)
                    {
                        iCycleValue++;
                    }

                    //주기치 편집란 설정
                    cycleEdit.setText(String.format("%d天", iCycleValue));
            }
            return true;
        }
    };
    
    /**
     * Mirror of the year-up listener: lowers the year by one and pulls 29 February back to the
     * 28th; for example, 2024-02-29 becomes 2023-02-28.
     */
    private OnTouchListener yearDownTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    // Down steppers use the bottom button images, while the up steppers use the
                    // top ones.
                    yearDownButton.setBackgroundResource(R.drawable.button_bottom_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    yearDownButton.setBackgroundResource(R.drawable.button_bottom_up);

                    // 년를 1줄인다.
                    iYearValue--;

                    // 편집필드의 값을 갱신
                    yearEdit.setText(String.format("%d年", iYearValue));

                    // 날짜 보정
                    // 윤년측(윤년은 4로 나눈다)의 윤월(2월)월의 윤일(29일)설치
                    //처리로 하나 낮출 필요가 있다.
                    if ((iMonthValue == 2) && (iDayValue == 29))
                    {
                        iDayValue = 28;
                        dayEdit.setText(String.format("%02d日", iDayValue));
                    }
            }
            return true;
        }
    };

    /**
     * Lowers the month by one, wrapping January to December, and then applies the same day clamp
     * as the month-up listener; for example, 2024-03-31 steps to 2024-02-29 and 2023-03-30 steps
     * to 2023-02-28.
     */
    private OnTouchListener monthDownTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    monthDownButton.setBackgroundResource(R.drawable.button_bottom_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    monthDownButton.setBackgroundResource(R.drawable.button_bottom_up);

                    // 월를 1줄인다.
                    iMonthValue--;

                    // 월이 0이 되면 12월로 돌아간다.
                    if (iMonthValue == 0)
                    {
                        // The year is left as it is, so 2024-01 steps to 2024-12, not 2023-12.
                        iMonthValue = 12;
                    }

                    // 편집필드의 값을 갱신
                    monthEdit.setText(String.format("%02d月", iMonthValue));

                    // 날짜 보정
                    if ((iMonthValue == 4) || (iMonthValue == 6) || (iMonthValue == 9) || (iMonthValue == 11))
                    {
                        // 이들 월에는 30일까지밖에 처리할수 없다.
                        if (iDayValue == 31)
                        {
                            // For example, 31 May steps to 30 April.
                            iDayValue = 30;
                        }
                    }
                    else if (iMonthValue == 2)
                    {
                        // 2월의 경우는 년으로 하여 자른다.
                        if (iYearValue % 4 == 0)
                        {
                            // 윤년
                            if (iDayValue > 29)
                            {
                                // 우선은 29일로 한다
                                iDayValue = 29;
                            }
                        }
                        else
                        {
                            // 통년
                            if (iDayValue > 28)
                            {
                                // 우선은 28일로 한다
                                iDayValue = 28;
                            }
                        }
                    }

                    // 편집필드의 값을 갱신(보정 후)
                    dayEdit.setText(String.format("%02d日", iDayValue));
            }
            return true;
        }
    };

    /**
     * Lowers the day by one, wrapping below 1 to the month's last day without changing the month;
     * for example, 1 March goes to 31 March, and 1 February goes to 29 February in 2024 or 28
     * February in 2023.
     */
    private OnTouchListener dayDownTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    dayDownButton.setBackgroundResource(R.drawable.button_bottom_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    dayDownButton.setBackgroundResource(R.drawable.button_bottom_up);

                    // 일를 1줄인다.
                    iDayValue--;

                    // 날짜 보정
                    if ((iMonthValue == 1) || (iMonthValue == 3) || (iMonthValue == 5) || (iMonthValue == 7) ||
                        (iMonthValue == 8) || (iMonthValue == 10) || (iMonthValue == 12))
                    {
                        // 이들 월에는 31일까지밖에 처리할수 없다.
                        if (iDayValue == 0)
                        {
                            // Starting from a valid day, 0 is the only out-of-range value a single
                            // decrement can produce, so that is the only case checked.
                            iDayValue = 31;
                        }
                    }
                    else if ((iMonthValue == 4) || (iMonthValue == 6) || (iMonthValue == 9) || (iMonthValue == 11))
                    {
                        // 이들 월에는 30일까지밖에 처리할수 없다.
                        if (iDayValue == 0)
                        {
                            iDayValue = 30;
                        }
                    }
                    else
                    {
                        // 만일 2월이라면 윤년에 따라 일의 검사를 변화한다.
                        if (iDayValue == 0)
                        {
                            // Only February reaches this branch; its last day is 29 in years
                            // divisible by 4 and 28 otherwise.
                            if (iYearValue % 4 == 0)
                            {
                                // 윤년
                                iDayValue = 29;
                            }
                            else
                            {
                                // 통년
                                iDayValue = 28;
                            }
                        }
                    }

                    // 편집필드의 값을 갱신(보정 후)
                    dayEdit.setText(String.format("%02d日", iDayValue));
            }
            return true;
        }
    };
    
    /**
     * Lowers the cycle by one down to a floor of 20. Together with the up stepper this keeps the
     * cycle between 20 and 45, starting from 28.
     */
    private OnTouchListener cycleDownTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    cycleDownButton.setBackgroundResource(R.drawable.button_bottom_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    cycleDownButton.setBackgroundResource(R.drawable.button_bottom_up);

                    // 주기시점를 1줄인다.
                    if (iCycleValue > 20)
                    {
                        iCycleValue--;
                    }

                    // 주기치 편집란 설정
                    cycleEdit.setText(String.format("%d天", iCycleValue));
            }
            return true;
        }
    };

    /**
     * Opens the Avoid screen on release and hands it the selected year, month, day and cycle.
     */
    private OnTouchListener avoidTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    avoidButton.setBackgroundResource(R.drawable.button_1_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    avoidButton.setBackgroundResource(R.drawable.button_1_up);

                    // 인텐트를 생성한다.
                    Intent intent = new Intent();

                    // 송신처 등의 클래스설정을 한다.
                    intent.setClass(BodyActivity.this, Avoid.class);

                    // Values travel as ints under fixed string keys, so a screen reading them has
                    // to use these same keys and treat the month as 1 to 12.
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_YEAR", iYearValue);
                    bundle.putInt("KEY_MONTH", iMonthValue);
                    bundle.putInt("KEY_DAY", iDayValue);
                    bundle.putInt("KEY_CYCLE", iCycleValue);
                    intent.putExtras(bundle);

                    // This activity is not finished here, so it stays on the back stack and
                    // pressing back returns to it.
                    startActivity(intent);
            }
            return true;
        }
    };
    
    /**
     * Opens the Gestation screen on release, passing the same four extras as the Avoid launcher.
     */
    private OnTouchListener gestationTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    gestationButton.setBackgroundResource(R.drawable.button_2_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    gestationButton.setBackgroundResource(R.drawable.button_2_up);

                    // 인텐트를 생성한다.
                    Intent intent = new Intent();
                    
                    // 송신처 등의 클래스설정을 한다.
                    intent.setClass(BodyActivity.this, Gestation.class);

                    // 년월일과 주기를 건네준다.
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_YEAR", iYearValue);
                    bundle.putInt("KEY_MONTH", iMonthValue);
                    bundle.putInt("KEY_DAY", iDayValue);
                    bundle.putInt("KEY_CYCLE", iCycleValue);
                    intent.putExtras(bundle);

                    startActivity(intent);
            }
            return true;
        }
    };
   
    /**
     * Opens the Reduce screen with the same year, month, day and cycle extras.
     */
    private OnTouchListener reduceTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    reduceButton.setBackgroundResource(R.drawable.button_3_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    reduceButton.setBackgroundResource(R.drawable.button_3_up);

                    // 인텐트를 생성한다.
                    Intent intent = new Intent();

                    // 송신처 등의 클래스설정을 한다.
                    intent.setClass(BodyActivity.this, Reduce.class);

                    // 년월일과 주기를 건네준다.
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_YEAR", iYearValue);
                    bundle.putInt("KEY_MONTH", iMonthValue);
                    bundle.putInt("KEY_DAY", iDayValue);
                    bundle.putInt("KEY_CYCLE", iCycleValue);
                    intent.putExtras(bundle);

                    startActivity(intent);
            }
            return true;
        }
    };
    
    /**
     * Opens the Chest screen with the same year, month, day and cycle extras.
     */
    private OnTouchListener chestTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    chestButton.setBackgroundResource(R.drawable.button_4_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    chestButton.setBackgroundResource(R.drawable.button_4_up);

                    // 인텐트를 생성한다.
                    Intent intent = new Intent();

                    // 송신처 등의 클래스설정을 한다.
                    intent.setClass(BodyActivity.this, Chest.class);

                    // 년월일과 주기를 건네준다.
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_YEAR", iYearValue);
                    bundle.putInt("KEY_MONTH", iMonthValue);
                    bundle.putInt("KEY_DAY", iDayValue);
                    bundle.putInt("KEY_CYCLE", iCycleValue);
                    intent.putExtras(bundle);

                    startActivity(intent);
            }
            return true;
        }
    };

    /**
     * Opens the Beauty screen with the same four extras; the handling matches the other launchers,
     * only without the action comments.
     */
    private OnTouchListener beautyTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: 
                    beautyButton.setBackgroundResource(R.drawable.button_5_down);
                    break;
                case MotionEvent.ACTION_UP:
                    beautyButton.setBackgroundResource(R.drawable.button_5_up);

                    // 인텐트를 생성한다.
                    Intent intent = new Intent();

                    // 송신처 등의 클래스설정을 한다.
                    intent.setClass(BodyActivity.this, Beauty.class);

                    // 년월일과 주기를 건네준다.
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_YEAR", iYearValue);
                    bundle.putInt("KEY_MONTH", iMonthValue);
                    bundle.putInt("KEY_DAY", iDayValue);
                    bundle.putInt("KEY_CYCLE", iCycleValue);
                    intent.putExtras(bundle);

                    startActivity(intent);
            }
            return true;
        }
    };

    /**
     * Opens the Rest screen on release with no extras; unlike the five date-based launchers, it
     * passes neither the date nor the cycle.
     */
    private OnTouchListener restTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    restButton.setBackgroundResource(R.drawable.button_6_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    restButton.setBackgroundResource(R.drawable.button_6_up);

                    // 인텐트를 생성한다.
                    Intent intent = new Intent();

                    // 송신처 등의 클래스설정을 한다.
                    intent.setClass(BodyActivity.this, Rest.class);

                    startActivity(intent);
            }
            return true;
        }
    };
    
    /**
     * Opens the Sanitation screen on release without any extras.
     */
    private OnTouchListener sanitationTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    sanitationButton.setBackgroundResource(R.drawable.button_7_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    sanitationButton.setBackgroundResource(R.drawable.button_7_up);

                    // 인텐트를 생성한다.
                    Intent intent = new Intent();

                    // 송신처 등의 클래스설정을 한다.
                    intent.setClass(BodyActivity.this, Sanitation.class);

                    startActivity(intent);
            }
            return true;
        }
    };

    /**
     * Opens the Pain screen on release without any extras.
     */
    private OnTouchListener painTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    painButton.setBackgroundResource(R.drawable.button_8_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    painButton.setBackgroundResource(R.drawable.button_8_up);

                    // 인텐트를 생성한다.
                    Intent intent = new Intent();

                    // 송신처 등의 클래스설정을 한다.
                    intent.setClass(BodyActivity.this, Pain.class);

                    startActivity(intent);
            }
            return true;
        }
    };

    /**
     * Restores the released image and then finishes this activity, so the task returns to whatever
     * was beneath it.
     */
    private OnTouchListener closeTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            switch (e.getAction())
            {
                case MotionEvent.ACTION_DOWN: // 누름
                    closeButton.setBackgroundResource(R.drawable.button_exit_down);
                    break;
                case MotionEvent.ACTION_UP: // 뗌
                    closeButton.setBackgroundResource(R.drawable.button_exit_up);
                    finish();
            }
            return true;
        }
    };

    /**
     * Pauses the banner before the activity itself pauses, so the ad view stops its work while the
     * screen is not in front.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The superclass resumes first and the banner after it, the reverse of the order used in
        // onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the activity is torn down; the view is not used again after
        // this call.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
