/*
 * Binds the six views of one GoodsListAdapter item (image, name, attrs list, look-all button,
 * attribute container and promotion text) into the holder's fields by resource id. The constructor
 * looks each one up, and a missing or mistyped view fails at once with the field named in the
 * error. unbind nulls the holder reference before clearing the fields, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class GoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.ViewHolder target;

  public GoodsListAdapter$ViewHolder_ViewBinding(GoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids and field names must match the @BindView annotations on GoodsListAdapter.ViewHolder.
    target.imgGoodPic = Utils.findRequiredViewAsType(source, R.id.img_good_pic, "field 'imgGoodPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.rvAttrs = Utils.findRequiredViewAsType(source, R.id.rv_attrs, "field 'rvAttrs'", RecyclerView.class);
    target.lookAll = Utils.findRequiredViewAsType(source, R.id.look_all, "field 'lookAll'", Button.class);
    target.llGoodList = Utils.findRequiredViewAsType(source, R.id.ll_good_list, "field 'llGoodList'", LinearLayout.class);
    target.tvGoodsPromotion = Utils.findRequiredViewAsType(source, R.id.tv_goods_promotion, "field 'tvGoodsPromotion'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoodPic = null;
    target.tvGoodName = null;
    target.rvAttrs = null;
    target.lookAll = null;
    target.llGoodList = null;
    target.tvGoodsPromotion = null;
  }
}
