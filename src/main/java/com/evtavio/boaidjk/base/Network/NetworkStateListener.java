package com.evtavio.boaidjk.base.Network;

/**
 * @Description: 网络连接观察回调
 */
public interface NetworkStateListener {
    /**
     * 网络状态改变
     *
     * @param isNetworkAvailable 网络是否可用
     * @param ni                 网络信息
     */
    void onNetworkState(boolean isNetworkAvailable, NetInfo ni);
}
