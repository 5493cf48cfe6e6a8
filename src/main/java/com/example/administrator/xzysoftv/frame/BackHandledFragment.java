package com.example.administrator.xzysoftv.frame;

import android.support.v4.app.Fragment;

/**
 * 需要自己处理返回键的Fragment,通过 {@link BackHandledInterface} 告知所在的Activity
 */
public class BackHandledFragment extends Fragment {
}
