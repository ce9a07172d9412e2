/*
 * Runs the organization sign-up form: once started it asks the presenter for the stored
 * application and either shows it read-only or leaves the form open for input. Tapping one of
 * three image views records which slot is being filled and opens the album; the picked image is
 * uploaded by the presenter under the same number, and the returned URL is written into the loaded
 * info. Submitting validates the text fields and the three stored image URLs in a fixed order,
 * then passes them to the presenter. The field info must have arrived through showInfo before
 * uploads are kept or a submit can go ahead.
 */
package com.lorromex.aijiyuan._activity._auth._organization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorromex.daxiangbang.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.picture.PictureHelper;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构入驻
 */

public class OrganizationActivity extends BaseActivity<OrganizationPresenter> implements OrganizationView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_companynum)
    EditText etCompanynum;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.et_legal)
    EditText etLegal;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_mail)
    EditText etMail;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * Which image slot the next album result fills: 0 before any tap, 1 logo, 2 business license,
     * 3 ID card. It is set on click and read in onActivityResult.
     */
    private int pickType = 0;
    /**
     * Holds the latest pick so that onImagesUploaded can preview the local file of its first item
     * while the server URL is stored.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Null until showInfo runs; it then carries the image URLs that submit sends.
     */
    OrganizationInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("机构入驻");
    }

    @Override
    public void initPresenter() {
        presenter = new OrganizationPresenter();
    }

    @Override
    public void initData() {
        // Asynchronous: the form is filled or unlocked later, when the presenter calls showInfo.
        presenter.loadInfo();
    }

    @Override
    public void onError(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void showInfo(OrganizationInfo info) {
        this.info = info;

        // An isGroup value of 1 shows the stored application locked; any other value leaves every
        // input editable.
        if (info.getIsGroup() == 1) {
            // Disabled views deliver no clicks, so this also stops new image picks and resubmits.
            setFormEnabled(false);

            tvApply.setText("已申请");
            tvApply.setBackgroundColor(getResources().getColor(R.color.gray_99));

            etName.setText(info.getSubName());
            etDes.setText(info.getSubSummary());
            etCity.setText(info.getCity());
            etCompany.setText(info.getGroupName());
            etCompanynum.setText(info.getGroupCode());
            etLegal.setText(info.getLegalPerson());
            etPerson.setText(info.getContact());
            etTel.setText(info.getPhone());
            etIdcard.setText(info.getIdcardNo());
            etAddress.setText(info.getAddress());
            etMail.setText(info.getEMail());

            // These are the server URLs from info; previews after an upload load the local file
            // instead.
            ImageLoader.loadImage(info.getSubLogo(), ivLogo);
            ImageLoader.loadImage(info.getBusinessLicense(), ivLicense);
            ImageLoader.loadImage(info.getIdcardImg(), ivIdcard);
        } else {
            setFormEnabled(true);
            tvApply.setText("立即申请");
        }


    }

    /**
     * Only the first URL and the first selected media are used. The server URL goes into info for
     * submit, while the preview loads the local file. Without a loaded info there is nothing to
     * submit, so the upload is dropped.
     */
    @Override
    public void onImagesUploaded(List<String> urls, int type) {
        if (info == null) {
            hideLoading();
            return;
        }

        // The type value is the number passed to uploadImages, which comes from pickType. Unknown
        // values change nothing.
        switch (type) {
            case 1://logo
                info.setSubLogo(urls.get(0));
                ImageLoader.loadLocal(selectedMedia.get(0).getPath(), ivLogo);
                hideLoading();
                break;
            case 2://license
                info.setBusinessLicense(urls.get(0));
                ImageLoader.loadLocal(selectedMedia.get(0).getPath(), ivLicense);
                hideLoading();
                break;
            case 3://idcard
                info.setIdcardImg(urls.get(0));
                ImageLoader.loadLocal(selectedMedia.get(0).getPath(), ivIdcard);
                hideLoading();
                break;
            default:
                break;
        }

    }

    @Override
    public void onApplied(BaseResponse base) {
        // Closes the form after the server accepts the application.
        showToast("已申请");
        finish();
    }

    @Override
    protected void onPermissionsResult(boolean isAllGranted, List<String> deniedPermissions) {
        super.onPermissionsResult(isAllGranted, deniedPermissions);
        // The album opens only when every requested permission is granted.
        if (isAllGranted) {
            PictureHelper.openAlbum(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list size is checked before resultCode, so an empty result shows the no-photo toast
        // whatever the result code was.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result.size() != 0) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // 图片选择
                    case PictureConfig.CHOOSE_REQUEST:
                        // Routing uses the slot chosen by the last tap. For example, tapping
                        // iv_license sets 2, the upload is sent with type 2, and onImagesUploaded
                        // then writes businessLicense.
                        switch (pickType) {
                            case 1:
                                selectedMedia.clear();
                                // The field is replaced with the new list so that the later
                                // preview uses this pick's path.
                                selectedMedia = PictureSelector.obtainMultipleResult(data);
                                showLoading();
                                presenter.uploadImages(selectedMedia, 1);
                                break;
                            case 2:
                                selectedMedia.clear();
                                selectedMedia = PictureSelector.obtainMultipleResult(data);
                                presenter.uploadImages(selectedMedia, 2);
                                break;
                            case 3:
                                selectedMedia.clear();
                                selectedMedia = PictureSelector.obtainMultipleResult(data);
                                presenter.uploadImages(selectedMedia, 3);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            showToast("没有选择照片");
        }
    }

    @OnClick({R.id.iv_logo, R.id.iv_license, R.id.iv_idcard, R.id.tv_apply})
    public void onViewClicked(View view) {
        // Each image case sets pickType before opening the album, because the result arrives later
        // in onActivityResult with no other clue about the slot.
        switch (view.getId()) {
            case R.id.iv_logo:
                pickType = 1;
                PictureHelper.openAlbum(OrganizationActivity.this);
                break;
            case R.id.iv_license:
                pickType = 2;
                PictureHelper.openAlbum(OrganizationActivity.this);
                break;
            case R.id.iv_idcard:
                pickType = 3;
                PictureHelper.openAlbum(OrganizationActivity.this);
                break;
            case R.id.tv_apply:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 提交申请
     */
    private void submit() {
        // Checks run in order and the first failure shows its toast and stops. Trimming only
        // removes outer spaces, so the phone must be exactly 11 characters and the ID number
        // exactly 18. For example, "138 0000 0000" counts 13 and is rejected.
        if (info != null) {
            String name = etName.getText().toString().trim();
            String des = etDes.getText().toString().trim();
            String city = etCity.getText().toString().trim();
            String company = etCompany.getText().toString().trim();
            String companyNum = etCompanynum.getText().toString().trim();
            String legal = etLegal.getText().toString().trim();
            String person = etPerson.getText().toString().trim();
            String tel = etTel.getText().toString().trim();
            String idcard = etIdcard.getText().toString().trim();
            String address = etAddress.getText().toString().trim();
            String mail = etMail.getText().toString().trim();

            if (name.length() == 0) {
                showToast("请输入订阅号名称");
            } else if (des.length() == 0) {
                showToast("请输入订阅号简介");
            } else if (city.length() == 0) {
                showToast("请输入所在城市");
            } else if (company.length() == 0) {
                showToast("请输入企业名称");
            } else if (companyNum.length() == 0) {
                showToast("请输入组织机构代码");
            } else if (legal.length() == 0) {
                showToast("请输入法人代表");
            } else if (person.length() == 0) {
                showToast("请输入联系人");
            } else if (tel.length() != 11) {
                showToast("请输入联系人电话");
            } else if (address.length() == 0) {
                showToast("请输入地址");
            } else if (mail.length() == 0) {
                showToast("请输入邮箱");
            } else if (idcard.length() != 18) {
                showToast("请输入身份证号");
            } else if (info.getSubLogo().equals("")) {
                showToast("请选择订阅号logo");
            } else if (info.getBusinessLicense().equals("")) {
                showToast("请选择营业执照");
            } else if (info.getIdcardImg().equals("")) {
                showToast("请选择身份证照片");
            } else {
                // Images are sent as their uploaded URLs, not as local paths.
                presenter.apply(name, des, info.getSubLogo(), city, company, companyNum, info.getBusinessLicense(), legal, person, tel, idcard, info.getIdcardImg(), address, mail);
            }
        } else {
            // Without loaded info there are no image URLs, so nothing is sent.
            showToast("请完善信息");
        }
    }

    /**
     * 设置表单是否可编辑
     */
    private void setFormEnabled(boolean enabled) {
        // One flag drives every input, the three image pickers and the apply button together.
        etName.setEnabled(enabled);
        etDes.setEnabled(enabled);
        ivLogo.setEnabled(enabled);
        etCity.setEnabled(enabled);
        etCompany.setEnabled(enabled);
        etCompanynum.setEnabled(enabled);
        ivLicense.setEnabled(enabled);
        etLegal.setEnabled(enabled);
        etPerson.setEnabled(enabled);
        etTel.setEnabled(enabled);
        etIdcard.setEnabled(enabled);
        ivIdcard.setEnabled(enabled);
        etAddress.setEnabled(enabled);
        etMail.setEnabled(enabled);
        tvApply.setEnabled(enabled);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, OrganizationActivity.class);
        // NEW_TASK lets this start from a context that is not an activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
}
