/*
 * Gathers the data for the free-trial video screen: the current child and the list of children,
 * the chosen major and category ids, a photo string, and the major, category, course and major
 * lists. Getters return the stored objects themselves, so a caller that edits a returned list
 * edits the model.
 */
package com.app.client.yuanfar.MVC.model.bookcourse;

import com.app.client.yuanfar.MVC.model.mine.ChildInfoModel;

import java.util.ArrayList;
import java.util.List;

//免费体验 视频
public class FreeAddDataModel {
    private ChildInfoModel.ChildrenInfoModel curr_child;
    /**
     * List fields start as empty ArrayLists, so a fresh instance returns empty lists. If a setter
     * is called with null, that replaces the list and the getter then returns null.
     */
    private List<ChildInfoModel.ChildrenInfoModel> children = new ArrayList<>();
    /**
     * major_id and cate_id default to 0, and nothing here checks them against major or the entries
     * of cate.
     */
    private int major_id;
    private int cate_id;
    private String photo;
    private FreeAddMajorModel major;//大类
    private List<FreeAddCateModel> cate = new ArrayList<>();//小类
    private List<FreeAddCoursesModel> courses = new ArrayList<>();//课程
    private List<FreeAddMajorModel> majors = new ArrayList<>();

    public ChildInfoModel.ChildrenInfoModel getCurr_child() {
        return curr_child;
    }

    public void setCurr_child(ChildInfoModel.ChildrenInfoModel curr_child) {
        this.curr_child = curr_child;
    }

    public List<ChildInfoModel.ChildrenInfoModel> getChildren() {
        return children;
    }

    public void setChildren(List<ChildInfoModel.ChildrenInfoModel> children) {
        this.children = children;
    }

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public FreeAddMajorModel getMajor() {
        return this.major;
    }

    public void setMajor(FreeAddMajorModel major) {
        this.major = major;
    }

    public List<FreeAddCateModel> getCate() {
        return this.cate;
    }

    public void setCate(List<FreeAddCateModel> cate) {
        this.cate = cate;
    }

    public List<FreeAddCoursesModel> getCourses() {
        return this.courses;
    }

    public void setCourses(List<FreeAddCoursesModel> courses) {
        this.courses = courses;
    }

    public List<FreeAddMajorModel> getMajors() {
        return this.majors;
    }

    public void setMajors(List<FreeAddMajorModel> majors) {
        this.majors = majors;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
