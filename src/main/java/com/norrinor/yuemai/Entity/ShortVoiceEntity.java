/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.norrinor.yuemai.Entity;

public class ShortVoiceEntity {
}
