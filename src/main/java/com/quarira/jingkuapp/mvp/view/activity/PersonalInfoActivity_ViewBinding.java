/*
 * Binds the views of a PersonalInfoActivity to its fields and routes clicks on the back button and
 * six row layouts to the activity's onViewClicked. The constructor looks up each view by id under
 * the source view and casts it to the field's type. For each clickable view it also keeps the view
 * in a private field and attaches a debouncing listener. unbind reverses this by clearing the
 * activity's fields, detaching each stored listener and dropping the stored views, and it may run
 * only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there, which is how a second unbind call is detected.
   */
  private PersonalInfoActivity target;

  /**
   * Each clickable view is kept in one of these seven fields so unbind can remove its listener
   * later.
   */
  private View view2131296925;

  private View view2131296856;

  private View view2131296864;

  private View view2131296866;

  private View view2131296865;

  private View view2131296867;

  private View view2131296868;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296925 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step; a missing id or a wrong view
    // type throws here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onViewClicked'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userTrueName = Utils.findRequiredViewAsType(source, R.id.user_true_name, "field 'userTrueName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_true_name, "field 'llUserTrueName' and method 'onViewClicked'");
    target.llUserTrueName = Utils.castView(view, R.id.ll_user_true_name, "field 'llUserTrueName'", LinearLayout.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userMobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'userMobile'", TextView.class);
    target.userQq = Utils.findRequiredViewAsType(source, R.id.user_qq, "field 'userQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_qq, "field 'llUserQq' and method 'onViewClicked'");
    target.llUserQq = Utils.castView(view, R.id.ll_user_qq, "field 'llUserQq'", LinearLayout.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userCompanyName = Utils.findRequiredViewAsType(source, R.id.user_company_name, "field 'userCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_company_name, "field 'llUserCompanyName' and method 'onViewClicked'");
    target.llUserCompanyName = Utils.castView(view, R.id.ll_user_company_name, "field 'llUserCompanyName'", LinearLayout.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userCompanyLocation = Utils.findRequiredViewAsType(source, R.id.user_company_location, "field 'userCompanyLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_company_location, "field 'llUserCompanyLocation' and method 'onViewClicked'");
    target.llUserCompanyLocation = Utils.castView(view, R.id.ll_user_company_location, "field 'llUserCompanyLocation'", LinearLayout.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userCompanyBusinessLicence = Utils.findRequiredViewAsType(source, R.id.user_company_business_licence, "field 'userCompanyBusinessLicence'", ImageView.class);
    target.userCompanyMedicalLicence = Utils.findRequiredViewAsType(source, R.id.user_company_medical_licence, "field 'userCompanyMedicalLicence'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_company_medical_licence, "field 'llUserCompanyMedicalLicence' and method 'onViewClicked'");
    target.llUserCompanyMedicalLicence = Utils.castView(view, R.id.ll_user_company_medical_licence, "field 'llUserCompanyMedicalLicence'", LinearLayout.class);
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container is bound last, after all rows inside it.
    target.nsvPersonalInfo = Utils.findRequiredViewAsType(source, R.id.nsv_personal_info, "field 'nsvPersonalInfo'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind, or unbind after a failed clear, ends here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that an exception below still leaves the binding marked as
    // cleared.
    this.target = null;

    // Nulling the activity's fields lets the view tree be released even if the activity object
    // outlives it.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.ivUserAvatar = null;
    target.llAvatar = null;
    target.userName = null;
    target.userTrueName = null;
    target.llUserTrueName = null;
    target.userMobile = null;
    target.userQq = null;
    target.llUserQq = null;
    target.userCompanyName = null;
    target.llUserCompanyName = null;
    target.userCompanyLocation = null;
    target.llUserCompanyLocation = null;
    target.userCompanyBusinessLicence = null;
    target.userCompanyMedicalLicence = null;
    target.llUserCompanyMedicalLicence = null;
    target.nsvPersonalInfo = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the view
    // back to the activity.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
  }
}
