package com.app.client.yuanfar.MVC.model.bookcourse;

//免费体验 小类
/**
 * Only held as the element type of FreeAddDataModel.cate; no screen reads a field of it, so it
 * declares none.
 */
public class FreeAddCateModel {
}
