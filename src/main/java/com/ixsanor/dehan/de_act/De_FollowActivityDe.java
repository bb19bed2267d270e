/*
 * Lists the users followed by the logged-in user from the local database. Rows of DRFriendsData
 * for that user with IsLiked set are read, each stored user JSON is parsed into a UserVo, and the
 * nicks fill a simple ListView. A tap opens the /app/detail route with that user, the row's heart
 * count and its id.
 */
package com.ixsanor.dehan.de_act;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixsanor.dehan.de_base.De_BaseActivity;
import com.ixsanor.dehan.de_db.DbSQL;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.prinovik.me.R;
import com.prinovik.me.dr_dao.DRFriendsData;
import com.prinovik.me.dr_dao.DRFriendsDataDao;

import app.util.AppCache;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注: the users the logged-in user followed on the detail screen, by nick; a row opens that
 * user's detail.
 */
public class De_FollowActivityDe extends De_BaseActivity {

    /**
     * This list runs parallel to follows and nicks, so index i in each refers to the same row.
     */
    public List<UserVo> users = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        setupTitleBar(R.mipmap.ic_return_black, getString(R.string.de_follow), R.color.colorW, R.color.colorB);

        // Both conditions must hold; the rows come back in whatever order the database returns.
        final List<DRFriendsData> follows = DbSQL.getInstance().getDaoSession(16).getDRFriendsDataDao().queryBuilder()
                .where(DRFriendsDataDao.Properties.LoginUserId.eq(AppCache.getLogin().getUserVo().getUserId()),
                        DRFriendsDataDao.Properties.IsLiked.eq(true))
                .list();
        List<String> nicks = new ArrayList<>();
        for (DRFriendsData data : follows) {
            UserVo userVo = JsonUtil.fromJson(data.getUserStr(), UserVo.class);
            users.add(userVo);
            nicks.add(userVo.getNick());
        }

        ListView listView = findView(R.id.follow_lv);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nicks));
        // Position indexes users and follows alike, since both were filled in the same loop order.
        listView.setOnItemClickListener((parent, view, position, id) -> ARouter.getInstance().build("/app/detail")
                .withSerializable("userVo", users.get(position))
                .withInt("heartNums", follows.get(position).getHeartNums())
                .withLong("id", follows.get(position).getId())
                .navigation(this));
    }
}
