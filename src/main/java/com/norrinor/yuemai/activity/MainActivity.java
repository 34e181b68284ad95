/*
 * Home container with four tabs and a play bar. onCreate builds the four tab fragments once,
 * routes radio-group selection through showFragment, and checks the first tab to trigger the
 * initial display. showFragment keeps every fragment alive by hiding the previous one rather than
 * replacing it. PlayBarEntity events posted on EventBus reveal and update the play bar for as long
 * as the activity is registered, from onCreate to onDestroy.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.norrinor.yuemai.Entity.PlayBarEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.customview.NotifyRadioButton;
import com.norrinor.yuemai.fragment.MaiZhuFragment;
import com.norrinor.yuemai.fragment.MsgListFragment;
import com.norrinor.yuemai.fragment.MyFragment;
import com.norrinor.yuemai.fragment.SquareFragment;
import com.norrinor.yuemai.yunxin.DemoCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 主界面: 底部四个Tab切换 麦主/广场/消息/我的, 以及音频播放条
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.myFragmentGroup)
    RelativeLayout myFragmentGroup;
    @BindView(R.id.myRadioGroup)
    RadioGroup myRadioGroup;
    @BindView(R.id.main_play_bar_group)
    LinearLayout playBarGroup;
    @BindView(R.id.main_play_bar_close)
    ImageView closePlayGrou;
    @BindView(R.id.main_play_bar_title)
    TextView playBarTitle;
    @BindView(R.id.main_play_bar_playBt)
    ToggleButton playBarTb;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationView bottomBar;
    @BindView(R.id.rbt1)
    NotifyRadioButton mzRadioButton;
    @BindView(R.id.rbt2)
    NotifyRadioButton squareRadioButton;
    @BindView(R.id.rbt3)
    NotifyRadioButton msgRadioButton;
    @BindView(R.id.rbt4)
    NotifyRadioButton meRadioButton;

    /**
     * Array order matches the radio buttons rbt1 to rbt4, which the checked-change switch maps to
     * indices 0 to 3.
     */
    private Fragment[] fragments;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is raised before anything else and cleared in onResume, so it stays true only
        // between creation and the first resume.
        DemoCache.setMainTaskLaunching(true);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registered after ButterKnife.bind so that onPlayBarEvent always finds its views bound
        // when it runs.
        EventBus.getDefault().register(this);
        fragments = new Fragment[]{new MaiZhuFragment(), new SquareFragment(), new MsgListFragment(), new MyFragment()};
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbt1:
                        showFragment(0);
                        break;
                    case R.id.rbt2:
                        showFragment(1);
                        break;
                    case R.id.rbt3:
                        showFragment(2);
                        break;
                    case R.id.rbt4:
                        showFragment(3);
                        break;
                }
            }
        });
        // Checking the first tab fires the listener above, which adds fragment 0. The listener
        // must be set before this call, or nothing would show at start.
        mzRadioButton.setChecked(true);
        closePlayGrou.setOnClickListener(v -> playBarGroup.setVisibility(View.GONE));
    }

    // 隐藏当前Fragment, 显示(首次则添加)选中的Fragment
    private void showFragment(int index) {
        Fragment fragment = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // isAdded chooses between show and a first-time add, so each fragment is added to
        // myFragmentGroup once and keeps its views across switches. For example, tabs 0, 1, 0
        // give: add 0; hide 0 and add 1; hide 1 and show 0.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.myFragmentGroup, fragment);
        }
        // commitNow applies the transaction synchronously, so isAdded is already true if the same
        // tab is picked again right away.
        transaction.commitNow();
        currentFragment = fragment;
    }

    /**
     * MAIN thread mode lets this handler touch views whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayBarEvent(PlayBarEntity entity) {
        playBarGroup.setVisibility(View.VISIBLE);
        playBarTitle.setText(entity.getPlayTitle());
        playBarTb.setChecked(entity.isPlayState());
    }

    @Override
    protected void onResume() {
        super.onResume();
        DemoCache.setMainTaskLaunching(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep this destroyed
        // activity and deliver events to its dead views.
        EventBus.getDefault().unregister(this);
    }
}
