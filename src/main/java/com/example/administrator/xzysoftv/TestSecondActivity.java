/*
 * Shows one test's question and its answer cards in a horizontal RecyclerView, and opens
 * TestTriActivity for the card the user picks. onCreate reads the test's tid and keeps the
 * incoming intent, whose Psychtests list, position and id are forwarded untouched to the result
 * screen. loadData fetches the question by tid, flattens its options into the items string list
 * and calls refreshUI. refreshUI sets refresh, so later onStart calls keep the cards instead of
 * reloading. dispatchKeyEvent takes over left and right so focus walks from card to card.
 */
package com.example.administrator.xzysoftv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.administrator.xzysoftv.adapter.TestRecycleViewAdapter;
import com.example.administrator.xzysoftv.entity.ResultJson;
import com.example.administrator.xzysoftv.entity.test.Test_Question;
import com.example.administrator.xzysoftv.frame.network.ApiError;
import com.example.administrator.xzysoftv.frame.network.ApiRequest;
import com.example.administrator.xzysoftv.frame.network.ErrorListenerImpl;
import com.example.administrator.xzysoftv.frame.network.MyVolley;
import com.example.administrator.xzysoftv.utils.BitmapUtils;
import com.example.administrator.xzysoftv.utils.MD5;
import com.example.administrator.xzysoftv.utils.ToastUtils;
import com.example.administrator.xzysoftv.utils.Unicode;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*每个子测试的详情*/
public class TestSecondActivity extends MainActivity {
    private TextView tittle_tv;
    /**
     * Filled by the response in loadData and read by refreshUI; the same instance is reused across
     * reloads.
     */
    private  Test_Question test_question=new Test_Question();
    private TextView introduce_tv;
    private RecyclerView recyclerView;
    private ViewGroup root_layout;
    /**
     * Flat list read in groups of five per card, so card n's fields sit at n*5 to n*5+4;
     * TestTriActivity indexes it the same way.
     */
    private List<String>items=new ArrayList<>();
    /**
     * Static handle so TestTriActivity can finish this screen before starting the next test or
     * going back; cleared when this screen is finished and destroyed.
     */
    public static TestSecondActivity testSecondActivity=null;
    private LinearLayoutManager linearLayoutManager;
    private View rootView;
    /**
     * Set only by refreshUI, which runs after a successful parse; until then every onStart
     * requests the data again.
     */
    private boolean refresh=false;
    /**
     * Held so the click handler in refreshUI can copy the Psychtests, position and id extras into
     * the next screen's intent.
     */
    private Intent intent1;
    private int tid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sc);
        testSecondActivity=this;
        rootView=getWindow().getDecorView();
        intent1 = getIntent();
        // Defaults to 0 when the extra is missing, and that 0 then goes into both the token and
        // the request.
        tid=intent1.getIntExtra("tid",0);
        Log.e("id=",intent1.getIntExtra("id",0)+"");
        Log.e("tid=",intent1.getIntExtra("tid",0)+"");
        Log.e("position=",intent1.getIntExtra("position",0)+"");
        findView();
    }
    @Override
    protected void onStart() {
        super.onStart();
        if (!refresh){
            // Catches only exceptions thrown while building and queueing the request; failures in
            // the response arrive later through the listeners.
            try {
                loadData();
            }catch (Exception e){
                ToastUtils.showToast(this,"TestSecondActivity loadData error");
            }
        }
        // Loaded here and released in onStop, so the background is decoded only while the screen
        // is visible.
        BitmapUtils.ViewSetBitmap(root_layout,getResources(),R.mipmap.taluo1,480,270);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
        BitmapUtils.RecycleBitmap(root_layout);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Kept when destroyed for a configuration change: its record lives on and TestTriActivity
        // still finishes it through this handle.
        if (isFinishing()&&testSecondActivity==this){
            testSecondActivity=null;
        }
    }


    /*控件初始化*/
    private void findView() {
        tittle_tv= (TextView) findViewById(R.id.test_tittle);
        introduce_tv= (TextView) findViewById(R.id.test_introduce);
        recyclerView= (RecyclerView) findViewById(R.id.test_images);
        root_layout= (ViewGroup) findViewById(R.id.test_sc_root_layout);
        linearLayoutManager=new LinearLayoutManager(this);
        // Horizontal so the cards sit in one row, matching the left and right handling in
        // dispatchKeyEvent.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    /*获取焦点方法*/
    private void getViewFocus(View view){
        // Makes the view focusable in both modes before requesting focus, so a card can take focus
        // even in touch mode.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }
    /*获取卡牌*/
    public View getRecycleItem(int pos){
        View view=null;
        if (recyclerView.getChildAt(pos)!=null) {
            if (recyclerView.getChildViewHolder(recyclerView.getChildAt(pos))!=null)
                view = ((TestRecycleViewAdapter.MyViewHolder) (recyclerView.getChildViewHolder(recyclerView.getChildAt(pos)))).mRecycleItem;
        }
        return view ;
    }

    /*监听当前view的焦点*/
   public boolean dispatchKeyEvent(KeyEvent event) {
        View currentFocus=rootView.findFocus();
        // With nothing focused, the key is left entirely to the default handling.
        if (currentFocus==null){
            return  super.dispatchKeyEvent(event);
        }
        switch (event.getAction()){
            case KeyEvent.ACTION_DOWN:
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (event.hasNoModifiers()) {
                            // Starts at 1 because the first attached card has no left neighbour;
                            // when focus is on card i it moves to card i-1.
                            for (int i = 1; i < recyclerView.getChildCount(); i++) {
                                if (currentFocus == getRecycleItem(i)) {
                                    getViewFocus(getRecycleItem(i - 1));
                                    break;
                                }
                            }
                        }
                        // Left and right key-downs are always consumed, even with modifiers or on
                        // an edge card, so the default focus search never moves focus out of the
                        // row.
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        if (event.hasNoModifiers()){
                            // Stops before the last attached card, which has no right neighbour.
                            for (int i=0;i<recyclerView.getChildCount()-1;i++){
                                if (currentFocus==getRecycleItem(i)){
                                    getViewFocus(getRecycleItem(i+1));
                                    break;
                                }
                            }
                        }
                        return true;
                    default:
                        break;
                }
            // Key-down of any other key falls through to here and, like key-up, is passed to
            // super.
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    /*卡牌的点击事件*/
    private void refreshUI(){
        // Set first so that returning from TestTriActivity keeps this list rather than reloading
        // it.
        refresh=true;
        // Five fields make one card and at most six cards are shown: 17 items give 3 cards (17/5 =
        // 3), 40 items give 6, and fewer than 5 give none.
        TestRecycleViewAdapter testRecycleViewAdapter = new TestRecycleViewAdapter(this, recyclerView,                      Math.min(items.size()/5, 6));
        testRecycleViewAdapter.setOnItemClickLitener(new TestRecycleViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(TestSecondActivity.this,TestTriActivity.class);
                // position is the card index, which TestTriActivity uses to read the fields from
                // num*5 onward in this same list.
                intent.putExtra("items", (Serializable) items);
                intent.putExtra("num",position);
                intent.putExtra("Psychtests", intent1.getSerializableExtra("Psychtests"));
                intent.putExtra("position",intent1.getIntExtra("position",0));
                intent.putExtra("id",intent1.getIntExtra("id",0));
                startActivity(intent);
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        tittle_tv.setText(test_question.getContent());
        introduce_tv.setText(test_question.getQuestion());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(testRecycleViewAdapter);
    }

    /*查询当前测试的答案*/
    private void loadData(){
        StringBuilder param = new StringBuilder();
        // The key is hashed into the token and not sent; app_id and id here must match the values
        // put into path.
        param.append("app_id=").append("YOUR_APP_ID")
                .append("&id=").append(tid)
                .append("&key=").append( MainApplication.getApiKey());
        String token = null;
        try {
            token = MD5.GetMD5Code(param.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String path="http://api.tarot.example/app?c=product&m=get_xinliceshi_info&app_id="+ "YOUR_APP_ID"
                +"&id="+tid+"&token="+token;
        ApiRequest<ResultJson> apiRequest=new ApiRequest(path, new TypeToken<ResultJson>(){ }.getType(), new Response.Listener<ResultJson>() {
            @Override
            public void onResponse(ResultJson resultJson) {
                if (resultJson.getResult()==null){
                    ToastUtils.showToast(TestSecondActivity.this,getString(R.string.empty_data));
                }else{
                    // Real CR LF pairs become the two-character escapes \r\n, so line breaks
                    // inside string values parse as JSON escapes and come back as line breaks in
                    // content and question.
                    String src=Unicode.decodeUnicode(resultJson.getResult()).replace("\r\n","\\r\\n");
                    try {
                        // If any field is missing the answer is shown as empty data.
                        test_question.setContent(new JSONObject(src).getString("content"));
                        test_question.setQuestion(new JSONObject(src).getString("question"));
                        test_question.setOptions(new JSONObject(src).getJSONObject("options"));
                    }  catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(TestSecondActivity.this,getString(R.string.empty_data));
                        // Returns before refreshUI, so refresh stays false and the next onStart
                        // tries again.
                        return;
                    }
                    Log.e("test_question.getOptions()=",test_question.getOptions().toString());
                    // A fresh list per response, so a reload never appends to the previous cards.
                    items=new ArrayList<>();
                    // options are keyed from "3"; each option fills five consecutive fields
                    boolean flag = true;
                    // i is the option key being read, and j marks where the five-field cycle
                    // began, so (i-j)%5 picks the field. With keys "3" to "12" present, keys 3 to
                    // 7 give option_name, desc, state, serial_num and image_addres, and key 8
                    // starts again with option_name.
                    int i = 3;
                    int j = 3;
                    while (flag) {
                        try {
                            // Throws JSONException when key i is missing or is not an object; a
                            // missing field in the chosen getString throws the same way and lands
                            // in the same catch.
                            JSONObject jsonObject=test_question.getOptions().getJSONObject(String.valueOf(i));
                            String s = null;
                            if ((i-j)%5==0)s=jsonObject.getString("option_name");
                            else  if ((i-j)%5==1)s=jsonObject.getString("desc");
                            else  if ((i-j)%5==2)s=jsonObject.getString("state");
                            else  if ((i-j)%5==3)s=jsonObject.getString("serial_num");
                            else  if ((i-j)%5==4)s=jsonObject.getString("image_addres");
                            items.add(s);
                            i++;
                        } catch (JSONException e1) {
                            // Worked case: with 10 options keyed from "5", key 3 is missing while
                            // items is empty and 3 < 13, so i and j both become 5, and key 5 then
                            // yields option_name.
                            if(items.isEmpty() && i < test_question.getOptions().length() + 3){
                                // While nothing has been read, a missing key moves both i and j on
                                // by 2 so the field order stays aligned; keyed from 3, no key lies
                                // past the option count + 2.
                                i=i+2;
                                j=j+2;
                            }
                            else{
                                // After at least one entry has been read, or past the last key,
                                // the first missing key ends the loop.
                                flag=false;
                            }

                        }
                    }
                    // Runs even when items stayed empty, which leaves a RecyclerView with no
                    // cards.
                    refreshUI();
                }
            }
        }, new ErrorListenerImpl() {
            @Override
            public void onApiError(ApiError error) {
                ToastUtils.showToast(TestSecondActivity.this, getString(R.string.toast_text2));
            }
            @Override
            public void onNetworkError(VolleyError error) {
                ToastUtils.showToast(TestSecondActivity.this, getString(R.string.toast_text3));
            }
            @Override
            public void onNetworkStatusError(VolleyError error) {
                ToastUtils.showToast(TestSecondActivity.this, getString(R.string.toast_text1));
            }
        });
        MyVolley.addRequest(apiRequest);
    }
}
