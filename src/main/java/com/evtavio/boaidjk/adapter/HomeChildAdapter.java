/*
 * Creates one image cell per list element and sets only a click handler on it. No picture is
 * loaded here, so the image view shows whatever its layout gives it. Every cell starts
 * ClassificationActivity with the same fixed cart_id extra, whatever its position.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.ClassificationActivity;

import java.util.List;

/**
 * Pictures of the home page's children's section. The list only decides how many there are; a tap
 * opens the section's category page, as its "more" button does.
 */
public class HomeChildAdapter extends RecyclerView.Adapter<HomeChildAdapter.MyViewHolder> {

    private Context context;
    private List data;

    public HomeChildAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_child, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The handler ignores position, so all cells behave the same.
        holder.mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context has to be able to start activities, such as the host Activity.
                Intent intent = new Intent(context, ClassificationActivity.class);
                // Passed as a String, so the receiver has to read it as a String.
                intent.putExtra("cart_id", "17");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_child_iv)
        ImageView mIv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
