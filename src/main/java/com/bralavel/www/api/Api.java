/*
 * Declares the app's HTTP calls to its backend as a Retrofit service: each method maps to one POST
 * path, relative to the base URL of the Retrofit instance that creates the implementation. Callers
 * get a Call and decide whether to run it synchronously or enqueue it, and the converter turns the
 * reply into the declared type. Some paths are reused with different parameters or response types:
 * course/info feeds four methods, categories two, and moneyLog both the balance and the bill
 * detail. Form methods send their arguments as url-encoded fields, and multipart methods send
 * uploaded file parts.
 */
package com.bralavel.www.api;

import com.bralavel.www.GroupOrder;
import com.bralavel.www.bean.AddAccount;
import com.bralavel.www.bean.AliPayModel;
import com.bralavel.www.bean.Balance;
import com.bralavel.www.bean.BaseModel;
import com.bralavel.www.bean.BillDetails;
import com.bralavel.www.bean.CancelOrder;
import com.bralavel.www.bean.CategoryZone;
import com.bralavel.www.bean.Comment;
import com.bralavel.www.bean.ConsultantDetails;
import com.bralavel.www.bean.ConsultantRecord;
import com.bralavel.www.bean.CreateOrder;
import com.bralavel.www.bean.DeleteAccount;
import com.bralavel.www.bean.Evaluate;
import com.bralavel.www.bean.EvaluationList;
import com.bralavel.www.bean.FeedBack;
import com.bralavel.www.bean.Follow;
import com.bralavel.www.bean.GroupContentDetails;
import com.bralavel.www.bean.GroupCounseling;
import com.bralavel.www.bean.GroupDetails;
import com.bralavel.www.bean.GroupKnowledgeContent;
import com.bralavel.www.bean.GroupKnowledgeList;
import com.bralavel.www.bean.HearAssistance;
import com.bralavel.www.bean.Home;
import com.bralavel.www.bean.KnowledgeAllContent;
import com.bralavel.www.bean.KnowledgeCategory;
import com.bralavel.www.bean.KnowledgeContent;
import com.bralavel.www.bean.KnowledgeContentDetails;
import com.bralavel.www.bean.LivePlayBack;
import com.bralavel.www.bean.MessageListSendFilter;
import com.bralavel.www.bean.MobileLogin;
import com.bralavel.www.bean.MyIntegral;
import com.bralavel.www.bean.MyUserInfo;
import com.bralavel.www.bean.OrderDetails;
import com.bralavel.www.bean.OrderInfo;
import com.bralavel.www.bean.OrderModel;
import com.bralavel.www.bean.OrderState;
import com.bralavel.www.bean.Search;
import com.bralavel.www.bean.SendVerificationCode;
import com.bralavel.www.bean.TeamDataUpLoad;
import com.bralavel.www.bean.UpLoadFile;
import com.bralavel.www.bean.UpdateUserInfo;
import com.bralavel.www.bean.VideoContent;
import com.bralavel.www.bean.VideoList;
import com.bralavel.www.bean.WithdrawalAccount;
import com.bralavel.www.bean.WithdrawalRecords;
import com.bralavel.www.model.ShareFriends;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Api {
    //首页推荐
    @POST("api/counsel/index/index")
    Call<Home> getHome();

    //免费热线
    @FormUrlEncoded
    @POST("api/counsel/teacher/index")
    Call<HearAssistance> getHearAssistance(@Field("cid") String cid, @Field("page") int page, @Field("modeltype") String modeltype);

    //推荐热线
    @FormUrlEncoded
    @POST("api/counsel/teacher/index")
    Call<HearAssistance> getRecommend(@Field("page") int page, @Field("modeltype") String modeltype, @Field("is_recommend") int is_recommend);

    // 发送验证码
    @FormUrlEncoded
    @POST("api/sms/send")
    Call<SendVerificationCode> getSendVerificationCode(@Field("mobile") String mobile, @Field("event") String event);

    // 手机验证码登录
    @FormUrlEncoded
    @POST("index.php/api/user/mobilelogin")
    Call<MobileLogin> getMobileLogin(@Field("mobile") String mobile, @Field("captcha") String captcha, @Field("p_level") int p_level);

    //获取会员等级
    @POST("api/user/getUsersLevelInfo")
    Call<MyIntegral> getMyIntegral();

    //获取知识集锦分类
    @FormUrlEncoded
    @POST("api/yalimedia/course/categories")
    Call<KnowledgeCategory> getKnowledgeCategory(@Field("type") String type, @Field("cid") int cid);

    // 获取余额
    @POST("api/counsel/user/moneyLog")
    Call<Balance> postBalance();

    // 获取知识集锦分类列表
    @FormUrlEncoded
    @POST("api/yalimedia/course/categories")
    Call<GroupKnowledgeContent> getGroupKnowledgeContent(@Field("type") String type, @Field("limit") int limit);

    // 获取知识集锦列表
    @FormUrlEncoded
    @POST("api/yalimedia/course/index")
    Call<KnowledgeAllContent> getKnowledgeAllContent(@Field("classify") String classify, @Field("cid") int cid, @Field("page") int page, @Field("limit") int limit);

    // 搜索
    @FormUrlEncoded
    @POST("api/counsel/teacher/search_index")
    Call<Search> getSearch(@Field("keyword") String keyword);

    // 获取流水详情
    @POST("api/counsel/user/moneyLog")
    Call<BillDetails> postBillDetails();

    // 获取提现记录列表
    @POST("api/counsel/user/withdrawList")
    Call<WithdrawalRecords> postWithdrawalRecords();

    // 添加提现账户
    @FormUrlEncoded
    @POST("api/counsel/user/saveAccount")
    Call<AddAccount> postAddAccount(@Field("bankCode") String bankCode, @Field("bankName") String bankName, @Field("cardCode") String cardCode, @Field("username") String username,
                                    @Field("mobile") String mobile);


    // 获取提现账号
    @POST("api/counsel/user/getPayAccount")
    Call<WithdrawalAccount> postWithdrawalAccount();

    // 删除提现账户
    @FormUrlEncoded
    @POST("api/counsel/user/delPayAccount")
    Call<DeleteAccount> postDeleteAccount(@Field("id") int id);

    // 获取用户信息
    @POST("api/user/userinfo")
    Call<MyUserInfo> getUserInfo();

    //修改头像 and 昵称
    @FormUrlEncoded
    @POST("index.php/api/user/profile")
    Call<UpdateUserInfo> postUpdateUserInfo(@Field("nickname") String nickname, @Field("avatar") String avatar);

    // 免费热线申请服务
    @FormUrlEncoded
    @POST("api/counsel/order/submit")
    Call<OrderModel> postOrderModel(@Field("modeltype") String modeltype, @Field("teacher_id") int teacher_id, @Field("service_id") int service_id, @Field("cate_id") String cate_id, @Field("name") String name,
                                    @Field("mobile") String mobile, @Field("sex") String sex, @Field("age") int age, @Field("contact_name") String contact_name, @Field("contact_mobile") String contact_mobile, @Field("problem") String problem,
                                    @Field("ordertype") String ordertype,@Field("region_id") int region_id);


    // 获取客服列表
    @FormUrlEncoded
    @POST("api/counsel/user/myTeacherList")
    Call<ConsultantRecord> getMyConsultant(@Field("modeltype") String modeltype);

    // 推荐好友
    @POST("api/counsel/teacher/shareCode")
    Call<ShareFriends> postShareFriends();

    // 意见反馈
    @FormUrlEncoded
    @POST("api/feedback/addData")
    Call<FeedBack> postFeedBack(@Field("describe") String describe, @Field("mobile") String mobile, @Field("images") String images);

    // 企业创建订单
    @FormUrlEncoded
    @POST("api/counsel/company/createOrder")
    Call<CreateOrder> getCreateOrder(@Field("modeltype") String modeltype, @Field("company_id") int company_id, @Field("manystore_id") int manystore_id, @Field("service_type") int service_type);

    // 线下回放列表
    @FormUrlEncoded
    @POST("api/counsel/lecture/getList")
    Call<LivePlayBack> postLivePlayBack(@Field("modeltype") String modeltype, @Field("page") int page);

    // 集团课程列表
    @FormUrlEncoded
    @POST("api/yalimedia/course/tflist")
    Call<GroupKnowledgeList> getGroupKnowledgeList(@Field("shop_id") int shop_id, @Field("cid") int cid, @Field("page") int page, @Field("limit") int limit);

    // 知识集锦内容
    @FormUrlEncoded
    @POST("api/yalimedia/course/content")
    Call<KnowledgeContent> getKnowledgeContent(@Field("id") int id);

    // 知识集锦详情
    @FormUrlEncoded
    @POST("api/yalimedia/course/info")
    Call<KnowledgeContentDetails> getKnowledgeDetails(@Field("id") int id);

    // 聊天获取订单
    @FormUrlEncoded
    @POST("api/mic/chat/getOrderInfo")
    Call<MessageListSendFilter> postMessageListSendFilter(@Field("senderId") String senderId, @Field("targetId") String targetId, @Field("score") String score);

    // 聊天获取订单
    @FormUrlEncoded
    @POST("api/mic/chat/getOrderInfo")
    Call<MessageListSendFilter> postMessageOrderListSendFilter(@Field("id") int id, @Field("senderId") String senderId, @Field("targetId") String targetId, @Field("score") String score);

    // 免费热线 -- 会诊状态
    @FormUrlEncoded
    @POST("api/counsel/order/index")
    Call<OrderInfo> getCompletedOrder(@Field("modeltype") String modeltype, @Field("page") int page, @Field("type") int type);

    // 获取课程视频内容
    @FormUrlEncoded
    @POST("api/yalimedia/course/content")
    Call<VideoContent> getVideoContent(@Field("id") int id);

    // 获取视频列表
    @FormUrlEncoded
    @POST("api/yalimedia/course/info")
    Call<VideoList> getVideoList(@Field("id") int id);

    // 获取视频播放地址
    @FormUrlEncoded
    @POST("api/yalimedia/course/info")
    Call<ResponseBody> getVideoPlayList(@Field("id") int id);

    // 集团完成订单
    @FormUrlEncoded
    @POST("api/counsel/company/completeOrder")
    Call<OrderState> postGroupCompleteOrder(@Field("modeltype") String modeltype, @Field("id") int id);

    // 免费热线-- 查看详情
    @FormUrlEncoded
    @POST("api/counsel/order/info")
    Call<OrderDetails> getOrderDetails(@Field("modeltype") String modeltype, @Field("id") int order_id);

    // 集团创建订单 -- 查看详情
    @FormUrlEncoded
    @POST("api/counsel/company/getCompanyInfo")
    Call<GroupDetails> getGroupDetails(@Field("id") int id, @Field("modeltype") String modeltype);

    // 获取测评列表
    @FormUrlEncoded
    @POST("api/counsel/team/testlist")
    Call<EvaluationList> getEvaluationList(@Field("id") int id, @Field("page") int page, @Field("limit") int limit);

    // 取消订单
    @FormUrlEncoded
    @POST("api/counsel/order/cancel")
    Call<CancelOrder> postCancelOrder(@Field("modeltype") String modeltype, @Field("id") int id);

    // 完成订单
    @FormUrlEncoded
    @POST("api/counsel/order/complete")
    Call<OrderState> postCompleteOrder(@Field("modeltype") String modeltype, @Field("id") int id);

    // 评价订单
    @FormUrlEncoded
    @POST("api/counsel/order/comment")
    Call<Evaluate> postEvaluate(@Field("modeltype") String modeltype, @Field("id") int id, @Field("content") String content, @Field("grade") int grade);

    // 关注咨询师
    @FormUrlEncoded
    @POST("api/counsel/teacher/followTeacher")
    Call<Follow> postFollow(@Field("modeltype") String modeltype, @Field("id") int id);

    // 上传多个图片
    @Multipart
    @POST("api/common/upload")
    Call<UpLoadFile> postUpFiles(@Part List<MultipartBody.Part> files);

    // 上传单个图片
    @Multipart
    @POST("api/common/upload")
    Call<UpLoadFile> postUpLoadFile(@Part MultipartBody.Part file);

    //组织支持上传团队数据
    @FormUrlEncoded
    @POST("api/feedback/addTeamData")
    Call<TeamDataUpLoad> postTeamDataUpLoad(@Field("company_id") int company_id, @Field("describe") String describe, @Field("mobile") String mobile, @Field("images") String images);

    // 支付宝支付
    @FormUrlEncoded
    @POST("addons/epay/pay/pay")
    Call<AliPayModel> getAliPayModel(@Field("modeltype") String modeltype, @Field("type") String type, @Field("method") String method, @Field("id") int id);

    // 已完成订单评论列表
    @POST("api/counsel/user/myCommentList")
    Call<Comment> getComment();

    //  集团课程分类列表
    @FormUrlEncoded
    @POST("api/yalimedia/course/hot")
    Call<CategoryZone> postCategoryZone(@Field("classify") String classify, @Field("cid") int cid);

    // 集团评价订单
    @FormUrlEncoded
    @POST("api/counsel/team/comment")
    Call<BaseModel> postGroupEvaluateOrder(@Field("modeltype") String modeltype, @Field("id") int id, @Field("grade") int grade, @Field("content") String content);

    // 集团订单列表
    @FormUrlEncoded
    @POST("api/counsel/team/orderlist")
    Call<GroupOrder> getGroupOrder(@Field("modeltype") String modeltype, @Field("page") int page, @Field("limit") int limit);

    // 团体咨询列表
    @FormUrlEncoded
    @POST("api/counsel/team/getList")
    Call<GroupCounseling> getGroupCounseling(@Field("modeltype") String modeltype, @Field("page") int page, @Field("type") int type);

    // 咨询师详情
    @FormUrlEncoded
    @POST("api/counsel/teacher/info")
    Call<ConsultantDetails> getConsultantDetails(@Field("id") int id, @Field("modeltype") String modeltype);

    // 集团取消订单
    @FormUrlEncoded
    @POST("api/counsel/company/cancelOrder")
    Call<OrderState> postGroupCancelOrder(@Field("modeltype") String modeltype, @Field("id") int id);

    //  集团课程详情
    @FormUrlEncoded
    @POST("api/yalimedia/course/info")
    Call<GroupContentDetails> getGroupContentDetails(@Field("id") int id);
}
