/*
 * Loads a picture list from the product list request and shows up to five pictures in drawee
 * views. onCreate sends one signed Volley request. On success the listener decodes the escaped
 * result string, parses it with Gson into Images and passes it to showImages; each kind of failure
 * shows its own toast. The screen background is attached in onStart and recycled in onStop, and
 * onResume reports a page start to the statistics SDK.
 */
package com.example.administrator.xzysoftv;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.administrator.xzysoftv.entity.Images;
import com.example.administrator.xzysoftv.entity.ResultJson;
import com.example.administrator.xzysoftv.frame.network.ApiError;
import com.example.administrator.xzysoftv.frame.network.ApiRequest;
import com.example.administrator.xzysoftv.frame.network.ErrorListenerImpl;
import com.example.administrator.xzysoftv.frame.network.MyVolley;
import com.example.administrator.xzysoftv.utils.BitmapUtils;
import com.example.administrator.xzysoftv.utils.Logger;
import com.example.administrator.xzysoftv.utils.MD5;
import com.example.administrator.xzysoftv.utils.ToastUtils;
import com.example.administrator.xzysoftv.utils.Unicode;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.mistatistic.sdk.MiStatInterface;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class CalculateActivity extends MainActivity {

    private ViewGroup root_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate);

        root_layout = (ViewGroup) findViewById(R.id.calculate_root_layout);
        // getImages runs only at creation, so the pictures are not fetched again when the activity
        // stops and restarts.
        getImages();
    }

    @Override
    protected void onStart() {
        super.onStart();
        BitmapUtils.ViewSetBitmap(root_layout, getResources(), R.mipmap.jingpin, 480, 270);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a page start under this fixed escaped label on every resume.
        MiStatInterface.recordPageStart(this, "\u7cbe\u54c1\u6d4b\u7b97");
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

    private void getImages() {
        StringBuilder builder = new StringBuilder();
        // The signed text is "app_id=app0002&key=" followed by the application API key; the same
        // app_id is repeated in the URL built below, so both must change together.
        builder.append("app_id=").append("app0002").append("&key=").append(MainApplication.getApiKey());
        String token = null;
        try {
            // If hashing throws, token stays null and string concatenation puts the text "null"
            // into the token parameter; the request is still sent.
            token = MD5.GetMD5Code(builder.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // TEST_IMAGES_PATH already ends in a query string, so new parameters are joined with "&":
        // the result is that path plus "&app_id=app0002&token=" and the hash.
        String url = ApiURL.TEST_IMAGES_PATH + "&app_id=app0002" + "&token=" + token;
        //设置Type类型
        Type type = new TypeToken<ResultJson>() {
        }.getType();

        // ApiRequest is given the ResultJson type, so the listener receives that envelope parsed;
        // its result field is itself escaped JSON that needs a second parse below.
        ApiRequest<ResultJson> testRequest = new ApiRequest<>(url, type,
                new Response.Listener<ResultJson>() {
                    @Override
                    public void onResponse(ResultJson response) {
                        // A null result field is reported as empty data, not as a load error.
                        if (response.getResult() == null) {
                            ToastUtils.showToast(CalculateActivity.this, getString(R.string.empty_data));
                        } else {
                            // The result text carries Unicode escape sequences; decoding them
                            // first gives the JSON that Gson reads into Images.
                            String result = Unicode.decodeUnicode(response.getResult());
                            Logger.e("TAG result=", "" + result);
                            Gson gson = new Gson();
                            Images image = gson.fromJson(result, Images.class);
                            // Gson.fromJson returns null for empty input, so an empty decoded
                            // string leads to the load-error toast.
                            if (image != null) {
                                showImages(image);
                            } else {
                                ToastUtils.showToast(CalculateActivity.this, getString(R.string.images_load_error));
                            }
                        }
                    }
                },
                new ErrorListenerImpl() {
                    @Override
                    public void onApiError(ApiError error) {
                        ToastUtils.showToast(CalculateActivity.this, getString(R.string.toast_text2));
                    }

                    @Override
                    public void onNetworkError(VolleyError error) {
                        ToastUtils.showToast(CalculateActivity.this, getString(R.string.toast_text3));
                    }

                    @Override
                    public void onNetworkStatusError(VolleyError error) {
                        ToastUtils.showToast(CalculateActivity.this, getString(R.string.toast_text1));
                    }
                });
        // Nothing waits on the queued request here; the listeners run when the response or error
        // is delivered.
        MyVolley.addRequest(testRequest);
    }

    /**
     * Fills exactly five views from pic entries 0 to 4. A list shorter than 5 leaves every view
     * empty, and entries past index 4 are ignored. A null entry leaves its view unchanged.
     */
    private void showImages(Images image) {
        if (image.getPic().size() >= 5) {
            if (image.getPic().get(0) != null) {
                SimpleDraweeView draweeView = (SimpleDraweeView) findViewById(R.id.simpleDraweeView1);
                // Uri.parse takes the entry text as given, and the drawee view loads the image
                // from that URI itself.
                draweeView.setImageURI(Uri.parse(image.getPic().get(0)));
            }

            if (image.getPic().get(1) != null) {
                SimpleDraweeView draweeView2 = (SimpleDraweeView) findViewById(R.id.simpleDraweeView2);
                draweeView2.setImageURI(Uri.parse(image.getPic().get(1)));
            }

            if (image.getPic().get(2) != null) {
                SimpleDraweeView draweeView3 = (SimpleDraweeView) findViewById(R.id.simpleDraweeView3);
                draweeView3.setImageURI(Uri.parse(image.getPic().get(2)));
            }

            if (image.getPic().get(3) != null) {
                SimpleDraweeView draweeView4 = (SimpleDraweeView) findViewById(R.id.simpleDraweeView4);
                draweeView4.setImageURI(Uri.parse(image.getPic().get(3)));
            }

            if (image.getPic().get(4) != null) {
                SimpleDraweeView draweeView5 = (SimpleDraweeView) findViewById(R.id.simpleDraweeView5);
                draweeView5.setImageURI(Uri.parse(image.getPic().get(4)));
            }
        }
    }

}
