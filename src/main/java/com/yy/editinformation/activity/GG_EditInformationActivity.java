/*
 * Shows the logged-in user's cached profile and lets each row edit one field through a dialog or
 * wheel picker. Every choice is written into the same UserVo the cached login holds and then
 * persisted by saveUserInfo. In user mode 1 that means writing the login back into AppCache; other
 * modes send the user through UserPresenter and hear back in onUpdateUserSuccess or
 * onUpdateUserFail. Images picked through GG_SelectPhotoDlg return in onActivityResult, are
 * resolved to a file path and shown at once, and are then uploaded; uploadType, set before the
 * dialog opens, decides whether the result becomes the avatar or an album photo. Album changes are
 * sent through PhotoPresenter.addPhoto and confirmed in onPhotoAdded.
 */
package com.yy.editinformation.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.SelectModel;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.yy.editinformation.R;
import com.yy.editinformation.R2;
import com.yy.editinformation.adapter.PhotoAlbumAdapter;
import com.yy.editinformation.dialog.EditNickDlg;
import com.yy.editinformation.dialog.GG_SelectConfigDataDlg;
import com.yy.editinformation.dialog.GG_SelectPhotoDlg;
import com.lj.module_shop.model.NewCityModel;
import com.lj.module_shop.model.NewProvinceModel;
import com.yy.editinformation.model.IndustryMapModel;
import com.yy.editinformation.model.IndustryModel;
import com.yy.editinformation.model.OccupationModel;
import com.yy.editinformation.network.FileUploadNetWordResult;
import com.yy.editinformation.network.OkhttpUploadMultipleFileUtil;

import app.base.common.api.ApiConfig;
import app.photo.PhotoPresenter;
import app.photo.PhotoView;
import app.user.UserPresenter;
import app.user.UserView;
import app.util.AppCache;
import app.util.AppLog;
import app.base.common.util.DataFiles;
import app.util.JsonUtil;
import app.util.FileUtil;
import com.media.image.util.CameraHelper;
import app.common.util.time.DateFormatUtil;
import app.helper.kit.util.DateUtil;
import app.helper.kit.util.ImageUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import rx.functions.Action1;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 功能：编辑信息页面
 */
public class GG_EditInformationActivity extends BaseActivity implements GG_SelectConfigDataDlg.SelectFinishListener, UserView, PhotoView {


    /**
     * Filled by ButterKnife in onCreate. The avatar is drawn circle-cropped by Glide, both from
     * the cached face and right after a new image is picked.
     */
    @BindView(R2.id.head_photo)
    public ImageView headPhoto;
    @BindView(R2.id.nick)
    public TextView nick;
    @BindView(R2.id.sex)
    public TextView sex;
    /**
     * Album grid with four columns, built on the first refreshPhotos call that finds a photo list.
     */
    @BindView(R2.id.photo_album_rcv)
    public RecyclerView photoAlbumRcv;
    @BindView(R2.id.age)
    public TextView age;
    @BindView(R2.id.birth)
    public TextView birth;
    @BindView(R2.id.constellation)
    public TextView constellation;
    @BindView(R2.id.height)
    public TextView height;
    @BindView(R2.id.weight)
    public TextView weight;
    @BindView(R2.id.area)
    public TextView area;
    @BindView(R2.id.work)
    public TextView work;
    @BindView(R2.id.appearance)
    public TextView appearance;
    @BindView(R2.id.character)
    public TextView character;
    @BindView(R2.id.interest)
    public TextView interest;
    @BindView(R2.id.personal_label)
    public TextView personalLabel;
    @BindView(R2.id.sport)
    public TextView sport;
    /**
     * The same object as the cached login's UserVo, so every setter call from a picker changes
     * what the cache holds. It is null until loadUser runs, so any method reading it needs
     * loadData to have run first.
     */
    private UserVo user;

    /**
     * Set to 1 by the avatar row and to 2 when album permission is granted. It is read later, in
     * applyPickedImage and in the upload callback, so it must be set before the dialog whose
     * result it routes.
     */
    private int uploadType = 1; //上传类型，1表示上传头像，2表示上传相册

    /**
     * Each picker is kept in a field so the cancel and finish buttons of its custom layout can
     * reach it through a getter. The time, options and tag pickers are rebuilt on every open; the
     * area and work pickers are built once and reused.
     */
    private TimePickerView timePicker; //时间选择器
    private OptionsPickerView optionsPicker; //条件选择器
    private OptionsPickerView areaPicker; //地区选择器
    private OptionsPickerView workPicker; //行业选择器
    private OptionsPickerView tagPicker;  //标签选择器


    /**
     * Created lazily by refreshPhotos. It is handed the photos list itself, so later calls refill
     * that list and only notify the adapter.
     */
    private PhotoAlbumAdapter photoAdapter;

    private PhotoPresenter presenter;

    private UserPresenter userPresenter;

    /**
     * Parsed from the cached config JSON. It supplies the item lists for the tag pickers and for
     * the interest and label dialogs.
     */
    private ConfigResponse config;

    /**
     * Backing list for the album grid. It is cleared and refilled in place, never replaced,
     * because the adapter holds this exact list; an empty string in it marks the extra cell used
     * for adding a photo.
     */
    private List<String> photos = new ArrayList<>();

    /**
     * Binding must come before loadData, because showUserInfo writes into the bound views. Both
     * presenters are created before any save or photo request can be made.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg_edit_information);

        ButterKnife.bind(this);
        initBaseView();

        userPresenter = new UserPresenter(this);
        presenter = new PhotoPresenter(this);

        loadData();
    }

    /**
     * Left empty. Loading state is shown and hidden around each request through showLoading and
     * hideLoading instead.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * loadUser must come first: showUserInfo and refreshPhotos both read the user field it sets.
     */
    private void loadData() {

        loadUser();
        showUserInfo();
        refreshPhotos();

    }

    /**
     * 展示用详细信息
     */
    private void showUserInfo() {

        // The face value may be a remote path or, in user mode 1, a local file path; Glide loads
        // either.
        Glide.with(getBaseContext()).load(user.getFace()).circleCrop().into(headPhoto);
        nick.setText(user.getNick());
        // Only a sex value of 1 shows 男. Any other value, 0 included, shows 女.
        sex.setText(user.getSex() == (byte)1 ? "男" :"女");
        // A birth of 0 means no birthday is set, so age, birth date and constellation are all left
        // blank. Otherwise each one is derived from the birth time in milliseconds.
        age.setText(user.getBirth()==0 ? "" : getResources().getString(R.string.age_str, DateUtil.getAge(user.getBirth())));
        birth.setText(user.getBirth()==0 ? "" : DateFormatUtil.format(user.getBirth(),"yyyy-MM-dd"));
        constellation.setText(user.getBirth()==0 ? "" : DateUtil.getConstellation(DateFormatUtil.format(user.getBirth(),"yyyy-MM-dd")) );
        // A height or weight of 0 counts as unset and shows blank. Non-zero values are formatted
        // through the height_str and weight_str resources.
        height.setText(user.getHeight()==0 ? "" :  getResources().getString(R.string.height_str,String.valueOf(user.getHeight())));
        weight.setText(user.getWeight() ==0 ? "" : getResources().getString(R.string.weight_str,String.valueOf(user.getWeight())));
        // With no province the label is blank, with a province but no city it shows the province
        // only, and otherwise both are joined with a middle dot. For example, province "A" and
        // city "B" give "A·B".
        area.setText(user.getPro()==null ? "" : user.getCity()==null? user.getPro() : user.getPro()+"·"+user.getCity());
        work.setText(user.getOccupation()==null ? "" : user.getOccupation());
        appearance.setText(user.getAppearance()==null ? "" : user.getAppearance());
        character.setText(user.getCharacter()!=null?user.getCharacter():"");
        sport.setText(user.getMotion()==null ? "" : user.getMotion());
        interest.setText(user.getHobbys()==null ? "" : user.getHobbys());
        personalLabel.setText(user.getLabels()==null ? "" : user.getLabels());

    }



    /**
     * 从本地加载用户信息来源
     */
    private void loadUser() {

        //获取配置信息
        config = JsonUtil.fromJson(AppCache.getConfig(), ConfigResponse.class);
        // The user object is shared with the cached login, and every picker edits it in place
        // through getEditedUser(), so edits are visible to later saves without copying.
        user = AppCache.getLogin().getUserVo();

        // Dumps the loaded user as JSON to the app log.
        AppLog.log("mineUserData:"+ JsonUtil.toJson(user));
    }

    /**
     * 刷新相册列表
     */
    private void refreshPhotos(){

        // A null photo list returns before the adapter is built, so the grid stays empty until a
        // later call finds a list.
        if (user.getPhotoList()==null ) return;

        // Cleared rather than replaced so that the adapter, which holds this list, sees the new
        // contents.
        photos.clear();

        // Fewer than four photos gets an empty-string cell appended for adding. For example, two
        // photos give three cells and four photos give four cells with no add cell; the size()==0
        // test is already covered by the size()<4 test.
        if (user.getPhotoList().size()==0 || user.getPhotoList().size() < 4){
            photos.addAll(user.getPhotoList());
            photos.add("");
        }else{
            photos.addAll(user.getPhotoList());
        }

        // The first call builds the adapter, the layout manager and the click handling. Later
        // calls only refresh the grid from the refilled list.
        if (photoAdapter==null){
            photoAdapter = new PhotoAlbumAdapter(R.layout.rcv_photo_ablum_item,photos);
            GridLayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 4);
            photoAlbumRcv.setLayoutManager(layoutManager);
            photoAlbumRcv.setAdapter(photoAdapter);

            // Only the photo image and the delete button inside each cell report child clicks.
            photoAdapter.addChildClickViewIds(R.id.photo,R.id.delete);
            photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                    if (view.getId()==R.id.photo){

                        // Counts the user's real photos, not the grid cells, so the add cell does
                        // not count. Any tap on a photo view, an existing photo included, starts
                        // adding a new one unless four photos are already stored.
                        if (getEditedUser().getPhotoList().size() >=4){
                            showToast("最多上传四张哦");
                            return;
                        }

                        //选择相册图片
                        new RxPermissions(GG_EditInformationActivity.this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        // If permission is denied nothing happens and no message
                                        // is shown.
                                        if (granted) {
                                            // Routes the coming image result to the album rather
                                            // than the avatar.
                                            uploadType = 2;
                                            GG_SelectPhotoDlg dialog = new GG_SelectPhotoDlg(GG_EditInformationActivity.this);
                                            dialog.show();
                                        }
                                    }
                                });
                    }

                    // The add cell is always last, so the position of each real photo cell equals
                    // its index in the user's photo list.
                    if (view.getId()==R.id.delete){

                        //删除
                        List<String> photoList = getEditedUser().getPhotoList();
                        // Removes the photo from the shared user object itself, so the
                        // cache-backed user changes even before anything is saved.
                        photoList.remove(position);
                        getEditedUser().setPhotoList(photoList);

                        //更新到页面上
                        if (getEditedUser().getUserMode()==1){
                            saveUserInfo();
                            refreshPhotos();
                        }else{
                            submitUserInfo();
                            refreshPhotos();
                        }

                    }
                }
            });
        }else {
            photoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * User mode 1 writes the edited user into the cached login here; other modes send it to the
     * server.
     */
    private void saveUserInfo() {

        //保存用户信息
        if (AppCache.getLogin().getUserVo().getUserMode()==1){
            // Because user is the login's own UserVo, the object is set back and handed to
            // AppCache.setLogin to store the change.
            LoginResponse login = AppCache.getLogin();
            login.setUserVo(user);
            AppCache.setLogin(login);
            showToast("修改成功");
        }else{

            // Hidden again by whichever update callback runs.
            showLoading();

            // Logs the fields that the update request carries.
            AppLog.log("getUserId:"+user.getUserId()+"  nick:"+user.getNick()+"  face:"+user.getFace()
                    +"   sex:"+user.getSex()+"  birth:"+user.getBirth() +"  proCode:"+user.getProCode()+"  cityCode:"+user.getCityCode() +"   occupation:"+  user.getOccupation());
            AppLog.log("height:"+user.getHeight()+"  weight:"+user.getWeight() +"  appearance:"+user.getAppearanceType() +"   hobbys:"+user.getHobbys() +"  labels:"+user.getLabels()
                    +"  proCode:"+user.getProCode() +"  motionType:"+user.getMotionType());
            // The outcome arrives in onUpdateUserSuccess or onUpdateUserFail.
            userPresenter.updateUser(user);
        }



    }


    /**
     * Each listed row id calls this one method; ButterKnife binds the clicks through the R2 ids.
     */
    @OnClick({R2.id.back,R2.id.head_rl, R2.id.nick_rl, R2.id.sex_rl, R2.id.age_rl, R2.id.birth_rl, R2.id.constellation_rl, R2.id.height_rl, R2.id.weight_rl, R2.id.area_rl, R2.id.work_rl, R2.id.appearance_rl, R2.id.character_rl, R2.id.interest_rl, R2.id.personal_label_rl, R2.id.sport_rl})
    public void onViewClicked(View view) {


        // The back button and each row share this handler, and the view id selects the picker.
        // Rows not listed in the branches below, such as sex, do nothing here.
        int id = view.getId();

        if (id == R.id.back) {
            // Leaves the screen. Edits are already applied, since each picker saves on confirm.
            finish();

        } else if (id == R.id.head_rl) {

            // The avatar route sets uploadType to 1 and opens the photo dialog without asking for
            // storage permission, unlike the album cell.
            uploadType = 1;
            new GG_SelectPhotoDlg(this).show();

        } else if (id == R.id.nick_rl) {

            // A new nick dialog is built on each tap.
            EditNickDlg dialog = new EditNickDlg(this);
            dialog.setOnConFirmClickListener(new EditNickDlg.ConfirmClickListener() {
                @Override
                public void onConfirm(String text) {
                    // Confirming updates the label and the user, then saves right away; cancelling
                    // leaves both unchanged.
                    nick.setText(text);
                    getEditedUser().setNick(text);
                    saveUserInfo();
                }
            });
            dialog.show();

        } else if (id == R.id.interest_rl || id == R.id.personal_label_rl) {

            // The row decides the type passed to the dialog, 9 for interest or 10 for personal
            // label, and that type picks the item list from config. The same type comes back in
            // onSelectFinish.
            int type = id == R.id.interest_rl ? 9 : 10;
            GG_SelectConfigDataDlg dialog = new GG_SelectConfigDataDlg(this, type, type == 9 ? config.getConfigVo().getHobbyType() : config.getConfigVo().getLabelType());
            dialog.setOnSelectFinishListener(this);
            dialog.show();

        } else if (id == R.id.birth_rl || id == R.id.age_rl || id == R.id.constellation_rl) {


            //时间选择器
            showBirthPicker();

        } else if (id == R.id.height_rl) {


            //选择器
            showOptionsPicker(12,Arrays.asList(getBaseContext().getResources().getStringArray(R.array.height)));

        } else if (id == R.id.weight_rl) {


            //选择器
            showOptionsPicker(4,Arrays.asList(getBaseContext().getResources().getStringArray(R.array.weight)));

        } else if (id == R.id.area_rl) {

            //选择器
            showAreaPicker();

        } else if (id == R.id.work_rl) {


            //选择器
            showWorkPicker();

        } else if (id == R.id.appearance_rl) {


            //选择器
           showTagPicker(7);

        } else if (id == R.id.character_rl) {

            //选择器
            showTagPicker(8);

        } else if (id == R.id.sport_rl) {


            //选择器
            showTagPicker(11);

        }
    }


    /**
     * 时间选择器
     */
    private void showBirthPicker() {

        //显示时间选择器
        TimePickerBuilder timeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // Runs when the Finish button of the custom layout calls returnData.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调


                // A date under 18 years old shows a toast and leaves the labels and the user
                // unchanged; the Finish handler still dismisses the picker afterwards.
                if (DateUtil.getAge( DateUtil.toMillis(date))  < 18 ){
                    showToast("未满18岁哦,请重新选择");
                    return;
                }

                // Age, birth date and constellation are all recomputed from the one picked date,
                // which is why the age and constellation rows open this same picker.
                age.setText(getBaseContext().getResources().getString(R.string.age_str,DateUtil.getAge(DateUtil.toMillis(date))));
                birth.setText(DateUtil.formatDate(date,"yyyy-MM-dd"));
                constellation.setText(DateUtil.getConstellation(DateUtil.formatDate(date,"yyyy-MM-dd")));

                // Stored as milliseconds, the form showUserInfo reads back through DateUtil.getAge
                // and DateFormatUtil.format.
                getEditedUser().setBirth(DateUtil.toMillis(date));
                //修改并保存配置信息至本地
                saveUserInfo();
            }
        });

        //自定义view
        timeBuilder.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own cancel and finish buttons; only finish
                // delivers the selection.
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView tvFinish = v.findViewById(R.id.tv_finish);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getTimePicker().dismiss();
                    }
                });
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData must run before dismiss so that onTimeSelect receives the
                        // chosen date.
                        getTimePicker().returnData();
                        getTimePicker().dismiss();
                    }
                });
            }
        });
        // Taps outside the picker do not close it, so only the two buttons end it.
        timeBuilder.setOutSideCancelable(false);
        // A new picker is built on every open, and the field keeps the newest one for
        // getTimePicker.
        timePicker = timeBuilder.build();
        timePicker.show();

    }


    /**
     * 条件选择器
     */
    private  void showOptionsPicker(final int type , final List<String> items){

        //弹出条件选择器
        OptionsPickerBuilder optionsBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // type was fixed when the picker was opened: 4 for weight from the weight array, 12
            // for height from the height array.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                switch (type){
                    case 1: //性别
                        sex.setText(items.get(options1));
                        // Stored as index plus one. For example, the first item gives 1, which
                        // showUserInfo shows as 男.
                        getEditedUser().setSex((byte) (options1+1));
                        break;
                    case 2: //年龄 年
                        age.setText(getResources().getString(R.string.age_str,Integer.valueOf(items.get(options1))));
                        getEditedUser().setAge(Integer.valueOf(items.get(options1)));
                        break;
                    case 3: //星座
                        constellation.setText(items.get(options1));
                        getEditedUser().setConstellation(items.get(options1));

                        break;
                    case 4: //体重
                        weight.setText(getResources().getString(R.string.weight_str,items.get(options1)));
                        // Weight and height items must be integer strings, because they are parsed
                        // with Integer.valueOf; the label shows the same string through the
                        // resource format.
                        getEditedUser().setWeight(Integer.valueOf(items.get(options1)));
                        break;
                    case 12: //身高
                        height.setText(getResources().getString(R.string.height_str,items.get(options1)));
                        getEditedUser().setHeight(Integer.valueOf(items.get(options1)));
                        break;
                }


                //修改并保存配置信息至本地
                saveUserInfo();

            }

        });

        optionsBuilder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView tvFinish = v.findViewById(R.id.tv_finish);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getOptionsPicker().dismiss();
                    }
                });

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData triggers onOptionsSelect with the wheel position before the
                        // picker closes.
                        getOptionsPicker().returnData();
                        getOptionsPicker().dismiss();
                    }
                });

            }
        });

        // Wheel unit label: 2 gives 岁, 4 gives kg, 12 gives cm, and any other type gives none.
        String suffix = type == 2 ?"岁" : type == 4 ? "kg" : type == 12 ? "cm" : "" ; //设置后缀
        optionsBuilder.setLabels(suffix, "", "");

        // Rebuilt on each open with a single-level list, so the wheel starts from its first item
        // every time. No setOutSideCancelable call is made here.
        optionsPicker = optionsBuilder.build();
        optionsPicker.setPicker(items);
        optionsPicker.show();
    }

    private void showTagPicker(final int type){

        // A new list filled from config, so the picker holds its own copy of the options.
        final List<SelectModel> items = new ArrayList<SelectModel>();

        switch (type){
            case 7: //外貌
                items.addAll(config.getConfigVo().getAppearanceType());
                break;
            case 8: //气质
                items.addAll(config.getConfigVo().getCharacterType());
                break;
            case 11: //运动
                items.addAll(config.getConfigVo().getMotionType());
                break;
            default:
                // Thrown before any picker is built, so an unlisted type never shows a picker.
                throw new IllegalStateException("Unexpected value: " + type);
        }


        //弹出条件选择器
        OptionsPickerBuilder tagBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                switch (type){
                    case 7: //外貌
                        // The label and the text field store the item's detail, while the matching
                        // type field stores its pos. For example, choosing appearance item 2 sets
                        // appearance to its detail and appearanceType to its pos.
                        appearance.setText(items.get(options1).getDetail());
                        getEditedUser().setAppearance(items.get(options1).getDetail());
                        getEditedUser().setAppearanceType(items.get(options1).getPos());
                        break;
                    case 8: //气质
                        character.setText(items.get(options1).getDetail());
                        getEditedUser().setCharacter(items.get(options1).getDetail());
                        getEditedUser().setCharacterType(items.get(options1).getPos());
                        break;
                    case 11: //运动
                        sport.setText(items.get(options1).getDetail());
                        getEditedUser().setMotion(items.get(options1).getDetail());
                        getEditedUser().setMotionType(items.get(options1).getPos());
                        break;
                }


                //修改并保存配置信息至本地
                saveUserInfo();

            }

        });

        tagBuilder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView tvFinish = v.findViewById(R.id.tv_finish);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getTagPicker().dismiss();
                    }
                });

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getTagPicker().returnData();
                        getTagPicker().dismiss();
                    }
                });

            }
        });
        // Outside taps do not dismiss it; only the custom buttons close it.
        tagBuilder.setOutSideCancelable(false);
        // Rebuilt per open, and the field keeps the latest picker for getTagPicker.
        tagPicker = tagBuilder.build();
        tagPicker.setPicker(items);
        tagPicker.show();
    }


    /**
     * 地区选择器
     */
    private void showAreaPicker(){

        // The area file is read and parsed only on the first open. Later opens show the same
        // picker, which keeps its last wheel position.
        if (areaPicker==null){
            List areaList = JsonUtil.fromJsonList(FileUtil.readAssetFile(this, DataFiles.areaFile()), NewProvinceModel.class);
            final ArrayList<NewProvinceModel> provinceItems = new ArrayList<>(); // 省 实体列表
            final ArrayList<ArrayList<NewCityModel>> cityItems = new ArrayList<>();  // 城市 实体列表

            // cityItems is filled in province order, so index i in cityItems holds the cities of
            // province i, which is the pairing the two-level picker needs.
            provinceItems.addAll(areaList);
            for (int i=0 ; i<provinceItems.size();i++){
                cityItems.add(provinceItems.get(i).getCityList());
            }

            //选择弹窗
            OptionsPickerBuilder areaBuilder = new OptionsPickerBuilder(GG_EditInformationActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    //省份加城市，没有城市时只显示省份
                    area.setText(provinceItems.get(options1).getName()+(cityItems.get(options1).size() ==0  ? "" : "," + cityItems.get(options1).get(options2).getName()));
                    // A province with no cities stores a null city and a city code of 0, and its
                    // label shows only the province. Otherwise the city comes from options2, the
                    // second wheel.
                    getEditedUser().setPro(provinceItems.get(options1).getName());
                    getEditedUser().setCity(cityItems.get(options1).size() ==0 ? null : cityItems.get(options1).get(options2).getName());
                    getEditedUser().setProCode(provinceItems.get(options1).getCode());
                    getEditedUser().setCityCode(cityItems.get(options1).size() ==0 ? 0 : cityItems.get(options1).get(options2).getCode());

                    // The label uses a comma here, while showUserInfo joins the saved pro and city
                    // with a middle dot.
                    saveUserInfo();
                }
            });

            areaBuilder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {

                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the getter because areaPicker is only assigned once build
                            // returns.
                            getAreaPicker().dismiss();
                        }
                    });

                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getAreaPicker().returnData();
                            getAreaPicker().dismiss();
                        }
                    });

                }
            });
            // Outside taps are ignored; only cancel or finish close it.
            areaBuilder.setOutSideCancelable(false);

            areaPicker = areaBuilder.build();
            // Two linked wheels: provinces, then the cities of the chosen province.
            areaPicker.setPicker(provinceItems,cityItems);
        }

        areaPicker.show();
    }

    private void showWorkPicker(){

        // Like the area picker, it is built from the asset file only on the first open and reused
        // after that.
        if (workPicker==null){
            //加载行业信息
            IndustryMapModel industryMap = JsonUtil.fromJson(FileUtil.readAssetFile(this, DataFiles.industryFile()), IndustryMapModel.class);
            List<IndustryModel> industryList = new ArrayList<>();
            List<ArrayList<OccupationModel>> occupationList = new ArrayList<>();

            // Each campus entry is a map from industry name to its occupation names. Every key
            // becomes one industry, and maps with no keys are skipped.
            for (int i = 0; i < industryMap.getCampus().size(); i++) {
                Map<String, String[]> stringMap = industryMap.getCampus().get(i);
                Set<String> strings = stringMap.keySet();
                if (strings.isEmpty()) continue;
                Iterator<String> iterator = strings.iterator();
                while (iterator.hasNext()) {
                    String industryName = iterator.next();
                    IndustryModel model = new IndustryModel();
                    model.setName(industryName);
                    String[] occupations = stringMap.get(industryName);
                    ArrayList<OccupationModel> occupationModels = new ArrayList<>();
                    for (int j = 0; j < occupations.length; j++) {
                        OccupationModel occupationModel = new OccupationModel();
                        occupationModel.setName(occupations[j]);
                        occupationModels.add(occupationModel);
                    }
                    model.setOccupationModels(occupationModels);
                    industryList.add(model);
                    // Added in the same step as the industry, so occupationList index i always
                    // matches industryList index i.
                    occupationList.add(occupationModels);
                }
            }

            // Copied into final lists so the anonymous selection listener can reach them.
            final ArrayList<IndustryModel> industries = new ArrayList<>(); // 一级
            final ArrayList<ArrayList<OccupationModel>> occupations = new ArrayList<>();  // 二级
            industries.addAll(industryList);
            occupations.addAll(occupationList);

            OptionsPickerBuilder workBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    // The same text is shown and stored: "industry,occupation", or just the
                    // industry name when it has no occupations. showUserInfo later displays the
                    // stored occupation string as it is.
                    work.setText(industries.get(options1).getName()+(occupations.get(options1).size() ==0  ? "" : "," + occupations.get(options1).get(options2).getName()));
                    getEditedUser().setOccupation(industries.get(options1).getName()+(occupations.get(options1).size() ==0  ? "" : "," + occupations.get(options1).get(options2).getName()));

                    // Saved right after the label changes, as the other pickers do.
                    saveUserInfo();
                }
            });


            workBuilder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {

                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getWorkPicker().dismiss();
                        }
                    });

                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getWorkPicker().returnData();
                            getWorkPicker().dismiss();
                        }
                    });

                }
            });
            // Outside taps do not close the picker.
            workBuilder.setOutSideCancelable(false);

            workPicker = workBuilder.build();
            // Two linked wheels: industries first, then the occupations of the chosen industry.
            workPicker.setPicker(industries,occupations);
        }

        workPicker.show();
    }

    @Override
    public void onSelectFinish(int type, List<String> data) {

        // Type 9 is interest and type 10 is personal label.
        if (type == 9){
            // The chosen items are stored as one comma-joined string, and the same string is shown
            // as the label. Any type other than 9 or 10 changes nothing and saves nothing.
            interest.setText(joinWithComma(data));
            getEditedUser().setHobbys(joinWithComma(data));
            saveUserInfo();
        }else if (type == 10){
            personalLabel.setText(joinWithComma(data));
            getEditedUser().setLabels(joinWithComma(data));
            saveUserInfo();
        }

    }





    @Override
    public void onUpdateUserFail(String error) {
        // Ends the loading started in saveUserInfo. The edit stays in the shared user object even
        // though the server rejected it.
        hideLoading();
        showToast(error);
    }

    @Override
    public void onUpdateUserSuccess(NetWordResult result) {
        AppLog.log("updateSuccess:"+JsonUtil.toJson(result));
        hideLoading();

        // Both code 0 and code 1000 show the success toast; any other code shows the server's
        // message instead.
        showToast(result.getCode()==0 || result.getCode()==1000?"修改成功":result.getMessage());
    }


    /**
     * The avatar shows the picked image at once, even if the upload later fails. Only user mode 1,
     * which uploads nothing, keeps the local path and saves it here.
     */
    private void applyPickedImage(String imagePath){

        // uploadType still holds the value set when the photo dialog was opened.
        switch (uploadType){
            case 1: //头像
                getEditedUser().setFace(imagePath);
                // The avatar shows the local file at once, before any upload finishes.
                Glide.with(GG_EditInformationActivity.this).load(imagePath).circleCrop().into(headPhoto);
                break;
            case 2: //相册
                // An upload adds the server path instead.
                if (getEditedUser().getUserMode()!=1) return;
                // Mode 1 only: the local path goes straight into the photo list and the grid is
                // rebuilt.
                getEditedUser().getPhotoList().add(imagePath);
                getEditedUser().setPhotoList(getEditedUser().getPhotoList());
                refreshPhotos();
                break;
        }

        // Only mode 1 saves here. Other modes save from the upload callback once the server path
        // is known.
        if (getEditedUser().getUserMode()==1) saveUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Lets the base class see the result before it is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5001 is the camera result, read from CameraHelper.photoUri. Request 5002 is the
        // gallery result, read from the returned intent.
        if (requestCode == 5001) {
            //拍照返回
            if (resultCode == RESULT_OK) {
                // An empty or null path, as getFilePathFromUri can return, shows a toast and stops
                // before anything is applied or uploaded.
                String path = getFilePathFromUri(CameraHelper.photoUri);
                if (TextUtils.isEmpty(path)) {
                    showToast("图片文件不存在");
                    return;
                }
                applyPickedImage(path);
                // The picked image is decoded and written again by ImageUtil, and it is that saved
                // file's path, not the original one, that gets uploaded.
                uploadImage(ImageUtil.save(ImageUtil.decode(path)));
            }

        } else if (requestCode == 5002){
            //相册返回
            if (resultCode == RESULT_OK){

                Uri uri =  data.getData();

                // 获取Uri权限
                int takeFlags = data.getFlags();
                takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // A SecurityException is only printed, so the chosen image is still used for this
                // session.
                try {
                    BaseApplication.getInstance().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }


                if (uri != null) {

                    // Resolving to a file path lets the same path serve for display, decoding and
                    // upload.
                    String path = getFilePathFromUri(uri);
                    if (TextUtils.isEmpty(path)) {
                        showToast("图片文件不存在");
                        return;
                    }
                    applyPickedImage(path);
                    uploadImage(ImageUtil.save(ImageUtil.decode(path)));

                }

            }
        }
    }

    //上传到服务器
    private void uploadImage(String imagePath){

        // Mode 1 keeps only local paths, so nothing is sent and no loading is shown.
        if (user.getUserMode()==1){
            return;
        }

        showLoading();

        // 创建上传文件实体
        File newFile = new File(imagePath);
        // A missing file ends the upload with a toast and hides the loading just shown.
        if (!newFile.exists()){
            showToast("图片文件不存在");
            hideLoading();
            return;
        }

        //新建上传多文件工具类
        OkhttpUploadMultipleFileUtil okhttpUploadMultipleFileUtil = new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onProgress(long max, long value, boolean done) {

            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult result) {
                hideLoading();
                // Only code 1000 counts as success here, unlike the update and photo callbacks,
                // which also accept 0.
                if (result.getCode() == 1000) {

                    // The upload type decides where the result goes. An avatar becomes the returned
                    // server path, saved through saveUserInfo. An album photo appends it and sends
                    // the full joined list.
                    if (getUploadType()==1) {
                        getEditedUser().setFace(result.getData());
                        saveUserInfo();
                    } else{
                        getEditedUser().getPhotoList().add(result.getData());
                        getEditedUser().setPhotoList(getEditedUser().getPhotoList());
                        refreshPhotos();
                        submitUserInfo();
                    }
                }else{
                    // The avatar already shows the local image even though this upload failed.
                    showToast("上传失败，请重试");
                }
            }

            @Override
            public void onUploadFail(String msg) {
                // Logs the failure text, then shows it to the user after hiding the loading.
                AppLog.log("uploadFail:"+msg);
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onAfterUpload() {

            }
        });

        // The upload endpoint is built from ApiConfig.BASE_URL.
        String fullUrl = ApiConfig.BASE_URL + "/api/file/upload";

        //执行上传操作
        okhttpUploadMultipleFileUtil.upload(fullUrl, newFile, 1);
    }

    //上传企业服务器
    private void submitUserInfo(){
        // Sends the user id and the whole photo list as one comma-joined string. The result
        // arrives in onPhotoAdded or onPhotoError.
        showLoading();
        presenter.addPhoto(user.getUserId(),joinWithComma(getEditedUser().getPhotoList()));
    }

    @Override
    public void onPhotoAdded(NetWordResult result) {
        hideLoading();

        // Codes 0 and 1000 write the edited user back into the cached login. Other codes only hide
        // the loading and show nothing.
        if (result.getCode()==0 || result.getCode()==1000){
            //更新APP本次登录信息
            LoginResponse login = AppCache.getLogin();
            login.setUserVo(user);
            AppCache.setLogin(login);
        }

    }


    @Override
    public void onPhotoError(String error) {
        // The photo list stays changed in the shared user even though the request failed.
        hideLoading();
        showToast(error);

    }


    //获取待上传的用户信息
    public UserVo getEditedUser() {
        // Returns the field itself, so every setter called through it changes the object that
        // saveUserInfo sends and the cache holds.
        return user;
    }

    public int getUploadType() {
        // Read inside the upload callback to choose avatar or album handling.
        return uploadType;
    }

    public OptionsPickerView getOptionsPicker() {
        // Returns the newest options picker, the one the custom buttons close.
        return optionsPicker;
    }

    public OptionsPickerView getWorkPicker() {
        return workPicker;
    }

    public TimePickerView getTimePicker() {
        return timePicker;
    }


    public OptionsPickerView getTagPicker() {
        return tagPicker;
    }

    public OptionsPickerView getAreaPicker() {
        return areaPicker;
    }

    /**
     * 集合转换成字符串，以,隔开
     */
    private String joinWithComma(List<String> items){

        // A comma follows every item except the last. For example, ["a","b","c"] gives "a,b,c",
        // ["a"] gives "a", and an empty list gives "".
        StringBuilder joiner = new StringBuilder();
        int i = 1;
        for (String item : items){
            joiner.append(item).append(items.size() >=2 && i != items.size() ? "," : "");
            i++;
        }
        return joiner.toString();
    }

    private String getFilePathFromUri(Uri uri) {
        // Stays "" when the uri is neither a document uri nor a content uri, and also for a
        // document uri from any other provider; callers treat an empty result as a missing file.
        String filePath = "";
        if (DocumentsContract.isDocumentUri(getBaseContext(), uri)) {
            String wholeID = DocumentsContract.getDocumentId(uri);
            // Media document ids have the form "type:number". The number after the colon becomes
            // an _id selection on external images.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Split at colon, use second item in the array
                String id = wholeID.split(":")[1];
                String selection = "_id=" + id;
                filePath = queryDataPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Numeric download document ids are appended to the public downloads uri; any other
                // id (such as "raw:..." or "msf:...") is looked up through the document uri itself.
                Uri contentUri = TextUtils.isDigitsOnly(wholeID) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(wholeID)) : uri;
                filePath = queryDataPath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content uri is queried directly for its data column.
            filePath = queryDataPath(uri, null);
        }
        return filePath;
    }


    private String queryDataPath(Uri contentUri, String selection) {
        String path = null;
        // Asks for all columns and leaves sort order to the provider.
        Cursor cursor = getBaseContext().getContentResolver().query(contentUri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read, and its value is taken from the MediaStore DATA
                // column; a provider without that column gives no path.
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index != -1) {
                    // Stays null if the first row lacks the DATA column; callers catch this
                    // through TextUtils.isEmpty.
                    path = cursor.getString(column_index);
                }
            }
            // Closed whenever a cursor was returned, whether or not a row was found.
            cursor.close();
        }
        return path;
    }
}
