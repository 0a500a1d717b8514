/*
 * Declares the HTTP endpoints of the app's store backend as a Retrofit service interface. The
 * endpoints cover home content, cart and checkout, payment, goods and categories, user accounts
 * and addresses, invoices, orders and after-sales, staff, account opening, lens machining and plus
 * membership. Retrofit turns each method into one request whose relative path comes from its @GET
 * or @POST value. Arguments go out as form fields, field maps, query parameters or a caller-built
 * RequestBody. Every method returns an RxJava Observable, so nothing is sent until a subscriber
 * arrives. Responses are converted into the named bean types, except where ResponseBody hands back
 * the raw body.
 */
package com.quarira.jingkuapp.mvp;

import com.quarira.jingkuapp.mvp.model.ChangeNumBean;
import com.quarira.jingkuapp.mvp.model.bean.AfterRepairBean;
import com.quarira.jingkuapp.mvp.model.bean.AllAddress;
import com.quarira.jingkuapp.mvp.model.bean.AndomGoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.AppUpdateBean;
import com.quarira.jingkuapp.mvp.model.bean.AttrBean;
import com.quarira.jingkuapp.mvp.model.bean.AttributeBean;
import com.quarira.jingkuapp.mvp.model.bean.BanksBean;
import com.quarira.jingkuapp.mvp.model.bean.BaseBean;
import com.quarira.jingkuapp.mvp.model.bean.BatchBean;
import com.quarira.jingkuapp.mvp.model.bean.BatchRepairBean;
import com.quarira.jingkuapp.mvp.model.bean.BrowsingHistoryBean;
import com.quarira.jingkuapp.mvp.model.bean.CartShopBean;
import com.quarira.jingkuapp.mvp.model.bean.CategoryChildrenBean;
import com.quarira.jingkuapp.mvp.model.bean.CategoryCuttingGoods;
import com.quarira.jingkuapp.mvp.model.bean.CategoryGoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.CategorysBean;
import com.quarira.jingkuapp.mvp.model.bean.ChangeBean;
import com.quarira.jingkuapp.mvp.model.bean.ChangePriceBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectionGoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectionShopsBean;
import com.quarira.jingkuapp.mvp.model.bean.CountDownImgData;
import com.quarira.jingkuapp.mvp.model.bean.CouponVipBean;
import com.quarira.jingkuapp.mvp.model.bean.CouponsCategory;
import com.quarira.jingkuapp.mvp.model.bean.CuttingInfo;
import com.quarira.jingkuapp.mvp.model.bean.DistributionSearch;
import com.quarira.jingkuapp.mvp.model.bean.EditAddressBean;
import com.quarira.jingkuapp.mvp.model.bean.EditAreaBean;
import com.quarira.jingkuapp.mvp.model.bean.EnterpriseInfo;
import com.quarira.jingkuapp.mvp.model.bean.ExchangeRecordBean;
import com.quarira.jingkuapp.mvp.model.bean.EyeglassMachining;
import com.quarira.jingkuapp.mvp.model.bean.FlashSales;
import com.quarira.jingkuapp.mvp.model.bean.FlashSalesTitle;
import com.quarira.jingkuapp.mvp.model.bean.FlashSalesVenueGood;
import com.quarira.jingkuapp.mvp.model.bean.FlashSalesVenueTitle;
import com.quarira.jingkuapp.mvp.model.bean.GetCouponList;
import com.quarira.jingkuapp.mvp.model.bean.GoodDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.HelpCenter;
import com.quarira.jingkuapp.mvp.model.bean.HelpInfo;
import com.quarira.jingkuapp.mvp.model.bean.HomeBean;
import com.quarira.jingkuapp.mvp.model.bean.HomeDBean;
import com.quarira.jingkuapp.mvp.model.bean.HotBean;
import com.quarira.jingkuapp.mvp.model.bean.HotSearch;
import com.quarira.jingkuapp.mvp.model.bean.IMInfo;
import com.quarira.jingkuapp.mvp.model.bean.IntegralDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.IntegralGoodsBannerBean;
import com.quarira.jingkuapp.mvp.model.bean.IntegralGoodsInfo;
import com.quarira.jingkuapp.mvp.model.bean.IntegralStoreBean;
import com.quarira.jingkuapp.mvp.model.bean.InvoiceInfoManage;
import com.quarira.jingkuapp.mvp.model.bean.InvoiceList;
import com.quarira.jingkuapp.mvp.model.bean.JKBrand;
import com.quarira.jingkuapp.mvp.model.bean.LoginCompanyBean;
import com.quarira.jingkuapp.mvp.model.bean.LoginIndexBean;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsBean;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsInfo;
import com.quarira.jingkuapp.mvp.model.bean.LookDisplayPhotosBean;
import com.quarira.jingkuapp.mvp.model.bean.MachingInfoTwo;
import com.quarira.jingkuapp.mvp.model.bean.MachiningOrder;
import com.quarira.jingkuapp.mvp.model.bean.MachiningOrderGoods;
import com.quarira.jingkuapp.mvp.model.bean.MachiningSelectGoods;
import com.quarira.jingkuapp.mvp.model.bean.MedicCategory;
import com.quarira.jingkuapp.mvp.model.bean.MedicCategoryGood;
import com.quarira.jingkuapp.mvp.model.bean.MedicCheckout;
import com.quarira.jingkuapp.mvp.model.bean.MedicEyeglassGoodAttr;
import com.quarira.jingkuapp.mvp.model.bean.MedicGoodAttibute;
import com.quarira.jingkuapp.mvp.model.bean.MedicGoodAttr;
import com.quarira.jingkuapp.mvp.model.bean.MineAddress;
import com.quarira.jingkuapp.mvp.model.bean.MineInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.MirrorProcessOrderList;
import com.quarira.jingkuapp.mvp.model.bean.NewProduct;
import com.quarira.jingkuapp.mvp.model.bean.NewProductAd;
import com.quarira.jingkuapp.mvp.model.bean.NoCommentBean;
import com.quarira.jingkuapp.mvp.model.bean.OrderDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.OrderPayBean;
import com.quarira.jingkuapp.mvp.model.bean.OrdersBean;
import com.quarira.jingkuapp.mvp.model.bean.PayWayBean;
import com.quarira.jingkuapp.mvp.model.bean.PaymentResultBean;
import com.quarira.jingkuapp.mvp.model.bean.PlusHome;
import com.quarira.jingkuapp.mvp.model.bean.PlusOpenService;
import com.quarira.jingkuapp.mvp.model.bean.PlusPaymentBean;
import com.quarira.jingkuapp.mvp.model.bean.QueryStaffBean;
import com.quarira.jingkuapp.mvp.model.bean.RechargeMoneyBean;
import com.quarira.jingkuapp.mvp.model.bean.RegionApply;
import com.quarira.jingkuapp.mvp.model.bean.RegisterChooseRegion;
import com.quarira.jingkuapp.mvp.model.bean.RegisterCompanyBean;
import com.quarira.jingkuapp.mvp.model.bean.RegisterUserBean;
import com.quarira.jingkuapp.mvp.model.bean.RepairListBean;
import com.quarira.jingkuapp.mvp.model.bean.SearchResult;
import com.quarira.jingkuapp.mvp.model.bean.SecondsKill;
import com.quarira.jingkuapp.mvp.model.bean.ServiceInfo;
import com.quarira.jingkuapp.mvp.model.bean.ServiceOrderHint;
import com.quarira.jingkuapp.mvp.model.bean.ServiceTicketDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.ShareBean;
import com.quarira.jingkuapp.mvp.model.bean.StaffBean;
import com.quarira.jingkuapp.mvp.model.bean.StaffInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.SubmitEvaOrderBean;
import com.quarira.jingkuapp.mvp.model.bean.SubmitRepairBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierCategoryBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierIndexBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoice;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoiceOrder;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoiceOrderInfo;
import com.quarira.jingkuapp.mvp.model.bean.SupplierPromoteBean;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;
import com.quarira.jingkuapp.mvp.model.bean.UserBonusBean;
import com.quarira.jingkuapp.mvp.model.bean.UserCompanyBean;
import com.quarira.jingkuapp.mvp.model.bean.UserCountBean;
import com.quarira.jingkuapp.mvp.model.bean.UserRankBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;
import com.quarira.jingkuapp.mvp.model.bean.WithDrawInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.ZhuJingBean;
import com.quarira.jingkuapp.mvp.view.activity.account.AccountResultBean;
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean;
import com.quarira.jingkuapp.mvp.view.activity.account.BankBean;
import com.quarira.jingkuapp.mvp.view.activity.account.BusinessInfoBean;
import com.quarira.jingkuapp.mvp.view.activity.account.IndustryBean;
import com.quarira.jingkuapp.mvp.view.activity.account.OpenAccountBean;
import com.quarira.jingkuapp.mvp.view.activity.account.SubBankBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit implements this interface with a proxy, so it holds no state; bean return types need a
 * converter and Observable needs an RxJava 2 call adapter on the Retrofit instance, otherwise
 * invoking a method throws IllegalArgumentException. Each subscription clones and sends a fresh
 * call, and disposal cancels it. A non-2xx status reaches subscribers as an HttpException instead
 * of a bean. Paths have no leading slash, so they resolve relative to the base URL and keep its
 * path prefix.
 */
public interface Api {

    //index
    @POST("index/indexs")
    Observable<HomeBean> indexsHome();

    /**
     * The ResponseBody return skips the converter, so the subscriber must read and close the body
     * itself; the request's content type is whatever media type the caller gave the RequestBody.
     */
    @POST("index/QrcodeInfo")
    Observable<ResponseBody> getQrcodeInfo(@Body RequestBody body);

    /**
     * The category type is fixed inside the path, so every call requests the same list and the
     * POST carries no fields; Retrofit sends an empty body for a body-less POST.
     */
    @POST("index/get_category_recommend_goods/type/hot")
    Observable<HotBean> getHotRecommend();

    @FormUrlEncoded
    @POST("index/andomGoods")
    Observable<AndomGoodsBean> andomGoods(@Field("id") String id, @Field("brand_id") String brand_id);

    /**
     * Int arguments are written as decimal text, e.g. int_pos_id 3 and size 10 produce the body
     * int_pos_id=3&size=10.
     */
    @FormUrlEncoded
    @POST("index/ads")
    Observable<CountDownImgData> getAds(
            @Field("int_pos_id") int int_pos_id,
            @Field("size") int size
    );

    /**
     * No arguments, so this is an empty-bodied POST whose result depends only on the path and
     * whatever the client adds to every request.
     */
    @POST("index/newArea")
    Observable<NewProductAd> getNewArea();

    /**
     * The path is sent with its capital Index segment exactly as written, and other methods here
     * use lowercase index, so reaching the same handler depends on how the server treats case.
     */
    @POST("Index/getCategoryPromote")
    Observable<FlashSalesTitle> getCategoryTitle();

    // region帮助中心
    @POST("User/help")
    Observable<HelpCenter> lookHelpCenter();

    /**
     * Java overloading lets two methods share User/helpInfo; Retrofit parses each method on its
     * own, and this one sends only the id field.
     */
    @FormUrlEncoded
    @POST("User/helpInfo")
    Observable<HelpInfo> lookHelpInfo(@Field("id") String id);

    /**
     * Same endpoint as the one-argument overload plus suning_name; passing null for suning_name
     * drops that field, making the request identical to the shorter overload.
     */
    @FormUrlEncoded
    @POST("User/helpInfo")
    Observable<HelpInfo> lookHelpInfo(@Field("id") String id, @Field("suning_name") String suning_name);
    // endregion

    //客服
    @POST("Index/CustomerService")
    Observable<CollectBean> getCustomerService(@Body RequestBody body);

    /**
     * Unlike getCustomerService, which posts to the neighbouring path, this takes the same kind of
     * caller-built RequestBody, so its encoding and content type are set entirely by the caller.
     */
    @POST("Index/CustomerServiceCustom")
    Observable<CollectBean> customerServiceCustom(@Body RequestBody body);

    /**
     * group_id is a single form field; a null group_id is dropped, so the POST then carries an
     * empty form.
     */
    @FormUrlEncoded
    @POST("Index/CustomerServiceGroupSource")
    Observable<ServiceInfo> getCustomerServiceGroupSource(@Field("group_id") String group_id);

    // 优惠券分类 =======================================================================================
    @POST("Index/CatCoupon")
    Observable<CouponsCategory> getCouponsCategory();

    /**
     * cat is sent as given and page as decimal text, e.g. cat "5" and page 2 give cat=5&page=2.
     */
    @FormUrlEncoded
    @POST("Index/coupon")
    Observable<GetCouponList> getCouponList(@Field("cat") String cat,
                                            @Field("page") int page
    );

    /**
     * Only the annotation value reaches the wire: the Java parameter typeid travels as the field
     * type_id.
     */
    @FormUrlEncoded
    @POST("Goods/send_by_user")
    Observable<CollectBean> getCoupon(@Field("type_id") String typeid);

    // shopcart===================================================================================
    @POST("flow/get_flow_goods")
    Observable<CartShopBean> getFlowGoods();

    /**
     * number is a long, so quantities past int range still serialise, e.g. 3000000000 goes out as
     * number=3000000000; the server decides whether to accept such values.
     */
    @FormUrlEncoded
    @POST("flow/change_num_cart")
    Observable<CollectBean> changeNumCart(@Field("rec_id") String rec_id,
                                          @Field("number") long number);

    /**
     * Returns the same CartShopBean type as getFlowGoods, so one parser and one set of bean fields
     * serve both the cart listing and the delete response.
     */
    @FormUrlEncoded
    @POST("flow/drop_cart_goods")
    Observable<CartShopBean> dropCartGoods(@Field("rec_id") String rec_id);


    /**
     * Empty-bodied POST; the count comes back wrapped in ChangeNumBean, which is imported from the
     * model package rather than the bean package.
     */
    @POST("Flow/get_flow_goods_number")
    Observable<ChangeNumBean> getCartNumber();

    /**
     * POST form variant of flow/checkout; checkoutIntegral uses GET on the same path, and both
     * parse into TallyOrderBean. The three ints and the device id are sent as text fields.
     */
    @FormUrlEncoded
    @POST("flow/checkout")
    Observable<TallyOrderBean> checkout(@Field("is_exchange") int is_exchange,
                                        @Field("is_app") int is_app,
                                        @Field("device") String deviceId);

    /**
     * Each List becomes one repeated field per element, with the brackets percent-encoded, e.g.
     * suppliers ["7","9"] sends suppliers[]=7 twice-style as two entries. The three lists are
     * independent fields, and Retrofit skips null elements, so a null in one list shifts its
     * positions against the others.
     */
    @FormUrlEncoded
    @POST("flow/done")
    Observable<CollectBean> done(@Field("is_mirror_processing") int is_mirror_processing,
                                 @Field("note[]") List<String> suppliers_note,
                                 @Field("suppliers[]") List<String> suppliersId,
                                 @Field("label[]")     List<String> flowLabels,
                                 @Field("type") String type,
                                 @Field("is_app") int is_app,
                                 @Field("device") String deviceId);

    /**
     * The order number is passed as the field code and the raw ResponseBody is handed back
     * unparsed, so the caller must interpret and close it.
     */
    @FormUrlEncoded
    @POST("Flow/pay_code")
    Observable<ResponseBody> alipayWxPayment(@Field("code") String orderSN);

    /**
     * Sends the same single code field as alipayWxPayment but to another path; the response is
     * likewise a raw body the caller must consume and close.
     */
    @FormUrlEncoded
    @POST("Flow/double_payment")
    Observable<ResponseBody> balancePayment(@Field("code") String orderSN);

    //校验支付密码
    @FormUrlEncoded
    @POST("Flow/check_pay_pass")
    Observable<CollectBean> checkPayPass(@Field("password") String password);

    //获取订单支付信息
    @GET("Flow/pay")
    Observable<OrderPayBean> getOrderPayInfo(@Query("order_id") String order_id,
                                             @Query("log_id") String log_id,
                                             @Query("type") String type,
                                             @Query("is_app") String is_app,
                                             @Query("device") String deviceId);

    //获取支付结果
    @FormUrlEncoded
    @POST("Flow/order_ok")
    Observable<PaymentResultBean> getPaymentResult(@Field("order_id") String order_id,
                                                   @Field("log_id") String log_id,
                                                   @Field("type") String type,
                                                   @Field("is_app") String is_app,
                                                   @Field("device") String deviceId);

    /**
     * goods_id is the only field; a null value would leave a POST with no fields at all.
     */
    @FormUrlEncoded
    @POST("Flow/exchangebuy")
    Observable<CollectBean> exchangebuy(@Field("goods_id") String goods_id);

    /**
     * GET on the same flow/checkout path as checkout but with no query parameters, so is_exchange,
     * is_app and device never reach the server on this call.
     */
    @GET("flow/checkout")
    Observable<TallyOrderBean> checkoutIntegral();

    //单品购物车改变数量
    @FormUrlEncoded
    @POST("flow/change_product_num")
    Observable<CollectBean> changeProductNum(@Field("rec_id") String rec_id,
                                             @Field("type") int type);

    /**
     * The selection is whatever the caller encoded into the RequestBody; the reply is a
     * ChangeBean, not the CartShopBean that dropCartGoods returns.
     */
    @POST("flow/drop_cart_goods_select")
    Observable<ChangeBean> dropCartGoodsSelect(@Body RequestBody body);

    //[Goods]
    @FormUrlEncoded
    @POST("Goods/goods_infos")
    Observable<GoodDetailBean> goodsInfos(@Field("goods_id") String goods_id, @Field("isActivity") int isActivity);

    /**
     * Two plain string form fields; null for item drops that field rather than sending an empty
     * one.
     */
    @FormUrlEncoded
    @POST("Goods/get_zhujing")
    Observable<ZhuJingBean> getZhuJing(@Field("goods_id") String goods_id, @Field("item") String item);

    /**
     * isActivity is the same int flag sent by goodsInfos and getGoodsAttribute, written as decimal
     * text next to goods_id and the attr string.
     */
    @FormUrlEncoded
    @POST("Goods/get_attr_list")
    Observable<AttrBean> getAttrList(@Field("goods_id") String goodsId, @Field("attr") String attr, @Field("isActivity") int isActivity);

    /**
     * number is an int here, unlike the long in changeNumCart, so it is limited to int range on
     * the Java side.
     */
    @FormUrlEncoded
    @POST("Goods/goodsprice")
    Observable<CollectBean> goodsPrice(@Field("goods_id") String goodsId, @Field("attr") String attr, @Field("number") int number);

    /**
     * goods_id alone in the form; the outcome comes back as the generic CollectBean shared by many
     * calls here.
     */
    @FormUrlEncoded
    @POST("Goods/get_goods_collect")
    Observable<CollectBean> getGoodsCollect(@Field("goods_id") String goods_id);

    /**
     * Parameter goodsId is sent under the field name goods_id, matching the name getGoodsCollect
     * uses.
     */
    @FormUrlEncoded
    @POST("Goods/collect_del")
    Observable<CollectBean> collectDel(@Field("goods_id") String goodsId);

    /**
     * Returns a raw ResponseBody, whereas changeGoodsNumber next to it gets a parsed
     * ChangePriceBean; callers must read and close this body themselves.
     */
    @POST("Goods/changeprice")
    Observable<ResponseBody> changePrice(@Body RequestBody body);

    @POST("Goods/change_goods_number")
    Observable<ChangePriceBean> changeGoodsNumber(@Body RequestBody body);

    /**
     * Same AttributeBean type as getCutGoodsAttribute, but this path also sends the isActivity
     * flag.
     */
    @FormUrlEncoded
    @POST("Goods/get_goods_attribute")
    Observable<AttributeBean> getGoodsAttribute(@Field("goods_id") String goods_id, @Field("isActivity") int isActivity);

    /**
     * Caller-built body, paired with addCuttingGoodsToCart, which posts the same kind of body to
     * the cutting path.
     */
    @POST("Goods/add_to_cart_spec")
    Observable<CollectBean> addToCartSpec(@Body RequestBody body);

    //批次列表
    @GET("Batch/index")
    Observable<BatchBean> getBatchList(@Query("goods_id") String goods_id);

    //[Cutting]
    @FormUrlEncoded
    @POST("Cutting/cutting_list")
    Observable<CategoryCuttingGoods> cuttingList(@FieldMap Map<String, Object> map);

    /**
     * A single id field selects the item; the reply parses into CuttingInfo.
     */
    @FormUrlEncoded
    @POST("Cutting/cutting_info")
    Observable<CuttingInfo> getCuttingInfo(@Field("id") String id);

    /**
     * Shares the AttributeBean result with getGoodsAttribute but posts only goods_id, with no
     * activity flag.
     */
    @FormUrlEncoded
    @POST("Cutting/get_goods_attribute")
    Observable<AttributeBean> getCutGoodsAttribute(@Field("goods_id") String goods_id);

    /**
     * Raw RequestBody sent as is; success or failure comes back in a CollectBean.
     */
    @POST("Cutting/add_to_cart_spec_cutting")
    Observable<CollectBean> addCuttingGoodsToCart(@Body RequestBody body);

    // category=================================================================================

    @POST("Category/get_categorys")
    Observable<CategorysBean> getCategorys();

    /**
     * cat_id as the only form field; null would drop it and send an empty form.
     */
    @FormUrlEncoded
    @POST("Category/get_children_category")
    Observable<CategoryChildrenBean> getChildrenCategory(@Field("cat_id") String cat_id);

    /**
     * GET with no query parameters, so every call fetches the same children list.
     */
    @GET("Category/get_children_category_cutting")
    Observable<CategoryChildrenBean> getChildrenCategoryCutting();

    /**
     * Every map entry becomes a form field via toString, e.g. {page=1, cat_id="12"} gives
     * page=1&cat_id=12; a null map, key or value makes Retrofit throw IllegalArgumentException
     * before sending.
     */
    @FormUrlEncoded
    @POST("Category/category_goods")
    Observable<CategoryGoodsBean> categoryGoods(@FieldMap Map<String, Object> map);

    /**
     * Same Category/category_goods path as categoryGoods, but with two fixed fields and the
     * response parsed into DistributionSearch instead of CategoryGoodsBean.
     */
    @FormUrlEncoded
    @POST("Category/category_goods")
    Observable<DistributionSearch> getDistributionSearch(@Field("is_info") int is_info,
                                                         @Field("keywords") String keywords);

    /**
     * Null strings are dropped, so unused filters can be passed as null, e.g. suppliers_id "3",
     * page 1, size 20 and the rest null send only suppliers_id=3&page=1&size=20.
     */
    @FormUrlEncoded
    @POST("Category/suppliers_category_goods")
    Observable<SupplierCategoryBean> suppliersCategoryGoods(@Field("suppliers_id") String suppliers_id,
                                                            @Field("order") String order,
                                                            @Field("page")  int page,
                                                            @Field("size")      int size,
                                                            @Field("stort")     String stort,
                                                            @Field("supp_cat_id")  String supp_cat_id,
                                                            @Field("keywords")  String keywords);


    /**
     * Same endpoint as suppliersCategoryGoods; the Java parameter is_new is sent under the field
     * name new.
     */
    @FormUrlEncoded
    @POST("Category/suppliers_category_goods")
    Observable<SupplierCategoryBean> suppliersNewGoods(@Field("suppliers_id") String suppliers_id,
                                                       @Field("new")    int is_new,
                                                       @Field("page")  int page);


    /**
     * type is an int field next to suppliers_id; the reply parses into SupplierPromoteBean.
     */
    @FormUrlEncoded
    @POST("Category/suppliers_promote_goods")
    Observable<SupplierPromoteBean> suppliersPromoteGoods(@Field("suppliers_id") String suppliers_id,
                                                        @Field("type") int type);


    /**
     * A single suppliers_id field; the shop front data comes back as SupplierIndexBean.
     */
    @FormUrlEncoded
    @POST("Category/suppliers_index")
    Observable<SupplierIndexBean> suppliersIndex(@Field("suppliers_id") String suppliers_id);





    //[Collection]
    @FormUrlEncoded
    @POST("User/collection_shop")
    Observable<CollectionShopsBean> getCollectionShops(@Field("page") int page, @Field("size") int size);

    /**
     * Paged like getCollectionShops, with the same page and size field names.
     */
    @FormUrlEncoded
    @POST("User/collection_list")
    Observable<CollectionGoodsBean> getCollectionGoods(@Field("page") int page, @Field("size") int size);

    /**
     * id and the int type go out as form fields; the outcome is a CollectBean.
     */
    @FormUrlEncoded
    @POST("Goods/CollectShop")
    Observable<CollectBean> collectShop(@Field("id") String id, @Field("type") int type);

    /**
     * The goods to delete are encoded by the caller in the RequestBody, not as form fields.
     */
    @POST("User/del_collection_goods")
    Observable<CollectBean> delCollectionGoods(@Body RequestBody body);

    /**
     * Same body-based pattern as delCollectionGoods, posted to the shop deletion path.
     */
    @POST("User/del_collection_shop")
    Observable<CollectBean> delCollectionShop(@Body RequestBody body);

    // [IntegralGoods]
    @FormUrlEncoded
    @POST("Goods/get_goods_gallery")
    Observable<IntegralGoodsBannerBean> getIntegralGoodsGallery(@Field("goods_id") String goods_id);

    /**
     * Posts to Goods/goods_info, a different path from goodsInfos, which uses Goods/goods_infos.
     */
    @FormUrlEncoded
    @POST("Goods/goods_info")
    Observable<IntegralGoodsInfo> getIntegralGoodsInfo(@Field("goods_id") String goods_id);

    /**
     * Parameters come back in the generic CollectBean rather than a dedicated bean.
     */
    @FormUrlEncoded
    @POST("Goods/get_goods_parameter")
    Observable<CollectBean> getIntegralGoodsParameter(@Field("goods_id") String goods_id);

    //User
    @POST("User/user_info")
    Observable<MineInfoBean> getUserInfo();

    /**
     * Empty-bodied POST; any per-user identity must come from headers or cookies added outside
     * this interface.
     */
    @POST("User/logout")
    Observable<CollectBean> logout();

    //修改头像
    @FormUrlEncoded
    @POST("User/avatar")
    Observable<CollectBean> updateUserAvatar(@Field("avatar") String avatar);

    //修改个人资料
    @FormUrlEncoded
    @POST("User/profile")
    Observable<CollectBean> updateUserInfo(@FieldMap Map<String, Object> maps);

    /**
     * medical is sent as one string field; null would drop it and post an empty form.
     */
    @FormUrlEncoded
    @POST("User/edit_medical")
    Observable<CollectBean> updateUserMedical(@Field("medical") String medical);

    //修改手机号
    @FormUrlEncoded
    @POST("User/edit_mobile")
    Observable<CollectBean> editMobile(@FieldMap Map<String, Object> maps);

    //修改登录密码
    @FormUrlEncoded
    @POST("User/edit_pwd")
    Observable<CollectBean> editPwd(@FieldMap Map<String, Object> maps);

    //修改支付密码
    @FormUrlEncoded
    @POST("User/edit_paypwd")
    Observable<CollectBean> editPayPwd(@FieldMap Map<String, Object> maps);

    //浏览记录
    @FormUrlEncoded
    @POST("User/watch")
    Observable<BrowsingHistoryBean> getBrowsingHistory(@Field("page") int page, @Field("size") int size);

    //删除浏览记录
    @FormUrlEncoded
    @POST("User/del_watch")
    Observable<CollectBean> delBrowsingHistory(@Field("goods_ids[]") List<String> goods_ids);

    /**
     * No arguments, so Retrofit posts an empty body and parses the reply into BanksBean.
     */
    @POST("User/brank_number")
    Observable<BanksBean> getBrankNumber();

    //获取用户优惠券
    @FormUrlEncoded
    @POST("User/get_user_bonus")
    Observable<UserBonusBean> getUserBonus(@Field("bonus_type") int bonus_type, @Field("page") int page);

    /**
     * page and size are ints written as decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("Public/getHotSearch")
    Observable<HotSearch>getHotSearch(@Field("page") int page ,
                                      @Field("size")int size);

    //exchange
    @FormUrlEncoded
    @POST("User/exchangeGoods")
    Observable<ExchangeRecordBean> getExchangeRecord(
            @Field("page") int page,
            @Field("size") int size);

    /**
     * Empty-bodied POST returning UserCountBean.
     */
    @POST("User/usercount")
    Observable<UserCountBean> getUserCount();

   //获取用户等级
    @POST("User/UserRank")
    Observable<UserRankBean>userRank();

    //获取品牌列表
    @FormUrlEncoded
    @POST("Brand/brand_list")
    Observable<JKBrand>getBrandList(@FieldMap Map<String,Integer> maps);

    //添加地址联级获取
    @FormUrlEncoded
    @POST("Public/getAreaList")
    Observable<RegisterChooseRegion>getAreaList(@Field("keyword")String keyword);

    //获取全部地区
    @POST("Public/FileJsonRegions")
    Observable<AllAddress>getAllAddress();

    //添加地址
    @FormUrlEncoded
    @POST("user/add_address")
    Observable<CollectBean>addAddress(@FieldMap Map<String,Object>maps);

    //地址管理获取地址列表
    @FormUrlEncoded
    @POST("User/address_list")
    Observable<MineAddress>getAddressList(@Field("type")int type);

    //修改默认地址
    @FormUrlEncoded
    @POST("User/default_address")
    Observable<CollectBean>setDefaultAddress(@Field("address_id")String address_id);

    //切换收货地址
    @FormUrlEncoded
    @POST("Flow/change_consignee")
    Observable<CollectBean>changeConsignee(@Field("address_id")String address_id);

    //地址管理获取返回地址列表数据列表
    @FormUrlEncoded
    @POST("flow/change_consignee")
    Observable<CollectBean>changeConsignee(@Field("address_id")String address_id,@Field("type")int type);

    //修改地址
    @FormUrlEncoded
    @POST("User/edit_address")
    Observable<CollectBean>editAddressPost(@FieldMap Map<String,Object>maps);

    //获取要修改的地址信息
    @GET("User/edit_address")
    Observable<EditAddressBean>editAddressGet(@Query("address_id")String address_id);

    //删除地址
    @FormUrlEncoded
    @POST("User/del_address")
    Observable<CollectBean>delAddress(@Field("address_ids[]")List<String>address_ids);

    //批量增加商品收藏
    @FormUrlEncoded
    @POST("flow/batch_goods_collect")
    Observable<CollectBean>batchGoodsCollect(@Field("goods_ids[]")List<String>goods_ids);

    //使用优惠券
    @FormUrlEncoded
    @POST("Flow/suppliers_bouns")
    Observable<CollectBean>selectBonus(@Field("suppliers_id")String suppliers_id,
                                            @Field("bonus_id")String bonus_id,
                                            @Field("type")int type);
    /**
     * Both arguments are strings, so shipping travels as whatever text the caller passes, e.g. "2"
     * gives shipping=2.
     */
    @FormUrlEncoded
    @POST("flow/select_shippin_suppliers")
    Observable<CollectBean>selectShippinSuppliers(@Field("suppliers_id") String suppliers_id,@Field("shipping") String shipping);

    //添加发票信息获取
    @FormUrlEncoded
    @POST("User/inv_role")
    Observable<InvoiceInfoManage>getInvoiceInfoList(@Field("page")int page,@Field("size")int size);
    //添加发票信息
    @FormUrlEncoded
    @POST("User/insert_inv")
    Observable<CollectBean>submitInvoiceApply(@FieldMap Map<String,Object>maps);
    //修改发票信息
    @FormUrlEncoded
    @POST("User/update_inv")
    Observable<CollectBean>addUpdateInvoice(@FieldMap Map<String,Object>maps);
    //查看发票申请列表
    @FormUrlEncoded
    @POST("User/inv_list")
    Observable<InvoiceList>getInvoiceList(@FieldMap Map<String,Object>maps);
    //订单结算页选择支付方式
    @FormUrlEncoded
    @POST("flow/select_payment")
    Observable<CollectBean>selectPayment(@Field("pay_id")String pay_id);
    //完成订单支付
    @FormUrlEncoded
    @POST("User/order_settlement")
    Observable<CollectBean>submitOrderSettlement(@Field("sn") String sn, @Field("order_id") String order_id);
    //选择订单列表页点击评论之前进入评论页面的数据、
    @FormUrlEncoded
    @POST("Comment/NoComment")
    Observable<NoCommentBean>getNoCommentList(@Field("page")int page,@Field("size")int size);
    //提交评论
    @POST("Comment/insert_comment")
    Observable<SubmitEvaOrderBean>insertComment(@Body RequestBody body);

    //获取订单详情
    @FormUrlEncoded
    @POST("user/order_info")
    Observable<OrderDetailBean> getOrderInfo(@Field("order_id") String orderId);
    //查看物流
    @FormUrlEncoded
    @POST("User/shipping_log")
    Observable<LogisticsBean> getShippingLog(@Field("order_id") String orderId);
    /**
     * order_id is the only field; the reply is a CollectBean.
     */
    @FormUrlEncoded
    @POST("User/align_buy")
    Observable<CollectBean>alignBuy(@Field("order_id")String order_id);
    //订单详情中删除订单
    @FormUrlEncoded
    @POST("user/del_order")
    Observable<CollectBean>delOrder(@Field("order_id")String order_id);
    //取消订单
    @FormUrlEncoded
    @POST("User/cancel_order")
    Observable<CollectBean>cancelOrder(@Field("order_id")String order_id);
    /**
     * Lowercase user/order path; getDistrOrder takes the same page and type shape but posts to
     * Distribution/orders.
     */
    @FormUrlEncoded
    @POST("user/order")
    Observable<OrdersBean>getTypeOrder(@Field("page")int page,@Field("type")String type);

    //查看租借合同
    @FormUrlEncoded
    @POST("Distribution/infoUrl")
    Observable<CollectBean>lookContractInfo(@Field("order_id") String order_id);
    //取消租借合同申请
    @FormUrlEncoded
    @POST("User/cancelApply")
    Observable<CollectBean>cancelContract(@Field("order_id") String order_id,@Field("note") String note);
    //订单签署合同
    @FormUrlEncoded
    @POST("Seal/index")
    Observable<CollectBean>signContract(@Field("order_id") String order_id);

    //确认收货
    @FormUrlEncoded
    @POST("user/affirm_received")
    Observable<CollectBean> affirmReceived(@Field("order_id") String orderId);

    //首页
    @FormUrlEncoded
    @POST("Index/presell")
    Observable<SecondsKill>getSecondsKillList(@Field("page")int page,
                                              @Field("num")int num,
                                              @Field("type")String type,
                                              @Field("cat_id")String cat_id);

    //会场
    @POST("venue")
    Observable<FlashSales>getFlashSalesList();

    /**
     * venue is the only form field and selects which venue's info is returned.
     */
    @FormUrlEncoded
    @POST("venue/info")
    Observable<FlashSalesVenueTitle>getVenueInfo(@Field("venue")String venue);

    /**
     * venue and cate together; a null cate drops that field, so only venue is sent.
     */
    @FormUrlEncoded
    @POST("venue/promotion")
    Observable<FlashSalesVenueGood>getVenueGoods(@Field("venue")String venue,@Field("cate")String cate);

    /**
     * tag and cate as form fields, with null values dropped.
     */
    @FormUrlEncoded
    @POST("venue/news")
    Observable<NewProduct>getNewsList(@Field("tag")String tag,@Field("cate")String cate);

    /**
     * The version string is sent as text, e.g. "1.2.0" gives version=1.2.0 in the body.
     */
    @FormUrlEncoded
    @POST("public/appversion")
    Observable<AppUpdateBean>getAppVersion(@Field("version")String version);
    //下载文件
    @GET
    @Streaming
    Observable<ResponseBody>downloadFile(@Url String url);
    //获取商务合作
    @GET("User/region_apply")
    Observable<RegionApply>regionApply();
    //申请商务合作
    @POST("User/region_apply")
    Observable<CollectBean>submitRegionApply(@Body RequestBody body);
    //提交个人登录信息
    @FormUrlEncoded
    @POST("login/index")
    Observable<LoginIndexBean>loginIndex(@FieldMap Map<String,Object>maps);
    //企业登录
    @FormUrlEncoded
    @POST("login/loginCompany")
    Observable<LoginCompanyBean>loginCompany(@FieldMap Map<String,Object>maps);
    //获取公司列表
    @POST("Index/CompanyList")
    Observable<UserCompanyBean>getCompanyList();
    //切换公司
    @FormUrlEncoded
    @POST("Index/SwitchCompany")
    Observable<LoginIndexBean>switchCompany(@Field("cid") String cid);
    //选择终端价格
    @FormUrlEncoded
    @POST("flow/select_change_price")
    Observable<ChangeBean>selectChangePrice(@Field("id") String id,@Field("type") int type,@Field("is_select") int is_select);
    //添加备注
    @POST("flow/write_notes")
    Observable<CollectBean> writeNotes(@Body RequestBody body);
    /**
     * GET with no query parameters; the result comes back in a CollectBean.
     */
    @GET("User/qysurl")
    Observable<CollectBean>goMedicAuthentication();

    /**
     * A single id field.
     */
    @FormUrlEncoded
    @POST("index/EditArea")
    Observable<EditAreaBean>editArea(@Field("id") String id
    );

//---------------------------------------------忘记密码注册----------------------

    //获取注册短信验证码
    @FormUrlEncoded
    @POST("Login/getMobileCode")
    Observable<CollectBean>getMobileCode(@FieldMap Map<String,Object>maps);

    //注册时获取图形验证码
    @FormUrlEncoded
    @POST("Login/verify")
    Observable<VerifyBean>getVerify(@Field("codeSet") int codeSet,
                                    @Field("fontSize") int fontSize,
                                    @Field("length") int length,
                                    @Field("useNoise") int useNoise);
    //注册切换地区
    @FormUrlEncoded
    @POST("Login/change_region")
    Observable<RegisterChooseRegion>registerChangeRegion(@Field("type") String type,
                                                         @Field("parent_id") String parent_id);
    //个人注册
    @FormUrlEncoded
    @POST("Login/new_register")
    Observable<RegisterUserBean>registerUser(@FieldMap Map<String,Object>maps);
    //企业注册
    @FormUrlEncoded
    @POST("Login/new_register")
    Observable<RegisterCompanyBean>registerCompany(@FieldMap Map<String,Object>maps);
    //忘记密码
    @FormUrlEncoded
    @POST("Login/forgotPwd")
    Observable<CollectBean>forgotPwd(@FieldMap Map<String,Object>maps);

//----------------开户接口--------------------------

    //开户简介和步骤
    @GET("suning/kaihu")
    Observable<OpenAccountBean>getOpenAccountInfo(@Query("type") int type);

    //查询开户状态
    @FormUrlEncoded
    @POST("suning/checkapply")
    Observable<AccountStatusBean>getOpenAccountStatus(@Field("order_id")String order_id,
                                                      @Field("order_type")String order_type);

    //仪器开户输入营业执照接口
    @GET("suning/getCompany")
    Observable<BusinessInfoBean>getBusinessLicenseInfo(@Query("license")String license);
    //服务接口银行信息查询
    @FormUrlEncoded
    @POST("suning/bank")
    Observable<BankBean>getBankData(@Field("kw")String kw);

    //获取短信验证码
    @FormUrlEncoded
    @POST("suning/sendSms")
    Observable<CollectBean>getBankVerify(@Field("phone")String phone);

    //服务接口开户支行查询
    @FormUrlEncoded
    @POST("suning/sub_bank")
    Observable<SubBankBean>getSubBankData(@Field("kw")String kw);
    //服务接口获取行业信息
    @FormUrlEncoded
    @POST("suning/industry")
    Observable<IndustryBean>getIndustry(@Field("parent")String parent);
    //上传图片到苏宁支付
    @FormUrlEncoded
    @POST("Public/GetFileImg")
    Observable<UploadPicBean>getFileImg(@Field("img")String img);
    //提交开户信息
    @POST("suning/kaihusq")
    Observable<AccountResultBean>submitOpenAccountInfo(@Body RequestBody body);


    //[提现]
    //获取聚合app要提现的银行卡信息
    @GET("suning/withDraw")
    Observable<WithDrawInfoBean>getWithdrawalsBank();
    //公对私验证打款金额
    @FormUrlEncoded
    @POST("suning/checkAccount")
    Observable<CollectBean>verifyAmount(@Field("amount")String amount);
    //提交提现申请
    @FormUrlEncoded
    @POST("suning/withDraw")
    Observable<CollectBean>submitWithdrawals(@FieldMap Map<String,String>maps);
    //获取充值地址
    @FormUrlEncoded
    @POST("User/recharge_money")
    Observable<RechargeMoneyBean>rechargeMoney(@FieldMap Map<String,String>maps);
    //获取余额明细
    @FormUrlEncoded
    @POST("User/accountLog")
    Observable<IntegralDetailBean>getAccountBalanceLog(@FieldMap HashMap<String,Object>maps);
    //获取积分明细
    @FormUrlEncoded
    @POST("User/accountLog")
    Observable<IntegralDetailBean>getAccountIntegralLog(@Field("account_type")String account_type,
                                                        @Field("page")int page);
    /**
     * Only page is sent; there is no size field, unlike most paged calls here.
     */
    @FormUrlEncoded
    @POST("Index/exchange")
    Observable<IntegralStoreBean>getIntegralStoreList(@Field("page")int page);
    //获取充值方式
    @POST("User/getAccountPayList")
    Observable<PayWayBean>getAccountPayList();


    //选择员工
    @FormUrlEncoded
    @POST("Staff/add_now")
    Observable<QueryStaffBean>selectStaff(@FieldMap Map<String,Object>maps);

    //新增员工
    @FormUrlEncoded
    @POST("Staff/add_user")
    Observable<CollectBean>addUser(@FieldMap Map<String, Object> maps,
                                   @Field("authority[]") List<String> authoritys);

    //员工管理列表
    @POST("Staff/index")
    Observable<StaffBean>getStaffList();
    //新增员工，查询员工的属性
    @FormUrlEncoded
    @POST("Staff/add_now")
    Observable<QueryStaffBean>addStaff(@FieldMap Map<String,Object>maps,
                                       @Field("authority[]") List<String> authority);

    //获取修改员工信息
    @GET("Staff/edit_user")
    Observable<StaffInfoBean>getStaffInfo(@Query("user_id") String userid);

    //修改员工信息
    @FormUrlEncoded
    @POST("Staff/edit_user")
    Observable<CollectBean>editStaff(@FieldMap Map<String,Object>maps,@Field("authority[]") List<String> authority);

    //删除员丁
    @FormUrlEncoded
    @POST("Staff/del_user")
    Observable<CollectBean>delStaff(@Field("user_id")String user_id);

    /**
     * Empty-bodied POST.
     */
    @POST("Distribution/getCategoryDistribution")
    Observable<MedicCategory>getCategoryDistribution();
    /**
     * Field map rules apply: each entry is sent via toString, and null maps, keys or values throw
     * before sending.
     */
    @FormUrlEncoded
    @POST("Distribution/category_goods")
    Observable<MedicCategoryGood>getCategoryDistributionGoods(@FieldMap Map<String,Object>maps);
    /**
     * Same path and map shape as getCategoryDistributionGoods, but parsed into CategoryGoodsBean,
     * so one endpoint feeds two bean types.
     */
    @FormUrlEncoded
    @POST("Distribution/category_goods")
    Observable<CategoryGoodsBean>getSearchCategoryDistributionGoods(@FieldMap Map<String,Object>maps);
    /**
     * The Java parameter goodsId travels as the field id, not goods_id.
     */
    @FormUrlEncoded
    @POST("Distribution/checkout")
    Observable<MedicCheckout>goMedic(@Field("id") String goodsId);
    /**
     * One of three changeConsignee overloads, picked by argument types: (String, String) lands
     * here on Distribution/change_consignee, while (String, int) selects the flow variant.
     */
    @FormUrlEncoded
    @POST("Distribution/change_consignee")
    Observable<CollectBean>changeConsignee(@Field("address_id")String address_id,@Field("id")String id);
    /**
     * id and pay_id as strings; selectPayment does the same for the regular flow with pay_id
     * alone.
     */
    @FormUrlEncoded
    @POST("Distribution/select_payment")
    Observable<CollectBean>selectMedicPayment(@Field("id")String id,@Field("pay_id")String pay_id);
    /**
     * Caller-built body forwarded unchanged to the distribution notes path.
     */
    @POST("Distribution/write_notes")
    Observable<CollectBean>medicWriteNotes(@Body RequestBody body);
    /**
     * The whole order submission is whatever the caller encodes into the RequestBody.
     */
    @POST("Distribution/done")
    Observable<CollectBean>medicDone(@Body RequestBody body);
    /**
     * Mirrors getTypeOrder's page and type parameters on the distribution path, and both parse
     * into OrdersBean.
     */
    @FormUrlEncoded
    @POST("Distribution/orders")
    Observable<OrdersBean>getDistrOrder(@Field("page")int page,@Field("type")String type);
    //获取配镜商品属性信息
    @FormUrlEncoded
    @POST("Distribution/get_attr_list")
    Observable<MedicGoodAttr>getMedicAttrList(@FieldMap Map<String,Object>maps);
    //获取选择后的商品属性信息
    @FormUrlEncoded
    @POST("Distribution/info")
    Observable<MedicEyeglassGoodAttr>getMedicEyeglassGoodAttr(@FieldMap Map<String,Object>maps);
    //获取配镜商品信息
    @FormUrlEncoded
    @POST("Distribution/get_goods_attribute")
    Observable<MedicGoodAttibute>getMedicGoodsAttribute(@Field("goods_id") String goods_id,
                                                        @Field("id") String id);
    //查看陈列照片
    @GET("user/distri_order_con")
    Observable<LookDisplayPhotosBean>lookDisplayPhotos(@Query("order_id") String order_id);
    //上传陈列照片
    @POST("user/distri_order_con")
    Observable<CollectBean>updateDisplayPhotos(@Body RequestBody body);
    /**
     * order_sn plus page and size; a null order_sn drops that field and leaves only paging.
     */
    @FormUrlEncoded
    @POST("User/order_repair")
    Observable<AfterRepairBean>orderRepair(@Field("order_sn") String order_sn,
                                           @Field("page") int page,
                                           @Field("size") int size);
    //批量售后申请
    @FormUrlEncoded
    @POST("User/more_goods_repair_s")
    Observable<BatchRepairBean>moreGoodsRepair(@Field("orders[order_ids]") String order_ids,
                                               @Field("orders[rec_ids]") String rec_ids,
                                               @Field("type") int type);
    //提交售后申请
    @POST("User/submit_repair")
    Observable<SubmitRepairBean>submitRepair(@Body RequestBody body);
    //售后服务单列表
    @FormUrlEncoded
    @POST("User/repair_list")
    Observable<RepairListBean>repairList(@Field("order_sn") String order_sn,
                                         @Field("page") int page,
                                         @Field("size") int size);
    //售后服务单详情
    @FormUrlEncoded
    @POST("User/repair_info")
    Observable<ServiceTicketDetailBean>repairInfo(@Field("id") String id);
    //取消售后申请
    @FormUrlEncoded
    @POST("User/cancel_return")
    Observable<CollectBean>cancelReturn(@Field("id") String id);
    /**
     * 我的配镜单
     */
    @FormUrlEncoded
    @POST("user/show_machining_order")
    Observable<MachiningOrder> showMachiningOrder(@Field("page") int page, @Field("type") String type);

    /**
     * 镜片加工订单列表
     */
    @FormUrlEncoded
    @POST("User/machining")
    Observable<MirrorProcessOrderList> getMachiningOrder(@FieldMap Map<String, Object> maps);

    /**
     * 选择镜架
     */
    @POST("Machining/select_goods_type")
    Observable<MachiningSelectGoods> selectMachiningFrame(@Body RequestBody body);

    /**
     * 选择成品眼镜
     */
    @POST("Machining/select_goods_type")
    Observable<MachiningSelectGoods> selectMachiningGood(@Body RequestBody body);

    /**
     * 获取配镜商品属性信息
     */
    @POST("Machining/machining_goods")
    Observable<MachiningOrderGoods> getMachiningGoods(@Body RequestBody body);

    /**
     * 获取镜架或镜片商品规格属性
     */
    @POST("Machining/glass_machining")
    Observable<EyeglassMachining> getMachiningData(@Body RequestBody body);

    /**
     * 加入购物车
     */
    @POST("Goods/add_to_cart_spec_jp")
    Observable<CollectBean> addGlassLenToCart(@Body RequestBody body);

    /**
     * 是否为配镜单
     */
    @POST("Machining/is_machining_goods")
    Observable<CollectBean> isMachiningGoods(@Body RequestBody body);

    /**
     * 修改配镜单
     */
    @POST("flow/change_machining")
    Observable<CollectBean> changeMachining();
    /**
     * is_return is an int flag sent as decimal text.
     */
    @FormUrlEncoded
    @POST("index/IndexData")
    Observable<HomeDBean>indexData(@Field("is_return")int is_return);
    /**
     * Caller-encoded body; the outcome comes back in a CollectBean.
     */
    @POST("Machining/insert_machining_app")
    Observable<CollectBean>submitMachiningOrder(@Body RequestBody body);

    //查看配镜单信息
    @FormUrlEncoded
    @POST("Machining/machining_info")
    Observable<MachingInfoTwo>getMachiningOrderInfo(@Field("mid") String mid);
    //获取用户服务单提示信息
    @FormUrlEncoded
    @POST("User/getTidings")
    Observable<ServiceOrderHint>getTidings(@Field("page")int page);
    //获取物流管理提示
    @FormUrlEncoded
    @POST("User/getWuLiuTidings")
    Observable<LogisticsInfo>getWuLiuTidings(@Field("page")int page);

    /**
     * A single suppliers_id field, parsed into SupplierInfoBean.
     */
    @FormUrlEncoded
    @POST("Category/get_supplier_info_new")
    Observable<SupplierInfoBean>getSupplierInfo(@Field("suppliers_id")String suppliers_id);

    /**
     * The three filters are strings, so null ones are omitted, e.g. min_money "100" with time and
     * max_money null sends only min_money among them.
     */
    @FormUrlEncoded
    @POST("User/addinv")
    Observable<SupplierInvoiceOrder>getSupplierInvoiceOrder(
            @Field("page")int page,
            @Field("size")int size,
            @Field("suppliers_id")String suppliers_id,
            @Field("time")String time,
            @Field("min_money")String min_money,
            @Field("max_money")String max_money
            );
    //申请专属发票后的选择订单
    @FormUrlEncoded
    @POST("User/selectzz")
    Observable<SupplierInvoiceOrderInfo>getSupplierInvoiceOrderInfo(
            @Field("suppliers_id")String suppliers_id,@Field("order_ids[]")List<String>order_ids
            );
    //获取专属店铺发票列表
    @FormUrlEncoded
    @POST("User/invoice")
    Observable<SupplierInvoice>getSupplierInvoice(@Field("page")int page,@Field("size")int size);
    //分享
    @FormUrlEncoded
    @POST("Public/Share")
    Observable<ShareBean>share(@Field("signup") String signup);

    //聚合app提交分销商信息
    @POST("User/Distribution_info")
    Observable<BaseBean>submitDistributionInfo(@Body RequestBody body);

    //tally 无货自动删除开关
    @FormUrlEncoded
    @POST("flow/del_no_shop")
    Observable<ChangeBean>delNoShop(@Field("is_app")int is_app,@Field("device")String device);

    //get Tencent IM information
    @FormUrlEncoded
    @POST("User/TxImInfo")
    Observable<IMInfo>getIMInfo(@Field("token")String token);

    //企业用户商务填写公司信息
    @POST("User/enterprise_info")
    Observable<BaseBean> submitEnterpriseInfo(@Body RequestBody body);

    //获取企业用户商务填写公司信息
    @GET("User/enterprise_info")
    Observable<EnterpriseInfo> getEnterpriseInfo();
    //获取搜索历史
    @FormUrlEncoded
    @POST("Index/SearchList")
    Observable<SearchResult>getSearchList(@FieldMap Map<String,String>maps);

    //删除单条搜索历史
    @FormUrlEncoded
    @POST("index/DelSearch")
    Observable<CollectBean>delSearch(@Field("id")String id);

    //删除全部历史记录
    @POST("index/DelAllSearch")
    Observable<CollectBean>delAllSearch();

    //用户套餐Vip接口
    @POST("Package/index")
    Observable<CouponVipBean>getPackageIndex();

    /**
     * Same id and derive fields and PlusPaymentBean result as plusPayment, posted to
     * Package/payment instead.
     */
    @FormUrlEncoded
    @POST("Package/payment")
    Observable<PlusPaymentBean>packagePayment(@Field("id")String id,@Field("derive")String derive);

    //[plus]
    @POST("plus")
    Observable<PlusHome>getPlusInfo();

    /**
     * Identical annotation, path and return type to getPlusInfo, so both send the same empty POST
     * to plus.
     */
    @POST("plus")
    Observable<PlusHome>getTestPlusInfo();

    /**
     * Empty POST to plus/view, parsed into the same PlusHome type as getPlusInfo.
     */
    @POST("plus/view")
    Observable<PlusHome>getPlusView();

    /**
     * Empty POST returning PlusOpenService.
     */
    @POST("plus/open")
    Observable<PlusOpenService>getPlusService();

    /**
     * id is the only form field.
     */
    @FormUrlEncoded
    @POST("plus/bonus")
    Observable<CollectBean>getPlusBonus(@Field("id")String id);

    /**
     * The entered code is sent as one form field.
     */
    @FormUrlEncoded
    @POST("plus/exchange")
    Observable<CollectBean>getPlusExchange(@Field("code")String code);

    /**
     * id and derive as form fields, with a null derive dropped from the body.
     */
    @FormUrlEncoded
    @POST("plus/payment")
    Observable<PlusPaymentBean>plusPayment(@Field("id")String id,@Field("derive")String derive);

    /**
     * Returns a raw ResponseBody, so the caller parses the answer itself and must close the body.
     */
    @POST("plus/whether")
    Observable<ResponseBody>whetherIsPlus();

}
