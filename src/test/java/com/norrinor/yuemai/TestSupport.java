/*
 * Shared helpers for the Robolectric tests. signIn starts and resets StandInServer, copies a
 * seeded user's token, nick, head url and is_xiaozhu into a UserLoginEntity and stores it as JSON
 * under user_login in the yuemai preferences; signOut does the same and then removes that entry.
 * waitFor and settle drive the main looper while network replies arrive from other threads.
 */
package com.norrinor.yuemai;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.norrinor.yuemai.Entity.UserLoginEntity;

import java.util.concurrent.Callable;

import standin.StandInServer;

/** Starts the stand-in server, signs a seeded user in as the sign-in screen would, and waits for the network. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A fresh seeded store, and the given seeded user stored as the signed-in login. */
    public static UserLoginEntity signIn(int userId) {
        // start runs before reset, so the store is reseeded on every call and data from an earlier
        // test does not carry over.
        StandInServer.start();
        StandInServer.reset();
        JsonObject user = StandInServer.user(userId);
        UserLoginEntity login = new UserLoginEntity();
        login.setUserId(userId);
        // Each of these reads assumes the seeded user has the field; a missing one makes get
        // return null and the call throw.
        login.setUserToken(user.get("token").getAsString());
        login.setNickName(user.get("nick").getAsString());
        login.setHeadUrl(user.get("headimgurl").getAsString());
        login.setIsXiaoZhu(user.get("is_xiaozhu").getAsString());
        YMApplication.getAppContext().getSharedPreferences("yuemai", Context.MODE_PRIVATE).edit()
                .putString("user_login", new com.google.gson.Gson().toJson(login)).commit();
        return login;
    }

    /** A fresh seeded store, and nobody signed in (a visitor). */
    public static void signOut() {
        // Signing in first is only there to restart and reseed the store; the stored login is then
        // removed.
        signIn(1002);
        YMApplication.getAppContext().getSharedPreferences("yuemai", Context.MODE_PRIVATE).edit().remove("user_login").commit();
    }

    /** Runs the main looper until the condition holds (network answers come on other threads); fails after 10 s. */
    public static void waitFor(Callable<Boolean> condition) {
        try {
            // 500 rounds with 20 ms sleeps give the 10 s limit; each round first idles the main
            // looper, then tests the condition.
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // An exception from the condition or an interrupted sleep becomes an AssertionError
            // that keeps the cause.
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Lets queued network calls finish and their answers reach the main looper. */
    public static void settle(int millis) {
        // The counter lives in an array so the lambda can change it; settle(100) gives 5, and the
        // condition is false at 5, 4, 3, 2 and 1 and true at 0, so 6 idles and 5 sleeps of 20 ms.
        // From settle(10000) on, the 500 rounds run out first and waitFor fails.
        int[] left = {millis / 20};
        waitFor(() -> left[0]-- <= 0);
    }
}
