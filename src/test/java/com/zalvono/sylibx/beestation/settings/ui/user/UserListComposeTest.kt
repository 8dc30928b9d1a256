/*
 * Renders the user-list composables inside a ComposeView set as a plain ComponentActivity's
 * content, on a 360 by 640 dp screen with native graphics so the window can be drawn into a
 * bitmap. Helpers read the semantics tree of the ComposeView's root. Unmerged nodes give each text
 * as laid out, merged nodes give the clickable rows, and tap invokes a row's click action
 * directly, then settles. State changes go through mutableStateOf. settle pushes snapshot changes
 * and advances the main looper, so recomposition and layout finish before anything is read.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.zalvono.sylibx.beestation.settings.ui.user.UserManagementModel.Role
import com.zalvono.sylibx.beestation.settings.ui.user.UserManagementModel.State
import com.zalvono.sylibx.beestation.settings.ui.user.UserManagementUiState.UiState
import com.zalvono.sylibx.beestation.theme.value.AvatarColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The appliance's user-list pieces, hosted as an app's screen would host them: a ComposeView in a
 * plain activity. Run alone: mvn -B test -Dtest=UserListComposeTest (prints the texts, writes
 * target/user-list.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class UserListComposeTest {
    /**
     * Builds a user from EMPTY_USER with an email derived from the name and avatar colours taken
     * from AvatarColor.of(displayName).
     */
    private fun user(name: String, displayName: String, role: Role, state: State) =
        AvatarColor.of(displayName).let { color ->
            UserManagementUiState.User.EMPTY_USER.copy(
                name = name, displayName = displayName, role = role, state = state, email = "$name@home.lan",
                avatarFgColor = color.foreground, avatarBgColor = color.background,
            )
        }

    /**
     * Two normal users and one invited user with no display name, whose row shows the name
     * instead.
     */
    private val users = listOf(
        user("admin", "Ann", Role.ADMIN, State.NORMAL),
        user("bob", "Bob", Role.USER, State.NORMAL),
        user("carol", "", Role.USER, State.INVITED),
    )

    /**
     * The maximum is the only varying input; both UI sub-states are NULL and there is no pending
     * action.
     */
    private fun uiState(max: Int) = UserManagementUiState(UiState.NULL, UiState.NULL, max, users, uiAction = null)

    /**
     * The theme is set on the created instance before setup runs onCreate, so the content is built
     * with it.
     */
    private val activity by lazy {
        Robolectric.buildActivity(ComponentActivity::class.java)
            .apply { get().setTheme(android.R.style.Theme_Material_Light_NoActionBar) }.setup().get()
    }
    /**
     * Lazy, so the view is created only after the activity exists, and it becomes the window's
     * whole content.
     */
    private val view by lazy { ComposeView(activity).also { activity.setContentView(it) } }

    private fun settle() {
        // sendApplyNotifications reports state written outside a composition, such as the test's
        // state assignment, so a recomposition is scheduled. The five 100 ms idles then let
        // frames, layout and effects run.
        Snapshot.sendApplyNotifications()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * The ComposeView's first child is the Compose root view, which implements ViewRootForTest and
     * holds the semantics owner.
     */
    private fun nodes(merged: Boolean): List<SemanticsNode> =
        (view.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(merged)

    /**
     * Nodes without a Text property give an empty list, so icons and containers add nothing.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun visibleTexts() = nodes(false).flatMap { texts(it) }

    private fun tap(text: String) {
        // Takes the first merged node that shows the text and has a click action, so tapping a
        // label reaches its row's handler; first throws if no node matches.
        nodes(true).first { text in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun listShowsTheUsersAndTheInviteEntryFollowsTheMaximum() {
        var state by mutableStateOf(uiState(max = 3))
        val events = ArrayList<String>()
        view.setContent {
            LazyColumn {
                items(users.size) { index ->
                    UserListItemContent(users, index, state, { events += "info ${it.name}" }, { events += "more ${it.name}" },
                        { events += "invite" })
                }
            }
        }
        settle()
        println("== user list (maximum 3)")
        visibleTexts().forEach { println("  $it") }
        users.forEach { println("  ${it.displayName.ifEmpty { it.name }}: ${it.role}, ${it.state}") }
        // The count header and the invite entry come right after the first user's texts, and
        // carol's row has no avatar letter.
        assertEquals(listOf("A", "Ann", "admin@home.lan", "Users (2/3)", "Invite user", "B", "Bob", "bob@home.lan",
            "carol", "carol@home.lan"), visibleTexts())

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/user-list.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: ${file.absolutePath})")
        // The first row's avatar (40dp, 16dp in and down) is drawn in the user's colour, left of its letter.
        val density = activity.resources.displayMetrics.density
        // 36 dp is the avatar's vertical middle (16 + 20), and 22 dp is 6 dp into the avatar,
        // clear of the centred letter; multiplying by density turns dp into pixels.
        assertEquals(AvatarColor.of("Ann").background.toArgb(), bitmap.getPixel((22 * density).toInt(), (36 * density).toInt()))

        tap("Invite user")
        // Only the invite callback fired, because info and more would have added their own
        // entries.
        assertEquals(listOf("invite"), events)

        // With the maximum lowered to two, the invite entry gives way to the limit message.
        state = uiState(max = 2)
        settle()
        println("== user list (maximum 2)")
        visibleTexts().forEach { println("  $it") }
        assertTrue("The maximum number of users is reached." in visibleTexts())
        assertFalse("Invite user" in visibleTexts())
        assertTrue("Users (2/2)" in visibleTexts())
    }

    @Test
    fun tapOnAChoosingRowReachesOnUserSelected() {
        // Held in Compose state, so choosing a row recomposes every row with the new selection.
        var picked by mutableStateOf(users[0])
        // A choosing list's rows, as the first commit's UserItemContent joins them (that class itself can't be
        // called: the Compose compiler gives a class implementing a composable function type no bridge for it).
        view.setContent {
            Column {
                users.forEach { user ->
                    UserSection(user, user.avatarFgColor, user.avatarBgColor, user == picked,
                        OnUserSelected({ picked = it }, user), UserOptionEditDefault, UserOptionDeleteDefault, enable = true)
                }
            }
        }
        settle()
        // carol has no display name, so her row is found by her name text.
        tap("carol")
        assertEquals(users[2], picked)
        // The row's radio button follows the choice.
        val row = nodes(true).first { "carol" in texts(it) }
        // The selection shows on a child of the merged row, so the row's children are searched for
        // the Selected property.
        assertTrue(row.children.any { it.config.getOrElse(SemanticsProperties.Selected) { false } })
    }
}
