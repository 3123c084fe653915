/*
 * Two-pane category browser. The left list holds top-level categories; the right list holds the
 * chosen category's entries under a header image. The view fields are filled by
 * ClassificationFragment_ViewBinding. initData creates both adapters and then starts both requests
 * at once, with category "1" as the starting choice. Tapping a left item highlights it through the
 * adapter and reloads the right pane for that category.
 */
package com.evtavio.boaidjk.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.ClassLiftAdapter;
import com.evtavio.boaidjk.adapter.ClassRightAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.bean.ClassLiftBean;
import com.evtavio.boaidjk.bean.ClassRightBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.NRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseFragment {
    @BindView(R.id.class_search)
    EditText classSearch;
    @BindView(R.id.class_title)
    RelativeLayout classTitle;
    @BindView(R.id.class_lift_recycler)
    RecyclerView liftRecycler;
    @BindView(R.id.class_right_recycler)
    NRecyclerView rightRecycler;
    private List<ClassLiftBean.ClassLiftDetailX> liftData = new ArrayList<>();
    private ClassLiftAdapter liftAdapter;
    private ClassRightAdapter rightAdapter;
    private List<ClassRightBean.ClassRightDetailX.ClassRightItem> rightData = new ArrayList<>();
    /**
     * Starting category, used for both the first highlight and the first right-pane request.
     * Clicks never change this field; the left adapter tracks the current choice through
     * setDefSelect.
     */
    private String cate_id = "1";

    @Override
    protected int initLayout() {
        return R.layout.fragment_classification;
    }

    @Override
    protected void initData(View view) {
        liftAdapter = new ClassLiftAdapter(getActivity(), liftData, cate_id);
        liftRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        liftRecycler.setAdapter(liftAdapter);
        rightAdapter = new ClassRightAdapter(getActivity(), rightData);
        rightRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightRecycler.setOverScrollEnable(false);
        rightRecycler.setPullLoadEnable(false);
        rightRecycler.setAdapter(rightAdapter);
        getLiftList();
        getRightList(cate_id);
    }

    /**
     * Fetches the category list with no parameters and replaces liftData in place. The item click
     * listener is set only after a successful reply, so taps before then do nothing, and each
     * later success installs a new listener.
     */
    private void getLiftList() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.healthshop.example/API/Goods/cateone")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ClassLiftBean liftBean = info.getRetDetail(ClassLiftBean.class);
                if (liftBean.getCode().equals("0000")) {
                    liftData.clear();
                    liftData.addAll(liftBean.getData());
                    liftAdapter.notifyDataSetChanged();
                    liftAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Highlights first, then reloads, so the selection moves before the
                            // right pane's request returns.
                            liftAdapter.setDefSelect(liftData.get(position).getCate_id());
                            getRightList(liftData.get(position).getCate_id());
                        }
                    });
                } else {
                    ToastUtil.show(getActivity(), liftBean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * The parameter hides the cate_id field, so this method works with the passed id. On success
     * it replaces rightData, then builds a fresh header view from class_ad and sets it on the
     * right list. This happens on every category change, not just the first.
     */
    private void getRightList(String cate_id) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.healthshop.example/API/Goods/catelist")
                .addParam("cate_id", cate_id)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ClassRightBean rightBean = info.getRetDetail(ClassRightBean.class);
                if (rightBean.getCode().equals("0000")) {
                    rightData.clear();
                    rightData.addAll(rightBean.getData().getCate_list());
                    rightAdapter.notifyDataSetChanged();
                    ViewGroup adVentureView = (ViewGroup) LayoutInflater.from(getActivity())
                            .inflate(R.layout.class_ad, (ViewGroup) getView().findViewById(android.R.id.content), false);
                    ImageView imageView = adVentureView.findViewById(R.id.class_ad);
                    // Shows the home_ad image until the category image loads.
                    // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so it is
                    // fetched again unless still held in memory.
                    Glide.with(getActivity()).load(rightBean.getData().getCate_image())
                            .placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                    rightRecycler.setAdtureView(adVentureView);
                } else {
                    ToastUtil.show(getActivity(), rightBean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }
}
