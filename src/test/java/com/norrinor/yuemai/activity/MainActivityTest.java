/*
 * Checks MainActivity's bottom tabs and its play bar. shown scans the attached fragments and fails
 * if more than one is visible; one test taps each radio button in turn and expects its fragment,
 * starting and ending on MaiZhuFragment, the other posts a PlayBarEntity on the default EventBus
 * and expects the bar to show its title and playing state until the close control hides it.
 * Neither test signs in.
 */
package com.norrinor.yuemai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.norrinor.yuemai.Entity.PlayBarEntity;
import com.norrinor.yuemai.fragment.MaiZhuFragment;
import com.norrinor.yuemai.fragment.MsgListFragment;
import com.norrinor.yuemai.fragment.MyFragment;
import com.norrinor.yuemai.fragment.SquareFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns null when no fragment is visible, which makes the instanceof checks fail.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals("one fragment at a time", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void radioButtonsShowTheirFragments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MaiZhuFragment is expected before any tap, so it is the default tab.
        assertTrue(shown(activity) instanceof MaiZhuFragment);
        activity.squareRadioButton.performClick();
        assertTrue(shown(activity) instanceof SquareFragment);
        activity.msgRadioButton.performClick();
        assertTrue(shown(activity) instanceof MsgListFragment);
        activity.meRadioButton.performClick();
        assertTrue(shown(activity) instanceof MyFragment);
        activity.mzRadioButton.performClick();
        assertTrue(shown(activity) instanceof MaiZhuFragment);
    }

    @Test
    public void postedPlayBarShowsAndCloseHidesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayBarEntity entity = new PlayBarEntity();
        entity.setPlayTitle("晚安故事");
        entity.setPlayState(true);
        // The assertions right after post need the bar to be updated before post returns, with no
        // looper settling.
        EventBus.getDefault().post(entity);
        assertEquals(View.VISIBLE, activity.playBarGroup.getVisibility());
        assertEquals("晚安故事", activity.playBarTitle.getText().toString());
        assertTrue(activity.playBarTb.isChecked());
        // The field keeps the name closePlayGrou; tapping it must set the bar group to GONE.
        activity.closePlayGrou.performClick();
        assertEquals(View.GONE, activity.playBarGroup.getVisibility());
    }
}
