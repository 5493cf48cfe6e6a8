/*
 * Holds the base request and image addresses the screens build on. The request paths already carry
 * a query string, so callers append further parameters with "&", as CalculateActivity does with
 * app_id and token.
 */
package com.example.administrator.xzysoftv;

public class ApiURL {
    public static final String TEST_PATH = "http://api.starapp.example/app/?c=product&m=get_xinlitest_list";
    public static final String TEST_IMAGE_PATH = "http://m.starapp.example/app/xingzuoyunshi/images/taluo/";
    public static final String TEST_IMAGES_PATH = "http://api.starapp.example/app?c=product&m=get_product_list2";
    public static final String TEST_QUESTION_PATH = "http://api.starapp.example/app?c=product&m=get_xinliceshi_info";
    public static final String TEST_TLCS_PATH = "http://image.starapp.example/2011images/xlcs/tarottest/";
    public static final String PAIR_PATH = "http://api.starapp.example/app/?c=product&m=get_astro_pair_new";
    public static final String FATE_PATH = "http://api.starapp.example/app/?c=product&m=get_astro_luck";
}
