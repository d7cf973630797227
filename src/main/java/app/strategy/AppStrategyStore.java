/*
 * Persists a level and two lists in the "appStrategySp" preferences through SPUtils, storing each
 * list as a JSON string converted by GsonUtils. Every getter reads and parses the stored value on
 * each call, and every setter replaces the whole stored value.
 */
package app.strategy;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import stark.common.bean.StkResBean;

public class AppStrategyStore {

    public static final SPUtils prefs = SPUtils.getInstance("appStrategySp");

    private static final List<Object> cacheList1 = new ArrayList<>();

    public static int getZhuanLevel(){
        // Returns 1 when no level has been saved.
        return prefs.getInt("key_zhuan_level",1);
    }
    public static List<Integer> getAddList(){
        String string = prefs.getString("key_add_list");
        return GsonUtils.fromJson(string, new TypeToken<List<Integer>>(){}.getType());
    }
    public static List<StkResBean> getCollectionList(){
        String string = prefs.getString("key_collection_list");
        return GsonUtils.fromJson(string, new TypeToken<List<StkResBean>>(){}.getType());
    }

    public static void setZhuanLevel(int level){
        prefs.put("key_zhuan_level",level);
    }
    /**
     * Replaces the whole stored list; to add one item, read the list, change it and write it back.
     */
    public static void setAddList(List<Integer> data){
        String string = GsonUtils.toJson(data);
        prefs.put("key_add_list",string);
    }

    public static void setCollectionList(List<StkResBean> data){
        String string = GsonUtils.toJson(data);
        prefs.put("key_collection_list",string);
    }

}
