package com.evtavio.boaidjk.base.Network;

/**
 * 网络信息, handed to NetworkStateListener.onNetworkState.
 */
public class NetInfo {
}
