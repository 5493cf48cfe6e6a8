/*
 * Lays out size image tiles in a RecyclerView, each sized from the width of a view passed in at
 * construction. onBindViewHolder works out a gap from size and from values read from DpiUtils,
 * then derives tile width and height from that gap. It picks one of six images by position and
 * tags the tile with its position. onClick reads that tag and forwards it to the listener given to
 * setOnItemClickLitener, and the item count is simply size.
 */
package com.example.administrator.xzysoftv.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.administrator.xzysoftv.R;
import com.example.administrator.xzysoftv.utils.BitmapUtils;
import com.example.administrator.xzysoftv.utils.DpiUtils;

public class TestRecycleViewAdapter extends RecyclerView.Adapter<TestRecycleViewAdapter.MyViewHolder> implements View.OnClickListener{

    private Context mContext;
    /**
     * Serves both as the item count and as the input for the gap and the tile size.
     */
    private int size ;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Its width must already be measured, because getWidth returns 0 before layout.
     */
    private View view;
    public  TestRecycleViewAdapter()
    {

    }

    public TestRecycleViewAdapter(Context mContext,View view,int size)
    {
        this.mContext = mContext;
        this.size = size;
        this.view = view;

    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null)
        {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }

    }

    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }


    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener)
    {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
       MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.test_item_layout,viewGroup,false));

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        int pad;

        // Fewer tiles get a wider base gap: 6 gives 10, 2 gives 80, and any other count gives 0.
        if(size == 6)
        {
            pad = 10;
        }
        else if(size == 5)
        {
            pad = 20;
        }
        else if(size == 4)
        {
            pad = 40;
        }
        else if(size == 3)
        {
            pad = 60;
        }
        else if(size == 2)
        {
            pad = 80;
        }
        else {
            pad = 0;
        }

        // The gap is halved when DpiUtils.getWidth() is 1080, then multiplied by 1.5 when
        // getDmDensityDpi() is 320 or increased by 10 otherwise.
        if(DpiUtils.getWidth() == 1080)
        {
            pad = pad/2;
        }

        if(DpiUtils.getDmDensityDpi() == 320f)
        {
            pad = (int)(pad * 1.5f);
        }
        else
        {
            pad = pad + 10;
        }


        // Below four tiles the size stays WRAP_CONTENT. Example: size 4, getWidth 1080 and 320 dpi
        // give pad 30; with a 1000-pixel view the width is (1000 - 30*8)/4 - 2 = 188 and the
        // height is 190*16/10 = 304, a 10:16 tile.
        if(size >= 4)
        {
            layoutParams.width = (((view.getWidth()- pad*(size +4)))/size)-2;

            layoutParams.height = ((((view.getWidth()- pad*(size +4)))/size)*16)/10;

        }
        switch (position)
        {
            case 0:
                BitmapUtils.ViewSetBitmap(holder.mRecycleItem,mContext.getResources(),R.mipmap.tj_img1a,300,500);
                // Position 0 takes focus when bound, so the first tile starts selected; it is also
                // the only one without a left margin.
                holder.mRecycleItem.setFocusable(true);
                holder.mRecycleItem.setFocusableInTouchMode(true);
                holder.mRecycleItem.requestFocus();
                holder.mRecycleItem.requestFocusFromTouch();

                break;
            case 1:
                BitmapUtils.ViewSetBitmap(holder.mRecycleItem,mContext.getResources(),R.mipmap.tj_img2a,300,500);
                layoutParams.leftMargin = pad;
                break;
            case 2:
                BitmapUtils.ViewSetBitmap(holder.mRecycleItem,mContext.getResources(),R.mipmap.tj_img3a,300,500);
                layoutParams.leftMargin = pad;
                break;
            case 3:
                BitmapUtils.ViewSetBitmap(holder.mRecycleItem,mContext.getResources(),R.mipmap.tj_img4a,300,500);
                layoutParams.leftMargin = pad;
                break;
            case 4:
                BitmapUtils.ViewSetBitmap(holder.mRecycleItem,mContext.getResources(),R.mipmap.tj_img5a,300,500);
                layoutParams.leftMargin = pad;
                break;
            case 5:
                BitmapUtils.ViewSetBitmap(holder.mRecycleItem,mContext.getResources(),R.mipmap.tj_img6a,300,500);
                layoutParams.leftMargin = pad;
                break;
            // Positions past 5 get no image and no margin from this switch.
            default:
                break;
        }

        holder.mRecycleItem.setLayoutParams(layoutParams);
        // The tag that onClick reads is refreshed on every bind because holders are reused.
        holder.mRecycleItem.setOnClickListener(this);
        holder.mRecycleItem.setTag(position);
    }

    @Override
    public void onViewRecycled(MyViewHolder holder) {
        super.onViewRecycled(holder);

    }

    @Override
    public int getItemCount() {
        return size;
    }



    public class  MyViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView mRecycleItem;
        public MyViewHolder(View itemView) {
            super(itemView);
            mRecycleItem = (ImageView) itemView.findViewById(R.id.test_item_iv);

        }
    }

}
