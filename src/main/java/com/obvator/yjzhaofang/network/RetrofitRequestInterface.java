/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit builds an implementation
 * from these annotations, and each method turns its arguments into one GET or POST request whose
 * response is read as a BaseJsonBean. Nothing is sent until the returned Call is executed or
 * enqueued. A Call runs only once, so a retry needs clone(). Reads pass identifiers such as userid
 * and citycode as query parameters, while writes take a RequestBody built by the caller, which
 * also sets its content type.
 */
package com.obvator.yjzhaofang.network;

import com.obvator.yjzhaofang.utils.BaseJsonBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitRequestInterface {

    //获取临时用户信息------>非强制注册用户
    @GET("user/guest")
    Call<BaseJsonBean> getTemporaryUserInfo();

    //获取首页信息
    @GET("/main/shouye_v2")
    Call<BaseJsonBean> getHomeInfo(@Query("citycode") String citycode, @Query("userid") String userid);

    //首页更多数据分页
    @GET("page/gengduo")
    Call<BaseJsonBean> getHomePageGengDuoData(@Query("page") int page, @Query("type") int type, @Query("citycode") String citycode);

    //根据关键词搜索员工
    @GET("search/yuangong")
    Call<BaseJsonBean> getAgentInfo(@Query("guanjianci") String guanjianci, @Query("userid") String userid);

    //获取根据城市code获取所有经纪人列表 返回下标
    @GET("main/jingjiren")
    Call<BaseJsonBean> getAgentListListInfo(@Query("citycode") String citycode, @Query("userid") String userid);

    //获取所有经纪人列表 返回下标
    @GET("page/jingjiren")
    Call<BaseJsonBean> getPageAgentListInfo(@Query("citycode") String citycode, @Query("userid") String userid, @Query("page") int page, @Query("paixu") int paixu, @Query("quyu") String quyu, @Query("guanjianci") String guanjianci);

    //根据下标获取经纪人详情详情
    @GET("detail/jingjiren")
    Call<BaseJsonBean> getAgentStoreDetailsInfo(@Query("userid") String userid, @Query("jingjirenid") String jingjirenid);

    //获取用户登录信息
    @GET("/my/info")
    Call<BaseJsonBean> getHasLoginSucess(@Query("userid") String userid);

    //获取推荐列表列表
    @GET("page/kandian")
    Call<BaseJsonBean> getPageKanDianInfo(@Query("page") int page, @Query("type") String type, @Query("citycode") String citycode, @Query("userid") String userid);

    //获取下架消息
    @GET("deleteinfo")
    Call<BaseJsonBean> getCloseWenAn();

    //上报埋点统计信息
    @POST("action/add")
    Call<BaseJsonBean> postMaiDianActionAddInfo(@Body RequestBody requestBody);

    //更新浏览记录时间
    @POST("liulan/time")
    Call<BaseJsonBean> postUpdataWatchHouseRecord(@Body RequestBody requestBody);

    //验证码登陆
    @POST("/user/login/code")
    Call<BaseJsonBean> postQuickUserInfo(@Body RequestBody requestBody);

    //手机号密码登录
    @POST("/user/login/phone")
    Call<BaseJsonBean> postUserOrdinaryLogin(@Body RequestBody requestBody);

    //用户注册
    @POST("/user/reg")
    Call<BaseJsonBean> postUserRegistered(@Body RequestBody requestBody);

    //发送验证码
    @POST("/sms/send")
    Call<BaseJsonBean> getVerificationCode(@Body RequestBody requestBody);

    //获取用户信息
    @GET("user/info")
    Call<BaseJsonBean> getUserInfoData(@Query("userid") String userid);

    //更新用户头像
    @Multipart
    @POST("user/change/head/{userid}")
    Call<BaseJsonBean> postUpdataHeadPhotoData(@Path("userid") String userid,@Part List<MultipartBody.Part> filesParts);

    //更新用户昵称
    @POST("user/change/nick")
    Call<BaseJsonBean> postUpdateUserNiCheng(@Body RequestBody requestBody);

    //更改手机号
    @POST("user/change/phone")
    Call<BaseJsonBean> postUpdataUserPhoneNumber(@Body RequestBody requestBody);

    //添加浏览记录
    @POST("liulan/jia")
    Call<BaseJsonBean> postAddWatchHouseRecord(@Body RequestBody requestBody);

    //退出登录
    @POST("/user/logout/{userid}")
    Call<BaseJsonBean> postUserLoginOut(@Path("userid") String userid);

    //更新推荐人信息
    @POST("user/change/emp")
    Call<BaseJsonBean> psotUpdataRecommendedInfo(@Body RequestBody requestBody);

    //获取阿里云STS令牌
    @GET("token/aliyun")
    Call<BaseJsonBean> getAliStsToken();

    //通知自动回复功能
    @POST("tongzhi/huifu")
    Call<BaseJsonBean> postZiDongHuiFu(@Body RequestBody requestBody);

    //请求自荐接口
    @POST("my/zijian/xie")
    Call<BaseJsonBean> postXieZiJianInfo(@Body RequestBody requestBody);

    //我的自荐列表
    @GET("my/zijian")
    Call<BaseJsonBean> getYeZhuZiJianListData(@Query("userid") String userid);

    //委托业主信息
    @GET("/weituo/info")
    Call<BaseJsonBean> getWeiTuoUserInfo(@Query("userid") String userid);

    //获取我的委托列表
    @GET("weituo/list")
    Call<BaseJsonBean> getWeiTuoListData(@Query("userid") String userid);

    //获取我的定制列表
    @GET("dingzhi/list")
    Call<BaseJsonBean> getDingZhiListData(@Query("userid") String userid);

    //获取定制区域数据
    @GET("dingzhi/quyu")
    Call<BaseJsonBean> getDingZhiQuYuData(@Query("citycode") String citycode);

    //获取定制用户信息
    @GET("dingzhi/info")
    Call<BaseJsonBean> getDingZhiUserInfo(@Query("userid") String userid);

    //获取定制要求
    @GET("dingzhi/yaoqiu")
    Call<BaseJsonBean> getDingZhiYaoQiu(@Query("userid") String userid);

    //删除指定下标属性
    @POST("dingzhi/shanchu/{index}")
    Call<BaseJsonBean> postDeleteDingZhi(@Path("index") String index);

    //定制二手房
    @POST("dingzhi/maifang")
    Call<BaseJsonBean> postDingZhiHouseInfo(@Body RequestBody requestBody);

    //定制租房
    @POST("dingzhi/zufang")
    Call<BaseJsonBean> postDingZhiZuHouseInfo(@Body RequestBody requestBody);

    //获取我的建议列表信息
    @GET("jianyi/list")
    Call<BaseJsonBean> getJianYiListData(@Query("userid") String userid);

    //添加提交建议
    @POST("jianyi/xinzeng")
    Call<BaseJsonBean> postAddJianYi(@Body RequestBody requestBody);

    //删除指定下标属性
    @POST("/jianyi/shanchu/{index}")
    Call<BaseJsonBean> postDeleteJianyi(@Path("index") String index);

    //提交举报信息
    @POST("jianyi/jubao")
    Call<BaseJsonBean> postJuBaoMessageInfo(@Body RequestBody requestBody);

    //删除指定下标属性
    @POST("/weituo/shanchu/{index}")
    Call<BaseJsonBean> postDeleteWeiTuo(@Path("index") String index);

    //委托业主出售信息
    @POST("weituo/maifang")
    Call<BaseJsonBean> postWeiTuoMaiHouse(@Body RequestBody requestBody);

    //委托业主出租信息
    @POST("weituo/chuzu")
    Call<BaseJsonBean> postWeiTuoZuHouse(@Body RequestBody requestBody);

    //上报极光推送注册ID
    @POST("user/jiguang")
    Call<BaseJsonBean> postJPushRegistrationID(@Body RequestBody requestBody);

    //上报用户数据收集信息
    @POST("user/shuju")
    Call<BaseJsonBean> postUserDataCollect(@Body RequestBody requestBody);

    //找回密码
    @POST("/user/forget")
    Call<BaseJsonBean> postFindUserPassWord(@Body RequestBody requestBody);

    //查询推荐栏租房接口
    @GET("/main/zufang_v3")
    Call<BaseJsonBean> getHomeToRentFangList(@Query("citycode") String citycode, @Query("userid") String userid);

    //查询新房栏目接口
    @GET("/main/xinfang_v2")
    Call<BaseJsonBean> getHomeToXinFangList(@Query("citycode") String citycode, @Query("userid") String userid);

    //查询二手房栏目接口
    @GET("/main/ershoufang_v2")
    Call<BaseJsonBean> getHomeToerShouFangList(@Query("citycode") String citycode, @Query("userid") String userid);

    //查询优选栏目接口
    @GET("/main/yanxuan_2")
    Call<BaseJsonBean> getYanXuanGoodHouseListData(@Query("citycode") String citycode, @Query("userid") String userid, @Query("type") int type, @Query("quanjing") int quanjing, @Query("yanxuan") int yanxuan);

    //查询小区栏目接口
    @GET("/main/xiaoqu")
    Call<BaseJsonBean> getHomeToFindXiaoQuList(@Query("citycode") String citycode, @Query("userid") String userid);


    //根据小区id返回小区列表数据
    @GET("main/ditu/{xiaoquid}")
    Call<BaseJsonBean> getMainMapXiaoQuListData(@Path("xiaoquid") String xiaoquid, @QueryMap Map<String, Object> options);


    //根据区县返回地图中心点的地图数据
    @GET("main/ditu")
    Call<BaseJsonBean> getMapFindHouseData(@Query("citycode") String citycode, @Query("userid") String userid,@QueryMap Map<String, Object> options);

    //点击更多查询租房接口
    @GET("/page/zufang_2")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Call<BaseJsonBean> getHomeToRentHouseSearch(@Query("citycode") String citycode, @Query("userid") String userid,@QueryMap Map<String, Object> options);

    //点击更多查询小区接口
    @GET("/page/xiaoqu")
    Call<BaseJsonBean> getHomeToFindSearchAndMoreData(@Query("citycode") String citycode, @Query("userid") String userid,@QueryMap Map<String, Object> options);

    //点击更多查询新房接口
    @GET("/page/xinfang_v2")
    Call<BaseJsonBean> getHomeToNewHouseSearch(@Query("citycode") String citycode, @Query("userid") String userid,@QueryMap Map<String, Object> options);


    //查询热词接口
    @GET("/search/reci")
    Call<BaseJsonBean> getHomeToSearchReCiData(@Query("page") int page,@Query("citycode") String citycode,@Query("source") String source);

    //查询楼盘
    @GET("loupan")
    Call<BaseJsonBean> getLouPanData(@Query("citycode") String citycode, @Query("userid") String userid, @Query("guanjianci") String guanjianci, @Query("fanwei") int fanwei);


    //根据下标获取新房详情
    @GET("/detail/xinfang")
    Call<BaseJsonBean> getNewHouseDetailsInfo(@Query("xinfangid") String xinfangid, @Query("userid") String userid, @Query("yuangongid") String yuangongid);

    //根据下标获取二手房详情
    @GET("/detail/ershoufang")
    Call<BaseJsonBean> getSecondHouseDatailsInfo(@Query("ershoufangid") String ershoufangid, @Query("userid") String userid, @Query("yuangongid") String yuangongid);

    //根据下标获取小区详情
    @GET("/detail/xiaoqu")
    Call<BaseJsonBean> getXiaoQuDetailsInfo(@Query("xiaoquid") String xiaoquid, @Query("userid") String userid);

    //点击更多查询二手房接口
    @GET("/page/ershoufang_2")
    Call<BaseJsonBean> getHomeToSecondShouFangSearch(@Query("citycode") String citycode, @Query("userid") String userid,@QueryMap(encoded = true) Map<String, Object> options);

    //认领自荐房源
    @POST("my/zijian/renling")
    Call<BaseJsonBean> postRenLingHouseInfo(@Body RequestBody requestBody);

    //根据下标获取租房详情
    @GET("/detail/zufang")
    Call<BaseJsonBean> getRentHouseDetailsInfo(@Query("zufangid") String zufangid, @Query("userid") String userid, @Query("yuangongid") String yuangongid);

    //删除自荐信息接口
    @POST("my/zijian/shanchu")
    Call<BaseJsonBean> postZiJianShanChu(@Body RequestBody requestBody);

    //根据登录用户id获取征集消息接口
    @GET("my/zhengjian")
    Call<BaseJsonBean> getZhengJianListInfo(@Query("userid") String userid);

    //获取征集列表返回数据里面的明细数组信息
    @GET("my/zhengjian/mingxi")
    Call<BaseJsonBean> getZhengJianMingXi(@Query("userid") String userid, @Query("index") String index);

    //同意公开征集的信息
    @POST("my/zhengjian/queren")
    Call<BaseJsonBean> postZhengJianQueRen(@Body RequestBody requestBody);

    //公开征集信息，相当于分享给经纪人
    @POST("my/zhengjian/shangchuan")
    Call<BaseJsonBean> postZhengJianShangChuan(@Body RequestBody requestBody);

    //删除征集信息
    @POST("my/zhengjian/shanchu")
    Call<BaseJsonBean> postShanChuZhengJian(@Body RequestBody requestBody);

    //获取新房视频数据
    @GET("vd/xinfang")
    Call<BaseJsonBean> getXinFangCardInfo(@Query("index") String index);

    //获取租房视频数据
    @GET("vd/zufang")
    Call<BaseJsonBean> getZuFangCardInfo(@Query("index") String index);

    //获取二手房视频数据
    @GET("vd/ershoufang")
    Call<BaseJsonBean> getErShouFangCardInfo(@Query("index") String index);

    //变更视频数据视频播放时长
    @POST("vd/shichang")
    Call<BaseJsonBean> postVdShiChangData(@Body RequestBody requestBody);


    //视频点赞
    @POST("vd/dianzan")
    Call<BaseJsonBean> postVdDianZanData(@Body RequestBody requestBody);

    //提交视频评论
    @POST("vd/pinglun")
    Call<BaseJsonBean> postVdpinLunData(@Body RequestBody requestBody);

    //获取视频--评论记录内容
    @GET("vd/pinglun")
    Call<BaseJsonBean> getPingLunRecordData(@Query("index") String index, @Query("userid") String userid);

    //首页分页获取行情信息
    @GET("page/kandian")
    Call<BaseJsonBean> getShouYePageKanDianData(@Query("page") int page, @Query("type") String type, @Query("citycode") String citycode, @Query("userid") String userid);


    //获取入职引导信息
    @GET("hr/apply-induction-info")
    Call<BaseJsonBean> getApplyInductionInfo(@Query("userid") String userid);

    //获取我的入职申请
    @GET("hr/my-apply")
    Call<BaseJsonBean> getMyInterviewApplyInfo(@Query("userid") String userid);

    //获取预约面试基础信息
    @GET("hr/apply-base")
    Call<BaseJsonBean> getAppointmentInterviewBaseInfo(@Query("userid") String userid);

    //提交入职申请
    @POST("hr/apply-interview")
    Call<BaseJsonBean> postApplyInterviewInfo(@Body RequestBody requestBody);

    //我的入职申请的详情
    @GET("hr/apply-detail")
    Call<BaseJsonBean> getApplyDatailInfo(@Query("userid") String userid, @Query("inductid") int inductid);

    //获取签署协议的下一步
    @GET("hr/next-step")
    Call<BaseJsonBean> getSignAgreementNextInfo(@Query("userid") String userid, @Query("applyId") int applyId);


    //根据匹配的内容出现的联想内容
    @GET("/search/guanjianci_2")
    Call<BaseJsonBean> getSearchGuanJianCiInfo(@Query("citycode") String citycode, @Query("type") int type, @Query("guanjianci") String guanjianci, @Query("userid") String userid, @Query("loupanid") String loupanid);

    //获取行情数据
    @GET("main/kandian")
    Call<BaseJsonBean> getMainKanDianData(@Query("citycode") String citycode, @Query("userid") String userid, @Query("type") String type);

    //查询指定地区的公司信息
    @GET("main/mendian")
    Call<BaseJsonBean> getSelectStoresData(@Query("citycode") String citycode, @Query("userid") String userid);

    //查询具体公司详情的信息
    @GET("detail/mendian")
    Call<BaseJsonBean> getSelectsStoreDatailData(@Query("mendianid") String mendianid, @Query("userid") String userid);

    //获取看房记录列表
    @GET("my/kanfang")
    Call<BaseJsonBean> getWatchHouseListInfo(@Query("page") int page, @Query("userid") String userid, @Query("leixing")int leixing);

    //我的关注
    @GET("/my/guanzhu")
    Call<BaseJsonBean> getHouseGunZhuData(@Query("userid") String userid, @Query("leixing")int guanzhu, @Query("page")int page);

    //关注
    @POST("/my/guanzhu/jia")
    Call<BaseJsonBean> getHouseGuanZhu(@Body RequestBody requestBody);

    //取消关注房源
    @POST("/my/guanzhu/quxiao")
    Call<BaseJsonBean> getHouseQuXiaoGuanZhu(@Body RequestBody requestBody);

    //获取服务器交易合同信息
    @GET("my/hetong")
    Call<BaseJsonBean> getServerTradingContractInfo(@Query("userid") String userid);

    //获取服务器交易合同信息的单图片详情进程
    @GET("my/hetong/guohu")
    Call<BaseJsonBean> getServerTradingContractProgressInfo(@Query("index") String index, @Query("userid") String userid);

    //获取贷款计算器信息
    @GET("jisuanqi")
    Call<BaseJsonBean> getLoanLoanRateList();

    //获取房源分享信息
    @GET("user/share")
    Call<BaseJsonBean> getHouseShareInfo(@Query("userid") String userid, @Query("leixing")int louxing, @Query("fangshi")int fangshi, @Query("index")String index);

    //请求微聊词库信息
    @GET("user/weiliao/ciku")
    Call<BaseJsonBean> getImThesaurusInfo();

    //OCR获取登录签名
    @GET("token/tencent")
    Call<BaseJsonBean> getOcrLoginsiginInfo();

    //提交入职信息
    @POST("hr/apply-induction")
    Call<BaseJsonBean> postApplyInductionInfo(@Body RequestBody requestBody);

    //预约看房基础信息,返回用户登录信息和预约时间
    @GET("my/xinxi")
    Call<BaseJsonBean> getAppointmentSeeHouseXinXi(@Query("userid") String userid);

    //新增预约看房
    @POST("my/yuyue/xinzeng")
    Call<BaseJsonBean> postAppointmentSeeHouse(@Body RequestBody requestBody);

    //获取腾讯License令牌
    @GET("token/tencent/license")
    Call<BaseJsonBean> getTokenTencentLicenseData();

    //更新入职申请进度
    @POST("hr/cur-step")
    Call<BaseJsonBean> postInductionApplyProgres(@Body RequestBody requestBody);

    //修改入职申请信息
    @POST("hr/apply-modify")
    Call<BaseJsonBean> postEditApplyInductionInfo(@Body RequestBody requestBody);

    //提交入职申请文件
    @POST("hr/apply-induction-files")
    Call<BaseJsonBean> postServerInducviewFile(@Body RequestBody requestBody);

    //查询用户申请表中的联系人信息
    @GET("hr/reference-info")
    Call<BaseJsonBean> getRefereesInfo(@Query("guanjianci") String guanjianci, @Query("userid") String userid);

    //注销用户
    @POST("{userid}")
    Call<BaseJsonBean> deleteUserLogout(@Path("userid") String userid);

    //商业进入
    @GET("/main/shangye_v2")
    Call<BaseJsonBean> getShangYeInfo(@Query("userid") String userid, @Query("citycode") String citycode);

    //商业出售写字楼
    @GET("/main/xiezilou/shou")
    Call<BaseJsonBean> getShangYeMaiShouXieZiLouInfo(@Query("userid") String userid, @Query("citycode")  String citycode, @Query("guanjianci") String guanjianci);

    //商业出售写字楼首页更多
    @GET("/page/xiezilou/shou")
    Call<BaseJsonBean> getShangYeMaiShouXieZiLouMoreInfo(@Query("userid") String userid, @Query("citycode") String citycode, @QueryMap Map<String, Object> options);

    //商业出售商铺
    @GET("/main/shangpu/shou")
    Call<BaseJsonBean> getShangYeShouShangPuInfo(@Query("userid") String userid, @Query("citycode")  String citycode, @Query("guanjianci") String guanjianci);

    //商业出售商铺更多
    @GET("/page/shangpu/shou")
    Call<BaseJsonBean> getShangYeShouShangPuMoreInfo(@Query("userid") String userid, @Query("citycode")  String citycode, @QueryMap Map<String, Object> options);

    //商业出售厂房
    @GET("/main/changfang/shou")
    Call<BaseJsonBean> getShangYeMaiShouChangFangInfo(@Query("userid") String userid, @Query("citycode")  String citycode, @Query("guanjianci") String guanjianci);

    //商业出售厂房更多
    @GET("/page/changfang/shou")
    Call<BaseJsonBean> getShangYeMaiShouChangFangMoreInfo(@Query("userid") String userid, @Query("citycode") String citycode, @QueryMap Map<String, Object> options);

    //商业租房写字楼
    @GET("/main/xiezilou/zu")
    Call<BaseJsonBean> getShangYeZuShouXieZiLouInfo(@Query("userid") String userid, @Query("citycode")  String citycode, @Query("guanjianci") String guanjianci);

    //商业租房写字楼更多
    @GET("/page/xiezilou/zu")
    Call<BaseJsonBean> getShangYeZuShouXieZiLouMoreInfo(@Query("userid") String userid, @Query("citycode") String citycode, @QueryMap Map<String, Object> options);

    //商业租房商铺
    @GET("/main/shangpu/zu")
    Call<BaseJsonBean> getShangYeZuShangPuInfo(@Query("userid") String userid, @Query("citycode") String citycode, @Query("guanjianci") String guanjianci);

    //商业租房厂房更多
    @GET("/page/changfang/zu")
    Call<BaseJsonBean> getShangYeZuChangfangMoreInfo(@Query("userid") String userid, @Query("citycode") String citycode, @QueryMap Map<String, Object> options);

    //商业租房厂房
    @GET("/main/changfang/zu")
    Call<BaseJsonBean> getShangYeZuChangFangInfo(@Query("userid") String userid, @Query("citycode") String citycode, @Query("guanjianci") String guanjianci);

    //商业租房商铺更多
    @GET("/page/shangpu/zu")
    Call<BaseJsonBean> getShangYeZuShangPuMoreInfo(@Query("userid") String userid, @Query("citycode") String citycode, @QueryMap Map<String, Object> options);

    //根据下标获取商业租房写字楼详情
    @GET("/detail/xiezilou/zu")
    Call<BaseJsonBean> getShangYeZuXieZiLouDetails(@Query("userid") String userid, @Query("xiezilouid") String xiezilouid);

    //根据下标获取商业租房商铺详情
    @GET("/detail/shangpu/zu")
    Call<BaseJsonBean> getShangYeZuShangPuDetails(@Query("userid") String userid, @Query("shangpuid") String shangpuid);

    //根据下标获取商业租房厂房详情
    @GET("/detail/changfang/zu")
    Call<BaseJsonBean> getShangYeZuXChangFangDetails(@Query("userid") String userid, @Query("changfangid") String changfangid);

    //根据下标获取商业出售写字楼详情
    @GET("/detail/xiezilou/shou")
    Call<BaseJsonBean> getShangYeshouXieZiLouDetails(@Query("userid") String userid, @Query("xiezilouid") String xiezilouid);

    //根据下标获取商业出售商铺楼详情
    @GET("/detail/shangpu/shou")
    Call<BaseJsonBean> getShangYeshouShangPuDetails(@Query("userid") String userid, @Query("shangpuid") String shangpuid);

    //根据下标获取商业出售厂房详情
    @GET("/detail/changfang/shou")
    Call<BaseJsonBean> getShangYeshouChangFangDetails(@Query("userid") String userid, @Query("changfangid") String changfangid);

    //获取估价次数
    @GET("gujia/cishu")
    Call<BaseJsonBean> getHouseGuJiaNumberInfo(@Query("userid") String userid);

    //上传估价信息
    @POST("gujia/tijiao")
    Call<BaseJsonBean> postHouseGuJiaInfo(@Body RequestBody requestBody);

    //获取安卓版本信息
    @GET("/version/info/android")
    Call<BaseJsonBean> getAppVersioCode();

    //活动专题详情
    @GET("/detail/zhuti")
    Call<BaseJsonBean> getZhuTiDetailsInfo(@Query("zhutiid") String zhutiid);



}
