/*
 * Static helpers that ask Android's ConnectivityManager about the active network, read one
 * serialized object back from an app-private file, and pick a device IP address. getLocalIP builds
 * on getLocalIpAddress, isObjectDataNull and isTwoStringEqual. It swaps a missing, non-four-part
 * or all-zero address for a fixed fallback string. No state is kept between calls.
 */
package com.drabetro.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtil {
    /**
     * 判断是否有网络连接
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context is reported as no network instead of failing.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, and that also counts as
        // unavailable.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            return false;
        } else {
            return ni.isAvailable();
        }
    }

    /**
     * 检测当前网络可用时WiFi是否已连接或正在连接
     */
    public static boolean isWifi(Context context) {
        // The context must be non-null here, because it is used directly.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = cm.getActiveNetworkInfo();
        if (activeInfo != null && activeInfo.isAvailable()) {
            // The Wi-Fi state is only consulted once some active network is available.
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Wi-Fi counts even while it is still connecting, so this can be true before any data
            // flows over it.
            return wifiInfo != null && wifiInfo.isConnectedOrConnecting();
        }

        return false;
    }

    /**
     * 检测网络是否连接
     */
    public static boolean isConnected(Context context) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取网络连接管理的对象
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // Both isConnected and the CONNECTED state must hold, so a null active network or one that
        // is only connecting gives false.
        if (info != null && info.isConnected()) {
            // 判断当前网络是否已经连接
            if (info.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 从本地加载数据
     */
    public static Object loadDataFromLocate(Context context, String dataKey) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        Object dataObjct = null;
        try {

            // openFileInput reads from the app's private files directory, so dataKey is a plain
            // file name there, not a path.
            fis = context.openFileInput(dataKey);
            ois = new ObjectInputStream(fis);
            // Only the first serialized object is read, and the caller must cast it to the type
            // that was written.
            dataObjct = ois.readObject();

        } catch (FileNotFoundException e) {
            // A missing file, a corrupt stream or an unknown class is only logged, and the method
            // goes on to return null.
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                // Each stream is checked for null because openFileInput or the ObjectInputStream
                // constructor may have thrown before the stream was assigned.
                if (ois != null) {
                    ois.close();
                }
                if (fis != null) {
                    fis.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dataObjct;

    }

    /**
     * 获取数据是否为空
     */
    public static boolean isObjectDataNull(Object obj) {
        // Only null or the empty string counts as empty, so a blank string such as " " does not.
        return "".equals(obj) || obj == null;
    }

    /**
     * 判断两个字符串是否相等
     */
    public static boolean isTwoStringEqual(String str, String str2) {
        // str must not be null; str2 may be null, and then the result is false.
        return str.equals(str2);
    }

    /**
     * 获取本机地址，如果未取到手机IP，则返回假IP
     */
    public static String getLocalIP() {

        String url = getLocalIpAddress();
        // A missing address from getLocalIpAddress goes straight to the fallback.
        if (StringUtils.isEmpty(url)) {
            return "100.100.100.100";
        }
        try {
            String[] checkLocalUrlArr = url.split("\\.");

            // 数据为空
            if (isObjectDataNull(checkLocalUrlArr)) {
                return "100.100.100.100";
            }

            // 判断是否为标准手机IP
            if (checkLocalUrlArr.length != 4) {
                return "100.100.100.100";
            }

            if (isTwoStringEqual("0", checkLocalUrlArr[0])
                    && isTwoStringEqual("0", checkLocalUrlArr[1])
                    && isTwoStringEqual("0", checkLocalUrlArr[2])
                    && isTwoStringEqual("0", checkLocalUrlArr[3])) {
                return "100.100.100.100";
            }
        } catch (Exception e) {
            // Any unexpected error during these checks also gives the fallback instead of
            // propagating.
            return "100.100.100.100";
        }
        return url;
    }

    /**
     * 获取ip地址
     */
    public static String getLocalIpAddress() {
        try {
            // The result depends on the order in which the platform enumerates interfaces and
            // their addresses, and it may be an IPv6 address.
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                //获取网络接口
                NetworkInterface networkInterface = en.nextElement();
                //返回第一个非回环、非链路本地地址
                for (Enumeration<InetAddress> enumIp = networkInterface.getInetAddresses(); enumIp.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIp.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            // A socket error returns the fallback string directly, but finding no usable address
            // returns null.
            return "100.100.100.100";
        }
        return null;
    }

}
