/*
 * Walks the menu's browsing screens on the phone with Android id 3f9a6c2e81d04b57. It checks the
 * text that d.screen() renders, which item activity each row opens, and the static fields these
 * screens set, such as realmain._clickbtn and the _data arrays of the apply screens. Screen text
 * is matched by substring, so each assertion pins both what must appear and what must not, for
 * example the rows before and after paging. The last test stops the server to reach the error
 * screen, then restarts it on a new port and routes the app there before tapping Retry.
 */
package galmetix.ata.com;

import android.media.MediaPlayer;
import android.widget.VideoView;

import host.Device;
import host.Routing;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu and the browsing screens: lists, pages, tabs, search, and the item each row opens. */
@RunWith(FreshPhoneRunner.class)
public class BrowseTest {
    private Device d;

    @After
    public void stop() {
        if (d != null)
            d.stop();
    }

    /**
     * Launches the phone, grants everything, passes the news box and keeps the device in d for
     * stop().
     */
    private Device menu() throws Exception {
        return d = Steps.toMenu(Steps.phone("3f9a6c2e81d04b57"));
    }

    @Test
    public void aListShowsItsTopThreeAndPagesAndOpensAnItemWithItsRow() throws Exception {
        menu().tap("Recall");
        // _clickbtn records the menu button that was tapped; the hero test shows it switching to
        // Skin and back to Hero.
        assertEquals("Recall", realmain._clickbtn);
        String page1 = d.screen();
        // Only the top-ranked row shows at first: TOP #1 is present and TOP #2 is not, and the row
        // appears with its icon code and a number.
        assertTrue(page1, page1.contains("Comet Fall  icon:f004 201") && page1.contains("TOP #1") && !page1.contains("TOP #2"));
        // The first page has Ember Trail and Aurora Veil but not Moth Swarm, which the paging test
        // finds on page 2.
        assertTrue(page1, page1.contains("Ember Trail") && page1.contains("Aurora Veil") && !page1.contains("Moth Swarm"));
        // Opening the list also saves the row's picture under main._dirdefaultexterinternal.
        assertTrue(new File(main._dirdefaultexterinternal, "Recall/recall_ember.jpg").exists());
        // After four seconds the top-three display must have moved on to TOP #2.
        d.waitSeconds(4);
        assertTrue("the top three move on", d.screen().contains("TOP #2"));
        d.tap("Ember Trail");
        assertTrue(d.foreground() instanceof apply_a);
        // The tapped row's four fields reach apply_a._data in order.
        assertArrayEquals(new String[] {"1", "recall_ember", "Ember Trail", "120"}, apply_a._data);
        assertTrue(d.screen().contains("recall_ember"));
    }

    @Test
    public void paging_stopsAtTheFirstAndLastPage() throws Exception {
        menu().tap("Recall");
        // Prev on the first page does not move; it only raises a toast.
        d.tap("Prev");
        assertEquals("This is the first page", d.toasts().get(0));
        d.tap("Next");
        String page2 = d.screen();
        // Page 2 replaces page 1's rows rather than adding to them.
        assertTrue(page2, page2.contains("Moth Swarm") && !page2.contains("Ember Trail"));
        d.tap("Next");
        // Next on the last page does not move either and only raises its own toast.
        assertEquals("This is the last page", d.toasts().get(0));
    }

    @Test
    public void routing_mapAndMusicOpenTheirOwnItemScreens() throws Exception {
        menu().tap("Map");
        d.tap("Snowfield /");
        assertTrue(d.foreground() instanceof apply_b);
        // Two backs leave the map item and its list to return to the menu.
        d.back();
        d.back();
        d.tap("Background Music");
        d.tap("Calm Harbor");
        assertTrue(d.foreground() instanceof apply_d);
    }

    @Test
    public void heroesComeByRoleAndAHeroOpensItsSkinsSplitByRank() throws Exception {
        menu().tap("Hero");
        assertTrue(d.screen().contains("Aria / icon:f004 210"));
        d.tap("Aria");
        assertTrue(d.foreground() instanceof ui_d);
        // Opening a hero switches _clickbtn to Skin; going back two screens restores Hero, as the
        // end of this test checks.
        assertEquals("Skin", realmain._clickbtn);
        String original = d.screen();
        // The first tab shows only original skins; the Customized tab swaps in the others, so each
        // skin appears on just one tab.
        assertTrue(original, original.contains("Hero : Aria") && original.contains("Starfall /") && !original.contains("Tidecaller /"));
        d.tap("Customized");
        String customized = d.screen();
        assertTrue(customized, customized.contains("Tidecaller /") && !customized.contains("Starfall /"));
        d.tap("Tidecaller /");
        assertTrue(d.foreground() instanceof apply_b);
        assertEquals("Tidecaller", apply_b._data[1]);
        // Customized skin pictures are saved under Skin/<hero>/Fanmade/.
        assertTrue(new File(main._dirdefaultexterinternal, "Skin/Aria/Fanmade/Tidecaller.jpg").exists());
        d.back();
        d.back();
        assertEquals("Hero", realmain._clickbtn);
        assertTrue(d.foreground() instanceof ui_b);
    }

    @Test
    public void anAnalogHeroOpensTheItemScreen() throws Exception {
        menu().tap("Hero Analog");
        d.tap("Aria Analog /");
        assertTrue(d.foreground() instanceof apply_a);
        // An analog item puts five fields in apply_a._data, one more than the Recall row above.
        assertEquals(5, apply_a._data.length);
    }

    @Test
    public void clipCardsPlayMutedInALoopAndAnItemOpensTheApplyScreen() throws Exception {
        menu().tap("Main");
        assertTrue(d.screen().contains("Harbor Lights / icon:f004 97"));
        // The clip's view is found by walking the current activity's view tree.
        VideoView clip = (VideoView) find(d.foreground().getWindow().getDecorView(), VideoView.class);
        // VideoView keeps its player in the private field mMediaPlayer, so reflection reads it and
        // the Robolectric shadow can then report its volume.
        Field f = VideoView.class.getDeclaredField("mMediaPlayer");
        f.setAccessible(true);
        MediaPlayer player = (MediaPlayer) f.get(clip);
        // A left volume of 0 shows that the clip plays muted.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        d.tap("Aurora Lobby /");
        assertTrue(d.foreground() instanceof apply_c);
        assertEquals("main_aurora", apply_c._data[1]);
    }

    /**
     * Depth-first search in child order; it returns the first view that is an instance of type,
     * the root included, or null when there is none.
     */
    private static android.view.View find(android.view.View v, Class<?> type) {
        if (type.isInstance(v))
            return v;
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(k), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void searchNeedsTwoLettersFindsPagesOrNothingAndOpensARow() throws Exception {
        menu().tap("Background Music");
        d.tap("Search");
        // The search field is view 3, and its hint names the category, with Background_Music
        // written with an underscore.
        assertTrue(d.screen().contains("[3] [edit] (Search Background_Music)"));
        // A one-letter query is refused with a toast.
        d.type(3, "c");
        d.enter(3);
        assertEquals("At least 2 characters need to search!", d.toasts().get(0));
        // A query that matches nothing shows OOPS!.
        d.type(3, "zzzz");
        d.enter(3);
        assertTrue(d.screen().contains("OOPS!"));
        d.type(3, "calm");
        d.enter(3);
        d.tap("Calm Harbor");
        assertTrue(d.foreground() instanceof apply_d);
        d.back();
        d.back();
        d.back();
        d.tap("Recall");
        d.tap("Search");
        assertTrue(d.screen().contains("[3] [edit] (Search Recall)"));
        // An upper-case query still matches. With more results than one page, a SEE MORE row
        // appears; tapping it loads the rest and the row disappears.
        d.type(3, "RECALL");
        d.enter(3);
        assertTrue(d.screen().contains("SEE MORE"));
        d.tap("SEE MORE");
        String more = d.screen();
        assertTrue(more, more.contains("Moth Swarm") && !more.contains("SEE MORE"));
    }

    @Test
    public void aFailedRequestLandsOnTheErrorScreenAndRetryReturnsToTheList() throws Exception {
        menu();
        // With the server stopped, opening Recall fails, and the error screen records ui_a as the
        // last activity.
        d.server().stop();
        d.tap("Recall");
        assertTrue(d.foreground() instanceof erroractivity);
        assertEquals(ui_a.class, erroractivity._last_activity);
        // start() binds a new port, so the app is routed to it before Retry.
        Routing.route("http://127.0.0.1:" + d.server().start() + "/");
        d.tap("Retry");
        assertTrue(d.foreground() instanceof ui_a);
        // The list loads this time, so the failure text is gone.
        assertFalse(d.screen().contains("Loading failed."));
    }
}
