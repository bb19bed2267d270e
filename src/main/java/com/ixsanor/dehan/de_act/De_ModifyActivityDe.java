/*
 * Shows the signed-in user's profile. When the screen is opened with the "modify" extra set, the
 * user can also edit the profile and send it to the server. onCreate reads the mode and calls
 * initData, which fills the views from the local user record and the login user, and locks the
 * screen when editing is off. Taps go through dr_onclicklistener, where the pickers and the image
 * chooser write choices straight into userBean. saveProfile then stores userBean locally and
 * starts the server update, whose result comes back through onUpdateUserSuccess or
 * onUpdateUserFail.
 */
package com.ixsanor.dehan.de_act;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsanor.dehan.de_base.De_BaseActivity;
import com.ixsanor.dehan.de_bean.De_LocalUserBean;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.prinovik.me.R;

import app.user.UserPresenter;
import app.user.UserView;
import app.util.AppCache;
import core.kit.app.user.UserManager;
import app.util.DisplayUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zhihu.matisse.Matisse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class De_ModifyActivityDe extends De_BaseActivity implements UserView {

    /**
     * Besides showing the avatar, this view is the click target that opens the image chooser in
     * edit mode; initData disables it in view mode.
     */
    @BindView(R.id.head_iv)        public ImageView dr_headIV;
    /**
     * initData fills it from the login user, not from userBean; saveProfile reads it back as the
     * new nick.
     */
    @BindView(R.id.nick_tv)        public TextView nick_tv;

    @BindView(R.id.emotion_tv)        public TextView dr_emotionTV;
    @BindView(R.id.sex_tv)            public TextView dr_sexTV;
    @BindView(R.id.birthday_tv)       public TextView dr_birthdayTV;
    @BindView(R.id.constellation_tv)  public TextView dr_constellatonTV;
    /**
     * Free text, unlike the picker rows; saveProfile copies its text into userBean only when the
     * user saves.
     */
    @BindView(R.id.school_et)         public EditText dr_schoolET;
    @BindView(R.id.education_tv)      public TextView dr_educationTV;
    /**
     * Tapping it saves the profile; in view mode it is made INVISIBLE, so it keeps its space in
     * the layout.
     */
    @BindView(R.id.complete_tv)       public TextView dr_completeTV;
    @BindView(R.id.porbar)     public ProgressBar progressBar;

    /**
     * True only when the opening extras carry "modify" as true; while it is false, every tap in
     * dr_onclicklistener returns at once.
     */
    public boolean modifyMode;
    /**
     * Replaced by a new picker on each showOptionPicker call, so only the most recent one is
     * referenced.
     */
    public OptionsPickerView pickerView;
    /**
     * Label lists filled in initData; each picker maps its chosen index back through the same list
     * it showed.
     */
    public List<String> educationOptions;
    public List<String> emotionOptions;
    public List<String> genderOptions;
    /**
     * Loaded once in initData and then edited in place by the pickers and the image chooser;
     * saveProfile passes this same object to UserManager.
     */
    public De_LocalUserBean userBean;
    public List<String> constellationOptions;
    /**
     * Set only in onActivityResult, where it feeds both userBean and Glide.
     */
    public String headUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);

        // On API 21 and up, the content is laid out under the status bar, dark status-bar icons
        // are requested and the bar is painted white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        }

        // The mode must be known before initData, which picks the title and locks fields from it;
        // if the key is absent, getBoolean gives false and the screen opens read-only.
        modifyMode = getExtraBundle().getBoolean("modify");

        initData();
    }

    /**
     * Seven views share this handler, and the switch picks the action by view id.
     */
    @OnClick({R.id.education, R.id.emotion, R.id.birthday, R.id.sex, R.id.head_iv, R.id.constellation, R.id.complete_tv})
    public void dr_onclicklistener(View view) {
        if (!modifyMode) return;

        // The soft keyboard may still be up from the school field, so it is closed before a picker
        // or the chooser opens over it.
        hideKeyboard();

        switch (view.getId()) {

            case R.id.complete_tv:
                // The progress bar stays visible until the server's answer to saveProfile hides it.
                progressBar.setVisibility(View.VISIBLE);
                saveProfile();
                break;

            case R.id.head_iv:
                // The picked image comes back to onActivityResult as request 4.
                startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), 4);
                break;

            case R.id.sex:
                // 性别: option 0 is stored as sex 1 (男), option 1 as 2 (女).
                showOptionPicker(genderOptions, new OnOptionSelectedListener() {
                    @Override public void onOptionSelected(int optionIndex) {
                        dr_sexTV.setText(genderOptions.get(optionIndex));
                        userBean.setSex(optionIndex + 1);
                    }
                });
                break;

            case R.id.birthday:

                // The earliest date the user can pick is today's month and day 120 years back; the
                // range ends today.
                Calendar calendar = Calendar.getInstance();
                calendar.set(calendar.get(Calendar.YEAR) - 120, calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                // The chosen date is turned into text in yyyy-MM-dd form (four-digit year, then
                // two-digit month and day) and goes both on screen and into userBean.
                TimePickerBuilder datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = format.format(date);
                        dr_birthdayTV.setText(dateStr);
                        userBean.setBirthday(dateStr);
                    }
                });
                datePicker.setRangDate(calendar, Calendar.getInstance());
                // The wheel starts on today, the last date in the range.
                datePicker.setDate(Calendar.getInstance());
                datePicker.build().show();
                break;

            case R.id.constellation:
                // 星座
                showOptionPicker(constellationOptions, new OnOptionSelectedListener() {
                    @Override public void onOptionSelected(int optionIndex) {
                        String constellation = constellationOptions.get(optionIndex);
                        dr_constellatonTV.setText(constellation);
                        userBean.setConstellaton(constellation);
                    }
                });

                break;
            case R.id.education:
                // Education, like emotion and constellation, is saved as the chosen label.
                showOptionPicker(educationOptions, new OnOptionSelectedListener() {
                    @Override public void onOptionSelected(int optionIndex) {
                        String education = educationOptions.get(optionIndex);
                        dr_educationTV.setText(education);
                        userBean.setEducation(education);
                    }
                });
                break;

            case R.id.emotion:
                // 情感
                showOptionPicker(emotionOptions, new OnOptionSelectedListener() {
                    @Override public void onOptionSelected(int optionIndex) {
                        String emotion = emotionOptions.get(optionIndex);
                        dr_emotionTV.setText(emotion);
                        userBean.setEmotion(emotion);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 4:
                // The first returned URI becomes the avatar; it is recorded in userBean for the
                // next save and drawn at once, center-cropped with 10dp rounded corners instead of
                // the circle crop used in initData.
                Uri uri = Matisse.obtainResult(data).get(0);
                headUrl = uri.toString();
                userBean.setHeadurl(headUrl);
                Glide.with(this).load(headUrl).transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(this, 10.0F)))
                        .into(dr_headIV);
                break;
        }
    }

    /**
     * 保存资料
     */
    public final void saveProfile() {
        // The nick and school edits reach userBean only here, so they are taken only when the user
        // taps complete_tv.
        String nick = nick_tv.getText().toString();
        String school = dr_schoolET.getText().toString();

        userBean.setNick(nick);
        userBean.setSchool(school);

        // The local record is written before the server call starts, so it holds the edits even if
        // that call later fails.
        UserManager.getInstance().saveLocalUser(userBean);
        // The nick's one store is the login's UserVo, which comes from the server: it goes there as the profile editor saves.
        new UserPresenter(this).updateUser(AppCache.getLogin().getUserVo());
    }

    @Override
    public void onUpdateUserSuccess(NetWordResult result) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "修改成功。", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onUpdateUserFail(String msg) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 初始化数据
     */
    public final void initData() {

        if (modifyMode) {
            setupTitleBar(R.mipmap.ic_return_black, "完善个人资料", R.color.colorW, R.color.colorB);
        } else {

            setupTitleBar(R.mipmap.ic_return_black, "个人资料", R.color.colorW, R.color.colorB);

            // In view mode, any compound drawables on these rows are removed, so no row is marked
            // as editable.
            nick_tv.setCompoundDrawables(null, null, null, null);
            dr_educationTV.setCompoundDrawables(null, null, null, null);
            dr_sexTV.setCompoundDrawables(null, null, null, null);
            dr_birthdayTV.setCompoundDrawables(null, null, null, null);
            dr_constellatonTV.setCompoundDrawables(null, null, null, null);
            dr_schoolET.setCompoundDrawables(null, null, null, null);
            dr_emotionTV.setCompoundDrawables(null, null, null, null);
        }

        // This must be loaded before any picker or save writes into userBean. The fields below
        // come from it, while avatar and nick come from AppCache's login user.
        userBean = UserManager.getInstance().getLocalUser();

        // The order of each list matters, because a picker's index is mapped back through the same
        // list.
        emotionOptions = new ArrayList<>();
        emotionOptions.add("单身");
        emotionOptions.add("求交往");
        emotionOptions.add("暗恋中");
        emotionOptions.add("暧昧中");
        emotionOptions.add("恋爱中");
        emotionOptions.add("订婚");
        emotionOptions.add("已婚");
        emotionOptions.add("分居");
        emotionOptions.add("离异");
        emotionOptions.add("丧偶");

        educationOptions = new ArrayList<>();
        educationOptions.add("小学");
        educationOptions.add("初中");
        educationOptions.add("高中");
        educationOptions.add("中专");
        educationOptions.add("专科");
        educationOptions.add("本科");
        educationOptions.add("硕士研究生");
        educationOptions.add("博士研究生");

        genderOptions = new ArrayList<>();
        genderOptions.add("男");
        genderOptions.add("女");

        constellationOptions = new ArrayList<>();
        constellationOptions.add("白羊座");
        constellationOptions.add("金牛座");
        constellationOptions.add("双子座");
        constellationOptions.add("巨蟹座");
        constellationOptions.add("狮子座");
        constellationOptions.add("处女座");
        constellationOptions.add("天秤座");
        constellationOptions.add("天蝎座");
        constellationOptions.add("射手座");
        constellationOptions.add("摩羯座");
        constellationOptions.add("水瓶座");
        constellationOptions.add("双鱼座");

        // The avatar comes from the login user's face URL and is circle-cropped.
        Glide.with(this).load(AppCache.getLogin().getUserVo().getFace()).circleCrop().into(dr_headIV);
        nick_tv.setText(AppCache.getLogin().getUserVo().getNick());

        dr_educationTV.setText(userBean.getEducation());
        // The text is blank when the login user's sex is 0; otherwise the local record's sex 1
        // shows 男 and any other value shows 女, so a stored 2 reads 女.
        dr_sexTV.setText(AppCache.getLogin().getUserVo().getSex() == 0 ? "" : (userBean.getSex() == 1 ? "男" : "女"));
        dr_birthdayTV.setText(userBean.getBirthday());
        dr_constellatonTV.setText(userBean.getConstellaton());
        dr_schoolET.setText(userBean.getSchool() != null ? userBean.getSchool() : "");
        dr_emotionTV.setText(userBean.getEmotion());

        if (!modifyMode) {
            // In view mode, the avatar, nick and school fields are disabled and restyled flat and
            // right-aligned, and the save button is hidden.
            dr_headIV.setEnabled(false);

            dr_schoolET.setEnabled(false);
            dr_schoolET.setBackgroundResource(R.color.colorW);
            dr_schoolET.setGravity(Gravity.RIGHT);

            nick_tv.setEnabled(false);
            nick_tv.setBackgroundResource(R.color.colorW);
            nick_tv.setGravity(Gravity.RIGHT);

            dr_completeTV.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Builds a new single-column picker on each call and passes on only the first column's index;
     * with a single list, the other two indices carry nothing.
     */
    public final void showOptionPicker(List<String> data, final OnOptionSelectedListener listener) {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                listener.onOptionSelected(options1);
            }
        }).build();

        pickerView.setPicker(data);
        pickerView.show();
    }

    /**
     * Receives the index into the list that showOptionPicker showed; each caller maps it back to a
     * label or a stored value.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(int optionIndex);
    }
}
