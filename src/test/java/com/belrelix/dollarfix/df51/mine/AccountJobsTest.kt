/*
 * Drives the Me tab's account screens end to end in Robolectric against the stub server that
 * AppHarness starts once for the whole class. Each test launches MainActivity and reaches a scene
 * by tapping views as a user would. It then checks what the app keeps (the SPUtils login flag and
 * token, AccountUtil, the user table) against what the server recorded for that email. Small
 * helpers hide the waits and lookups: awaitTop polls until a scene type is on top, clickInDialog
 * finds text in the latest dialog, and enterCode fills the verification boxes. The last test
 * installs an in-memory AndroidKeyStore provider so the remembered-password store can encrypt and
 * read back.
 */
package com.belrelix.dollarfix.df51.mine

import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.server
import stubs.server.Accounts
import com.belrelix.dollarfix.df51.AppHarness.topScene
import com.belrelix.dollarfix.df51.MainActivity
import com.belrelix.dollarfix.df51.mine.scene.AboutUsScene
import com.belrelix.dollarfix.df51.mine.scene.AccountCancellationAgreementScene
import com.belrelix.dollarfix.df51.mine.scene.AccountCancellationGetVerifyCodeScene
import com.belrelix.dollarfix.df51.mine.scene.AccountCancellationLastStepScene
import com.belrelix.dollarfix.df51.mine.scene.AccountSecutiryScene
import com.belrelix.dollarfix.df51.mine.scene.AccountSettingsScene
import com.belrelix.dollarfix.df51.mine.scene.ChangePswScene
import com.belrelix.dollarfix.df51.mine.scene.ChooseBrithdayScene
import com.belrelix.dollarfix.df51.mine.scene.ChooseJobScene
import com.belrelix.dollarfix.df51.mine.scene.ForgetPswScene
import com.belrelix.dollarfix.df51.mine.scene.LoginScene
import com.belrelix.dollarfix.df51.mine.scene.RegistScene
import com.belrelix.dollarfix.df51.mine.scene.SettingScene
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.utils.AccountUtil
import com.evtavo.baisc.widget.RegisterInfoRecord
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import com.evtavo.baseres.R.string as BResString

/**
 * The account jobs of the Me tab from the app's start against stubs/server:
 * log in, register, change the password, the profile's birthday, account deletion and log out, and the checks
 * these scenes make.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AccountJobsTest {

    /**
     * One server serves every test of the class, so accounts registered by one test stay on it for
     * later ones; each test keeps apart by using its own email.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            AppHarness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AppHarness.stopServer()
    }

    /**
     * The app keeps its preferences (SPUtils), database and account config in singletons that outlive one
     * test's application: each test starts from a fresh install's logged-out state.
     */
    @Before
    fun loggedOut() {
        // IS_LOGIN and access_token live in these preferences, so clearing them first means
        // isLogin and the token checks can only see what this test's own login wrote.
        SPUtils.getInstance().clear()
        // The in-memory account and the stored user row are cleared as well, which is what lets
        // the login test expect exactly one row in the user table with single().
        AccountUtil.clearUserInfo()
        EvtaVoDBManager.db.userInfoDao.deleteUserInfoEntity()
    }

    /**
     * Expected toast texts are read from the resources through the test application, so the
     * assertions follow the app's strings rather than literals.
     */
    private fun string(res: Int) = RuntimeEnvironment.getApplication().getString(res)

    private fun viewOf(scene: Scene) = scene.requireView()

    /**
     * Looks up a view under the scene's root; requireView throws if the scene has no view yet, so
     * this is only used on scenes already on screen.
     */
    private fun <T : View> Scene.view(id: Int): T = viewOf(this).findViewById<T>(id)

    /** Waits until the top scene is of [type] and returns it. */
    private fun <T : Scene> awaitTop(activity: MainActivity, type: Class<T>): T {
        // The failure message names the scene that is actually on top, which shows where
        // navigation went instead; the unchecked cast below follows the isInstance test that just
        // passed.
        assertTrue("${type.simpleName} opens (top: ${topScene(activity).javaClass.simpleName})",
            idleUntil(10_000) { type.isInstance(topScene(activity)) })
        @Suppress("UNCHECKED_CAST")
        return topScene(activity) as T
    }

    /**
     * Reads the login flag from SPUtils, defaulting to false when the key is absent, as it is
     * after loggedOut.
     */
    private fun isLogin() = SPUtils.getInstance().getBoolean("IS_LOGIN", false)

    /** Taps the bottom bar's Me tab, which asks for a login while there is none. */
    private fun tapMeTab(activity: MainActivity) {
        // The bottom-bar view's id comes from the com.belrelix.dollarfix resource class, so it is
        // named in full rather than through the unqualified R.
        AppHarness.tap(activity.window.decorView.findViewById<View>(com.belrelix.dollarfix.R.id.rl_tab_mine))
    }

    /** The app's start, [email] logged in, its profile opened from the Me tab's header. */
    private fun openProfile(email: String): Pair<MainActivity, AccountSettingsScene> {
        val activity = AppHarness.launch()
        // AppHarness.logIn must report success; the wait then lets the login scene leave the top,
        // so the Me tab tapped next opens the Me page instead of asking for a login again.
        assertTrue(AppHarness.logIn(activity, email, "secret123"))
        idleUntil { topScene(activity) !is LoginScene }
        tapMeTab(activity)
        // The Me page's header opens the profile; the activity is returned alongside it so a test
        // can keep awaiting scenes it pushes.
        AppHarness.tap(activity.window.decorView.findViewById<View>(R.id.ll_user_info))
        return activity to awaitTop(activity, AccountSettingsScene::class.java)
    }

    /** Opens Settings from the Me tab's list (its last row). */
    private fun openSettings(activity: MainActivity): SettingScene {
        tapMeTab(activity)
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.rvMine)
        // Both the adapter's count and the drawn children are awaited, because the count can be
        // reached before layout and a tap needs a laid-out row.
        assertTrue("the Me list shows (${list.adapter?.itemCount} items, ${list.childCount} shown)", idleUntil { (list.adapter?.itemCount ?: 0) >= 5 && list.childCount > 0 })
        // Settings is the list's fifth row, at the bottom of the page: scrolled to as a person would.
        list.scrollToPosition(4)
        // scrollToPosition only requests a layout, so the holder for position 4 exists only after
        // later idle passes; tapping before that would dereference a null holder.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(4) != null })
        AppHarness.tap(list.findViewHolderForAdapterPosition(4)!!.itemView)
        return awaitTop(activity, SettingScene::class.java)
    }

    /** Taps the view that shows [text] in the latest dialog (XPopup shows its popups in a dialog window). */
    private fun clickInDialog(text: String) {
        // getLatestDialog is null until a dialog has been shown, hence the safe calls; the poll
        // ends once the dialog's window holds a view with the text.
        assertTrue("a dialog shows \"$text\"", idleUntil {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppHarness.findText(it, text) } != null
        })
        // After the wait, the tap goes to that text inside the same latest dialog's decor view.
        AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)
    }

    /** Types [code] into a scene's code boxes (MNPasswordEditText), which acts once the boxes are full. */
    private fun enterCode(scene: Scene, code: String) {
        // Setting the whole code at once fills every box in one step, and the idle lets the scene
        // react to the complete code before the caller checks the result.
        scene.view<EditText>(R.id.psw_yzm_et).setText(code)
        idle()
    }

    private fun login(activity: MainActivity, email: String, password: String): LoginScene {
        // The cast throws ClassCastException if another scene is on top, so callers first await
        // LoginScene or stay on it after a refused attempt; the scene is returned for later
        // checks.
        val login = topScene(activity) as LoginScene
        login.view<EditText>(R.id.et_email).setText(email)
        login.view<EditText>(R.id.et_psw).setText(password)
        AppHarness.tap(login.view<View>(R.id.btn_login))
        // A single idle is enough for the scene's own field checks and their toasts; answers from
        // the server need a longer idleUntil by the caller.
        idle()
        return login
    }

    @Test
    fun logInFromTheMeTabAndALaterCallCarriesTheToken() {
        // The account is created directly on the stub server, so this test covers only the login
        // and not registration.
        server.accounts.register("login@test.example", "secret123", "Login")
        val activity = AppHarness.launch()
        tapMeTab(activity)
        awaitTop(activity, LoginScene::class.java)

        login(activity, "login@test.example", "secret123")

        assertTrue("logged in", idleUntil(10_000) { isLogin() })
        // The token saved in preferences must equal the one AccountUtil holds in memory, and the
        // server must map it back to this email, which ties all three stores to one session.
        val token = SPUtils.getInstance().getString("access_token")
        assertEquals(token, AccountUtil.token)
        assertEquals("login@test.example", server.accounts.userOfToken(token)?.email)
        // single() also demands exactly one user row, which holds only because the @Before cleanup
        // removed earlier rows.
        assertEquals("login@test.example", EvtaVoDBManager.db.userInfoDao.getUserInfo().single().email)

        // Settings > Account security asks the server for the user of the token it carries in its body.
        val security = openSettings(activity).let {
            AppHarness.tap(it.view<View>(R.id.ll_account_security))
            awaitTop(activity, AccountSecutiryScene::class.java)
        }
        // The email is polled because the scene's request is answered after it opens; seeing the
        // right value shows the server accepted the carried token.
        assertTrue("the server's email shows",
            idleUntil(10_000) { security.view<TextView>(R.id.tv_email).text.toString() == "login@test.example" })
    }

    @Test
    fun loginSceneRefusesABadEmailAnEmptyPasswordAndAWrongPassword() {
        server.accounts.register("wrong@test.example", "secret123", "Wrong")
        val activity = AppHarness.launch()
        tapMeTab(activity)
        awaitTop(activity, LoginScene::class.java)

        // Three attempts on the same scene, each with one fault; the malformed email and the empty
        // password are refused by the scene itself, so their toasts can be read right after
        // login's idle.
        login(activity, "not-an-email", "secret123")
        assertEquals(string(BResString.please_enter_email_address), ShadowToast.getTextOfLatestToast())

        login(activity, "wrong@test.example", "")
        assertEquals(string(BResString.please_enter_password), ShadowToast.getTextOfLatestToast())

        // The wrong password is refused only by the server, so that toast is awaited; afterwards
        // no flag or token has been written and the login scene is still on top.
        login(activity, "wrong@test.example", "not-the-password")
        assertTrue("the refusal shows",
            idleUntil(10_000) { ShadowToast.getTextOfLatestToast() == string(BResString.login_failed) })
        assertFalse(isLogin())
        assertEquals("", SPUtils.getInstance().getString("access_token"))
        assertTrue(topScene(activity) is LoginScene)
    }

    /** An account with no password yet is offered the password form, its email filled in. */
    @Test
    fun loginWithoutAPasswordOpensTheResetFormWithTheEmail() {
        // register returns the server's account record, and nulling its passHash leaves an account
        // without a password; the typed password only needs to be non-empty to get past the
        // scene's own check.
        server.accounts.register("nopass@test.example", "secret123", "NoPass").passHash = null
        val activity = AppHarness.launch()
        tapMeTab(activity)
        awaitTop(activity, LoginScene::class.java)
        login(activity, "nopass@test.example", "anything1")
        // The dialog is recognised by the baisc module's ok button id; tapping it leads to
        // ForgetPswScene, whose email field must already hold the address typed at login.
        assertTrue("the dialog shows", idleUntil(10_000) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(com.evtavo.baisc.R.id.ok) != null })
        AppHarness.tap(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(com.evtavo.baisc.R.id.ok))
        val form = awaitTop(activity, ForgetPswScene::class.java)
        assertEquals("nopass@test.example", form.view<EditText>(R.id.et_email).text.toString())
    }

    @Test
    fun registerWithAnEmailCodeSavesTheBirthdayAndLogsIn() {
        val email = "new@test.example"
        val activity = AppHarness.launch()
        tapMeTab(activity)
        // Registration starts from the login scene's create link, then the email is typed and the
        // rb_en box is set directly before the register button is tapped.
        AppHarness.tap(awaitTop(activity, LoginScene::class.java).view<View>(R.id.tv_create_now))
        val regist = awaitTop(activity, RegistScene::class.java)
        regist.view<EditText>(R.id.et_email).setText(email)
        regist.view<CheckBox>(R.id.rb_en).isChecked = true
        AppHarness.tap(regist.view<View>(R.id.btn_register))

        // Registration goes through the same verification-code scene as account deletion;
        // get_code_t makes the app request a code, and lastCode reads what the server sent to this
        // email.
        val codeScene = awaitTop(activity, AccountCancellationGetVerifyCodeScene::class.java)
        AppHarness.tap(codeScene.view<View>(R.id.get_code_t))
        assertTrue("the server sent a code", idleUntil(10_000) { server.accounts.lastCode(email) != null })
        // A wrong code is refused and makes no account.
        val code = server.accounts.lastCode(email)!!
        // The wrong code is picked so it can never match the real one: 111111 in general, or
        // 222222 when the server's code happens to be 111111.
        enterCode(codeScene, if (code == "111111") "222222" else "111111")
        idle(40)
        assertTrue(topScene(activity) is AccountCancellationGetVerifyCodeScene)
        // After the wrong code the scene stays for another try, the server still has no account
        // under this email and the app is not logged in.
        assertNull(server.accounts.find(email))
        assertFalse(isLogin())

        enterCode(codeScene, code)
        // The right code both creates the account and logs in before the birthday scene shows, so
        // the flag is checked without a wait.
        val birthday = awaitTop(activity, ChooseBrithdayScene::class.java)
        assertTrue("the new account is logged in", isLogin())
        // The wheel opens on its newest year (14 years back), January, day 01.
        AppHarness.tap(birthday.view<View>(R.id.et_brithday))
        // The wheel's ok button confirms the position it opened on, without any scrolling.
        AppHarness.tap(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(R.id.tv_ok))
        AppHarness.tap(birthday.view<View>(R.id.btn_next))
        val jobs = awaitTop(activity, ChooseJobScene::class.java)
        val tags = jobs.view<RecyclerView>(R.id.rv_job_tag)
        assertTrue(idleUntil { tags.childCount > 0 })
        // The first job tag's text is read before it is tapped, so it can later be compared with
        // the job the server stores after create_communal_next.
        val job = AppHarness.texts(tags.getChildAt(0)).first()
        AppHarness.tap(tags.getChildAt(0))
        AppHarness.tap(jobs.view<View>(R.id.create_communal_next))
        assertTrue("the job is saved on the server", idleUntil(10_000) { server.accounts.find(email)?.job == job })

        assertTrue("the birthday is saved on the server", idleUntil(10_000) {
            // The server keeps the birthday as epoch seconds in a string: the wheel's default date
            // as an epoch day times 86400, so an epoch day of 10000 would give "864000000".
            server.accounts.find(email)?.birthday == (java.time.LocalDate.of(Calendar.getInstance()[Calendar.YEAR] - 14, 1, 1).toEpochDay() * 86400).toString()
        })
        // Finally, the saved token must still resolve on the server to the new email, so
        // registration leaves a working session.
        assertEquals(email, server.accounts.userOfToken(SPUtils.getInstance().getString("access_token"))?.email)
    }

    @Test
    fun passwordChangedThenTheNewOneLogsIn() {
        // openProfile logs this email in with secret123, which is the old password the attempts
        // below type.
        val (activity, settings) = openProfile("change@test.example")
        AppHarness.tap(settings.view<View>(R.id.ll_psw_change))
        val change = awaitTop(activity, ChangePswScene::class.java)

        // All three fields are rewritten on every attempt, so a value from an earlier attempt
        // never carries over; each submit is followed by one idle for the scene's checks.
        fun submit(old: String, new1: String, new2: String) {
            change.view<EditText>(R.id.et_old_psw).setText(old)
            change.view<EditText>(R.id.et_psw1).setText(new1)
            change.view<EditText>(R.id.et_psw2).setText(new2)
            AppHarness.tap(change.view<View>(R.id.tv_submit))
            idle()
        }
        // The scene's own checks: an old password, two equal new ones of 6 to 20 characters.
        submit("", "newpass99", "newpass99")
        assertEquals(string(BResString.please_enter_old_password), ShadowToast.getTextOfLatestToast())
        submit("secret123", "newpass99", "newpass98")
        assertEquals(string(BResString.the_two_passwords_are_the_same), ShadowToast.getTextOfLatestToast())
        submit("secret123", "short", "short")
        assertEquals(string(BResString.allow_input_of_8), ShadowToast.getTextOfLatestToast())
        // After the three refused attempts, the server still matches the old password, showing
        // none of them reached it.
        val user = server.accounts.find("change@test.example")!!
        assertTrue(server.accounts.passwordMatches(user, "secret123"))

        // A valid change logs the app out and returns to LoginScene; the server then matches the
        // new password, and logging in with it sets the flag again.
        submit("secret123", "newpass99", "newpass99")
        awaitTop(activity, LoginScene::class.java)
        assertFalse(isLogin())
        assertTrue(server.accounts.passwordMatches(user, "newpass99"))
        login(activity, "change@test.example", "newpass99")
        assertTrue("the new password logs in", idleUntil(10_000) { isLogin() })
    }

    @Test
    fun nameEditedThenReloaded() {
        val settings = openProfile("rename@test.example").second
        // The name row opens an input popup in a dialog, whose et_input and ok ids come from the
        // baisc module.
        AppHarness.tap(settings.view(R.id.rl_user_name))
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        popup.findViewById<EditText>(com.evtavo.baisc.R.id.et_input).setText("dan_drives")
        AppHarness.tap(popup.findViewById(com.evtavo.baisc.R.id.ok))
        // The screen shows the name that it reloads from the server after the update.
        assertTrue(idleUntil(10_000) { settings.view<TextView>(R.id.tv_user_name).text.toString() == "dan_drives" })
        // Besides the screen, the server's record holds the new name.
        assertEquals("dan_drives", server.accounts.find("rename@test.example")!!.name)
    }

    /** The birthday picked on the profile's wheel, its years dragged up a few rows by touch. */
    @Test
    fun birthdayPickedOnTheWheel() {
        val settings = openProfile("birthday@test.example").second
        AppHarness.tap(settings.view(R.id.rl_birthday_name))
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        val years = popup.findViewById<View>(R.id.year_lv)
        // A drag built by hand: down at y=250, ten moves 20 px apart every 30 ms ending at y=50,
        // then up at 330 ms, a 200 px drag in the year column.
        val t = SystemClock.uptimeMillis()
        // The x position is the column's horizontal centre, so every event lands inside it.
        val x = years.width / 2f
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 250f, 0))
        for (i in 1..10) years.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, MotionEvent.ACTION_MOVE, x, 250f - i * 20, 0))
        years.dispatchTouchEvent(MotionEvent.obtain(t, t + 330L, MotionEvent.ACTION_UP, x, 50f, 0))
        idle()
        AppHarness.tap(popup.findViewById(R.id.tv_ok))
        val shown = settings.view<TextView>(R.id.tv_user_birthday).text.toString()
        // The shown date must be in yyyy-MM-dd form and its year older than the newest year the
        // wheel offers (14 back), which proves the drag moved the year away from its opening row.
        assertTrue(shown, Regex("\\d{4}-\\d\\d-\\d\\d").matches(shown) && shown.take(4).toInt() < Calendar.getInstance()[Calendar.YEAR] - 14)
        // The picked date is written to preferences under user_birthday before the profile is
        // saved.
        assertEquals(shown, SPUtils.getInstance().getString("user_birthday"))
        // Saved, the profile keeps it on the server as the date the app reads back (epoch seconds).
        AppHarness.tap(settings.view(R.id.update_user))
        // Accounts.epochSeconds converts the same shown text, so the server's value must be
        // exactly the epoch-seconds form of the date on screen.
        assertTrue(idleUntil(10_000) { server.accounts.find("birthday@test.example")!!.birthday == Accounts.epochSeconds(shown) })
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServer() {
        val email = "leave@test.example"
        val activity = AppHarness.launch()
        // The login and profile steps of openProfile are repeated here, with the profile scene
        // then used as the navigation point for the push.
        assertTrue(AppHarness.logIn(activity, email, "secret123"))
        idleUntil { topScene(activity) !is LoginScene }
        tapMeTab(activity)
        AppHarness.tap(activity.window.decorView.findViewById<View>(R.id.ll_user_info))
        // The profile's "delete account" row is hidden by the app (GONE whether logged in or not): the test pushes
        // the scene that the row's listener would push.
        awaitTop(activity, AccountSettingsScene::class.java).requireNavigationScene().push(AccountCancellationAgreementScene::class.java)
        idle()
        val agreement = awaitTop(activity, AccountCancellationAgreementScene::class.java)
        agreement.view<CheckBox>(R.id.agree_cb).isChecked = true
        AppHarness.tap(agreement.view<View>(R.id.account_cancellation_t))
        val codeScene = awaitTop(activity, AccountCancellationGetVerifyCodeScene::class.java)
        AppHarness.tap(codeScene.view<View>(R.id.get_code_t))
        assertTrue(idleUntil(10_000) { server.accounts.lastCode(email) != null })
        // The server's last code for this email is typed, which moves on to the last step, whose
        // button sends the deletion.
        enterCode(codeScene, server.accounts.lastCode(email)!!)
        AppHarness.tap(awaitTop(activity, AccountCancellationLastStepScene::class.java).view<View>(R.id.account_cancellation_t))

        // The server drops the account, and the app then returns to the login scene logged out.
        assertTrue("the account is gone from the server", idleUntil(10_000) { server.accounts.find(email) == null })
        awaitTop(activity, LoginScene::class.java)
        assertFalse(isLogin())
    }

    @Test
    fun settingsUnitsCacheAboutAndLogoutWhichClearsTheSession() {
        val activity = AppHarness.launch()
        assertTrue(AppHarness.logIn(activity, "out@test.example", "secret123"))
        idleUntil { topScene(activity) !is LoginScene }
        val settings = openSettings(activity)
        AppHarness.tap(settings.view<View>(R.id.rb_metric))
        // The default of 1 passed to getInt means a 0 can only come from the metric tap writing
        // its choice.
        assertEquals(0, SPUtils.getInstance().getInt("Measuresion", 1))
        // A 4096-byte file in the cache directory gives the cleaner something to remove; once the
        // dialog is confirmed, the file is gone and the size label reads 0M.
        java.io.File(activity.cacheDir, "cached.bin").writeBytes(ByteArray(4096))
        AppHarness.tap(settings.view<View>(R.id.ll_clean_cache))
        clickInDialog(string(BResString.ok))
        assertFalse(java.io.File(activity.cacheDir, "cached.bin").exists())
        assertEquals("0M", settings.view<TextView>(R.id.tv_cache_size).text.toString())
        AppHarness.tap(settings.view<View>(R.id.ll_about_us))
        awaitTop(activity, AboutUsScene::class.java)
        // Going back from About returns to the same SettingScene instance, whose views are used
        // again below.
        activity.onBackPressed()
        awaitTop(activity, SettingScene::class.java)

        AppHarness.tap(settings.view<View>(R.id.tv_logout))
        idle()
        // Logout asks for confirmation in a dialog, whose button text is the comfirm string
        // resource.
        clickInDialog(string(BResString.comfirm))
        // Being logged out here means both that the flag is off and that the stored user row is
        // gone.
        assertTrue("logged out", idleUntil(10_000) {
            !isLogin() && EvtaVoDBManager.db.userInfoDao.getUserInfo().isEmpty()
        })
        // The stored session token is cleared as well.
        assertEquals("", SPUtils.getInstance().getString("access_token"))
    }

    @Test
    fun rememberedPasswordIsStoredEncryptedAndComesBack() {
        // Adds the fake provider under the name AndroidKeyStore; Security.addProvider returns -1
        // and keeps the first one if that name is already installed, and both instances share the
        // companion key.
        Security.addProvider(FakeAndroidKeyStore())
        val record = RegisterInfoRecord()
        // hashMap2String turns the email-to-password map into the text that setUsernamePassword
        // stores at LOGIN_FILE_PATH.
        record.setUsernamePassword(record.hashMap2String(hashMapOf("ann@test.example" to "secret123")))
        // The file holds Base64 text. The decoded bytes are read as ISO-8859-1, one char per byte,
        // so the contains check scans the raw bytes for the plain password.
        val stored = Base64.decode(java.io.File(RegisterInfoRecord.LOGIN_FILE_PATH).readText(), Base64.DEFAULT)
        assertFalse(String(stored, Charsets.ISO_8859_1).contains("secret123"))
        // A new RegisterInfoRecord reads the file back and must recover the password, which works
        // only with the same key served by the fake store.
        assertEquals("secret123", RegisterInfoRecord().userPassword["ann@test.example"])
    }

    /** Robolectric has no AndroidKeyStore; this one keeps the one AES key that the app makes in memory. */
    class FakeAndroidKeyStore : Provider("AndroidKeyStore", "1", "") {
        /**
         * The JCA creates these classes by reflection from their names when a KeyStore of type
         * AndroidKeyStore or an AES KeyGenerator is requested from this provider; as nested, not
         * inner, classes they have the no-argument constructors that needs.
         */
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }

        class Generator : KeyGeneratorSpi() {
            /**
             * All init calls are ignored, so whatever size or parameters are asked for, the
             * generated key is 16 bytes.
             */
            override fun engineInit(random: SecureRandom?) {}
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {}
            override fun engineInit(keysize: Int, random: SecureRandom?) {}
            /**
             * Each call makes 16 random bytes into an AES key and overwrites the shared key, so
             * the store always hands out the most recently generated one.
             */
            override fun engineGenerateKey(): SecretKey =
                SecretKeySpec(ByteArray(16).also { SecureRandom().nextBytes(it) }, "AES").also { key = it }
        }

        /**
         * Aliases and passwords are ignored: every lookup answers from the single shared key, and
         * the write, delete and store methods do nothing.
         */
        class Store : KeyStoreSpi() {
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
            override fun engineGetKey(alias: String?, password: CharArray?): Key? = key
            /**
             * Any alias counts as present once a key has been generated, and as absent before
             * that.
             */
            override fun engineContainsAlias(alias: String?) = key != null
            override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String?): Certificate? = null
            override fun engineGetCreationDate(alias: String?): java.util.Date? = null
            override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) {}
            override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) {}
            override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) {}
            override fun engineDeleteEntry(alias: String?) {}
            override fun engineAliases(): java.util.Enumeration<String>? = null
            /**
             * The store reports no entries and no aliases even while a key is held.
             */
            override fun engineSize() = 0
            override fun engineIsKeyEntry(alias: String?) = key != null
            override fun engineIsCertificateEntry(alias: String?) = false
            override fun engineGetCertificateAlias(cert: Certificate?): String? = null
            override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        }

        companion object {
            /**
             * Shared by Generator and Store and held in a static, so it outlives one test within
             * the JVM; it is null until the first key is generated.
             */
            var key: SecretKey? = null
        }
    }
}
