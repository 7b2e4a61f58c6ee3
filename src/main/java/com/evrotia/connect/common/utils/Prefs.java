/*
 * Stores the signed-in user, the auth flag, tokens and wallet values in one private
 * SharedPreferences file through static accessors. init must run first, because every getter reads
 * preferences and every setter builds the shared editor from it. Each setter writes synchronously
 * with commit. setAuth(false) and clear wipe the stored keys, including the Firebase token.
 */
package com.evrotia.connect.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrotia.connect.models.User;
import com.google.gson.Gson;

public class Prefs {
    private static final String AUTH = "auth";
    private static final String USER = "user";
    public static final String USER_TYPE = "user_type";
    private static final String TOKEN = "token";
    private static final String POINT_IN_WALLET = "wallet";
    private static final String REDEEM_THRESHOLD = "point_threshold";
    private static final String FIREBASE_TOKEN = "TOKEN";
    private static SharedPreferences preferences;
    /**
     * Created on the first write and reused by every setter afterwards.
     */
    private static SharedPreferences.Editor editor;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("auth_preferences", Context.MODE_PRIVATE);
    }


    /**
     * Saves the whole user as Gson JSON, plus its type and token under separate keys so
     * getUserType and getToken need no parsing. A null user throws before anything is written.
     */
    public static void setUser(User user) {

        if (editor == null) editor = preferences.edit();

        if (user == null) throw new RuntimeException("User cannot be null");

        Gson gson = new Gson();

        String json = gson.toJson(user, User.class);
        editor.putString(USER_TYPE, user.getUser_type());
        editor.putString(TOKEN, user.getToken());
        editor.putString(USER, json);
        editor.commit();
    }

    public static User getUser() {
        Gson gson = new Gson();
        String json = preferences.getString(USER, null);

        // Returns null when no user is stored, since Gson yields null for a null JSON string.
        return gson.fromJson(json, User.class);
    }

    public static void setAuth(boolean authenticated) {
        if (editor == null) editor = preferences.edit();

        editor.putBoolean(AUTH, authenticated);
        // SharedPreferences applies clear before the puts on commit, whatever their order. So the
        // false flag still ends up stored while every other key is removed.
        if (!authenticated) editor.clear();
        editor.commit();
    }

    public static boolean getAuth() {
        return preferences.getBoolean(AUTH, false);
    }


    public static String getUserType() {
        // Returns an empty string, not null, when no user type was saved.
        return preferences.getString(USER_TYPE, "");
    }

    public static String getToken() {
        return preferences.getString(TOKEN, null);
    }

    public static void clear() {
        if (editor == null) editor = preferences.edit();

        editor.clear();
        editor.commit();
    }

    public static void setPointInWallet(int points) {
        if (editor == null) editor = preferences.edit();

        editor.putInt(POINT_IN_WALLET, points);
        editor.commit();
    }

    public static int getPointInWallet() {
        return preferences.getInt(POINT_IN_WALLET, 0);
    }

    public static void setRedeemThreshold(int points) {
        if (editor == null) editor = preferences.edit();

        editor.putInt(REDEEM_THRESHOLD, points);
        editor.commit();
    }

    public static int getRedeemThreshold() {
        return preferences.getInt(REDEEM_THRESHOLD, 0);
    }

    public static void setFirebaseToken(String token) {
        if (editor == null) editor = preferences.edit();
        editor.putString(FIREBASE_TOKEN, token);
        editor.commit();
    }

    public static String getFirebaseToken() {
        return preferences.getString(FIREBASE_TOKEN, null);
    }
}
