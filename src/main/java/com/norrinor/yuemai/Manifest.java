/*
 * Defines three permission name constants, each the application id followed by .permission. and a
 * suffix.
 */
package com.norrinor.yuemai;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.norrinor.yuemai.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE="com.norrinor.yuemai.permission.MIPUSH_RECEIVE";
        public static final String RECEIVE_MSG="com.norrinor.yuemai.permission.RECEIVE_MSG";
    }
}
