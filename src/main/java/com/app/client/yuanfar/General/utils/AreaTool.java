/*
 * Shows a three-level province, city and district picker built from the bundled Area.json asset.
 * showAreaPickerView reads the asset through getJson and parses it with Gson into AreaModel
 * objects. It then flattens them into the nested index-aligned lists the picker library expects
 * and works out which rows to preselect from the given codes. On confirm, the three chosen objects
 * are passed to the listener.
 */
package com.app.client.yuanfar.General.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import com.app.client.yuanfar.MVC.model.AreaModel;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AreaTool {
    /**
     * Receives the province, city and district objects that the picker's three row indexes point
     * to.
     */
    public interface AreaConfirmListener {
        void onConfirm(AreaModel provinceModel, AreaModel.CityListBean cityListBean, AreaModel.CityListBean.AreaListBean areaListBean);
    }

    //通过assets中的文件返回数据
    private static String getJson(Context context, String fileName) {
        // Lines are joined without separators, which JSON tolerates. On an IOException the stack
        // trace is printed and whatever was read so far is returned.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    // codeProvincnce, codeCity, codeArea 省，市，区 code
    // isSelect 是否选中
    public static void showAreaPickerView(Context context, int codeProvincnce, int codeCity, int codeArea, boolean isSelect, AreaConfirmListener confirmListener) {
        //获取json文件
        String jsonData = getJson(context, "Area.json");
        // The asset has to hold a JSON array of provinces, each with a city list, and each city
        // with an area list.
        final List<AreaModel> areaModelList = new Gson().fromJson(jsonData, new TypeToken<List<AreaModel>>() {
        }.getType());
        // All three indexes start at 0, so when isSelect is false or no code matches, each column
        // opens on its first entry.
        int optionsProvince = 0;//选中的省
        int optionsCity = 0;//选中的市
        int optionsArea = 0;//选中的区
        final List<List<AreaModel.CityListBean>> cityList = new ArrayList<>();
        final List<List<List<AreaModel.CityListBean.AreaListBean>>> areaList = new ArrayList<>();

        // Entry i of cityList and entry i of areaList are built in the same pass, so the callback
        // can map indexes back to objects by position.
        for (int i = 0; i < areaModelList.size(); i++) {
            AreaModel provinceModel = areaModelList.get(i);
            if (provinceModel.getCode() == codeProvincnce && isSelect) {  //省选中
                optionsProvince = i;
            }

            List<AreaModel.CityListBean> cityListBeans = provinceModel.getCityList();
            cityList.add(cityListBeans);

            List<List<AreaModel.CityListBean.AreaListBean>> areaCityList = new ArrayList<>();
            for (int j = 0; j < cityListBeans.size(); j++) {

                AreaModel.CityListBean cityListBean = cityListBeans.get(j);
                // Each list is scanned by code alone, so a later match replaces an earlier index;
                // the district loop stops at its first match within a city.
                if (cityListBean.getCode() == codeCity && isSelect) {   //市选中
                    optionsCity = j;
                }

                List<AreaModel.CityListBean.AreaListBean> areaListBeans = cityListBean.getAreaList();
                areaCityList.add(areaListBeans);

                for (int k = 0; k < areaListBeans.size(); k++) {
                    AreaModel.CityListBean.AreaListBean areaListBean = areaListBeans.get(k);
                    if (areaListBean.getCode() == codeArea && isSelect) {   //区选中
                        optionsArea = k;
                        break;
                    }
                }
            }

            areaList.add(areaCityList);
        }
        // options1 to options3 are the row indexes of the three columns, used against the same
        // lists handed to setPicker.
        OptionsPickerView singlePickerView  = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                AreaModel provinceModel = areaModelList.get(options1);
                AreaModel.CityListBean cityListBean = cityList.get(options1).get(options2);
                AreaModel.CityListBean.AreaListBean areaListBean = areaList.get(options1).get(options2).get(options3);
                if (confirmListener != null) {
                    confirmListener.onConfirm(provinceModel, cityListBean, areaListBean);
                }
            }
        })
               .setCyclic(false, false, false)
                .setSelectOptions(optionsProvince,optionsCity, optionsArea)
                .setOutSideCancelable(false)
                .setTitleText("选择地区")
               .build();
        // Passing the nested city and district lists lets the picker refill the lower columns
        // whenever the province or city row changes.
        singlePickerView.setPicker(areaModelList, cityList, areaList);
        singlePickerView.show();
    }

}
