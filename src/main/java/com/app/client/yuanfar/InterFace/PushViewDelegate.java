package com.app.client.yuanfar.InterFace;

/**
 * Description：操作完毕关闭当前页面代理
 */
public interface PushViewDelegate {
    /** 操作完毕关闭当前页面 */
    void dismissViewController(Object o);
}
