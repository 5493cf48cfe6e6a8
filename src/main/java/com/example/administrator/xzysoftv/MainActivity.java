package com.example.administrator.xzysoftv;

import android.support.v7.app.AppCompatActivity;

/**
 * 所有页面的基类
 */
public class MainActivity extends AppCompatActivity {
}
