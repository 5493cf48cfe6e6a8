/*
 * Looks up a Chinese color name and returns its color as a "#rrggbb" hex string, the form that
 * android.graphics.Color.parseColor accepts. A name that matches no case returns "#000000", so an
 * unknown name comes out as black rather than failing. For example, "海洋蓝" gives "#107acb", while
 * "海洋" alone gives "#000000".
 */
package com.example.administrator.xzysoftv.utils;

public class StringToColor {


    public static String getColor(String goodcolor){
        // This default is what any unmatched name returns. That includes a name with surrounding
        // spaces, because a String switch compares the whole text exactly.
        String color = "#000000";
        // A null goodcolor throws a NullPointerException here, because a String switch calls
        // hashCode on its argument before comparing.
        switch (goodcolor){
            case "羊毛白":
                // Each case assigns and then breaks, so no label falls through. A new name added
                // without its own break would take the next case's color.
                color = "#f5f5f3";
                break;
            case "朝霞红":
                color = "#f85d63";
                break;
            case "玉米黄":
                color = "#f7d849";
                break;
            case "海洋蓝":
                color = "#107acb";
                break;
            case "香槟金":
                color = "#dcca89";
                break;
            // Most names have three characters, but this one and 青金石蓝 have four. The case text has
            // to match the caller's string character for character.
            case "月亮石银":
                color = "#dde1e7";
                break;
            case "奶油白":
                color = "#e5d6b5";
                break;
            case "翡翠绿":
                color = "#02a43e";
                break;
            case "科幻银":
                color = "#e1e1e1";
                break;
            case "古铜色":
                color = "#86704b";
                break;
            case "玉石白":
                color = "#cfcfc2";
                break;
            case "苔藓绿":
                color = "#60692f";
                break;
            case "钻石蓝":
                color = "#4b5fbd";
                break;
            case "芙蓉粉":
                color = "#d7a0a5";
                break;
            case "玛瑙红":
                color = "#d63e32";
                break;
            case "琥珀橙":
                color = "#f18e00";
                break;
            case "宝石蓝":
                color = "#0349f0";
                break;
            case "水晶紫":
                color = "#993799";
                break;
            case "松石绿":
                color = "#05b39c";
                break;
            case "璀璨紫":
                color = "#f264ee";
                break;
            // 玫瑰红 maps to the same "#f85d63" as 朝霞红, so the two names give identical colors.
            // Changing one value does not change the other.
            case "玫瑰红":
                color = "#f85d63";
                break;
            case "玳瑁棕":
                color = "#7c5d44";
                break;
            case "深海蓝":
                color = "#131d95";
                break;
            case "铂金灰":
                color = "#b9b9ba";
                break;
            case "生态绿":
                color = "#a3ce59";
                break;
            case "富贵红":
                color = "#ee2616";
                break;
            case "胭脂粉":
                color = "#e89fad";
                break;
            case "美橙黄":
                color = "#faa719";
                break;
            case "柠檬黄":
                color = "#f3bf03";
                break;
            case "琥珀棕":
                color = "#e26c2e";
                break;
            case "玛瑙蓝":
                color = "#47c5f4";
                break;
            case "秋葵绿":
                color = "#84b973";
                break;
            case "珍珠白":
                color = "#eeede8";
                break;
            case "珊瑚橙":
                color = "#fdbf62";
                break;
            case "石榴红":
                color = "#cb0a3a";
                break;
            case "草地绿":
                color = "#a1e367";
                break;
            case "葡萄紫":
                color = "#61438a";
                break;
            case "蘑菇灰":
                color = "#dcd0c0";
                break;
            case "草根白":
                color = "#beb08b";
                break;
            case "橄榄绿":
                color = "#6b6835";
                break;
            case "苹果绿":
                color = "#b6e447";
                break;
            case "樱桃红":
                color = "#b9070f";
                break;
            case "辣椒红":
                color = "#dc2e0b";
                break;
            case "稻草黄":
                color = "#d49b64";
                break;
            case "日光黄":
                color = "#f9fc00";
                break;
            case "象牙白":
                color = "#fefdd7";
                break;
            case "古铜青":
                color = "#1da1b0";
                break;
            case "丁香紫":
                color = "#d76dcf";
                break;
            case "金杏橙":
                color = "#f55f22";
                break;
            case "梅子青":
                color = "#54ab69";
                break;
            case "火焰红":
                color = "#cf1d0d";
                break;
            case "猪肝紫":
                color = "#56354a";
                break;
            case "茄皮紫":
                color = "#4f2e74";
                break;
            case "玛瑙黑":
                color = "#2b2831";
                break;
            // Duplicate case labels would not compile, so each name appears only once, though
            // colors may repeat.
            case "青金石蓝":
                color = "#1a1f9f";
                break;
            case "森林绿":
                color = "#314819";
                break;
            case "太空银":
                color = "#b1b5be";
                break;
            case "浅莲红":
                color = "#fc5b91";
                break;
            case "鲑鱼红":
                color = "#e94054";
                break;
            case "浅橘黄":
                color = "#ffcb05";
                break;
            case "墨玉绿":
                color = "#254031";
                break;
            case "月光蓝":
                color = "#4779b4";
                break;
            case "牡蛎白":
                color = "#d8cba8";
                break;
            case "石板灰":
                color = "#9f9a9e";
                break;
            case "海军蓝":
                color = "#1e346d";
                break;
            case "酸橙绿":
                color = "#92c409";
                break;
            case "蕃茄红":
                color = "#f6421f";
                break;
            case "马鞍棕":
                color = "#985339";
                break;
            case "云母白":
                color = "#d1cfc2";
                break;
            case "嫩芽绿":
                color = "#b2d577";
                break;
            default:
                break;
        }
        // The result is never null, because every path leaves color either at the default or at
        // one of the case values.
        return color;
    }
}
