/*
 * Runs the app's community screens under Robolectric against an in-process stub server, acting as
 * a user would. Each test seeds the server's accounts and community store, starts the app with
 * launch and often logs in. It then reaches views through roots, view, find and the tap helpers,
 * and waits with check until the server's store or the screen shows the outcome. The server is
 * started once before the class and stopped after it, so users, posts and groups seeded by one
 * test are still there in later ones. user reuses accounts by email and post draws ids from a
 * shared counter, so repeated names and new posts never collide.
 */
package com.example.home_bbs_module

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.MainActivity
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Comment
import stubs.server.Group
import stubs.server.Post
import stubs.server.User
import java.io.File
import java.util.Base64

/**
 * The community's jobs (page 0 of the home scene and the bottom bar's Post button) against stubs/server:
 * the feed and its paging, a post with a picture and a mention, a comment, a reply and a report, a like, a follow, blocking a
 * follower, joining a community, and its creator's management (board, introduction, members, block list, tasks).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class CommunityJobsTest {

    /**
     * Class-wide setup and teardown: the server's data outlives each test, which is why assertions
     * like the feed's page count compare against the store's full size rather than what one test
     * added.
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

        /**
         * Source of ids for posts and comments made by the tests; it lives in the companion, so it
         * keeps counting across tests, and each use takes the value and then increments it, so no
         * id repeats within a run.
         */
        private var nextId = 100000L
    }

    /**
     * A getter that reads the running server's community store on each use; tests seed it before
     * launching and assert on it afterwards.
     */
    private val bbs get() = AppHarness.server.community

    /**
     * Set by launch and read by leave; JUnit makes a new instance for each test, so it starts null
     * and leave does nothing if launch never ran.
     */
    private var activity: MainActivity? = null

    /**
     * The app's start, as a fresh install: the preferences that the app's utilities keep between tests are emptied,
     * and the picker's double-tap guard (a static time on Robolectric's clock, which starts over in each test) too.
     */
    private fun launch(): MainActivity {
        // Clears the default SPUtils store, so a login or flag saved in an earlier test doesn't
        // carry into this one.
        com.blankj.utilcode.util.SPUtils.getInstance().clear()
        // Sets the private static lastClickTime through reflection; a quarter of Long.MIN_VALUE
        // lies far in the past yet leaves room for the current time minus it to stay within a
        // Long.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 4)
        // Keeps the activity so that leave can reach its scenes once the test ends.
        return AppHarness.launch().also { activity = it }
    }

    /** The scenes of the test's activity stop listening to the app's event bus, as they do when it is destroyed. */
    @org.junit.After
    fun leave() {
        // Walks every scene in the navigation tree, nested group scenes included; the isRegistered
        // check skips scenes that never subscribed to EventBus.
        activity?.let { a -> allScenes(a).forEach { org.greenrobot.eventbus.EventBus.getDefault().run { if (isRegistered(it)) unregister(it) } } }
    }

    /**
     * Finds or creates the account keyed by the name's email, so user("x") called twice, even in
     * different tests, returns the same User and id; every new account gets the same password.
     */
    private fun user(name: String): User {
        val email = "$name@test.example"
        return AppHarness.server.accounts.find(email) ?: AppHarness.server.accounts.register(email, "secret123", name)
    }

    /**
     * Puts a post with a fresh id straight into the server's store, not through the app; classify
     * 0 means no category. Example: post(u, "A", 2) gives title "A", content "about A" and
     * classifyIds [2].
     */
    private fun post(author: User, title: String, classify: Int = 0): Post = Post(nextId++, author.id).also {
        it.title = title
        it.content = "about $title"
        if (classify != 0) it.classifyIds = listOf(classify)
        bbs.posts.add(it)
    }

    // ---- finding scenes and views

    private fun scenes(s: Scene): List<Scene> = listOf(s) + ((s as? GroupScene)?.sceneList?.flatMap { scenes(it) } ?: emptyList())

    /**
     * Flattens the scene tree depth first: each group scene comes before its children, in
     * sceneList order, so a lastOrNull over this list prefers the deepest and latest scenes.
     */
    private fun allScenes(a: MainActivity) = AppHarness.navigation(a).sceneList.flatMap { scenes(it) }

    /**
     * The last scene of type T that passes pred in allScenes order, or null; callers either wait
     * for non-null inside check or use !! once a wait has passed.
     */
    private inline fun <reified T : Scene> scene(a: MainActivity, crossinline pred: (T) -> Boolean = { true }): T? =
        allScenes(a).filterIsInstance<T>().lastOrNull { pred(it) }

    /**
     * Resolves an id resource by name in the app's package at run time; getIdentifier returns 0
     * for a name it doesn't know.
     */
    private fun id(name: String): Int = RuntimeEnvironment.getApplication().let { it.resources.getIdentifier(name, "id", it.packageName) }

    /** Where to look for a view: shown dialogs, popups over the window, the top scene, the window. */
    private fun roots(a: MainActivity): List<View> {
        // The decor's first child is skipped; the later ones, taken as windows laid over the
        // content, are reversed so the most recently added comes first.
        val decor = a.window.decorView as ViewGroup
        val popups = (1 until decor.childCount).map { decor.getChildAt(it) }.reversed()
        // The order matters because view, tapText and shows use the first root that matches: a
        // shown dialog (newest first) beats a popup, a popup beats the top scene's view, and the
        // whole window is searched last.
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
            popups + listOfNotNull(AppHarness.topScene(a).view) + decor
    }

    /** What the app shows and what the server was asked, for failure messages. */
    private fun state(a: MainActivity): String =
        "\n top: ${AppHarness.topScene(a).javaClass.simpleName}, toast: ${ShadowToast.getTextOfLatestToast()}" +
            "\n scenes: ${allScenes(a).joinToString { it.javaClass.simpleName + (it.arguments?.getInt("type")?.let { t -> "($t)" } ?: "") }}" +
            "\n texts: ${roots(a).first().let { texts(it) }.take(40)}" +
            "\n calls: ${bbs.calls.filter { listOf("datapoint", "DeviceList", "classify", "MyFocusNewsfeed", "PushUserInfo").none { k -> k in it } }.takeLast(20)}"

    /**
     * Runs the looper until cond holds or millis pass, then fails with what plus state(a); cond is
     * called again on each poll, so it must read live values and not values captured before the
     * wait.
     */
    private fun check(a: MainActivity, what: String, millis: Long = 10000, cond: () -> Boolean) =
        assertTrue(what + state(a), idleUntil(millis, cond))

    /** The view that [find] gives, once it shows on screen (a row bound and laid out), as a person waits for it. */
    private fun whenShown(a: MainActivity, what: String, find: () -> View?): View {
        var v: View? = null
        // find runs again on each poll because rows get rebound and recycled; v keeps the view
        // that made the condition true, so the !! below can't fail once check passed.
        check(a, "$what shows") { v = find(); v?.let { AppHarness.shows(it) } == true }
        return v!!
    }

    /** The rows of the list [name] in [s]'s view. */
    private fun rows(s: Scene, name: String = "rv"): List<Any?> =
        (s.view?.findViewById<RecyclerView>(id(name))?.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data ?: emptyList()

    /**
     * Depth-first search that drops any view that isn't VISIBLE together with its whole subtree;
     * children are visited last to first, so the child drawn on top is found before the ones under
     * it.
     */
    private fun find(v: View, pred: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (pred(v)) return v
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) find(v.getChildAt(i), pred)?.let { return it }
        return null
    }

    /** The view with id [name], popups first: one that shows on screen, else one that a scroll may bring into sight. */
    private fun view(a: MainActivity, name: String, clickable: Boolean = false): View {
        // Matches the id, and with clickable also requires a click listener, so that tap reaches
        // the view that handles the click and not a plain child with the same id.
        val match = { v: View -> v.id == id(name) && (!clickable || v.hasOnClickListeners()) }
        // Two passes over all roots: first a match that shows on screen, then any visible match,
        // such as one a scroll would bring into sight; the error message includes the app's state.
        return roots(a).firstNotNullOfOrNull { r -> find(r) { match(it) && AppHarness.shows(it) } }
            ?: roots(a).firstNotNullOfOrNull { r -> find(r, match) }
            ?: error("no view $name shows" + state(a))
    }

    /**
     * Taps the clickable view with that id; view's error ends the test when there is none.
     */
    private fun tap(a: MainActivity, name: String) = AppHarness.tap(view(a, name, clickable = true))

    /** Taps the shown text (or its clickable parent), popups first. */
    private fun tapText(a: MainActivity, text: String, long: Boolean = false) {
        // The first root in roots order that contains the text wins, so a popup's "Delete" is
        // tapped rather than a text of the same name in the scene behind it.
        var v: View? = roots(a).firstNotNullOfOrNull { r -> AppHarness.findText(r, text) }
            ?: error("no view shows \"$text\"" + state(a))
        if (long) {
            // Climbs to the nearest long-clickable ancestor because the text view itself may not
            // take the press; if none exists, v ends null and the !! fails.
            while (v != null && !v.isLongClickable) v = v.parent as? View
            assertTrue("\"$text\" shows", AppHarness.shows(v!!))
            // performLongClick calls the listener directly, so idle() follows to run whatever the
            // listener posts, such as a popup menu.
            v.performLongClick()
            idle()
        } else {
            // The same climb for a click listener; AppHarness.tap then taps that handler.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            AppHarness.tap(v!!)
        }
    }

    /**
     * True when any text under any root contains the given text as a substring, so a negative
     * check like !shows(a, "pest") also turns false on any longer text that contains it.
     */
    private fun shows(a: MainActivity, text: String) = roots(a).any { r -> texts(r).any { it.contains(text) } }

    /**
     * The field must be an EditText that shows on screen; setText notifies its TextWatchers as
     * typing would.
     */
    private fun type(a: MainActivity, name: String, text: String) =
        (view(a, name) as EditText).also { assertTrue("the field $name shows", AppHarness.shows(it)) }.setText(text)

    /** The feed's first page (TabDynamicScene's first category, type 1), once its list has loaded. */
    private fun feed(a: MainActivity): DynamicScene {
        var s: DynamicScene? = null
        // Type 1 picks the feed's first category among the DynamicScene instances; the wait ends
        // only when the lateinit adapter exists and holds data, which can take up to 15 seconds.
        check(a, "the feed shows", 15000) {
            s = scene<DynamicScene>(a) { it.arguments?.getInt("type") == 1 }
            s?.let { it.isInitDynamicAdapter() && it.dynamicAdapter.data.isNotEmpty() } == true
        }
        return s!!
    }

    /**
     * Reads the lateinit dynamicAdapter and turns UninitializedPropertyAccessException into false,
     * so waits can poll a scene whose list isn't set up yet.
     */
    private fun DynamicScene.isInitDynamicAdapter() = try { dynamicAdapter; true } catch (e: UninitializedPropertyAccessException) { false }

    /** A picture as the picker hands it back. */
    private fun picture(): LocalMedia {
        // nanoTime gives each call its own file name, so two picks in one test don't overwrite
        // each other.
        val f = File(RuntimeEnvironment.getApplication().filesDir, "pick-${System.nanoTime()}.png")
        // Writes the bytes decoded from the embedded Base64 text; the LocalMedia below describes
        // this file with the type and sizes it sets.
        f.writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        return LocalMedia().apply {
            // Every path field points at the same file and isCompressed is set, so whichever path
            // the app reads for upload leads to this file.
            path = f.absolutePath; realPath = f.absolutePath; compressPath = f.absolutePath; isCompressed = true
            mimeType = "image/png"; width = 1; height = 1; size = f.length(); fileName = f.name
        }
    }

    /** The gallery the scene opened returns [media] to it. */
    private fun pick(vararg media: LocalMedia) {
        // Hands the media to the result listener held in the picker library's shared config, as
        // the gallery does on confirm; tests tap the scene's pick control first so that the
        // scene's own listener is the one in place.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*media))
        idle()
    }

    /** Opens a post of the feed (DynamicDetailsScene) by tapping its row. */
    private fun openPost(a: MainActivity, title: String): DynamicDetailsScene {
        val feed = feed(a)
        // feed() only waits for a non-empty list; this waits until the wanted title itself has
        // arrived.
        check(a, "the feed lists $title") { feed.dynamicAdapter.data.any { it.title == title } }
        val pos = feed.dynamicAdapter.data.indexOfFirst { it.title == title }
        val rv = feed.requireView().findViewById<RecyclerView>(id("rv"))
        // Scrolls so the row gets a view holder; idle(2) lets the layout pass run before the
        // holder is looked up.
        rv.scrollToPosition(pos); idle(2)
        // Adapter positions include the adapter's header rows, so the data index is shifted by
        // headerLayoutCount: with one header, data index 4 is adapter position 5.
        AppHarness.tap(whenShown(a, "the row of $title") { rv.findViewHolderForAdapterPosition(pos + feed.dynamicAdapter.headerLayoutCount)?.itemView })
        idle()
        // Requires both the details scene on top and the title on screen, so a scene that has been
        // pushed but not yet loaded doesn't pass.
        check(a, "the post's details show") { AppHarness.topScene(a) is DynamicDetailsScene && shows(a, title) }
        val details = AppHarness.topScene(a) as DynamicDetailsScene
        return details
    }

    // ---- jobs

    /** Logs in through the app's LoginScene and comes back to the home scene. */
    private fun loggedIn(a: MainActivity, name: String) {
        // Asserts that logging in with the account's email succeeded, then pops to the root scene
        // so the test goes on from home.
        assertTrue(AppHarness.logIn(a, "$name@test.example"))
        AppHarness.navigation(a).popToRoot(); idle()
    }

    /** Turns the pager of [s] to its tab [title] (a text, or a title view that draws its text), as a person taps the tab. */
    private fun page(s: Scene, title: String) = AppHarness.tap(
        find(s.requireView()) { v ->
            AppHarness.shows(v) && ((v as? android.widget.TextView)?.text?.toString()
                ?: (v as? net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView)?.text) == title
        } ?: error("no tab $title shows")
    )

    @Test
    fun feedShowsPostsAndPagesOn() {
        val author = user("feedauthor")
        // 32 posts: the first page holds 30, and the second holds the other 2 plus any posts
        // earlier tests left in the shared server.
        repeat(32) { post(author, "Feed post ${it + 1}") }
        val a = launch()
        val feed = feed(a)
        // The first page has 30 rows and starts with the newest post, the one with the highest id.
        assertEquals(30, feed.dynamicAdapter.data.size)
        assertEquals("Feed post 32", feed.dynamicAdapter.data.first().title)
        check(a, "the newest post shows") { shows(a, "Feed post 32") }
        assertTrue("the refresh layouts find their lists", texts(a.window.decorView).none { it.contains("SmartRefreshLayout") })
        // Calls onLoadMore directly with the refresh layout instead of a pull gesture.
        feed.onLoadMore(feed.requireView().findViewById(id("sm_rl")))
        check(a, "the second page appends the rest") { feed.dynamicAdapter.data.size == bbs.posts.size }
        // After the second page, the list ends with the oldest post in the store, the one with the
        // lowest id.
        assertEquals(bbs.posts.minByOrNull { it.id }!!.title, feed.dynamicAdapter.data.last().title)
    }

    @Test
    fun postWithAPictureIsPublishedAndShowsInTheFeed() {
        // Seeds one post because feed() waits for a non-empty list.
        post(user("someone"), "Earlier post")
        val a = launch()
        loggedIn(a, "poster")
        feed(a)
        AppHarness.clickText(a, "Post")
        assertTrue("the Post button opens PublishScene" + state(a), AppHarness.topScene(a) is PublishScene)

        // nothing chosen: refused, then a picture without a title: refused
        tap(a, "tv_post")
        // With no media chosen, posting shows this toast and nothing is sent.
        assertEquals(a.getString(com.evtavo.baseres.R.string.please_select_an_image_or_video), ShadowToast.getTextOfLatestToast())
        val rvImg = view(a, "rv_img") as RecyclerView
        // The clickable view inside the image list's first cell opens the picker, whose result
        // pick() then delivers.
        AppHarness.tap(find(rvImg.findViewHolderForAdapterPosition(0)!!.itemView) { it.hasOnClickListeners() }!!)
        pick(picture())
        tap(a, "tv_post")
        assertEquals(a.getString(com.evtavo.baseres.R.string.please_enter_a_title), ShadowToast.getTextOfLatestToast())
        // Both refused attempts left no post with this title on the server.
        assertTrue(bbs.posts.none { it.title == "My new wheels" })

        type(a, "et_title", "My new wheels")
        type(a, "et_content", "Fitted them today")
        tap(a, "tv_post")
        // a category is asked for; ticking one posts
        tapText(a, "Repair")
        tap(a, "next")
        check(a, "the server stores the post", 15000) { bbs.posts.any { it.title == "My new wheels" } }
        val stored = bbs.posts.first { it.title == "My new wheels" }
        assertEquals("Fitted them today", stored.content)
        // One picture picked gives one stored url.
        assertEquals(1, stored.urls.size)
        assertEquals(listOf(2), stored.classifyIds)
        check(a, "the feed shows it") { feed(a).dynamicAdapter.data.any { it.title == "My new wheels" } }
    }

    @Test
    fun draftIsKeptAndListed() {
        val a = launch()
        loggedIn(a, "drafter")
        AppHarness.clickText(a, "Post")
        type(a, "et_title", "Half written")
        tap(a, "ll_draft")
        assertEquals(a.getString(com.evtavo.baseres.R.string.save_draft_suc), ShadowToast.getTextOfLatestToast())
        // Drafts are saved as files under dynamic_draft in the app's external files folder; the
        // check looks for the title in each file's text.
        val dir = File(com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath() + "/dynamic_draft")
        assertTrue("the draft is saved", dir.listFiles()!!.any { it.readText().contains("Half written") })
        AppHarness.navigation(a).popToRoot(); idle()
        // Opens the drafts list by its route name from the main scene.
        AppHarness.mainScene(a).pushScene("b.bbs_drafts"); idle()
        check(a, "the drafts list shows it") { shows(a, "Half written") }
    }

    @Test
    fun commentIsAddedThenDeleted() {
        post(user("commented"), "Comment on me")
        val a = launch()
        loggedIn(a, "commenter")
        openPost(a, "Comment on me")
        tap(a, "ll_comment")
        type(a, "et_input", "Nice job")
        tap(a, "tv_send")
        // Sending adds the comment to the server's store; the second check waits for it to appear
        // in the list.
        check(a, "the server stores the comment") { bbs.comments.any { it.content == "Nice job" } }
        check(a, "the comment shows") { shows(a, "Nice job") }

        // A long press on the comment opens its menu, then Delete, then ok confirms in the dialog.
        tapText(a, "Nice job", long = true)
        tapText(a, "Delete")
        tap(a, "ok")
        check(a, "the server drops the comment") { bbs.comments.none { it.content == "Nice job" } }
        check(a, "the comment no longer shows") { !shows(a, "Nice job") }
    }

    @Test
    fun likeIsCountedOnce() {
        val p = post(user("liked"), "Like me")
        val a = launch()
        loggedIn(a, "liker")
        openPost(a, "Like me")
        // Two rounds of like: the first adds the liker, and the second must not add them again, as
        // the set check below shows.
        repeat(2) {
            tap(a, "ll_like")
            val rv = view(a, "rv") as RecyclerView
            // ll_like opens a list; its first row is chosen and tv_give_award sends it.
            AppHarness.tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)
            tap(a, "tv_give_award")
            check(a, "the like reaches the server") { p.likes.isNotEmpty() }
        }
        assertEquals(setOf(user("liker").id), p.likes.toSet())
    }

    @Test
    fun profileShowsTheAuthorAndFollowingPutsMeInTheFollowers() {
        val author = user("profiled")
        post(author, "On my profile")
        val a = launch()
        loggedIn(a, "fan")
        openPost(a, "On my profile")
        tap(a, "iv_user_icon")
        // The profile scene is matched by its simple class name.
        check(a, "the profile opens") { AppHarness.topScene(a).javaClass.simpleName == "MineDynamicScene" }
        check(a, "the profile shows the name and the post") { shows(a, "profiled") && shows(a, "On my profile") }
        // "Posts(1)" counts the one post seeded for this author.
        check(a, "the profile counts the post") { shows(a, "Posts(1)") }
        tap(a, "tv_followed")
        // fans(author) is checked after tv_followed; the message lists whom the fan follows, to
        // help diagnose a failure.
        check(a, "the server stores the follow: ${author.id} in ${bbs.following(user("fan").id)}") { user("fan").id in bbs.fans(author.id) }
        // Taps the followers label on the profile, which opens the followers list.
        tapText(a, a.getString(com.evtavo.baseres.R.string.mine_follower))
        check(a, "the followers list shows me") { AppHarness.topScene(a).javaClass.simpleName == "NewFollowersScene" && shows(a, "fan") }
    }

    @Test
    fun followFromAPost() {
        val author = user("followed")
        post(author, "Follow me")
        val a = launch()
        loggedIn(a, "follower")
        openPost(a, "Follow me")
        tap(a, "tv_follow")
        // A follow from a post's details ends the same way: the follower appears in the author's
        // fans.
        check(a, "the server stores the follow: ${author.id} in ${bbs.following(user("follower").id)}") { user("follower").id in bbs.fans(author.id) }
    }

    @Test
    fun communityIsJoinedThenLeft() {
        val owner = user("owner")
        // Group 9000 owned by owner, who is also its only member before the test.
        val g = Group(9000, owner.id, "Classic cars", "Old timers").also { it.members.add(owner.id); bbs.groups.add(it) }
        val a = launch()
        loggedIn(a, "joiner")
        page(scene<TabBBSHomeScene>(a)!!, "Communities")
        // Looks up the CommunityScene whose rows include the group each time it runs, since the
        // list can be reloaded.
        val cs = { scene<CommunityScene>(a) { s -> rows(s).any { (it as? com.example.home_bbs_module.bean.Record)?.name == "Classic cars" } } }
        check(a, "the community list shows it", 15000) { cs() != null }
        val me = user("joiner").id
        // Reads the scene, list, position and header count again on every call because joining can
        // rebuild the list; it taps the row's tv_join once it shows.
        val join = {
            val rv = cs()!!.requireView().findViewById<RecyclerView>(id("rv"))
            val pos = rows(cs()!!).indexOfFirst { (it as com.example.home_bbs_module.bean.Record).name == "Classic cars" }
            val adapter = rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
            AppHarness.tap(whenShown(a, "Join") { rv.findViewHolderForAdapterPosition(pos + adapter.headerLayoutCount)?.itemView?.findViewById(id("tv_join")) })
        }
        join()
        check(a, "joined") { me in g.members }
        // The same button tapped a second time leaves the community.
        join()
        check(a, "left") { me !in g.members }
    }

    @Test
    fun communityCreationAsksForANameAndABrief() {
        // Seeds an existing community so the list has a row other than the create row.
        bbs.groups.add(Group(9200, user("racer").id, "Karting", "Small wheels"))
        val a = launch()
        loggedIn(a, "founder")
        page(scene<TabBBSHomeScene>(a)!!, "Communities")
        val cs = { scene<CommunityScene>(a) { it.arguments?.getInt("type") == 1 && it.view != null } }
        check(a, "the community tab shows", 15000) { cs() != null }
        val rv = cs()!!.requireView().findViewById<RecyclerView>(id("rv"))
        // The create row is found by its data-binding root tag rather than an id.
        AppHarness.tap(whenShown(a, "the create row") { find(rv) { it.tag == "layout/item_create_community_0" } })
        assertTrue(state(a), AppHarness.topScene(a) is CreateCommunalScene)
        tap(a, "create_communal_next")
        // With no name entered, next shows the name-required toast and stays on the scene.
        assertEquals(a.getString(com.evtavo.baseres.R.string.bbs_community_name_required), ShadowToast.getTextOfLatestToast())
        type(a, "et_community_name", "Track days")
        type(a, "et_equipment", "Lap times and tyres")
        tap(a, "create_communal_next")
        assertTrue(state(a), AppHarness.topScene(a) is CreateCommunalStyleScene)
        // an icon, then Create: the community building protocol shows its text, and agreeing to it creates the community
        tap(a, "rl_select_community_photo")
        pick(picture())
        tap(a, "create_communal_next")
        // Create first shows the agreement text; only tv_agree below sends the community to the
        // server.
        check(a, "the agreement shows its text") { shows(a, a.getString(com.evtavo.baseres.R.string.bbs_community_agreement)) }
        tap(a, "tv_agree")
        check(a, "the server stores the community", 15000) { bbs.groups.any { it.name == "Track days" && it.brief == "Lap times and tyres" } }
    }

    /** The row of [rv] whose view [name] shows [text]. */
    private fun row(a: MainActivity, rv: RecyclerView, name: String, text: String): View {
        // Scans only the list's attached children, so the row must be laid out; it matches the
        // child whose view with id name has exactly that text.
        var r: View? = null
        check(a, "a row shows $text") {
            r = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<android.widget.TextView>(id(name))?.text?.toString() == text }
            r != null
        }
        return r!!
    }

    @Test
    fun communityIsEditedAndAMemberRemovedByItsCreator() {
        val owner = user("vancreator")
        val g = Group(9300, owner.id, "Vintage vans", "Split screens").also {
            // vanfan is a second member to remove and vanpest is on the block list for the search
            // below.
            it.members.addAll(listOf(owner.id, user("vanfan").id)); it.blocked.add(user("vanpest").id); bbs.groups.add(it)
        }
        val a = launch()
        loggedIn(a, "vancreator")
        page(scene<TabBBSHomeScene>(a)!!, "Communities")
        val cs = { scene<CommunityScene>(a) { s -> rows(s).any { (it as? com.example.home_bbs_module.bean.Record)?.name == "Vintage vans" } } }
        check(a, "the community list shows it", 15000) { cs() != null }
        val rv = cs()!!.requireView().findViewById<RecyclerView>(id("rv"))
        val pos = rows(cs()!!).indexOfFirst { (it as com.example.home_bbs_module.bean.Record).name == "Vintage vans" }
        AppHarness.tap(whenShown(a, "the community's row") {
            rv.findViewHolderForAdapterPosition(pos + (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).headerLayoutCount)
                ?.itemView?.findViewById(id("item_community"))
        })
        // the creator's page: the assessment's tasks (3 posts, opening the management) none done yet
        check(a, "the community page shows its tasks") { AppHarness.topScene(a) is CommunityManagerScene && shows(a, "0%") }
        // Opening the management sets the group's managed flag on the server, one of the creator's
        // tasks.
        tap(a, "tv_manager")
        check(a, "the management opens and counts as done") { AppHarness.topScene(a) is CommunityEditScene && g.managed }
        // the board row opens its sheet
        tap(a, "rl_select_community")
        // The board sheet is found as a TagBottomDialog view inside the roots and cast to
        // BasePopupView to read isShow.
        val sheet = roots(a).firstNotNullOfOrNull { r -> find(r) { it is com.belrelix.dollarfix.basic.dialog.TagBottomDialog } } as com.lxj.xpopup.core.BasePopupView?
        assertTrue("the board sheet shows" + state(a), sheet?.isShow == true)
        // Dismissed so the sheet no longer lies over the scene for the taps that follow.
        sheet!!.dismiss(); idle()

        tap(a, "rl_community_introduction")
        type(a, "et_equipment", "Split screens and bay windows")
        tap(a, "next")
        // next sends the new introduction, which replaces the group's brief.
        check(a, "the server stores the introduction") { g.brief == "Split screens and bay windows" }

        tap(a, "rl_user_management")
        check(a, "the members list opens") { AppHarness.topScene(a) is CommunityPersonnelManagementScene }
        val members = view(a, "rv_list") as RecyclerView
        // iv_more in vanfan's row opens the menu with Remove; ok confirms it.
        AppHarness.tap(row(a, members, "tv_personnel_name", "vanfan").findViewById<View>(id("iv_more")))
        tapText(a, "Remove")
        tap(a, "ok")
        check(a, "the server drops the member") { user("vanfan").id !in g.members }
        // One row left: the creator, the only other member.
        check(a, "the row goes") { (members.adapter?.itemCount ?: 0) == 1 }

        // the block list: a search that finds nobody empties it, and a later one that finds the user shows the row again
        AppHarness.tap(roots(a).firstNotNullOf { r -> find(r) { it.tag == 100 && it.hasOnClickListeners() } })
        check(a, "the block list shows the blocked user") { AppHarness.topScene(a) is CommunityBlockPersionnelScene && shows(a, "vanpest") }
        // Moves the main looper's clock one second ahead and runs whatever work falls due in that
        // time, such as a search posted after typing.
        val oneSecond = { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
        type(a, "et_search_info", "nobody"); oneSecond()
        check(a, "the search finds nobody") { !shows(a, "vanpest") }
        type(a, "et_search_info", "vanp"); oneSecond()
        check(a, "the next search shows the blocked user") { shows(a, "vanpest") }

        // Three pops lead back to the creator's page, which the check below requires to be on top.
        AppHarness.navigation(a).pop(); idle(); AppHarness.navigation(a).pop(); idle(); AppHarness.navigation(a).pop(); idle()
        // 25% is 1 of 4 tasks done: the management was opened, and the three posts are still
        // missing.
        check(a, "the page shows the task done: 1 of 4") { AppHarness.topScene(a) is CommunityManagerScene && shows(a, "25%") }
    }

    @Test
    fun commentIsRepliedTo() {
        val asker = user("asker")
        val p = post(asker, "Which oil?")
        // A comment by the asker seeded straight into the store; the reply must come back with
        // parentId equal to its id.
        val c = Comment(nextId++, p.id, 0, asker.id, "Thick or thin?", "", 0).also { bbs.comments.add(it) }
        val a = launch()
        loggedIn(a, "answerer")
        openPost(a, "Which oil?")
        check(a, "the comment shows") { shows(a, "Thick or thin?") }
        tap(a, "tv_reply")
        type(a, "et_input", "Thin in winter")
        tap(a, "tv_send")
        check(a, "the server stores the reply under the comment") { bbs.comments.any { it.content == "Thin in winter" && it.parentId == c.id } }
        check(a, "the reply shows") { shows(a, "Thin in winter") }
        // Report on the comment opens the report page with its author's id and name
        tapText(a, "Thick or thin?", long = true)
        tapText(a, "Report")
        check(a, "the report page opens") { AppHarness.topScene(a) is com.evtavo.baisc.x5web.X5WebScene }
        val url = AppHarness.topScene(a).arguments!!.getString("bundle_key_url")!!
        // The report page's URL carries the comment author's id and name as query parameters; the
        // trailing & means more parameters follow them.
        assertTrue(url, url.contains("reportUserId=${asker.id}&reportUserName=asker&"))
    }

    @Test
    fun postMentionsAUser() {
        val friend = user("mentionee")
        val a = launch()
        loggedIn(a, "mentioner")
        AppHarness.clickText(a, "Post")
        val rvImg = view(a, "rv_img") as RecyclerView
        AppHarness.tap(find(rvImg.findViewHolderForAdapterPosition(0)!!.itemView) { it.hasOnClickListeners() }!!)
        pick(picture())
        type(a, "et_title", "Road trip")
        // tv_ad_user opens the user search; typing the name and tapping its row adds the mention.
        tap(a, "tv_ad_user")
        type(a, "et_search", "mentionee")
        AppHarness.tap(row(a, view(a, "rv_user") as RecyclerView, "tv_user_name", "mentionee"))
        tap(a, "tv_post")
        tapText(a, "Repair")
        tap(a, "next")
        check(a, "the server stores the post with the mention", 15000) {
            // Stored mentions are maps; the id is read through Number.toLong, so any numeric type
            // parsed from JSON compares with the Long id.
            bbs.posts.any { it.title == "Road trip" && it.users.any { u -> (u["id"] as Number).toLong() == friend.id } }
        }
    }

    @Test
    fun followerIsBlockedThenUnblockedFromTheBlockList() {
        val me = user("blocker")
        val fan = user("pest")
        // following(fan) is the set of ids the fan follows, so this makes pest a follower of
        // blocker.
        bbs.following(fan.id).add(me.id)
        val a = launch()
        loggedIn(a, "blocker")
        AppHarness.tap(a.window.decorView.findViewById<View>(id("rl_tab_mine")))
        val stats = scene<com.belrelix.dollarfix.df51.mine.scene.TabMineScene>(a)!!.requireView().findViewById<RecyclerView>(id("mine_data_list"))
        check(a, "the Me tab shows its counts") { stats.childCount >= 5 }
        // The fourth cell, index 3, of the Me tab's counts opens the followers list.
        AppHarness.tap(stats.getChildAt(3))
        check(a, "my followers list shows the fan") { AppHarness.topScene(a) is NewFollowersScene && shows(a, "pest") }
        AppHarness.tap(row(a, view(a, "rv") as RecyclerView, "tv_name", "pest").findViewById<View>(id("iv_more")))
        tap(a, "ll_block")
        tap(a, "ok")
        // Blocking does two things on the server: it adds the fan to blocker's block list and
        // drops the fan's follow.
        check(a, "the server blocks the fan") { fan.id in bbs.blockedBy(me.id) && fan.id !in bbs.fans(me.id) }
        check(a, "the fan's row goes") { !shows(a, "pest") }

        // Me > Settings > Account security > Block list
        AppHarness.navigation(a).popToRoot(); idle()
        AppHarness.tap(a.window.decorView.findViewById<View>(id("rl_tab_mine")))
        val mine = view(a, "rvMine") as RecyclerView
        check(a, "the Me list shows") { mine.childCount >= 5 }
        // The fifth row of the Me list, index 4, leads to settings, as the path in the comment
        // above says.
        AppHarness.tap(mine.getChildAt(4))
        tap(a, "ll_account_security")
        tap(a, "ll_block")
        check(a, "the block list shows the fan") { AppHarness.topScene(a).javaClass.simpleName == "BlockedAccountScene" && shows(a, "pest") }
        tap(a, "tv_unblock")
        // Unblocking only takes the fan off the block list; the follow dropped earlier isn't
        // checked.
        check(a, "the server unblocks the fan") { fan.id !in bbs.blockedBy(me.id) }
    }

    @Test
    fun followersSearchPagesOnWithItsKeyword() {
        val me = user("famous")
        (1..10).forEach { bbs.following(user("zother$it").id).add(me.id) }
        (1..12).forEach { bbs.following(user("kfan$it").id).add(me.id) }
        val a = launch()
        loggedIn(a, "famous")
        AppHarness.tap(a.window.decorView.findViewById<View>(id("rl_tab_mine")))
        val stats = scene<com.belrelix.dollarfix.df51.mine.scene.TabMineScene>(a)!!.requireView().findViewById<RecyclerView>(id("mine_data_list"))
        check(a, "the Me tab shows its counts") { stats.childCount >= 5 }
        AppHarness.tap(stats.getChildAt(3))
        // Unfiltered, the first page shows 10 of the 22.
        check(a, "my followers list shows") { AppHarness.topScene(a) is NewFollowersScene && rows(AppHarness.topScene(a)).size == 10 }
        val s = AppHarness.topScene(a) as NewFollowersScene
        type(a, "et_search_info", "kfan")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        check(a, "the search's first page") { rows(s).size == 10 && rows(s).all { it.toString().contains("kfan") } }
        // The second page must keep the keyword: 12 rows, all with "kfan".
        s.onLoadMore(s.requireView().findViewById(id("srl")))
        check(a, "the search's second page is appended") { rows(s).size == 12 && rows(s).all { it.toString().contains("kfan") } }
    }

    @Test
    fun searchFindsPostsUsersAndCommunities() {
        val author = user("alloysmith")
        post(author, "Alloy wheels polished")
        post(author, "Brake pads")
        // Group 9100, whose name contains the search term.
        bbs.groups.add(Group(9100, author.id, "Alloy fans", "All about rims"))
        val a = launch()
        tap(a, "iv_search")
        type(a, "et_search_info", "alloy")
        tap(a, "tv_search")
        check(a, "the results open") { AppHarness.topScene(a) is SearchBbsDetailsScene }
        val posts = { scene<DynamicScene>(a) { it.arguments?.getInt("type") == DynamicScene.TYPE_SEARCH_DYNAMIC } }
        check(a, "matching posts") { posts()?.let { it.isInitDynamicAdapter() && it.dynamicAdapter.data.isNotEmpty() } == true }
        // "alloy" found "Alloy wheels polished" but not "Brake pads", so the match ignores case
        // and looks only at the term.
        assertEquals(listOf("Alloy wheels polished"), posts()!!.dynamicAdapter.data.map { it.title })
        page(AppHarness.topScene(a), "Users")
        check(a, "matching users") { scene<SearchUsersScene>(a)?.let { s -> rows(s).any { it.toString().contains("alloysmith") } } == true }
        page(AppHarness.topScene(a), "Communities")
        // Community search results come from the CommunityScene of type 3.
        check(a, "matching communities") { scene<CommunityScene>(a) { it.arguments?.getInt("type") == 3 }?.let { s -> rows(s).any { (it as? com.example.home_bbs_module.bean.Record)?.name == "Alloy fans" } } == true }
    }

    @Test
    fun rankingsListPostsTopicsAndPointsAndATopicOpens() {
        val author = user("ranked")
        // Three likes give this post the most likes, so it must head the post ranking.
        val top = post(author, "Most liked").also { it.likes.addAll(listOf(-1L, -2L, -3L)) }
        post(author, "Least liked")
        post(author, "Topic post").also { it.topicNames = listOf("#Turbo") }
        bbs.topics["#Turbo"] = 1 to System.currentTimeMillis()
        // gold 60, silver 50, bronze 40; the author's 30 below is the fourth-highest score set
        // here.
        listOf("gold", "silver", "bronze").forEachIndexed { i, n -> bbs.points[user(n).id] = 60 - i * 10 }
        bbs.points[author.id] = 30
        val a = launch()
        page(scene<TabBBSHomeScene>(a)!!, "Rankings")
        val ranking = { scene<DynamicScene>(a) { it.arguments?.getInt("type") == DynamicScene.TYPE_DYNAMIC_RANKINGS } }
        check(a, "the post ranking loads", 15000) { ranking()?.let { it.isInitDynamicAdapter() && it.dynamicAdapter.data.isNotEmpty() } == true }
        assertEquals(top.title, ranking()!!.dynamicAdapter.data.first().title)
        val rankings = scene<TabRankingsScene>(a)!!
        page(rankings, "Points")
        check(a, "the points ranking lists the user after the podium") {
            // The list's first row is "ranked", so the three higher scores show apart from the
            // list and it starts at fourth place.
            scene<IntegralScene>(a)?.let { s -> rows(s).map { (it as com.example.home_bbs_module.bean.IntegralBean.Record).userName }.firstOrNull() == "ranked" } == true
        }
        page(rankings, "Topics")
        check(a, "the topic ranking lists the topic") { scene<TopicScene>(a)?.let { s -> rows(s).any { it.toString().contains("Turbo") } } == true }
        val topics = scene<TopicScene>(a)!!
        val rv = topics.requireView().findViewById<RecyclerView>(id("rv"))
        // The topic's row opens the topic's detail scene, whose post list is checked below.
        AppHarness.tap(whenShown(a, "the topic row") { rv.findViewHolderForAdapterPosition(0)?.itemView })
        assertTrue(state(a), AppHarness.topScene(a) is TopicDetailScene)
        val list = { scene<DynamicScene>(a) { it.arguments?.getInt("type") == DynamicScene.TYPE_DYNAMIC_TOPIC } }
        check(a, "it lists the topic's posts") { list()?.let { it.isInitDynamicAdapter() && it.dynamicAdapter.data.isNotEmpty() } == true }
        assertEquals(listOf("Topic post"), list()!!.dynamicAdapter.data.map { it.title })
    }

    /** A post whose text ends with its topic opens, and its topic, tapped, lists the topic's posts. */
    @Test
    fun postEndingWithItsTopicOpensAndTheTopicListsItsPosts() {
        val author = user("brakes")
        post(author, "Pads changed").also { it.content = "New pads today #BrakeDay"; it.topicNames = listOf("BrakeDay") }
        post(author, "Oil changed")
        val a = launch()
        openPost(a, "Pads changed")
        val content = view(a, "tv_content") as android.widget.TextView
        // single() requires exactly one ClickableSpan in the content, the topic's.
        val topic = (content.text as android.text.Spanned).let { t -> t.getSpans(0, t.length, android.text.style.ClickableSpan::class.java).single() }
        // The span covers the text "#BrakeDay" at the end of the content.
        assertEquals("#BrakeDay", (content.text as android.text.Spanned).let { t -> t.subSequence(t.getSpanStart(topic), t.getSpanEnd(topic)).toString() })
        // Calls the span's onClick directly instead of a touch at its offset; idle() then runs the
        // navigation it starts.
        topic.onClick(content); idle()
        assertTrue(state(a), AppHarness.topScene(a) is TopicDetailScene)
        val list = { scene<DynamicScene>(a) { it.arguments?.getInt("type") == DynamicScene.TYPE_DYNAMIC_TOPIC } }
        check(a, "it lists the topic's posts") { list()?.let { it.isInitDynamicAdapter() && it.dynamicAdapter.data.isNotEmpty() } == true }
        assertEquals(listOf("Pads changed"), list()!!.dynamicAdapter.data.map { it.title })
    }

    @Test
    fun failedRequestsAreShown() {
        val p = post(user("gone"), "About to vanish")
        val a = launch()
        loggedIn(a, "unlucky")
        openPost(a, "About to vanish")
        // Removed after the details opened, so the comment reaches a server that no longer has the
        // post.
        bbs.posts.remove(p)
        tap(a, "ll_comment")
        type(a, "et_input", "Too late")
        tap(a, "tv_send")
        // The server's error text is shown in a toast, and no comment was stored.
        check(a, "the refusal shows") { ShadowToast.getTextOfLatestToast()?.contains("post not found") == true }
        assertTrue(bbs.comments.none { it.content == "Too late" })
    }

    @Test
    fun feedWithoutCategoriesStillOpens() {
        // Takes out the feed's categories (group 1); finally puts them back at the front of the
        // list even if the test fails, so later tests see the categories again.
        val feedTags = bbs.classifies.filter { it.group == 1 }
        bbs.classifies.removeAll(feedTags)
        try {
            val a = launch()
            check(a, "the feed page settles without its tabs") {
                // The indicator hidden (GONE) shows that the feed page settled without tabs
                // instead of waiting for categories.
                scene<TabDynamicScene>(a)?.view?.findViewById<View>(id("ll_indicator"))?.visibility == View.GONE
            }
        } finally {
            bbs.classifies.addAll(0, feedTags)
        }
    }

    @Test
    fun communityRowIsLockedForAUserBannedFromCommunityPosts() {
        post(user("someone"), "Earlier post")
        val a = launch()
        loggedIn(a, "banned")
        // The restriction is set after logging in; the publish page opened next must show that
        // posting in the community isn't allowed.
        bbs.restrictions[user("banned").id] = setOf("1")
        feed(a)
        AppHarness.clickText(a, "Post")
        check(a, "the community row refuses posting") {
            shows(a, a.getString(com.evtavo.baseres.R.string.unable_to_post_in_community))
        }
    }
}
