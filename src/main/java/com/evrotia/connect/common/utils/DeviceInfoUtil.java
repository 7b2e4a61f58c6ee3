/*
 * Reads device and build details from android.os.Build and the network interfaces, and returns
 * them as strings or logs them under the DeviceInfoUtil tag. getDeviceInfo joins the manufacturer,
 * model, release and the name found by getVersionCodes into one debug log line.
 */
package com.evrotia.connect.common.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public class DeviceInfoUtil {
    public static void getDeviceInfo(Context ctx){
        Log.d("DeviceInfoUtil",Build.MANUFACTURER+" "+ Build.MODEL+" "
                +Build.VERSION.RELEASE +" "+getVersionCodes());
    }
    public static String getManufacturer(){
        return Build.MANUFACTURER!=null?Build.MANUFACTURER:"";
    }
    public static String getModel(){
        return Build.MODEL;
    }
    public static String getVersionRelease(){
        return Build.VERSION.RELEASE;
    }
    /**
     * Scans the public fields of Build.VERSION_CODES and returns the name of the first int field
     * equal to the running SDK level, in whatever order reflection lists them. With no match it
     * returns the level as a number string.
     */
    public static String getVersionCodes(){
        for (Field f : Build.VERSION_CODES.class.getFields()) {
            try {
                if (f.getType() == int.class && f.getInt(null) == Build.VERSION.SDK_INT) return f.getName();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return String.valueOf(Build.VERSION.SDK_INT);
    }
    /**
     * Returns "0" when there is no wlan0 interface or listing the interfaces throws
     * SocketException.
     */
    public static String getMacAddress(){
        try {
            String mac="0";
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                // only wlan0 is read: without a hardware address the result stays "0"
                if(nif.getHardwareAddress()==null)break;
                for (int i=0; i<nif.getHardwareAddress().length; i++) {
                    // Masking with 0xFF turns the signed byte into 0 to 255, and single digits get
                    // a leading zero, so byte 10 becomes 0A. The first byte replaces the initial
                    // "0", and later bytes are joined with colons.
                    String sHex = Integer.toHexString(0xFF & nif.getHardwareAddress()[i]);
                    if (sHex.length() == 1) sHex = "0" + sHex;
                    mac = (i == 0 ? "" : mac + ":") + sHex.toUpperCase();
                }
                break;
            }
            Log.d("DeviceInfoUtil",mac);
            return mac;
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return "0";
    }
    public static String getAppVersionName(){
        return "1.0.7";
    }
    public static String getAppVersionCode(){
        return "7";
    }
}
