/*
 * Connects the activity's annotated fields to the views in its layout and routes clicks. The
 * constructor looks up each view by ID in source and assigns it to the matching field. The four
 * clickable views also get a listener that forwards to onViewClicked. unbind reverses this,
 * clearing the fields, detaching the listeners and releasing the target, and it may run only once.
 */
package com.lorromex.aijiyuan._activity._auth._organization;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorromex.daxiangbang.R;

public class OrganizationActivity_ViewBinding implements Unbinder {
  private OrganizationActivity target;

  /**
   * The clickable views are kept here as well, so unbind can still remove their listeners after
   * clearing the activity's fields.
   */
  private View viewIvLogo;

  private View viewIvLicense;

  private View viewIvIdcard;

  private View viewTvApply;

  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is absent from the layout or the view is not of the requested type, so
    // layout and field types must stay in step.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    viewIvLogo = view;
    // The debouncing listener suppresses rapid repeat clicks, which limits double album opens or
    // double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etCompanynum = Utils.findRequiredViewAsType(source, R.id.et_companynum, "field 'etCompanynum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    viewIvLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLegal = Utils.findRequiredViewAsType(source, R.id.et_legal, "field 'etLegal'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'ivIdcard' and method 'onViewClicked'");
    target.ivIdcard = Utils.castView(view, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    viewIvIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrganizationActivity target = this.target;
    // A second unbind call fails here, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etDes = null;
    target.ivLogo = null;
    target.etCity = null;
    target.etCompany = null;
    target.etCompanynum = null;
    target.ivLicense = null;
    target.etLegal = null;
    target.etPerson = null;
    target.etTel = null;
    target.etIdcard = null;
    target.ivIdcard = null;
    target.etAddress = null;
    target.etMail = null;
    target.tvApply = null;

    // Listeners are removed so the views stop referring back to the activity.
    viewIvLogo.setOnClickListener(null);
    viewIvLogo = null;
    viewIvLicense.setOnClickListener(null);
    viewIvLicense = null;
    viewIvIdcard.setOnClickListener(null);
    viewIvIdcard = null;
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
  }
}
