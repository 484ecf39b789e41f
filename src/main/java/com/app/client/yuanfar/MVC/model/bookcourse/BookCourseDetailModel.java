/*
 * Declares an empty model type with no fields or methods.
 */
package com.app.client.yuanfar.MVC.model.bookcourse;

public class BookCourseDetailModel{
}
