/*
 * Drives BodyActivity's main screen in Robolectric through the helpers in Screens, which press
 * buttons with touch events and read the shown text back. The four fields show the period's start
 * year, month and day and the cycle length, each with its unit character. The P and S buttons
 * numbered 1 to 4 raise and lower the year, month, day and cycle. The tests check the opening
 * values, how the start date keeps a valid day while any part changes, the cycle's limits, which
 * screen each topic button starts and with which extras, and that the close button finishes the
 * activity.
 */
package com.draveria.body_cn;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static com.draveria.body_cn.Screens.leapYearFromNow;
import static com.draveria.body_cn.Screens.openMain;
import static com.draveria.body_cn.Screens.press;
import static com.draveria.body_cn.Screens.pressUntil;
import static com.draveria.body_cn.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BodyActivityTest
{
    private static void assertDate(BodyActivity main, String year, String month, String day)
    {
        // One assertion covers the whole date, so a failure prints all three fields at once. The
        // fields are joined with single spaces to match the expected string.
        assertEquals(year + "年 " + month + "月 " + day + "日",
                text(main, R.id.editText1) + " " + text(main, R.id.editText2) + " " + text(main, R.id.editText3));
    }

    private static int number(BodyActivity main, int field)
    {
        String shown = text(main, field);
        // Drops the last character, the unit, before parsing: "03月" gives 3, since parseInt
        // accepts the leading zero.
        return Integer.parseInt(shown.substring(0, shown.length() - 1));
    }

    @Test
    public void opensOnTodayWithA28DayCycle()
    {
        BodyActivity main = openMain();
        Calendar today = Calendar.getInstance();

        assertEquals("女性生理期管理", main.getTitle().toString());
        // Calendar.MONTH counts from 0, hence the +1. Month and day are zero-padded to two digits,
        // as the fields show them.
        assertDate(main, String.valueOf(today.get(Calendar.YEAR)),
                String.format("%02d", today.get(Calendar.MONTH) + 1),
                String.format("%02d", today.get(Calendar.DAY_OF_MONTH)));
        assertEquals("28天", text(main, R.id.editText4));
    }

    @Test
    public void startDateButtonsKeepTheDayInsideItsMonth()
    {
        BodyActivity main = openMain();
        int leap = leapYearFromNow();
        String leapYear = String.valueOf(leap);
        String nextYear = String.valueOf(leap + 1);
        String lastYear = String.valueOf(leap - 1);
        // The day goes to 01 first so the month and year changes that follow cannot clamp it.
        // January and the leap year are then reached in at most 11 and 3 presses, under
        // pressUntil's limit of 40.
        pressUntil(main, R.id.buttonS3, R.id.editText3, "01日");
        pressUntil(main, R.id.buttonP2, R.id.editText2, "01月");
        pressUntil(main, R.id.buttonP1, R.id.editText1, leapYear + "年");

        // A day wraps within its month, and a month within the year.
        press(main, R.id.buttonS3);
        assertDate(main, leapYear, "01", "31");
        press(main, R.id.buttonP3);
        assertDate(main, leapYear, "01", "01");
        // From January 01 the day first wraps down to 31, then the month wraps down to December,
        // which keeps the 31st.
        press(main, R.id.buttonS3);
        press(main, R.id.buttonS2);
        assertDate(main, leapYear, "12", "31");
        press(main, R.id.buttonP2);
        assertDate(main, leapYear, "01", "31");

        // The 31st moves into February of a year divisible by 4, and February 29 drops to 28 when
        // the year changes.
        press(main, R.id.buttonP2);
        assertDate(main, leapYear, "02", "29");
        press(main, R.id.buttonP1);
        assertDate(main, nextYear, "02", "28");
        // In a 28-day February the day wraps from 28 to 01 and back down to 28, so the wrap point
        // follows the month's length.
        press(main, R.id.buttonP3);
        assertDate(main, nextYear, "02", "01");
        press(main, R.id.buttonS3);
        assertDate(main, nextYear, "02", "28");

        // The 31st moves into February of another year.
        press(main, R.id.buttonS2);
        pressUntil(main, R.id.buttonP3, R.id.editText3, "31日");
        press(main, R.id.buttonP2);
        assertDate(main, nextYear, "02", "28");

        // Back in a year divisible by 4, February has its 29th, which a year down drops to 28.
        press(main, R.id.buttonS1);
        // Lowering the year keeps February 28, so raising the day now reaches 29.
        press(main, R.id.buttonP3);
        assertDate(main, leapYear, "02", "29");
        press(main, R.id.buttonS1);
        assertDate(main, lastYear, "02", "28");

        // The 31st moves into a 30-day month, from either side.
        press(main, R.id.buttonP2);
        pressUntil(main, R.id.buttonP3, R.id.editText3, "31日");
        press(main, R.id.buttonP2);
        assertDate(main, lastYear, "04", "30");
        press(main, R.id.buttonP3);
        assertDate(main, lastYear, "04", "01");
        press(main, R.id.buttonS3);
        assertDate(main, lastYear, "04", "30");
        // April 30 becomes May 30, is raised to 31, and is then lowered back into April, which
        // clamps it to 30 from the month above.
        press(main, R.id.buttonP2);
        press(main, R.id.buttonP3);
        press(main, R.id.buttonS2);
        assertDate(main, lastYear, "04", "30");
    }

    @Test
    public void cycleStopsAt45GoingUpAnd20GoingDown()
    {
        BodyActivity main = openMain();
        // Twenty raises from the opening 28 would pass 45, and thirty lowers from 45 would pass
        // 20, so both limits must hold.
        for (int i = 0; i < 20; i++)
        {
            press(main, R.id.buttonP4);
        }
        assertEquals("45天", text(main, R.id.editText4));
        for (int i = 0; i < 30; i++)
        {
            press(main, R.id.buttonS4);
        }
        assertEquals("20天", text(main, R.id.editText4));
    }

    @Test
    public void topicButtonsOpenTheirScreens()
    {
        BodyActivity main = openMain();
        // The cycle goes to 29 and the day moves one down, so the extras differ from the opening
        // values. The day may wrap to the month's last day, which is why the expected values are
        // read back from the fields.
        press(main, R.id.buttonP4);
        press(main, R.id.buttonS3);
        int[] dateButtons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5 };
        Class<?>[] dateScreens = { Avoid.class, Gestation.class, Reduce.class, Chest.class, Beauty.class };
        for (int i = 0; i < dateButtons.length; i++)
        {
            press(main, dateButtons[i]);
            // getNextStartedActivity hands out each started Intent once, so each pass reads the
            // Intent of the button just pressed.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(dateScreens[i].getName(), intent.getComponent().getClassName());
            Bundle extras = intent.getExtras();
            // The month extra is compared with the month as shown, counting from 1.
            assertEquals(number(main, R.id.editText1), extras.getInt("KEY_YEAR"));
            assertEquals(number(main, R.id.editText2), extras.getInt("KEY_MONTH"));
            assertEquals(number(main, R.id.editText3), extras.getInt("KEY_DAY"));
            assertEquals(29, extras.getInt("KEY_CYCLE"));
        }
        int[] adviceButtons = { R.id.button6, R.id.button7, R.id.button8 };
        Class<?>[] adviceScreens = { Rest.class, Sanitation.class, Pain.class };
        for (int i = 0; i < adviceButtons.length; i++)
        {
            press(main, adviceButtons[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(adviceScreens[i].getName(), intent.getComponent().getClassName());
            assertNull(intent.getExtras());
        }
    }

    @Test
    public void closeButtonFinishesTheMainScreen()
    {
        BodyActivity main = openMain();
        press(main, R.id.button9);
        assertTrue(main.isFinishing());
    }
}
