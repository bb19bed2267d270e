/*
 * Runs the code, login, login2 and login3 presenters against the test server. It covers SMS code
 * checking, registration through login2 followed by login through login3 for SMS, WeChat and QQ,
 * an account that does not exist, and auto login by user id. Each test uses a fresh phone number
 * from phone(), so its user is new.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.prinovik.stub.server.ApiStubServer;

import org.junit.Test;

import app.ServerTest;
import app.code.CodePresenter;
import app.code.CodeView;

/** The code, login, login2 and login3 presenters against the stand-in server. */
public class LoginPresentersTest extends ServerTest {

    @Test
    public void sentCodeIsValidated() throws Exception {
        String phone = phone();
        CodePresenter presenter = new CodePresenter(view(CodeView.class));
        presenter.requestCode(phone);
        await("onCodeSent");
        // The code is read from the server for this phone, so it is always the one just sent.
        presenter.validateCode(phone, ApiStubServer.smsCode(phone));
        // Code 0 is one of the two success codes, so the validated result comes through
        // onCodeValidated.
        assertEquals(0, this.<NetWordResult>await("onCodeValidated").getCode());
    }

    @Test
    public void wrongCodeShowsServerMessage() throws Exception {
        String phone = phone();
        // Picks a code that cannot match the one sent: if the server sent 000000, it tries 000001;
        // otherwise it tries 000000.
        String wrong = smsCode(phone).equals("000000") ? "000001" : "000000";
        new CodePresenter(view(CodeView.class)).validateCode(phone, wrong);
        assertEquals("验证码错误", await("onValidateError"));
    }

    @Test
    public void smsRegistrationThenSmsLoginFindTheSameUser() throws Exception {
        String phone = phone();
        LoginResponse registered = login(phone);
        // The same phone logs in again through login3 with a second code, and the server must
        // resolve it to the user registered just before.
        new app.login3.LoginPresenter(view(app.login3.LoginView.class)).loginMsg(phone, smsCode(phone));
        LoginResponse login = await("onLoginSuccess");
        assertEquals(registered.userVo.userId, login.userVo.userId);
        // The token is equal too, so a second login of the same user keeps the token it already
        // had.
        assertEquals(registered.userTokenVo.token, login.userTokenVo.token);
    }

    @Test
    public void weChatRegistrationThenWeChatLogin() throws Exception {
        String wechat = "wx" + phone();
        // Registers through login2 with a WeChat id and sex 2. The next check shows the sex is
        // stored as the byte 2.
        new app.login2.LoginPresenter(view(app.login2.LoginView.class)).loginWeChat(wechat, 2);
        LoginResponse registered = await("onLoginSuccess");
        assertEquals(Byte.valueOf((byte) 2), registered.userVo.sex);
        new app.login3.LoginPresenter(view(app.login3.LoginView.class)).loginWechat(wechat);
        assertEquals(registered.userVo.userId, this.<LoginResponse>await("onLoginSuccess").userVo.userId);
    }

    @Test
    public void qqRegistrationThenQqLogin() throws Exception {
        String qq = "qq" + phone();
        new app.login2.LoginPresenter(view(app.login2.LoginView.class)).loginQQ(qq, 1);
        LoginResponse registered = await("onLoginSuccess");
        new app.login3.LoginPresenter(view(app.login3.LoginView.class)).loginQQ(qq);
        assertEquals(registered.userVo.userId, this.<LoginResponse>await("onLoginSuccess").userVo.userId);
    }

    @Test
    public void unknownAccountAsksToBind() throws Exception {
        // A QQ id never registered makes the presenter call onLoginNeedBind and then onLoginFail
        // with the server's message.
        new app.login3.LoginPresenter(view(app.login3.LoginView.class)).loginQQ("qq" + phone());
        await("onLoginNeedBind");
        assertEquals("账号不存在，请先注册", await("onLoginFail"));
    }

    @Test
    public void autoLoginGivesTheLoggedInUser() throws Exception {
        LoginResponse me = login(phone());
        // Auto login takes only the user id and answers through showLogin with a full login that
        // includes a token.
        new LoginPresenter(view(LoginView.class)).autoLogin(me.userVo.userId);
        LoginResponse login = await("showLogin");
        assertEquals(me.userVo.userId, login.userVo.userId);
        assertNotNull(login.userTokenVo.token);
    }
}
