/*
 * Maps one of eight Chinese compass-direction names, each ending in 方向, to a mipmap resource ID.
 * Any other text returns 0.
 */
package com.example.administrator.xzysoftv.utils;

import com.example.administrator.xzysoftv.R;

public class PositionToImageID {

    public static int PositionToImageID(String name){
        int resID = 0;
        // Matching is exact, so 正东 without the 方向 suffix gives 0. A null name throws a
        // NullPointerException here.
        if (name.equals("正东方向")){
            resID = R.mipmap.ys_fx6;
        }else if (name.equals("正西方向")){
            resID = R.mipmap.ys_fx8;
        }else if (name.equals("正南方向")){
            resID = R.mipmap.ys_fx5;
        }else if (name.equals("正北方向")){
            resID = R.mipmap.ys_fx7;
        }else if (name.equals("东北方向")){
            resID = R.mipmap.ys_fx2;
        }else if (name.equals("西北方向")){
            resID = R.mipmap.ys_fx4;
        }else if (name.equals("西南方向")){
            resID = R.mipmap.ys_fx3;
        }else if (name.equals("东南方向")){
            resID = R.mipmap.ys_fx1;
        }
        return resID;
    }

}
