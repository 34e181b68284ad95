package com.norrinor.yuemai.Entity;

/**
 * 麦主收到的礼物
 */
public class PersonalGiftEntity {
}
