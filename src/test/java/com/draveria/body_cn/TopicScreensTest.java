/*
 * Opens each topic screen from BodyActivity with a chosen period start and checks the phase text
 * it gives for picked calendar days. openFromJanuary sets the start date on the main screen and
 * follows a topic button, which starts the screen with an Intent. pick then fires the
 * CalendarView's date-change listener as a tap would, and answer reads textView1. Days are counted
 * from the start, so position 0 is the start day itself, and the cycle stays at the opening 28 in
 * every test. The advice screens are checked for their opening text, and the Pain screen for its
 * close button.
 */
package com.draveria.body_cn;

import android.app.Activity;
import android.widget.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

import static com.draveria.body_cn.Screens.follow;
import static com.draveria.body_cn.Screens.leapYearFromNow;
import static com.draveria.body_cn.Screens.openMain;
import static com.draveria.body_cn.Screens.press;
import static com.draveria.body_cn.Screens.pressUntil;
import static com.draveria.body_cn.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest
{
    /**
     * Read once when the class loads. answer always picks days in this year, so it pairs with a
     * start of January 1 of YEAR.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /** Sets the period start to January {@code day} of {@code year}, cycle 28, and presses the topic button. */
    private static Activity openFromJanuary(int year, int day, int button) throws Exception
    {
        BodyActivity main = openMain();
        // The year is set first, which takes at most 3 presses to reach the next leap year. The
        // day goes to 01 before the month changes so no month can clamp it, and only then does the
        // day rise to its target.
        pressUntil(main, R.id.buttonP1, R.id.editText1, year + "年");
        pressUntil(main, R.id.buttonS3, R.id.editText3, "01日");
        pressUntil(main, R.id.buttonP2, R.id.editText2, "01月");
        pressUntil(main, R.id.buttonP3, R.id.editText3, String.format("%02d日", day));
        return follow(main, button);
    }

    /** Taps a day on the calendar; the month counts from 1. */
    private static void pick(Activity screen, int year, int month, int day)
    {
        CalendarView calendar = screen.findViewById(R.id.calendarView1);
        // The listener is read from the private mDelegate field and then its
        // mOnDateChangeListener, and it is called directly instead of through a touch on the
        // calendar's grid.
        Object delegate = ReflectionHelpers.getField(calendar, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        // The listener takes months counting from 0.
        listener.onSelectedDayChange(calendar, year, month - 1, day);
    }

    /** Picks day {@code position} of the cycle that starts on January 1 and returns the answer in textView1. */
    private static String answer(Activity screen, int position)
    {
        // Position p is January p+1, so answer(screen, 10) picks January 11, day 10 counted from
        // 0.
        pick(screen, YEAR, 1, position + 1);
        return text(screen, R.id.textView1);
    }

    @Test
    public void avoidWarnsOnlyOnDays11To17() throws Exception
    {
        Activity avoid = openFromJanuary(YEAR, 1, R.id.button1);
        assertTrue(answer(avoid, 10).startsWith("此日为安全日"));
        // The picked date is shown without zero padding.
        assertEquals("查看日期:" + YEAR + "-1-11", text(avoid, R.id.textView2));
        assertTrue(answer(avoid, 11).startsWith("此日为危险日"));
        assertTrue(answer(avoid, 17).startsWith("此日为危险日"));
        assertTrue(answer(avoid, 18).startsWith("此日为安全日"));
    }

    @Test
    public void datesBeforeTheStartGetThePromptAndLaterYearsCountOn() throws Exception
    {
        Activity avoid = openFromJanuary(YEAR, 2, R.id.button1);
        // With the start on January 2, both January 1 and the previous year's December 31 fall
        // before it.
        pick(avoid, YEAR, 1, 1);
        assertEquals("请选月经来潮之后的日期检视!", text(avoid, R.id.textView1));
        pick(avoid, YEAR - 1, 12, 31);
        assertEquals("请选月经来潮之后的日期检视!", text(avoid, R.id.textView1));
        // 375 days on from January 2 is day 11 of a 28-day cycle.
        pick(avoid, YEAR + 1, 1, 12);
        assertTrue(text(avoid, R.id.textView1).startsWith("此日为危险日"));
    }

    @Test
    public void aYearAfterALeapYearStartCountsItsTwentyNinthOfFebruary() throws Exception
    {
        int leap = leapYearFromNow();
        // January 10 of the next year is 375 days on: day 11 of a 28-day cycle, not day 10.
        Activity avoid = openFromJanuary(leap, 1, R.id.button1);
        // Skipping February 29 would give 374 days, day 10, a safe day, so the warning shows that
        // the 29th is counted. For the Reduce screen below, skipping it would give 370 days, day
        // 6, the first label.
        pick(avoid, leap + 1, 1, 10);
        assertTrue(text(avoid, R.id.textView1).startsWith("此日为危险日"));
        // January 6 of the next year is 371 days on: day 7, the second quarter.
        Activity reduce = openFromJanuary(leap, 1, R.id.button3);
        pick(reduce, leap + 1, 1, 6);
        assertEquals("<< 减肥超速期 >>", text(reduce, R.id.textView1));
    }

    @Test
    public void gestationAndChestAnswerForTodayOnOpening() throws Exception
    {
        Calendar today = Calendar.getInstance();
        // %d leaves month and day unpadded, as the screens show them.
        String shown = String.format("查看日期:%d-%d-%d", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));

        // follow on a fresh main screen keeps today as the start, so today is day 0 of the cycle.
        Activity gestation = follow(openMain(), R.id.button2);
        assertEquals(shown, text(gestation, R.id.textView2));
        assertTrue(text(gestation, R.id.textView1).startsWith("此日为非排卵日"));

        Activity chest = follow(openMain(), R.id.button4);
        // The Chest screen shows the picked date in textView3, not textView2.
        assertEquals(shown, text(chest, R.id.textView3));
        assertEquals("<< 丰胸缓慢期 >>", text(chest, R.id.textView1));
    }

    @Test
    public void gestationFindsTheOvulationDays() throws Exception
    {
        Activity gestation = openFromJanuary(YEAR, 1, R.id.button2);
        assertTrue(answer(gestation, 11).startsWith("此日为排卵日"));
        assertTrue(answer(gestation, 18).startsWith("此日为非排卵日"));
    }

    @Test
    public void reduceShowsTheFourQuartersOfTheCycle() throws Exception
    {
        Activity reduce = openFromJanuary(YEAR, 1, R.id.button3);
        // Days 6 and 7 show where the first label gives way to the second. Days 14 and 21 show the
        // third and fourth labels, each 7 days after the one before.
        assertEquals("<< 减肥福利期 >>", answer(reduce, 6));
        assertEquals("<< 减肥超速期 >>", answer(reduce, 7));
        // textView2 is read right after day 7 is picked, so it holds the description for that
        // phase.
        assertTrue(text(reduce, R.id.textView2).startsWith("此时妳的身体新陈代谢非常快"));
        assertEquals("<< 减肥平快期 >>", answer(reduce, 14));
        assertEquals("<< 减肥缓慢期 >>", answer(reduce, 21));
    }

    @Test
    public void chestShowsItsBestAndSecondBestDays() throws Exception
    {
        Activity chest = openFromJanuary(YEAR, 1, R.id.button4);
        // The best run is checked at both ends, 11 and 13, with slow days 10 and 14 just outside
        // it. The second-best run is checked the same way at 18 and 23, with 24 after it.
        assertEquals("<< 丰胸缓慢期 >>", answer(chest, 10));
        assertEquals("<< 丰胸最佳时期 >>", answer(chest, 11));
        assertEquals("<< 丰胸最佳时期 >>", answer(chest, 13));
        assertEquals("<< 丰胸缓慢期 >>", answer(chest, 14));
        assertEquals("<< 丰胸次佳时期 >>", answer(chest, 18));
        assertEquals("<< 丰胸次佳时期 >>", answer(chest, 23));
        assertEquals("<< 丰胸缓慢期 >>", answer(chest, 24));
    }

    @Test
    public void beautyShowsTheSkinPhases() throws Exception
    {
        Activity beauty = openFromJanuary(YEAR, 1, R.id.button5);
        // The phase changes between days 7 and 8 and between days 20 and 21.
        assertEquals("<< 肌肤干燥期 >>", answer(beauty, 7));
        assertEquals("<< 肌肤湿润期 >>", answer(beauty, 8));
        assertEquals("<< 肌肤湿润期 >>", answer(beauty, 20));
        assertEquals("<< 肌肤油腻期 >>", answer(beauty, 21));
    }

    @Test
    public void adviceScreensShowTheirAdviceAndCloseFinishes() throws Exception
    {
        // Buttons 6, 7 and 8 start the Rest, Sanitation and Pain screens, and each is checked by
        // the start of its text in textView1.
        assertTrue(text(follow(openMain(), R.id.button6), R.id.textView1).startsWith("补！补！补！"));
        assertTrue(text(follow(openMain(), R.id.button7), R.id.textView1).startsWith("生理期的卫生注意事项"));
        Activity pain = follow(openMain(), R.id.button8);
        assertTrue(text(pain, R.id.textView1).startsWith("【经痛】"));
        // Here button1 is the Pain screen's own button, not one on the main screen.
        press(pain, R.id.button1);
        assertTrue(pain.isFinishing());
    }
}
