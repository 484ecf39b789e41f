/*
 * Holds filter state for two kinds of choice, with filterType selecting between them (0 for
 * course, 1 for sort, per its doc). For each kind it keeps a list of options, a chosen int id and
 * a chosen model object. The id and the model live in separate fields, and no setter updates the
 * other. A caller switching its choice must therefore call both, for example setChoosedCourseId
 * and setChoosedCourseModel. The lists start empty, the ids start at 0, and the chosen models
 * start null.
 */
package com.app.client.yuanfar.MVC.model.wrong;

import com.app.client.yuanfar.MVC.model.questionbook.WrongHomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题详情 筛选条件的参数
 *
 */

public class WrongFilterParams {
    /**
     * 0 代表课程  1代表分类
     */
    private int filterType=0;


    /**
     * 科目的ID
     */
    private int choosedCourseId=0;


    /**
     * courseList starts as an empty list and is returned and replaced by reference.
     */
    private List<WrongHomeModel.WrongCourseModel> courseList=new ArrayList<>();

    /**
     * Null until set, and nothing checks that the model set here is in courseList or that its id
     * matches choosedCourseId.
     */
    private WrongHomeModel.WrongCourseModel choosedCourseModel;

    /**
     * Same as the course model: null by default and not checked against sortsList or
     * choosedSortId.
     */
    private WrongHomeModel.WrongSortsModel choosedSortsModel;

    /**
     * 分类的ID
     */
    private int choosedSortId=0;



    /**
     * sortsList starts empty like courseList; the getter exposes the live list.
     */
    private List<WrongHomeModel.WrongSortsModel> sortsList=new ArrayList<>();


    public WrongHomeModel.WrongCourseModel getChoosedCourseModel() {
        return choosedCourseModel;
    }

    public void setChoosedCourseModel(WrongHomeModel.WrongCourseModel choosedCourseModel) {
        this.choosedCourseModel = choosedCourseModel;
    }

    public WrongHomeModel.WrongSortsModel getChoosedSortsModel() {
        return choosedSortsModel;
    }

    public void setChoosedSortsModel(WrongHomeModel.WrongSortsModel choosedSortsModel) {
        this.choosedSortsModel = choosedSortsModel;
    }

    public int getFilterType() {
        return filterType;
    }

    /**
     * Any int is stored; values other than 0 and 1 are not rejected here.
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public int getChoosedCourseId() {
        return choosedCourseId;
    }

    public void setChoosedCourseId(int choosedCourseId) {
        this.choosedCourseId = choosedCourseId;
    }

    public List<WrongHomeModel.WrongCourseModel> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<WrongHomeModel.WrongCourseModel> courseList) {
        this.courseList = courseList;
    }

    public int getChoosedSortId() {
        return choosedSortId;
    }

    public void setChoosedSortId(int choosedSortId) {
        this.choosedSortId = choosedSortId;
    }

    public List<WrongHomeModel.WrongSortsModel> getSortsList() {
        return sortsList;
    }

    public void setSortsList(List<WrongHomeModel.WrongSortsModel> sortsList) {
        this.sortsList = sortsList;
    }
}
