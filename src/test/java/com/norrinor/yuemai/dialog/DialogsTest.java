/*
 * Robolectric tests that open the gift, sign and unlock dialogs in a bare activity and click their
 * views by id. They then check which listener callbacks fire, which texts the dialogs show, and
 * whether each dialog is still showing.
 */
package com.norrinor.yuemai.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Each test gets a new activity, taken through Robolectric's full setup lifecycle, so the
     * dialogs have a live window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void giftDialogButtonsCallListenerAndDismiss() {
        // Shared by all three loop passes, so the final string records which callbacks fired and
        // in what order.
        final StringBuilder calls = new StringBuilder();
        // The close icon is last and triggers no listener method, so it adds nothing to the
        // expected "member;gift;".
        int[] ids = {R.id.dialog_im_member_bt, R.id.dialog_im_gift_bt, R.id.dialog_im_gift_closeIv};
        for (int id : ids) {
            // A new dialog is built on every pass because each click below dismisses the one
            // before.
            ImGiftDialog dialog = new ImGiftDialog(activity, R.style.sign_dialog);
            dialog.setOnGiftListener(new ImGiftDialog.OnGiftListener() {
                @Override
                public void onToMemberListener() {
                    calls.append("member;");
                }

                @Override
                public void onToGiftListener() {
                    calls.append("gift;");
                }
            });
            dialog.show();
            dialog.findViewById(id).performClick();
            // Every button dismisses the dialog, including the two that also call the listener.
            assertFalse(dialog.isShowing());
        }
        assertEquals("member;gift;", calls.toString());
    }

    @Test
    public void signDialogsTurnToSuccessThenDismiss() {
        // Pass 0 tests RgMzConfirmDialog and pass 1 tests YZMErrorDialog, with the same view ids
        // and expectations for both.
        for (int kind = 0; kind < 2; kind++) {
            Dialog dialog = kind == 0 ? new RgMzConfirmDialog(activity, R.style.sign_dialog) : new YZMErrorDialog(activity, R.style.sign_dialog);
            dialog.show();
            dialog.findViewById(R.id.me_sign_bt).performClick();
            // The first click on the sign button keeps the dialog open and switches it to the
            // success texts checked next.
            assertTrue(dialog.isShowing());
            assertEquals("恭喜你，麦子领取成功", ((TextView) dialog.findViewById(R.id.me_sign_title)).getText().toString());
            assertEquals("知道了", ((TextView) dialog.findViewById(R.id.me_sign_bt)).getText().toString());
            dialog.findViewById(R.id.me_sign_bt).performClick();
            // A second click on the same button, now reading the acknowledgement text, dismisses
            // the dialog.
            assertFalse(dialog.isShowing());
            // 关闭: 首次状态与成功状态都可关
            for (int presses = 0; presses < 2; presses++) {
                dialog = kind == 0 ? new RgMzConfirmDialog(activity, R.style.sign_dialog) : new YZMErrorDialog(activity, R.style.sign_dialog);
                dialog.show();
                // On the second pass one click first moves the dialog to its success state, so the
                // close icon is tested in both states.
                if (presses == 1) dialog.findViewById(R.id.me_sign_bt).performClick();
                dialog.findViewById(R.id.me_sign_close_iv).performClick();
                assertFalse(dialog.isShowing());
            }
        }
    }

    @Test
    public void unlockMsgDialogShowsItsMessage() {
        // The message is passed straight to the constructor and must appear unchanged in the
        // dialog's text view.
        UnLockMsgDialog dialog = new UnLockMsgDialog(activity, "已解锁TA的相册");
        dialog.show();
        assertEquals("已解锁TA的相册", ((TextView) dialog.findViewById(R.id.dialog_unlock_msg)).getText().toString());
    }
}
