/*
 * Tests the presenters for the user's own data and for what one user does to another, each against
 * the test server. Most tests log in one or two fresh users first; login() keeps the latest login,
 * so calls without ids act as that user. Results come back either as typed responses or as
 * NetWordResult data parsed into untyped maps.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.ServerTest;
import app.behavior.BehaviorPresenter;
import app.behavior.BehaviorView;
import app.cancel.CancelPresenter;
import app.cancel.CancelView;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackView;
import app.hello.HelloPresenter;
import app.hello.HelloView;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.phone.PhoneInputPresenter;
import app.phone.PhoneInputView;
import app.photo.PhotoPresenter;
import app.photo.PhotoView;
import app.report.ReportPresenter;
import app.report.ReportView;
import app.userinfo.UserInfoPresenter;
import app.userinfo.UserInfoView;
import app.userlist.UserListPresenter;
import app.userlist.UserListView;

/** The presenters of the user's own data and of what one user does to another. */
public class UserPresentersTest extends ServerTest {

    @Test
    public void updateUserGivesTheNewProfile() throws Exception {
        LoginResponse me = login(phone());
        // Sends a full profile: nick, face, sex 2, a birth time in milliseconds, city, height 165,
        // two further numbers and a signature. The next assert reads back six of these fields.
        new UserPresenter(view(UserView.class)).updateUser(me.userVo.userId, "Ann", "f.png", (byte) 2, 631152000000L,
                "杭州", 165, 50, 30, "hi");
        Map<?, ?> vo = (Map<?, ?>) this.<NetWordResult>await("onUpdateUserSuccess").getData();
        // The data is an untyped map, so sex and height come back as the doubles 2.0 and 165.0,
        // not as a byte or an int.
        assertEquals(Arrays.asList("Ann", "f.png", 2.0, "杭州", 165.0, "hi"),
                Arrays.asList(vo.get("nick"), vo.get("face"), vo.get("sex"), vo.get("city"), vo.get("height"), vo.get("sing")));
    }

    @Test
    public void userInfoOfAnotherUser() throws Exception {
        LoginResponse other = login(phone());
        LoginResponse me = login(phone());
        new UserInfoPresenter(view(UserInfoView.class)).loadUserInfo(me.userVo.userId, other.userVo.userId);
        UserDetailResponse detail = await("showUserInfo");
        assertEquals(other.userVo.nick, detail.userVo.nick);
        // Another user's detail comes without a token; only a user's own login carries one.
        assertNull(detail.userTokenVo);
    }

    /**
     * Two users log in, so the list loaded by the second must hold just the first.
     */
    @Test
    public void userListStartsWithTheLatestOtherLogin() throws Exception {
        LoginResponse other = login(phone());
        LoginResponse me = login(phone());
        new UserListPresenter(view(UserListView.class)).loadUserList(me.userVo.userId, 1, 1, 0);
        List<UserVo> users = await("showUserList");
        // With the arguments 1, 1, 0 the list holds exactly one user, the one who logged in just
        // before.
        assertEquals(1, users.size());
        assertEquals(other.userVo.userId, users.get(0).userId);
    }

    @Test
    public void addedPhotosAreTheUsersPhotos() throws Exception {
        LoginResponse me = login(phone());
        new PhotoPresenter(view(PhotoView.class)).addPhoto(me.userVo.userId, "a.png,b.png");
        Map<?, ?> vo = (Map<?, ?>) this.<NetWordResult>await("onPhotoAdded").getData();
        // The photos go in as one comma-separated string, "a.png,b.png", and come back as a list
        // of two names.
        assertEquals(Arrays.asList("a.png", "b.png"), vo.get("photoList"));
    }

    @Test
    public void sayHelloMarksTheGreeting() throws Exception {
        LoginResponse me = login(phone());
        // sayHello takes no ids, so it acts for the logged-in user. Loading that user's own info
        // afterwards shows greetState set to 1.
        new HelloPresenter(view(HelloView.class)).sayHello();
        await("onHelloSuccess");
        new UserInfoPresenter(view(UserInfoView.class)).loadUserInfo(me.userVo.userId, me.userVo.userId);
        assertEquals(1, this.<UserDetailResponse>await("showUserInfo").userVo.greetState);
    }

    @Test
    public void cancelledAccountCanNoLongerLogIn() throws Exception {
        LoginResponse me = login(phone());
        // After the account is cancelled, auto login with the same id fails, and the server's
        // message arrives through showLoginError.
        new CancelPresenter(view(CancelView.class)).cancelAccount();
        await("onCancelled");
        new LoginPresenter(view(LoginView.class)).autoLogin(me.userVo.userId);
        assertEquals("登录已失效，请重新登录", await("showLoginError"));
    }

    @Test
    public void phoneIsBound() throws Exception {
        LoginResponse me = login(phone());
        // Binds a second fresh number from phone(), which no user has yet.
        new PhoneInputPresenter(view(PhoneInputView.class)).submitPhone(me.userVo.userId, phone());
        await("onPhoneBound");
    }

    @Test
    public void behaviourIsRecorded() throws Exception {
        LoginResponse other = login(phone());
        LoginResponse me = login(phone());
        BehaviorPresenter presenter = new BehaviorPresenter(view(BehaviorView.class));
        // addBehavior names both users, while addBehaviorSimple names only the other user and a
        // type. Each call needs its own await, because await takes one recorded call at a time.
        presenter.addBehavior(me.userVo.userId, 1, other.userVo.userId, 0, "");
        await("onBehaviorSuccess");
        presenter.addBehaviorSimple(2, other.userVo.userId);
        await("onBehaviorSuccess");
    }

    @Test
    public void reportOfAnotherUser() throws Exception {
        LoginResponse other = login(phone());
        login(phone());
        new ReportPresenter(view(ReportView.class)).report(other.userVo.userId, 1, "");
        await("onReportSuccess");
    }

    @Test
    public void feedbackIsSubmitted() throws Exception {
        login(phone());
        // Feedback text and a contact address; success is only the onFeedbackSuccess call.
        new FeedbackPresenter(view(FeedbackView.class)).submitFeedback("good app", "a@b.c");
        await("onFeedbackSuccess");
    }

    @Test
    public void configComesFromTheServer() throws Exception {
        // No login comes first, and the @Before step clears the cached login, so the config loads
        // without a user.
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        ConfigResponse config = await("showConfig");
        // The server offers pay types 0 and 1 and sends the user protocol text along with the
        // config.
        assertEquals(Arrays.asList(0, 1), config.configVo.payTypes);
        assertNotNull(config.protocolVo.userProtocol);
    }
}
