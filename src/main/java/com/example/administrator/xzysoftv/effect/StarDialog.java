/*
 * Shows a dialog with a grid of radio buttons, one per string passed in, where the entry equal to
 * selected is checked and focused. onCreate inflates the layout and attaches GridViewAdapter,
 * which reads the dialog's list and selected fields. Tapping a button reports its index to the
 * owning PairActivity through CheckId and dismisses the dialog, so the context given to the
 * constructor must be a PairActivity.
 */
package com.example.administrator.xzysoftv.effect;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RadioButton;

import com.example.administrator.xzysoftv.PairActivity;
import com.example.administrator.xzysoftv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StarDialog extends AlertDialog {

    private Context mContext;
    private String selected;

    private List<String> list;

    public StarDialog(Context context,String []strings,String selected) {
        super(context);
        mContext = context;
        // Copies the array into a new list, so later writes to the caller's array do not reach the
        // grid.
        list = new ArrayList<>(Arrays.asList(strings));
        this.selected = selected;
    }


    /**
     * 获取焦点
     *
     * @param v
     */
    private void getViewFocus(View v) {
        // Makes the button focusable in both key and touch modes before requesting focus, so the
        // current choice gets focus in either mode.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.requestFocusFromTouch();
    }


    /**
     * Kept in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        RadioButton radioButton;
    }


    class GridViewAdapter extends ArrayAdapter<String> {

        public GridViewAdapter(Context context, int resource) {
            super(context, resource);
        }

        @Override
        public int getCount() {
            // The count comes from the dialog's list, not from ArrayAdapter's own item storage.
            return list.size();
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item, null);
                viewHolder = new ViewHolder();
                viewHolder.radioButton = (RadioButton) convertView.findViewById(R.id.grid_item);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.radioButton.setText(list.get(position));
            // Rows not matching are unchecked, so a reused row keeps no old check; selected must
            // not be null.
            if(selected.equals(list.get(position))) {
                viewHolder.radioButton.setChecked(true);
                getViewFocus(viewHolder.radioButton);
            } else {
                viewHolder.radioButton.setChecked(false);
            }
            // A new listener is set on every bind, so a recycled button reports the position it
            // now shows; the cast in onClick throws ClassCastException if the context is not a
            // PairActivity.
            viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PairActivity) mContext).CheckId(position);
                    dismiss();
                }
            });
            return convertView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs when the dialog is first shown, so the grid is built at that point and not
        // in the constructor.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.spinner_item, null);
        GridView gridView = (GridView) layout.findViewById(R.id.gridView);
        // Resource 0 is passed because getView inflates its own rows.
        GridViewAdapter adapter = new GridViewAdapter(mContext, 0);
        gridView.setAdapter(adapter);

        setContentView(layout);

    }
}
