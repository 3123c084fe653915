/*
 * Shows a two-pane category browser: a left list of top-level categories and a right list of items
 * for the selected category, both filled by asynchronous HTTP calls. initData hands the liftData
 * and rightData lists to their adapters, then starts getLiftList and getRightList with the
 * category id from the launching intent. Each success callback refills its shared list in place
 * and notifies its adapter. Tapping a left row marks it selected and reloads the right pane,
 * including its header image, for that row's category.
 */
package com.evtavio.boaidjk.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.ClassLiftAdapter;
import com.evtavio.boaidjk.adapter.ClassRightAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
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

public class ClassificationActivity extends BaseActivity {

    @BindView(R.id.class_back)
    RelativeLayout classBack;

    @BindView(R.id.class_search)
    EditText classSearch;

    @BindView(R.id.class_lift_recycler)
    RecyclerView liftRecycler;

    @BindView(R.id.class_right_recycler)
    NRecyclerView rightRecycler;


    private ClassLiftAdapter liftAdapter;

    /**
     * Passed to liftAdapter at construction; getLiftList clears and refills it, then calls
     * notifyDataSetChanged rather than supplying a new list.
     */
    private List<ClassLiftBean.ClassLiftDetailX> liftData = new ArrayList<>();

    private ClassRightAdapter rightAdapter;

    private List<ClassRightBean.ClassRightDetailX.ClassRightItem> rightData = new ArrayList<>();

    /**
     * The "1" default is replaced in initData by the intent's "cart_id" extra before any adapter
     * or request reads it.
     */
    private String cate_id = "1";

    @Override
    protected int initLayout() {
        return R.layout.fragment_classification;
    }

    @Override
    protected void initData() {
        // Must run before the adapters and requests below, since the left adapter and the first
        // right-pane request both take this id.
        cate_id = getIntent().getStringExtra("cart_id");
        classBack.setVisibility(View.VISIBLE);

        liftAdapter = new ClassLiftAdapter(this,liftData,cate_id);
        liftRecycler.setLayoutManager(new LinearLayoutManager(this));
        liftRecycler.setAdapter(liftAdapter);

        rightAdapter = new ClassRightAdapter(this,rightData);
        rightRecycler.setLayoutManager(new LinearLayoutManager(this));
        rightRecycler.setOverScrollEnable(false);
        rightRecycler.setPullLoadEnable(false);
        rightRecycler.setAdapter(rightAdapter);

        // The two requests are independent and may finish in either order; each callback only
        // touches its own list and adapter.
        getLiftList();
        getRightList(cate_id);
    }


    @OnClick({R.id.class_back, R.id.class_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.class_back:
                this.finish();
                break;
            case R.id.class_search:
                break;
        }
    }

    private void getLiftList() {
        doHttpAsync(
                HttpInfo.Builder().setUrl("https://app.mall.example/API/Goods/cateone").build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        ClassLiftBean liftBean = info.getRetDetail(ClassLiftBean.class);
                        // Only a response whose code equals "0000" is applied; any other code
                        // leaves the list unchanged and shows the response's message as a toast.
                        if (liftBean.getCode().equals("0000")) {
                            liftData.clear();
                            liftData.addAll(liftBean.getData());
                            liftAdapter.notifyDataSetChanged();
                            // Highlights the row for the entry category once the loaded rows are
                            // in the adapter.
                            liftAdapter.setDefSelect(cate_id);
                            // Position indexes liftData, which holds the rows just loaded, so
                            // position and list stay in step.
                            liftAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // For example, tapping row 2 selects liftData[2]'s cate_id and
                                    // requests that category's items, so the right pane follows
                                    // the left selection.
                                    liftAdapter.setDefSelect(liftData.get(position).getCate_id());
                                    getRightList(liftData.get(position).getCate_id());
                                }
                            });
                        } else {
                            ToastUtil.show(ClassificationActivity.this, liftBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                }
        );
    }

    /**
     * The parameter shadows the field, so loading another category leaves the field cate_id at its
     * entry value.
     */
    private void getRightList(String cate_id) {
        doHttpAsync(
                HttpInfo.Builder().setUrl("https://app.mall.example/API/Goods/catelist").addParam("cate_id", cate_id).build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        ClassRightBean rightBean = info.getRetDetail(ClassRightBean.class);
                        if (rightBean.getCode().equals("0000")) {
                            rightData.clear();
                            // Rows come from data.cate_list; the same response's cate_image
                            // supplies the header below.
                            rightData.addAll(rightBean.getData().getCate_list());
                            rightAdapter.notifyDataSetChanged();
                            //设置头布局
                            ViewGroup adVentureView = (ViewGroup) LayoutInflater.from(ClassificationActivity.this).
                                    inflate(R.layout.class_ad, (ViewGroup) findViewById(android.R.id.content),false);
                            ImageView imageView = adVentureView.findViewById(R.id.class_ad);
                            // Disk caching is off, so the image is fetched again on each load;
                            // home_ad shows until it arrives.
                            Glide.with(ClassificationActivity.this).load(rightBean.getData().getCate_image()).placeholder(R.mipmap.home_ad).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
                            // A fresh header is inflated on each successful load, with the content
                            // view as parent for layout params but not attached to it, and handed
                            // to the right list.
                            rightRecycler.setAdtureView(adVentureView);
                        } else {
                            ToastUtil.show(ClassificationActivity.this, rightBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                    }
                }
        );
    }
}
