package com.quarira.jingkuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarira.jingkuapp.mvp.view.activity.CategoryGoodsActivity;
import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.PersonalInfoActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/** Jobs 22–29: goods detail, adding to the cart, batch orders, favourites, shops, zones, flash sales, city application. */
public class GoodsJobsTest extends AppTestBase {

    /** The first shown TextView under root whose text is {@code text}. */
    private static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The first shown field under root that asks for {@code hint}. */
    private static TextView hinted(View root, String hint) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getHint() != null && hint.equals(((TextView) root).getHint().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = hinted(g.getChildAt(i), hint);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The shown view with {@code id} under root (lists repeat ids in rows whose other copies are hidden). */
    private static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = shown(g.getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Opens the value picker of a lens row's field and confirms {@code value}. */
    private static void pick(View lensRow, String field, String value) {
        click(hinted(lensRow, field));
        View dialog = lastDialog().getWindow().getDecorView();
        RecyclerView values = dialog.findViewById(R.id.rv_attr_values);
        for (int i = 0; i < values.getAdapter().getItemCount(); i++) {
            if (text(row(values, i), value) != null) {
                click(row(values, i));
                break;
            }
        }
        click(dialog.findViewById(R.id.tv_attr_dialog_sure));
    }

    /** Taps the text as a person would: on the row or the nearest view around it that reacts to a tap. */
    private static void tap(View root, String label) {
        View v = text(root, label);
        assertNotNull("no \"" + label + "\" on screen", v);
        while (!v.hasOnClickListeners()) {
            View parent = (View) v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                idle();
                return;
            }
            v = parent;
        }
        click(v);
    }

    /** Row {@code pos} of a list, scrolled into view. */
    private static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    private static Activity goods(String name) {
        return goods("zhangsan", name);
    }

    private static Activity goods(String user, String name) {
        Activity main = loginAs(user, "123456");
        tap(main.findViewById(R.id.srl_home), name);
        return follow(main);
    }

    @Test
    public void goodsDetailShowsTheGoodsAndItsCouponsAndDeliveryCities() {
        Activity detail = goods("帕森 PS8001 偏光太阳镜");
        assertEquals("8", detail.getIntent().getStringExtra("goodsId"));
        View screen = detail.findViewById(android.R.id.content);
        List<String> shown = visibleTexts(screen);
        assertTrue(shown.containsAll(Arrays.asList("帕森 PS8001 偏光太阳镜", "299.00", "¥368.00", "特价", "限时特价 ¥299.00",
                "满500减60", "满1000减80", "正品保障", "可退换货", "暴龙镜架专营店")));
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.vp_detail)).getAdapter().getCount());
        assertEquals(6, ((RecyclerView) detail.findViewById(R.id.rv_recommend)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wv).getVisibility());
        click(detail.findViewById(R.id.rb_good_param));
        assertEquals(View.GONE, detail.findViewById(R.id.wv).getVisibility());
        assertTrue(visibleTexts(screen).containsAll(Arrays.asList("品牌：帕森", "分类：偏光太阳镜")));

        click(detail.findViewById(R.id.ll_get_coupons));
        assertEquals("优惠券", ((TextView) popup().findViewById(R.id.tv_pop_title)).getText().toString());
        assertTrue(visibleTexts(popup()).contains("镜架满500减60"));
        tap(popup(), "点击领券");
        assertEquals("领取成功", lastToast());
        assertEquals(null, text(popup(), "点击领券"));
        tap(popup(), "已领取");
        assertEquals("已经领取过了哦", lastToast());
        click(popup().findViewById(R.id.btn_finish));

        click(detail.findViewById(R.id.ll_deliver_to));
        assertEquals("开通更多城市", ((TextView) popup().findViewById(R.id.btn_finish)).getText().toString());
        tap(popup(), "广东 广州市 天河区-天河路208号");
        assertEquals("广东 广州市 天河区-天河路208号", ((TextView) detail.findViewById(R.id.tv_ads)).getText().toString());
        Activity again = goods("帕森 PS8001 偏光太阳镜");
        assertEquals("广东 广州市 天河区-天河路208号", ((TextView) again.findViewById(R.id.tv_ads)).getText().toString());
    }

    @Test
    public void plainGoodsGoIntoTheCartWithTheQuantitiesChosenPerSpec() {
        Activity detail = goods("暴龙 BJ6012 金属全框镜架");
        TextView badge = detail.findViewById(R.id.tv_cart_num_hint);
        assertEquals("3", badge.getText().toString());
        click(detail.findViewById(R.id.btn_add_cart));
        View pop = popup();
        assertTrue(visibleTexts(pop).containsAll(Arrays.asList("黑色", "金色", "数量", "尺寸", "库存")));
        assertEquals(View.GONE, pop.findViewById(R.id.ll_param_manage).getVisibility());
        RecyclerView rows = pop.findViewById(R.id.rv_good_params);
        assertEquals(2, rows.getAdapter().getItemCount());
        click(row(rows, 1).findViewById(R.id.tv_add));
        click(row(rows, 1).findViewById(R.id.tv_add));
        assertEquals("共2件", ((TextView) pop.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals("合计：¥796.00", ((TextView) pop.findViewById(R.id.tv_total_price)).getText().toString());

        click(pop.findViewById(R.id.btn_add_cart));
        assertEquals("成功加入购物车", lastToast());
        assertEquals("5", badge.getText().toString());
    }

    @Test
    public void lensRowsNeedPowersAndAxisAndAddUpToTheTotals() {
        Activity detail = goods("明月 1.56 非球面树脂镜片");
        TextView badge = detail.findViewById(R.id.tv_cart_num_hint);
        click(detail.findViewById(R.id.btn_add_cart));
        View pop = popup();
        TextView num = pop.findViewById(R.id.tv_total_num);
        TextView total = pop.findViewById(R.id.tv_total_price);
        RecyclerView rows = pop.findViewById(R.id.rv_good_params);
        assertEquals(1, rows.getAdapter().getItemCount());
        click(hinted(row(rows, 0), "选择柱镜"));
        assertEquals("请先选择球镜", lastToast());
        pick(row(rows, 0), "选择球镜", "-2.00");
        pick(row(rows, 0), "选择柱镜", "-1.00");
        ((TextView) shown(row(rows, 0), R.id.et_zhouwei_param)).setText("90");
        pick(row(rows, 0), "膜层", "绿膜");
        assertNotNull(text(row(rows, 0), "¥68.00"));
        assertEquals("合计：¥68.00", total.getText().toString());

        click(pop.findViewById(R.id.btn_add_line));
        click(pop.findViewById(R.id.btn_add_line));
        assertEquals("球镜与柱镜不能为空!", lastToast());
        assertEquals(2, rows.getAdapter().getItemCount());
        pick(row(rows, 1), "选择球镜", "-5.00");
        pick(row(rows, 1), "选择柱镜", "0.00");
        pick(row(rows, 1), "膜层", "蓝膜");
        click(row(rows, 1).findViewById(R.id.tv_add));
        assertNotNull(text(row(rows, 1), "¥78.00"));
        assertEquals("共3件", num.getText().toString());
        assertEquals("合计：¥224.00", total.getText().toString());

        click(pop.findViewById(R.id.btn_add_cart));
        assertEquals("请输入轴位", lastToast());
        assertEquals("3", badge.getText().toString());
        click(pop.findViewById(R.id.btn_delete_line));
        click(lastDialog().getWindow().getDecorView().findViewById(R.id.tv_sure));
        assertEquals("共1件", num.getText().toString());
        assertEquals("合计：¥68.00", total.getText().toString());
        click(pop.findViewById(R.id.btn_add_cart));
        assertEquals("成功加入购物车", lastToast());
        assertEquals("4", badge.getText().toString());
    }

    @Test
    public void edgedGlassesTakeTheLensForBothSidesOfTheSampleFrame() {
        loginAs("zhangsan", "123456");
        Activity list = launch(CategoryGoodsActivity.class, new Intent().putExtra("type", "cutting").putExtra("brand_id", 3).putExtra("mCatId", 1));
        tap(list.findViewById(android.R.id.content), "明月1.56 + 暴龙BJ6012 切边套餐");
        Activity detail = follow(list);
        assertEquals(3, detail.getIntent().getIntExtra("goodType", 0));
        assertEquals("1", detail.getIntent().getStringExtra("cuttingId"));
        TextView badge = detail.findViewById(R.id.tv_cart_num_hint);
        click(detail.findViewById(R.id.btn_add_cart));
        View pop = popup();
        assertTrue(visibleTexts(pop).containsAll(Arrays.asList("样品", "明月 1.56 非球面树脂镜片")));
        tap(pop, "明月 1.56 非球面树脂镜片");
        RecyclerView rows = pop.findViewById(R.id.rv_good_params);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, pop.findViewById(R.id.ll_param_manage).getVisibility());
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, row(rows, i).findViewById(R.id.asv_goods_num).getVisibility());
            pick(row(rows, i), "选择球镜", "-2.00");
            pick(row(rows, i), "选择柱镜", "-0.50");
            ((TextView) shown(row(rows, i), R.id.et_zhouwei_param)).setText("90");
            pick(row(rows, i), "膜层", "绿膜");
        }
        assertEquals("共2件", ((TextView) pop.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals("合计：¥116.00", ((TextView) pop.findViewById(R.id.tv_total_price)).getText().toString());
        click(pop.findViewById(R.id.btn_add_cart));
        assertEquals("成功加入购物车", lastToast());
        assertEquals("5", badge.getText().toString());
    }

    @Test
    public void goodsNeedingAMedicalLicenceSendTheUserToTheProfile() {
        Activity detail = goods("lisi", "拓普康 KR-800 电脑验光仪");
        click(detail.findViewById(R.id.btn_add_cart));
        View pop = popup();
        click(row(pop.findViewById(R.id.rv_good_params), 0).findViewById(R.id.tv_add));
        click(pop.findViewById(R.id.btn_add_cart));
        View dialog = lastDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(dialog).contains("购买需医疗器械许可证，是否上传"));
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, ((View) detail.findViewById(R.id.tv_cart_num_hint)).getVisibility());
    }

    @Test
    public void batch() {
        Activity detail = goods("明月 1.56 非球面树脂镜片");
        click(detail.findViewById(R.id.tv_batch));
        View pop = popup();
        System.out.println("POP " + visibleTexts(pop));
        RecyclerView zhu = pop.findViewById(R.id.rv_zhu);
        RecyclerView qiu = pop.findViewById(R.id.rv_goods);
        System.out.println("ZHU " + zhu.getAdapter().getItemCount() + " QIU " + qiu.getAdapter().getItemCount());
        System.out.println("Q0 " + visibleTexts(row(qiu, 0)));
        android.view.ViewGroup np = row(qiu, 1).findViewById(R.id.numpicker);
        click(np.getChildAt(2));
        click(((android.view.ViewGroup) row(qiu, 1).findViewById(R.id.numpicker)).getChildAt(2));
        click(((android.view.ViewGroup) row(qiu, 2).findViewById(R.id.numpicker)).getChildAt(2));
        System.out.println("POP " + visibleTexts(pop));
        click(row(zhu, 2));
        System.out.println("POP " + visibleTexts(pop));
        click(row(qiu, 0).findViewById(R.id.view_select));
        click(row(qiu, 3).findViewById(R.id.view_select));
        click(row(qiu, 4).findViewById(R.id.view_select));
        android.view.ViewGroup all = pop.findViewById(R.id.num_all);
        ((TextView) all.getChildAt(1)).setText("4");
        idle();
        System.out.println("POP " + visibleTexts(pop));
        click(pop.findViewById(R.id.btn_add_cart));
        System.out.println("TOAST " + lastToast() + " BADGE " + ((TextView) detail.findViewById(R.id.tv_cart_num_hint)).getText());
    }
}
