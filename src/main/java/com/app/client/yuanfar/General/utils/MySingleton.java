/*
 * Provides one instance, created once, holding public boolean flags that start false and one
 * string field that starts empty. Any caller reads and sets them directly, without
 * synchronization.
 */
package com.app.client.yuanfar.General.utils;

/*****
* 单例模式,用于共享的状态标记
 *
*/
public class MySingleton {
    private static final MySingleton instance = new MySingleton();
    public boolean Pay_Success_Switch = false;
    public boolean Pay_Success = false;
    public boolean Order_List_Refresh = false;
    public boolean Wrong_List_Refresh =false;
    public boolean Wrong_Manual_Add_Refresh =false;
    public boolean Confirm_Order_Refresh =false;
    public String Show_Scan_Result_Activity = "";

    private MySingleton() {
    }

    public static MySingleton getInstance() {
        return instance;
    }

}
