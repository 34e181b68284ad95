package com.norrinor.yuemai.tools;

/**
 * 语音播放背景动画工具; 当前代码只声明了它的字段, 未创建也未调用
 */
public class VoicePlayingBgUtil {
}
