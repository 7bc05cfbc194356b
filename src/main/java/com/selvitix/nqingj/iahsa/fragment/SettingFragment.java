/*
 * Settings screen: init sets the title and shows the personalized-recommendation icon that matches
 * PersonalAdSettings. viewClick flips that setting and opens the feedback, privacy, policy and
 * about screens.
 */
package com.selvitix.nqingj.iahsa.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.activty.AboutActivity;
import com.selvitix.nqingj.iahsa.activty.FeedbackActivity;
import com.selvitix.nqingj.iahsa.activty.PrivacyActivity;
import com.selvitix.nqingj.iahsa.ad.PersonalAdSettings;
import com.selvitix.nqingj.iahsa.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("我的");
        // The icon reflects the saved setting at start, so it matches what the next tap will flip.
        if(PersonalAdSettings.isPersonalized())
        {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        }else{
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The toggle is visible only when the channel string resource equals one specific value;
        // on other channels it is GONE and cannot be tapped.
        qib_user_notice.setVisibility("vivo".equals(getString(R.string.channel))?View.VISIBLE:View.GONE);
    }

    @OnClick({R.id.feedback, R.id.policy,R.id.layoutPrivacy
        ,R.id.qib_user_notice,R.id.layoutAbout
    })
    public void viewClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.qib_user_notice:
                // Reads the current setting and writes its opposite, then updates the icon and
                // shows a Toast, so the icon and the setting stay in step unless something else
                // changes the setting.
                if(PersonalAdSettings.isPersonalized())
                {
                    //关闭
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalAdSettings.setPersonalized(false);
                    Toast.makeText(getActivity(),"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                }else{
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalAdSettings.setPersonalized(true);
                    Toast.makeText(getActivity(),"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;

            case R.id.layoutPrivacy:
                // Both privacy entries start the same activity directly, passing 0 for the privacy
                // layout and 1 for the policy item, so intent stays null for them.
                PrivacyActivity.start(getContext(), 0);
                break;

            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;

            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;

            default:
                break;
        }
        // Only the feedback and about branches set intent; every other branch leaves it null.
        if (intent != null) {
            startActivity(intent);
        }
    }


}
