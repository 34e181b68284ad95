/*
 * Declares an empty public class that holds no fields, methods or behavior.
 */
package com.norrinor.yuemai.receiver;

public class MyUpdateAppReceiver
{
}
