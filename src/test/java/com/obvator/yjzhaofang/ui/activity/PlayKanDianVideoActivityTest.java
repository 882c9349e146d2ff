/*
 * Opens the first video of the feed tab and builds PlayKanDianVideoActivity from the intent the
 * feed started. It then exercises the first player page: liking and taking the like back, sending
 * comments from the box under the video and from the comment-list dialog, and opening the house
 * card. Pages live in a RecyclerView that is the first child of the player's container, so each
 * test advances frames until page 0 is laid out before reading it. Likes and comments are
 * confirmed by what the StubServer recorded, not just by the screen.
 */
package com.obvator.yjzhaofang.ui.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1.VideoWatchFragmentTest;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Watching a video from the feed: like, comments and the house card. */
@RunWith(RobolectricTestRunner.class)
public class PlayKanDianVideoActivityTest {
    /**
     * Started per test, so the like set and the saved pinglun list begin empty in each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        logIn("U1");
        // what the IM login after LoginActivity saves: the player's buttons ask for it
        Preferences.saveUserAccount("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What a soft keyboard's action key does: the editor's action, or a new line where the editor takes no action. */
    private static void pressActionKey(EditText box) {
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info with the box's own imeOptions, so the branch below
        // follows what the editor declares rather than a default.
        InputConnection connection = box.onCreateInputConnection(info);
        // With IME_FLAG_NO_ENTER_ACTION set, the key types a newline instead of firing an action,
        // so a box configured that way would get "\n" committed and send nothing.
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            connection.commitText("\n", 1);
        } else {
            // Masking with IME_MASK_ACTION drops the flag bits and leaves only the action id, such
            // as IME_ACTION_SEND, which performEditorAction passes to the editor's listener.
            connection.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
    }

    @Test
    public void theKeyboardsActionKeySendsAComment() throws Exception {
        // The feed tap starts the player through main, so the player intent is read from main's
        // started-activity queue.
        MainActivity main = VideoWatchFragmentTest.openVideoTab();
        RecyclerView feed = main.findViewById(R.id.ry_video_list);
        click(VideoWatchFragmentTest.tapTarget(feed.getChildAt(0)));
        // The controller is kept, not just the activity, so the player can be closed at the end of
        // this test.
        ActivityController<PlayKanDianVideoActivity> playing = Robolectric.buildActivity(PlayKanDianVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        PlayKanDianVideoActivity player = playing.get();
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) player.findViewById(R.id.super_short_video_view_play_fragment)).getChildAt(0);
        // Pages are bound after the video list arrives, so each poll advances a frame until page 0
        // exists.
        waitFor(() -> nextFrame() && pages.getChildCount() > 0);
        View page = pages.getChildAt(0);

        // the box under the video
        EditText comment = page.findViewById(R.id.et_ping_lun);
        click(comment);
        comment.setText("采光怎么样？");
        pressActionKey(comment);
        // The empty text right after the key press shows the box clears at once on send; the
        // server's copy is then polled because the request is asynchronous.
        assertEquals("", comment.getText().toString());
        waitFor(() -> server.state.saved("pinglun").size() == 1);

        // the box in the comment list
        click(page.findViewById(R.id.tv_pin_lun));
        // The latest dialog may still be an earlier one until the comment list is shown, so the
        // wait also requires its et_ping_lun_list view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_ping_lun_list) != null);
        Dialog comments = ShadowDialog.getLatestDialog();
        click(comments.findViewById(R.id.tv_ping_lun_list));
        EditText inList = comments.findViewById(R.id.et_ping_lun_list);
        inList.setText("离地铁多远？");
        pressActionKey(inList);
        assertEquals("", inList.getText().toString());
        // The count is cumulative: the box under the video saved one comment earlier in this test,
        // so this one makes two.
        waitFor(() -> server.state.saved("pinglun").size() == 2);
        comments.dismiss();
        // the player fits its layout to the keyboard on each layout pass: leaving it here keeps a late pass out of the next test's start
        playing.close();
    }

    @Test
    public void theTappedVideoIsLikedCommentedAndShowsItsHouse() throws Exception {
        MainActivity main = VideoWatchFragmentTest.openVideoTab();
        RecyclerView feed = main.findViewById(R.id.ry_video_list);
        View first = feed.getChildAt(0);
        click(VideoWatchFragmentTest.tapTarget(first));
        PlayKanDianVideoActivity player = Robolectric.buildActivity(PlayKanDianVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) player.findViewById(R.id.super_short_video_view_play_fragment)).getChildAt(0);
        waitFor(() -> nextFrame() && pages.getChildCount() > 0);
        View page = pages.getChildAt(0);
        // the newest video of the city: V8, a rental of agent J4
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("带你看百家湖花园", "租房 | 整租·百家湖花园 2室2厅", "31", "0")));

        click(page.findViewById(R.id.tv_dian_zan));
        // Likes are recorded as userid:videoid, so U1 liking V8 appears as U1:V8.
        waitFor(() -> server.state.likes.contains("U1:V8"));
        // a second tap takes the like back
        click(page.findViewById(R.id.tv_dian_zan));
        // The set holds only this test's like, so isEmpty confirms the second tap removed it.
        waitFor(() -> server.state.likes.isEmpty());
        click(page.findViewById(R.id.tv_dian_zan));
        waitFor(() -> server.state.likes.contains("U1:V8"));

        EditText comment = page.findViewById(R.id.et_ping_lun);
        // Calling onEditorAction with SEND on an empty box is refused on the screen with a toast,
        // and no comment reaches the server.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        comment.setText("采光怎么样？");
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> server.state.saved("pinglun").size() == 1);
        // the last like's answer may come after the comment's and show its own toast later
        waitFor(() -> ShadowToast.showedToast("评论成功"));

        click(page.findViewById(R.id.tv_pin_lun));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_all_ping_lun_size) != null);
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.ry_video_pinglun);
        // Exactly one row, the comment saved just above, since the server began this test with
        // none.
        waitFor(() -> nextFrame() && list.getChildCount() == 1);
        assertTrue(texts(comments.getWindow().getDecorView()).containsAll(List.of("全部评论(1)", "采光怎么样？", "演示用户")));
        comments.dismiss();

        click(page.findViewById(R.id.tv_loupan_name));
        // After dismiss the latest dialog can still be the comment list, so the wait holds until
        // it is the card with rl_house_info.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rl_house_info) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        List<String> shown = texts(card.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("2室2厅 | 94㎡ | 北 | 百家湖花园", "4190", "元/月")));
        click(card.findViewById(R.id.rl_house_info));
        // The card opens the rental detail with zufangid Z8, the listing behind video V8.
        assertEquals("Z8", shadowOf(player).getNextStartedActivity().getStringExtra("zufangid"));
    }
}
