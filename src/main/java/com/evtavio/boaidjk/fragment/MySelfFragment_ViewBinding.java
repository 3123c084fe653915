/*
 * Connects a MySelfFragment to its inflated layout. The constructor finds twenty-six views by id,
 * casts each to its field's type and stores it on the fragment. It attaches a click listener to
 * twenty of them, each forwarding to the fragment's single onViewClicked(View). unbind() undoes
 * this in a fixed order: it nulls the fragment's fields, detaches each listener through the
 * private view copies, then drops the target. Each instance serves one binding: create it on the
 * UI thread after the layout exists and call unbind() exactly once, since a second call throws
 * IllegalStateException.
 */
package com.evtavio.boaidjk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MySelfFragment_ViewBinding<T extends MySelfFragment> implements Unbinder {
  /**
   * The bound fragment, set in the constructor and cleared last in unbind(), so null marks a
   * binding that was already released.
   */
  protected T target;

  /**
   * Each *View field keeps its own reference to a clickable view, so unbind() can detach the
   * listener after the matching target field has been nulled.
   */
  private View mySetupView;
  private View mHeardView;
  private View myMessageView;
  private View mQiandaoView;
  private View myAgentView;
  private View myPromotersView;
  private View myOrderView;
  private View mPayView;
  private View mDeliveryView;
  private View mSendView;
  private View mGoodsView;
  private View mMyCommentView;
  private View mCommentView;
  private View myCollectView;
  private View myAddressView;
  private View myIdeaView;
  private View myInviteCodeView;
  private View myIntegralView;
  private View myTeamView;
  private View myVouchersView;

  @UiThread
  public MySelfFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable lookup. It holds the found view long enough to cast it, store it
    // on target and in its private field, and attach a listener.
    View view;
    // findRequiredView throws when R.id.my_setup is absent from source, and puts this description
    // into the message so the missing field and method are named.
    view = Utils.findRequiredView(source, R.id.my_setup, "field 'mySetup' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the type in the layout and the
    // field type must stay in step.
    target.mySetup = Utils.castView(view, R.id.my_setup, "field 'mySetup'", ImageView.class);
    mySetupView = view;
    // DebouncingOnClickListener debounces repeated clicks before calling doClick, so a fast double
    // tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty listeners call this one method with the clicked view, so the fragment tells
        // them apart by p0, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_heard, "field 'mHeard' and method 'onViewClicked'");
    // The head image is a RoundedImageView; a plain ImageView in the layout would fail this cast.
    target.mHeard = Utils.castView(view, R.id.my_heard, "field 'mHeard'", RoundedImageView.class);
    mHeardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to my_recommend_name the views are display-only: each is looked up and cast in one
    // call, gets no listener, and is only nulled by unbind().
    target.mNicheng = Utils.findRequiredViewAsType(source, R.id.my_nicheng, "field 'mNicheng'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.my_code, "field 'mCode'", TextView.class);
    target.mRecommendHead = Utils.findRequiredViewAsType(source, R.id.my_recommend_head, "field 'mRecommendHead'", RoundedImageView.class);
    target.mRecommendName = Utils.findRequiredViewAsType(source, R.id.my_recommend_name, "field 'mRecommendName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_message, "field 'myMessage' and method 'onViewClicked'");
    target.myMessage = Utils.castView(view, R.id.my_message, "field 'myMessage'", ImageView.class);
    myMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mQiandao is a TextView yet clickable; its listener is set on the view itself, not on a
    // parent.
    view = Utils.findRequiredView(source, R.id.my_qiandao, "field 'mQiandao' and method 'onViewClicked'");
    target.mQiandao = Utils.castView(view, R.id.my_qiandao, "field 'mQiandao'", TextView.class);
    mQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mIntegralNum and myPrize also get no listener; myPrize is a LinearLayout kept on the
    // fragment without click handling.
    target.mIntegralNum = Utils.findRequiredViewAsType(source, R.id.my_integral_num, "field 'mIntegralNum'", TextView.class);
    target.myPrize = Utils.findRequiredViewAsType(source, R.id.my_prize, "field 'myPrize'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_agent, "field 'myAgent' and method 'onViewClicked'");
    // Row views such as this RelativeLayout take the click as a whole, so taps on a child without
    // its own click handling land here.
    target.myAgent = Utils.castView(view, R.id.my_agent, "field 'myAgent'", RelativeLayout.class);
    myAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_promoters, "field 'myPromoters' and method 'onViewClicked'");
    target.myPromoters = Utils.castView(view, R.id.my_promoters, "field 'myPromoters'", RelativeLayout.class);
    myPromotersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "field 'myOrder' and method 'onViewClicked'");
    target.myOrder = Utils.castView(view, R.id.my_order, "field 'myOrder'", RelativeLayout.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_pay, "field 'mPay' and method 'onViewClicked'");
    // mPay, mDelivery and mGoods are LinearLayouts while mSend is a RelativeLayout; each cast must
    // match the type in the layout file.
    target.mPay = Utils.castView(view, R.id.my_pay, "field 'mPay'", LinearLayout.class);
    mPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_delivery, "field 'mDelivery' and method 'onViewClicked'");
    target.mDelivery = Utils.castView(view, R.id.my_delivery, "field 'mDelivery'", LinearLayout.class);
    mDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_send, "field 'mSend' and method 'onViewClicked'");
    target.mSend = Utils.castView(view, R.id.my_send, "field 'mSend'", RelativeLayout.class);
    mSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_goods, "field 'mGoods' and method 'onViewClicked'");
    target.mGoods = Utils.castView(view, R.id.my_goods, "field 'mGoods'", LinearLayout.class);
    mGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // my_my_comment and my_comment are two different ids bound to two fields: mMyComment as a
    // RelativeLayout and mComment as a LinearLayout. Swapping them would fail both casts.
    view = Utils.findRequiredView(source, R.id.my_my_comment, "field 'mMyComment' and method 'onViewClicked'");
    target.mMyComment = Utils.castView(view, R.id.my_my_comment, "field 'mMyComment'", RelativeLayout.class);
    mMyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_comment, "field 'mComment' and method 'onViewClicked'");
    target.mComment = Utils.castView(view, R.id.my_comment, "field 'mComment'", LinearLayout.class);
    mCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect, "field 'myCollect' and method 'onViewClicked'");
    target.myCollect = Utils.castView(view, R.id.my_collect, "field 'myCollect'", RelativeLayout.class);
    myCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address, "field 'myAddress' and method 'onViewClicked'");
    target.myAddress = Utils.castView(view, R.id.my_address, "field 'myAddress'", RelativeLayout.class);
    myAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_idea, "field 'myIdea' and method 'onViewClicked'");
    target.myIdea = Utils.castView(view, R.id.my_idea, "field 'myIdea'", RelativeLayout.class);
    myIdeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id keeps its camel-case spelling, my_inviteCode; renaming it in the layout requires the
    // same change here.
    view = Utils.findRequiredView(source, R.id.my_inviteCode, "field 'myInviteCode' and method 'onViewClicked'");
    target.myInviteCode = Utils.castView(view, R.id.my_inviteCode, "field 'myInviteCode'", RelativeLayout.class);
    myInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral, "field 'myIntegral' and method 'onViewClicked'");
    target.myIntegral = Utils.castView(view, R.id.my_integral, "field 'myIntegral'", LinearLayout.class);
    myIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_team, "field 'myTeam' and method 'onViewClicked'");
    target.myTeam = Utils.castView(view, R.id.my_team, "field 'myTeam'", RelativeLayout.class);
    myTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the twenty clickable views. A new clickable view needs the same four steps here and
    // a matching pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.my_vouchers, "field 'myVouchers' and method 'onViewClicked'");
    target.myVouchers = Utils.castView(view, R.id.my_vouchers, "field 'myVouchers'", LinearLayout.class);
    myVouchersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here, before any listener view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-six fields are nulled so the fragment holds no view references once its view is
    // gone. Any later use of them fails with a NullPointerException.
    target.mySetup = null;
    target.mHeard = null;
    target.mNicheng = null;
    target.mCode = null;
    target.mRecommendHead = null;
    target.mRecommendName = null;
    target.myMessage = null;
    target.mQiandao = null;
    target.mIntegralNum = null;
    target.myPrize = null;
    target.myAgent = null;
    target.myPromoters = null;
    target.myOrder = null;
    target.mPay = null;
    target.mDelivery = null;
    target.mSend = null;
    target.mGoods = null;
    target.mMyComment = null;
    target.mComment = null;
    target.myCollect = null;
    target.myAddress = null;
    target.myIdea = null;
    target.myInviteCode = null;
    target.myIntegral = null;
    target.myTeam = null;
    target.myVouchers = null;

    // Listeners are removed through the private copies because the target fields are already null.
    // Each listener captures target, so leaving one attached would keep the fragment reachable
    // from the view.
    mySetupView.setOnClickListener(null);
    mySetupView = null;
    mHeardView.setOnClickListener(null);
    mHeardView = null;
    myMessageView.setOnClickListener(null);
    myMessageView = null;
    mQiandaoView.setOnClickListener(null);
    mQiandaoView = null;
    myAgentView.setOnClickListener(null);
    myAgentView = null;
    myPromotersView.setOnClickListener(null);
    myPromotersView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    mPayView.setOnClickListener(null);
    mPayView = null;
    mDeliveryView.setOnClickListener(null);
    mDeliveryView = null;
    mSendView.setOnClickListener(null);
    mSendView = null;
    mGoodsView.setOnClickListener(null);
    mGoodsView = null;
    mMyCommentView.setOnClickListener(null);
    mMyCommentView = null;
    mCommentView.setOnClickListener(null);
    mCommentView = null;
    myCollectView.setOnClickListener(null);
    myCollectView = null;
    myAddressView.setOnClickListener(null);
    myAddressView = null;
    myIdeaView.setOnClickListener(null);
    myIdeaView = null;
    myInviteCodeView.setOnClickListener(null);
    myInviteCodeView = null;
    myIntegralView.setOnClickListener(null);
    myIntegralView = null;
    myTeamView.setOnClickListener(null);
    myTeamView = null;
    myVouchersView.setOnClickListener(null);
    myVouchersView = null;

    // Cleared last, so the null check at the start of unbind() rejects any later call.
    this.target = null;
  }
}
