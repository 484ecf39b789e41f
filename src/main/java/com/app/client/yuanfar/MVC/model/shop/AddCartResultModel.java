/*
 * Carries the cart ids from an add-to-cart result as one string, not as a list.
 */
package com.app.client.yuanfar.MVC.model.shop;

//加入购物车(立即购买)结果
public class AddCartResultModel {
    private String cart_ids;

    public String getCart_ids() {
        return cart_ids;
    }

    public void setCart_ids(String cart_ids) {
        this.cart_ids = cart_ids;
    }
}
