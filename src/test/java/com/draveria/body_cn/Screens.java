package com.draveria.body_cn;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the tests do as a person would: press a button with a finger, read a field, follow a button. */
final class Screens
{
    private Screens() {}

    static BodyActivity openMain()
    {
        return Robolectric.buildActivity(BodyActivity.class).setup().get();
    }

    /** Presses the view as a finger does: down, then up. */
    static void press(Activity screen, int id)
    {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
        {
            MotionEvent event = MotionEvent.obtain(now, now, action, 0, 0, 0);
            screen.findViewById(id).dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Presses the button, 40 times at most, until the field shows the text. */
    static void pressUntil(BodyActivity main, int button, int field, String shown)
    {
        for (int i = 0; i < 40 && !text(main, field).equals(shown); i++)
        {
            press(main, button);
        }
        assertEquals(shown, text(main, field));
    }

    /** This year, or the first year after it that divides by 4, as the app's leap-year rule has it. */
    static int leapYearFromNow()
    {
        int leap = Calendar.getInstance().get(Calendar.YEAR);
        while (leap % 4 != 0)
        {
            leap++;
        }
        return leap;
    }

    static String text(Activity screen, int id)
    {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Presses a button of the main screen and opens the screen it starts, with its Intent. */
    static Activity follow(BodyActivity main, int button) throws ClassNotFoundException
    {
        press(main, button);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
