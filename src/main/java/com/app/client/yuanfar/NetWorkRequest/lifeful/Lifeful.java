/*
 * Lets code that delivers results ask whether a screen is still alive before handing it data.
 */
package com.app.client.yuanfar.NetWorkRequest.lifeful;

/**
 * 有生命周期的对象(界面)：结果只在其存活时交付
 */
public interface Lifeful {

    boolean isAlive();

}
