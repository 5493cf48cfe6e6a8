/*
 * Shows a list of strings as a row of TextView tabs in a RecyclerView and passes taps to an
 * outside listener. onCreateViewHolder inflates each row and registers the adapter itself as the
 * row's click listener. onBindViewHolder sets the text, width, margin and background, and stores
 * the row position in the view's tag. onClick reads that tag back and hands it to the listener
 * given to setOnItemClickLitener. setItems only swaps the list reference and does not notify the
 * RecyclerView.
 */
package com.example.administrator.xzysoftv.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.xzysoftv.R;

import java.util.ArrayList;
import java.util.List;

public class FateRecycleViewAdapter extends RecyclerView.Adapter<FateRecycleViewAdapter.MyViewHolder> implements View.OnClickListener{
    /**
     * Each element is cast to CharSequence when bound, so any other type fails with a
     * ClassCastException at bind time.
     */
    private List items = new ArrayList();
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it.
     */
    private MyViewHolder myViewHolder;
    public FateRecycleViewAdapter(Context mContext)
    {
        this.mContext = mContext;

    }
    public void setItems(List items)
    {
        this.items = items;
    }

    
    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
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
        myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.fate_recycle_item,viewGroup,false));

        //绑定点击事件
        myViewHolder.mRecycleItem.setOnClickListener(this);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mRecycleItem.setText((CharSequence) items.get(position));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );


        // Index 5 alone takes the fate_recycle2 width and every other tab uses fate_recycle, so a
        // list of five or fewer items never shows the wider size.
        if (position == 5 )
        {

            layoutParams.width = mContext.getResources().getDimensionPixelOffset(R.dimen.fate_recycle2);


        }
        else
        {
            layoutParams.width = mContext.getResources().getDimensionPixelOffset(R.dimen.fate_recycle);

        }


        // Only tabs after the first get a left margin, so the gap sits between neighbours and the
        // row starts flush.
        if (position != 0)
        {
            layoutParams.leftMargin =mContext.getResources().getDimensionPixelOffset(R.dimen.fate_recycle_margin);

        }

        layoutParams.gravity = Gravity.BOTTOM;


        holder.mRecycleItem.setGravity(4);
        holder.mRecycleItem.setLayoutParams(layoutParams);
        // This later call decides the text gravity, replacing the value set just above.
        holder.mRecycleItem.setGravity(Gravity.CENTER);

        // onClick depends on this tag, and it is rewritten on every bind because holders are
        // reused for other positions.
        holder.mRecycleItem.setTag(position);
        // Position 0 starts chosen; every other position gets the normal background, so a
        // recycled holder rebound elsewhere does not keep the chosen one.
        if (position == 0)
        {
            holder.mRecycleItem.setBackgroundResource(R.drawable.fate_sc_right_recycle_bg2);
        }
        else
        {
            holder.mRecycleItem.setBackgroundResource(R.drawable.fate_sc_right_recycle_bg1);
        }

    }

    @Override
    public int getItemCount() {
        return items.size() ;
    }


    public class  MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView mRecycleItem;
        public MyViewHolder(View itemView) {
            super(itemView);
            // The text size is applied once per holder here, not on each bind.
            mRecycleItem = (TextView) itemView.findViewById(R.id.fate_sc_recycle_item);
            // getDimension returns pixels, so the size is set in pixels.
            mRecycleItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_tittle_2));
            
        }
    }

}
