/*
 * Receives a request's outcome: onSuccess overloads take one object, a list or a raw string, and
 * onFailure takes a code and message.
 */
package com.taldavia.timesark.network;

import java.util.ArrayList;

public interface HttpBack<T> {


    /**
     * 请求数据成功单个对象回调
     */
    public void onSuccess(T t);

    /**
     * 请求数据成功集合对象回调
     */
    public void onSuccess(ArrayList<T> ts);

    /**
     * 请求数据成功字符串回调
     */
    public void onSuccess(String result);

    /**
     * 请求数据失败回调
     */
    public void onFailure(int code, String msg);
}
