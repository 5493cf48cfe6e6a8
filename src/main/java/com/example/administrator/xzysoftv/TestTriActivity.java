/*
 * Shows the result for one answer card: its letter and name, its description and image, and the
 * title of the current test. Its intent carries the flat items list from TestSecondActivity and
 * the chosen card index num. It also carries position and id, which locate the current test in the
 * Psychtests list at position*6+id, six tests per group. The next button replaces the detail
 * screen with the following test's detail, while the back and index buttons finish this and
 * earlier screens through their static handles.
 */
package com.example.administrator.xzysoftv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.xzysoftv.entity.test.Psychtests_child;
import com.example.administrator.xzysoftv.utils.BitmapUtils;
import com.example.administrator.xzysoftv.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TestTriActivity extends MainActivity implements View.OnClickListener{

    private TextView tittle;

    private ViewGroup root_layout;
    private TextView name;
    private TextView content;
    private SimpleDraweeView leftImage;
    private TextView next;
    private  Intent intent;
    private View rootView;
    private List<String> items;
    private int num;
    private int  position;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_tri);
        intent=getIntent();
        items= (List<String>) intent.getSerializableExtra("items");
        // Card index; refreshUI reads this card's fields at num*5 to num*5+4 of items.
        num=intent.getIntExtra("num",0);
        // position is the group and id the place within it, 0 to 5; position=2 with id=3 points at
        // list entry 15.
        position=intent.getIntExtra("position",0);
        id=intent.getIntExtra("id",0);
        rootView=getWindow().getDecorView();
        findView();
    }
    @Override
    protected void onStart() {
        super.onStart();
        refreshUI();
        // Focus goes to the next button once the text is set, so the D-pad starts there.
        getViewFocus(next);
        // Loaded here and recycled in onStop.
        BitmapUtils.ViewSetBitmap(root_layout,getResources(),R.mipmap.taluo2,1920,1080);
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

    /*获取焦点的方法*/
    private void getViewFocus(View view){
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

   /*监听当前view的焦点，焦点在下一题按钮上时屏蔽上键*/
    public boolean dispatchKeyEvent(KeyEvent event) {
        View currentFocus=rootView.findFocus();
        if (currentFocus==null){
            return  super.dispatchKeyEvent(event);
        }
        switch (event.getAction()){
            case KeyEvent.ACTION_DOWN:
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // Up is consumed while the next button has focus, so focus cannot leave it
                        // upward; every other key and action goes to super.
                        if (currentFocus == next) {
                            return true;
                        }
                        break;
                    default:
                        break;
                }
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    /*更新UI*/
    private void refreshUI(){
        // Letters A to F label cards 0 to 5; a num outside that range leaves the name text as it
        // was.
        if (num==0)name.setText(getString(R.string.A)+items.get(num*5));
        else if (num==1)name.setText(getString(R.string.B)+items.get(num*5));
        else if (num==2)name.setText(getString(R.string.C)+items.get(num*5));
        else if (num==3)name.setText(getString(R.string.D)+items.get(num*5));
        else if (num==4)name.setText(getString(R.string.E)+items.get(num*5));
        else if (num==5)name.setText(getString(R.string.F)+items.get(num*5));
        // Title of the current test, read at index position*6+id.
        tittle.setText(((List<Psychtests_child>)intent.getSerializableExtra("Psychtests")).
                get(position*6+id).getTitle());
        content.setText(items.get(num*5+1));
        // position 7 with id 5 is treated as the last test, index 47; otherwise the label names
        // the test at the following index.
        if (position==7&&id==5)next.setText(R.string.not_next_test);
        else next.setText(getString(R.string.next_test)+
                ((List<Psychtests_child>)intent.getSerializableExtra("Psychtests")).
                        get(position*6+id+1).getTitle());
        // The image name is the card's fifth field, with ".jpg" appended.
        leftImage.setImageURI(Uri.parse("http://images.tarot.example/2011images/xlcs/tarottest/"+items.get(num*5+4) +".jpg"));
    }
    /*控件初始化*/
    private void findView() {
        leftImage= (SimpleDraweeView) findViewById(R.id.test_tri_left_image);
        tittle=(TextView)findViewById(R.id.test_tri_tittle);
        name=(TextView)findViewById(R.id.test_tri_name);
        content=(TextView)findViewById(R.id.test_tri_content);
        next=(TextView) findViewById(R.id.test_tri_next);
        root_layout= (ViewGroup) findViewById(R.id.test_tri_root_layout);
        findViewById(R.id.test_tri_go_back).setOnClickListener(this);
        findViewById(R.id.test_tri_go_index).setOnClickListener(this);
        next.setOnClickListener(this);
    }
    /*当控件被点击时的相应方法*/
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.test_tri_go_back:
                // Finishes this screen and, through its static handle, the detail screen under it.
                finish();
                TestSecondActivity.testSecondActivity.finish();
                this.onBackPressed();
                break;
            case R.id.test_tri_go_index:
                finish();
                TestSecondActivity.testSecondActivity.finish();
                // Also finishes the test list through its handle.
                TestActivity.testActivity.finish();
                this.onBackPressed();
                break;
            case R.id.test_tri_next:
                if (position==7&&id==5){
                    ToastUtils.showToast(this,getString(R.string.last_question));
                }else {
                    // The old detail screen is finished before the new one starts. Its onDestroy
                    // clears testSecondActivity only while the handle still points at itself, so
                    // the handle set by the new screen's onCreate survives.
                    TestSecondActivity.testSecondActivity.finish();
                    Intent intent_go_next=new Intent(this,TestSecondActivity.class);
                    // Within a group, the next test is at index position*6+id+1 with id+1. After
                    // id 5 it is the first test of the next group: position=2, id=5 goes to index
                    // 18 with position 3 and id 0.
                    if (id!=5){
                        intent_go_next.putExtra("tid",Integer.valueOf(((List<Psychtests_child>)
                                intent.getSerializableExtra("Psychtests")).
                                get(position*6+id+1).getTid()));
                        intent_go_next.putExtra("id",id+1);
                        intent_go_next.putExtra("Psychtests",intent.getSerializableExtra("Psychtests"));
                        intent_go_next.putExtra("position",position);
                    }else {
                        intent_go_next.putExtra("tid",Integer.valueOf(((List<Psychtests_child>)
                                intent.getSerializableExtra("Psychtests")).
                                get((position+1)*6).getTid()));
                        intent_go_next.putExtra("id",0);
                        intent_go_next.putExtra("Psychtests",intent.getSerializableExtra("Psychtests"));
                        intent_go_next.putExtra("position",position+1);
                    }
                    startActivity(intent_go_next);
                    // This result screen closes too, leaving the new detail screen in its place.
                    finish();
                }
                break;
        }
    }

}
