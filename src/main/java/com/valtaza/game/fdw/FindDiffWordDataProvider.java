/*
 * Holds a fixed list of 100 character pairs, built once when the class is first loaded and read
 * through the public static field. Each entry joins two different single characters, mostly
 * look-alikes, with the number 2, which is the same in every entry. The list keeps insertion
 * order, so an entry's index is its position in the block below.
 */
package com.valtaza.game.fdw;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FindDiffWordDataProvider {

    /**
     * Public, non-final and not wrapped, so any caller can replace or change the list for every
     * other user for the rest of the process.
     */
    public static List<FindDiffDataBean> sDataList;

    static {
        // The static block runs once when the class is initialised, before any outside access to
        // sDataList, so other code sees the list already filled.
        sDataList = new ArrayList<>();
        // Index 0. Arguments go in the same order in every entry: first character, second
        // character, then 2.
        sDataList.add(new FindDiffDataBean("夭", "天", 2));
        sDataList.add(new FindDiffDataBean("日", "曰", 2));
        sDataList.add(new FindDiffDataBean("灵", "炅", 2));
        sDataList.add(new FindDiffDataBean("余", "佘", 2));
        sDataList.add(new FindDiffDataBean("戊", "戌", 2));
        sDataList.add(new FindDiffDataBean("已", "己", 2));
        sDataList.add(new FindDiffDataBean("幸", "辛", 2));
        sDataList.add(new FindDiffDataBean("夏", "复", 2));
        sDataList.add(new FindDiffDataBean("鸟", "乌", 2));
        sDataList.add(new FindDiffDataBean("兔", "免", 2));
        sDataList.add(new FindDiffDataBean("盲", "肓", 2));
        sDataList.add(new FindDiffDataBean("茶", "荼", 2));
        sDataList.add(new FindDiffDataBean("壶", "壸", 2));
        sDataList.add(new FindDiffDataBean("田", "由", 2));
        sDataList.add(new FindDiffDataBean("甲", "申", 2));
        sDataList.add(new FindDiffDataBean("史", "吏", 2));
        sDataList.add(new FindDiffDataBean("厉", "历", 2));
        sDataList.add(new FindDiffDataBean("青", "清", 2));
        sDataList.add(new FindDiffDataBean("土", "士", 2));
        sDataList.add(new FindDiffDataBean("灌", "罐", 2));
        sDataList.add(new FindDiffDataBean("壤", "镶", 2));
        sDataList.add(new FindDiffDataBean("躁", "燥", 2));
        sDataList.add(new FindDiffDataBean("遵", "尊", 2));
        sDataList.add(new FindDiffDataBean("魔", "麾", 2));
        sDataList.add(new FindDiffDataBean("疆", "僵", 2));
        sDataList.add(new FindDiffDataBean("籍", "藉", 2));
        sDataList.add(new FindDiffDataBean("赞", "攒", 2));
        sDataList.add(new FindDiffDataBean("瀑", "暴", 2));
        sDataList.add(new FindDiffDataBean("避", "僻", 2));
        sDataList.add(new FindDiffDataBean("偏", "遍", 2));
        sDataList.add(new FindDiffDataBean("辨", "辫", 2));
        sDataList.add(new FindDiffDataBean("焦", "蕉", 2));
        sDataList.add(new FindDiffDataBean("樵", "憔", 2));
        sDataList.add(new FindDiffDataBean("卒", "萃", 2));
        sDataList.add(new FindDiffDataBean("碎", "醉", 2));
        sDataList.add(new FindDiffDataBean("付", "附", 2));
        sDataList.add(new FindDiffDataBean("缴", "邀", 2));
        sDataList.add(new FindDiffDataBean("撑", "掌", 2));
        sDataList.add(new FindDiffDataBean("湖", "胡", 2));
        sDataList.add(new FindDiffDataBean("湘", "相", 2));
        sDataList.add(new FindDiffDataBean("搏", "傅", 2));
        sDataList.add(new FindDiffDataBean("铺", "捕", 2));
        sDataList.add(new FindDiffDataBean("满", "瞒", 2));
        // Every entry passes 2 as the third argument; this class gives that value no meaning of
        // its own, so changing it affects only what FindDiffDataBean and its readers do with it.
        sDataList.add(new FindDiffDataBean("景", "影", 2));
        sDataList.add(new FindDiffDataBean("彩", "采", 2));
        sDataList.add(new FindDiffDataBean("淌", "倘", 2));
        sDataList.add(new FindDiffDataBean("海", "每", 2));
        sDataList.add(new FindDiffDataBean("悔", "诲", 2));
        sDataList.add(new FindDiffDataBean("棚", "朋", 2));
        sDataList.add(new FindDiffDataBean("维", "推", 2));
        sDataList.add(new FindDiffDataBean("潜", "替", 2));
        sDataList.add(new FindDiffDataBean("福", "辐", 2));
        sDataList.add(new FindDiffDataBean("挥", "晖", 2));
        sDataList.add(new FindDiffDataBean("涣", "唤", 2));
        sDataList.add(new FindDiffDataBean("英", "央", 2));
        sDataList.add(new FindDiffDataBean("偻", "搂", 2));
        sDataList.add(new FindDiffDataBean("混", "棍", 2));
        sDataList.add(new FindDiffDataBean("凋", "周", 2));
        sDataList.add(new FindDiffDataBean("漫", "曼", 2));
        sDataList.add(new FindDiffDataBean("滋", "兹", 2));
        sDataList.add(new FindDiffDataBean("漠", "莫", 2));
        sDataList.add(new FindDiffDataBean("蓦", "暮", 2));
        sDataList.add(new FindDiffDataBean("像", "象", 2));
        sDataList.add(new FindDiffDataBean("婴", "樱", 2));
        // Some pairs, like this one at index 64, match a character with a part of itself; they are
        // stored exactly like every other entry.
        sDataList.add(new FindDiffDataBean("浩", "告", 2));
        sDataList.add(new FindDiffDataBean("呀", "牙", 2));
        sDataList.add(new FindDiffDataBean("漆", "膝", 2));
        sDataList.add(new FindDiffDataBean("匆", "勿", 2));
        sDataList.add(new FindDiffDataBean("螺", "累", 2));
        sDataList.add(new FindDiffDataBean("停", "亭", 2));
        sDataList.add(new FindDiffDataBean("憎", "僧", 2));
        sDataList.add(new FindDiffDataBean("班", "斑", 2));
        sDataList.add(new FindDiffDataBean("值", "植", 2));
        sDataList.add(new FindDiffDataBean("俱", "惧", 2));
        sDataList.add(new FindDiffDataBean("镇", "真", 2));
        sDataList.add(new FindDiffDataBean("证", "正", 2));
        sDataList.add(new FindDiffDataBean("珍", "诊", 2));
        sDataList.add(new FindDiffDataBean("溜", "留", 2));
        sDataList.add(new FindDiffDataBean("揭", "竭", 2));
        sDataList.add(new FindDiffDataBean("坦", "担", 2));
        sDataList.add(new FindDiffDataBean("摇", "瑶", 2));
        sDataList.add(new FindDiffDataBean("韭", "非", 2));
        sDataList.add(new FindDiffDataBean("谎", "荒", 2));
        sDataList.add(new FindDiffDataBean("询", "旬", 2));
        // Index 84. Its first character also starts the entry at index 87 with a different
        // partner, so first characters are not unique, and a map keyed by them would keep only one
        // of the two.
        sDataList.add(new FindDiffDataBean("活", "舌", 2));
        sDataList.add(new FindDiffDataBean("惊", "掠", 2));
        sDataList.add(new FindDiffDataBean("忙", "亡", 2));
        // Index 87, the second entry starting with this character.
        sDataList.add(new FindDiffDataBean("活", "话", 2));
        sDataList.add(new FindDiffDataBean("乱", "刮", 2));
        sDataList.add(new FindDiffDataBean("第", "弟", 2));
        sDataList.add(new FindDiffDataBean("持", "待", 2));
        sDataList.add(new FindDiffDataBean("挑", "桃", 2));
        sDataList.add(new FindDiffDataBean("抄", "炒", 2));
        sDataList.add(new FindDiffDataBean("拒", "柜", 2));
        sDataList.add(new FindDiffDataBean("透", "秀", 2));
        sDataList.add(new FindDiffDataBean("惨", "参", 2));
        sDataList.add(new FindDiffDataBean("挡", "档", 2));
        sDataList.add(new FindDiffDataBean("棠", "常", 2));
        sDataList.add(new FindDiffDataBean("锋", "蜂", 2));
        // Index 99, the last entry; sDataList.size() is 100 once the block finishes.
        sDataList.add(new FindDiffDataBean("飘", "瓢", 2));
    }
}
