/*
 * Declares the app's backend calls as a Retrofit service interface. The calls cover live and TV
 * listings, broadcasts and podcasts, photo sets, articles, community posts and Q&A, government
 * departments, login and profile, activity votes and quizzes, the points shop, and uploads. Nearly
 * every method is a form-encoded POST that sends the caller's LinkedHashMap as fields. A few take
 * the full target URL at call time, and three send a ready-built multipart body. Each returns an
 * RxJava Observable of one of the library's envelopes: BaseResponse when only the outcome matters,
 * DataResponse for one object, and ListResponse for a list.
 */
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
import com.lorromex.aijiyuan._activity._main.VersionInfo;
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
import com.lorromex.aijiyuan._fragment._mine.UrlBean;
import com.lorromex.aijiyuan._fragment._visual.VisualBean;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.http.bean.DataResponse;
import com.wrq.library.http.bean.ListResponse;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit.create turns this interface into a proxy whose methods build and send the requests.
 * Fixed paths such as "api/tv/list" have no leading slash, so they resolve beneath the base URL's
 * own path, and Retrofit requires that base URL to end in "/". Because every method returns an
 * RxJava 2 Observable, the Retrofit instance needs an RxJava 2 call adapter factory, or each
 * method is rejected when first used.
 */
public interface ApiService {

    /**
     * Form encoding turns each map entry into a name=value pair, in insertion order because the
     * map is a LinkedHashMap. For example, putting page=1 and then size=10 gives the body
     * "page=1&size=10". A null map, a null key or a null value makes Retrofit throw
     * IllegalArgumentException while building the request, so nothing is sent. An empty map sends
     * an empty body.
     */
    @FormUrlEncoded
    @POST("api/tv/list")
    Observable<ListResponse<TvModels>> getTvList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Uses the same TvModels class as getTvList, but inside DataResponse, so the reply is read as
     * one object instead of a list.
     */
    @FormUrlEncoded
    @POST("api/tv/getInfo")
    Observable<DataResponse<TvModels>> getTvInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Returns a list envelope of SceneLiveBean. getLiveListNew further down targets a different
     * path and returns a single VisualBean object instead.
     */
    @FormUrlEncoded
    @POST("api/live/list")
    Observable<ListResponse<SceneLiveBean>> getLiveList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Which live item is looked up depends only on what the caller puts in the map, since the path
     * itself never varies.
     */
    @FormUrlEncoded
    @POST("api/live/detail")
    Observable<DataResponse<LiveDetailBean>> getLiveDetail(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The returned Observable is cold: each subscription sends a fresh request, so subscribing
     * again fetches the process list again.
     */
    @FormUrlEncoded
    @POST("api/live/process")
    Observable<ListResponse<LiveProcessBean>> getLiveProcess(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Pairs with commentLive below. That call posts a message but returns no message data, so this
     * list has to be fetched again to show the new entry.
     */
    @FormUrlEncoded
    @POST("api/live/commentList")
    Observable<ListResponse<ChatBean>> getLiveCommentList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * BaseResponse has no payload type, so callers can judge the outcome only from the envelope
     * itself.
     */
    @FormUrlEncoded
    @POST("api/live/comment")
    Observable<BaseResponse> commentLive(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Broadcast entries share BroadcastBean with getBroadcastInfo. Here they arrive as a list;
     * there, as one object.
     */
    @FormUrlEncoded
    @POST("api/broadcast/list")
    Observable<ListResponse<BroadcastBean>> getBroadcastList(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/broadcast/getInfo")
    Observable<DataResponse<BroadcastBean>> getBroadcastInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Banner entries come back as a list of PoliticsBannerBean. Only the form fields vary between
     * calls.
     */
    @FormUrlEncoded
    @POST("api/politics/banner")
    Observable<ListResponse<PoliticsBannerBean>> getPoliticsBanner(@FieldMap LinkedHashMap<String, Object> params);
    //点赞政务号
    @FormUrlEncoded
    @POST("api/politics/likeOrUnLike")
    Observable<BaseResponse> likeOrUnlikePolitics(@FieldMap LinkedHashMap<String, Object> params);

    @FormUrlEncoded
    @POST()
    Observable<ListResponse<DepartmentBean>> getDepartmentByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    /**
     * Returns a single DepartmentDetailBean, unlike the URL-driven department call above, which
     * yields DepartmentBean list entries.
     */
    @FormUrlEncoded
    @POST("api/politics/depDetail")
    Observable<DataResponse<DepartmentDetailBean>> getPoliticsDepDetail(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Same call-time URL pattern as getDepartmentByUrl, here decoding the reply as a list of
     * PoliticsTvBean.
     */
    @FormUrlEncoded
    @POST()
    Observable<ListResponse<PoliticsTvBean>> getPoliticsTvByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    /**
     * Detail counterpart of getPoliticsTvByUrl, read as one PoliticsTvDetailBean from a fixed
     * path.
     */
    @FormUrlEncoded
    @POST("api/politics/tvDetail")
    Observable<DataResponse<PoliticsTvDetailBean>> getPoliticsTvDetail(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The start-image settings come back as one LauncherConfig inside DataResponse rather than as
     * a list.
     */
    @FormUrlEncoded
    @POST("api/common/startImgNew")
    Observable<DataResponse<LauncherConfig>> getStartImage(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Menu entries arrive as a ListResponse of MenuBean, decoded by whatever converter the
     * Retrofit instance uses.
     */
    @FormUrlEncoded
    @POST("api/common/menu")
    Observable<ListResponse<MenuBean>> getMenu(@FieldMap LinkedHashMap<String, Object> params);

    //音视频
    @FormUrlEncoded
    @POST()
    Observable<ListResponse<VideoBean>> getVideoAllByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    /**
     * Collecting a video reports only through the envelope; no updated video data comes back.
     */
    @FormUrlEncoded
    @POST("api/video/collection")
    Observable<BaseResponse> collectVideo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Deletion is also status-only, so any list already on screen still holds the item until it is
     * fetched again or changed locally.
     */
    @FormUrlEncoded
    @POST("api/video/delete")
    Observable<BaseResponse> deleteVideo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Video comments have their own type, VideoCommentBean. It differs from the CommentItem used
     * for article and podcast comments.
     */
    @FormUrlEncoded
    @POST("api/video/commentList")
    Observable<ListResponse<VideoCommentBean>> getVideoCommentList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Posting a video comment returns no comment object; getVideoCommentList must run again to
     * show it.
     */
    @FormUrlEncoded
    @POST("api/video/comment")
    Observable<BaseResponse> commentVideo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The ranking decodes into the same VideoBean as getVideoAllByUrl, so one item type serves
     * both lists.
     */
    @FormUrlEncoded
    @POST("api/video/rank")
    Observable<ListResponse<VideoBean>> getVideoRank(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Video categories come back as VideoTypeBean entries, separate from the video items
     * themselves.
     */
    @FormUrlEncoded
    @POST("api/video/typeList")
    Observable<ListResponse<VideoTypeBean>> getVideoTypeList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Music entries for video come back as a list of MusicBean.
     */
    @FormUrlEncoded
    @POST("api/video/musicList")
    Observable<ListResponse<MusicBean>> getVideoMusicList(@FieldMap LinkedHashMap<String, Object> params);

    @POST("api/video/publish")
    Observable<DataResponse<String>> publishVideo(@Body MultipartBody file);

    /**
     * A podcast comes back as one PodcastBean object, not a list.
     */
    @FormUrlEncoded
    @POST("api/broadcast/podcast")
    Observable<DataResponse<PodcastBean>> getPodcast(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Program detail is one ProgramDetailBean inside DataResponse.
     */
    @FormUrlEncoded
    @POST("api/broadcast/programDetail")
    Observable<DataResponse<ProgramDetailBean>> getBroadcastProgramDetail(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Despite the list in its name, this returns DataResponse, so any list sits inside the single
     * ProgramListBean object.
     */
    @FormUrlEncoded
    @POST("api/broadcast/programList")
    Observable<DataResponse<ProgramListBean>> getBroadcastProgramList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Also a single-object envelope: PodcastTypeBean is one object that wraps whatever the extra
     * content holds.
     */
    @FormUrlEncoded
    @POST("api/broadcast/podcastMore")
    Observable<DataResponse<PodcastTypeBean>> getPodcastMore(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Podcast comments decode into CommentItem, the same class getArticleCommentList uses, so both
     * lists share one item shape.
     */
    @FormUrlEncoded
    @POST("api/broadcast/podcastCommentList")
    Observable<ListResponse<CommentItem>> getPodcastCommentList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Posting a podcast comment returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/broadcast/podcastComment")
    Observable<BaseResponse> commentPodcast(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Which comment is removed is decided purely by the form fields; the reply holds no data
     * beyond the envelope.
     */
    @FormUrlEncoded
    @POST("api/broadcast/podcastDeleteComment")
    Observable<BaseResponse> deletePodcastComment(@FieldMap LinkedHashMap<String, Object> params);

    //图集
    @FormUrlEncoded
    @POST("api/photo/type")
    Observable<ListResponse<AtlasTypeBean>> getPhotoType(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Photo sets are fetched from a URL given at call time and decoded as AtlasBean entries. The
     * categories come from getPhotoType.
     */
    @FormUrlEncoded
    @POST()
    Observable<ListResponse<AtlasBean>> getAtlasTypeByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    /**
     * Photo comments are posted as plain form fields and only the envelope comes back.
     */
    @FormUrlEncoded
    @POST("api/photo/comment")
    Observable<BaseResponse> commentPhoto(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Collecting a photo returns only the outcome envelope.
     */
    @FormUrlEncoded
    @POST("api/photo/collection")
    Observable<BaseResponse> collectPhoto(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Deleting a photo also returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/photo/delete")
    Observable<BaseResponse> deletePhoto(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Photo comments use their own AtlasCommentBean type.
     */
    @FormUrlEncoded
    @POST("api/photo/commentList")
    Observable<ListResponse<AtlasCommentBean>> getPhotoCommentList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Unlike publishVideo, this is form-encoded, so only text fields can travel in the request; it
     * carries no file part.
     */
    @FormUrlEncoded
    @POST("api/photo/publish")
    Observable<BaseResponse> publishPhoto(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The article detail arrives as one NewsDetailInfo object.
     */
    @FormUrlEncoded
    @POST("api/sub/article/detailNew")
    Observable<DataResponse<NewsDetailInfo>> getArticleDetail(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The merged article list decodes as FuseNewsBean entries, a different item type from the
     * NewsItem lists below.
     */
    @FormUrlEncoded
    @POST("api/sub/article/mergeListNew")
    Observable<ListResponse<FuseNewsBean>> getArticleMergeList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Same NewsItem list as getArticleList, but the target URL is chosen at call time instead of
     * being fixed.
     */
    @FormUrlEncoded
    @POST()
    Observable<ListResponse<NewsItem>> getArticleListByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    /**
     * Fixed-path counterpart of getArticleListByUrl, reading the same NewsItem entries.
     */
    @FormUrlEncoded
    @POST("api/sub/article/list")
    Observable<ListResponse<NewsItem>> getArticleList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Liking an article returns only the envelope; any like count shown must be updated by the
     * caller or refetched.
     */
    @FormUrlEncoded
    @POST("api/sub/article/like")
    Observable<BaseResponse> likeArticle(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Collecting an article is status-only.
     */
    @FormUrlEncoded
    @POST("api/sub/article/collection")
    Observable<BaseResponse> collectArticle(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Deleting an article is status-only.
     */
    @FormUrlEncoded
    @POST("api/sub/article/delete")
    Observable<BaseResponse> deleteArticle(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Posting an article comment is status-only.
     */
    @FormUrlEncoded
    @POST("api/sub/article/comment")
    Observable<BaseResponse> commentArticle(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Article comments come back as CommentItem entries, the same class as podcast comments.
     */
    @FormUrlEncoded
    @POST("api/sub/article/commentList")
    Observable<ListResponse<CommentItem>> getArticleCommentList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Adding score returns only the envelope, so the caller learns of no new total from this call.
     */
    @FormUrlEncoded
    @POST("api/sub/article/addScore")
    Observable<BaseResponse> addArticleScore(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Deleting an article comment returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/sub/article/deleteComment")
    Observable<BaseResponse> deleteArticleComment(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Page types arrive as FuseTypeBean entries, the type class paired with the merged
     * FuseNewsBean list.
     */
    @FormUrlEncoded
    @POST("api/sub/article/pageType")
    Observable<ListResponse<FuseTypeBean>> getArticlePageType(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The zone data is one AreaNewsBean object, not a list, even though the path names a list.
     */
    @FormUrlEncoded
    @POST("api/sub/article/zoneNewPro")
    Observable<DataResponse<AreaNewsBean>> getArticleZoneList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Article publishing is form-encoded and returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/sub/article/publish")
    Observable<BaseResponse> publishArticle(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Article types come back as SubscribeTypeBean entries.
     */
    @FormUrlEncoded
    @POST("api/sub/article/typeList")
    Observable<ListResponse<SubscribeTypeBean>> getArticleTypeList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Marks items as read under the user path; setAllRead below uses a separate path.
     */
    @FormUrlEncoded
    @POST("api/user/setRead")
    Observable<BaseResponse> setRead(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Applying returns only the envelope, with no record of the application.
     */
    @FormUrlEncoded
    @POST("api/sub/article/apply")
    Observable<BaseResponse> applyArticle(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The auth details come back as one InfluencerAuthBean object.
     */
    @FormUrlEncoded
    @POST("api/sub/article/authInfo")
    Observable<DataResponse<InfluencerAuthBean>> getAuthInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Ranking entries share FocusBean with the focus, type-person and blacklist lists.
     */
    @FormUrlEncoded
    @POST("api/sub/article/ranking")
    Observable<ListResponse<FocusBean>> getArticleRanking(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Share score is a separate endpoint from addArticleScore, and it too returns only the
     * envelope.
     */
    @FormUrlEncoded
    @POST("api/sub/article/shareScore")
    Observable<BaseResponse> addShareScore(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Its signature matches getFocusByUrl further down, so either method can fetch a FocusBean
     * list from any call-time URL.
     */
    @FormUrlEncoded
    @POST()
    Observable<ListResponse<FocusBean>> getFocusListByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    /**
     * Subscribing returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/sub/article/subscription")
    Observable<BaseResponse> subscribeArticle(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * People for an article type decode as FocusBean, the same shape as the other focus lists.
     */
    @FormUrlEncoded
    @POST("api/sub/article/typePerson")
    Observable<ListResponse<FocusBean>> getArticleTypePerson(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Info detail is one InfoDetailBean object.
     */
    @FormUrlEncoded
    @POST("api/info/detail")
    Observable<DataResponse<InfoDetailBean>> getInfoDetail(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The index data is a single InfoIndexBean object inside DataResponse.
     */
    @FormUrlEncoded
    @POST("api/info/index")
    Observable<DataResponse<InfoIndexBean>> getInfoIndex(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Info types are InfoTypeBean entries, imported from the publish package alongside UploadBean.
     */
    @FormUrlEncoded
    @POST("api/info/typeList")
    Observable<ListResponse<InfoTypeBean>> getInfoTypeList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Info publishing is form-encoded, so files have to be sent by another request.
     */
    @FormUrlEncoded
    @POST("api/info/publish")
    Observable<BaseResponse> publishInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Collecting an info item returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/info/collection")
    Observable<BaseResponse> collectInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Deleting an info item returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/info/delete")
    Observable<BaseResponse> deleteInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Info comments have their own InfoCommentBean type.
     */
    @FormUrlEncoded
    @POST("api/info/commentList")
    Observable<ListResponse<InfoCommentBean>> getInfoCommentList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Posting an info comment is status-only.
     */
    @FormUrlEncoded
    @POST("api/info/comment")
    Observable<BaseResponse> commentInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The invite info arrives as one InviteInfoBean object.
     */
    @FormUrlEncoded
    @POST("api/page/inviteInfo")
    Observable<DataResponse<InviteInfoBean>> getInviteInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Despite the list in its path, this returns one InviteRecordBean object, so any records sit
     * inside it.
     */
    @FormUrlEncoded
    @POST("api/page/inviteList")
    Observable<DataResponse<InviteRecordBean>> getInviteList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Submitting an invite code returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/page/inviteCode")
    Observable<BaseResponse> submitInviteCode(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Ask-bar entries come back as AskBean items.
     */
    @FormUrlEncoded
    @POST("api/ask/list")
    Observable<ListResponse<AskBean>> getAskList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The hot words are bare strings inside a list envelope, with no wrapper objects.
     */
    @FormUrlEncoded
    @POST("api/common/hotWord")
    Observable<ListResponse<String>> getHotWords(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Info content is fetched from a URL given at call time and decoded as InfoContentBean
     * entries.
     */
    @FormUrlEncoded
    @POST()
    Observable<ListResponse<InfoContentBean>> getInfoContentByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    /**
     * Submitting a question returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/ask/question")
    Observable<BaseResponse> submitQuestion(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The answer detail is one AskDetailBean object.
     */
    @FormUrlEncoded
    @POST("api/ask/detail")
    Observable<DataResponse<AskDetailBean>> getAskDetail(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Politics persons come back as a list of PoliticsPersonBean.
     */
    @FormUrlEncoded
    @POST("api/politics/personList")
    Observable<ListResponse<PoliticsPersonBean>> getPoliticsPersonList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Publishing a politics item returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/politics/publish")
    Observable<BaseResponse> publishPolitics(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Publishing a barrage message returns only the envelope; its path sits one level deeper than
     * the other politics paths.
     */
    @FormUrlEncoded
    @POST("api/politics/barrage/publish")
    Observable<BaseResponse> publishBarrage(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Unlike getLiveList, this returns one VisualBean object from a separate path.
     */
    @FormUrlEncoded
    @POST("api/live/listNew")
    Observable<DataResponse<VisualBean>> getLiveListNew(@FieldMap LinkedHashMap<String, Object> params);

    //个人中心
    @FormUrlEncoded
    @POST("api/user/personalCenter")
    Observable<DataResponse<UserInfo>> getPersonalCenter(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Push messages arrive as MessageBean entries.
     */
    @FormUrlEncoded
    @POST("api/user/pushMsg")
    Observable<ListResponse<MessageBean>> getPushMessages(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The group info is one OrganizationInfo object.
     */
    @FormUrlEncoded
    @POST("api/user/group/info")
    Observable<DataResponse<OrganizationInfo>> getGroupInfo(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The payload is a single Boolean; a null payload is possible if the body omits it, so
     * unboxing it needs a check.
     */
    @FormUrlEncoded
    @POST("api/common/permission")
    Observable<DataResponse<Boolean>> getPermission(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Applying for a group returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/user/group/apply")
    Observable<BaseResponse> applyGroup(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Identical in shape to getFocusListByUrl: a call-time URL and a FocusBean list.
     */
    @FormUrlEncoded
    @POST()
    Observable<ListResponse<FocusBean>> getFocusByUrl(@Url String url, @FieldMap LinkedHashMap<String, Object> params);

    /**
     * Blacklisted users decode as FocusBean, the same shape as the focus lists.
     */
    @FormUrlEncoded
    @POST("api/user/blacklist")
    Observable<ListResponse<FocusBean>> getBlacklist(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Blocking a user returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/user/black")
    Observable<BaseResponse> blackUser(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Reporters come back as ReporterBean entries.
     */
    @FormUrlEncoded
    @POST("api/info/reporterList")
    Observable<ListResponse<ReporterBean>> getReporterList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Celebrity categories come back as CelebrityTypeBean; the entries themselves come from
     * getCelebrityList.
     */
    @FormUrlEncoded
    @POST("api/celebrity/type")
    Observable<ListResponse<CelebrityTypeBean>> getCelebrityType(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Celebrity entries come back as a list of CelebrityBean.
     */
    @FormUrlEncoded
    @POST("api/celebrity/list")
    Observable<ListResponse<CelebrityBean>> getCelebrityList(@FieldMap LinkedHashMap<String, Object> params);

    //活动
    @FormUrlEncoded
    @POST("api/circle/activity/listNew")
    Observable<DataResponse<ActivityListBean>> getActivityListNew(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The vote detail is one VoteCategoryList object, despite its name.
     */
    @FormUrlEncoded
    @POST("api/circle/activity/voteDetailPush")
    Observable<DataResponse<VoteCategoryList>> getVoteDetail(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Vote entries come back as a list of VoteInfo.
     */
    @FormUrlEncoded
    @POST("api/circle/activity/voteList")
    Observable<ListResponse<VoteInfo>> getVoteList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The quiz questions arrive as one QuestionListBean object, so the questions themselves sit
     * inside it.
     */
    @FormUrlEncoded
    @POST("api/circle/activity/questionList")
    Observable<DataResponse<QuestionListBean>> getActivityQuestionList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The quiz result is one AnswerResultBean object.
     */
    @FormUrlEncoded
    @POST("api/circle/activity/answerResult")
    Observable<DataResponse<AnswerResultBean>> getActivityAnswerResult(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Voting returns only the envelope, with no updated tally.
     */
    @FormUrlEncoded
    @POST("api/circle/activity/vote")
    Observable<BaseResponse> voteActivity(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Submitting an activity returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/circle/activity/submit")
    Observable<BaseResponse> submitActivity(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Both this and checkThirdParty decode into LoginInfo, the same type login returns.
     */
    @FormUrlEncoded
    @POST("api/user/bind/alreadyNew")
    Observable<DataResponse<LoginInfo>> checkBindAlready(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Like checkBindAlready, the result is one LoginInfo object.
     */
    @FormUrlEncoded
    @POST("api/user/checkThree")
    Observable<DataResponse<LoginInfo>> checkThirdParty(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The code request returns a single String payload.
     */
    @FormUrlEncoded
    @POST("api/common/getCode")
    Observable<DataResponse<String>> getVerificationCode(@FieldMap LinkedHashMap<String, Object> params); //获取验证码

    /**
     * Registration returns only the envelope, not a LoginInfo, so login has to follow to get the
     * user's login data.
     */
    @FormUrlEncoded
    @POST("api/user/registerNew")
    Observable<BaseResponse> registerUser(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Login returns one LoginInfo object.
     */
    @FormUrlEncoded
    @POST("api/user/loginNew")
    Observable<DataResponse<LoginInfo>> login(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Logging out returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/user/logOut")
    Observable<BaseResponse> logout(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Resetting the password returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/user/resetPasswordNew")
    Observable<BaseResponse> resetPassword(@FieldMap LinkedHashMap<String, Object> params);

    //个人信息
    @FormUrlEncoded
    @POST("api/user/update")
    Observable<BaseResponse> updateUser(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Marking everything read uses a separate path from setRead.
     */
    @FormUrlEncoded
    @POST("api/user/setReadAll")
    Observable<BaseResponse> setAllRead(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The convenient data is one ConvenientBean object.
     */
    @FormUrlEncoded
    @POST("api/common/convenient")
    Observable<DataResponse<ConvenientBean>> getConvenient(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The home page URL comes back wrapped in a UrlBean.
     */
    @FormUrlEncoded
    @POST("api/duiba/selectDuibaHomePageUrl")
    Observable<DataResponse<UrlBean>> getDuibaHomePageUrl(@FieldMap LinkedHashMap<String, Object> params);

    //商城
    @FormUrlEncoded
    @POST("api/integral/index")
    Observable<DataResponse<ShopIndexBean>> getIntegralIndex(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The goods list arrives as one GoodsListBean object, not a list envelope.
     */
    @FormUrlEncoded
    @POST("api/integral/selectGoodsListApi")
    Observable<DataResponse<GoodsListBean>> getGoodsList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The third-party goods also come as a single ThirdGoodsBean object.
     */
    @FormUrlEncoded
    @POST("api/integral/thirdGoodsList")
    Observable<DataResponse<ThirdGoodsBean>> getThirdGoodsList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * One goods item, chosen by the form fields, arrives as GoodsDetailBean.
     */
    @FormUrlEncoded
    @POST("api/integral/selectInGoodsByIdApi")
    Observable<DataResponse<GoodsDetailBean>> getGoodsById(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Committing an order returns only the envelope; getOrderList is the way to see the order.
     */
    @FormUrlEncoded
    @POST("api/integral/commitOrderApi")
    Observable<BaseResponse> commitOrder(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Orders come back as a list of OrderBean.
     */
    @FormUrlEncoded
    @POST("api/integral/selectOrderListApi")
    Observable<ListResponse<OrderBean>> getOrderList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Writing off points returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/integral/writeOff")
    Observable<BaseResponse> writeOffIntegral(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Saving an address returns only the envelope; getAddressList returns the stored addresses.
     */
    @FormUrlEncoded
    @POST("api/integral/saveAddressApi")
    Observable<BaseResponse> saveAddress(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Addresses come back as AddressBean entries.
     */
    @FormUrlEncoded
    @POST("api/integral/selectAddressListByPersonIdApi")
    Observable<ListResponse<AddressBean>> getAddressList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Updating an address returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/integral/updateAddressByIdApi")
    Observable<BaseResponse> updateAddressById(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Deleting an address returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/integral/deleteAddressByIdApi")
    Observable<BaseResponse> deleteAddressById(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The task list is one TaskBean object, so the tasks sit inside it.
     */
    @FormUrlEncoded
    @POST("api/integral/taskNew")
    Observable<DataResponse<TaskBean>> getTaskList(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * DataResponse is raw here, so callers get no compile-time type for its payload.
     */
    @FormUrlEncoded
    @POST("api/integral/addViewNum")
    Observable<DataResponse> addIntegralViewNum(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Posts the raw MultipartBody to the upload path and reads the reply as a list of strings.
     */
    @POST("api/common/upload")
    Observable<ListResponse<String>> uploadFile(@Body MultipartBody file);

    /**
     * Posts to the same upload path as uploadFile but reads the reply as one UploadBean, so the
     * two methods differ only in how the reply is decoded.
     */
    @POST("api/common/upload")
    Observable<DataResponse<UploadBean>> uploadContentFile(@Body MultipartBody file);

    /**
     * Search types come back as SearchTypeBean entries.
     */
    @FormUrlEncoded
    @POST("api/common/searchType")
    Observable<ListResponse<SearchTypeBean>> getSearchType(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * The version check returns one VersionInfo object.
     */
    @FormUrlEncoded
    @POST("api/common/checkVersion")
    Observable<DataResponse<VersionInfo>> checkVersion(@FieldMap LinkedHashMap<String, Object> params);

    /**
     * Feedback is form-encoded and returns only the envelope.
     */
    @FormUrlEncoded
    @POST("api/feedBack/publish")
    Observable<BaseResponse> publishFeedback(@FieldMap LinkedHashMap<String, Object> params);
}
