/*
 * Holds the server addresses the app calls, as public string constants and nothing else: there are
 * no methods, state or setup. Most endpoints are BASEURL followed by a path of one controller
 * segment and one action segment. They are grouped by feature under the Chinese section headings.
 * Callers read a constant as the full request address. IMAGEURL stands apart: it is the same host
 * without the /API suffix and is written as its own literal.
 */
package com.evtavio.boaidjk.net;

/**
 * Every field here is static final and is initialised from string literals joined with +, which
 * makes each one a compile-time constant. The Java compiler copies such values into the classes
 * that use them. So after a host or path changes, every class that reads the constant must be
 * recompiled, or it keeps the old address. Path segments are kept exactly as typed, including
 * their letter case: some start with /User and others with /user, and /order is lowercase while
 * /Goods is not. Two names can map to one address: HUNDREDYEAR and TEARSHOP both end in
 * /Goods/brand_splist.
 */
public class UrlAddress {

    /**
     * This is the root for every API endpoint below. It has no trailing slash and each path starts
     * with one, so joining them gives exactly one separator. For example, LOGIN is this value
     * followed by /Pass/do_login, so the request goes to the host's /API/Pass/do_login path. It
     * must stay declared above the fields that use it, because Java rejects a static field
     * initialiser that reads a later field by its simple name. Changing the scheme or host here
     * moves every API constant at once but leaves IMAGEURL untouched, since that one is a separate
     * literal.
     */
    public static final String BASEURL = "https://app.mall.example/API";
    //图片显示路径
    public static final String IMAGEURL = "https://app.mall.example";
    /*******
     * 登录注册
     *******/
    //登录接口
    public static final String LOGIN = BASEURL + "/Pass/do_login";
    //注册接口
    public static final String REGISTER = BASEURL + "/Pass/do_reg";
    //找回密码
    public static final String GETPASSWORD = BASEURL + "/Pass/do_backpwd";
    //发送验证码
    public static final String GETCODE = BASEURL + "/Pass/get_telcode";
    /**********
     * 手机首页
     **********/
    //古代首页
    public static final String HOME = BASEURL + "/Index/index";
    //百年老字号
    public static final String HUNDREDYEAR = BASEURL + "/Goods/brand_splist";
    //老字号商品列表
    public static final String TEARSHOP = BASEURL + "/Goods/brand_splist";
    //二级界面
    public static final String SHOPLISR = BASEURL + "/Goods/goodslist";
    //商品查询
    public static final String SEARCHHOME = BASEURL + "/Search/index";
    //查询列表
    public static final String SEARCHLIST = BASEURL + "/Search/searchlist";
    //验证码登录
    public static final String CODELOGIN = BASEURL + "/Pass/code_login";
    /*********
     * 扬生首页
     *********/

    //扬生页面
    public static final String YANGHOME = BASEURL + "/Yangshen/index";
    //扬姜节目
    public static final String YANGJIANG = BASEURL + "/Yangshen/video_list";
    //健康百科
    public static final String HEALTH = BASEURL + "/Yangshen/zhishi_list";
    /***********
     * 商品详情
     ***********/
    //商品详情
    public static final String SHOPDETAIL = BASEURL + "/Goods/goodsxq";
    //推荐商品
    public static final String SHOPDETAILTUIJIAN = BASEURL + "/Goods/flaglist";
    //商品评论
    public static final String SHOPCOMMENT = BASEURL + "/Goods/goods_pl";
    /**********
     * 购物车
     **********/
    //添加购物车
    public static final String ADDCART = BASEURL + "/Cart/add_cart";
    //购物车列表
    public static final String CARTLIST = BASEURL + "/Cart/index";
    //购物车删除商品
    public static final String CARTDEL = BASEURL + "/Cart/cart_del";
    //购物车选择商品
    public static final String CARTSELECT = BASEURL + "/Cart/gwc_select";
    //购物车更新数量
    public static final String CARTNUM = BASEURL + "/Cart/gwc_upnum";
    //购物车确认订单列表
    public static final String CONFIRMORDER = BASEURL + "/Cart/order_cart";
    //积分兑换-订单确认
    public static final String INTEGRALSHOPSURE = BASEURL + "/Cart/order_jfcart";

    /**********
     * 分类
     **********/
    //分类左侧列表
    public static final String CLASSLIFT = BASEURL + "/Goods/cateone";
    //分类右侧列表
    public static final String CLASSRIGHT = BASEURL + "/Goods/catelist";
    /**********
     * 用户信息、用户中心
     **********/
    //编辑收货地址
    public static final String EDITADDRESS = BASEURL + "/User/address_upd";
    //添加收货地址
    public static final String ADDADDRESS = BASEURL + "/User/address_add";
    //收货地址列表
    public static final String ADDRESSLIST = BASEURL + "/User/address_list";
    //删除收货地址
    public static final String DELADDRESS = BASEURL + "/User/address_del";
    //设置默认收货地址
    public static final String ADDRESSMOREN = BASEURL + "/User/address_mo";
    //积分明细
    public static final String MYINTEGRAL = BASEURL + "/User/jifenjilu";
    //签到情况
    public static final String QIANDAOINFO = BASEURL + "/User/user_qdinfo";
    //用户签到
    public static final String QIANDAO = BASEURL + "/User/user_qiandao";
    //消息中心
    public static final String MYMESSAGE = BASEURL + "/User/my_xiaoxi";
    //我的社团信息
    public static final String MYTEAM = BASEURL + "/User/user_myteam";
    //提交反馈信息
    public static final String FEEDBACK = BASEURL + "/User/fankui_add";
    //收藏
    public static final String ADDCOLLECT = BASEURL + "/User/collect_goods";
    //取消收藏
    public static final String CANCELCOLLECT = BASEURL + "/User/cancel_collect";
    //收藏列表
    public static final String COLLECTLIST = BASEURL + "/User/user_scgoods";
    //审请成为团长
    public static final String APPLY = BASEURL + "/User/user_sqbook";
    //我的账户信息
    public static final String MYSELFDATA = BASEURL + "/User/userinfo";
    //修改用户更多信息
    public static final String USEREDIT = BASEURL + "/User/update_userinfo";
    //更新用户头像
    public static final String EDITHEARD = BASEURL + "/user/update_userhead";
    //修改密码
    public static final String EDITPWD = BASEURL + "/user/update_pwd";
    //修改地址
    public static final String EDITCITY = BASEURL + "/User/update_city";
    //是否可以直播
    public static final String ISLIVE = BASEURL + "/User/user_ifzhibo";
    //退出登录
    public static final String OURLOGIN = BASEURL + "/User/login_out";

    /********
     * 订单
     *********/
    //提交订单
    public static final String SUBMITORDER = BASEURL + "/order/order_submit";
    //微信支付订单
    public static final String WEIXIN = BASEURL + "/order/weixin_shoppay";
    //支付宝支付订单
    public static final String ZHIFUBAO = BASEURL + "/order/zhifu_shoppay";
    //我的订单列表
    public static final String ORDERLIST = BASEURL + "/order/order_list";
    //确认收货
    public static final String SUREORDER = BASEURL + "/order/order_confirm";
    //取消订单
    public static final String CANCELORDER = BASEURL + "/order/cancel_order";
    //删除订单
    public static final String DELORDER = BASEURL + "/order/order_delete";
    //兑换订单支付
    public static final String INTEGRALWEIXIN = BASEURL + "/order/weixin_jifendhpay";
    //兑换订单列表
    public static final String INTEGRALORDER = BASEURL + "/order/order_jflist";
    //兑换订单确认收货
    public static final String INTEGRALORDERQUEREN = BASEURL + "/order/orderjf_confirm";
    //兑换订单删除
    public static final String INTEGRALORDERDEL = BASEURL + "/order/orderjf_delete";
    //兑换商品支付宝
    public static final String INTEGRALZHIFUBAO = BASEURL + "/order/zhifu_jifendhpay";


    //积分商城列表
    public static final String INTEGRALSHOPLIST = BASEURL + "/Goods/jifenlist";
    //兑换提交订单
    public static final String INTEGRALORDERSURE = BASEURL + "/order/order_jfsubmit";
    //积分商品详情
    public static final String INTEGRALSHOPDETAIL = BASEURL + "/Goods/jfgoodsxq";
    /**
     * 团长接口
     */
    //创建直播间
    public static final String LIVEROOMADD = BASEURL + "/Room/room_add";
    //直播间列表
    public static final String LIVEROOM = BASEURL + "/Room/room_list";
    //判断直播间是否需要密码
    public static final String ISLOCK = BASEURL + "/Room/room_pdpwd";
    /**
     * 联盟
     */
    //联盟列表
    public static final String UNIONLIST = BASEURL + "/Lianmeng/news_list";
    /**
     * 名医讲堂
     */
    //名医讲堂
    public static final String DOCTORLIST = BASEURL + "/Mingyi/news_list";


    /********
     * 资讯
     ******/
    //资讯新闻
    public static final String ZIXUN = BASEURL + "/Index/zixun";
    //商品规格
    public static final String GUIGEPRICE = BASEURL + "/Goods/goods_price";



}
