/*
 * Drives the profile editor end to end under Robolectric: every test logs in, then openEditor
 * loads the config, sets up the home, switches to its Mine tab, clicks the avatar and builds the
 * editor from the intent that click started. The helpers act on the dialog the editor opened last,
 * found through ShadowDialog.getLatestDialog, so each must run right after the click that opened
 * its dialog. Saves are awaited through the success toast, which is why ShadowToast is reset
 * before each one. Persistence is checked by restarting the app and reading the editor or AppCache
 * again. Image picks come from content providers registered per test, and their answers are
 * steered through the static PickedFiles.path.
 */
package com.yy.editinformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.dehan.de_act.de_fgm.FragmentUserDe;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.prinovik.me.dr_avt.DR_HomeAVT;
import com.yy.chat.activity.ChatActivityTest.PickedFiles;
import com.yy.editinformation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.time.LocalDate;
import java.time.Period;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import app.ServerTest;
import app.base.common.api.ApiConfig;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.util.AppCache;

/** The profile editor opened from the 我的 page's avatar, against the stand-in server. */
public class GG_EditInformationActivityTest extends ServerTest {

    /**
     * Set by openEditor and replaced on every call, so after a restart and a second openEditor
     * both point at the new home and its fragment; the avatar test drives this controller's
     * lifecycle directly.
     */
    private ActivityController<DR_HomeAVT> home;
    private FragmentUserDe mine;

    /** The home on its 我的 tab, as the launcher leaves it, and the editor its avatar opens. */
    private GG_EditInformationActivity openEditor() throws InterruptedException {
        // The config is fetched and cached before the home activity is set up, so the home and the
        // editor built after it find it in AppCache.
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        AppCache.setConfig(await("showConfig"));
        home = Robolectric.buildActivity(DR_HomeAVT.class).setup();
        home.get().findViewById(com.prinovik.me.R.id.dr_rbMine).performClick();
        // The Mine fragment is looked up by the tag "tab5", so this returns null unless the radio
        // click above has added it under that tag.
        mine = (FragmentUserDe) home.get().getSupportFragmentManager().findFragmentByTag("tab5");
        click(mine.de_headIV);
        Intent intent = awaitStarted(home.get());
        assertEquals(GG_EditInformationActivity.class.getName(), intent.getComponent().getClassName());
        // The editor is built from the very intent the avatar click started, so it gets whatever
        // extras that click put in.
        return Robolectric.buildActivity(GG_EditInformationActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the row's picker, turns its columns to the values, confirms, and waits for the save. */
    private static void choose(View row, int... values) throws InterruptedException {
        // Clearing the toasts first means only a toast shown after this click can end the wait for
        // the success message.
        ShadowToast.reset();
        click(row);
        turn(values);
        awaitToast("修改成功");
    }

    /** Turns the columns of the picker that just opened to the values, and confirms. */
    private static void turn(int... values) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, columns);
        // Values go to the columns in layout order; fewer values leave the later columns
        // untouched, and more values than columns throw. Because the picker's columns run their
        // change hook on setValue, setting an earlier column (a year, a province) can refill the
        // later ones before they are set, so the order matters.
        for (int i = 0; i < values.length; i++) columns.get(i).setValue(values[i]);
        click(picker.findViewById(R.id.tv_finish));
    }

    /** Picks the items at the positions in the interest or label dialog the row opens, and waits for the save. */
    private static void select(View row, int... positions) throws InterruptedException {
        ShadowToast.reset();
        click(row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView items = dialog.findViewById(R.id.config_select_rcv);
        // Dialog content is not laid out by itself here, so without this measure and layout
        // getChildAt would find no children; the positions are child indexes and only match item
        // positions because the list starts at its top.
        items.measure(0, 0);
        items.layout(0, 0, 480, 800);
        for (int position : positions) click(items.getChildAt(position));
        click(dialog.findViewById(R.id.tv_finish));
        awaitToast("修改成功");
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        // Depth-first and pre-order: a view is added before its children, so the NumberPicker
        // columns come back left to right, as they sit in their row.
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** The nick dialog the row opens, with the text typed in. */
    private static Dialog typeNick(GG_EditInformationActivity edit, String nick) {
        click(edit.findViewById(R.id.nick_rl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(nick);
        return dialog;
    }

    /** The album cell at the position, laid out. */
    private static View cell(GG_EditInformationActivity edit, int position, int id) {
        RecyclerView album = edit.photoAlbumRcv;
        // Width is exact so the album has a fixed row width to lay cells into; the height spec 0
        // is UNSPECIFIED. An item outside what gets laid out has no view holder, and this line
        // would throw.
        album.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        album.layout(0, 0, 480, 400);
        return album.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Picks an image file through the photo dialog's document picker. */
    private static void pickImage(GG_EditInformationActivity edit, int width, int height) throws Exception {
        // nanoTime gives every pick its own file, so the four picks in the album test do not
        // overwrite one another.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        // path is static and stays set for later picks in the run until a test changes it, as the
        // avatar-without-path test does by setting it to null.
        PickedFiles.path = png.getPath();
        pick(edit, "content://picked.files/1");
    }

    /** Picks the uri through the photo dialog's document picker. */
    private static void pick(GG_EditInformationActivity edit, String uri) {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_file));
        // Taking the started intent and answering it through receiveResult hands the editor the
        // uri as the data of a successful result.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    /** A picked file whose provider answers no path column, as a file provider does. */
    public static class NamedFiles extends PickedFiles {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{"picked.png"});
            return cursor;
        }
    }

    @Test
    public void theAvatarOpensTheEditorWithTheUsersProfile() throws Exception {
        UserVo me = login(phone()).getUserVo();
        GG_EditInformationActivity edit = openEditor();
        assertEquals(me.getNick(), text(edit, R.id.nick));
        assertEquals(me.getSex() == 1 ? "男" : "女", text(edit, R.id.sex));
        assertEquals("", text(edit, R.id.birth));
        // The album shows the photos plus one add cell, at most four items: 1 here with none, 4
        // with four, and still 4 after one of the four is deleted.
        assertEquals(1, edit.photoAlbumRcv.getAdapter().getItemCount());
    }

    @Test
    public void everyFieldIsSavedAndShownAgainAfterARestart() throws Exception {
        login(phone());
        GG_EditInformationActivity edit = openEditor();
        // The date columns hold real values: year 1995, month 8, day 20 is saved as 1995-08-20,
        // which falls in Leo's range (23 July to 22 August), hence 狮子座.
        choose(edit.findViewById(R.id.birth_rl), 1995, 8, 20);
        assertEquals("狮子座", text(edit, R.id.constellation));
        // The other pickers take column indexes, not the values shown: height 30 comes back as
        // 170cm, weight 20 as 55kg, and area indexes 2, 0 as 浙江省 and 杭州市.
        choose(edit.findViewById(R.id.height_rl), 30);
        choose(edit.findViewById(R.id.weight_rl), 20);
        choose(edit.findViewById(R.id.area_rl), 2, 0);
        // Right after picking, the area is joined with a comma, but once reloaded it is shown
        // joined with "·".
        assertEquals("浙江省,杭州市", text(edit, R.id.area));
        choose(edit.findViewById(R.id.work_rl), 0, 1);
        choose(edit.findViewById(R.id.appearance_rl), 1);
        choose(edit.findViewById(R.id.character_rl), 2);
        choose(edit.findViewById(R.id.sport_rl), 3);
        // Interest positions 0 and 2 become 旅行,音乐, and label position 1 becomes 宅.
        select(edit.findViewById(R.id.interest_rl), 0, 2);
        select(edit.findViewById(R.id.personal_label_rl), 1);
        ShadowToast.reset();
        click(typeNick(edit, "小明").findViewById(R.id.confirm));
        awaitToast("修改成功");

        // After the restart every field is read from what was saved rather than from the editor
        // that set it; the age is computed from today, so the expectation does not go stale.
        restartApp();
        GG_EditInformationActivity shown = openEditor();
        assertEquals("小明", text(shown, R.id.nick));
        assertEquals("1995-08-20", text(shown, R.id.birth));
        assertEquals("狮子座", text(shown, R.id.constellation));
        assertEquals(Period.between(LocalDate.of(1995, 8, 20), LocalDate.now()).getYears() + "岁", text(shown, R.id.age));
        assertEquals("170cm", text(shown, R.id.height));
        assertEquals("55kg", text(shown, R.id.weight));
        assertEquals("浙江省·杭州市", text(shown, R.id.area));
        assertEquals("互联网,产品经理", text(shown, R.id.work));
        assertEquals("阳光", text(shown, R.id.appearance));
        assertEquals("安静", text(shown, R.id.character));
        assertEquals("瑜伽", text(shown, R.id.sport));
        assertEquals("旅行,音乐", text(shown, R.id.interest));
        assertEquals("宅", text(shown, R.id.personal_label));
        // mine now belongs to the home the second openEditor built, so the new nick reaches the
        // Mine page too.
        assertEquals("小明", mine.de_nickTV.getText().toString());
    }

    @Test
    public void anAgeUnder18AndAnEmptyNickAreRefusedAndALongNickIsCut() throws Exception {
        login(phone());
        GG_EditInformationActivity edit = openEditor();
        click(edit.findViewById(R.id.birth_rl));
        // Only the year column is turned, to ten years ago; the refusal toast is read at once with
        // no wait, and the birth field stays empty.
        turn(Calendar.getInstance().get(Calendar.YEAR) - 10);
        assertEquals("未满18岁哦,请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(edit, R.id.birth));

        Dialog empty = typeNick(edit, "");
        click(empty.findViewById(R.id.confirm));
        assertEquals("还没有输入要修改的昵称哦", ShadowToast.getTextOfLatestToast());
        // An empty nick shows the toast and leaves the dialog open.
        assertTrue(empty.isShowing());

        Dialog tooLong = typeNick(edit, "一二三四五六七八九十");
        // The limit acts while typing: the toast and the 8/8 counter appear before confirm, and
        // the text is cut to its first eight characters, which is what gets saved.
        assertEquals("最多只能八个字符哦~", ShadowToast.getTextOfLatestToast());
        assertEquals("8/8", ((TextView) tooLong.findViewById(R.id.edit_num)).getText().toString());
        click(tooLong.findViewById(R.id.confirm));
        awaitToast("修改成功");
        assertEquals("一二三四五六七八", text(edit, R.id.nick));
    }

    @Test
    public void albumTakesFourUploadedPhotosRefusesAFifthAndDeletesOne() throws Exception {
        login(phone());
        grantDeclaredPermissions();
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        GG_EditInformationActivity edit = openEditor();
        for (int i = 0; i < 4; i++) {
            assertEquals(View.GONE, cell(edit, i, R.id.delete).getVisibility());
            click(cell(edit, i, R.id.photo));
            pickImage(edit, 80, 60);
            int added = i + 1;
            // The upload completes asynchronously, so the loop waits until the cached photo list
            // reaches i + 1; added is copied into a final local for the lambda.
            until(() -> AppCache.getLogin().getUserVo().getPhotoList().size() == added);
        }
        assertEquals(4, edit.photoAlbumRcv.getAdapter().getItemCount());
        click(cell(edit, 0, R.id.photo));
        // With four photos the cell click is refused with a toast and no picker dialog opens.
        assertEquals("最多上传四张哦", ShadowToast.getTextOfLatestToast());

        // A copy of the photos before deleting, with index 1 removed, is the list the server is
        // expected to keep.
        List<String> uploaded = new ArrayList<>(AppCache.getLogin().getUserVo().getPhotoList());
        assertEquals(View.VISIBLE, cell(edit, 1, R.id.delete).getVisibility());
        click(cell(edit, 1, R.id.delete));
        uploaded.remove(1);
        // The deletion is awaited by the latest dialog closing; the photo list itself is compared
        // only after the restart.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, edit.photoAlbumRcv.getAdapter().getItemCount());
        restartApp();
        assertEquals(uploaded, AppCache.getLogin().getUserVo().getPhotoList());
        assertTrue(uploaded.get(0).startsWith(ApiConfig.BASE_URL + "/files/"));
    }

    @Test
    public void aPickedImageWithoutAPathLeavesTheAvatarAsItWas() throws Exception {
        String face = login(phone()).getUserVo().getFace();
        // Two providers on separate authorities give two failing cases: no path column at all,
        // then a path column whose value is null.
        Robolectric.setupContentProvider(NamedFiles.class, "named.files");
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        GG_EditInformationActivity edit = openEditor();
        click(edit.findViewById(R.id.head_rl));
        pick(edit, "content://named.files/1");
        awaitToast("图片文件不存在");

        ShadowToast.reset();
        PickedFiles.path = null;
        click(edit.findViewById(R.id.head_rl));
        pick(edit, "content://picked.files/1");
        awaitToast("图片文件不存在");
        // Neither failed pick changes the cached face.
        assertEquals(face, AppCache.getLogin().getUserVo().getFace());
    }

    @Test
    public void anUploadedAvatarBecomesTheFaceOnTheMinePage() throws Exception {
        login(phone());
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        GG_EditInformationActivity edit = openEditor();
        ShadowToast.reset();
        click(edit.findViewById(R.id.head_rl));
        pickImage(edit, 90, 90);
        awaitToast("修改成功");
        String face = AppCache.getLogin().getUserVo().getFace();
        assertTrue(face.startsWith(ApiConfig.BASE_URL + "/files/"));

        click(edit.findViewById(R.id.back));
        // Taking the home through pause, stop, start and resume lets the Mine fragment show the
        // new face again.
        home.pause().stop().start().resume();
        // Glide keeps its request on the view under this tag; getDeclaredField finds "model" only
        // if it is declared on the request's own class, not on a superclass, and the reflection
        // reads the url being loaded.
        Object request = mine.de_headIV.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(face, model.get(request));
        restartApp();
        assertEquals(face, AppCache.getLogin().getUserVo().getFace());
    }
}
