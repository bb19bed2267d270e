/*
 * Lists the user's posts or favourites from the local database, chosen by the "dynamic" extra: 4
 * loads published entries and 8 loads collected ones. Both loaders query De_BackBean rows for the
 * local user and turn each one into a "nick：content" line for a simple ArrayAdapter. Each shows an
 * empty notice when nothing matches. Only the collection list opens an entry's comment screen when
 * tapped.
 */
package com.ixsanor.dehan.de_act;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixsanor.dehan.de_base.De_BaseActivity;
import com.ixsanor.dehan.de_bean.De_BackSeriBean;
import com.ixsanor.dehan.de_bean.De_LocalUserBean;
import com.ixsanor.dehan.de_db.DbSQL;
import com.ixsanor.dehan.de_db.dao.De_BackBean;
import com.ixsanor.dehan.de_db.dao.De_BackBeanDao;
import com.prinovik.me.R;

import core.kit.app.user.UserManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class De_MyDynamicActivityDe extends De_BaseActivity {

    @BindView(R.id.mydynamc_lv) public ListView         dr_mydynamiclistview;

    @BindView(R.id.number_tv)   public TextView         dr_numberTV;

    @BindView(R.id.porbar)      public ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydynamic);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        }

        // Any value other than 4 or 8 loads nothing and leaves the title bar unset.
        int type = getExtraBundle().getInt("dynamic");

        if (type == 4) {
            loadPublished();
        } else if (type == 8) {
            loadCollection();
        }

        // The progress bar is hidden one second after creation, whichever branch ran; both loaders
        // finish before this line, so the delay does not wait on them.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * Collects the rows stored under the user's id, except those carrying the user's own nick,
     * which loadPublished treats as the user's posts.
     */
    public final void loadCollection() {
        setupTitleBar(R.mipmap.ic_return_black, "我的收藏", R.color.colorW, R.color.colorB);

        final De_LocalUserBean localUserBean = UserManager.getInstance().getLocalUser();
        // The id is compared as a string, because U_id is queried as text.
        final List<De_BackBean> backBeanList = DbSQL.getInstance().getDaoSession(16).getDe_BackBeanDao().queryBuilder()
                .where(De_BackBeanDao.Properties.U_id.eq(String.valueOf(localUserBean.getId())))
                .build().list();

        List<String> rows = new ArrayList<>();
        // The iterator removes the user's own entries from backBeanList while rows gets the rest,
        // so both lists stay index-aligned. For example, if three rows come back and the middle
        // one is the user's own, both lists end with two entries, and tapping position 1 opens the
        // third record.
        for (Iterator<De_BackBean> iterator = backBeanList.iterator(); iterator.hasNext();){

            De_BackBean backBean = iterator.next();
            if (backBean.getNick().equals(localUserBean.getNick())) {
                iterator.remove();
            } else {
                rows.add(backBean.getNick() + "：" + backBean.getContext());
            }

        }
        dr_mydynamiclistview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));

        // This is checked after the removal, so a list holding only the user's own entries also
        // shows the empty notice.
        if (backBeanList.size() == 0) {
            dr_numberTV.setVisibility(View.VISIBLE);
            dr_numberTV.setText("还没有收藏哦~");
        }



        // The click position indexes backBeanList directly, which is why the removal above had to
        // keep it in step with rows.
        dr_mydynamiclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The entry is wrapped in De_BackSeriBean and passed under "back" to
                // De_CommentActivityDe.
                De_BackSeriBean seriBean = new De_BackSeriBean(backBeanList.get(position));
                bundle.putSerializable("back", seriBean);
                navigateTo(De_CommentActivityDe.class, bundle, false);
            }
        });

    }

    /**
     * Both the nick and the id must match, which is the reverse of the collection filter; this
     * list has no click handler.
     */
    public final void loadPublished() {
        setupTitleBar(R.mipmap.ic_return_black, "我的发布", R.color.colorW, R.color.colorB);
        De_LocalUserBean localUserBean = UserManager.getInstance().getLocalUser();

        List<De_BackBean> backBeanList = DbSQL.getInstance().getDaoSession(16).getDe_BackBeanDao().queryBuilder()
                .where(De_BackBeanDao.Properties.Nick.eq(localUserBean.getNick()), De_BackBeanDao.Properties.U_id.eq(String.valueOf(localUserBean.getId())))
                .build().list();
        List<String> rows = new ArrayList<>();
        for (De_BackBean backBean : backBeanList) {
            rows.add(backBean.getNick() + "：" + backBean.getContext());
        }
        dr_mydynamiclistview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        if (backBeanList.size() == 0) {
            dr_numberTV.setVisibility(View.VISIBLE);
            dr_numberTV.setText("还没有发布哦~");
        }
    }
}
