package com.norrinor.yuemai.easeui.ui;

/**
 * 地图
 */
public class EaseBaiduMapActivity extends EaseBaseActivity {
}
