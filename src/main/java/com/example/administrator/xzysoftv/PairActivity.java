/*
 * Shows how two zodiac signs match. Each side's sign is a number from 1 to 12 and is shown as a
 * label plus name and icon. loadData builds a query from the two numbers and signs it with an MD5
 * token. It sends the request through the shared MyVolley queue and, on success, decodes and
 * parses the result into a Pair that fills the text views. StarDialog reports the chosen row
 * through CheckId; isMine records which button opened the dialog, so CheckId updates that side and
 * reloads.
 */
package com.example.administrator.xzysoftv;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.administrator.xzysoftv.effect.StarDialog;
import com.example.administrator.xzysoftv.entity.ResultJson;
import com.example.administrator.xzysoftv.entity.pair.Pair;
import com.example.administrator.xzysoftv.frame.network.ApiError;
import com.example.administrator.xzysoftv.frame.network.ApiRequest;
import com.example.administrator.xzysoftv.frame.network.ErrorListenerImpl;
import com.example.administrator.xzysoftv.frame.network.MyVolley;
import com.example.administrator.xzysoftv.utils.ConstellationToInt;
import com.example.administrator.xzysoftv.utils.IntToConstellation;
import com.example.administrator.xzysoftv.utils.MD5;
import com.example.administrator.xzysoftv.utils.StringToStar;
import com.example.administrator.xzysoftv.utils.ToastUtils;
import com.example.administrator.xzysoftv.utils.Unicode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

/**
 * 星座配对：自己的星座从默认星座（prefs "fate" 的 "default"，未设置时为1）开始，对方的星座从1开始，
 * 两边各用一个按钮打开StarDialog选择，选中后重新加载配对结果。
 */
public class PairActivity extends MainActivity implements View.OnClickListener {

    /**
     * Read only in onCreate to get the starting value of myId.
     */
    private SharedPreferences sharedPreferences;
    // 自己的星座 1~12
    private int myId;
    // 对方的星座 1~12
    private int otherId = 1;
    // 当前打开的对话框是否是自己的星座
    private boolean isMine = true;

    private Button pair_my_btn;
    private Button pair_other_btn;
    private ImageView pair_my_iv;
    private ImageView pair_other_iv;
    // 五项指数
    private TextView pair_auo;
    private TextView pair_love;
    private TextView pair_wed;
    private TextView pair_kinship;
    private TextView pair_leading;
    // 配对说明
    private TextView pair_doc;
    // 三项秘诀
    private TextView pair_dress;
    private TextView pair_honey;
    private TextView pair_fashion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pair);

        sharedPreferences = getSharedPreferences("fate", MODE_PRIVATE);
        // 未设置默认星座时使用1
        myId = sharedPreferences.getInt("default", 1);
        // findView must run before setSign, because setSign writes into the views it looks up.
        findView();
        setSign(pair_my_btn, pair_my_iv, R.string.pair_my, myId);
        setSign(pair_other_btn, pair_other_iv, R.string.pair_other, otherId);
        // The first load uses the stored default sign against sign 1.
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so focus goes back to the own-sign button
        // even after the dialog or another screen has had it.
        getViewFocus(pair_my_btn);
    }

    /*获取焦点的方法*/
    private void getViewFocus(View view) {
        view.setFocusable(true);
        // Without focusability in touch mode, requestFocus does nothing while the device is in
        // touch mode.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    /*控件初始化*/
    private void findView() {
        pair_my_btn = (Button) findViewById(R.id.pair_my_btn);
        pair_other_btn = (Button) findViewById(R.id.pair_other_btn);
        pair_my_iv = (ImageView) findViewById(R.id.pair_my_iv);
        pair_other_iv = (ImageView) findViewById(R.id.pair_other_iv);
        pair_auo = (TextView) findViewById(R.id.pair_auo);
        pair_love = (TextView) findViewById(R.id.pair_love);
        pair_wed = (TextView) findViewById(R.id.pair_wed);
        pair_kinship = (TextView) findViewById(R.id.pair_kinship);
        pair_leading = (TextView) findViewById(R.id.pair_leading);
        pair_doc = (TextView) findViewById(R.id.pair_doc);
        pair_dress = (TextView) findViewById(R.id.pair_dress);
        pair_honey = (TextView) findViewById(R.id.pair_honey);
        pair_fashion = (TextView) findViewById(R.id.pair_fashion);

        pair_my_btn.setOnClickListener(this);
        pair_other_btn.setOnClickListener(this);
    }

    /**
     * 显示星座名称和图标
     */
    private void setSign(Button button, ImageView imageView, int label, int id) {
        // The label text comes first, then the sign's name; for example label pair_my and id 5
        // give that label followed by the name of sign 5.
        button.setText(getString(label) + IntToConstellation.getConstellationChFromInt(id));
        imageView.setImageResource(IntToConstellation.getConstellationToImageID(id));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pair_my_btn:
                // isMine must be set before the dialog opens, because CheckId reads it later to
                // decide which side changes.
                isMine = true;
                showStarDialog(myId);
                break;
            case R.id.pair_other_btn:
                isMine = false;
                showStarDialog(otherId);
                break;
        }
    }

    /**
     * 弹出十二星座选择框，当前星座为选中项
     */
    private void showStarDialog(int id) {
        // Entry i holds sign i+1, so a dialog position p always maps back to sign p+1.
        String[] names = new String[12];
        for (int i = 0; i < 12; i++) {
            names[i] = IntToConstellation.getConstellationChFromInt(i + 1);
        }
        // The current sign's name is passed so the dialog can mark it as selected.
        new StarDialog(this, names, IntToConstellation.getConstellationChFromInt(id)).show();
    }

    /**
     * StarDialog中点击的星座，position 0~11
     */
    public void CheckId(int position) {
        if (isMine) {
            // Converts the 0-based position back to a sign number, e.g. position 4 gives sign 5.
            myId = position + 1;
            setSign(pair_my_btn, pair_my_iv, R.string.pair_my, myId);
        } else {
            otherId = position + 1;
            setSign(pair_other_btn, pair_other_iv, R.string.pair_other, otherId);
        }
        // Reloads after either side changes, so the results always match both current signs.
        loadData();
    }

    // 获取配对
    private void loadData() {
        // The signed text uses the fixed order app_id, astro1, astro2, key, e.g. myId 3 and
        // otherId 7 give "app_id=…&astro1=3&astro2=7&key=…"; its MD5 becomes the token.
        StringBuffer param = new StringBuffer();
        param.append("app_id=").append("YOUR_APP_ID")
                .append("&astro1=").append(myId)
                .append("&astro2=").append(otherId)
                .append("&key=").append(MainApplication.getApiKey());

        String token = null;
        try {
            token = MD5.GetMD5Code(param.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The URL carries the same app_id and sign numbers as the signed text, but carries the
        // token instead of the key.
        String path = ApiURL.PAIR_PATH + "&app_id=YOUR_APP_ID&astro1=" + myId + "&astro2=" + otherId + "&token=" + token;

        ApiRequest<ResultJson> apiRequest = new ApiRequest<ResultJson>(
                path,
                new TypeToken<ResultJson>() {
                }.getType(),
                new Response.Listener<ResultJson>() {
                    @Override
                    public void onResponse(ResultJson resultJson) {
                        // A null result shows the empty-data toast and leaves the previous results
                        // on screen; otherwise the escaped text is decoded before Gson parses it
                        // as a Pair.
                        if (resultJson.getResult() != null) {
                            String result = Unicode.decodeUnicode(resultJson.getResult());
                            setPair(new Gson().fromJson(result, Pair.class));
                        } else {
                            ToastUtils.showToast(PairActivity.this, getString(R.string.empty_data));
                        }
                    }
                },
                new ErrorListenerImpl() {
                    @Override
                    public void onApiError(ApiError apiError) {
                        ToastUtils.showToast(PairActivity.this, getString(R.string.toast_text2));
                    }

                    @Override
                    public void onNetworkError(VolleyError volleyError) {
                        ToastUtils.showToast(PairActivity.this, getString(R.string.toast_text3));
                    }

                    @Override
                    public void onNetworkStatusError(VolleyError volleyError) {
                        ToastUtils.showToast(PairActivity.this, getString(R.string.toast_text1));
                    }
                });

        // Volley delivers the response or error back through the listeners above.
        MyVolley.addRequest(apiRequest);
    }

    /**
     * 显示配对结果
     */
    private void setPair(Pair pair) {
        // Y_astro、T_astro为星座简写，如"by"
        setSign(pair_my_btn, pair_my_iv, R.string.pair_my,
                ConstellationToInt.getConstellationToInt(StringToStar.StringToStar(pair.getY_astro())));
        setSign(pair_other_btn, pair_other_iv, R.string.pair_other,
                ConstellationToInt.getConstellationToInt(StringToStar.StringToStar(pair.getT_astro())));

        // Each index is shown as its label string followed by the value from the answer.
        pair_auo.setText(getString(R.string.pair_auo) + pair.getExponent().getAuo());
        pair_love.setText(getString(R.string.pair_love) + pair.getExponent().getLove());
        pair_wed.setText(getString(R.string.pair_wed) + pair.getExponent().getWed());
        pair_kinship.setText(getString(R.string.pair_kinship) + pair.getExponent().getKinship());
        pair_leading.setText(getString(R.string.pair_leading) + pair.getExponent().getLeading());

        // The pairing text is shown on its own, with no label.
        pair_doc.setText(pair.getPair_doc().getContent());

        // Each of the three tips is likewise shown as label plus value.
        pair_dress.setText(getString(R.string.pair_dress) + pair.getSecret_way().getDress());
        pair_honey.setText(getString(R.string.pair_honey) + pair.getSecret_way().getHoney());
        pair_fashion.setText(getString(R.string.pair_fashion) + pair.getSecret_way().getFashion());
    }
}
