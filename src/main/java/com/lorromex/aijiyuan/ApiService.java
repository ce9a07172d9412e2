package com.lorromex.aijiyuan;

import com.lorromex.aijiyuan._activity._atlas.AtlasTypeBean;
import com.lorromex.aijiyuan._activity._atlas._comment.AtlasCommentBean;
import com.lorromex.aijiyuan._activity._atlas._type.AtlasBean;
import com.lorromex.aijiyuan._activity._auth._influencer.InfluencerAuthBean;
import com.lorromex.aijiyuan._activity._auth._organization.OrganizationInfo;
import com.lorromex.aijiyuan._activity._celebrity.CelebrityTypeBean;
import com.lorromex.aijiyuan._activity._celebrity._type.CelebrityBean;
import com.lorromex.aijiyuan._activity._community._activity.ActivityListBean;
import com.lorromex.aijiyuan._activity._community._activity._answer.QuestionListBean;
import com.lorromex.aijiyuan._activity._community._activity._answer._result.AnswerResultBean;
import com.lorromex.aijiyuan._activity._community._activity._vote.VoteCategoryList;
import com.lorromex.aijiyuan._activity._community._activity._vote.VoteInfo;
import com.lorromex.aijiyuan._activity._community._askbar.AskBean;
import com.lorromex.aijiyuan._activity._community._askbar._Details.AskDetailBean;
import com.lorromex.aijiyuan._activity._community._content.InfoContentBean;
import com.lorromex.aijiyuan._activity._community._content.InfoIndexBean;
import com.lorromex.aijiyuan._activity._community._content.ReporterBean;
import com.lorromex.aijiyuan._activity._community._content._details.InfoCommentBean;
import com.lorromex.aijiyuan._activity._community._content._details.InfoDetailBean;
import com.lorromex.aijiyuan._activity._community._content._publish.InfoTypeBean;
import com.lorromex.aijiyuan._activity._community._content._publish.UploadBean;
import com.lorromex.aijiyuan._activity._focus.FocusBean;
import com.lorromex.aijiyuan._activity._invite.InviteInfoBean;
import com.lorromex.aijiyuan._activity._invite._record.InviteRecordBean;
import com.lorromex.aijiyuan._activity._launcher.LauncherConfig;
import com.lorromex.aijiyuan._activity._live._broadcast.BroadcastBean;
import com.lorromex.aijiyuan._activity._live._scene.SceneLiveBean;
import com.lorromex.aijiyuan._activity._live._scene._details.LiveDetailBean;
import com.lorromex.aijiyuan._activity._live._scene._details._chat.ChatBean;
import com.lorromex.aijiyuan._activity._live._scene._details._scenelive.LiveProcessBean;
import com.lorromex.aijiyuan._activity._live._tv.TvModels;
import com.lorromex.aijiyuan._activity._login.LoginInfo;
import com.lorromex.aijiyuan._activity._main.VersionBean;
import com.lorromex.aijiyuan._activity._message.MessageBean;
import com.lorromex.aijiyuan._activity._news.NewsItem;
import com.lorromex.aijiyuan._activity._news._area.AreaNewsBean;
import com.lorromex.aijiyuan._activity._news._details.CommentItem;
import com.lorromex.aijiyuan._activity._news._details.NewsDetailInfo;
import com.lorromex.aijiyuan._activity._news._fuse.FuseNewsBean;
import com.lorromex.aijiyuan._activity._news._fuse._type.FuseTypeBean;
import com.lorromex.aijiyuan._activity._podcast.PodcastBean;
import com.lorromex.aijiyuan._activity._podcast._details.ProgramDetailBean;
import com.lorromex.aijiyuan._activity._podcast._program.ProgramListBean;
import com.lorromex.aijiyuan._activity._podcast._type.PodcastTypeBean;
import com.lorromex.aijiyuan._activity._politics._department.DepartmentBean;
import com.lorromex.aijiyuan._activity._politics._department.PoliticsBannerBean;
import com.lorromex.aijiyuan._activity._politics._department._detail.DepartmentDetailBean;
import com.lorromex.aijiyuan._activity._politics._select.PoliticsPersonBean;
import com.lorromex.aijiyuan._activity._politics._tv.PoliticsTvBean;
import com.lorromex.aijiyuan._activity._politics._tv._detail.PoliticsTvDetailBean;
import com.lorromex.aijiyuan._activity._search._input.SearchTypeBean;
import com.lorromex.aijiyuan._activity._shop.GoodsListBean;
import com.lorromex.aijiyuan._activity._shop.ShopIndexBean;
import com.lorromex.aijiyuan._activity._shop._address._list.AddressBean;
import com.lorromex.aijiyuan._activity._shop._detail.GoodsDetailBean;
import com.lorromex.aijiyuan._activity._shop._order.OrderBean;
import com.lorromex.aijiyuan._activity._shop._task.TaskBean;
import com.lorromex.aijiyuan._activity._subscribe._add.SubscribeTypeBean;
import com.lorromex.aijiyuan._activity._subscribe._user.UserInfo;
import com.lorromex.aijiyuan._activity._video._all.VideoBean;
import com.lorromex.aijiyuan._activity._video._all.VideoTypeBean;
import com.lorromex.aijiyuan._activity._video._comment.VideoCommentBean;
import com.lorromex.aijiyuan._activity._video._music.MusicBean;
import com.lorromex.aijiyuan._fragment._convenient.ConvenientBean;
import com.lorromex.aijiyuan._fragment._goods.ThirdGoodsBean;
import com.lorromex.aijiyuan._fragment._homepage.MenuBean;
import com.lorromex.aijiyuan._fragment._mine.DuibaUrlBean;
import com.lorromex.aijiyuan._fragment._visual.VisualBean;
import com.wrq.library.net.response.BaseResponse;
import com.wrq.library.net.response.DataResponse;
import com.wrq.library.net.response.ListResponse;

import f.a.l;

import java.util.LinkedHashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit endpoint declarations for the app's server. Every fixed path is relative (no leading
 * slash), so it is added to the base URL's path instead of replacing it. For example, a base
 * ending in ".../v1/" turns "api/tv/list" into ".../v1/api/tv/list". Retrofit rejects a base URL
 * that does not end in "/". Retrofit also picks the converter from each method's declared return
 * type, so changing a type argument changes how that reply is parsed.
 */
public interface ApiService {

    /**
     * Form-encoded endpoints take their fields from a LinkedHashMap, so fields go into the body in
     * the order they were put. Retrofit throws IllegalArgumentException for a null map, a null key
     * or a null value when it builds the request. Callers must leave an absent field out rather
     * than put null. Other values are sent through toString(). An empty map still sends a POST,
     * with an empty form body.
     */
    @FormUrlEncoded
    @POST("api/tv/list")
    l<ListResponse<TvModels>> getTvList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The single item is read into the same TvModels type the list uses, so a change to that bean
     * affects both replies.
     */
    @FormUrlEncoded
    @POST("api/tv/getInfo")
    l<DataResponse<TvModels>> getTvInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * This returns a list of SceneLiveBean, while getLiveListNew returns a single VisualBean. The
     * two replies are parsed differently and are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/live/list")
    l<ListResponse<SceneLiveBean>> getLiveList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/live/detail")
    l<DataResponse<LiveDetailBean>> getLiveDetail(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/live/process")
    l<ListResponse<LiveProcessBean>> getLiveProcess(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/live/commentList")
    l<ListResponse<ChatBean>> getLiveCommentList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/live/comment")
    l<BaseResponse> commentLive(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/broadcast/list")
    l<ListResponse<BroadcastBean>> getBroadcastList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Shares BroadcastBean with getBroadcastList, so any field added for one reply is expected in
     * the other too.
     */
    @FormUrlEncoded
    @POST("api/broadcast/getInfo")
    l<DataResponse<BroadcastBean>> getBroadcastInfo(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/politics/banner")
    l<ListResponse<PoliticsBannerBean>> getPoliticsBanner(@FieldMap LinkedHashMap<String, Object> params);
    //点赞政务号
    @FormUrlEncoded
    @POST("api/politics/likeOrUnLike")
    l<BaseResponse> likeOrUnlikePolitics(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST()
    l<ListResponse<DepartmentBean>> getDepartmentByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/politics/depDetail")
    l<DataResponse<DepartmentDetailBean>> getPoliticsDepDetail(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST()
    l<ListResponse<PoliticsTvBean>> getPoliticsTvByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/politics/tvDetail")
    l<DataResponse<PoliticsTvDetailBean>> getPoliticsTvDetail(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/common/startImgNew")
    l<DataResponse<LauncherConfig>> getStartImage(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/common/menu")
    l<ListResponse<MenuBean>> getMenu(@FieldMap LinkedHashMap<String, Object> params);

    //音视频
    @FormUrlEncoded
    @POST()
    l<ListResponse<VideoBean>> getVideoAllByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/collection")
    l<BaseResponse> collectVideo(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/delete")
    l<BaseResponse> deleteVideo(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/commentList")
    l<ListResponse<VideoCommentBean>> getVideoCommentList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/comment")
    l<BaseResponse> commentVideo(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/rank")
    l<ListResponse<VideoBean>> getVideoRank(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/typeList")
    l<ListResponse<VideoTypeBean>> getVideoTypeList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/video/musicList")
    l<ListResponse<MusicBean>> getVideoMusicList(@FieldMap LinkedHashMap<String, Object> params);

    @POST("api/video/publish")
    l<DataResponse<String>> publishVideo(@Body MultipartBody file);

    @FormUrlEncoded
    @POST("api/broadcast/podcast")
    l<DataResponse<PodcastBean>> getPodcast(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/broadcast/programDetail")
    l<DataResponse<ProgramDetailBean>> getBroadcastProgramDetail(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/broadcast/programList")
    l<DataResponse<ProgramListBean>> getBroadcastProgramList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/broadcast/podcastMore")
    l<DataResponse<PodcastTypeBean>> getPodcastMore(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Podcast comments and article comments (getArticleCommentList) share CommentItem. A change to
     * that bean must fit both replies.
     */
    @FormUrlEncoded
    @POST("api/broadcast/podcastCommentList")
    l<ListResponse<CommentItem>> getPodcastCommentList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/broadcast/podcastComment")
    l<BaseResponse> commentPodcast(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/broadcast/podcastDeleteComment")
    l<BaseResponse> deletePodcastComment(@FieldMap LinkedHashMap<String, Object> params);

    //图集
    @FormUrlEncoded
    @POST("api/photo/type")
    l<ListResponse<AtlasTypeBean>> getPhotoType(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The url picks the atlas list, and the reply is always parsed as AtlasBean items.
     */
    @FormUrlEncoded
    @POST()
    l<ListResponse<AtlasBean>> getAtlasTypeByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/photo/comment")
    l<BaseResponse> commentPhoto(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/photo/collection")
    l<BaseResponse> collectPhoto(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/photo/delete")
    l<BaseResponse> deletePhoto(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/photo/commentList")
    l<ListResponse<AtlasCommentBean>> getPhotoCommentList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/photo/publish")
    l<BaseResponse> publishPhoto(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/detailNew")
    l<DataResponse<NewsDetailInfo>> getArticleDetail(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/mergeListNew")
    l<ListResponse<FuseNewsBean>> getArticleMergeList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST()
    l<ListResponse<NewsItem>> getArticleListByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/list")
    l<ListResponse<NewsItem>> getArticleList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/like")
    l<BaseResponse> likeArticle(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/collection")
    l<BaseResponse> collectArticle(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/delete")
    l<BaseResponse> deleteArticle(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/comment")
    l<BaseResponse> commentArticle(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Parsed into CommentItem, the same type getPodcastCommentList uses.
     */
    @FormUrlEncoded
    @POST("api/sub/article/commentList")
    l<ListResponse<CommentItem>> getArticleCommentList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/addScore")
    l<BaseResponse> addArticleScore(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/deleteComment")
    l<BaseResponse> deleteArticleComment(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/pageType")
    l<ListResponse<FuseTypeBean>> getArticlePageType(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/zoneNewPro")
    l<DataResponse<AreaNewsBean>> getArticleZoneList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/publish")
    l<BaseResponse> publishArticle(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/typeList")
    l<ListResponse<SubscribeTypeBean>> getArticleTypeList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/setRead")
    l<BaseResponse> setRead(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/apply")
    l<BaseResponse> applyArticle(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/authInfo")
    l<DataResponse<InfluencerAuthBean>> getAuthInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * getArticleRanking, getFocusListByUrl, getArticleTypePerson, getFocusByUrl and getBlacklist
     * all read FocusBean lists. That bean has to cover every one of these replies.
     */
    @FormUrlEncoded
    @POST("api/sub/article/ranking")
    l<ListResponse<FocusBean>> getArticleRanking(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/shareScore")
    l<BaseResponse> addShareScore(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * This method and getFocusByUrl have the same shape: a url plus form fields, returning a list
     * of FocusBean. Either can fetch any endpoint whose reply fits that type.
     */
    @FormUrlEncoded
    @POST()
    l<ListResponse<FocusBean>> getFocusListByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/subscription")
    l<BaseResponse> subscribeArticle(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/sub/article/typePerson")
    l<ListResponse<FocusBean>> getArticleTypePerson(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/info/detail")
    l<DataResponse<InfoDetailBean>> getInfoDetail(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/info/index")
    l<DataResponse<InfoIndexBean>> getInfoIndex(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/info/typeList")
    l<ListResponse<InfoTypeBean>> getInfoTypeList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/info/publish")
    l<BaseResponse> publishInfo(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/info/collection")
    l<BaseResponse> collectInfo(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/info/delete")
    l<BaseResponse> deleteInfo(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/info/commentList")
    l<ListResponse<InfoCommentBean>> getInfoCommentList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/info/comment")
    l<BaseResponse> commentInfo(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/page/inviteInfo")
    l<DataResponse<InviteInfoBean>> getInviteInfo(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/page/inviteList")
    l<DataResponse<InviteRecordBean>> getInviteList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/page/inviteCode")
    l<BaseResponse> submitInviteCode(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/ask/list")
    l<ListResponse<AskBean>> getAskList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/common/hotWord")
    l<ListResponse<String>> getHotWords(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The url picks the content feed, and the reply is always parsed as InfoContentBean items.
     */
    @FormUrlEncoded
    @POST()
    l<ListResponse<InfoContentBean>> getInfoContentByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/ask/question")
    l<BaseResponse> submitQuestion(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/ask/detail")
    l<DataResponse<AskDetailBean>> getAskDetail(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/politics/personList")
    l<ListResponse<PoliticsPersonBean>> getPoliticsPersonList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/politics/publish")
    l<BaseResponse> publishPolitics(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/politics/barrage/publish")
    l<BaseResponse> publishBarrage(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The reply is one VisualBean object, not a list, unlike getLiveList.
     */
    @FormUrlEncoded
    @POST("api/live/listNew")
    l<DataResponse<VisualBean>> getLiveListNew(@FieldMap LinkedHashMap<String, Object> params);

    //个人中心
    @FormUrlEncoded
    @POST("api/user/personalCenter")
    l<DataResponse<UserInfo>> getPersonalCenter(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/pushMsg")
    l<ListResponse<MessageBean>> getPushMessages(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/group/info")
    l<DataResponse<OrganizationInfo>> getGroupInfo(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/common/permission")
    l<DataResponse<Boolean>> getPermission(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/group/apply")
    l<BaseResponse> applyGroup(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Same shape as getFocusListByUrl. The url alone decides which focus list comes back.
     */
    @FormUrlEncoded
    @POST()
    l<ListResponse<FocusBean>> getFocusByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/blacklist")
    l<ListResponse<FocusBean>> getBlacklist(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/black")
    l<BaseResponse> blackUser(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/info/reporterList")
    l<ListResponse<ReporterBean>> getReporterList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/celebrity/type")
    l<ListResponse<CelebrityTypeBean>> getCelebrityType(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/celebrity/list")
    l<ListResponse<CelebrityBean>> getCelebrityList(@FieldMap LinkedHashMap<String, Object> params);

    //活动
    @FormUrlEncoded
    @POST("api/circle/activity/listNew")
    l<DataResponse<ActivityListBean>> getActivityListNew(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/circle/activity/voteDetailPush")
    l<DataResponse<VoteCategoryList>> getVoteDetail(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/circle/activity/voteList")
    l<ListResponse<VoteInfo>> getVoteList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/circle/activity/questionList")
    l<DataResponse<QuestionListBean>> getActivityQuestionList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/circle/activity/answerResult")
    l<DataResponse<AnswerResultBean>> getActivityAnswerResult(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/circle/activity/vote")
    l<BaseResponse> voteActivity(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/circle/activity/submit")
    l<BaseResponse> submitActivity(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * checkBindAlready, checkThirdParty and login all parse their data into LoginInfo. A change to
     * that bean affects all three flows.
     */
    @FormUrlEncoded
    @POST("api/user/bind/alreadyNew")
    l<DataResponse<LoginInfo>> checkBindAlready(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/checkThree")
    l<DataResponse<LoginInfo>> checkThirdParty(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The code comes back as the String data of the reply, not as a BaseResponse with no payload.
     */
    @FormUrlEncoded
    @POST("api/common/getCode")
    l<DataResponse<String>> getVerificationCode(@FieldMap LinkedHashMap<String, Object> params); //获取验证码

    @FormUrlEncoded
    @POST("api/user/registerNew")
    l<BaseResponse> registerUser(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/loginNew")
    l<DataResponse<LoginInfo>> login(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/logOut")
    l<BaseResponse> logout(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/resetPasswordNew")
    l<BaseResponse> resetPassword(@FieldMap LinkedHashMap<String, Object> params);

    //个人信息
    @FormUrlEncoded
    @POST("api/user/update")
    l<BaseResponse> updateUser(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/setReadAll")
    l<BaseResponse> setAllRead(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/common/convenient")
    l<DataResponse<ConvenientBean>> getConvenient(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/duiba/selectDuibaHomePageUrl")
    l<DataResponse<DuibaUrlBean>> getDuibaHomePageUrl(@FieldMap LinkedHashMap<String, Object> params);

    //商城
    @FormUrlEncoded
    @POST("api/integral/index")
    l<DataResponse<ShopIndexBean>> getIntegralIndex(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/selectGoodsListApi")
    l<DataResponse<GoodsListBean>> getGoodsList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/thirdGoodsList")
    l<DataResponse<ThirdGoodsBean>> getThirdGoodsList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/selectInGoodsByIdApi")
    l<DataResponse<GoodsDetailBean>> getGoodsById(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/commitOrderApi")
    l<BaseResponse> commitOrder(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/selectOrderListApi")
    l<ListResponse<OrderBean>> getOrderList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/writeOff")
    l<BaseResponse> writeOffIntegral(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/saveAddressApi")
    l<BaseResponse> saveAddress(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/selectAddressListByPersonIdApi")
    l<ListResponse<AddressBean>> getAddressList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/updateAddressByIdApi")
    l<BaseResponse> updateAddressById(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/deleteAddressByIdApi")
    l<BaseResponse> deleteAddressById(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/taskNew")
    l<DataResponse<TaskBean>> getTaskList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/integral/addViewNum")
    l<DataResponse> addIntegralViewNum(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Sent as a raw MultipartBody, like publishVideo, and for the same reason it carries no form
     * annotation. The reply is read as a list of strings.
     */
    @POST("api/common/upload")
    l<ListResponse<String>> uploadFile(@Body MultipartBody file);

    /**
     * This posts to the same path as uploadFile, and only the declared reply differs: one
     * UploadBean here, a list of strings there. Use the method whose type matches the reply shape
     * the caller needs, because the converter only parses into the declared type.
     */
    @POST("api/common/upload")
    l<DataResponse<UploadBean>> uploadContentFile(@Body MultipartBody file);

    @FormUrlEncoded
    @POST("api/common/searchType")
    l<ListResponse<SearchTypeBean>> getSearchType(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/common/checkVersion")
    l<DataResponse<VersionBean>> checkVersion(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/feedBack/publish")
    l<BaseResponse> publishFeedback(@FieldMap LinkedHashMap<String, Object> params);
}
