/*
 * Robolectric tests of the buy-chat and buy-gift popups. Each test shows a popup and takes the
 * window from the application shadow's latest popup, because showPopView returns nothing. It then
 * clicks the content views and checks the listener calls and the Boolean events posted on the
 * default EventBus. A Posts subscriber is registered before each test and unregistered after, and
 * it collects those events. Both tests expect false and then true across one show and one dismiss.
 */
package com.norrinor.yuemai.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrinor.yuemai.Entity.NewRechargeEntity;
import com.norrinor.yuemai.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopWindowsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The Boolean events received by the subscriber, in arrival order, so the test can assert the
     * exact sequence.
     */
    private final List<Object> posts = new ArrayList<>();
    /**
     * The listener calls made by the popup under test, appended as "name;" so that both order and
     * count are checked.
     */
    private final StringBuilder calls = new StringBuilder();

    /**
     * A non-static inner class, so its handler can add to this test's posts list. With EventBus's
     * default posting thread mode the list fills synchronously during the post call.
     */
    public class Posts {
        @Subscribe
        public void on(Boolean shown) {
            posts.add(shown);
        }
    }

    private final Posts subscriber = new Posts();

    @Before
    public void register() {
        // The default EventBus is a process-wide singleton, so the subscriber is registered per
        // test.
        EventBus.getDefault().register(subscriber);
    }

    @After
    public void unregister() {
        // Unregistering keeps one test's subscriber from collecting later tests' events into its
        // own list.
        EventBus.getDefault().unregister(subscriber);
    }

    private static String text(PopupWindow pop, int id) {
        // Reads a TextView's current text from the popup's content view by id.
        return ((TextView) pop.getContentView().findViewById(id)).getText().toString();
    }

    @Test
    public void chatPopShowsNameAndPriceAndPostsShowAndDismiss() {
        // The user name and price are passed as display strings and are expected to show verbatim.
        BuyChatPopWindow pop = new BuyChatPopWindow(activity, "小麦", "30");
        pop.setOnBuyChatListener(new BuyChatPopWindow.OnBuyChatListener() {
            @Override
            public void onPay() {
                calls.append("pay;");
            }

            @Override
            public void onPopDismiss() {
                calls.append("dismiss;");
            }
        });
        pop.showPopView();
        // The window is taken from the application shadow because showPopView does not return it.
        PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        assertEquals("小麦", text(window, R.id.buy_chat_pop_user_name));
        assertEquals("30", text(window, R.id.buy_chat_pop_price));
        window.getContentView().findViewById(R.id.buy_chat_pop_pay).performClick();
        window.getContentView().findViewById(R.id.buy_chat_pop_cancel).performClick();
        assertFalse(window.isShowing());
        // The pay click reaches onPay, and the cancel click closes the window and reaches
        // onPopDismiss, in that order.
        assertEquals("pay;dismiss;", calls.toString());
        assertEquals("[false, true]", posts.toString());
    }

    @Test
    public void giftPopSelectsOneOptionAndPaysIt() {
        List<NewRechargeEntity> options = new ArrayList<>();
        // Builds three options with recharge ids 11, 12 and 13 and values "10", "20" and "30".
        for (int i = 0; i < 3; i++) {
            NewRechargeEntity option = new NewRechargeEntity();
            option.setRechargeId(11 + i);
            option.setRechargeValue(String.valueOf(10 * (i + 1)));
            options.add(option);
        }
        BuyGiftPopWindow pop = new BuyGiftPopWindow(activity, options);
        pop.setOnBuyGiftListener(new BuyGiftPopWindow.OnBuyGiftListener() {
            @Override
            public void onPay(int rechargeId) {
                calls.append("pay").append(rechargeId).append(';');
            }

            @Override
            public void onPopDismiss() {
                calls.append("dismiss;");
            }
        });
        pop.showPopView();
        // Runs queued main-thread work so the grid lays out its item views before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView grid = window.getContentView().findViewById(R.id.buy_gift_pop_rv);
        assertEquals(3, grid.getChildCount());
        // Child 1 is the second option, so its value "20" is expected to show as "20元".
        assertEquals("20元", ((TextView) grid.getChildAt(1).findViewById(R.id.item_new_recharge_value)).getText().toString());
        window.getContentView().findViewById(R.id.buy_gift_pop_pay).performClick();
        // Paying with no option selected must not call onPay.
        assertEquals("", calls.toString());
        grid.getChildAt(0).performClick();
        // Clicking option 0 and then option 2 must leave only option 2 selected, which is single
        // choice.
        grid.getChildAt(2).performClick();
        assertFalse(options.get(0).isSelect());
        assertFalse(options.get(1).isSelect());
        assertTrue(options.get(2).isSelect());
        // The pay text follows the selected option, whose value is 30.
        assertEquals("微信支付30元", text(window, R.id.buy_gift_pop_pay_desc));
        window.getContentView().findViewById(R.id.buy_gift_pop_pay).performClick();
        pop.dismissPopView();
        // "pay13" is the third option's recharge id, 11 + 2. dismissPopView then gives the
        // onPopDismiss call.
        assertEquals("pay13;dismiss;", calls.toString());
        assertEquals("[false, true]", posts.toString());
    }
}
