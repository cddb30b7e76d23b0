/*
 * Declares the app's server endpoints as a Retrofit interface, grouped by path under api/user,
 * api/sms, api/spot, api/Inter and api/goods. Each method is one form-encoded POST to a path
 * resolved against the Retrofit instance's base URL. Each @Field argument becomes one key=value
 * pair in the body, named by the annotation and not by the Java parameter. Calls return RxJava
 * Observables typed to a response bean, and nothing is sent until a caller subscribes. The
 * interface holds no state, so most methods take the session token as an explicit field that the
 * caller must pass on every call.
 */
package com.caldevo.api;

import com.caldevo.ui.bean.AddOrderBean;
import com.caldevo.ui.bean.AddTreesCollectBean;
import com.caldevo.ui.bean.AddTreesWaterBean;
import com.caldevo.ui.bean.AddressBean;
import com.caldevo.ui.bean.AreaBean;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.bean.CompositionRuleBean;
import com.caldevo.ui.bean.DecomposeBean;
import com.caldevo.ui.bean.FeedBackReadBean;
import com.caldevo.ui.bean.FeedBackReadedBean;
import com.caldevo.ui.bean.GoodsDetailBean;
import com.caldevo.ui.bean.JiangLiBean;
import com.caldevo.ui.bean.JingDianBean;
import com.caldevo.ui.bean.MergeBean;
import com.caldevo.ui.bean.NoticeBean;
import com.caldevo.ui.bean.OrderBean;
import com.caldevo.ui.bean.PayResultBean2;
import com.caldevo.ui.bean.PlantListBean;
import com.caldevo.ui.bean.PosterBean;
import com.caldevo.ui.bean.RegisterBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.SetPwdBean;
import com.caldevo.ui.bean.SheQuBean;
import com.caldevo.ui.bean.UserBeanEntity;
import com.caldevo.ui.bean.ViewShowBean;
import com.caldevo.ui.bean.ZhuanChuBean;
import com.caldevo.ui.bean.ZhuangBeiBean;
import com.caldevo.ui.model.GoodsBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIService {


    //登录
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<RegisterBean> sureAndLogin(@Field("account") String account,
                                          @Field("password") String password);

    //注册
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<RegisterBean> register(@Field("mobile") String mobile,
                                      @Field("captcha") String captcha,
                                      @Field("password") String password,
                                      @Field("repassword") String repassword,
                                      @Field("invite_code") String inviteCode,
                                      @Field("device") String device);



    //发送短信验证码
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<SendSmsBean> getSms(@Field("mobile") String mobile,
                                   @Field("event") String event,
                                   @Field("time") String time,
                                   @Field("sign") String sign );

    //设置密码

    @FormUrlEncoded
    @POST("api/user/setpwd")
    Observable<SetPwdBean> setPwd(@Field("token") String token,
                                  @Field("newpassword") String newpassword,
                                  @Field("renewpassword") String renewpassword);

    //重置密码

    @FormUrlEncoded
    @POST("api/user/resetpwd")
    Observable<SetPwdBean> resetPwd(
                                     @Field("mobile") String mobile,
                                     @Field("newpassword") String newpassword,
                                     @Field("captcha") String captcha);

    //获取个人信息
    @FormUrlEncoded
    @POST("api/user/getUser")
    Observable<UserBeanEntity> getUser(
                                    @Field("token") String token);


    //提交个人信息
    @FormUrlEncoded
    @POST("api/user/profile")
    Observable<CommonBean> profile(
            @Field("token") String token,
            @Field("nickname") String nickname,
            @Field("gender") String gender,
            @Field("mobile") String mobile,
            @Field("avatar") String avatar);

    @FormUrlEncoded
    @POST("api/spot/getList")
    Observable<JingDianBean> getList(
            @Field("token") String token);

    //获取公告

    @FormUrlEncoded
    @POST("api/Inter/notice")
    Observable<NoticeBean> notice(
            @Field("token") String token);


    //发送验证码

    @FormUrlEncoded
    @POST(" api/sms/tradwsms")
    Observable<SendSmsBean> tradwsms(@Field("token") String token,
                                     @Field("event") String event,
                                     @Field("time") String time,
                                     @Field("sign") String sign);

    //实名验证
    @FormUrlEncoded
    @POST("api/user/card")
    Observable<CommonBean> Card(@Field("sfz_name") String sfz_name,
                                @Field("sfz_card") String sfz_card);

    //解绑接口
    @FormUrlEncoded
    @POST("api/user/Unbundling")
    Observable<CommonBean> Unbundling(@Field("token") String token);

    //商务合作
    @FormUrlEncoded
    @POST("api/user/business")
    Observable<CommonBean> business(@Field("token") String token,
                                    @Field("name") String name,
                                    @Field("mobile") String mobile,
                                    @Field("address") String address);

    //植物列表接口
    @FormUrlEncoded
    @POST("api/spot/plantList")
    Observable<PlantListBean> plantList(@Field("token") String token);

    //合并植物接口
    @FormUrlEncoded
    @POST("api/spot/composePlant")
    Observable<MergeBean> composePlant(
            @Field("plantid") String plantid,
            @Field("num") String num,
            @Field("token") String token);



    //分解植物接口
    @FormUrlEncoded
    @POST("api/spot/decomposePlant")
    Observable<DecomposeBean> decomposePlant(
            @Field("plantid") int plantid,
            @Field("num") int num,
            @Field("token") String token);


    //意见反馈接口
    @FormUrlEncoded
    @POST("api/user/feedbank")
    Observable<CommonBean> feedbank(
            @Field("imgurls") String imgurls,
            @Field("content") String content,
            @Field("mobile") String mobile,
            @Field("token")  String token);


    //修改密码接口
    @FormUrlEncoded
    @POST("api/user/changepwd")
    Observable<SetPwdBean> changePwd(@Field("oldpassword") String oldpassword,
                                    @Field("newpassword") String newpassword,
                                    @Field("renewpassword") String renewpassword,
                                    @Field("token") String token);


    /**
     * Unlike the other addTrees calls below, which take viewid as a String, this one takes plantid
     * and viewid as int. Retrofit writes both kinds as their text form, so plantid 3 and viewid 7
     * give plantid=3&viewid=7&token=..., the same bytes a String "7" would give. The difference is
     * that an int field is always sent, while a null String field is dropped. Fields appear in the
     * body in parameter order.
     */
    @FormUrlEncoded
    @POST("api/spot/addTrees")
    Observable<CommonBean> addTrees(
            @Field("plantid") int plantid,
            @Field("viewid") int viewid,
            @Field("token") String token);


    //养护接口
    @FormUrlEncoded
    @POST("api/spot/addTreesActive")
    Observable<CommonBean> addTreesActive(@Field("viewid") String  viewid,
                                                                            @Field("token") String token);


    //采集
    @FormUrlEncoded
    @POST("api/spot/addTreesCollect")
    Observable<AddTreesCollectBean> addTreesCollect(@Field("viewid") String  viewid,
                                                                                        @Field("token") String token);


    //灌溉
    @FormUrlEncoded
    @POST("api/spot/addTreesWater")
    Observable<AddTreesWaterBean> addTreesWater(@Field("viewid") String  viewid,
                                                                                    @Field("token") String token);


    //兑换植物

    @FormUrlEncoded
    @POST("api/spot/addTreesChange")
    Observable<CommonBean> addTreesChange(
            @Field("viewid") String  viewid,
            @Field("token") String token);

    //展示植物

    @FormUrlEncoded
    @POST("api/spot/addTreesShow")
    Observable<CommonBean> addTreesShow(
            @Field("plantid") String plantid,
            @Field("viewid") String viewid,
            @Field("token") String token);

    //团队奖励
    @FormUrlEncoded
    @POST("api/user/teamreward")
    Observable<JiangLiBean> teamreward(@Field("token") String token,
                                       @Field("page") int page);

    //海报
    @FormUrlEncoded
    @POST("api/user/poster")
    Observable<PosterBean> poster(@Field("token") String token);



    //我的设备
    @FormUrlEncoded
    @POST("api/user/myDevice")
    Observable<ZhuangBeiBean> myDevice(@Field("token") String token);

    //合成规则
    @FormUrlEncoded
    @POST("api/spot/CompositionRule")
    Observable<CompositionRuleBean> CompositionRule(@Field("token") String token);

    /**
     * Fetches the feedback items for the token. useread below takes one numeric id per call, so
     * marking several items read needs one call per id. With id 12 the body is token=...&id=12.
     * Because id is an int it is always sent, and zero goes out as id=0 rather than being omitted.
     */
    @FormUrlEncoded
    @POST("api/user/feedbankread")
    Observable<FeedBackReadBean> feedbankread(@Field("token") String token);

    //设置已读
    @FormUrlEncoded
    @POST("api/user/useread")
    Observable<FeedBackReadedBean> useread(@Field("token") String token,@Field("id") int id);


    //我的订单
    @FormUrlEncoded
    @POST("api/user/myOrder")
    Observable<OrderBean> getOrder(@Field("token") String token,
                                   @Field("order_state") String order_state,
                                   @Field("page") int page);

    //获取商品列表

    @FormUrlEncoded
    @POST("api/goods/goodsList")
    Observable<GoodsBean> goodsList(@Field("page") int page);

    //商品详情

    @FormUrlEncoded
    @POST("api/goods/goodsShow")
    Observable<GoodsDetailBean> goodsShow(@Field("id") String id);


    //支付订单
    @FormUrlEncoded
    @POST("api/goods/payOrder")
    Observable<PayResultBean2> payOrder(@Field("orderid") String orderid,
                                                                     @Field("type") String type,
                                                                     @Field("token") String token);



    //获取所在地省市级
    @FormUrlEncoded
    @POST("api/goods/arealist")
    Observable<AreaBean> areaList(@Field("id") String id);




    //修改、添加地址
    @FormUrlEncoded
    @POST("api/goods/addEditAddress")
    Observable<CommonBean> addEditAddress(@Field("editid") String editid,
                                          @Field("address_realname") String address_realname,
                                          @Field("province_id") int province_id,
                                          @Field("city_id") int city_id,
                                          @Field("area_id") int area_id,
                                          @Field("token") String token,
                                          @Field("area_info") String area_info,
                                          @Field("mobile") String mobile,
                                          @Field("is_default") String is_default,
                                          @Field("address_detail") String address_detail);


    //地址列表
    @FormUrlEncoded
    @POST("api/goods/addressList")
    Observable<AddressBean> addressList(@Field("token") String token,
                                        @Field("is_default") String is_default);

    //编辑地址
    @FormUrlEncoded
    @POST("api/goods/addEditAddress")
    Observable<CommonBean> EditAddress(@Field("editid") int editid,
                                       @Field("uid") String uid,
                                       @Field("address_realname") String address_realname,
                                       @Field("province_id") int province_id,
                                       @Field("city_id") int city_id,
                                       @Field("area_id") int area_id,
                                       @Field("token") String token,
                                       @Field("area_info") String area_info,
                                       @Field("mobile") String mobile,
                                       @Field("is_default") String is_default);
    //删除地址

    @FormUrlEncoded
    @POST("api/goods/addressDel")
    Observable<CommonBean> addressDel(@Field("editid") int editid,
                                      @Field("token") String token,
                                      @Field("is_default") String is_default);

    //下单
    @FormUrlEncoded
    @POST("api/goods/addOrder")
    Observable<AddOrderBean> addOrder(@Field("goodsid") int goodsid,
                                      @Field("num") String num,
                                      @Field("payment_code") String payment_code,
                                      @Field("address_id") String address_id,
                                      @Field("remark") String remark,
                                      @Field("token") String token);


    //我的社区
    @FormUrlEncoded
    @POST("api/user/myCommunity")
    Observable<SheQuBean> myCommunity(@Field("token") String token,
                                      @Field("page") int page);


    //转出

    @FormUrlEncoded
    @POST("api/user/myapptotrade")
    Observable<ZhuanChuBean> myapptotrade(@Field("token") String token,
                                          @Field("smscode") String smscode,
                                          @Field("pid") String pid,
                                          @Field("num") String num);

    /**
     * Takes viewid as text and decodes the reply into ViewShowBean. A numeric id such as 15 must
     * be turned into "15" by the caller. A null viewid drops the field, leaving only token in the
     * body.
     */
    @FormUrlEncoded
    @POST("api/spot/viewShow")
    Observable<ViewShowBean> viewShow(@Field("viewid") String viewid,
                                      @Field("token") String token);




}
